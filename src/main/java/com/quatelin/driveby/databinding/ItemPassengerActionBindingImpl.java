/*
 * Binds a PassengerActionItemViewModel to a ConstraintLayout row that holds a RadioButton and a
 * TextView. executeBindings reads the PassengerActionItem held in the view model's
 * passengerActionObservable field, checks the radio from its selected flag and shows its
 * paymentAction as text. The field is observed, so setting a new item into it triggers a rebind.
 * Clicking the row goes through mCallback1 to _internalCallbackOnClick, which calls the view
 * model's onItemClick. Dirty bits are 0x1 for the observed field, 0x2 for a new view model and 0x4
 * for a full invalidation.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPassengerActionBindingImpl extends ItemPassengerActionBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 0x4, the only bit
     * that attaches the click listener.
     */
    private long mDirtyFlags = -1L;
    public ItemPassengerActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are found: slot 0 the root, slot 1 the RadioButton, slot 2 the TextView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPassengerActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioPaymentActionSelected.setTag(null);
        this.textPaymentActionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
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
        // Only variable id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionItemViewModel ViewModel) {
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
                return onChangeViewModelPassengerActionObservable((androidx.databinding.ObservableField<com.quatelin.driveby.data.models.PassengerActionItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassengerActionObservable(androidx.databinding.ObservableField<com.quatelin.driveby.data.models.PassengerActionItem> ViewModelPassengerActionObservable, int fieldId) {
        // ObservableField reports a new value with field id 0; only that marks 0x1 and returns
        // true so a rebind follows.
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
            // The flags are snapshotted and zeroed under the lock, so a change during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPassengerActionObservableGetPaymentAction = null;
        com.quatelin.driveby.data.models.PassengerActionItem viewModelPassengerActionObservableGet = null;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.PassengerActionItem> viewModelPassengerActionObservable = null;
        boolean viewModelPassengerActionObservableGetSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passengerActionObservable
                    viewModelPassengerActionObservable = viewModel.getPassengerActionObservable();
                }
                // Registers the current field in slot 0, or clears the slot when it is null, so a
                // replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelPassengerActionObservable);


                if (viewModelPassengerActionObservable != null) {
                    // read viewModel.passengerActionObservable.get()
                    viewModelPassengerActionObservableGet = viewModelPassengerActionObservable.get();
                }


                // A null view model, field or item keeps the defaults, an unchecked radio and null
                // text; for example, after setViewModel(null) bit 0x2 passes the mask and the row
                // is cleared.
                if (viewModelPassengerActionObservableGet != null) {
                    // read viewModel.passengerActionObservable.get().paymentAction
                    viewModelPassengerActionObservableGetPaymentAction = viewModelPassengerActionObservableGet.getPaymentAction();
                    // read viewModel.passengerActionObservable.get().selected
                    viewModelPassengerActionObservableGetSelected = viewModelPassengerActionObservableGet.getSelected();
                }
        }
        // Only a full invalidation sets the listener; because the callback reads mViewModel at
        // click time, swapping view models needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are rewritten on any of the three bits, so the radio and the text always
            // come from the same item read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioPaymentActionSelected, viewModelPassengerActionObservableGetSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentActionName, viewModelPassengerActionObservableGetPaymentAction);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionItemViewModel viewModel = mViewModel;



        // The check and the call use the same local copy, so the view model that was checked is
        // the one called; with no view model the click is ignored. sourceId is not read, since
        // mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
}
