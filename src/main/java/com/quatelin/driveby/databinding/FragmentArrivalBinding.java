/*
 * Declares the typed view fields and the view-model slot for the fragment_arrival layout, plus the
 * static entry points that create a binding for it. Every inflate overload hands
 * R.layout.fragment_arrival to ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component. A subclass supplies the views through the constructor and implements
 * setViewModel, so callers get views by name instead of looking them up with findViewById.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.ArrivalViewModel;

public abstract class FragmentArrivalBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDepart;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ViewPager pagerArrival;

  @NonNull
  public final ContentLoadingProgressBar progressLoadingIndicator;

  @NonNull
  public final TabLayout tabLayoutArrival;

  @NonNull
  public final TextView textNoShowTimer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other views this one is marked nullable, so callers should not assume the layout
   * always contains it.
   */
  @Nullable
  public final View viewUiLock;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected ArrivalViewModel mViewModel;

  /**
   * The views arrive already looked up and cast, so each public field is fixed for the binding's
   * lifetime; _localFieldCount tells the base class how many observables it can watch.
   */
  protected FragmentArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDepart, Guideline guidelineBottom, ViewPager pagerArrival,
      ContentLoadingProgressBar progressLoadingIndicator, TabLayout tabLayoutArrival,
      TextView textNoShowTimer, Toolbar toolbar, View viewUiLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDepart = buttonDepart;
    this.guidelineBottom = guidelineBottom;
    this.pagerArrival = pagerArrival;
    this.progressLoadingIndicator = progressLoadingIndicator;
    this.tabLayoutArrival = tabLayoutArrival;
    this.textNoShowTimer = textNoShowTimer;
    this.toolbar = toolbar;
    this.viewUiLock = viewUiLock;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ArrivalViewModel viewModel);

  @Nullable
  public ArrivalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; the cast relies on the layout id matching this
    // binding type.
    return ViewDataBinding.<FragmentArrivalBinding>inflateInternal(inflater, R.layout.fragment_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentArrivalBinding>inflateInternal(inflater, R.layout.fragment_arrival, null, false, component);
  }

  public static FragmentArrivalBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere from fragment_arrival rather than through
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout through the base bind helper and casts the result to
    // this type.
    return (FragmentArrivalBinding)bind(component, view, R.layout.fragment_arrival);
  }
}
