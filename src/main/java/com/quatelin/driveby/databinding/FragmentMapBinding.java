/*
 * Holds typed references to the seventeen views of fragment_map and the MapViewModel bound to it,
 * so callers reach views without looking them up by id. The static inflate and bind methods create
 * instances. Each overload without a component fills in DataBindingUtil's default component and
 * hands off to the overload that calls ViewDataBinding with R.layout.fragment_map. A concrete
 * subclass passes every view to the constructor and implements setViewModel. getViewModel only
 * reads back the shared mViewModel field.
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

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabLocation;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabRouteOverview;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabVoice;

  @NonNull
  public final android.widget.ImageView imgRefreshIcon;

  @NonNull
  public final android.widget.RelativeLayout layoutMainContent;

  @NonNull
  public final android.widget.RelativeLayout layoutPullDownIndicator;

  @NonNull
  public final com.quatelin.driveby.utils.views.RmNavigationBottomBar navigationBottomBar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressLoadingIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerInstructionsList;

  @NonNull
  public final android.widget.TextView textEtaMins;

  @NonNull
  public final android.widget.TextView textRecenterCamera;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.mapbox.mapboxsdk.maps.MapView viewMap;

  @NonNull
  public final com.quatelin.driveby.utils.views.PrimaryInstructionView viewPrimaryInstructions;

  @NonNull
  public final android.view.View viewPullDownIndicator;

  @NonNull
  public final com.quatelin.driveby.utils.views.SubInstructionView viewSubInstruction;

  @NonNull
  public final android.view.View viewUiLock;

  /**
   * Null until something assigns it, and getViewModel returns it unchanged, so callers must be
   * ready for null.
   */
  @Bindable
  protected com.quatelin.driveby.ui.map.MapViewModel mViewModel;

  /**
   * Views arrive in a fixed order that the subclass must match. Neighbouring parameters share
   * types (three FloatingActionButtons, two RelativeLayouts, two TextViews, two plain Views), so a
   * swap would still compile but point fields at the wrong views. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fabLocation, com.google.android.material.floatingactionbutton.FloatingActionButton fabRouteOverview, com.google.android.material.floatingactionbutton.FloatingActionButton fabVoice, android.widget.ImageView imgRefreshIcon, android.widget.RelativeLayout layoutMainContent, android.widget.RelativeLayout layoutPullDownIndicator, com.quatelin.driveby.utils.views.RmNavigationBottomBar navigationBottomBar, androidx.core.widget.ContentLoadingProgressBar progressLoadingIndicator, androidx.recyclerview.widget.RecyclerView recyclerInstructionsList, android.widget.TextView textEtaMins, android.widget.TextView textRecenterCamera, androidx.appcompat.widget.Toolbar toolbar, com.mapbox.mapboxsdk.maps.MapView viewMap, com.quatelin.driveby.utils.views.PrimaryInstructionView viewPrimaryInstructions, android.view.View viewPullDownIndicator, com.quatelin.driveby.utils.views.SubInstructionView viewSubInstruction, android.view.View viewUiLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLocation = fabLocation;
    this.fabRouteOverview = fabRouteOverview;
    this.fabVoice = fabVoice;
    this.imgRefreshIcon = imgRefreshIcon;
    this.layoutMainContent = layoutMainContent;
    this.layoutPullDownIndicator = layoutPullDownIndicator;
    this.navigationBottomBar = navigationBottomBar;
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.recyclerInstructionsList = recyclerInstructionsList;
    this.textEtaMins = textEtaMins;
    this.textRecenterCamera = textRecenterCamera;
    this.toolbar = toolbar;
    this.viewMap = viewMap;
    this.viewPrimaryInstructions = viewPrimaryInstructions;
    this.viewPullDownIndicator = viewPullDownIndicator;
    this.viewSubInstruction = viewSubInstruction;
    this.viewUiLock = viewUiLock;
  }

  /**
   * Left to the subclass, which decides how the view model reaches the views; the signature allows
   * null.
   */
  public abstract void setViewModel(@Nullable com.quatelin.driveby.ui.map.MapViewModel viewModel);

  @Nullable
  public com.quatelin.driveby.ui.map.MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_map and adds it to root only when attachToRoot is true; as with
   * LayoutInflater, a non-null root still supplies layout parameters when not attaching.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_map instead of inflating a new tree.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed to ViewDataBinding.bind producing a
   * FragmentMapBinding.
   */
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
