/*
 * Binds the agency-selection screen's views to a SelectAgencyViewModel. The view model's agency
 * list, selected agency, device id and loading flag each occupy one observation slot (0 to 3), and
 * a change to any of them sets one bit in mDirtyFlags. executeBindings then reads and clears those
 * bits and pushes only the affected values into the list, the progress indicator, the device-id
 * field and the submit button's enabled state. Text typed into the device-id field flows back into
 * the view model through an inverse listener, and a button click calls submitAgencySelection.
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

import com.dradara.sectionpicker.SectionPicker;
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
 * Implements OnClickListener.Listener so that the shared click callback created in the constructor
 * can route button taps back into _internalCallbackOnClick.
 */
public class FragmentAllAgenciesListBindingImpl extends FragmentAllAgenciesListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the id-only views to binding-array positions 5 to 9; positions 1 to 4 hold the
        // views that take bound values, and position 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_search, 5);
        sViewsWithIds.put(R.id.layout_swipe_refresh_agency, 6);
        sViewsWithIds.put(R.id.picker_agencies, 7);
        sViewsWithIds.put(R.id.text_input_layout_onboard_device_id, 8);
        sViewsWithIds.put(R.id.text_selector_indicator, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootView;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentAllAgenciesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the bindings array, one entry for each position from 0 to 9 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAllAgenciesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observable slots to track, matching localFieldId 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (EditText) bindings[5]
            , null
            , null
            , (SwipeRefreshLayout) bindings[6]
            , (SectionPicker) bindings[7]
            , (ContentLoadingProgressBar) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[9]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them,
        // so they are not mistaken for binding tags later.
        this.btnSelectAgencySubmit.setTag(null);
        this.edittextOnboardDeviceId.setTag(null);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressLoadingIndicator.setTag(null);
        this.recyclerAgencyList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs last so that the first rebind sees all views and the callback already assigned; the
        // inverse listener field is also set by now, because field initializers run before this
        // constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any leftover bits, including the all-ones starting
                // value, are replaced by the single full-refresh bit 0x20, which every mask in
                // executeBindings contains.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or a full refresh, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. For example, setVariable(2, x) changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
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
        // A null view model is allowed; the next rebind then reads nothing from it and unregisters
        // all four observed fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        // Bit 0x10 is part of every read mask, so a new view model causes every value to be read
        // again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number here must match the number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, or a change would set the wrong dirty
        // bit.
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
        // Only fieldId 0, a change of the whole value, dirties the binding; other property ids
        // return false and cause no rebind.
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelOnboardDeviceId = null;
        List<AgencyListItem> viewModelOldFilteredAgenciesGetValue = null;
        MutableLiveData<List<AgencyListItem>> viewModelOldFilteredAgencies = null;
        int viewModelIsLoadingGetViewVisibleViewGone = 0;
        ObservableField<AgencyItem> viewModelSelectedAgency = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean btnSelectAgencySubmitIsEnabled = false;
        SelectAgencyViewModel viewModel = mViewModel;
        String viewModelOnboardDeviceIdGetValue = null;
        AgencyItem viewModelSelectedAgencyGetValue = null;
        boolean viewModelSelectedAgencyGetValueNull = false;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelOnboardDeviceIdGetValueEmpty = false;


        // Bit meanings: 0x1 list, 0x2 selected agency, 0x4 device id, 0x8 loading, 0x10 view
        // model, 0x20 full refresh; each mask below is one source's bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldFilteredAgencies
                        viewModelOldFilteredAgencies = viewModel.getOldFilteredAgencies();
                    }
                    // Re-registering on each read moves the observer to whichever LiveData
                    // instance the view model now returns, or drops it when that instance is null.
                    updateLiveDataRegistration(0, viewModelOldFilteredAgencies);


                    if (viewModelOldFilteredAgencies != null) {
                        // read viewModel.oldFilteredAgencies.getValue()
                        viewModelOldFilteredAgenciesGetValue = viewModelOldFilteredAgencies.getValue();
                    }
            }
            // The button state depends on both the selected agency and the device id, so mask 0x36
            // includes the device-id bit 0x4 as well as the agency bit 0x2.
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


                    // A null agency sets local bit 0x800 and a present one sets 0x400; only 0x400
                    // triggers the device-id emptiness check further down.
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
            // Reads the device id for the text field only when that id, the view model or a full
            // refresh is dirty.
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
            // A null view model or null ObservableBoolean leaves the flag false, so the indicator
            // becomes GONE.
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

                // Reads the device id again because a change to the agency alone (bit 0x2) skips
                // the 0x34 block, yet the emptiness check still needs the current id.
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

        // For example, with an agency selected and id "" or null, TextUtils.isEmpty gives true and
        // the button is disabled; with id "A1" it is enabled.
        if ((dirtyFlags & 0x36L) != 0) {

                // read viewModel.selectedAgency.get() == null ? true : TextUtils.isEmpty(viewModel.onboardDeviceId.getValue())
                if (viewModelSelectedAgencyGetValueNull) {
                    // With no agency selected the id is never examined and is treated as empty.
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
        // Only a full refresh attaches the click listener and the text watcher; other rebinds
        // leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSelectAgencySubmit.setOnClickListener(mCallback2);
            // Only the after-change hook is supplied, so the inverse listener runs once for each
            // edit the user makes.
            TextViewBindingAdapter.setTextWatcher(this.edittextOnboardDeviceId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edittextOnboardDeviceIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The library's setText adapter returns early when the text already matches, so the
            // value written back by the inverse listener does not reset the field while the user
            // is typing.
            TextViewBindingAdapter.setText(this.edittextOnboardDeviceId, viewModelOnboardDeviceIdGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoadingIndicator.setVisibility(viewModelIsLoadingGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list is handed over only when the list LiveData, the view model or a full
            // refresh is dirty, and it may be null when no value or view model is present.
            BindingUtils.addAgencyItems(this.recyclerAgencyList, viewModelOldFilteredAgenciesGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        SelectAgencyViewModel viewModel = mViewModel;
        // sourceId is not checked because the button is the only click source; with no view model
        // set, the tap does nothing.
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



            // Read from a local copy of mViewModel, so the check and the use below see the same
            // instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.onboardDeviceId
                MutableLiveData<String> viewModelOnboardDeviceId = viewModel.getOnboardDeviceId();
                if (viewModelOnboardDeviceId != null) {
                    // Setting the value fires slot 2, which sets bit 0x4, so the submit button's
                    // enabled state is recomputed right after each keystroke.
                    viewModelOnboardDeviceId.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
