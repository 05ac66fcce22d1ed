/*
 * Binds the nav_header layout: it holds final references to the profile image, the agency and
 * user-name text views, the route-simulation switch and the divider, plus the bindable
 * MainViewModel. A subclass must supply setViewModel and the code that keeps these views updated.
 * Every static inflate and bind factory uses R.layout.nav_header through a ViewDataBinding helper.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.main.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView textCurrentAgency;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final SwitchCompat toggleSimulateRoute;

  @NonNull
  public final View viewNavHeaderDivider;

  /**
   * Only setViewModel in the subclass writes this field, and getViewModel returns it unchanged, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; NavHeaderBindingImpl passes 4,
   * one for each view-model property it watches.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgProfile, TextView textCurrentAgency, TextView textUserName,
      SwitchCompat toggleSimulateRoute, View viewNavHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.textCurrentAgency = textCurrentAgency;
    this.textUserName = textUserName;
    this.toggleSimulateRoute = toggleSimulateRoute;
    this.viewNavHeaderDivider = viewNavHeaderDivider;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged: when it is false, root only supplies layout
    // parameters and the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  /**
   * The view must have been inflated from nav_header, because bind is given that layout id to
   * match against.
   */
  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}
