/*
 * Declares the binding type for the item_passenger_action layout, exposing its RadioButton and
 * payment-action TextView and holding a PassengerActionItemViewModel. Subclasses implement
 * setViewModel and push the view model's state into the two views. The static inflate methods
 * create a binding by inflating the layout, and bind attaches one to a view already inflated from
 * it.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionItemViewModel;

public abstract class ItemPassengerActionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioPaymentActionSelected;

  @NonNull
  public final TextView textPaymentActionName;

  @Bindable
  protected PassengerActionItemViewModel mViewModel;

  /**
   * Both views are passed in already located; _localFieldCount is the number of observable slots
   * the base class tracks for this binding.
   */
  protected ItemPassengerActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioPaymentActionSelected, TextView textPaymentActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioPaymentActionSelected = radioPaymentActionSelected;
    this.textPaymentActionName = textPaymentActionName;
  }

  public abstract void setViewModel(@Nullable PassengerActionItemViewModel viewModel);

  @Nullable
  public PassengerActionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under an optional parent, attaching only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_passenger_action, returning the binding typed as this class; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<ItemPassengerActionBinding>inflateInternal(inflater, R.layout.item_passenger_action, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment here, so the returned root view still has to be added by the
   * caller.
   */
  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassengerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassengerActionBinding>inflateInternal(inflater, R.layout.item_passenger_action, null, false, component);
  }

  /**
   * Use for a view already inflated from this layout; the binding is resolved by layout id and
   * cast.
   */
  public static ItemPassengerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPassengerActionBinding)bind(component, view, R.layout.item_passenger_action);
  }
}
