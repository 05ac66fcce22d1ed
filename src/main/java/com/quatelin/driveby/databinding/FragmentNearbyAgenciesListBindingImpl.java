/*
 * Keeps the views of a nearby-agencies screen in step with a SelectAgencyViewModel and sends two
 * clicks back to it. The model's selected agency, onboard device id, nearby agency list and
 * loading flag each sit in an observer slot from 0 to 3. When one changes, onFieldChange sets a
 * bit in mDirtyFlags and the binding asks for a rebind. executeBindings then takes and clears
 * those bits, reads again only the affected fields, and writes the results to the views. Text
 * typed into the device id field goes back into the model through an inverse listener, and that
 * write sets the field's bit again.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

public class FragmentNearbyAgenciesListBindingImpl extends FragmentNearbyAgenciesListBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three view ids are mapped to binding slots 6, 7 and 8, so mapBindings finds these views
        // by id. The bound views in slots 0 to 5 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_nearby_agencies_header, 6);
        sViewsWithIds.put(R.id.text_nearby_agencies_subheader, 7);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the view tree under root and fills a 9-entry array. The indexes match the
     * slot numbers used in the private constructor.
     */
    public FragmentNearbyAgenciesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyAgenciesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, 0 to 3, that onFieldChange handles. Two of the
        // base class's view arguments receive null, and the rest are cast out of the mapped array.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , null
            , null
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to find it, after
        // the view has been captured in a field.
        this.btnSelectAgencySubmit.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerNearbyAgencyList.setTag(null);
        this.textAllAgenciesLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        // This call comes last, after both callbacks are assigned. The first full pass installs
        // those callbacks, so they must exist by then.
        invalidateAll();
    }

    /**
     * This replaces every bit with 0x20 alone rather than adding it. 0x20 is inside every group
     * mask in executeBindings, so the next pass still reads every field and also runs the setup
     * that depends only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * A non-zero mask means some change has been recorded that executeBindings has not applied
     * yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id is reported as not handled by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is inside every group mask. So after a model swap, the next pass reads all four
     * fields of the new model and moves each observer slot onto the new objects; a null model
     * leaves every slot empty.
     */
    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. A slot outside 0 to 3 returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAgency((androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem>) object, fieldId);
            case 1 :
                return onChangeViewModelOnboardDeviceId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNearbyAgenciesLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observed value changed, sets bit 0x1 and returns true to
     * ask for a rebind. Any other property id is ignored.
     */
    private boolean onChangeViewModelSelectedAgency(androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> ViewModelSelectedAgency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The device id LiveData reports its changes as fieldId 0, which sets bit 0x2.
     */
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new list value sets bit 0x4. Only the 0x34 group reads it again.
     */
    private boolean onChangeViewModelNearbyAgenciesLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> ViewModelNearbyAgenciesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the loading flag sets bit 0x8, which drives the progress indicator's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The method turns the bits it took into reads and view writes. The low six bits choose which
     * fields to read. Bits 0x400 and up are added while it runs, so that one read result can
     * choose a later step.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits, and the next pass picks them up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        boolean viewModelSelectedAgencyIsNull = false;
        java.lang.String viewModelOnboardDeviceIdGetValue = null;
        androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> viewModelSelectedAgency = null;
        int progressLoadingIndicatorVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> viewModelNearbyAgenciesLiveData = null;
        java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem> viewModelNearbyAgenciesLiveDataGetValue = null;
        boolean viewModelSelectedAgencyIsNullBooleanTrueViewModelOnboardDeviceIdIsEmpty = false;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelOnboardDeviceIdIsEmpty = false;
        boolean btnSelectAgencySubmitEnabled = false;
        com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem viewModelSelectedAgencyGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 covers the selected agency, the device id, the model and a full invalidation.
            // The agency is read again when the device id alone changes, because the submit
            // button's enabled state depends on both.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAgency
                        viewModelSelectedAgency = viewModel.getSelectedAgency();
                    }
                    // This moves slot 0 onto the current field. A null field leaves the slot with
                    // nothing to observe.
                    updateRegistration(0, viewModelSelectedAgency);
                    if (viewModelSelectedAgency != null) {
                        // read viewModel.selectedAgency.get()
                        viewModelSelectedAgencyGet = viewModelSelectedAgency.get();
                    }


                    // read viewModel.selectedAgency.get() == null
                    viewModelSelectedAgencyIsNull = (viewModelSelectedAgencyGet) == (null);
                // Bit 0x400 means an agency is selected. Only that bit makes the later block test
                // the device id for emptiness.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelSelectedAgencyIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0x32 is the device id bit, the model bit and the invalidate bit. It feeds the
            // text written into the edit field.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onboardDeviceId
                        viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                    }
                    // This moves LiveData slot 1 onto the current device id holder, so later
                    // setValue calls reach onFieldChange.
                    updateLiveDataRegistration(1, viewModelOnboardDeviceId);


                    if (viewModelOnboardDeviceId != null) {
                        // read viewModel.onboardDeviceId.getValue()
                        viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                    }
            }
            // Mask 0x34 is the list bit, the model bit and the invalidate bit.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nearbyAgenciesLiveData
                        viewModelNearbyAgenciesLiveData = viewModel.getNearbyAgenciesLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelNearbyAgenciesLiveData);


                    if (viewModelNearbyAgenciesLiveData != null) {
                        // read viewModel.nearbyAgenciesLiveData.getValue()
                        viewModelNearbyAgenciesLiveDataGetValue = viewModelNearbyAgenciesLiveData.getValue();
                    }
            }
            // Mask 0x38 is the loading bit, the model bit and the invalidate bit.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                // With no model or no loading field, the flag stays false, so the indicator ends
                // up GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                progressLoadingIndicatorVisibilityViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the device id is only looked at once an agency is selected
        if ((dirtyFlags & 0x400L) != 0) {

                // The device id may already have been read in the 0x32 group. Reading it again
                // here gives the emptiness test a value in every pass where an agency is selected.
                if (viewModel != null) {
                    // read viewModel.onboardDeviceId
                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                }
                updateLiveDataRegistration(1, viewModelOnboardDeviceId);


                if (viewModelOnboardDeviceId != null) {
                    // read viewModel.onboardDeviceId.getValue()
                    viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                }


                // read TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelOnboardDeviceIdIsEmpty = android.text.TextUtils.isEmpty(viewModelOnboardDeviceIdGetValue);
        }

        // The submit rule works like this. No agency gives true, so the button is disabled
        // whatever the id holds. With an agency and id "" the result is true, so the button is
        // disabled. With an agency and id "A1" the result is false, so the button is enabled.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.selectedAgency.get() == null ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelSelectedAgencyIsNullBooleanTrueViewModelOnboardDeviceIdIsEmpty = ((viewModelSelectedAgencyIsNull) ? (true) : (viewModelOnboardDeviceIdIsEmpty));
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelSelectedAgencyIsNullBooleanTrueViewModelOnboardDeviceIdIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(viewModel.selectedAgency.get() == null ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()))
                btnSelectAgencySubmitEnabled = !viewModelSelectedAgencyIsNullBooleanTrueViewModelOnboardDeviceIdIsEmpty;
        }
        // The button is written in every pass where the agency, the device id or the model may
        // have changed.
        if ((dirtyFlags & 0x33L) != 0) {

            this.btnSelectAgencySubmit.setEnabled(btnSelectAgencySubmitEnabled);
        }
        // The listeners, the text watcher and the link formatting do not depend on the model. They
        // are applied only on a full invalidation, as in the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSelectAgencySubmit.setOnClickListener(mCallback50);
            // Only the after-change hook is supplied, and it is the inverse listener that copies
            // the typed text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
            this.textAllAgenciesLink.setOnClickListener(mCallback51);
            // BindingUtils.format receives the link view, two string resources and the primary
            // colour.
            com.quatelin.driveby.utils.BindingUtils.format(this.textAllAgenciesLink, textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed), textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency), getColorFromResource(textAllAgenciesLink, R.color.colorPrimary));
        }
        // Text that the inverse listener just stored comes back here on the next pass, because its
        // setValue sets bit 0x2.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoadingIndicator.setVisibility(progressLoadingIndicatorVisibilityViewGONEViewVISIBLE);
        }
        // BindingUtils.addAgencyItems receives the current list value. That value is null when the
        // model, the LiveData or its value is missing.
        if ((dirtyFlags & 0x34L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.addAgencyItems(this.recyclerNearbyAgencyList, viewModelNearbyAgenciesLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // The model is copied to a local so one check and one call use the same reference.
                // With no model, the click is dropped.
                boolean viewModelNonNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNonNull) {



                    // viewModel.submitAgencySelection()
                    viewModel.submitAgencySelection();
                }
                break;
            }
            // Source 2 comes from the agency link, whose listener is mCallback51.
            case 2: {
                // localize variables for thread safety
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                boolean viewModelNonNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNonNull) {



                    // viewModel.onSearchAgenciesClick()
                    viewModel.onSearchAgenciesClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs from the text watcher installed during the full pass, once on each edit to the
        // device id field.
        @Override
        public void onChange() {
            // Inverse of viewModel.onboardDeviceId.getValue()
            //         is viewModel.onboardDeviceId.setValue(text of edittextOnboardDeviceId)
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextOnboardDeviceId)
                java.lang.String androidTextTextViewAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextOnboardDeviceId);
                // viewModel != null
                boolean viewModelNonNull = (viewModel) != (null);
                // viewModel.onboardDeviceId
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
                // viewModel.onboardDeviceId != null
                boolean viewModelOnboardDeviceIdNonNull = false;



                // With a null model or a null LiveData, the typed text is not stored anywhere.
                if (viewModelNonNull) {


                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                    viewModelOnboardDeviceIdNonNull = (viewModelOnboardDeviceId) != (null);
                    if (viewModelOnboardDeviceIdNonNull) {

                        // LiveData.setValue must be called on the main thread, where text watcher
                        // callbacks run. The write triggers slot 1's observer, which sets bit 0x2
                        // and leads to another pass.
                        viewModelOnboardDeviceId.setValue(((java.lang.String) androidTextTextViewAndroidTextAttrChanged));
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAgency
        flag 1 (0x2L): viewModel.onboardDeviceId
        flag 2 (0x4L): viewModel.nearbyAgenciesLiveData
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null (invalidateAll)
        flag 6 (0x40L): viewModel.selectedAgency.get() == null ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()) is false
        flag 7 (0x80L): viewModel.selectedAgency.get() == null ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()) is true
        flag 8 (0x100L): viewModel.isLoading.get() is false
        flag 9 (0x200L): viewModel.isLoading.get() is true
        flag 10 (0x400L): viewModel.selectedAgency.get() == null is false
        flag 11 (0x800L): viewModel.selectedAgency.get() == null is true
    flag mapping end*/
}
