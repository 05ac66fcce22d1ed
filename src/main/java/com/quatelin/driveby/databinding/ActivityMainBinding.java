/*
 * Holds the drawer, content root, lock overlay and navigation view of the main activity layout,
 * plus its MainViewModel slot, while the subclass supplies setViewModel and the rebinding. All
 * inflate and bind overloads resolve against R.layout.activity_main. The ones without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Root of this layout, filled from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout layoutDrawer;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutMainRoot;

  /**
   * Overlay that the subclass shows or hides from the view model's lockUi flag.
   */
  @NonNull
  public final android.view.View layoutUiLock;

  @NonNull
  public final com.google.android.material.navigation.NavigationView viewNav;

  /**
   * Set only through setViewModel, and while it is null the subclass keeps the overlay hidden.
   */
  @Bindable
  protected com.quatelin.driveby.ui.main.MainViewModel mViewModel;

  /**
   * The four views arrive already resolved, in the order the fields are declared, whatever order
   * the subclass found them in.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout layoutDrawer, androidx.coordinatorlayout.widget.CoordinatorLayout layoutMainRoot, android.view.View layoutUiLock, com.google.android.material.navigation.NavigationView viewNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDrawer = layoutDrawer;
    this.layoutMainRoot = layoutMainRoot;
    this.layoutUiLock = layoutUiLock;
    this.viewNav = viewNav;
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.main.MainViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.main.MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into or against root according to attachToRoot, using the default binding component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null root and false, so the returned tree is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
