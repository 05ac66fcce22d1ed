/*
 * Binds a passenger row to a DropoffPassengerItemViewModel. It watches three observables on the
 * view model: the passenger name, the initials and the mobility aids list. Bits 0 to 2 of
 * mDirtyFlags mark those fields and bit 3 marks the view model. onFieldChange and setViewModel set
 * the bits and schedule a rebind. executeBindings takes all bits at once, re-registers the three
 * observables on the current view model, and rewrites both texts and the aid list.
 */
package com.quatelin.driveby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Written by hand in the shape of the data binding compiler's output for layout/item_dropoff_passenger_view. Any change of an
 * observed field marks the whole layout dirty, and executeBindings sets every bound view.
 */
public class ItemDropoffPassengerViewBindingImpl extends ItemDropoffPassengerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No map of ids is needed, because every bound view is found by its binding tag.
        sViewsWithIds = null;
    }

    public ItemDropoffPassengerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the initials text, 2 is the name text and 3 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDropoffPassengerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each watched observable: name is 0, initials is 1 and aids
        // is 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        ((android.view.View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets bits 0 to 2 for the three fields and bit 3 for the view model, so every
                // view is rebound.
                mDirtyFlags = 0xfL;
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
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks a new view model. Once set, executeBindings also moves the three field
            // registrations to the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of a whole observable (fieldId 0) in local field 0 to 2 sets its bit. For
        // example, a change to the aids list has localFieldId 2 and sets 0x1L << 2, which is 0x4.
        // Any other change is ignored and returns false.
        if (localFieldId < 3 && fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            // Nothing is dirty, so the views already show the current state.
            return;
        }
        com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel viewModel = mViewModel;
        {
            Object observable = viewModel != null ? viewModel.getPassengerName() : null;
            // Points slot 0 at the name observable of the current view model, so later changes to
            // it reach onFieldChange. A null view model registers null, which leaves the slot
            // watching nothing.
            updateRegistration(0, (androidx.databinding.Observable) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.getPassengerInitials() : null;
            updateRegistration(1, (androidx.databinding.Observable) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.getMobilityAids() : null;
            updateRegistration(2, (androidx.databinding.Observable) observable);
        }
        // Every nonzero flag set rewrites all three views. With a null view model, both texts are
        // set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerName, viewModel != null ? viewModel.getPassengerName().get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerInitials, viewModel != null ? viewModel.getPassengerInitials().get() : null);
        // Hands the current aid list, or null when there is no view model, to
        // BindingUtils.addMobilityAidItems for the RecyclerView.
        com.quatelin.driveby.utils.BindingUtils.addMobilityAidItems(this.recyclerMobilityAidList, viewModel != null ? viewModel.getMobilityAids().get() : null);
    }
    /**
     * The initializer runs before the constructor body, where invalidateAll replaces the value
     * with 0xf.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
