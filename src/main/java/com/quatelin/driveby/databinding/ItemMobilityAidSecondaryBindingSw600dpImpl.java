/*
 * Binds a MobilityAidSecondaryItemViewModel to a RelativeLayout and its TextView, keeping the text
 * equal to the view model's mobility aid name. Changes are recorded as bits in mDirtyFlags under a
 * lock: 0x4 from invalidateAll, 0x2 from setViewModel and 0x1 when the observed name field reports
 * a new value. executeBindings swaps the flags for zero, then looks up the field, re-registers it
 * in observable slot 0, reads its value and sets the text.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMobilityAidSecondaryBindingSw600dpImpl extends ItemMobilityAidSecondaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts at all bits set; the constructor's invalidateAll replaces this with 0x4, and each
     * executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ItemMobilityAidSecondaryBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for two views, returned as the root layout at index 0 and the TextView
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMobilityAidSecondaryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag mapBindings used to find the TextView is cleared once the view is held in a
        // field.
        this.textPassengerInitials.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes executeBindings rewrite
                // everything.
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
        // Only variable id 1 is handled; the cast fails for a value that is not a
        // MobilityAidSecondaryItemViewModel, and other ids return false.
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
            // The bit is set before the change notice and the rebind request so the coming pass
            // sees the new view model.
            mDirtyFlags |= 0x2L;
        }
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
        // Field id 0 marks bit 0x1 and returns true, so the base class schedules a rebind; other
        // field ids report no change.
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
            // Changes made while this pass runs set bits in the now-cleared field and so trigger
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondaryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilityAidName = null;
        java.lang.String viewModelMobilityAidNameGet = null;

        // All three bits lead to the same work here, so any one of them refreshes the name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mobilityAidName
                    viewModelMobilityAidName = viewModel.getMobilityAidName();
                }
                updateRegistration(0, viewModelMobilityAidName);


                // A missing view model leaves the field null, and a null field leaves the value
                // null.
                if (viewModelMobilityAidName != null) {
                    // read viewModel.mobilityAidName.get()
                    viewModelMobilityAidNameGet = viewModelMobilityAidName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a field set to a new string reports id 0, which sets 0x1; the pass then
            // re-reads that string and writes it here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerInitials, viewModelMobilityAidNameGet);
        }
    }
}
