/*
 * Holds the views of the login screen layout, from the two text inputs to the submit button,
 * progress bar and agency labels, plus its LoginViewModel slot, while the subclass supplies
 * setViewModel and any rebinding. The inflate and bind overloads all resolve against
 * R.layout.fragment_login. Those without a component argument pass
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

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLoginSubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextUserId;

  @NonNull
  public final android.widget.ImageView imgLogin;

  /**
   * This is a ContentLoadingProgressBar rather than a plain ProgressBar, so its show and hide
   * calls follow that widget's minimum delay and minimum display time.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressLoadingIndicator;

  @NonNull
  public final android.widget.TextView textAgencyName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutPassword;

  @NonNull
  public final android.widget.TextView textWrongAgency;

  /**
   * Set only through the subclass's setViewModel, and it may be null.
   */
  @Bindable
  protected com.quatelin.driveby.ui.login.LoginViewModel mViewModel;

  /**
   * All eight views arrive already resolved by the subclass, in the order the fields are declared,
   * and _localFieldCount is the number of observables it watches.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnLoginSubmit, com.google.android.material.textfield.TextInputEditText edittextPassword, com.google.android.material.textfield.TextInputEditText edittextUserId, android.widget.ImageView imgLogin, androidx.core.widget.ContentLoadingProgressBar progressLoadingIndicator, android.widget.TextView textAgencyName, com.google.android.material.textfield.TextInputLayout textInputLayoutPassword, android.widget.TextView textWrongAgency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSubmit = btnLoginSubmit;
    this.edittextPassword = edittextPassword;
    this.edittextUserId = edittextUserId;
    this.imgLogin = imgLogin;
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.textAgencyName = textAgencyName;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textWrongAgency = textWrongAgency;
  }

  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes root and attachToRoot through unchanged, with the default component.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent for the root view's layout params.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_login instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_login, the layout id passed to bind.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
