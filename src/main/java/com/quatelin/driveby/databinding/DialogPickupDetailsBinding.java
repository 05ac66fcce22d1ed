/*
 * Exposes the views of the pickup-details dialog layout as final fields, together with a bindable
 * view model slot: cancel and next buttons, a coordinator root, a tab indicator and a
 * swipe-controlled pager. Every static inflate and bind helper resolves to dialog_pickup_details
 * through ViewDataBinding, which returns the concrete subclass that implements setViewModel.
 * Callers inflate or bind first, then set the view model so expressions evaluate on the next
 * rebind.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogViewModel;
import com.quatelin.driveby.utils.views.SwipeDisablableViewPager;

public abstract class DialogPickupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TabLayout pagerIndicator;

  @NonNull
  public final SwipeDisablableViewPager viewpagerPickupDetails;

  /**
   * Read by getViewModel and by the subclass when it evaluates expressions; only the abstract
   * setter writes it, so a read before any set returns null.
   */
  @Bindable
  protected PickupDetailsDialogViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to track for this layout.
   */
  protected DialogPickupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonNext, CoordinatorLayout layoutRoot, TabLayout pagerIndicator,
      SwipeDisablableViewPager viewpagerPickupDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.layoutRoot = layoutRoot;
    this.pagerIndicator = pagerIndicator;
    this.viewpagerPickupDetails = viewpagerPickupDetails;
  }

  public abstract void setViewModel(@Nullable PickupDetailsDialogViewModel viewModel);

  @Nullable
  public PickupDetailsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this behaves like the four-argument overload
    // given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickupDetailsBinding>inflateInternal(inflater, R.layout.dialog_pickup_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view in
    // a dialog or container.
    return ViewDataBinding.<DialogPickupDetailsBinding>inflateInternal(inflater, R.layout.dialog_pickup_details, null, false, component);
  }

  public static DialogPickupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only if that view came from
    // dialog_pickup_details.
    return (DialogPickupDetailsBinding)bind(component, view, R.layout.dialog_pickup_details);
  }
}
