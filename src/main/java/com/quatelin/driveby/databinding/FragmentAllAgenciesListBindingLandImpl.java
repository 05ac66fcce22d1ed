/*
 * Binds the same SelectAgencyViewModel state as FragmentAllAgenciesListBindingImpl to a layout
 * variant that has nine mapped views and no SectionPicker. Four observed view-model values, the
 * agency list, the selected agency, the device id and the loading flag, each set a bit in
 * mDirtyFlags when they change. executeBindings clears those bits and refreshes only the views
 * that depend on them, while the device-id field writes edits back through an inverse listener.
 * The submit button forwards clicks to submitAgencySelection.
 */
package com.quatelin.driveby.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.driveby.R;
import com.quatelin.driveby.generated.callback.OnClickListener;
import com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel;
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem;
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem;
import com.quatelin.driveby.utils.BindingUtils;

import java.util.List;

/**
 * Serves as its own click listener target, so the callback built in the constructor lands in
 * _internalCallbackOnClick.
 */
public class FragmentAllAgenciesListBindingLandImpl extends FragmentAllAgenciesListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take positions 5 to 8; this layout has no picker entry, so the count ends
        // one lower than in the other variant.
        sViewsWithIds.put(R.id.edittext_search, 5);
        sViewsWithIds.put(R.id.layout_swipe_refresh_agency, 6);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 7);
        sViewsWithIds.put(R.id.text_selector_indicator, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentAllAgenciesListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine array entries cover positions 0 to 8 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAllAgenciesListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are tracked. The view passed in the picker's position is null, so
        // that view reference stays empty in this layout.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (EditText) bindings[5]
            , null
            , null
            , (SwipeRefreshLayout) bindings[6]
            , null
            , (ContentLoadingProgressBar) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextView) bindings[8]
            );
        // Removes the tags mapBindings used to locate the bound views.
        this.btnSelectAgencySubmit.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerAgencyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called after all views and mCallback1 are assigned, so the first pass can attach
        // listeners and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the full-refresh bit, which
                // every update mask below includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit remains uncleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the view model. For example, setVariable(1, vm) stores vm and returns
        // true, while any other id returns false with no effect.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SelectAgencyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectAgencyViewModel ViewModel) {
        // Storing null is allowed; the next pass then finds no sources and unregisters the four
        // observed fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        // Bit 0x10 is in every read mask, so swapping view models refreshes all bound views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers 0 to 3 correspond to the registration calls in executeBindings; a mismatch
        // would mark the wrong views dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldFilteredAgencies((MutableLiveData<List<AgencyListItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedAgency((ObservableField<AgencyItem>) object, fieldId);
            case 2 :
                return onChangeViewModelOnboardDeviceId((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldFilteredAgencies(MutableLiveData<List<AgencyListItem>> ViewModelOldFilteredAgencies, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAgency(ObservableField<AgencyItem> ViewModelSelectedAgency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardDeviceId(MutableLiveData<String> ViewModelOnboardDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so updates raised during binding set new bits
        // and are handled on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<AgencyListItem> viewModelOldFilteredAgenciesGetValue = null;
        MutableLiveData<List<AgencyListItem>> viewModelOldFilteredAgencies = null;
        ObservableField<AgencyItem> viewModelSelectedAgency = null;
        MutableLiveData<String> viewModelOnboardDeviceId = null;
        int viewModelIsLoadingGetViewVisibleViewGone = 0;
        boolean btnSelectAgencySubmitIsEnabled = false;
        ObservableBoolean viewModelIsLoading = null;
        SelectAgencyViewModel viewModel = mViewModel;
        boolean viewModelOnboardDeviceIdGetValueEmpty = false;
        String viewModelOnboardDeviceIdGetValue = null;
        AgencyItem viewModelSelectedAgencyGetValue = null;
        boolean viewModelSelectedAgencyGetValueNull = false;
        boolean viewModelIsLoadingGet = false;


        // Masks combine a source bit with 0x10 (view model) and 0x20 (full refresh): 0x31 list,
        // 0x36 agency plus device id, 0x34 device id, 0x38 loading.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldFilteredAgencies
                        viewModelOldFilteredAgencies = viewModel.getOldFilteredAgencies();
                    }
                    // Switches the LiveData observation to the current instance, or removes it if
                    // the view model supplies null.
                    updateLiveDataRegistration(0, viewModelOldFilteredAgencies);


                    if (viewModelOldFilteredAgencies != null) {
                        // read viewModel.oldFilteredAgencies.getValue()
                        viewModelOldFilteredAgenciesGetValue = viewModelOldFilteredAgencies.getValue();
                    }
            }
            // Includes bit 0x4 because the button's enabled state also depends on the device id.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAgency
                        viewModelSelectedAgency = viewModel.getSelectedAgency();
                    }
                    updateRegistration(1, viewModelSelectedAgency);


                    if (viewModelSelectedAgency != null) {
                        // read viewModel.selectedAgency.get()
                        viewModelSelectedAgencyGetValue = viewModelSelectedAgency.get();
                    }


                    // Sets local bit 0x400 when an agency is present, which is the only case where
                    // the device id is checked for emptiness.
                    viewModelSelectedAgencyGetValueNull = (viewModelSelectedAgencyGetValue) == (null);
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelSelectedAgencyGetValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Reads the id shown in the text field when it, the view model or the whole binding is
            // dirty.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onboardDeviceId
                        viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                    }
                    updateLiveDataRegistration(2, viewModelOnboardDeviceId);


                    if (viewModelOnboardDeviceId != null) {
                        // read viewModel.onboardDeviceId.getValue()
                        viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                    }
            }
            // Without a view model or loading flag the value stays false and the progress
            // indicator is hidden with GONE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingGetViewVisibleViewGone = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }


        // only needed when an agency is selected
        if ((dirtyFlags & 0x400L) != 0) {

                // Reads the id again because an agency-only change (0x2) bypasses the 0x34 read,
                // but the button check still needs it.
                if (viewModel != null) {
                    // read viewModel.onboardDeviceId
                    viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                }
                updateLiveDataRegistration(2, viewModelOnboardDeviceId);


                if (viewModelOnboardDeviceId != null) {
                    // read viewModel.onboardDeviceId.getValue()
                    viewModelOnboardDeviceIdGetValue = viewModelOnboardDeviceId.getValue();
                }


                // read TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                viewModelOnboardDeviceIdGetValueEmpty = TextUtils.isEmpty(viewModelOnboardDeviceIdGetValue);
        }

        // For example, with agency null the result is disabled whatever the id; with an agency
        // selected and id "X9" it is enabled.
        if ((dirtyFlags & 0x36L) != 0) {

                // read viewModel.selectedAgency.get() == null ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                if (viewModelSelectedAgencyGetValueNull) {
                    // The emptiness result is forced to true, so the id is never consulted when no
                    // agency is selected.
                    viewModelOnboardDeviceIdGetValueEmpty = true;
                }
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelOnboardDeviceIdGetValueEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the button is enabled only with a selected agency and a non-empty device id
                btnSelectAgencySubmitIsEnabled = !viewModelOnboardDeviceIdGetValueEmpty;
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.btnSelectAgencySubmit.setEnabled(btnSelectAgencySubmitIsEnabled);
        }
        // The click listener and text watcher are installed only on a full refresh, not on
        // ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSelectAgencySubmit.setOnClickListener(mCallback1);
            // Only the after-text-changed hook is wired, and it triggers the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The setText adapter skips text that is already equal, which keeps the user's cursor
            // in place when the inverse listener's own value comes back.
            TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility is either VISIBLE or GONE, decided by the loading flag read above.
            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the current list value to BindingUtils, which may receive null when no list
            // or view model is present.
            BindingUtils.addAgencyItems(this.recyclerAgencyList, viewModelOldFilteredAgenciesGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        SelectAgencyViewModel viewModel = mViewModel;
        // Any click calls submitAgencySelection, and nothing happens while no view model is set.
        if (viewModel != null) {
            viewModel.submitAgencySelection();
        }
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener edittextOnboardDeviceIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.onboardDeviceId
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edittextOnboardDeviceId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SelectAgencyViewModel viewModel = mViewModel;



            // Checks a local snapshot of mViewModel so that the null check and the use below refer
            // to the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.onboardDeviceId
                MutableLiveData<String> viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                if (viewModelOnboardDeviceId != null) {
                    // This write fires slot 2, sets dirty bit 0x4, and leads to a rebind that
                    // re-evaluates the submit button after each edit.
                    viewModelOnboardDeviceId.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
