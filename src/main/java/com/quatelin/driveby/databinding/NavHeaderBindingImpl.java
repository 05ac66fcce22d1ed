/*
 * Keeps the nav header views in step with a MainViewModel through a bitmask of dirty flags.
 * setViewModel, invalidateAll and the observable callbacks behind onFieldChange each set bits and
 * request a rebind. executeBindings later copies and clears the mask under the lock, re-reads only
 * the properties whose bits are set, re-registers those observables and pushes the values into the
 * views. The switch also writes back: its InverseBindingListener copies the checked state into the
 * shouldSimulateRoute LiveData. Apart from its initializer, every read and write of mDirtyFlags
 * holds this object's lock.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.R;

public class NavHeaderBindingImpl extends NavHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, and each number is that view's slot in
        // the bindings array: img_profile goes to 4 and the divider to 5, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.view_nav_header_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are
        // the switch and the two text views that carry expressions, and slots 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives one observable slot for each localFieldId that onFieldChange handles, 0 to
        // 3.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.textCurrentAgency.setTag(null);
        this.textUserName.setTag(null);
        this.toggleSimulateRoute.setTag(null);
        setRootTag(root);
        // Setting only 0x20 still refreshes every view, because every mask tested in
        // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) contains it. The first pass therefore
        // reads all properties and installs the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because 0x20 alone already makes
                // executeBindings re-read every property.
                mDirtyFlags = 0x20L;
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
        // 1 is the binding id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.main.MainViewModel) variable);
        }
        else {
            // Any other id is left alone, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatelin.driveby.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four property masks (0x31, 0x32, 0x34, 0x38). A new view model,
            // or null, therefore makes every property be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration: 0 is shouldSimulateRoute, 1 agency, 2 testing and 3 name. A
        // true result tells the base class a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldSimulateRoute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAgency((androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency>) object, fieldId);
            case 2 :
                return onChangeViewModelTesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldSimulateRoute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldSimulateRoute, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; any other property id returns false
        // and sets no bit. The other three handlers follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 falls only under the 0x31 mask, so the next pass re-reads just the switch's
            // checked state.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelAgency(androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> ViewModelAgency, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 falls only under 0x32, so just the agency name text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelTesting(androidx.databinding.ObservableBoolean ViewModelTesting, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 falls only under 0x34, so only the switch's visibility is recomputed.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x8 falls only under 0x38, so only textUserName is refreshed.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared while the lock is still held. A change that arrives during the
            // rest of this method sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelShouldSimulateRouteSafeUnbox = false;
        com.quatelin.driveby.ui.main.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldSimulateRoute = null;
        java.lang.Boolean viewModelShouldSimulateRouteGetValue = null;
        java.lang.String viewModelAgencyGetName = null;
        int viewModelTestingInt0EightViewGONEViewVISIBLE = 0;
        boolean viewModelTestingGet = false;
        boolean viewModelTestingGetBoolean0 = false;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Agency> viewModelAgency = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelTesting = null;
        com.quatelin.driveby.data.models.Agency viewModelAgencyGet = null;

        // 0x3f covers bits 0 to 5. When none of them is set, nothing is read, and every view
        // update below is skipped too, since their masks lie inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldSimulateRoute
                        viewModelShouldSimulateRoute = viewModel.getShouldSimulateRoute();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always points at
                    // the current LiveData or at nothing. Changes from an observed LiveData come
                    // back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelShouldSimulateRoute);


                    // A missing view model, a missing LiveData and a null value all become false
                    // after safeUnbox, so the switch is unchecked in each of those cases.
                    if (viewModelShouldSimulateRoute != null) {
                        // read viewModel.shouldSimulateRoute.getValue()
                        viewModelShouldSimulateRouteGetValue = viewModelShouldSimulateRoute.getValue();
                    }


                    // read safeUnbox(viewModel.shouldSimulateRoute.getValue())
                    viewModelShouldSimulateRouteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldSimulateRouteGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agency
                        viewModelAgency = viewModel.getAgency();
                    }
                    updateRegistration(1, viewModelAgency);


                    if (viewModelAgency != null) {
                        // read viewModel.agency.get()
                        viewModelAgencyGet = viewModelAgency.get();
                    }


                    // If agency is unset or holds null, the name stays null and the text view is
                    // given null.
                    if (viewModelAgencyGet != null) {
                        // read viewModel.agency.get().getName()
                        viewModelAgencyGetName = viewModelAgencyGet.getName();
                    }
            }
            // When testing is false or can't be read (null view model or field),
            // viewModelTestingGet stays false and its negation is true, so the switch gets
            // View.GONE. Only testing == true makes it VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testing
                        viewModelTesting = viewModel.getTesting();
                    }
                    updateRegistration(2, viewModelTesting);


                    if (viewModelTesting != null) {
                        // read viewModel.testing.get()
                        viewModelTestingGet = viewModelTesting.get();
                    }


                    // read !viewModel.testing.get()
                    viewModelTestingGetBoolean0 = !viewModelTestingGet;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTestingGetBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.testing.get() ? View.GONE : View.VISIBLE
                    viewModelTestingInt0EightViewGONEViewVISIBLE = ((viewModelTestingGetBoolean0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                    // A null view model or name field leaves viewModelNameGet null, and
                    // textUserName is set to null.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Views are written only after all reads are done, and each is gated by the same mask that
        // produced its value, so views whose bits are clear keep what they show.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrentAgency, viewModelAgencyGetName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs. That stops the loop in which the switch's inverse listener writes the same
            // value back into shouldSimulateRoute.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSimulateRoute, viewModelShouldSimulateRouteSafeUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.toggleSimulateRoute.setVisibility(viewModelTestingInt0EightViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are installed only on a 0x20 pass, which comes from invalidateAll and
            // so also from the constructor. A null plain listener is given along with the inverse
            // listener that feeds user toggles back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSimulateRoute, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleSimulateRouteandroidCheckedAttrChanged);
        }
    }
    /**
     * Copies the switch's checked state into shouldSimulateRoute. With no view model, or with a
     * null LiveData, the toggle is dropped and the view model is not touched.
     */
    private InverseBindingListener toggleSimulateRouteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shouldSimulateRoute.getValue()
            //         is viewModel.shouldSimulateRoute.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = toggleSimulateRoute.isChecked();
            // localize variables for thread safety
            // viewModel
            com.quatelin.driveby.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shouldSimulateRoute != null
            boolean viewModelShouldSimulateRouteJavaLangObjectNull = false;
            // viewModel.shouldSimulateRoute.setValue((java.lang.Boolean) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShouldSimulateRoute = null;
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {

                viewModelShouldSimulateRoute = viewModel.getShouldSimulateRoute();

                viewModelShouldSimulateRouteJavaLangObjectNull = (viewModelShouldSimulateRoute) != null;
                // if (viewModel.shouldSimulateRoute != null)
                if (viewModelShouldSimulateRouteJavaLangObjectNull) {

                    // The new value then reaches this binding's LiveData observer, which sets 0x1.
                    // The next pass reapplies the same checked state, and setChecked skips it
                    // because nothing differs.
                    viewModelShouldSimulateRoute.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shouldSimulateRoute
        flag 1 (0x2L): viewModel.agency
        flag 2 (0x4L): viewModel.testing
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.testing.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !viewModel.testing.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
