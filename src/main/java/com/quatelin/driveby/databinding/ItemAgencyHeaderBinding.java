/*
 * Exposes the header LinearLayout and its TextView from item_agency_header, plus the
 * AlphabetHeaderViewModel bound to them. Instances come from the static inflate and bind methods.
 * Overloads without a component add DataBindingUtil's default component and delegate to the
 * overloads that call ViewDataBinding with R.layout.item_agency_header. Subclasses hand over the
 * views in the constructor and implement setViewModel.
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

public abstract class ItemAgencyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutAgencyHeader;

  @NonNull
  public final android.widget.TextView textAgencyHeader;

  /**
   * Null until assigned, so getViewModel may return null.
   */
  @Bindable
  protected com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AlphabetHeaderViewModel mViewModel;

  /**
   * The container comes first and the text second; subclasses must keep that order when they pass
   * views.
   */
  protected ItemAgencyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutAgencyHeader, android.widget.TextView textAgencyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgencyHeader = layoutAgencyHeader;
    this.textAgencyHeader = textAgencyHeader;
  }

  /**
   * The subclass implements this and decides how the view model reaches the header text; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AlphabetHeaderViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AlphabetHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the header to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAgencyHeaderBinding>inflateInternal(inflater, R.layout.item_agency_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned view.
   */
  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgencyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAgencyHeaderBinding>inflateInternal(inflater, R.layout.item_agency_header, null, false, component);
  }

  /**
   * Wraps an existing item_agency_header view rather than inflating a new one.
   */
  public static ItemAgencyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgencyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAgencyHeaderBinding)bind(component, view, R.layout.item_agency_header);
  }
}
