/*
 * Declares the binding type for the item_pickup_passenger_empty_view layout, exposing its
 * LinearLayout and message TextView and holding a PickupPassengerEmptyItemViewModel. setViewModel
 * is left to subclasses, which push the view model into the views. The static inflate and bind
 * methods create an instance by inflating the layout or attach one to a view already inflated from
 * it.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerEmptyItemViewModel;

public abstract class ItemPickupPassengerEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmptyAssignmentItem;

  @NonNull
  public final TextView textEmptyMessage;

  @Bindable
  protected PickupPassengerEmptyItemViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount tells the base class how many
   * observable slots to keep.
   */
  protected ItemPickupPassengerEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEmptyAssignmentItem, TextView textEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyAssignmentItem = layoutEmptyAssignmentItem;
    this.textEmptyMessage = textEmptyMessage;
  }

  public abstract void setViewModel(@Nullable PickupPassengerEmptyItemViewModel viewModel);

  @Nullable
  public PickupPassengerEmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates the layout under an optional parent and adds it only when attachToRoot is true, using
   * the default binding component.
   */
  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged, and the result is typed as
    // this binding class.
    return ViewDataBinding.<ItemPickupPassengerEmptyViewBinding>inflateInternal(inflater, R.layout.item_pickup_passenger_empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickupPassengerEmptyViewBinding>inflateInternal(inflater, R.layout.item_pickup_passenger_empty_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemPickupPassengerEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupPassengerEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (ItemPickupPassengerEmptyViewBinding)bind(component, view, R.layout.item_pickup_passenger_empty_view);
  }
}
