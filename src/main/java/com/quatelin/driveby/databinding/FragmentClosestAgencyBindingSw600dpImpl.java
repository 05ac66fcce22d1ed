/*
 * Binds a SelectAgencyViewModel to the views of the closest-agency screen through the data binding
 * library, in both directions. Seven observable members of the view model are watched in listener
 * slots 0 to 6; each change sets one bit in mDirtyFlags and requests a rebind, and executeBindings
 * later reads the bits and refreshes only the views that depend on them. Text typed into the
 * onboard device id field flows back into the view model's LiveData through an inverse binding
 * listener. Clicks on four views reach the view model through numbered callbacks dispatched in
 * _internalCallbackOnClick. The constructor must run invalidateAll so that the first bind sets
 * every value and attaches the listeners.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Concrete binding for this layout variant; it fills the view fields declared by
 * FragmentClosestAgencyBinding and receives click callbacks as the OnClickListener.Listener that
 * each numbered callback forwards to.
 */
public class FragmentClosestAgencyBindingSw600dpImpl extends FragmentClosestAgencyBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist in this variant, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can still find and return those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 13 follow the views that take expressions (0 to 10), which keeps the array
        // at the 14 entries requested in the public constructor.
        sViewsWithIds.put(R.id.layout_closest_agency, 11);
        sViewsWithIds.put(R.id.layout_confirmation_container, 12);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called whenever the device id text changes; it copies the current text into
        // viewModel.onboardDeviceId so the view model always holds what the user typed.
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
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound the typed text is dropped rather than stored anywhere.
            if (viewModelJavaLangObjectNull) {

                // viewModel.onboardDeviceId != null
                boolean viewModelOnboardDeviceIdLiveDataJavaLangObjectNull = false;
                // viewModel.onboardDeviceId
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                viewModelOnboardDeviceIdLiveDataJavaLangObjectNull = (viewModelOnboardDeviceId) != (null);
                // A view model whose onboardDeviceId LiveData is null also drops the text, so no
                // write happens.
                if (viewModelOnboardDeviceIdLiveDataJavaLangObjectNull) {

                    // Setting the LiveData notifies slot 6, which sets dirty bit 0x40 and leads to
                    // a rebind that writes the same value back to the field.
                    viewModelOnboardDeviceId.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated root and gathers 14 views into an array
     * indexed as the private constructor expects.
     */
    public FragmentClosestAgencyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable listener slots, matching localFieldId 0 to
     * 6 in onFieldChange.
     */
    private FragmentClosestAgencyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the base class; the nulls stand for views the base
        // declares but this layout variant does not contain.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // Clearing the tags used during mapping leaves the views with no binding tag once they are
        // stored in fields.
        this.btnConfirmationNo.setTag(null);
        this.btnConfirmationYes.setTag(null);
        this.btnSelectAgencySubmit.setTag(null);
        this.closestAgencyGroup.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.imgBus.setTag(null);
        // The root FrameLayout has no field in the base class, so it is kept here as mboundView0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.textAllAgenciesLink.setTag(null);
        this.textClosestAgency.setTag(null);
        this.textClosestAgencyTitle.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 3);
        // Runs last, after every field and callback is assigned, because the first executeBindings
        // reads all of them.
        invalidateAll();
    }

    /**
     * Schedules a full rebind; the single bit 0x100 is part of every mask tested in
     * executeBindings, so every block runs and the one-time listener setup under 0x100 is done.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value; bit 0x100 alone is
                // enough because each mask includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set; the bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use so a bit being set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 (the view model) is known here; any other id is ignored and false is
     * returned so the caller knows it was not set.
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
     * Stores the new view model and sets bit 0x80, which is included in every block mask, so a
     * rebind rereads every member from the new object and moves every listener registration onto
     * it.
     */
    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Property id 1 matches the id tested in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from listener slot localFieldId to the handler for that member; the slot
     * numbers are the first arguments of the updateRegistration and updateLiveDataRegistration
     * calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 noButtonSelected, 1 closestAgency, 2 yesButtonSelected, 3 isLoading, 4
        // keyboardOpen, 5 closestAgencySelected, 6 onboardDeviceId.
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
                return onChangeViewModelKeyboardOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelClosestAgencySelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelOnboardDeviceId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is asked for.
        return false;
    }
    /**
     * Only fieldId 0 marks the member dirty (bit 0x1); any other field id returns false and causes
     * no rebind.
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
     * Sets bit 0x2 when the closest agency changes; that bit drives the group visibility, title
     * and name text.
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
    /**
     * Sets bit 0x4, which drives the background and text color of the Yes button.
     */
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives the progress indicator's visibility.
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
     * Sets bit 0x10, which drives the imgBus call to BindingUtils.visibilityThroughConstraints.
     */
    private boolean onChangeViewModelKeyboardOpen(androidx.databinding.ObservableBoolean ViewModelKeyboardOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which feeds the submit button's enabled state.
     */
    private boolean onChangeViewModelClosestAgencySelected(androidx.databinding.ObservableBoolean ViewModelClosestAgencySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData change for the device id sets bit 0x40; that bit lies in mask 0x1c0 (field text)
     * and in mask 0x1e0 (submit enabled), so typing can enable the submit button.
     */
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits, evaluates each expression whose inputs changed, then writes the
     * results to the views in a second pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that arrives while binding sets a fresh bit in
        // mDirtyFlags and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held in a local so a setViewModel call during binding cannot swap the object halfway
        // through.
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        int viewModelClosestAgencyGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelClosestAgencyGetValueNameString = null;
        boolean viewModelClosestAgencySelectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoButtonSelectedGet = false;
        java.lang.String closestAgencyNameText = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        boolean viewModelClosestAgencyGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelYesButtonSelectedGet = false;
        com.quatelin.driveby.data.models.Agency viewModelClosestAgencyGetValue = null;
        androidx.databinding.ObservableBoolean viewModelClosestAgencySelected = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelYesButtonSelectedGetBoolean0X1GetDrawableBgBtnBlueViewModelYesButtonSelectedGetBooleanFalseGetDrawableBgBtnGrey = null;
        androidx.databinding.ObservableBoolean viewModelYesButtonSelected = null;
        boolean viewModelKeyboardOpenGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardOpenGet = false;
        boolean viewModelKeyboardOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelNoButtonSelected = null;
        java.lang.String viewModelOnboardDeviceIdGetValue = null;
        int viewModelYesButtonSelectedGetViewBoolean0X1ViewColorColor_whiteViewColorColorLightBlack = 0;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> viewModelClosestAgency = null;
        boolean viewModelNoButtonSelectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClosestAgencySelectedGet = false;
        boolean viewModelClosestAgencySelectedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelClosestAgencySelectedGet = false;
        java.lang.String viewModelTextClosestAgencyTitleResourcesGetStringRValueStringTitleClosestAgency = null;
        androidx.databinding.ObservableBoolean viewModelKeyboardOpen = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelNoButtonSelectedGetBoolean0X1GetDrawableBgBtnBlueViewModelNoButtonSelectedGetBooleanFalseGetDrawableBgBtnGrey = null;
        int viewModelNoButtonSelectedGetViewBoolean0X1ViewColorColor_whiteViewColorColorLightBlack = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean textUtilsIsEmptyViewModelOnboardDeviceIdGetValue = false;
        boolean viewModelClosestAgencyNotSelectedOrOnboardDeviceIdEmpty = false;
        boolean btnSelectAgencySubmitEnabled = false;
        boolean viewModelYesButtonSelectedGet = false;


        // 0x1ff covers bits 0x1 through 0x100, so this is entered whenever any watched member, the
        // view model or a full invalidate is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x181 is noButtonSelected (0x1), view model (0x80) or full invalidate (0x100).
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noButtonSelected
                            viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                        }
                        // Moves slot 0's listener to the current observable; with a null view
                        // model the member stays null and the value read below keeps the default
                        // false.
                        updateRegistration(0, viewModelNoButtonSelected);


                        if (viewModelNoButtonSelected != null) {
                            // read viewModel.noButtonSelected.get()
                            viewModelNoButtonSelectedGet = viewModelNoButtonSelected.get();
                        }
                    // The bits set here only mark which branch was taken in the local copy;
                    // nothing later in this method tests them.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelNoButtonSelectedGet) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noButtonSelected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNoButtonSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoButtonSelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noButtonSelected.get()) ? @drawable/bg_btn_blue : @drawable/bg_btn_grey
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoButtonSelectedGetBoolean0X1GetDrawableBgBtnBlueViewModelNoButtonSelectedGetBooleanFalseGetDrawableBgBtnGrey = androidxDatabindingViewDataBindingSafeUnboxViewModelNoButtonSelectedGet ? getDrawableFromResource(this.btnConfirmationNo, R.drawable.bg_btn_blue) : getDrawableFromResource(this.btnConfirmationNo, R.drawable.bg_btn_grey);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noButtonSelected.get()) ? @color/color_white : @color/colorLightBlack
                    viewModelNoButtonSelectedGetViewBoolean0X1ViewColorColor_whiteViewColorColorLightBlack = androidxDatabindingViewDataBindingSafeUnboxViewModelNoButtonSelectedGet ? getColorFromResource(this.btnConfirmationNo, R.color.color_white) : getColorFromResource(this.btnConfirmationNo, R.color.colorLightBlack);
                }

                // 0x182 adds the closestAgency bit 0x2 to the view model and invalidate bits.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.closestAgency
                            viewModelClosestAgency = viewModel.getClosestAgency();
                        }
                        // Slot 1 watches the ObservableField; only a change to the whole field,
                        // not to fields inside Agency, triggers a rebind.
                        updateRegistration(1, viewModelClosestAgency);


                        if (viewModelClosestAgency != null) {
                            // read viewModel.closestAgency.get()
                            viewModelClosestAgencyGetValue = viewModelClosestAgency.get();
                        }


                        // read viewModel.closestAgency.get() != null
                        viewModelClosestAgencyGetValueJavaLangObjectNull = (viewModelClosestAgencyGetValue) != (null);
                    // Branch marker bits on the local copy only; they have no effect on the views.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelClosestAgencyGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelClosestAgencyGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.closestAgency.get() != null ? View.VISIBLE : View.INVISIBLE
                    viewModelClosestAgencyGetValueViewVISIBLEViewINVISIBLE = viewModelClosestAgencyGetValueJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    // read viewModel.closestAgency.get() == null ? @string/title_closest_agency_placeholder : @string/title_closest_agency
                    viewModelTextClosestAgencyTitleResourcesGetStringRValueStringTitleClosestAgency = viewModelClosestAgencyGetValueJavaLangObjectNull ? textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency) : textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency_placeholder);


                    // getName is reached only for a non-null agency; the name stays null otherwise
                    // and is replaced by an empty string further down.
                    if (viewModelClosestAgencyGetValue != null) {
                        // read viewModel.closestAgency.get().getName()
                        viewModelClosestAgencyGetValueNameString = viewModelClosestAgencyGetValue.getName();
                    }
                }

                // 0x184 is yesButtonSelected (0x4) together with the view model and invalidate
                // bits; it mirrors the No button block with slot 2.
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.yesButtonSelected
                            viewModelYesButtonSelected = viewModel.getYesButtonSelected();
                        }
                        updateRegistration(2, viewModelYesButtonSelected);


                        if (viewModelYesButtonSelected != null) {
                            // read viewModel.yesButtonSelected.get()
                            viewModelYesButtonSelectedGet = viewModelYesButtonSelected.get();
                        }
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelYesButtonSelectedGet) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.yesButtonSelected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelYesButtonSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYesButtonSelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.yesButtonSelected.get()) ? @drawable/bg_btn_blue : @drawable/bg_btn_grey
                    androidxDatabindingViewDataBindingSafeUnboxViewModelYesButtonSelectedGetBoolean0X1GetDrawableBgBtnBlueViewModelYesButtonSelectedGetBooleanFalseGetDrawableBgBtnGrey = androidxDatabindingViewDataBindingSafeUnboxViewModelYesButtonSelectedGet ? getDrawableFromResource(this.btnConfirmationYes, R.drawable.bg_btn_blue) : getDrawableFromResource(this.btnConfirmationYes, R.drawable.bg_btn_grey);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.yesButtonSelected.get()) ? @color/color_white : @color/colorLightBlack
                    viewModelYesButtonSelectedGetViewBoolean0X1ViewColorColor_whiteViewColorColorLightBlack = androidxDatabindingViewDataBindingSafeUnboxViewModelYesButtonSelectedGet ? getColorFromResource(this.btnConfirmationYes, R.color.color_white) : getColorFromResource(this.btnConfirmationYes, R.color.colorLightBlack);
                }

                // 0x188 is isLoading (0x8) plus view model and invalidate; loading shows the
                // progress indicator, otherwise it is GONE.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(3, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                    // Marker bits 0x10000 and 0x8000 only record the branch and are not read
                    // later.
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingGetViewVISIBLEViewGONE = viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // 0x190 is keyboardOpen (0x10) plus view model and invalidate; the flag is negated
                // before it is handed to BindingUtils.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.keyboardOpen
                            viewModelKeyboardOpen = viewModel.getKeyboardOpen();
                        }
                        updateRegistration(4, viewModelKeyboardOpen);


                        if (viewModelKeyboardOpen != null) {
                            // read viewModel.keyboardOpen.get()
                            viewModelKeyboardOpenGet = viewModelKeyboardOpen.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keyboardOpen.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyboardOpenGet);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keyboardOpen.get()))
                    viewModelKeyboardOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardOpenGet = !(androidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardOpenGet);
                }

                // 0x1e0 joins closestAgencySelected (0x20) with onboardDeviceId (0x40), the view
                // model and invalidate, because the submit state depends on both members.
                if ((dirtyFlags & 0x1e0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.closestAgencySelected
                            viewModelClosestAgencySelected = viewModel.getClosestAgencySelected();
                        }
                        // Slot 5 is registered here; the device id's slot 6 is registered in the
                        // next block or in the 0x800000 block.
                        updateRegistration(5, viewModelClosestAgencySelected);


                        if (viewModelClosestAgencySelected != null) {
                            // read viewModel.closestAgencySelected.get()
                            viewModelClosestAgencySelectedGet = viewModelClosestAgencySelected.get();
                        }
                    // Bit 0x800000 is set only when the agency is marked selected, and it is the
                    // one marker bit read later: it gates the empty check on the device id.
                    if((dirtyFlags & 0x1e0L) != 0) {
                        if(viewModelClosestAgencySelectedGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closestAgencySelected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelClosestAgencySelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClosestAgencySelectedGet);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closestAgencySelected.get()))
                    viewModelClosestAgencySelectedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelClosestAgencySelectedGet = !(androidxDatabindingViewDataBindingSafeUnboxViewModelClosestAgencySelectedGet);
                }

                // 0x1c0 is onboardDeviceId (0x40), view model and invalidate; the value read here
                // is written into the text field.
                if ((dirtyFlags & 0x1c0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.onboardDeviceId
                                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                            }
                            // LiveData uses its own registration call so its observer follows the
                            // lifecycle owner handed to the binding.
                            updateLiveDataRegistration(6, viewModelOnboardDeviceId);


                            if (viewModelOnboardDeviceId != null) {
                                // read viewModel.onboardDeviceId.getValue()
                                viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                            }
                }
        }

        // Reached only when the agency is selected; the device id is read again here because the
        // 0x1c0 block may not have run, for example when only bit 0x20 changed.
        if ((dirtyFlags & 0x800000L) != 0) {


            if (viewModel != null) {
                // read viewModel.onboardDeviceId
                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
            }
            updateLiveDataRegistration(6, viewModelOnboardDeviceId);


            if (viewModelOnboardDeviceId != null) {
                // read viewModel.onboardDeviceId.getValue()
                viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
            }

            // read android.text.TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
            textUtilsIsEmptyViewModelOnboardDeviceIdGetValue = android.text.TextUtils.isEmpty(viewModelOnboardDeviceIdGetValue);
        }

        // Null agency yields "" instead of a null name. Example: agency null gives text "" and an
        // INVISIBLE group; an agency named X gives text X and a VISIBLE group.
        if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel.closestAgency.get() == null ? "" : viewModel.closestAgency.get().getName()
                closestAgencyNameText = viewModelClosestAgencyGetValueJavaLangObjectNull ? viewModelClosestAgencyGetValueNameString : "";
        }
        // Example: not selected gives true, so submit is disabled; selected with id "" gives true,
        // disabled; selected with id "abc" gives false, enabled.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read !viewModel.closestAgencySelected.get() ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelClosestAgencyNotSelectedOrOnboardDeviceIdEmpty = viewModelClosestAgencySelectedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelClosestAgencySelectedGet ? true : textUtilsIsEmptyViewModelOnboardDeviceIdGetValue;
            // Marker bits on the local copy only; the enabled value below is what reaches the
            // view.
            if(viewModelClosestAgencyNotSelectedOrOnboardDeviceIdEmpty) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
                // submit is only enabled once the agency is confirmed and a device id is entered
                btnSelectAgencySubmitEnabled = !(viewModelClosestAgencyNotSelectedOrOnboardDeviceIdEmpty);
        }

        // Bit 0x100 is set only by invalidateAll, so the click listeners, text watcher and link
        // text are installed once per full invalidate and are not redone on member changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnConfirmationNo.setOnClickListener(mCallback1);
            this.btnConfirmationYes.setOnClickListener(mCallback2);
            this.btnSelectAgencySubmit.setOnClickListener(mCallback3);
            // Only the after-change hook is null-free: the inverse listener is attached so each
            // edit runs onChange and writes back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
            // The four callbacks map to sourceIds 1 No, 2 Yes, 3 submit and 4 the all-agencies
            // link.
            this.textAllAgenciesLink.setOnClickListener(mCallback4);
            String textAllAgenciesLinkTextAllAgenciesLinkResourcesGetStringRIdActionAgencyNotListed = null;
            String textAllAgenciesLinkTextAllAgenciesLinkResourcesGetStringRIdActionSearchForAgency = null;
            textAllAgenciesLinkTextAllAgenciesLinkResourcesGetStringRIdActionAgencyNotListed = textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed);
            textAllAgenciesLinkTextAllAgenciesLinkResourcesGetStringRIdActionSearchForAgency = textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency);
            // The link text is built from two string resources and the primary color, all fixed,
            // which is why it is set only under 0x100.
            com.quatelin.driveby.utils.BindingUtils.format(this.textAllAgenciesLink, textAllAgenciesLinkTextAllAgenciesLinkResourcesGetStringRIdActionAgencyNotListed, textAllAgenciesLinkTextAllAgenciesLinkResourcesGetStringRIdActionSearchForAgency, getColorFromResource(textAllAgenciesLink, R.color.colorPrimary));
        }
        // The second pass writes each view only when its mask matches, using the values computed
        // in the first pass.
        if ((dirtyFlags & 0x182L) != 0) {

            this.closestAgencyGroup.setVisibility(viewModelClosestAgencyGetValueViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgency, closestAgencyNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgencyTitle, viewModelTextClosestAgencyTitleResourcesGetStringRValueStringTitleClosestAgency);
        }
        // Writes the LiveData value back into the field; with no view model this sets null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        // The constraint layout is passed along with imgBus and the negated keyboardOpen value;
        // what is done with them lies inside BindingUtils.
        if ((dirtyFlags & 0x190L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.visibilityThroughConstraints(this.imgBus, viewModelKeyboardOpenGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelKeyboardOpenGet, this.layoutClosestAgency);
        }
        // No button background and text color are written together so the two never disagree.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationNo, androidxDatabindingViewDataBindingSafeUnboxViewModelNoButtonSelectedGetBoolean0X1GetDrawableBgBtnBlueViewModelNoButtonSelectedGetBooleanFalseGetDrawableBgBtnGrey);
            this.btnConfirmationNo.setTextColor(viewModelNoButtonSelectedGetViewBoolean0X1ViewColorColor_whiteViewColorColorLightBlack);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationYes, androidxDatabindingViewDataBindingSafeUnboxViewModelYesButtonSelectedGetBoolean0X1GetDrawableBgBtnBlueViewModelYesButtonSelectedGetBooleanFalseGetDrawableBgBtnGrey);
            this.btnConfirmationYes.setTextColor(viewModelYesButtonSelectedGetViewBoolean0X1ViewColorColor_whiteViewColorColorLightBlack);
        }
        // Only the progress indicator's visibility depends on isLoading.
        if ((dirtyFlags & 0x188L) != 0) {

            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
        }
        // Recomputed on any change to the selected flag or the device id, as set up in the 0x1e0
        // block.
        if ((dirtyFlags & 0x1e0L) != 0) {

            this.btnSelectAgencySubmit.setEnabled(btnSelectAgencySubmitEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 is btnConfirmationNo.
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

                    // Source 2 is btnConfirmationYes.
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

                    // Source 3 is btnSelectAgencySubmit, which is only enabled once the conditions
                    // in executeBindings hold.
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

                    // Source 4 is textAllAgenciesLink.
                    viewModel.onSearchAgenciesClick();
                }
                break;
            }
        }
    }
}
