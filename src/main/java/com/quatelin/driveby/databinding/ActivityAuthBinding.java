/*
 * Holds the view references and the AuthViewModel slot for the auth activity layout, while the
 * concrete subclass supplies setViewModel and the rebinding. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_auth, so callers get whichever binding
 * type that layout maps to. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutAuthRoot;

  /**
   * Overlay that the subclass shows or hides from the view model's speedOverMax flag.
   */
  @NonNull
  public final android.view.View layoutUiLock;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only through setViewModel and may stay null, in which case the subclass keeps the lock
   * overlay hidden.
   */
  @Bindable
  protected com.quatelin.driveby.ui.auth.AuthViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers, and
   * the three views arrive already looked up.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout layoutAuthRoot, android.view.View layoutUiLock, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAuthRoot = layoutAuthRoot;
    this.layoutUiLock = layoutUiLock;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.auth.AuthViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.auth.AuthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot go straight to the layout inflation, together with the default binding
   * component.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the null root and false flag in the
   * overload below.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_auth instead of inflating a new one.
   */
  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
