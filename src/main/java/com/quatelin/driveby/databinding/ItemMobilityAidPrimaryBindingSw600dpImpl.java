/*
 * Binds a MobilityAidPrimaryItemViewModel to a RelativeLayout whose single TextView shows the view
 * model's mobility aid name. Three sources mark work by setting one bit each in mDirtyFlags:
 * invalidateAll sets 0x4, setViewModel sets 0x2, and a change reported by the observed name
 * ObservableField sets 0x1 through onFieldChange. executeBindings later takes and clears those
 * bits under the lock. It then re-reads the name, re-registers the observed field and writes the
 * text.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMobilityAidPrimaryBindingSw600dpImpl extends ItemMobilityAidPrimaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Begins with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x4; only executeBindings clears it again.
     */
    private long mDirtyFlags = -1L;
    public ItemMobilityAidPrimaryBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to find: slot 0 is the root layout and slot 1 the TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMobilityAidPrimaryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.textPassengerInitials.setTag(null);
        setRootTag(root);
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
        // Id 1 is the only variable this layout accepts; any other id returns false and leaves the
        // binding untouched.
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimaryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Only field id 0, which ObservableField uses for a new value, marks the name dirty and
        // returns true so the base class schedules a rebind; other ids return false.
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
            // Reading and zeroing the flags under the same lock the setters use means a change
            // that arrives during this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimaryItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilityAidName = null;
        java.lang.String viewModelMobilityAidNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mobilityAidName
                    viewModelMobilityAidName = viewModel.getMobilityAidName();
                }
                updateRegistration(0, viewModelMobilityAidName);


                if (viewModelMobilityAidName != null) {
                    // read viewModel.mobilityAidName.get()
                    viewModelMobilityAidNameGet = viewModelMobilityAidName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null field value the text is set from null; for example,
            // setViewModel(null) sets 0x2, which passes the 0x7 mask here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerInitials, viewModelMobilityAidNameGet);
        }
    }
}
