/*
 * Declares the view references and the viewModel slot for the fragment_closest_agency layout;
 * subclasses supply setViewModel and the binding logic. The static inflate methods create the view
 * tree through ViewDataBinding.inflateInternal, and the bind methods wrap an existing root view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the views it is handed, so the subclass decides which view lands in which field.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel;

public abstract class FragmentClosestAgencyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmationNo;

  @NonNull
  public final Button btnConfirmationYes;

  @NonNull
  public final Button btnSelectAgencySubmit;

  @Nullable
  public final ConstraintLayout closestAgencyConstraint;

  @NonNull
  public final Group closestAgencyGroup;

  @NonNull
  public final TextInputEditText edittextOnboardDeviceId;

  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guidelineCenter;

  @Nullable
  public final ImageView imgBus;

  @Nullable
  public final ConstraintLayout layoutClosestAgency;

  @NonNull
  public final LinearLayout layoutConfirmationContainer;

  @NonNull
  public final ContentLoadingProgressBar progressLoadingIndicator;

  @NonNull
  public final TextView textAllAgenciesLink;

  @NonNull
  public final TextView textClosestAgency;

  @NonNull
  public final TextView textClosestAgencyTitle;

  @NonNull
  public final TextInputLayout textInputLayoutOnboardDeviceId;

  /**
   * Read through getViewModel; being protected, it is written by subclasses in their setViewModel.
   */
  @Bindable
  protected SelectAgencyViewModel mViewModel;

  protected FragmentClosestAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmationNo, Button btnConfirmationYes, Button btnSelectAgencySubmit,
      ConstraintLayout closestAgencyConstraint, Group closestAgencyGroup,
      TextInputEditText edittextOnboardDeviceId, Guideline guideline2, Guideline guideline3,
      Guideline guidelineCenter, ImageView imgBus, ConstraintLayout layoutClosestAgency,
      LinearLayout layoutConfirmationContainer, ContentLoadingProgressBar progressLoadingIndicator,
      TextView textAllAgenciesLink, TextView textClosestAgency, TextView textClosestAgencyTitle,
      TextInputLayout textInputLayoutOnboardDeviceId) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmationNo = btnConfirmationNo;
    this.btnConfirmationYes = btnConfirmationYes;
    this.btnSelectAgencySubmit = btnSelectAgencySubmit;
    this.closestAgencyConstraint = closestAgencyConstraint;
    this.closestAgencyGroup = closestAgencyGroup;
    this.edittextOnboardDeviceId = edittextOnboardDeviceId;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineCenter = guidelineCenter;
    this.imgBus = imgBus;
    this.layoutClosestAgency = layoutClosestAgency;
    this.layoutConfirmationContainer = layoutConfirmationContainer;
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.textAllAgenciesLink = textAllAgenciesLink;
    this.textClosestAgency = textClosestAgency;
    this.textClosestAgencyTitle = textClosestAgencyTitle;
    this.textInputLayoutOnboardDeviceId = textInputLayoutOnboardDeviceId;
  }

  /**
   * Left to subclasses, which decide how a new model leads to rebinding.
   */
  public abstract void setViewModel(@Nullable SelectAgencyViewModel viewModel);

  @Nullable
  public SelectAgencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overloads take an explicit component; the non-deprecated ones pass the default
    // component.
    return ViewDataBinding.<FragmentClosestAgencyBinding>inflateInternal(inflater, R.layout.fragment_closest_agency, null, false, component);
  }

  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClosestAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentClosestAgencyBinding>inflateInternal(inflater, R.layout.fragment_closest_agency, root, attachToRoot, component);
  }

  /**
   * Binds an existing view, which should be the root of fragment_closest_agency, and returns the
   * binding the library creates for that layout, cast to this type.
   */
  public static FragmentClosestAgencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClosestAgencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClosestAgencyBinding)bind(component, view, R.layout.fragment_closest_agency);
  }
}
