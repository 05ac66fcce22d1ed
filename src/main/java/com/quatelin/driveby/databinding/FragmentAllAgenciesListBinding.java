/*
 * Holds typed references to the views of the agency-selection layout together with a bindable
 * SelectAgencyViewModel: a submit button, a device-id input, a search box, a swipe-refresh list, a
 * loading indicator and a section picker. The concrete subclass returned by the inflate and bind
 * helpers supplies these views and implements setViewModel; this base only stores them and exposes
 * the shared entry points. Every helper resolves to fragment_all_agencies_list, so callers choose
 * an overload by whether they need a parent, attachment or an existing view.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradara.sectionpicker.SectionPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel;

public abstract class FragmentAllAgenciesListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectAgencySubmit;

  @NonNull
  public final TextInputEditText edittextOnboardDeviceId;

  @NonNull
  public final EditText edittextSearch;

  /**
   * Unlike the other views, guidelineCenter, imgLogin and pickerAgencies are marked nullable, so
   * code must null-check them before use.
   */
  @Nullable
  public final Guideline guidelineCenter;

  @Nullable
  public final ImageView imgLogin;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefreshAgency;

  @Nullable
  public final SectionPicker pickerAgencies;

  @NonNull
  public final ContentLoadingProgressBar progressLoadingIndicator;

  @NonNull
  public final RecyclerView recyclerAgencyList;

  @NonNull
  public final TextInputLayout textInputLayoutOnboardDeviceId;

  @NonNull
  public final TextView textSelectorIndicator;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel; it stays null
   * until set.
   */
  @Bindable
  protected SelectAgencyViewModel mViewModel;

  /**
   * The views arrive already resolved; _localFieldCount sizes the base class's table of observed
   * fields for this layout.
   */
  protected FragmentAllAgenciesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelectAgencySubmit, TextInputEditText edittextOnboardDeviceId,
      EditText edittextSearch, Guideline guidelineCenter, ImageView imgLogin,
      SwipeRefreshLayout layoutSwipeRefreshAgency, SectionPicker pickerAgencies,
      ContentLoadingProgressBar progressLoadingIndicator, RecyclerView recyclerAgencyList,
      TextInputLayout textInputLayoutOnboardDeviceId, TextView textSelectorIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAgencySubmit = btnSelectAgencySubmit;
    this.edittextOnboardDeviceId = edittextOnboardDeviceId;
    this.edittextSearch = edittextSearch;
    this.guidelineCenter = guidelineCenter;
    this.imgLogin = imgLogin;
    this.layoutSwipeRefreshAgency = layoutSwipeRefreshAgency;
    this.pickerAgencies = pickerAgencies;
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.recyclerAgencyList = recyclerAgencyList;
    this.textInputLayoutOnboardDeviceId = textInputLayoutOnboardDeviceId;
    this.textSelectorIndicator = textSelectorIndicator;
  }

  public abstract void setViewModel(@Nullable SelectAgencyViewModel viewModel);

  @Nullable
  public SelectAgencyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the three-argument and four-argument forms
    // behave alike when no component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllAgenciesListBinding>inflateInternal(inflater, R.layout.fragment_all_agencies_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllAgenciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // no parent's layout params are applied to it.
    return ViewDataBinding.<FragmentAllAgenciesListBinding>inflateInternal(inflater, R.layout.fragment_all_agencies_list, null, false, component);
  }

  public static FragmentAllAgenciesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAgenciesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_all_agencies_list.
    return (FragmentAllAgenciesListBinding)bind(component, view, R.layout.fragment_all_agencies_list);
  }
}
