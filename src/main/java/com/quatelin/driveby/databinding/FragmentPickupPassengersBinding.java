/*
 * Exposes the single RecyclerView of fragment_pickup_passengers together with an ArrivalViewModel.
 * The static inflate and bind methods build instances, and the overloads without a component pass
 * DataBindingUtil's default component to the ones that call ViewDataBinding with
 * R.layout.fragment_pickup_passengers. The subclass sets the recycler through the constructor and
 * implements setViewModel; getViewModel returns whatever mViewModel holds.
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

import com.quatelin.driveby.R;

public abstract class FragmentPickupPassengersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerPickupList;

  /**
   * Null until assigned, so getViewModel can return null.
   */
  @Bindable
  protected com.quatelin.driveby.ui.arrival.ArrivalViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observer slots from it.
   */
  protected FragmentPickupPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerPickupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPickupList = recyclerPickupList;
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.ArrivalViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.arrival.ArrivalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true; otherwise root merely supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupPassengersBinding>inflateInternal(inflater, R.layout.fragment_pickup_passengers, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must place the returned root view.
   */
  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickupPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickupPassengersBinding>inflateInternal(inflater, R.layout.fragment_pickup_passengers, null, false, component);
  }

  /**
   * Reuses an already inflated fragment_pickup_passengers view instead of inflating again.
   */
  public static FragmentPickupPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupPassengersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickupPassengersBinding)bind(component, view, R.layout.fragment_pickup_passengers);
  }
}
