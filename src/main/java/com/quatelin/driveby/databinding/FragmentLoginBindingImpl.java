/*
 * Binds the login layout's views to a LoginViewModel in both directions. Five view-model sources
 * (two LiveData strings and three androidx Observables) each own one bit of mDirtyFlags, and
 * setViewModel owns a sixth. onFieldChange and setViewModel set bits and ask for a rebind.
 * executeBindings later takes and clears the bits, re-registers the observers and pushes the
 * current values into the views. Typed text flows back through the two inverse listeners into the
 * LiveData, which starts the next pass, while click listeners are attached once and read
 * mViewModel only when they fire.
 */
package com.quatelin.driveby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Written by hand in the shape of the data binding compiler's output for layout/fragment_login. Any change of an
 * observed field marks the whole layout dirty, and executeBindings sets every bound view.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Null because the layout declares no included layouts, and with sViewsWithIds also null every
     * view that mapBindings collects must carry a binding tag, not just an id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, 0 to 8. Slots 1 to 8 feed the superclass view
        // fields, and slot 0 only has its tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 used by the registrations
        // and the localFieldId < 5 check in onFieldChange. Each cast decides which slot feeds
        // which view field, so a change to the layout's tag order must be mirrored here.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        ((android.view.View) bindings[3]).setTag(null);
        ((android.view.View) bindings[4]).setTag(null);
        ((android.view.View) bindings[5]).setTag(null);
        ((android.view.View) bindings[6]).setTag(null);
        ((android.view.View) bindings[7]).setTag(null);
        ((android.view.View) bindings[8]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show view-model state,
        // or the null defaults, without any explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x3f is bits 0 to 5, the five field bits plus the view-model
        // bit 0x20.
        synchronized(this) {
                mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so it is true from any change until
        // executeBindings zeroes the flags.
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
        // Id 1 is the view-model variable. Any other id returns false so the caller knows the
        // value was not taken, and a non-LoginViewModel argument fails the cast.
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.login.LoginViewModel ViewModel) {
        // The old model's observers stay registered until the next executeBindings re-registers
        // against this one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under the same id 1 that setVariable maps to the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 to 4 with fieldId 0 mark anything; other notifications return false.
        // For example, a change to isLoading, registered as id 3, sets 0x1L << 3 = 0x8.
        if (localFieldId < 5 && fieldId == 0) {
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
        // Copying and zeroing under one lock means a change that lands during this pass sets fresh
        // bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Lets a second scheduled rebind do nothing when an earlier pass already consumed the
        // flags.
        if (dirtyFlags == 0) {
            return;
        }
        // Read once, so the whole pass works against one model even if setViewModel runs
        // meanwhile.
        com.quatelin.driveby.ui.login.LoginViewModel viewModel = mViewModel;
        {
            Object observable = viewModel != null ? viewModel.getUserId() : null;
            // Each local id 0 to 4 links a source to the onFieldChange bit of the same number. A
            // null viewModel passes null, which drops the earlier registration for that id.
            updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.getPassword() : null;
            updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.getAgency() : null;
            // Ids 2 to 4 hold androidx Observables, hence updateRegistration rather than the
            // LiveData variant.
            updateRegistration(2, (androidx.databinding.Observable) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.isLoading() : null;
            updateRegistration(3, (androidx.databinding.Observable) observable);
        }
        {
            Object observable = viewModel != null ? viewModel.getKeyboardOpen() : null;
            updateRegistration(4, (androidx.databinding.Observable) observable);
        }
        java.lang.String userId = viewModel != null ? viewModel.getUserId().getValue() : null;
        java.lang.String password = viewModel != null ? viewModel.getPassword().getValue() : null;
        com.quatelin.driveby.data.models.Agency agency = viewModel != null ? viewModel.getAgency().get() : null;
        // The && makes a missing view model read as not loading and keyboard closed: progress bar
        // gone, image shown.
        boolean loading = viewModel != null && viewModel.isLoading().get();
        boolean keyboardOpen = viewModel != null && viewModel.getKeyboardOpen().get();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAgencyName, agency != null ? agency.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextUserId, userId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPassword, password);
        // Runs on every pass with the current pair of strings, so it sees each edit once the
        // inverse listeners write it back.
        com.quatelin.driveby.utils.BindingUtils.loginValid(this.btnLoginSubmit, userId, password);
        com.quatelin.driveby.utils.BindingUtils.passwordValidator(this.textInputLayoutPassword, password);
        this.progressLoadingIndicator.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        this.imgLogin.setVisibility(keyboardOpen ? android.view.View.GONE : android.view.View.VISIBLE);
        // Wires listeners only on the first pass. They read mViewModel when fired, so a later
        // setViewModel needs no re-wiring, and a null model makes clicks and edits do nothing.
        if (!mListenersSet) {
            mListenersSet = true;
            // The three nulls skip the before, on and after text-changed callbacks, leaving only
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextUserId, null, null, null, edittextUserIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPassword, null, null, null, edittextPasswordandroidTextAttrChanged);
            this.btnLoginSubmit.setOnClickListener(v -> { if (mViewModel != null) mViewModel.submitLogin(); });
            this.textWrongAgency.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onWrongAgencyClick(); });
        }
    }

    /**
     * Never reset, so the one-time wiring lasts for the binding's life.
     */
    private boolean mListenersSet = false;
    // The two-way bindings write the typed text back to the view model's LiveData.
    private androidx.databinding.InverseBindingListener edittextUserIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null) {
                mViewModel.getUserId().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextUserId));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edittextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null) {
                mViewModel.getPassword().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edittextPassword));
            }
        }
    };
    /**
     * Bits 0 to 4 flag the observed fields by local id, and bit 5 (0x20) flags the view model. The
     * constructor's invalidateAll replaces this all-ones start with 0x3f.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
