/*
 * Binds a fragment layout to a SelectAgencyViewModel. executeBindings reads the model's observable
 * fields and LiveData and writes them into the views, while click listeners and a text watcher
 * carry user input back into the model. The state shared between threads is mDirtyFlags, a bit set
 * guarded by synchronized(this). setViewModel, invalidateAll and the onChange handlers set bits
 * and ask for a rebind, and executeBindings takes and clears the bits in one step. Bits 0 to 6
 * each stand for one observable property, bit 7 for the model reference and bit 8 for a full
 * refresh, and each updateRegistration slot matches a case in onFieldChange, which routes later
 * changes back to their bit.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.BR;
import com.quatelin.driveby.R;

/**
 * Implements Listener so the four click listeners built in the constructor can hand each click
 * back to _internalCallbackOnClick together with the id they were created with.
 */
public class FragmentClosestAgencyBindingImpl extends FragmentClosestAgencyBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the ids of views that have no bound expression, with their slots 11 to 14 in the
     * bindings array; slots 0 to 10 are the views that carry bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_closest_agency, 11);
        sViewsWithIds.put(R.id.layout_confirmation_container, 12);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
    }


    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Each of the four listeners is created once in the constructor with an id from 1 to 4 and is
     * attached only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    @Nullable
    private final android.view.View.OnClickListener mCallback41;


    public FragmentClosestAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 15 covers indices 0 to 14, which is every index the private constructor
        // reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }


    private FragmentClosestAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up matches the seven observable slots, 0 to 6, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[7]
                , null
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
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
        // Each tag is cleared once the bindings array has located its view, so the tag no longer
        // holds a value after construction.
        this.btnConfirmationNo.setTag(null);
        this.btnConfirmationYes.setTag(null);
        this.btnSelectAgencySubmit.setTag(null);
        this.closestAgencyGroup.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.imgBus.setTag(null);
        // Slot 0, the root FrameLayout, is not among the views passed to super, so this class
        // keeps it in its own field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.textAllAgenciesLink.setTag(null);
        this.textClosestAgency.setTag(null);
        this.textClosestAgencyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 4);
        // Mark every binding dirty
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x100 rather than OR-ing it in is enough, because every update mask in
            // executeBindings includes bit 8, so this single bit makes every block run;
            // requestRebind is called outside the lock.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist while any bit is set, whether it came from setViewModel, an
            // observable change or invalidateAll; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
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
        // Nothing is re-read here: bit 7 (0x80) is in every update mask, so the next
        // executeBindings re-reads and re-registers all seven properties from the new model, or
        // falls back to defaults when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and slot n sets dirty bit 1<<n; for example, slot 6 (onboardDeviceId)
        // sets 0x40. An unknown slot reports no change.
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
        return false;
    }
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; notifications for
        // any other field id return false. The six handlers below follow the same rule, each for
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives mask 0x182, which covers closestAgencyGroup visibility, the title text and
     * the agency name text.
     */
    private boolean onChangeViewModelClosestAgency(androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> ViewModelClosestAgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mask 0x184, which sets the Yes button's background and text colour.
     */
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mask 0x188, which only sets the progress indicator's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mask 0x190, which only affects the imgBus constraint binding.
     */
    private boolean onChangeViewModelKeyboardOpen(androidx.databinding.ObservableBoolean ViewModelKeyboardOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mask 0x1e0, which recomputes whether the submit button is enabled.
     */
    private boolean onChangeViewModelClosestAgencySelected(androidx.databinding.ObservableBoolean ViewModelClosestAgencySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit for this LiveData, 0x40, is in both 0x1c0 and 0x1e0, so a new value rewrites the
     * text field and also re-evaluates submit enablement.
     */
    private boolean onChangeViewModelOnboardDeviceId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelNoButtonSelectedBtnConfirmationNoAndroidDrawableBgBtnBlueBtnConfirmationNoAndroidDrawableBgBtnGrey = null;
        int viewModelNoButtonSelectedBtnConfirmationNoColorWhiteBtnConfirmationNoColorLightBlack = 0;
        android.graphics.drawable.Drawable viewModelYesButtonSelectedBtnConfirmationYesAndroidDrawableBgBtnBlueBtnConfirmationYesAndroidDrawableBgBtnGrey = null;
        int viewModelYesButtonSelectedBtnConfirmationYesColorWhiteBtnConfirmationYesColorLightBlack = 0;
        java.lang.String viewModelClosestAgencyIsNullViewClosestAgencyTitleGetResourcesGetStringRStringTitleClosestAgencyPlaceholderViewClosestAgencyTitleGetResourcesGetStringRStringTitleClosestAgency = null;
        int viewModelClosestAgencyIsNullViewInvisibleViewVisible = 0;
        int viewModelIsLoadingViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;
        java.lang.String viewModelOnboardDeviceIdGetValue = null;
        boolean viewModelOnboardDeviceIdGetValueIsEmpty = false;
        // The model is read once into a local. When it is null, every value below keeps its
        // default: both buttons grey, placeholder title, group INVISIBLE, name empty, loader GONE,
        // inverted keyboard flag true and submit disabled.
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNoButtonSelected = null;
        boolean viewModelNoButtonSelectedGet = false;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> viewModelClosestAgency = null;
        com.quatelin.driveby.data.models.Agency viewModelClosestAgencyGet = null;
        boolean viewModelClosestAgencyIsNull = false;
        java.lang.String viewModelClosestAgencyName = null;
        androidx.databinding.ObservableBoolean viewModelYesButtonSelected = null;
        boolean viewModelYesButtonSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelKeyboardOpen = null;
        boolean notViewModelKeyboardOpen = false;
        androidx.databinding.ObservableBoolean viewModelClosestAgencySelected = null;
        boolean notViewModelClosestAgencySelected = false;
        boolean submitDisabled = false;
        boolean submitEnabled = false;

        // Mask 0x1ff is bits 0 to 8. Bits from 0x200 upward never reach mDirtyFlags; they are set
        // only on the local copy to record which side of a condition was taken, and only 0x2000
        // and 0x800000 are tested later.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 (noButtonSelected), bit 7 and bit 8. For example, toggling
            // noButtonSelected alone sets 0x1, so only this block and the No-button styling
            // further down run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noButtonSelected
                        viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                    }
                    // Ties slot 0, which onFieldChange case 0 maps back to bit 0x1, to whichever
                    // observable was just read; a missing model or field leaves the flag false.
                    updateRegistration(0, viewModelNoButtonSelected);


                    if (viewModelNoButtonSelected != null) {
                        // read viewModel.noButtonSelected.get()
                        viewModelNoButtonSelectedGet = viewModelNoButtonSelected.get();
                    }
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


                    // read viewModel.noButtonSelected.get() ? @drawable/bg_btn_blue : @drawable/bg_btn_grey
                    viewModelNoButtonSelectedBtnConfirmationNoAndroidDrawableBgBtnBlueBtnConfirmationNoAndroidDrawableBgBtnGrey = ((viewModelNoButtonSelectedGet) ? (getDrawableFromResource(btnConfirmationNo, R.drawable.bg_btn_blue)) : (getDrawableFromResource(btnConfirmationNo, R.drawable.bg_btn_grey)));
                    // read viewModel.noButtonSelected.get() ? @color/color_white : @color/colorLightBlack
                    viewModelNoButtonSelectedBtnConfirmationNoColorWhiteBtnConfirmationNoColorLightBlack = ((viewModelNoButtonSelectedGet) ? (getColorFromResource(btnConfirmationNo, R.color.color_white)) : (getColorFromResource(btnConfirmationNo, R.color.colorLightBlack)));
            }
            // A null agency, including the case of no model, selects the placeholder title and
            // hides closestAgencyGroup with INVISIBLE rather than GONE, so the group keeps its
            // layout space.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closestAgency
                        viewModelClosestAgency = viewModel.getClosestAgency();
                    }
                    updateRegistration(1, viewModelClosestAgency);


                    if (viewModelClosestAgency != null) {
                        // read viewModel.closestAgency.get()
                        viewModelClosestAgencyGet = viewModelClosestAgency.get();
                    }
                    // read (viewModel.closestAgency.get()) == (null)
                    viewModelClosestAgencyIsNull = (viewModelClosestAgencyGet) == (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelClosestAgencyIsNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            // 0x2000 is set only when an agency exists, and it gates the later
                            // read of the agency's name.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModel.closestAgency.get()) == (null) ? @string/title_closest_agency_placeholder : @string/title_closest_agency
                    viewModelClosestAgencyIsNullViewClosestAgencyTitleGetResourcesGetStringRStringTitleClosestAgencyPlaceholderViewClosestAgencyTitleGetResourcesGetStringRStringTitleClosestAgency = ((viewModelClosestAgencyIsNull) ? (textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency_placeholder)) : (textClosestAgencyTitle.getResources().getString(R.string.title_closest_agency)));
                    // read (viewModel.closestAgency.get()) == (null) ? View.INVISIBLE : View.VISIBLE
                    viewModelClosestAgencyIsNullViewInvisibleViewVisible = ((viewModelClosestAgencyIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            }
            // Mirrors the No-button block for yesButtonSelected with bit 2 and slot 2: true gives
            // bg_btn_blue with white text, while false or missing gives bg_btn_grey with
            // colorLightBlack.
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


                    // read viewModel.yesButtonSelected.get() ? @drawable/bg_btn_blue : @drawable/bg_btn_grey
                    viewModelYesButtonSelectedBtnConfirmationYesAndroidDrawableBgBtnBlueBtnConfirmationYesAndroidDrawableBgBtnGrey = ((viewModelYesButtonSelectedGet) ? (getDrawableFromResource(btnConfirmationYes, R.drawable.bg_btn_blue)) : (getDrawableFromResource(btnConfirmationYes, R.drawable.bg_btn_grey)));
                    // read viewModel.yesButtonSelected.get() ? @color/color_white : @color/colorLightBlack
                    viewModelYesButtonSelectedBtnConfirmationYesColorWhiteBtnConfirmationYesColorLightBlack = ((viewModelYesButtonSelectedGet) ? (getColorFromResource(btnConfirmationYes, R.color.color_white)) : (getColorFromResource(btnConfirmationYes, R.color.colorLightBlack)));
            }
            // True gives VISIBLE; false, or no model or field, gives GONE, so the hidden indicator
            // takes no space.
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
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVisibleViewGone = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // notViewModelKeyboardOpen first holds keyboardOpen.get() and is then negated in
            // place, so a missing model or field yields true.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyboardOpen
                        viewModelKeyboardOpen = viewModel.getKeyboardOpen();
                    }
                    updateRegistration(4, viewModelKeyboardOpen);


                    if (viewModelKeyboardOpen != null) {
                        // read viewModel.keyboardOpen.get()
                        notViewModelKeyboardOpen = viewModelKeyboardOpen.get();
                    }


                    // read !viewModel.keyboardOpen.get()
                    notViewModelKeyboardOpen = !notViewModelKeyboardOpen;
            }
            // 0x1e0 includes bit 6 (onboardDeviceId) as well as bit 5, because enablement depends
            // on both. The inverted selection flag picks 0x800000 only when the agency is
            // selected.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closestAgencySelected
                        viewModelClosestAgencySelected = viewModel.getClosestAgencySelected();
                    }
                    updateRegistration(5, viewModelClosestAgencySelected);


                    if (viewModelClosestAgencySelected != null) {
                        // read viewModel.closestAgencySelected.get()
                        notViewModelClosestAgencySelected = viewModelClosestAgencySelected.get();
                    }


                    // read !viewModel.closestAgencySelected.get()
                    notViewModelClosestAgencySelected = !notViewModelClosestAgencySelected;
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(notViewModelClosestAgencySelected) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x1c0 reacts to onboardDeviceId, the model or a full refresh; the raw value read
            // here feeds the text field, and null is a valid result.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onboardDeviceId
                        viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                    }
                    // LiveData is registered with updateLiveDataRegistration instead of
                    // updateRegistration, and its slot 6 maps to case 6 in onFieldChange.
                    updateLiveDataRegistration(6, viewModelOnboardDeviceId);


                    if (viewModelOnboardDeviceId != null) {
                        // read viewModel.onboardDeviceId.getValue()
                        viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                    }
            }
        }
        // Runs only when the agency is non-null, so getName is never called on null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelClosestAgencyGet != null) {
                    // read viewModel.closestAgency.get().name
                    viewModelClosestAgencyName = viewModelClosestAgencyGet.getName();
                }
        }
        // The device id is read again here only when closestAgencySelected is true, because only
        // then can it decide the submit state; TextUtils.isEmpty treats null and "" alike.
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


                // read TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelOnboardDeviceIdGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelOnboardDeviceIdGetValue);
        }
        // A null agency shows an empty string; otherwise the name read above is shown, and that
        // name may itself be null.
        if ((dirtyFlags & 0x182L) != 0) {

                // read (viewModel.closestAgency.get()) == (null) ? "" : viewModel.closestAgency.get().name
                viewModelClosestAgencyName = ((viewModelClosestAgencyIsNull) ? ("") : (viewModelClosestAgencyName));
        }
        else {
                // This value is never applied, because the setText that uses it sits behind the
                // same 0x182 mask.
                viewModelClosestAgencyName = null;
        }
        // submitDisabled is true when no agency is selected or the device id is empty. For
        // example, selected with id "" gives disabled, selected with id "42" gives enabled, and
        // not selected gives disabled whatever the id.
        if ((dirtyFlags & 0x1e0L) != 0) {

                // read (!viewModel.closestAgencySelected.get()) ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                submitDisabled = ((notViewModelClosestAgencySelected) ? (true) : (viewModelOnboardDeviceIdGetValueIsEmpty));
            if((dirtyFlags & 0x1e0L) != 0) {
                if(submitDisabled) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                submitEnabled = !submitDisabled;
        }
        // View writes begin here, each behind the same mask used when its value was computed, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x182L) != 0) {

            this.closestAgencyGroup.setVisibility(viewModelClosestAgencyIsNullViewInvisibleViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgency, viewModelClosestAgencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClosestAgencyTitle, viewModelClosestAgencyIsNullViewClosestAgencyTitleGetResourcesGetStringRStringTitleClosestAgencyPlaceholderViewClosestAgencyTitleGetResourcesGetStringRStringTitleClosestAgency);
        }
        // Listeners, the text watcher and the link text are installed only on a full refresh (bit
        // 8); none of them depends on the model, so setViewModel does not reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnConfirmationNo.setOnClickListener(mCallback38);
            this.btnConfirmationYes.setOnClickListener(mCallback39);
            this.btnSelectAgencySubmit.setOnClickListener(mCallback40);
            // Only the after-change hook is set: the inverse listener that copies typed text back
            // into onboardDeviceId.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
            this.textAllAgenciesLink.setOnClickListener(mCallback41);
            // The link text is built only on this full refresh from two string resources and
            // colorPrimary, and is not rebuilt when the model changes.
            com.quatelin.driveby.utils.BindingUtils.format(this.textAllAgenciesLink, this.textAllAgenciesLink.getResources().getString(R.string.action_agency_not_listed), this.textAllAgenciesLink.getResources().getString(R.string.action_search_for_agency), getColorFromResource(this.textAllAgenciesLink, R.color.colorPrimary));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes imgBus, the inverted keyboard flag and layoutClosestAgency to
            // BindingUtils.visibilityThroughConstraints.
            com.quatelin.driveby.utils.BindingUtils.visibilityThroughConstraints(this.imgBus, notViewModelKeyboardOpen, this.layoutClosestAgency);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
            // echoing typed text back from onboardDeviceId does not restart the text watcher in a
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationNo, viewModelNoButtonSelectedBtnConfirmationNoAndroidDrawableBgBtnBlueBtnConfirmationNoAndroidDrawableBgBtnGrey);
            this.btnConfirmationNo.setTextColor(viewModelNoButtonSelectedBtnConfirmationNoColorWhiteBtnConfirmationNoColorLightBlack);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirmationYes, viewModelYesButtonSelectedBtnConfirmationYesAndroidDrawableBgBtnBlueBtnConfirmationYesAndroidDrawableBgBtnGrey);
            this.btnConfirmationYes.setTextColor(viewModelYesButtonSelectedBtnConfirmationYesColorWhiteBtnConfirmationYesColorLightBlack);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            // Applies the enablement worked out from the agency selection and the device id.
            this.btnSelectAgencySubmit.setEnabled(submitEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is read once, so the null check and the call use the same reference even if
        // setViewModel runs in between; with no model, a click does nothing.
        com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // sourceId is the id each listener was created with in the constructor; any value outside
        // 1 to 4 is ignored.
        switch(sourceId) {
            case 2: {
                if(viewModelJavaLangObjectNull) {



                    viewModel.closestAgencyYesClick();
                }
                break;
            }
            case 3: {
                if(viewModelJavaLangObjectNull){
                viewModel.submitAgencySelection();
                }
                break;
            }
            case 1: {
                if(viewModelJavaLangObjectNull){
                viewModel.closestAgencyNoClick();
                }
                break;
            }
            case 4: {
                if(viewModelJavaLangObjectNull){
                viewModel.onSearchAgenciesClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change. It reads the field's text and stores it in
        // viewModel.onboardDeviceId through LiveData.setValue, which must be called on the main
        // thread, and it does nothing when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.onboardDeviceId.getValue()
            //         is viewModel.onboardDeviceId.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // edittextOnboardDeviceId.getTextString()
            java.lang.String edittextOnboardDeviceIdGetTextString = null;
            // viewModel != null // viewModel.onboardDeviceId != null
            boolean viewModelOnboardDeviceIdJavaLangObjectNull = false;
            // viewModel
            com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel = mViewModel;
            // viewModel.onboardDeviceId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOnboardDeviceId = null;



            // Read edittextOnboardDeviceId.getTextString()
            edittextOnboardDeviceIdGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextOnboardDeviceId);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();

                // viewModel.onboardDeviceId != null
                viewModelOnboardDeviceIdJavaLangObjectNull = (viewModelOnboardDeviceId) != (null);
                if (viewModelOnboardDeviceIdJavaLangObjectNull) {




                    // While slot 6 is observing this LiveData, the new value reaches
                    // onChangeViewModelOnboardDeviceId and marks 0x40, so the field and the submit
                    // state are recomputed on the next pass.
                    viewModelOnboardDeviceId.setValue(edittextOnboardDeviceIdGetTextString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noButtonSelected
        flag 1 (0x2L): viewModel.closestAgency
        flag 2 (0x4L): viewModel.yesButtonSelected
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.keyboardOpen
        flag 5 (0x20L): viewModel.closestAgencySelected
        flag 6 (0x40L): viewModel.onboardDeviceId
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
