/*
 * Declares the typed binding for item_mobility_aid_empty_view. It holds only a bindable
 * MobilityAidItemEmptyViewModel and no view fields. The static inflate and bind overloads pass
 * this layout's id to ViewDataBinding or DataBindingUtil, which build the concrete subclass. The
 * short overloads pass the default component.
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

public abstract class ItemMobilityAidEmptyViewBinding extends ViewDataBinding {
  /**
   * Holds the view model. Only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected com.quatelin.driveby.ui.arrival.passengers.MobilityAidItemEmptyViewModel mViewModel;

  /**
   * No view references are passed, because the layout exposes no views with ids.
   */
  protected ItemMobilityAidEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.MobilityAidItemEmptyViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.arrival.passengers.MobilityAidItemEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMobilityAidEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns its binding. The views are added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemMobilityAidEmptyViewBinding>inflateInternal(inflater, R.layout.item_mobility_aid_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMobilityAidEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemMobilityAidEmptyViewBinding>inflateInternal(inflater, R.layout.item_mobility_aid_empty_view, null, false, component);
  }

  public static ItemMobilityAidEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobilityAidEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an existing view tree using this layout's id.
    return (ItemMobilityAidEmptyViewBinding)bind(component, view, R.layout.item_mobility_aid_empty_view);
  }
}
