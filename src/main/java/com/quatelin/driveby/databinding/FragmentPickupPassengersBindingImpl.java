/*
 * Ties an ArrivalViewModel to the pickup recycler using one dirty bit per input: 0x1 for the
 * pickups LiveData, 0x2 for the reservation-payments observable and 0x4 for the view model itself.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later takes the
 * bits under the lock and pushes both values to the recycler. Every read and write of mDirtyFlags
 * synchronizes on this, so a bit set during a pass is kept for the next one.
 */
package com.quatelin.driveby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Written by hand in the shape of the data binding compiler's output for layout/fragment_pickup_passengers. Any change of an
 * observed field marks the whole layout dirty, and executeBindings sets every bound view.
 */
public class FragmentPickupPassengersBindingImpl extends FragmentPickupPassengersBinding {

    /**
     * Both statics stay null: there are no included layouts, and views are found by their binding
     * tags rather than by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentPickupPassengersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: index 0 is the root view and index 1 the recycler,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPickupPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the pickups LiveData in slot 0 and the
        // payments flag in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        // The tags used to find views were cleared just above; the root now carries this binding
        // instead.
        setRootTag(root);
        // Marks every input dirty so the first pass binds the recycler even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 = 0x1 | 0x2 | 0x4, every input this binding tracks.
                mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 1 is the only variable this layout accepts; any other id returns false and changes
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records the view model swap itself; its observables are re-registered in the
            // next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0) in the two tracked slots count. Slot 1 shifts to
        // 0x2 and slot 0 to 0x1; anything else is reported as unhandled.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving mid-pass leaves
        // a fresh bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.quatelin.driveby.ui.arrival.ArrivalViewModel viewModel = mViewModel;
        {
            // Re-registering on every pass moves the listener from an old view model's LiveData to
            // the new one's, or drops it when the view model is null.
            Object observable = viewModel != null ? viewModel.getPickupsLiveData() : null;
            updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.getReservationPaymentsOn() : null;
            updateRegistration(1, (androidx.databinding.Observable) observable);
        }
        // With no view model both inputs fall back to defaults: a null list and a false flag.
        java.util.List<com.quatelin.driveby.data.models.Ride> pickups = viewModel != null ? viewModel.getPickupsLiveData().getValue() : null;
        boolean reservationPaymentsOn = viewModel != null && viewModel.getReservationPaymentsOn().get();
        // Both adapters run on every pass whichever bit was dirty, so a change to either input
        // re-sends both values, flag first and items second.
        com.quatelin.driveby.utils.BindingUtils.setReservationPaymentsOn(this.recyclerPickupList, reservationPaymentsOn);
        com.quatelin.driveby.utils.BindingUtils.addPickupItems(this.recyclerPickupList, pickups);
    }
    /**
     * The all-ones start value is replaced by 0x7 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
