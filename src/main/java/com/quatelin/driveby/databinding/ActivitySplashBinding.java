/*
 * Holds the progress bar and status text of the splash layout, plus its SplashViewModel slot,
 * while the subclass supplies setViewModel and the rebinding that fills both views. All inflate
 * and bind overloads go through R.layout.activity_splash. The ones without a component use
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Shown or hidden by the subclass from the view model's loading flag.
   */
  @NonNull
  public final android.widget.ProgressBar progressLoadingIndicator;

  /**
   * Receives the view model's status string, which is null when there is no view model.
   */
  @NonNull
  public final android.widget.TextView textStatus;

  /**
   * Set only through setViewModel. While it is null, the bar stays hidden and the status text is
   * set to null.
   */
  @Bindable
  protected com.quatelin.driveby.ui.splash.SplashViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot each for loading and status.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressLoadingIndicator, android.widget.TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.textStatus = textStatus;
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.splash.SplashViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.splash.SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot to the layout inflation unchanged, with the default component.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null root.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Wraps an existing activity_splash view tree instead of inflating a new one.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
