/*
 * Connects a SelectAgencyViewModel to a nearby-agencies screen, both for display and for user
 * input. Four model fields are each observed in one numbered slot: the selected agency, the
 * onboard device id, the nearby agency list and the loading flag. A change marks a bit in
 * mDirtyFlags through onFieldChange, and executeBindings later reads only what those bits name and
 * updates the views. Edits to the device id field are written back to the model by an inverse
 * listener. Clicks on the submit button and the agency link reach the model through
 * _internalCallbackOnClick.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

public class FragmentNearbyAgenciesListBindingLandImpl extends FragmentNearbyAgenciesListBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header, the subheader and the device id input layout are looked up by id and placed
        // in slots 6, 7 and 8. The other views are found through binding tags.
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
    private final android.view.View.OnClickListener mCallback17;
    /**
     * These two listeners carry source ids 1 and 2 back into this binding when their views are
     * clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings fills a 9-entry array from the view tree under root, which the private
     * constructor casts into typed fields.
     */
    public FragmentNearbyAgenciesListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyAgenciesListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observer slots there are, matching onFieldChange's
        // cases 0 to 3. Two view arguments are passed as null.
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
        // Each bound view's tag is cleared once the view is held in a field, removing the binding
        // tag used to find it.
        this.btnSelectAgencySubmit.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerNearbyAgencyList.setTag(null);
        this.textAllAgenciesLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        // This is called after the callbacks are assigned, because the full pass it schedules sets
        // them on the views.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is left set. Every group mask in executeBindings includes it, so one full pass
     * re-reads every field and also runs the setup kept under that bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The method returns true while any recorded change has not yet been applied by
     * executeBindings.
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
     * Id 1 means the view model and goes to setViewModel. Any other id returns false, so the
     * caller knows the variable was not taken.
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
     * Setting bit 0x10 makes the next pass re-read all four fields from the new model and move
     * each observer slot onto them. notifyPropertyChanged(1) tells observers of this binding that
     * the model changed.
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
     * The switch maps a slot number from updateRegistration or updateLiveDataRegistration to the
     * handler for that field. An unknown slot returns false and causes no rebind.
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
     * fieldId 0 means the observed object as a whole changed, which sets bit 0x1. Any other
     * property id returns false.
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
     * A new device id value sets bit 0x2. That bit reaches both the text group and the
     * submit-button group.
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
     * A new agency list sets bit 0x4, which only the 0x34 group acts on.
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
     * A change to the loading flag sets bit 0x8, which the 0x38 group turns into indicator
     * visibility.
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
     * The method applies the bits taken at its start. During the pass it also adds bits 0x400 to
     * 0x800 from read results, and one later block depends on those.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so changes that race with this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressLoadingIndicatorVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        boolean viewModelSelectedAgencyIsNullBooleanTrueViewModelOnboardDeviceIdIsEmpty = false;
        java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem> viewModelNearbyAgenciesLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> viewModelNearbyAgenciesLiveData = null;
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelOnboardDeviceIdGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelOnboardDeviceIdIsEmpty = false;
        androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> viewModelSelectedAgency = null;
        com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem viewModelSelectedAgencyGet = null;
        boolean viewModelSelectedAgencyIsNull = false;
        boolean btnSelectAgencySubmitEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 combines the agency, device id, model and invalidate bits. A device id change
            // alone still re-reads the agency, because the button rule uses both.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAgency
                        viewModelSelectedAgency = viewModel.getSelectedAgency();
                    }
                    // This moves observer slot 0 onto the current field, or onto nothing when
                    // there is no model.
                    updateRegistration(0, viewModelSelectedAgency);
                    if (viewModelSelectedAgency != null) {
                        // read viewModel.selectedAgency.get()
                        viewModelSelectedAgencyGet = viewModelSelectedAgency.get();
                    }


                    // read viewModel.selectedAgency.get() == null
                    viewModelSelectedAgencyIsNull = (viewModelSelectedAgencyGet) == (null);
                // Bit 0x400 is set only when an agency is selected. It is what lets the emptiness
                // check on the device id run.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelSelectedAgencyIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The 0x32 group reads the device id for the edit field whenever the id, the model or
            // a full invalidation is pending.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onboardDeviceId
                        viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                    }
                    // This moves LiveData slot 1 so that later setValue calls on the device id
                    // reach onFieldChange.
                    updateLiveDataRegistration(1, viewModelOnboardDeviceId);


                    if (viewModelOnboardDeviceId != null) {
                        // read viewModel.onboardDeviceId.getValue()
                        viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                    }
            }
            // The 0x34 group reads the current agency list and moves slot 2 onto its LiveData.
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
            // The 0x38 group reads the loading flag and moves slot 3 onto it.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                // A missing model or field leaves the flag false, and the indicator is then hidden
                // with GONE.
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

                // This may repeat the read from the 0x32 group. It makes sure the emptiness test
                // sees a value whenever an agency is selected.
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
        // For example, with no agency the result is true, so the button is disabled. With an
        // agency and id "" the result is true, so the button is disabled. With an agency and id
        // "A1" the result is false, so the button is enabled.
        if((dirtyFlags & 0x33L) != 0) {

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
        if ((dirtyFlags & 0x33L) != 0) {

            // The enabled state is written in every pass where its inputs, the agency or the
            // device id, may have changed.
            this.btnSelectAgencySubmit.setEnabled(btnSelectAgencySubmitEnabled);
        }
        // Click listeners, the text watcher and the link formatting do not depend on the model.
        // They are set only when a full invalidation is pending.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSelectAgencySubmit.setOnClickListener(mCallback17);
            // Only the after-change hook is passed, and it receives the inverse listener declared
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
            this.textAllAgenciesLink.setOnClickListener(mCallback18);
            // BindingUtils.format is given the link view, two string resources and the primary
            // colour.
            com.quatelin.driveby.utils.BindingUtils.format(this.textAllAgenciesLink, textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed), textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency), getColorFromResource(textAllAgenciesLink, R.color.colorPrimary));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text stored by the inverse listener returns here on the following pass through bit
            // 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoadingIndicator.setVisibility(progressLoadingIndicatorVisibilityViewGONEViewVISIBLE);
        }
        // The list passed to BindingUtils.addAgencyItems is null when the model, the LiveData or
        // its current value is absent.
        if ((dirtyFlags & 0x34L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.addAgencyItems(this.recyclerNearbyAgencyList, viewModelNearbyAgenciesLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the submit button and 2 from the agency link. Other ids are
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // The model is read once into a local, and a click with no model does nothing.
                boolean viewModelNonNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelNonNull) {



                    // viewModel.submitAgencySelection()
                    viewModel.submitAgencySelection();
                }
                break;
            }
            // Source 2 is the agency link, wired through mCallback18.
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
        // This runs on each edit of the device id field and pushes the new text into the model.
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



                // Nothing is stored when the model or its device id LiveData is null.
                if (viewModelNonNull) {


                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                    viewModelOnboardDeviceIdNonNull = (viewModelOnboardDeviceId) != (null);
                    if (viewModelOnboardDeviceIdNonNull) {

                        // setValue has to run on the main thread, where text watchers fire. The
                        // observer on slot 1 then sets bit 0x2 and schedules another pass.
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
