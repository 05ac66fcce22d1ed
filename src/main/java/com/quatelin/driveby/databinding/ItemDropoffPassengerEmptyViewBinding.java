/*
 * Holds the empty-state row's LinearLayout and message TextView, a slot for a
 * DropoffPassengerEmptyItemViewModel, and the static factories. The inflate overloads build
 * R.layout.item_dropoff_passenger_empty_view through inflateInternal, and bind wraps a view
 * already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and decides
 * how the view model's data reaches the two views.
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
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengerEmptyItemViewModel;

public abstract class ItemDropoffPassengerEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmptyAssignmentItem;

  @NonNull
  public final TextView textEmptyMessage;

  /**
   * The current view model, returned by getViewModel; it stays null until setViewModel stores one.
   */
  @Bindable
  protected DropoffPassengerEmptyItemViewModel mViewModel;

  /**
   * The subclass passes in views it has already found in the inflated hierarchy; this constructor
   * only stores them.
   */
  protected ItemDropoffPassengerEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEmptyAssignmentItem, TextView textEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyAssignmentItem = layoutEmptyAssignmentItem;
    this.textEmptyMessage = textEmptyMessage;
  }

  public abstract void setViewModel(@Nullable DropoffPassengerEmptyItemViewModel viewModel);

  @Nullable
  public DropoffPassengerEmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that Java callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() from Java.
   */
  @Deprecated
  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemDropoffPassengerEmptyViewBinding) inflateInternal(inflater, R.layout.item_dropoff_passenger_empty_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() from Java.
   */
  @Deprecated
  @NonNull
  public static ItemDropoffPassengerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the caller attaches getRoot() itself, and the root gets no
    // layout params from a container.
    return (ItemDropoffPassengerEmptyViewBinding) inflateInternal(inflater, R.layout.item_dropoff_passenger_empty_view, null, false, bindingComponent);
  }

  public static ItemDropoffPassengerEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() from Java.
   */
  @Deprecated
  public static ItemDropoffPassengerEmptyViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of item_dropoff_passenger_empty_view, the layout id
    // passed with it.
    return (ItemDropoffPassengerEmptyViewBinding) bind(bindingComponent, view, R.layout.item_dropoff_passenger_empty_view);
  }
}
