/*
 * Binds an agency row to an AgencyItemViewModel. The agency's name fills textAgencyItemName,
 * selected toggles imgAgencySelectedIndicator between VISIBLE and GONE, and the abbreviation is
 * stored as the root RelativeLayout's tag and content description. A new view model or a change to
 * its agency field sets a bit in mDirtyFlags and requests a rebind. executeBindings drains the
 * bits, follows the view model, agency field and AgencyItem with null checks, and writes the
 * views. Clicks on the root go through mCallback1 to _internalCallbackOnClick, which calls
 * onItemClick.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAgencyViewBindingLandImpl extends ItemAgencyViewBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The initial -1 sets every bit, so the first pass writes the data and also attaches the click
     * listener.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAgencyViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the RelativeLayout root, 1 the name TextView and 2
        // the indicator ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAgencyViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imgAgencySelectedIndicator.setTag(null);
        // The root is held here because this binding alone sets its tag, content description and
        // click listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAgencyItemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit that makes executeBindings set the click listener again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, cast to AgencyItemViewModel; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel ViewModel) {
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
                return onChangeViewModelAgency((androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgency(androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> ViewModelAgency, int fieldId) {
        // ObservableField.set reports field id 0, which marks 0x1; returning true asks the base
        // class for a rebind.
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
        int viewModelAgencySelectedImgVis = 0;
        java.lang.String viewModelAgencyGetAbbreviation = null;
        boolean viewModelAgencyGetSelected = false;
        com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAgencyGetName = null;
        com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem viewModelAgencyGet = null;
        androidx.databinding.ObservableField<com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem> viewModelAgency = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.agency
                    viewModelAgency = viewModel.getAgency();
                }
                // Re-registering on each pass follows the current view model's agency field, and
                // unregisters when it is null.
                updateRegistration(0, viewModelAgency);


                if (viewModelAgency != null) {
                    // read viewModel.agency.get()
                    viewModelAgencyGet = viewModelAgency.get();
                }


                // With no agency, every value keeps its default. Example: selected=true shows the
                // indicator; false, or a missing agency, gives GONE.
                if (viewModelAgencyGet != null) {
                    // read viewModel.agency.get().abbreviation
                    viewModelAgencyGetAbbreviation = viewModelAgencyGet.getAbbreviation();
                    // read viewModel.agency.get().selected
                    viewModelAgencyGetSelected = viewModelAgencyGet.getSelected();
                    // read viewModel.agency.get().name
                    viewModelAgencyGetName = viewModelAgencyGet.getName();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agency.get().selected)
            viewModelAgencySelectedImgVis = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgencyGetSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is only set on a full invalidation; bits 0x1 and 0x2 alone keep the one
            // already attached.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.imgAgencySelectedIndicator.setVisibility(viewModelAgencySelectedImgVis);
            // The constructor cleared this tag, so after binding it holds the abbreviation, or
            // null when there is no agency.
            this.mboundView0.setTag(viewModelAgencyGetAbbreviation);
            // The content description is applied only when getBuildSdkInt is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelAgencyGetAbbreviation);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAgencyItemName, viewModelAgencyGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.agency
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses whichever view model is set at click time; sourceId isn't examined, and a null view
        // model makes the click a no-op.
        com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
}
