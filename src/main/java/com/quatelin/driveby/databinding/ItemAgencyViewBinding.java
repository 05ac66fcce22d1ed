/*
 * Holds the views and the view-model slot shared by the agency row bindings, plus static entry
 * points that create them. The inflate overloads build R.layout.item_agency_view through
 * inflateInternal, and bind wraps a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel
 * and the rebinding logic, and they read mViewModel both when binding and on clicks.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel;

public abstract class ItemAgencyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAgencySelectedIndicator;

  @NonNull
  public final TextView textAgencyItemName;

  /**
   * Written by the subclasses' setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected AgencyItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on.
   */
  protected ItemAgencyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAgencySelectedIndicator, TextView textAgencyItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAgencySelectedIndicator = imgAgencySelectedIndicator;
    this.textAgencyItemName = textAgencyItemName;
  }

  public abstract void setViewModel(@Nullable AgencyItemViewModel viewModel);

  @Nullable
  public AgencyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() from Java.
   */
  @Deprecated
  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemAgencyViewBinding) inflateInternal(inflater, R.layout.item_agency_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() from Java.
   */
  @Deprecated
  @NonNull
  public static ItemAgencyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means LayoutInflater gives the row root no layout params from a
    // container.
    return (ItemAgencyViewBinding) inflateInternal(inflater, R.layout.item_agency_view, null, false, bindingComponent);
  }

  public static ItemAgencyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   * Use DataBindingUtil.getDefaultComponent() from Java.
   */
  @Deprecated
  public static ItemAgencyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of item_agency_view, the layout id passed here.
    return (ItemAgencyViewBinding) bind(bindingComponent, view, R.layout.item_agency_view);
  }
}
