/*
 * Wires the pickup-details dialog's view model to its views: the tab counts drive the next
 * button's label and the indicator's visibility, and the two buttons forward clicks to the view
 * model. Changes arrive through setViewModel or through the two observed integer fields. Each one
 * sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose inputs changed. Click listeners
 * are created once in the constructor and are attached only on the full pass that invalidateAll
 * triggers.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.BR;
import com.quatelin.driveby.R;

public class DialogPickupDetailsBindingImpl extends DialogPickupDetailsBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is located by its id, and it lands in slot 4 of the five-slot bindings
        // array; slots 0 to 3 hold the four views whose tags are cleared below.
        sViewsWithIds.put(R.id.viewpager_pickup_details, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public DialogPickupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPickupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 reserves two observable slots: slot 0 for currentTab and slot 1 for
        // numTabs, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.quatelin.driveby.utils.views.SwipeDisablableViewPager) bindings[4]
            );
        // Clears the tags on the four views that were located during mapping.
        this.buttonCancel.setTag(null);
        this.buttonNext.setTag(null);
        this.layoutRoot.setTag(null);
        this.pagerIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        // Source id 1 routes to onCancelClick and source id 2 to onNextClick through
        // _internalCallbackOnClick; because these are built here, the same listener instances are
        // reattached on every full rebind.
        mCallback46 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 3 (0x8). That bit lies inside both
                // the 0xf and 0xe masks, so every expression is recomputed and the listeners are
                // attached.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 1 so the caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 lies inside both masks used in executeBindings, so a new view model refreshes
            // the button text and the indicator visibility but does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTab((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNumTabs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTab(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentTab, int fieldId) {
        // Only a whole-object notification marks currentTab dirty; any other field id is ignored,
        // and returning false tells the base class that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumTabs(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumTabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so changes arriving during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelCurrentTab1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentTab = null;
        java.lang.String viewModelHasNextTabActionNextActionDone = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumTabs = null;
        boolean viewModelHasNextTab = false;
        int viewModelNumTabsViewVISIBLEViewGONE = 0;
        int ViewModelNumTabs1 = 0;
        boolean viewModelNumTabsGreaterThan1 = false;
        com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentTab
                    ViewModelCurrentTab = viewModel.getCurrentTab();
                    // read viewModel.numTabs
                    ViewModelNumTabs = viewModel.getNumTabs();
                }
                // Registers the current observables, or null when there is no view model, so later
                // changes reach onFieldChange; registering again on each pass follows a swapped
                // view model.
                updateRegistration(0, ViewModelCurrentTab);
                updateRegistration(1, ViewModelNumTabs);

            // safeUnbox turns a null Integer into 0. With numTabs 3 and currentTab 1, 3 > 2 holds
            // and the button reads action_next; at currentTab 2, 3 > 3 fails and it reads
            // action_done. With no view model both values stay 0, so the button reads action_done.
            if (ViewModelCurrentTab != null) {
                // read viewModel.currentTab.get()
                ViewModelCurrentTab1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCurrentTab.get());
            }
            if (ViewModelNumTabs != null) {
                // read viewModel.numTabs.get()
                ViewModelNumTabs1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNumTabs.get());
            }

                // read (viewModel.numTabs.get()) > (viewModel.currentTab.get() + 1)
            viewModelHasNextTab = (ViewModelNumTabs1) > ((ViewModelCurrentTab1) + (1));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelHasNextTab) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read hasNextTab ? @string/action_next : @string/action_done
                viewModelHasNextTabActionNextActionDone = ((viewModelHasNextTab) ? (buttonNext.getResources().getString(R.string.action_next)) : (buttonNext.getResources().getString(R.string.action_done)));
            // Mask 0xe leaves out flag 0, so a change to currentTab alone skips the visibility
            // step. The indicator shows only for two or more tabs; numTabs 1 gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {
                // read (viewModel.numTabs.get()) > (1)
                viewModelNumTabsGreaterThan1 = (ViewModelNumTabs1) > (1);
                if(viewModelNumTabsGreaterThan1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read (viewModel.numTabs.get()) > (1) ? View.VISIBLE : View.GONE
                viewModelNumTabsViewVISIBLEViewGONE = ((viewModelNumTabsGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the full pass from invalidateAll sets flag 3, so the listeners are attached then
        // rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback46);
            this.buttonNext.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, viewModelHasNextTabActionNextActionDone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.pagerIndicator.setVisibility(viewModelNumTabsViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel viewModel = mViewModel;



        // sourceId matches the id each listener was given in the constructor; a click that arrives
        // while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onCancelClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                // viewModel.onNextClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTab
        flag 1 (0x2L): viewModel.numTabs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): hasNextTab ? @string/action_next : @string/action_done
        flag 5 (0x20L): hasNextTab ? @string/action_next : @string/action_done
        flag 6 (0x40L): (viewModel.numTabs.get()) > (1) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (viewModel.numTabs.get()) > (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
