/*
 * Holds typed references to the ten views of fragment_nearby_agencies_list and the
 * SelectAgencyViewModel bound to it. Callers get an instance from the static inflate or bind
 * methods. The short overloads add DataBindingUtil's default component and delegate to the
 * overloads that call ViewDataBinding with R.layout.fragment_nearby_agencies_list. The subclass
 * supplies the views through the constructor and implements setViewModel, while getViewModel reads
 * the shared mViewModel field.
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

public abstract class FragmentNearbyAgenciesListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSelectAgencySubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextOnboardDeviceId;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineCenter;

  @NonNull
  public final android.widget.ImageView imgClosestAgency;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressLoadingIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerNearbyAgencyList;

  @NonNull
  public final android.widget.TextView textAllAgenciesLink;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutOnboardDeviceId;

  @NonNull
  public final android.widget.TextView textNearbyAgenciesHeader;

  @NonNull
  public final android.widget.TextView textNearbyAgenciesSubheader;

  /**
   * Null until assigned, and getViewModel hands it back as is, so callers must check for null.
   */
  @Bindable
  protected com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this order. The three TextView parameters (link,
   * header, subheader) share a type, so swapping them compiles but binds fields to the wrong
   * views. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentNearbyAgenciesListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSelectAgencySubmit, com.google.android.material.textfield.TextInputEditText edittextOnboardDeviceId, androidx.constraintlayout.widget.Guideline guidelineCenter, android.widget.ImageView imgClosestAgency, androidx.core.widget.ContentLoadingProgressBar progressLoadingIndicator, androidx.recyclerview.widget.RecyclerView recyclerNearbyAgencyList, android.widget.TextView textAllAgenciesLink, com.google.android.material.textfield.TextInputLayout textInputLayoutOnboardDeviceId, android.widget.TextView textNearbyAgenciesHeader, android.widget.TextView textNearbyAgenciesSubheader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAgencySubmit = btnSelectAgencySubmit;
    this.edittextOnboardDeviceId = edittextOnboardDeviceId;
    this.guidelineCenter = guidelineCenter;
    this.imgClosestAgency = imgClosestAgency;
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.recyclerNearbyAgencyList = recyclerNearbyAgencyList;
    this.textAllAgenciesLink = textAllAgenciesLink;
    this.textInputLayoutOnboardDeviceId = textInputLayoutOnboardDeviceId;
    this.textNearbyAgenciesHeader = textNearbyAgenciesHeader;
    this.textNearbyAgenciesSubheader = textNearbyAgenciesSubheader;
  }

  /**
   * The subclass implements this and decides how the view model's data reaches the views; null is
   * accepted by the signature.
   */
  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view; with
   * true, the layout is added to root during inflation.
   */
  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyAgenciesListBinding>inflateInternal(inflater, R.layout.fragment_nearby_agencies_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent and never attaches, so the returned root has no parent layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyAgenciesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyAgenciesListBinding>inflateInternal(inflater, R.layout.fragment_nearby_agencies_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static FragmentNearbyAgenciesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyAgenciesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNearbyAgenciesListBinding)bind(component, view, R.layout.fragment_nearby_agencies_list);
  }
}
