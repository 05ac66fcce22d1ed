/*
 * Keeps the progress bar and status text of the splash screen in step with two observable fields
 * on the view model. mDirtyFlags uses bit 0x1 for the loading field, 0x2 for the status field and
 * 0x4 for a new view model. Each setter and each field change sets its bit and asks for a rebind.
 * executeBindings swaps the bits out under the lock, moves both listeners to the current view
 * model's fields, then sets visibility and text together.
 */
package com.quatelin.driveby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Written by hand in the shape of the data binding compiler's output for layout/activity_splash. Any change of an
 * observed field marks the whole layout dirty, and executeBindings sets every bound view.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because all three come from the tag scan in mapBindings.
        sViewsWithIds = null;
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are registered as slots 0 and 1 in executeBindings. Slot 0 of the
        // array is the root, which gets no field.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        // The three view tags are cleared just above, once mapBindings has used them, and
        // setRootTag then attaches this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits at once.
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
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits above the two field bits, so a new view model never shares a bit with them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 shift into bits 0x1 and 0x2. Slot 2 or higher, or a fieldId other than 0,
        // is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.quatelin.driveby.ui.splash.SplashViewModel viewModel = mViewModel;
        {
            Object observable = viewModel != null ? viewModel.isLoading() : null;
            updateRegistration(0, (androidx.databinding.Observable) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.getStatus() : null;
            // Status gets its own slot 1, so a status change and a loading change are tracked
            // apart.
            updateRegistration(1, (androidx.databinding.Observable) observable);
        }
        boolean loading = viewModel != null && viewModel.isLoading().get();
        // Example: with no view model, loading is false and status is null, so the bar is GONE and
        // the text is set to null.
        String status = viewModel != null ? viewModel.getStatus().get() : null;
        this.progressLoadingIndicator.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, status);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
