/*
 * Exposes the empty-message TextView of item_agency_empty_view and its AgencyEmptyItemViewModel.
 * The static inflate and bind methods create instances. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that call ViewDataBinding with
 * R.layout.item_agency_empty_view. The subclass provides the view through the constructor and
 * implements setViewModel.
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

public abstract class ItemAgencyEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textEmptyMessage;

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyEmptyItemViewModel mViewModel;

  /**
   * The base class uses _localFieldCount to size its observer slots; the text view is stored once
   * and never replaced.
   */
  protected ItemAgencyEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEmptyMessage = textEmptyMessage;
  }

  /**
   * The subclass implements this to take a new view model, which may be null.
   */
  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyEmptyItemViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyEmptyItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgencyEmptyViewBinding>inflateInternal(inflater, R.layout.item_agency_empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must add the returned root.
   */
  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgencyEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAgencyEmptyViewBinding>inflateInternal(inflater, R.layout.item_agency_empty_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_agency_empty_view.
   */
  public static ItemAgencyEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgencyEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAgencyEmptyViewBinding)bind(component, view, R.layout.item_agency_empty_view);
  }
}
