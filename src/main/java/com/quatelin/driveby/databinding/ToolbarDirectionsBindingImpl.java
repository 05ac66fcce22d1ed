/*
 * Maps the toolbar_directions views into the binding's fields and runs the binding lifecycle with
 * nothing to bind, because it has no variables and no observables. The constructor tags the root
 * and calls invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings
 * only copies and clears that bit under the lock, so hasPendingBindings returns false after the
 * first pass.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.R;

public class ToolbarDirectionsBindingImpl extends ToolbarDirectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three child views have ids but no expressions, so their slots come only from this
        // table: the ManeuverView gets 1, the distance text 2 and the direction text 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_direction, 1);
        sViewsWithIds.put(R.id.text_distance_to_step, 2);
        sViewsWithIds.put(R.id.text_direction, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolbarDirectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarDirectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds, reordered to fit the base constructor: text_direction
        // comes from slot 3 and text_distance_to_step from slot 2. The 0 means no observable slots
        // are reserved.
        super(bindingComponent, root, 0
            , (com.mapbox.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
