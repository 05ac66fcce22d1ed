/*
 * Keeps the arrival screen's views in step with an ArrivalViewModel by recording which input
 * changed in a bitmask and rewriting only the views that depend on it. Setting the view model, or
 * a change in any of its seven watched observables, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the mask under the lock, re-registers observers,
 * reads current values and pushes them into the views. The depart button's text and enabled state
 * depend on the current tab and the pickup list together. Its clicks come back through a numbered
 * callback to the view model's onButtonDepartClick.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

public class FragmentArrivalBindingImpl extends FragmentArrivalBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are located by id; the remaining slots 0 to 5 are matched through their
        // layout tags when mapBindings walks the hierarchy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tab_layout_arrival, 7);
        sViewsWithIds.put(R.id.pager_arrival, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;
    @NonNull
    private final android.widget.TextView textAddress;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackOnClick;

    public FragmentArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array with one entry per bound view, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The tags only served to locate these views, so they are reset to null once the views are
        // captured.
        this.buttonDepart.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[1];
        this.textAddress.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.textNoShowTimer.setTag(null);
        this.viewUiLock.setTag(null);
        // Stores this binding on the root so a later lookup from the root view can return it.
        setRootTag(root);
        // listeners
        callbackOnClick = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so all views are rewritten. Plain assignment is enough because
                // individual change bits add nothing once this bit is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in the mask, whether from a change or from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id leaves state untouched and
        // returns false.
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.ArrivalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.ArrivalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new model makes every observable
            // be re-read and every observer registration move to the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one view-model observable and one dirty bit: ids 0 to 6
        // map to 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeedOverMax((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayNoShowTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoShowSecondsLeft((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentTab((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelRideShareTrip((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPickupsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeedOverMax(androidx.databinding.ObservableBoolean viewModelSpeedOverMax, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, sets the bit; any other field id
        // is reported as unhandled. The six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNoShowTimer(androidx.databinding.ObservableBoolean viewModelDisplayNoShowTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoShowSecondsLeft(androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelNoShowSecondsLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRideShareTrip(androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.RideShareTrip> viewModelRideShareTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.data.models.Ride>> viewModelPickupsLiveData, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving while views are
            // being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatelin.driveby.ui.arrival.ArrivalViewModel viewModel = mViewModel;
        java.lang.String viewModelRideShareTripAddress = null;
        java.util.List<com.quatelin.driveby.data.models.Ride> viewModelPickupsLiveDataValue = null;
        java.lang.Long viewModelNoShowSecondsLeftValue = null;
        boolean viewModelPickupsLiveDataValueIsEmpty = false;
        int viewModelSpeedOverMaxViewVISIBLEViewGONE = 0;
        com.quatelin.driveby.data.models.RideShareTrip viewModelRideShareTripValue = null;
        int viewModelCurrentTabValueUnboxed = 0;
        java.lang.Integer viewModelCurrentTabValue = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTab = null;
        java.lang.String buttonDepartText = null;
        boolean viewModelSpeedOverMaxGet = false;
        androidx.databinding.ObservableBoolean viewModelSpeedOverMax = null;
        int viewModelDisplayNoShowTimerViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelDisplayNoShowTimerGet = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.data.models.Ride>> viewModelPickupsLiveData = null;
        androidx.databinding.ObservableBoolean viewModelDisplayNoShowTimer = null;
        androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.RideShareTrip> viewModelRideShareTrip = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelNoShowSecondsLeft = null;
        boolean viewModelCurrentTabIsDepartTab = false;
        boolean viewModelCurrentTabIsDepartTabOrPickupsEmpty = false;

        // 0x1ff covers all nine change bits; view-model values are read only if at least one of
        // them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the speedOverMax bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.speedOverMax
                            viewModelSpeedOverMax = viewModel.getSpeedOverMax();
                        }
                        // Registration runs even when the observable is null, which releases any
                        // observer left on the previous model's field.
                        updateRegistration(0, viewModelSpeedOverMax);


                        if (viewModelSpeedOverMax != null) {
                            // read viewModel.speedOverMax.get()
                            viewModelSpeedOverMaxGet = viewModelSpeedOverMax.get();
                        }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelSpeedOverMaxGet) {
                            // Bits 0x200 and above record which branch was taken. They exist only
                            // in this local copy and are never written back to mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read viewModel.speedOverMax.get() ? View.VISIBLE : View.GONE
                        viewModelSpeedOverMaxViewVISIBLEViewGONE = ((viewModelSpeedOverMaxGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayNoShowTimer
                            viewModelDisplayNoShowTimer = viewModel.getDisplayNoShowTimer();
                        }
                        updateRegistration(1, viewModelDisplayNoShowTimer);


                        if (viewModelDisplayNoShowTimer != null) {
                            // read viewModel.displayNoShowTimer.get()
                            viewModelDisplayNoShowTimerGet = viewModelDisplayNoShowTimer.get();
                        }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelDisplayNoShowTimerGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // read viewModel.displayNoShowTimer.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelDisplayNoShowTimerViewVISIBLEViewINVISIBLE = ((viewModelDisplayNoShowTimerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noShowSecondsLeft
                            viewModelNoShowSecondsLeft = viewModel.getNoShowSecondsLeft();
                        }
                        updateLiveDataRegistration(2, viewModelNoShowSecondsLeft);


                        if (viewModelNoShowSecondsLeft != null) {
                            // read viewModel.noShowSecondsLeft.getValue()
                            viewModelNoShowSecondsLeftValue = viewModelNoShowSecondsLeft.getValue();
                        }
            }
            // Tab and pickup list share one mask because the depart button's text and enabled
            // state depend on both.
            if ((dirtyFlags & 0x1c8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentTab
                            viewModelCurrentTab = viewModel.getCurrentTab();
                            // read viewModel.pickupsLiveData
                            viewModelPickupsLiveData = viewModel.getPickupsLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelCurrentTab);
                        updateLiveDataRegistration(6, viewModelPickupsLiveData);


                        if (viewModelCurrentTab != null) {
                            // read viewModel.currentTab.getValue()
                            viewModelCurrentTabValue = viewModelCurrentTab.getValue();
                        }
                        if (viewModelPickupsLiveData != null) {
                            // read viewModel.pickupsLiveData.getValue()
                            viewModelPickupsLiveDataValue = viewModelPickupsLiveData.getValue();
                        }


                        // safeUnbox turns a null tab value into 0, so a missing tab counts as not
                        // being tab 1.
                        viewModelCurrentTabValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTabValue);
                        // read viewModel.currentTab.getValue() == 1
                        viewModelCurrentTabIsDepartTab = (viewModelCurrentTabValueUnboxed) == (1);
                if((dirtyFlags & 0x1c8L) != 0) {
                    if(viewModelCurrentTabIsDepartTab) {
                            // 0x1000 marks tab 1 and 0x800 any other tab; only 0x800 leads to the
                            // pickup list being inspected below.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rideShareTrip
                            viewModelRideShareTrip = viewModel.getRideShareTrip();
                        }
                        updateLiveDataRegistration(4, viewModelRideShareTrip);


                        if (viewModelRideShareTrip != null) {
                            // read viewModel.rideShareTrip.getValue()
                            viewModelRideShareTripValue = viewModelRideShareTrip.getValue();
                        }


                        // A null LiveData or a null trip leaves the address null, which clears
                        // textAddress.
                        if (viewModelRideShareTripValue != null) {
                            // read viewModel.rideShareTrip.getValue().getAddress()
                            viewModelRideShareTripAddress = viewModelRideShareTripValue.getAddress();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(5, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: tab 0 with an empty list sets 0x800 and isEmpty yields true; on tab 1 the list
        // is never inspected. A null list leaves isEmpty false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelPickupsLiveDataValue != null) {
                    // read viewModel.pickupsLiveData.getValue().isEmpty()
                    viewModelPickupsLiveDataValueIsEmpty = viewModelPickupsLiveDataValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

                // read viewModel.currentTab.getValue() == 1 ? true : viewModel.pickupsLiveData.getValue().isEmpty()
                viewModelCurrentTabIsDepartTabOrPickupsEmpty = ((viewModelCurrentTabIsDepartTab) ? (true) : (viewModelPickupsLiveDataValueIsEmpty));
                if((dirtyFlags & 0x1c8L) != 0) {
                    if(viewModelCurrentTabIsDepartTabOrPickupsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.currentTab.getValue() == 1 ? true : viewModel.pickupsLiveData.getValue().isEmpty() ? @string/action_depart : @string/action_next
                buttonDepartText = ((viewModelCurrentTabIsDepartTabOrPickupsEmpty) ? (buttonDepart.getResources().getString(R.string.action_depart)) : (buttonDepart.getResources().getString(R.string.action_next)));
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDepart, buttonDepartText);
            // Receives the raw pickup list and the boxed tab value, either of which can be null
            // when the LiveData has no value or there is no view model.
            com.quatelin.driveby.utils.BindingUtils.setDepartButtonEnabled(this.buttonDepart, viewModelPickupsLiveDataValue, viewModelCurrentTabValue);
        }
        // The listener does not depend on any view-model value, so it is attached only on a full
        // refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonDepart.setOnClickListener(callbackOnClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Rewritten only when the trip or the view model changes, or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, viewModelRideShareTripAddress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null view model or null isLoading leaves the flag false, so the indicator is GONE.
            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives the boxed seconds, which are null when the LiveData has no value or there
            // is no view model.
            com.quatelin.driveby.utils.BindingUtils.setNoShowTimerText(this.textNoShowTimer, viewModelNoShowSecondsLeftValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The timer text and its visibility use separate bits, so a tick of the seconds does
            // not touch visibility.
            this.textNoShowTimer.setVisibility(viewModelDisplayNoShowTimerViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The overlay is shown only while speedOverMax is true and is GONE otherwise,
            // including when there is no view model.
            this.viewUiLock.setVisibility(viewModelSpeedOverMaxViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click after setViewModel(null) does nothing.
        // sourceId is not checked because only one callback, id 1, is created.
        com.quatelin.driveby.ui.arrival.ArrivalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onButtonDepartClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
