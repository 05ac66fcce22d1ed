/*
 * Binds a landscape layout of views (two confirmation buttons, a submit button, an agency title
 * and name, a device-id text field, a link and a progress indicator) to a SelectAgencyViewModel.
 * Changes in the view model's observables set bits in mDirtyFlags under a lock on this object.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Clicks come back through numbered OnClickListener callbacks and are forwarded to view
 * model methods. Text typed into the device-id field is written back into the view model's
 * onboardDeviceId LiveData. The constructor must end with invalidateAll so that the first pass
 * attaches the listeners and fills every view.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

public class FragmentClosestAgencyBindingLandImpl extends FragmentClosestAgencyBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four ids put here take slots 10 to 13 of the array that mapBindings returns, and the
     * private constructor reads them back at exactly those indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closest_agency_constraint, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.layout_confirmation_container, 12);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each callback wraps this binding together with a source id, and a click returns to
     * _internalCallbackOnClick carrying that id: mCallback28 is 1, mCallback29 is 2, mCallback30
     * is 3 and mCallback31 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the device-id text changes and copies the field's current text into
        // viewModel.onboardDeviceId. When the view model or its LiveData is null, the text is
        // dropped without any error.
        @Override
        public void onChange() {
            // Inverse of viewModel.onboardDeviceId.getValue()
            //         is viewModel.onboardDeviceId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextOnboardDeviceId);
            // localize variables for thread safety
            // viewModel
            com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
            // viewModel.onboardDeviceId != null
            boolean viewModelOnboardDeviceIdJavaLangObjectNull = false;
            // viewModel.onboardDeviceId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
            // viewModel.onboardDeviceId.setValue((java.lang.String) callbackArg_0)
            boolean viewModelOnboardDeviceIdJavaLangObjectNullViewModelOnboardDeviceId = false;


            // mViewModel is read once into a local, so a setViewModel call in the middle cannot
            // swap the instance between the null check and the use.
            viewModelOnboardDeviceIdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOnboardDeviceIdJavaLangObjectNull) {


                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                viewModelOnboardDeviceIdJavaLangObjectNullViewModelOnboardDeviceId = (viewModelOnboardDeviceId) != (null);
                if (viewModelOnboardDeviceIdJavaLangObjectNullViewModelOnboardDeviceId) {




                    // LiveData.setValue has to be called on the main thread. Once the LiveData is
                    // registered in slot 5, this write comes back through
                    // onChangeViewModelOnboardDeviceId as dirty bit 0x20.
                    viewModelOnboardDeviceId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * mapBindings walks the view tree under root and fills a 14-slot array: slots 0 to 9 hold the
     * bound views and slots 10 to 13 hold the ids listed in sViewsWithIds.
     */
    public FragmentClosestAgencyBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 tells the base class how many observables this binding can watch, which are local
     * field ids 0 to 5 in onFieldChange. The null arguments leave those base-class view fields
     * empty for this layout.
     */
    private FragmentClosestAgencyBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Each bound view's tag is cleared, since mapBindings used those tags to find the views.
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
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with only the invalidateAll
        // bit.
        invalidateAll();
    }

    /**
     * Every mask that executeBindings tests (0xc1, 0xc2, 0xc4, 0xc8, 0xf0, 0xe0 and 0x80) contains
     * bit 0x80. Setting only that bit therefore refreshes every view and also re-attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set and not yet consumed by executeBindings. There are
     * no included bindings to ask as well.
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
     * Only variable id 1 is accepted, and it is routed to setViewModel. Any other id returns false
     * and leaves the state unchanged. A value of the wrong type throws ClassCastException from the
     * cast.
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
     * The model is stored before bit 0x40 is set, so the rebind sees the new instance. Every
     * per-observable mask contains 0x40, so all six observables of the new model are read again
     * and re-registered. notifyPropertyChanged(1) tells property listeners that variable 1
     * changed. A null model is allowed, and the views then get the default values.
     */
    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. The helper for that slot returns true to ask for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * In each of these helpers, fieldId 0 means the whole observable changed, and slot n sets bit
     * 1 << n. For example, isLoading is slot 3, so it sets 0x8. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 when the observed Agency reference changes.
     */
    private boolean onChangeViewModelClosestAgency(androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> ViewModelClosestAgency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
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
    private boolean onChangeViewModelClosestAgencySelected(androidx.databinding.ObservableBoolean ViewModelClosestAgencySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData in slot 5 sets bit 0x20, and that bit drives both the device-id text and the
     * enabled state of the submit button.
     */
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNoButtonSelectedGet = false;
        int viewModelNoButtonSelectedViewBtnConfirmationNoAndroidColorColorBlackViewBtnConfirmationNoAndroidColorColorWhite = 0;
        androidx.databinding.ObservableBoolean viewModelNoButtonSelected = null;
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        boolean viewModelYesButtonSelectedGet = false;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> viewModelClosestAgency = null;
        int viewModelYesButtonSelectedViewBtnConfirmationYesAndroidColorColorBlackViewBtnConfirmationYesAndroidColorColorWhite = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        java.lang.String viewModelOnboardDeviceIdGetValue = null;
        java.lang.String viewModelClosestAgencyTitleJavaLangStringViewTextClosestAgencyTitleAndroidStringTitleClosestAgencyPlaceholder = null;
        int viewModelIsLoadingViewProgressLoadingIndicatorAndroidVISIBLEViewProgressLoadingIndicatorAndroidGONE = 0;
        androidx.databinding.ObservableBoolean viewModelYesButtonSelected = null;
        com.quatelin.driveby.data.models.Agency viewModelClosestAgencyGet = null;
        int viewModelIsLoadingViewClosestAgencyTitleAndroidVISIBLEViewClosestAgencyTitleAndroidINVISIBLE = 0;
        boolean viewModelClosestAgencyGetNull = false;
        androidx.databinding.ObservableBoolean viewModelClosestAgencySelected = null;
        boolean viewModelClosestAgencySelectedGet = false;
        java.lang.String viewModelClosestAgencyGetName = null;
        java.lang.String textClosestAgencyOkHttp = null;

        // Mask 0xff covers the eight real flags, bits 0 to 7. Bits from 0x100 upward are only
        // added to the local copy during this pass to record which branch was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the noButtonSelected bit plus the viewModel and invalidateAll bits.
            // With a null model the slot is registered with null and the value stays false. Below,
            // true picks the color_white text color and false picks colorLightBlack.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noButtonSelected
                            viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                        }
                        // Registering slot 0 replaces whatever observable was watched there
                        // before, so an observable from an old view model stops triggering
                        // rebinds.
                        updateRegistration(0, viewModelNoButtonSelected);


                        if (viewModelNoButtonSelected != null) {
                            // read viewModel.noButtonSelected.get()
                            viewModelNoButtonSelectedGet = viewModelNoButtonSelected.get();
                        }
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


                // read viewModel.noButtonSelected.get() ? @color/color_white : @color/colorLightBlack
                viewModelNoButtonSelectedViewBtnConfirmationNoAndroidColorColorBlackViewBtnConfirmationNoAndroidColorColorWhite = ((viewModelNoButtonSelectedGet) ? (getColorFromResource(btnConfirmationNo, R.color.color_white)) : (getColorFromResource(btnConfirmationNo, R.color.colorLightBlack)));
            }
            // For closestAgency, a null Agency gives the placeholder title, an INVISIBLE group and
            // empty name text. INVISIBLE keeps the group's space in the layout, which GONE would
            // not. Bit 0x1000 is set only for a non-null Agency, and it gates the name read
            // further down.
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.closestAgency
                            viewModelClosestAgency = viewModel.getClosestAgency();
                        }
                        updateRegistration(1, viewModelClosestAgency);


                        if (viewModelClosestAgency != null) {
                            // read viewModel.closestAgency.get()
                            viewModelClosestAgencyGet = viewModelClosestAgency.get();
                        }


                        // For example, a model whose closestAgency holds null sets 0x200, 0x800
                        // and 0x2000, so 0x1000 stays clear and getName is never called on null.
                        viewModelClosestAgencyGetNull = (viewModelClosestAgencyGet) == (null);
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


                // read viewModel.closestAgency.get() == null ? @string/title_closest_agency_placeholder : @string/title_closest_agency
                viewModelClosestAgencyTitleJavaLangStringViewTextClosestAgencyTitleAndroidStringTitleClosestAgencyPlaceholder = ((viewModelClosestAgencyGetNull) ? (textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency_placeholder)) : (textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency)));
                // read viewModel.closestAgency.get() == null ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingViewClosestAgencyTitleAndroidVISIBLEViewClosestAgencyTitleAndroidINVISIBLE = ((viewModelClosestAgencyGetNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // This mirrors the noButtonSelected block, using slot 2 and bit 0x4 for the yes
            // button.
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.yesButtonSelected
                            viewModelYesButtonSelected = viewModel.getYesButtonSelected();
                        }
                        updateRegistration(2, viewModelYesButtonSelected);


                        if (viewModelYesButtonSelected != null) {
                            // read viewModel.yesButtonSelected.get()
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


                // read viewModel.yesButtonSelected.get() ? @color/color_white : @color/colorLightBlack
                viewModelYesButtonSelectedViewBtnConfirmationYesAndroidColorColorBlackViewBtnConfirmationYesAndroidColorColorWhite = ((viewModelYesButtonSelectedGet) ? (getColorFromResource(btnConfirmationYes, R.color.color_white)) : (getColorFromResource(btnConfirmationYes, R.color.colorLightBlack)));
            }
            // isLoading true shows the progress indicator, and false sets it to GONE so it takes
            // no space.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(3, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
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


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewProgressLoadingIndicatorAndroidVISIBLEViewProgressLoadingIndicatorAndroidGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xf0 includes the onboardDeviceId bit 0x20, so typing also re-evaluates the
            // submit state. The local variable is reused: after the negation it holds
            // !closestAgencySelected. Bit 0x400000 is set only when the agency is selected, which
            // means the device id also has to be checked.
            if ((dirtyFlags & 0xf0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.closestAgencySelected
                            viewModelClosestAgencySelected = viewModel.getClosestAgencySelected();
                        }
                        updateRegistration(4, viewModelClosestAgencySelected);


                        if (viewModelClosestAgencySelected != null) {
                            // read viewModel.closestAgencySelected.get()
                            viewModelClosestAgencySelectedGet = viewModelClosestAgencySelected.get();
                        }


                        // read !viewModel.closestAgencySelected.get()
                        viewModelClosestAgencySelectedGet = !viewModelClosestAgencySelectedGet;
                if((dirtyFlags & 0xf0L) != 0) {
                    if(viewModelClosestAgencySelectedGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
                // Mask 0xe0 is the onboardDeviceId bit plus the viewModel and invalidateAll bits.
                // The value read here feeds the edit text.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onboardDeviceId
                            viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                        }
                        updateLiveDataRegistration(5, viewModelOnboardDeviceId);


                        if (viewModelOnboardDeviceId != null) {
                            // read viewModel.onboardDeviceId.getValue()
                            viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                        }
                }
        }
        // The name is read only when bit 0x1000 marks a non-null Agency.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelClosestAgencyGet != null) {
                    // read viewModel.closestAgency.get().Name
                    viewModelClosestAgencyGetName = viewModelClosestAgencyGet.getName();
                }
        }

            // This is reached only when the agency is selected, and it acts as the right side of a
            // short-circuit OR. The LiveData may be read a second time here, and the reused
            // variable becomes TextUtils.isEmpty(id), which is true for null or "". From here the
            // variable holds !selected || isEmpty(id).
            if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onboardDeviceId
                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                }
                updateLiveDataRegistration(5, viewModelOnboardDeviceId);


                if (viewModelOnboardDeviceId != null) {
                    // read viewModel.onboardDeviceId.getValue()
                    viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                }

                // read TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelClosestAgencySelectedGet = android.text.TextUtils.isEmpty(viewModelOnboardDeviceIdGetValue);

            }

        // Negating the OR gives selected && the id is non-empty. For example: selected with ""
        // gives true, then false, so the button is disabled. Selected with "A1" gives false, then
        // true, so it is enabled. Not selected gives true, then false, so it is disabled.
        if ((dirtyFlags & 0xf0L) != 0) {

                    // read (!viewModel.closestAgencySelected.get()) || (TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()))
                    if ((dirtyFlags & 0xf0L) != 0) {
                        if (viewModelClosestAgencySelectedGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
            // read !(!viewModel.closestAgencySelected.get()) || (TextUtils.isEmpty(viewModel.onboardDeviceId.getValue()))
            viewModelClosestAgencySelectedGet = !viewModelClosestAgencySelectedGet;
        }
            // The name text is "" for a null Agency and otherwise whatever getName returned.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.closestAgency.get() == null ? "" : (viewModel.closestAgency.get().Name)
                    textClosestAgencyOkHttp = ((viewModelClosestAgencyGetNull) ? ("") : (viewModelClosestAgencyGetName));
            }
        // This block runs only on invalidateAll, not on setViewModel. The click callbacks read
        // mViewModel when a click happens, so they do not need to be attached again when the model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnConfirmationNo.setOnClickListener(mCallback28);
            this.btnConfirmationYes.setOnClickListener(mCallback29);
            this.btnSelectAgencySubmit.setOnClickListener(mCallback30);
            // Only the inverse listener is passed to the watcher, so each text edit reaches
            // edittextOnboardDeviceIdandroidTextAttrChanged.onChange and no other text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
            this.textAllAgenciesLink.setOnClickListener(mCallback31);
            // BindingUtils.format gets the link view, two string resources and the colorPrimary
            // value, all resolved from the link's own resources.
            com.quatelin.driveby.utils.BindingUtils.format(this.textAllAgenciesLink, textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed), textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency), getColorFromResource(textAllAgenciesLink, R.color.colorPrimary));
        }
        // The background drawable and the text color are applied together, so the no button's look
        // always reflects the same noButtonSelected value: bg_btn_blue with color_white, or
        // bg_btn_grey with colorLightBlack.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationNo, (android.graphics.drawable.Drawable) ((viewModelNoButtonSelectedGet) ? (getDrawableFromResource(btnConfirmationNo, R.drawable.bg_btn_blue)) : (getDrawableFromResource(btnConfirmationNo, R.drawable.bg_btn_grey))));
            this.btnConfirmationNo.setTextColor(viewModelNoButtonSelectedViewBtnConfirmationNoAndroidColorColorBlackViewBtnConfirmationNoAndroidColorColorWhite);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationYes, (android.graphics.drawable.Drawable) ((viewModelYesButtonSelectedGet) ? (getDrawableFromResource(btnConfirmationYes, R.drawable.bg_btn_blue)) : (getDrawableFromResource(btnConfirmationYes, R.drawable.bg_btn_grey))));
            this.btnConfirmationYes.setTextColor(viewModelYesButtonSelectedViewBtnConfirmationYesAndroidColorColorBlackViewBtnConfirmationYesAndroidColorColorWhite);
        }
        // The submit button gets the final value from the step above: enabled only when an agency
        // is selected and the device id is non-empty.
        if ((dirtyFlags & 0xf0L) != 0) {

            this.btnSelectAgencySubmit.setEnabled(viewModelClosestAgencySelectedGet);
        }
        // The title, the name and the group visibility all come from the same null check on
        // closestAgency, so they change together.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.closestAgencyGroup.setVisibility(viewModelIsLoadingViewClosestAgencyTitleAndroidVISIBLEViewClosestAgencyTitleAndroidINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgency, textClosestAgencyOkHttp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgencyTitle, viewModelClosestAgencyTitleJavaLangStringViewTextClosestAgencyTitleAndroidStringTitleClosestAgencyPlaceholder);
        }
        // The edit text is refreshed whenever the LiveData, the model or invalidateAll changes.
        // Its own edits arrive here too, through onChange and dirty bit 0x20.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingViewProgressLoadingIndicatorAndroidVISIBLEViewProgressLoadingIndicatorAndroidGONE);
        }
    }
    /**
     * The view model is read at click time, so a click uses whichever model is current. A null
     * model, or a sourceId outside 1 to 4, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback28 on btnConfirmationNo.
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
            // Id 2 comes from mCallback29 on btnConfirmationYes.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closestAgencyYesClick();
                }
                break;
            }
            // Id 3 comes from mCallback30 on btnSelectAgencySubmit. That button is clickable only
            // while executeBindings leaves it enabled.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.submitAgencySelection();
                }
                break;
            }
            // Id 4 comes from mCallback31 on textAllAgenciesLink.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noButtonSelected
        flag 1 (0x2L): viewModel.closestAgency
        flag 2 (0x4L): viewModel.yesButtonSelected
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.closestAgencySelected
        flag 5 (0x20L): viewModel.onboardDeviceId
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
