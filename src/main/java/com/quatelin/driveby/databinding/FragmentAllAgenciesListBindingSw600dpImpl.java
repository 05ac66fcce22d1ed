/*
 * Binds the agency selection layout's views to a SelectAgencyViewModel: the submit button, the
 * device-id text field, the loading indicator and the agency list. Four observed view-model
 * properties each own a registration slot (0 to 3) and a dirty bit. Change callbacks set those
 * bits under a lock, and executeBindings takes and clears them in one step, re-reads only the
 * properties whose masks match, and pushes the values to the views. Text typed into the device-id
 * field flows back into the view model through an inverse listener, and a click on the submit
 * button reaches submitAgencySelection through a click callback. The constructor ends with
 * invalidateAll so that the first pass binds everything.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

public class FragmentAllAgenciesListBindingSw600dpImpl extends FragmentAllAgenciesListBinding  implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here. sViewsWithIds lists views that are found by resource id instead of
     * by binding tag, and fixes their slots in the bindings array at 5 to 9, after the tagged
     * views in slots 0 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edittext_search, 5);
        sViewsWithIds.put(R.id.layout_swipe_refresh_agency, 6);
        sViewsWithIds.put(R.id.picker_agencies, 7);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 8);
        sViewsWithIds.put(R.id.text_selector_indicator, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the device-id field's text changes and copies that text into the
        // onboardDeviceId LiveData. It does nothing if either the view model or that LiveData is
        // null, so an edit made before a view model is attached is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.onboardDeviceId
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextOnboardDeviceId);
            com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                if (viewModelOnboardDeviceId != null) {
                    viewModelOnboardDeviceId.setValue(text);
                }
            }
        }
    };

    /**
     * The count 10 sizes the bindings array. Slots 0 to 4 hold the tagged views: root frame, list,
     * device-id field, submit button and progress bar. Slots 5 to 9 hold the id-mapped views
     * listed above.
     */
    public FragmentAllAgenciesListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllAgenciesListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches cases 0 to 3 in onFieldChange. This
        // layout supplies no views for the two slots passed as null, so those fields stay null
        // here, while the landscape binding fills them with a Guideline and an ImageView.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , null
            , null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.dradara.sectionpicker.SectionPicker) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once the view is held in a field, and setRootTag ties
        // the root view back to this binding.
        this.btnSelectAgencySubmit.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerAgencyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings reads every property and also
        // attaches the click listener and the text watcher.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than ORing it in. Since 0x20 is part of all four read
     * masks (0x31, 0x34, 0x36, 0x38), the next pass re-reads and re-binds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, between a change callback or setter
     * and the next executeBindings.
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
     * Returns false for any id other than the view model's, so callers can tell the value was not
     * applied. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x10 is in every read mask, so switching view models re-reads all four properties and
     * moves each registration slot onto the new model's observables. notifyPropertyChanged(1)
     * reports the change to anything observing this binding.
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
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings. A true result means a dirty bit was set and a rebind is needed; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldFilteredAgencies((androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedAgency((androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem>) object, fieldId);
            case 2 :
                return onChangeViewModelOnboardDeviceId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelOldFilteredAgencies(androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> ViewModelOldFilteredAgencies, int fieldId) {
        // Each handler sets its own bit (0x1, 0x2, 0x4 or 0x8), and only for field id 0. Any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAgency(androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> ViewModelSelectedAgency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and gets a pass of its own instead of being wiped. Everything below works on
     * the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> viewModelOldFilteredAgencies = null;
        int viewModelIsLoadingGetBoolean0Viewvisible8view0 = 0;
        boolean viewModelSelectedAgencyIsNull = false;
        boolean viewModelOnboardDeviceIdGetValueIsEmpty = false;
        boolean viewModelSelectedAgencyIsNullOrOnboardDeviceIdIsEmpty = false;
        boolean submitEnabled = false;
        boolean viewModelIsLoadingGet = false;
        java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem> viewModelOldFilteredAgenciesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> viewModelSelectedAgency = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelOnboardDeviceIdGetValue = null;
        com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem viewModelSelectedAgencyGet = null;
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;

        // 0x3f covers the four property bits plus 0x10 (view model) and 0x20 (full rebind). Each
        // inner mask is one or more property bits plus those two; for example, 0x31 = 0x1 | 0x10 |
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // A change to only the selected agency (0x2) gives 0x2 & 0x31 = 0, so the agency list
            // is neither re-read nor re-bound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldFilteredAgencies
                        viewModelOldFilteredAgencies = viewModel.getOldFilteredAgencies();
                    }
                    // Points slot 0 at whichever LiveData was just read, so later changes to its
                    // value arrive in onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelOldFilteredAgencies);


                    if (viewModelOldFilteredAgencies != null) {
                        // read viewModel.oldFilteredAgencies.getValue()
                        viewModelOldFilteredAgenciesGetValue = viewModelOldFilteredAgencies.getValue();
                    }
            }
            // Mask 0x36 includes 0x4 because the submit button depends on both the selection and
            // the device id. A device-id change alone (0x4 & 0x36 = 0x4) therefore still re-reads
            // the selection to recompute the button state.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAgency
                        viewModelSelectedAgency = viewModel.getSelectedAgency();
                    }
                    updateRegistration(1, viewModelSelectedAgency);


                    if (viewModelSelectedAgency != null) {
                        // read viewModel.selectedAgency.get()
                        viewModelSelectedAgencyGet = viewModelSelectedAgency.get();
                    }


                    // A null view model or a null ObservableField counts the same as no selection,
                    // because the value stays null. The 0x400 bit, set for a non-null selection,
                    // decides below whether the device id is checked at all.
                    viewModelSelectedAgencyIsNull = (viewModelSelectedAgencyGet) == (null);
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelSelectedAgencyIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onboardDeviceId
                        viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                    }
                    updateLiveDataRegistration(2, viewModelOnboardDeviceId);


                    if (viewModelOnboardDeviceId != null) {
                        // read viewModel.onboardDeviceId.getValue()
                        viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                    }
            }
            // With no view model or a null ObservableBoolean, the value stays false, which hides
            // the progress bar.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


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
                    viewModelIsLoadingGetBoolean0Viewvisible8view0 = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when an agency is selected. With no selection the button is disabled whatever
        // the id holds, so the emptiness check is skipped. The id is read again here because a
        // selection-only change (0x2 & 0x34 = 0) skips the earlier block. TextUtils.isEmpty treats
        // null and "" alike.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onboardDeviceId
                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                }
                updateLiveDataRegistration(2, viewModelOnboardDeviceId);


                if (viewModelOnboardDeviceId != null) {
                    // read viewModel.onboardDeviceId.getValue()
                    viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelOnboardDeviceIdGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelOnboardDeviceIdGetValue);
        }

        // Example: an agency is selected and the id is "". Then isNull is false and isEmpty is
        // true, so the OR is true and submitEnabled is false. With the id "A1" both checks are
        // false and the button is enabled.
        if ((dirtyFlags & 0x36L) != 0) {

                // read viewModel.selectedAgency.get() == null || android.text.TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelSelectedAgencyIsNullOrOnboardDeviceIdIsEmpty = viewModelSelectedAgencyIsNull || viewModelOnboardDeviceIdGetValueIsEmpty;
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelSelectedAgencyIsNullOrOnboardDeviceIdIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !(viewModel.selectedAgency.get() == null || android.text.TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()))
                submitEnabled = !viewModelSelectedAgencyIsNullOrOnboardDeviceIdIsEmpty;
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.btnSelectAgencySubmit.setEnabled(submitEnabled);
        }
        // The listener and text watcher are attached only on a full rebind, which only
        // invalidateAll sets. A view-model swap needs no re-attach because both read mViewModel at
        // the moment they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSelectAgencySubmit.setOnClickListener(mCallback45);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves the field untouched when its text already matches,
        // so a value that the inverse listener just wrote back does not reset the text or the
        // cursor.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        // VISIBLE while loading and GONE otherwise, so the hidden bar takes no layout space.
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingGetBoolean0Viewvisible8view0);
        }
        // The list passed here is null when the view model or its LiveData is null, or when the
        // LiveData holds no value yet.
        if ((dirtyFlags & 0x31L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.addAgencyItems(this.recyclerAgencyList, viewModelOldFilteredAgenciesGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. A click with no view model attached does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitAgencySelection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldFilteredAgencies
        flag 1 (0x2L): viewModel.selectedAgency
        flag 2 (0x4L): viewModel.onboardDeviceId
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): viewModel.selectedAgency.get() == null || android.text.TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()) is false
        flag 7 (0x80L): viewModel.selectedAgency.get() == null || android.text.TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()) is true
        flag 8 (0x100L): viewModel.isLoading.get() is false
        flag 9 (0x200L): viewModel.isLoading.get() is true
        flag 10 (0x400L): viewModel.selectedAgency.get() == null is false
        flag 11 (0x800L): viewModel.selectedAgency.get() == null is true
    flag mapping end*/
}
