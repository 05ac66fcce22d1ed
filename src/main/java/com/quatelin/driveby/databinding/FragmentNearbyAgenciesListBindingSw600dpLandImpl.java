/*
 * Binds a layout whose root is a NestedScrollView to a SelectAgencyViewModel. It shows the
 * selected agency, onboard device id, nearby agency list and loading flag in the submit button,
 * device id field, recycler and progress indicator, and it forwards two clicks and the field's
 * edits to the view model. Setters and observable handlers only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock and redoes the
 * work whose masks they hit. Bit 0x20, from invalidateAll, is in every mask, so the first pass
 * also attaches the listeners.
 */
package com.quatelin.driveby.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.driveby.R;

public class FragmentNearbyAgenciesListBindingSw600dpLandImpl extends FragmentNearbyAgenciesListBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are created.
        sIncludes = null;
        // Assigns five view ids the fixed slots 6 to 10 of the bindings array, which the
        // constructor casts from those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 6);
        sViewsWithIds.put(R.id.text_nearby_agencies_header, 7);
        sViewsWithIds.put(R.id.text_nearby_agencies_subheader, 8);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 9);
        sViewsWithIds.put(R.id.img_closest_agency, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each edit of the device id field through the text watcher attached under bit
        // 0x20. It reads the field's text and sets it on viewModel.onboardDeviceId, whose change
        // then returns as local field 1.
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

            // With no view model or no onboardDeviceId LiveData, the edit is not stored anywhere;
            // only the field keeps the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                viewModelOnboardDeviceIdJavaLangObjectNull = (viewModelOnboardDeviceId) != (null);
                if (viewModelOnboardDeviceIdJavaLangObjectNull) {

                    // LiveData.setValue requires the main thread, where text watcher callbacks
                    // run.
                    viewModelOnboardDeviceId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Turns the mapBindings array into typed fields. No view model values are shown until the pass
     * scheduled by invalidateAll at the end.
     */
    private FragmentNearbyAgenciesListBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3 in onFieldChange. Here every
        // superclass view field receives a view, including the Guideline from slot 6 and the
        // ImageView from slot 10.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (Guideline) bindings[6]
            , (ImageView) bindings[10]
            , (ContentLoadingProgressBar) bindings[5]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        // Views now held in fields get their tags reset to null.
        this.btnSelectAgencySubmit.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerNearbyAgencyList.setTag(null);
        this.textAllAgenciesLink.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 become sourceId in _internalCallbackOnClick: 1 submits the selection, 2
        // handles the all-agencies link.
        mCallback44 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        // Replaces the field's initial all-ones flags with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    public FragmentNearbyAgenciesListBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds 11 slots, indices 0 to 10, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 is contained in 0x33, 0x32, 0x34, 0x38 and
                // 0x3f, so every part of the layout is rebound, whatever was pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, data or full-rebind, waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one this binding declares; any other id yields false. An
        // object that is not a SelectAgencyViewModel throws ClassCastException at the cast.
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
        // Writing the field before the bit ensures the next pass sees the new view model. A null
        // view model shows the empty state: submit disabled, empty text, indicator GONE and a null
        // list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four data masks but not in 0x20. A new view model is reread and
            // re-registered everywhere, while listeners and link formatting stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches changes from observables registered under local ids 0 to 3. A handler sets
        // its bit and returns true so the base class requests a rebind. Any other id returns
        // false.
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
        // Only fieldId 0, a change of the whole observed value, marks the agency dirty. Other
        // field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is checked only by the 0x33 mask, so a new selected agency only
                    // recomputes whether submit is enabled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls in 0x32 and 0x33: the field text is rewritten and the enabled
                    // state recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearbyAgenciesLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem>> ViewModelNearbyAgenciesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is checked only by 0x34, so only the recycler is refilled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is checked only by 0x38, so only the progress indicator changes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock means a change made during this pass
            // sets new bits and triggers another pass instead of being dropped.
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
        // A single read of mViewModel gives this whole pass one view model, even if setViewModel
        // runs meanwhile.
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        boolean textUtilsIsEmptyViewModelOnboardDeviceIdGetValue = false;
        boolean submitSelectionIncomplete = false;
        boolean btnSelectAgencySubmitAndroidEnabled = false;
        boolean viewModelIsLoadingGet = false;

        // 0x3f spans bits 0 to 5, those set by setters and handlers; bits above are computed only
        // within this method.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x33 is selectedAgency, onboardDeviceId, the view model or a full rebind, each
                // of which can change whether submit is enabled.
                if ((dirtyFlags & 0x33L) != 0) {

                        // read viewModel.selectedAgency
                        viewModelSelectedAgency = null;
                        if (viewModel != null) {
                            // read viewModel.selectedAgency
                            viewModelSelectedAgency = viewModel.getSelectedAgency();
                        }
                        // Registers the observable as local id 0, or drops the registration when
                        // it is null. Doing this every pass keeps it tied to the current view
                        // model.
                        updateRegistration(0, viewModelSelectedAgency);


                        if (viewModelSelectedAgency != null) {
                            // read viewModel.selectedAgency.get()
                            viewModelSelectedAgencyGet = viewModelSelectedAgency.get();
                        }

                        // read viewModel.selectedAgency.get() == null
                        viewModelSelectedAgencyGetJavaLangObjectNull = (viewModelSelectedAgencyGet) == (null);
                        // 0x400 is set when an agency is selected, so the device id must be
                        // checked; 0x800 is set when none is.
                        if((dirtyFlags & 0x33L) != 0) {
                            if(viewModelSelectedAgencyGetJavaLangObjectNull) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                // The device id text is reread when the id itself, the view model or the
                // full-rebind bit changed.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.onboardDeviceId
                        viewModelOnboardDeviceId = null;
                        if (viewModel != null) {
                            // read viewModel.onboardDeviceId
                            viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                        }
                        // Local id 1 ties the LiveData to onChangeViewModelOnboardDeviceId.
                        // Updates arrive only while this binding has a lifecycle owner.
                        updateLiveDataRegistration(1, viewModelOnboardDeviceId);


                        if (viewModelOnboardDeviceId != null) {
                            // read viewModel.onboardDeviceId.getValue()
                            viewModelOnboardDeviceIdGetValue1 = viewModelOnboardDeviceId.getValue();
                        }
                }
                // If the view model or its LiveData is missing, the list stays null and is still
                // handed to the recycler below.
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
                // Reads isLoading when its bit, the view model or the full-rebind bit changed. A
                // null observable counts as false.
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
                    // Bit 0x200 or 0x100 marks which branch of the ternary applies: VISIBLE for
                    // true, GONE for false.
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

        // Entered only when an agency was found selected. If none is, the emptiness result is not
        // needed, because the selection is already incomplete.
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

        // Examples: with no agency, the selection is incomplete and submit is disabled. With an
        // agency and a null or "" id, it is incomplete because TextUtils.isEmpty is true. With an
        // agency and id "abc", it is complete and submit is enabled.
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

            // Guarded by the same mask as the computation, so an uncomputed false default is never
            // applied.
            this.btnSelectAgencySubmit.setEnabled(btnSelectAgencySubmitAndroidEnabled);
        }
        // Attaching the listeners, the text watcher and the formatting needs the full-rebind bit.
        // A view-model swap does not redo them, because the listeners read mViewModel at click or
        // edit time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSelectAgencySubmit.setOnClickListener(mCallback43);
            // Only the inverse listener is passed, with null before, on and after hooks, so edits
            // reach viewModel.onboardDeviceId.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
            this.textAllAgenciesLink.setOnClickListener(mCallback44);
            // Sends the link view, two strings from its resources and the primary color to
            // BindingUtils.format.
            com.quatelin.driveby.utils.BindingUtils.format(this.textAllAgenciesLink,this.textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed),this.textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency),getColorFromResource(this.textAllAgenciesLink, R.color.colorPrimary));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the id read in the 0x32 block, which is null without a view model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoadingIndicator.setVisibility(progressLoadingIndicatorAndroidVisibilityVISIBLEProgressLoadingIndicatorAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // addAgencyItems receives the list as read, which may be null.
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



        // sourceId 1 is mCallback43 on the submit button and 2 is mCallback44 on the link. Nothing
        // happens when no view model is set, and no other id is handled.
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
