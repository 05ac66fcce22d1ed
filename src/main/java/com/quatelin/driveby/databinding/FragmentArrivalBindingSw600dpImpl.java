/*
 * Binds ArrivalViewModel state onto the arrival screen's views: a departure button, an address
 * line, a loading indicator and a no-show countdown. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the properties whose bits are set, re-registers observers on them and pushes the derived
 * values into the views. Bits 0x1 to 0x20 mark the six observed properties, 0x40 a new view model
 * and 0x80 a full refresh, so every section also runs when either of the last two is set. Button
 * clicks come back through _internalCallbackOnClick and go to the view model.
 */
package com.quatelin.driveby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.BR;
import com.quatelin.driveby.R;
import com.quatelin.driveby.generated.callback.OnClickListener;

public class FragmentArrivalBindingSw600dpImpl extends FragmentArrivalBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by tag go to array slots 5 to 8. The
        // constructor's casts show slots 0 to 4 hold the root, the address text, a TextView, the
        // button and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_layout_arrival, 6);
        sViewsWithIds.put(R.id.pager_arrival, 7);
        sViewsWithIds.put(R.id.guideline_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the trip address, written from rideShareTrip in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Maps the inflated view tree into a nine-slot array, indices 0 to 8, and hands it to the
     * private constructor.
     */
    public FragmentArrivalBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one slot per observable handled in onFieldChange, along
     * with the views taken from the array.
     */
    private FragmentArrivalBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , null
            );
        // Clears the tag each bound view carried in the layout, which mapBindings used to locate
        // it.
        this.buttonDepart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.textNoShowTimer.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Marks a full refresh so the first executeBindings pass reads every property and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x80 alone is enough, because every section mask in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the full-refresh or view-model bit, is still waiting for
        // executeBindings to consume it.
        synchronized(this) {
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
        // nothing.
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
        // The field is written before the flag is set, so the rebind pass reads the new model. Bit
        // 0x40 is in every section mask, so all six properties are re-read and re-registered on
        // the new model, and notifyPropertyChanged(1) tells listeners of variable 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so slots 0 to 5 here must stay in step with those calls. An unknown
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayNoShowTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoShowSecondsLeft((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRideShareTrip((androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.RideShareTrip>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPickupsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.data.models.Ride>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNoShowTimer(androidx.databinding.ObservableBoolean ViewModelDisplayNoShowTimer, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // no rebind follows. Each handler below does the same for its own bit, 0x2 through 0x20 in
        // slot order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoShowSecondsLeft(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelNoShowSecondsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRideShareTrip(androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.RideShareTrip> ViewModelRideShareTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickupsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.data.models.Ride>> ViewModelPickupsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, false or 0, and those are the values the views receive when
        // the view model or a property is null.
        java.lang.Long viewModelNoShowSecondsLeftGetValue = null;
        com.quatelin.driveby.ui.arrival.ArrivalViewModel viewModel = mViewModel;
        boolean viewModelDisplayNoShowTimerGet = false;
        int viewModelDisplayNoShowTimerViewVISIBLEViewINVISIBLE = 0;
        java.util.List<com.quatelin.driveby.data.models.Ride> viewModelPickupsLiveDataGetValue = null;
        int viewModelCurrentTabGetValueInt = 0;
        java.lang.String viewModelRideShareTripGetValueAddress = null;
        androidx.databinding.ObservableBoolean viewModelDisplayNoShowTimer = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelCurrentTabGetValueInt1 = false;
        boolean viewModelPickupsLiveDataGetValueIsEmpty = false;
        java.lang.Integer viewModelCurrentTabGetValue = null;
        com.quatelin.driveby.data.models.RideShareTrip viewModelRideShareTripGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTab = null;
        java.lang.String buttonDepartText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelNoShowSecondsLeft = null;
        boolean viewModelCurrentTabGetValueInt1OrPickupsEmpty = false;
        androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.RideShareTrip> viewModelRideShareTrip = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quatelin.driveby.data.models.Ride>> viewModelPickupsLiveData = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // Properties are read only when at least one of the eight low bits is set. Bits from 0x100
        // up are set during this pass to record which branch a value took.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the timer flag plus the view model and full-refresh bits. The same
            // pattern gives 0xc2, 0xe4 (tab and pickups together), 0xc8 and 0xd0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayNoShowTimer
                        viewModelDisplayNoShowTimer = viewModel.getDisplayNoShowTimer();
                    }
                    // Registers under slot 0 even when the observable is null, which drops any
                    // observer left on an earlier view model's property.
                    updateRegistration(0, viewModelDisplayNoShowTimer);


                    // A null observable leaves the flag false, so the timer text becomes INVISIBLE
                    // and keeps its layout space, unlike the loading indicator, which becomes
                    // GONE.
                    if (viewModelDisplayNoShowTimer != null) {
                        // read viewModel.displayNoShowTimer.get()
                        viewModelDisplayNoShowTimerGet = viewModelDisplayNoShowTimer.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelDisplayNoShowTimerGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.displayNoShowTimer.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelDisplayNoShowTimerViewVISIBLEViewINVISIBLE = ((viewModelDisplayNoShowTimerGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noShowSecondsLeft
                        viewModelNoShowSecondsLeft = viewModel.getNoShowSecondsLeft();
                    }
                    updateLiveDataRegistration(1, viewModelNoShowSecondsLeft);


                    // A null LiveData or null value is passed on unchanged to setNoShowTimerText.
                    if (viewModelNoShowSecondsLeft != null) {
                        // read viewModel.noShowSecondsLeft.getValue()
                        viewModelNoShowSecondsLeftGetValue = viewModelNoShowSecondsLeft.getValue();
                    }
            }
            // Tab and pickups are read together because the button text and enabled state depend
            // on both; a change to either one sets 0x4 or 0x20, and both bits are in mask 0xe4.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTab
                        viewModelCurrentTab = viewModel.getCurrentTab();
                        // read viewModel.pickupsLiveData
                        viewModelPickupsLiveData = viewModel.getPickupsLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentTab);
                    updateLiveDataRegistration(5, viewModelPickupsLiveData);


                    // A null tab value is later unboxed by safeUnbox to 0, so an unset tab counts
                    // as not equal to 1.
                    if (viewModelCurrentTab != null) {
                        // read viewModel.currentTab.getValue()
                        viewModelCurrentTabGetValue = viewModelCurrentTab.getValue();
                    }
                    if (viewModelPickupsLiveData != null) {
                        // read viewModel.pickupsLiveData.getValue()
                        viewModelPickupsLiveDataGetValue = viewModelPickupsLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.currentTab.getValue())
                    viewModelCurrentTabGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTabGetValue);


                    // read safeUnbox(viewModel.currentTab.getValue()) == 1
                    viewModelCurrentTabGetValueInt1 = (viewModelCurrentTabGetValueInt) == (1);
                // Bit 0x100 records that the tab is not 1; only in that case is the pickups list
                // asked below whether it is empty.
                if((dirtyFlags & 0xe4L) != 0) {
                    if(viewModelCurrentTabGetValueInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rideShareTrip
                        viewModelRideShareTrip = viewModel.getRideShareTrip();
                    }
                    updateLiveDataRegistration(3, viewModelRideShareTrip);


                    if (viewModelRideShareTrip != null) {
                        // read viewModel.rideShareTrip.getValue()
                        viewModelRideShareTripGetValue = viewModelRideShareTrip.getValue();
                    }


                    // The address stays null when the trip LiveData or its value is null, and null
                    // is then written to the address text.
                    if (viewModelRideShareTripGetValue != null) {
                        // read viewModel.rideShareTrip.getValue().address
                        viewModelRideShareTripGetValueAddress = viewModelRideShareTripGetValue.getAddress();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    // isLoading false, or a null observable, maps to GONE, so the indicator takes
                    // no layout space.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Skipped when the tab is 1, since the result below is then true without consulting the
        // list; a null list leaves isEmpty false.
        if ((dirtyFlags & 0x100L) != 0) {
        // read viewModel.pickupsLiveData.getValue().isEmpty()
        if(viewModelPickupsLiveDataGetValue != null) {

            viewModelPickupsLiveDataGetValueIsEmpty = viewModelPickupsLiveDataGetValue.isEmpty();
        }

        }

        // Examples: tab 1 gives true whatever the list holds. Tab 0 with an empty list gives true.
        // Tab 0 with three rides, or with a null list, gives false.
        if ((dirtyFlags & 0xe4L) != 0) {
            // read viewModel.currentTab.getValue() == 1 ? true : viewModel.pickupsLiveData.getValue().isEmpty()
            viewModelCurrentTabGetValueInt1OrPickupsEmpty = ((viewModelCurrentTabGetValueInt1) ? (true) : (viewModelPickupsLiveDataGetValueIsEmpty));
            if((dirtyFlags & 0xe4L) != 0) {
                if(viewModelCurrentTabGetValueInt1OrPickupsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // True shows action_depart and false shows action_next, both read from the button's own
        // resources.
        if ((dirtyFlags & 0xe4L) != 0) {
            // read viewModelCurrentTabGetValueInt1OrPickupsEmpty ? @string/action_depart : @string/action_next
            buttonDepartText = ((viewModelCurrentTabGetValueInt1OrPickupsEmpty) ? (buttonDepart.getResources().getString(R.string.action_depart)) : (buttonDepart.getResources().getString(R.string.action_next)));
        }
        // setDepartButtonEnabled receives the raw list and the boxed tab value, so nulls reach
        // BindingUtils unchanged.
        if ((dirtyFlags & 0xe4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDepart, buttonDepartText);
            com.quatelin.driveby.utils.BindingUtils.setDepartButtonEnabled(this.buttonDepart, viewModelPickupsLiveDataGetValue, viewModelCurrentTabGetValue);
        }
        // The listener never changes, so it is attached only on a full refresh and not on every
        // property change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonDepart.setOnClickListener(mCallback14);
        }
        // The address text updates on a trip change, a new view model or a full refresh.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRideShareTripGetValueAddress);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Timer text and timer visibility are driven by separate bits, so a countdown change (0x2)
        // updates the text without touching visibility.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.setNoShowTimerText(this.textNoShowTimer, viewModelNoShowSecondsLeftGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.textNoShowTimer.setVisibility(viewModelDisplayNoShowTimerViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a model set after construction receives the click;
        // with no model the click is dropped. sourceId is not checked, and mCallback14 with id 1
        // is the only source.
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
