/*
 * Declares the typed binding for item_dropoff_passenger_view. It exposes the aid list
 * RecyclerView, the initials text, the name text and a bindable view model. The static inflate and
 * bind overloads pass the layout id to ViewDataBinding or DataBindingUtil, which build the
 * concrete subclass. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ItemDropoffPassengerViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMobilityAidList;

  @NonNull
  public final android.widget.TextView textPassengerInitials;

  @NonNull
  public final android.widget.TextView textPassengerName;

  /**
   * Holds the view model. Only the subclass's setViewModel assigns it, and the same call schedules
   * a rebind.
   */
  @Bindable
  protected com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel mViewModel;

  /**
   * The subclass passes the views it mapped out of the inflated layout, together with its count of
   * watched observable fields.
   */
  protected ItemDropoffPassengerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerMobilityAidList, android.widget.TextView textPassengerInitials, android.widget.TextView textPassengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMobilityAidList = recyclerMobilityAidList;
    this.textPassengerInitials = textPassengerInitials;
    this.textPassengerName = textPassengerName;
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dropoff_passenger_view into root and returns the binding for the new views.
    // When attachToRoot is true, the views are also added to root.
    return ViewDataBinding.<ItemDropoffPassengerViewBinding>inflateInternal(inflater, R.layout.item_dropoff_passenger_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropoffPassengerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the views are inflated detached and the caller
    // must add the root itself.
    return ViewDataBinding.<ItemDropoffPassengerViewBinding>inflateInternal(inflater, R.layout.item_dropoff_passenger_view, null, false, component);
  }

  public static ItemDropoffPassengerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropoffPassengerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view tree that already exists, using this layout's id, and casts the
    // result to this type.
    return (ItemDropoffPassengerViewBinding)bind(component, view, R.layout.item_dropoff_passenger_view);
  }
}
