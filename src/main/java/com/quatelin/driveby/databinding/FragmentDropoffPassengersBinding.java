/*
 * Abstract base for the dropoff-passengers layout binding, holding its RecyclerView and an
 * ArrivalViewModel property. Every static inflate and bind overload ends up in ViewDataBinding's
 * inflateInternal or bind with the fragment_dropoff_passengers layout, using the default binding
 * component unless one is passed in.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.ArrivalViewModel;

public abstract class FragmentDropoffPassengersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerDropoffList;

    @Bindable
    protected ArrivalViewModel mViewModel;

    protected FragmentDropoffPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerDropoffList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerDropoffList = recyclerDropoffList;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ArrivalViewModel viewModel);

    @Nullable
    public ArrivalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentDropoffPassengersBinding>inflateInternal(inflater, R.layout.fragment_dropoff_passengers, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDropoffPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created without a parent and without
        // parent layout parameters.
        return ViewDataBinding.<FragmentDropoffPassengersBinding>inflateInternal(inflater, R.layout.fragment_dropoff_passengers, null, false, component);
    }

    public static FragmentDropoffPassengersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDropoffPassengersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check that the view was inflated from
        // fragment_dropoff_passengers before binding it.
        return (FragmentDropoffPassengersBinding)bind(component, view, R.layout.fragment_dropoff_passengers);
    }
}
