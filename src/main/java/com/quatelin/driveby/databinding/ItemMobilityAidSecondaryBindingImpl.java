/*
 * Binds a MobilityAidSecondaryItemViewModel to a RelativeLayout holding one TextView, which shows
 * the view model's mobility aid name. setViewModel sets dirty bit 0x2, a change in the observed
 * name field sets 0x1, and invalidateAll sets 0x4. executeBindings, run after requestRebind,
 * consumes all three the same way: it fetches the name field, keeps a listener on it in slot 0 and
 * copies its current value into the text.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMobilityAidSecondaryBindingImpl extends ItemMobilityAidSecondaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bits: 0x1 name field changed, 0x2 view model replaced, 0x4 full refresh; the initial
     * all-ones value keeps hasPendingBindings true until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemMobilityAidSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMobilityAidSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is reserved for the name field that onFieldChange and
        // updateRegistration refer to.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPassengerInitials.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text gets a value even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the one setViewModel announces; unknown ids return false so the caller
        // learns the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondaryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable id 1 as changed to listeners on this binding, then asks for the pass
        // that reads the new view model's name field.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobilityAidName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobilityAidName(androidx.databinding.ObservableField<java.lang.String> ViewModelMobilityAidName, int fieldId) {
        // Field id 0 is how ObservableField reports a new value; returning true here is what
        // causes the rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondaryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilityAidName = null;
        java.lang.String viewModelMobilityAidNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mobilityAidName
                    viewModelMobilityAidName = viewModel.getMobilityAidName();
                }
                // Called even with null so a previous view model's field stops being observed;
                // with a new field, its changes start arriving as local id 0.
                updateRegistration(0, viewModelMobilityAidName);


                if (viewModelMobilityAidName != null) {
                    // read viewModel.mobilityAidName.get()
                    viewModelMobilityAidNameGet = viewModelMobilityAidName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every bit in the 0x7 mask rewrites the text; a null view model or null value writes
            // null, for example after setViewModel(null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerInitials, viewModelMobilityAidNameGet);
        }
    }
}
