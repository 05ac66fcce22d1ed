/*
 * Declares the binding type for the item_mobility_aid_secondary layout. It exposes the name
 * TextView, holds the MobilityAidSecondaryItemViewModel given to setViewModel, and offers static
 * inflate and bind factories that create an instance for that layout or attach one to an existing
 * view. Concrete subclasses supply setViewModel and the work of pushing the view model into the
 * view.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidSecondaryItemViewModel;

public abstract class ItemMobilityAidSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPassengerInitials;

  @Bindable
  protected MobilityAidSecondaryItemViewModel mViewModel;

  /**
   * The TextView arrives already located by the subclass; _localFieldCount tells the base class
   * how many observable slots to keep.
   */
  protected ItemMobilityAidSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textPassengerInitials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPassengerInitials = textPassengerInitials;
  }

  public abstract void setViewModel(@Nullable MobilityAidSecondaryItemViewModel viewModel);

  @Nullable
  public MobilityAidSecondaryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent may be null; attachToRoot decides whether the inflated root is added to it, and the
   * default binding component is used.
   */
  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMobilityAidSecondaryBinding>inflateInternal(inflater, R.layout.item_mobility_aid_secondary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMobilityAidSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMobilityAidSecondaryBinding>inflateInternal(inflater, R.layout.item_mobility_aid_secondary, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the base bind resolves the binding by layout id
   * and the result is cast to this type.
   */
  public static ItemMobilityAidSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMobilityAidSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMobilityAidSecondaryBinding)bind(component, view, R.layout.item_mobility_aid_secondary);
  }
}
