/*
 * Declares the typed binding for item_mobility_aid_primary. It exposes one TextView, named
 * textPassengerInitials, and a bindable MobilityAidPrimaryItemViewModel. The static inflate and
 * bind overloads pass the layout id to ViewDataBinding or DataBindingUtil, which build the
 * concrete subclass. The short overloads pass the default component.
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

public abstract class ItemMobilityAidPrimaryBinding extends ViewDataBinding {
  /**
   * In this layout, the implementation binds this text to the view model's getMobilityAidName
   * value.
   */
  @NonNull
  public final android.widget.TextView textPassengerInitials;

  /**
   * Holds the view model. Only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimaryItemViewModel mViewModel;

  /**
   * The subclass passes its one mapped TextView and its count of watched fields.
   */
  protected ItemMobilityAidPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textPassengerInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPassengerInitials = textPassengerInitials;
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimaryItemViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.arrival.passengers.MobilityAidPrimaryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns its binding. The views are attached only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMobilityAidPrimaryBinding>inflateInternal(inflater, R.layout.item_mobility_aid_primary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemMobilityAidPrimaryBinding>inflateInternal(inflater, R.layout.item_mobility_aid_primary, null, false, component);
  }

  public static ItemMobilityAidPrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobilityAidPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing view tree using this layout's id, then casts it.
    return (ItemMobilityAidPrimaryBinding)bind(component, view, R.layout.item_mobility_aid_primary);
  }
}
