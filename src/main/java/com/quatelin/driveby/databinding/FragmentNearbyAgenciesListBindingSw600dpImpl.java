/*
 * Binds a layout whose root is a FrameLayout to a SelectAgencyViewModel. It pushes the view
 * model's selected agency, onboard device id, nearby agency list and loading flag into the submit
 * button, the device id field, the recycler and the progress indicator, and it sends two clicks
 * and the field's edits back to the view model. Every change follows two steps: a setter or an
 * observable's handler ORs a bit into mDirtyFlags and asks for a rebind, then executeBindings
 * takes and clears those bits under the lock and redoes only the work whose mask they hit. Bit
 * 0x20, set by invalidateAll, is in every mask, so the first pass binds everything, including the
 * one-time listeners.
 */
package com.quatelin.driveby.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.driveby.R;

public class FragmentNearbyAgenciesListBindingSw600dpImpl extends FragmentNearbyAgenciesListBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings has no nested bindings to create for this root.
        sIncludes = null;
        // Maps three view ids to fixed slots 6 to 8 of the bindings array, so the constructor can
        // cast them from those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_nearby_agencies_header, 6);
        sViewsWithIds.put(R.id.text_nearby_agencies_subheader, 7);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the device id field, through the text watcher attached under bit
        // 0x20. It copies the field's current text into viewModel.onboardDeviceId, and that
        // LiveData then reports back through local field 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.onboardDeviceId.getValue()
            //         is viewModel.onboardDeviceId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextOnboardDeviceId);
            // localize variables for thread safety
            // viewModel
            com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.onboardDeviceId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
            // viewModel.onboardDeviceId != null
            boolean viewModelOnboardDeviceIdJavaLangObjectNull = false;

            // If there is no view model or no onboardDeviceId LiveData, the typed text stays in
            // the field but is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                viewModelOnboardDeviceIdJavaLangObjectNull = (viewModelOnboardDeviceId) != (null);
                if (viewModelOnboardDeviceIdJavaLangObjectNull) {

                    // LiveData.setValue must be called on the main thread, and a text watcher
                    // callback runs there.
                    viewModelOnboardDeviceId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Receives the array filled by mapBindings and binds each slot to a typed field. Views are
     * usable only after this runs, and nothing is drawn from the view model until the
     * executeBindings that invalidateAll schedules.
     */
    private FragmentNearbyAgenciesListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange. Each cast
        // takes the view at its mapped index. The two null arguments leave two superclass view
        // fields unset in this class.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , null
            , null
            , (ContentLoadingProgressBar) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // Each view that mapBindings found has its tag reset to null now that a field holds it.
        this.btnSelectAgencySubmit.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerNearbyAgencyList.setTag(null);
        this.textAllAgenciesLink.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for the
        // submit button and 2 for the all-agencies link, as attached in executeBindings under bit
        // 0x20.
        mCallback16 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public FragmentNearbyAgenciesListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, indices 0 to 8, which the private constructor
        // casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x20, which every
                // mask in executeBindings contains. Example: a pending 0x2 becomes 0x20, and the
                // device id text is still rebound because 0x32 & 0x20 is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted. Any other id returns false so the caller learns this binding has
        // no such variable, and an object of the wrong type for id 1 fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next pass reads the new view
        // model. A null view model makes every read in executeBindings yield null: submit
        // disabled, empty text, indicator GONE, null list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all four data masks but not in 0x20. Swapping the view model
            // therefore rereads and re-registers every observable without reattaching listeners or
            // redoing the link formatting.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives changes from observables registered under local ids 0 to 3. Each handler sets
        // one dirty bit, and a true result tells the base class to request a rebind. Unknown ids
        // return false.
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
    private boolean onChangeViewModelSelectedAgency(androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> ViewModelSelectedAgency, int fieldId) {
        // A fieldId of 0 is the whole-value change reported for the observed object. Any other
        // fieldId is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0x33 mask, so a new selected agency recomputes the
                    // submit button's enabled state and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in both 0x32 and 0x33, so a new device id rewrites the field text
                    // and also recomputes whether submit is enabled.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearbyAgenciesLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> ViewModelNearbyAgenciesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in 0x34, so a new agency list refills the recycler and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is only in 0x38, so toggling isLoading changes only the progress
                    // indicator's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelOnboardDeviceIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId1 = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelOnboardDeviceIdGetValue1 = null;
        androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> viewModelSelectedAgency = null;
        com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem viewModelSelectedAgencyGet = null;
        java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem> viewModelNearbyAgenciesLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> viewModelNearbyAgenciesLiveData = null;
        boolean viewModelSelectedAgencyGetJavaLangObjectNull = false;
        int progressLoadingIndicatorAndroidVisibilityVISIBLEProgressLoadingIndicatorAndroidVisibilityGONE = 0;
        // mViewModel is read once into a local, so every read in this pass uses the same view
        // model even if setViewModel runs meanwhile.
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        boolean textUtilsIsEmptyViewModelOnboardDeviceIdGetValue = false;
        boolean submitSelectionIncomplete = false;
        boolean btnSelectAgencySubmitAndroidEnabled = false;
        boolean viewModelIsLoadingGet = false;

        // 0x3f covers bits 0 to 5, the only bits set from outside this method; higher bits are
        // derived inside it.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x33 combines selectedAgency, onboardDeviceId, the view model and the
                // full-rebind bit. Any of these can change whether submit is enabled, so the
                // selected agency is read again.
                if ((dirtyFlags & 0x33L) != 0) {

                        // read viewModel.selectedAgency
                        viewModelSelectedAgency = null;
                        if (viewModel != null) {
                            // read viewModel.selectedAgency
                            viewModelSelectedAgency = viewModel.getSelectedAgency();
                        }
                        // Registers the observable under local id 0 so its changes return through
                        // onFieldChange. Passing null drops the registration, and re-registering
                        // on every pass follows a replaced view model.
                        updateRegistration(0, viewModelSelectedAgency);


                        if (viewModelSelectedAgency != null) {
                            // read viewModel.selectedAgency.get()
                            viewModelSelectedAgencyGet = viewModelSelectedAgency.get();
                        }

                        // read viewModel.selectedAgency.get() == null
                        viewModelSelectedAgencyGetJavaLangObjectNull = (viewModelSelectedAgencyGet) == (null);
                        // Records which branch of the enabled expression is live. 0x400 means an
                        // agency is selected, so the device id must be checked below; 0x800 means
                        // none is selected.
                        if((dirtyFlags & 0x33L) != 0) {
                            if(viewModelSelectedAgencyGetJavaLangObjectNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                // The field text is rebound when the id, the view model or the full-rebind bit
                // changed.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.onboardDeviceId
                        viewModelOnboardDeviceId = null;
                        if (viewModel != null) {
                            // read viewModel.onboardDeviceId
                            viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                        }
                        // LiveData registration under local id 1 routes changes to
                        // onChangeViewModelOnboardDeviceId. It delivers only while this binding
                        // has a lifecycle owner to observe with.
                        updateLiveDataRegistration(1, viewModelOnboardDeviceId);


                        if (viewModelOnboardDeviceId != null) {
                            // read viewModel.onboardDeviceId.getValue()
                            viewModelOnboardDeviceIdGetValue1 = viewModelOnboardDeviceId.getValue();
                        }
                }
                // A null view model or LiveData leaves the list null, and that null is still
                // passed on to the recycler below.
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.nearbyAgenciesLiveData
                        viewModelNearbyAgenciesLiveData = null;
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
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.isLoading
                        viewModelIsLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(3, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    // 0x200 or 0x100 records which side of the loading ternary is in use. A
                    // missing isLoading counts as false, which gives GONE.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read viewModelIsLoading.get() ? View.VISIBLE : View.GONE
                    progressLoadingIndicatorAndroidVisibilityVISIBLEProgressLoadingIndicatorAndroidVisibilityGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Runs only when the 0x33 block found an agency selected. With none selected, the
        // emptiness check keeps its default and is never consulted, because a null agency already
        // forces the result to true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onboardDeviceId
                    viewModelOnboardDeviceId1 = viewModel.getOnboardDeviceId();
                }
                updateLiveDataRegistration(1, viewModelOnboardDeviceId1);


                if (viewModelOnboardDeviceId1 != null) {
                    // read viewModel.onboardDeviceId.getValue()
                    viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId1.getValue();
                }
                // read TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                textUtilsIsEmptyViewModelOnboardDeviceIdGetValue = TextUtils.isEmpty(viewModelOnboardDeviceIdGetValue);
        }

        // Examples: with no agency, this is true and the button is disabled. With an agency and an
        // id that is null or "", TextUtils.isEmpty is true, so the button is disabled. With an
        // agency and id "abc", this is false, so the button is enabled.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.selectedAgency.get() == null ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                submitSelectionIncomplete = ((viewModelSelectedAgencyGetJavaLangObjectNull) ? (true) : (textUtilsIsEmptyViewModelOnboardDeviceIdGetValue));
            if((dirtyFlags & 0x33L) != 0) {
                if(submitSelectionIncomplete) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the submit button is enabled only with an agency selected and a device id entered
            btnSelectAgencySubmitAndroidEnabled = ((submitSelectionIncomplete) ? (false) : (true));
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // This runs under the same 0x33 mask that computed the value, so it never applies the
            // false default left by a pass that skipped the computation.
            this.btnSelectAgencySubmit.setEnabled(btnSelectAgencySubmitAndroidEnabled);
        }
        // Only the full-rebind bit attaches the click listeners, the text watcher and the link
        // formatting. A view-model swap leaves them in place, since the listeners read mViewModel
        // only when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSelectAgencySubmit.setOnClickListener(mCallback15);
            // The before, on and after hooks are null; only the inverse listener is attached, so
            // each edit flows into viewModel.onboardDeviceId.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
            this.textAllAgenciesLink.setOnClickListener(mCallback16);
            // Passes the link view, two string resources and the primary color, resolved through
            // the view's resources, to BindingUtils.format.
            com.quatelin.driveby.utils.BindingUtils.format(this.textAllAgenciesLink,this.textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed),this.textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency),getColorFromResource(this.textAllAgenciesLink, R.color.colorPrimary));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the value read in the 0x32 block, which is null when the view model or its
            // LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoadingIndicator.setVisibility(progressLoadingIndicatorAndroidVisibilityVISIBLEProgressLoadingIndicatorAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The list may be null here, and addAgencyItems receives it as is.
            com.quatelin.driveby.utils.BindingUtils.addAgencyItems(this.recyclerNearbyAgencyList, viewModelNearbyAgenciesLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;



        // sourceId 1 comes from mCallback15 on the submit button and 2 from mCallback16 on the
        // link. A click while no view model is set does nothing, and any other id matches no case.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitAgencySelection();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchAgenciesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAgency
        flag 1 (0x2L): viewModel.onboardDeviceId
        flag 2 (0x4L): viewModel.nearbyAgenciesLiveData
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): submit button enabled
        flag 7 (0x80L): submit button disabled
        flag 8 (0x100L): viewModel.isLoading.get() is false
        flag 9 (0x200L): viewModel.isLoading.get() is true
        flag 10 (0x400L): viewModel.selectedAgency.get() != null
        flag 11 (0x800L): viewModel.selectedAgency.get() == null
    flag mapping end*/
}
