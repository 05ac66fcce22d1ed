/*
 * Connects a scrolling layout to a SelectAgencyViewModel so its buttons, texts, progress bar and
 * device-id field follow the view model's six observables. setViewModel and the onChange handlers
 * each set one bit in mDirtyFlags and request a rebind. executeBindings takes the flags,
 * re-registers observers, computes each view value and pushes only the groups whose bits are set.
 * Four click callbacks share one entry point that forwards to view-model actions, and an inverse
 * listener writes typed text back into the view model's LiveData. mDirtyFlags is read and written
 * only inside synchronized(this), because change notifications may arrive while a rebind is
 * running.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Implements the generated click Listener so that all four click callbacks funnel into
 * _internalCallbackOnClick, told apart by the integer id each one was built with.
 */
public class FragmentClosestAgencyBindingSw600dpLandImpl extends FragmentClosestAgencyBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts; it is handed to
     * mapBindings as-is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 14 follow the tagged views in slots 0 to 9, which is why mapBindings is
        // asked for 15 slots in all.
        sViewsWithIds.put(R.id.closest_agency_constraint, 10);
        sViewsWithIds.put(R.id.guideline_center, 11);
        sViewsWithIds.put(R.id.layout_confirmation_container, 12);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 13);
        sViewsWithIds.put(R.id.img_bus, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Built with source id 4 and attached to textAllAgenciesLink, so its clicks reach case 4 and
     * call onSearchAgenciesClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Built with source id 2 and attached to btnConfirmationYes, so its clicks reach case 2 and
     * call closestAgencyYesClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Built with source id 3 and attached to btnSelectAgencySubmit, so its clicks reach case 3 and
     * call submitAgencySelection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher installed in executeBindings calls this after the device-id field's
        // text changes, copying the current text into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getOnboardDeviceId().getValue()
            //         is viewModel.getOnboardDeviceId().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextOnboardDeviceId);
            // localize variables for thread safety
            // viewModel
            com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
            // viewModel.getOnboardDeviceId() != null
            int viewModelGetOnboardDeviceIdInt0 = 0;
            // viewModel.getOnboardDeviceId()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If there is no view model yet, or its LiveData is null, the typed text is simply not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                viewModelGetOnboardDeviceIdInt0 = (viewModelOnboardDeviceId) != (null) ? 1 : 0;
                // Setting the value notifies the LiveData observer registered under local field 5,
                // which marks bit 0x20, so a rebind follows that pushes the value back into the
                // same EditText.
                if (viewModelGetOnboardDeviceIdInt0!=0) {
                    // write viewModel.getOnboardDeviceId().setValue(text)
                    viewModelOnboardDeviceId.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentClosestAgencyBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array, using binding tags for slots
        // 0 to 9 and sViewsWithIds for slots 10 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClosestAgencyBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, matching the six observable slots 0 to 5 that
        // onFieldChange handles. The three nulls leave those view fields of the base binding empty
        // for this layout.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clears the binding tags mapBindings used to locate views, now that each view is held in
        // a field.
        this.btnConfirmationNo.setTag(null);
        this.btnConfirmationYes.setTag(null);
        this.btnSelectAgencySubmit.setTag(null);
        this.closestAgencyGroup.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.textAllAgenciesLink.setTag(null);
        this.textClosestAgency.setTag(null);
        this.textClosestAgencyTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 No, 2
        // Yes, 3 submit, 4 link.
        mCallback62 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x80 so the first executeBindings also installs the listeners and computes
        // every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is part of every mask
                // tested in executeBindings, so all groups run.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings to run later instead of updating views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x80 left by the constructor before the first
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (viewModel) belongs to this layout. Any other id returns false so the
        // caller knows the variable was not applied.
        boolean variableSet = true;
        // 1: viewModel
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask except the 0x80-only one, so a new view model
            // recomputes all values but does not reinstall listeners or reformat the link.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own viewModel property, id 1, that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true asks the base class to rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClosestAgency((androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency>) object, fieldId);
            case 2 :
                return onChangeViewModelYesButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelClosestAgencySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOnboardDeviceId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observable changed
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects the No-button block, mask 0xc1, which recomputes that button's
                    // background and text color.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosestAgency(androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> ViewModelClosestAgency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects mask 0xc2, which recomputes the agency title, the agency name
                    // text and the group's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects mask 0xc4, the Yes button's background and text color.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 selects mask 0xc8, the progress indicator's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosestAgencySelected(androidx.databinding.ObservableBoolean ViewModelClosestAgencySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 selects mask 0xf0, which recomputes whether the submit button is
                    // enabled.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is in both mask 0xe0 (the EditText's text) and mask 0xf0 (submit
                    // enabled), because the submit state depends on whether the device id is
                    // empty.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNoButtonSelected = null;
        boolean viewModelNoButtonSelectedGet = false;
        android.graphics.drawable.Drawable btnConfirmationNoBackground = null;
        int btnConfirmationNoTextColor = 0;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> viewModelClosestAgency = null;
        com.quatelin.driveby.data.models.Agency viewModelClosestAgencyGet = null;
        boolean viewModelClosestAgencyGetNull = false;
        java.lang.String textClosestAgencyTitleText = null;
        int closestAgencyGroupVisibility = 0;
        java.lang.String viewModelClosestAgencyGetName = null;
        java.lang.String textClosestAgencyText = null;
        androidx.databinding.ObservableBoolean viewModelYesButtonSelected = null;
        boolean viewModelYesButtonSelectedGet = false;
        android.graphics.drawable.Drawable btnConfirmationYesBackground = null;
        int btnConfirmationYesTextColor = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int progressLoadingIndicatorVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelClosestAgencySelected = null;
        boolean viewModelClosestAgencySelectedGet = false;
        boolean closestAgencySelectedInvertBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        java.lang.String viewModelOnboardDeviceIdValue = null;
        boolean viewModelOnboardDeviceIdValueEmpty = false;
        boolean submitDisabled = false;
        boolean btnSelectAgencySubmitEnabled = false;
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;

        // 0xff covers the eight input bits. Higher bits are only OR-ed into the local copy below
        // to record which branch was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNoButtonSelected()
                        viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                    }
                    // Re-points observer slot 0 at the current observable, so changes to it keep
                    // reaching onFieldChange case 0.
                    updateRegistration(0, viewModelNoButtonSelected);


                    if (viewModelNoButtonSelected != null) {
                        // read viewModel.getNoButtonSelected().get()
                        viewModelNoButtonSelectedGet = viewModelNoButtonSelected.get();
                    }
                    // With no view model, the value read stays false, so the No button gets the
                    // grey background and colorLightBlack text.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelNoButtonSelectedGet) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read viewModel.getNoButtonSelected().get() ? @drawable/bg_btn_blue : @drawable/bg_btn_grey
                    btnConfirmationNoBackground = ((viewModelNoButtonSelectedGet) ? (getDrawableFromResource(btnConfirmationNo, R.drawable.bg_btn_blue)) : (getDrawableFromResource(btnConfirmationNo, R.drawable.bg_btn_grey)));
                    // read viewModel.getNoButtonSelected().get() ? @color/color_white : @color/colorLightBlack
                    btnConfirmationNoTextColor = ((viewModelNoButtonSelectedGet) ? (getColorFromResource(btnConfirmationNo, R.color.color_white)) : (getColorFromResource(btnConfirmationNo, R.color.colorLightBlack)));
            }


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClosestAgency()
                        viewModelClosestAgency = viewModel.getClosestAgency();
                    }
                    updateRegistration(1, viewModelClosestAgency);


                    if (viewModelClosestAgency != null) {
                        // read viewModel.getClosestAgency().get()
                        viewModelClosestAgencyGet = viewModelClosestAgency.get();
                    }


                    // read viewModel.getClosestAgency().get() == null
                    viewModelClosestAgencyGetNull = (viewModelClosestAgencyGet) == (null);
                    // Bit 0x1000 is set only when an agency is present. It gates the getName call
                    // below, so the name is never read from a null agency.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelClosestAgencyGetNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.getClosestAgency().get() == null ? @string/title_closest_agency_placeholder : @string/title_closest_agency
                    textClosestAgencyTitleText = ((viewModelClosestAgencyGetNull) ? (textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency_placeholder)) : (textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency)));
                    // read viewModel.getClosestAgency().get() == null ? View.INVISIBLE : View.VISIBLE
                    closestAgencyGroupVisibility = ((viewModelClosestAgencyGetNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getYesButtonSelected()
                        viewModelYesButtonSelected = viewModel.getYesButtonSelected();
                    }
                    updateRegistration(2, viewModelYesButtonSelected);


                    if (viewModelYesButtonSelected != null) {
                        // read viewModel.getYesButtonSelected().get()
                        viewModelYesButtonSelectedGet = viewModelYesButtonSelected.get();
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelYesButtonSelectedGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read viewModel.getYesButtonSelected().get() ? @drawable/bg_btn_blue : @drawable/bg_btn_grey
                    btnConfirmationYesBackground = ((viewModelYesButtonSelectedGet) ? (getDrawableFromResource(btnConfirmationYes, R.drawable.bg_btn_blue)) : (getDrawableFromResource(btnConfirmationYes, R.drawable.bg_btn_grey)));
                    // read viewModel.getYesButtonSelected().get() ? @color/color_white : @color/colorLightBlack
                    btnConfirmationYesTextColor = ((viewModelYesButtonSelectedGet) ? (getColorFromResource(btnConfirmationYes, R.color.color_white)) : (getColorFromResource(btnConfirmationYes, R.color.colorLightBlack)));
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    progressLoadingIndicatorVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }


            // Mask 0xf0 includes 0x20, so a device-id change also re-reads the selected flag,
            // because both inputs are needed for submitDisabled.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClosestAgencySelected()
                        viewModelClosestAgencySelected = viewModel.getClosestAgencySelected();
                    }
                    updateRegistration(4, viewModelClosestAgencySelected);


                    if (viewModelClosestAgencySelected != null) {
                        // read viewModel.getClosestAgencySelected().get()
                        viewModelClosestAgencySelectedGet = viewModelClosestAgencySelected.get();
                    }
                    // Inverted so that "not selected" decides the submit state directly. Bit
                    // 0x400000, set when the agency is selected, gates the emptiness check of the
                    // device id below.
                    closestAgencySelectedInvertBoolean = !viewModelClosestAgencySelectedGet;
                    if((dirtyFlags & 0xf0L) != 0) {
                        if(closestAgencySelectedInvertBoolean) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }


            // read viewModel.getOnboardDeviceId()
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                    }
                    // Uses the LiveData variant of registration because this observable is a
                    // MutableLiveData rather than a data binding Observable.
                    updateLiveDataRegistration(5, viewModelOnboardDeviceId);


                    if (viewModelOnboardDeviceId != null) {
                        // read viewModel.getOnboardDeviceId().getValue()
                        viewModelOnboardDeviceIdValue = viewModelOnboardDeviceId.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModelClosestAgencyGet != null) {
                    // read viewModel.getClosestAgency().get().getName()
                    viewModelClosestAgencyGetName = viewModelClosestAgencyGet.getName();
                }
        }
        // the device id only matters once the closest agency has been selected
        if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    // Read again here because 0x400000 can be set when only bit 0x10 changed, in
                    // which case the 0xe0 block above did not run and the value is still null.
                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                }
                updateLiveDataRegistration(5, viewModelOnboardDeviceId);


                if (viewModelOnboardDeviceId != null) {
                    viewModelOnboardDeviceIdValue = viewModelOnboardDeviceId.getValue();
                }
                // read TextUtils.isEmpty(viewModel.getOnboardDeviceId().getValue())
                viewModelOnboardDeviceIdValueEmpty = android.text.TextUtils.isEmpty(viewModelOnboardDeviceIdValue);
        }
        // The name stays null when there is no agency, so the null case is mapped to an empty
        // string. For example, a null agency gives text "", the placeholder title and an invisible
        // group.
        if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.getClosestAgency().get() == null ? "" : viewModel.getClosestAgency().get().getName()
                textClosestAgencyText = ((viewModelClosestAgencyGetNull) ? ("") : (viewModelClosestAgencyGetName));
        }
        if ((dirtyFlags & 0xf0L) != 0) {
                // read !viewModel.getClosestAgencySelected().get() ? true : TextUtils.isEmpty(viewModel.getOnboardDeviceId().getValue())
                submitDisabled = ((closestAgencySelectedInvertBoolean) ? (true) : (viewModelOnboardDeviceIdValueEmpty));
                if((dirtyFlags & 0xf0L) != 0) {
                    if(submitDisabled) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                btnSelectAgencySubmitEnabled = !submitDisabled;
        }
        // Runs only on a full invalidate, so listeners, the text watcher and the link formatting
        // are set once, not again when the view model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {
                this.btnConfirmationNo.setOnClickListener(mCallback59);
                this.btnConfirmationYes.setOnClickListener(mCallback60);
                this.btnSelectAgencySubmit.setOnClickListener(mCallback61);
                // Only the after-change inverse listener is supplied. The three null arguments
                // install no before, on or after text callbacks of their own.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
                this.textAllAgenciesLink.setOnClickListener(mCallback62);
                com.quatelin.driveby.utils.BindingUtils.format(textAllAgenciesLink, textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed), textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency), getColorFromResource(textAllAgenciesLink, R.color.colorPrimary));
        }
        // Each setter block tests the same mask as the block that computed its values, so views
        // are touched only when their inputs changed.
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationNo, btnConfirmationNoBackground);
                this.btnConfirmationNo.setTextColor(btnConfirmationNoTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationYes, btnConfirmationYesBackground);
                this.btnConfirmationYes.setTextColor(btnConfirmationYesTextColor);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
                this.btnSelectAgencySubmit.setEnabled(btnSelectAgencySubmitEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.closestAgencyGroup.setVisibility(closestAgencyGroupVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgency, textClosestAgencyText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgencyTitle, textClosestAgencyTitleText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // On the first bind with no view model this sets null text in the field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // With no view model, isLoading reads false, so the indicator starts GONE.
                this.progressLoadingIndicator.setVisibility(progressLoadingIndicatorVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Every case copies
        // mViewModel once and does nothing if it is null, so clicks before setViewModel are
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closestAgencyNoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closestAgencyYesClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitAgencySelection();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearchAgenciesClick();
                }
                break;
            }
        }
    }
    // dirty flags: bits 0-5 track the view model's observables, bit 6 the view model itself, bit 7 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
