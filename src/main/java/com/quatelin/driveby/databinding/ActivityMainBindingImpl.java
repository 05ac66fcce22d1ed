/*
 * Drives the lock overlay of the main layout from the view model's lockUi flag. Bit 0x1 of
 * mDirtyFlags marks a lockUi change and bit 0x2 marks a new view model. setViewModel and
 * onFieldChange set these bits and request a rebind, and executeBindings clears them, moves the
 * listener to the current lockUi and sets the overlay's visibility.
 */
package com.quatelin.driveby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Written by hand in the shape of the data binding compiler's output for layout/activity_main. Any change of an
 * observed field marks the whole layout dirty, and executeBindings sets every bound view.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views need id lookups: layout_main_root in slot 2 and view_nav in slot 3. Slot 0 is
        // the drawer root and slot 1 is the lock overlay.
        sViewsWithIds.put(R.id.layout_main_root, 2);
        sViewsWithIds.put(R.id.view_nav, 3);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the content root before the overlay, so bindings[2] is passed ahead
        // of bindings[1].
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            );
        setRootTag(root);
        // Ensures the first pass runs, which keeps the overlay hidden until a view model with
        // lockUi true is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 covers both bits and replaces the all-ones start value.
                mDirtyFlags = 0x3L;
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
        // Id 1 is the view model, and every other id is refused with false.
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is lockUi, so only bit 0x1 can be set here.
        if (localFieldId < 1 && fieldId == 0) {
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
        // Swapping the flags out under the lock lets a change that arrives during the pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.quatelin.driveby.ui.main.MainViewModel viewModel = mViewModel;
        {
            // Slot 0 follows whichever lockUi the current view model returns, and it is cleared
            // when the view model is null.
            Object observable = viewModel != null ? viewModel.getLockUi() : null;
            updateRegistration(0, (androidx.databinding.Observable) observable);
        }
        // A null view model or a false lockUi gives GONE.
        boolean lockUi = viewModel != null && viewModel.getLockUi().get();
        this.layoutUiLock.setVisibility(lockUi ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
