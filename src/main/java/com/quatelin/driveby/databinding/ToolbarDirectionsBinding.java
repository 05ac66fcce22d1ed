/*
 * Binds the toolbar_directions layout, holding final references to a Mapbox ManeuverView and to
 * the direction and distance-to-step text views. It declares no layout variables. Every static
 * inflate and bind factory uses R.layout.toolbar_directions through a ViewDataBinding helper, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;
import com.quatelin.driveby.R;

public abstract class ToolbarDirectionsBinding extends ViewDataBinding {
  @NonNull
  public final ManeuverView imageDirection;

  @NonNull
  public final TextView textDirection;

  @NonNull
  public final TextView textDistanceToStep;

  /**
   * _localFieldCount tells the base class how many observables it tracks;
   * ToolbarDirectionsBindingImpl passes 0.
   */
  protected ToolbarDirectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManeuverView imageDirection, TextView textDirection, TextView textDistanceToStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDirection = imageDirection;
    this.textDirection = textDirection;
    this.textDistanceToStep = textDistanceToStep;
  }

  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: when it is false, root only supplies layout parameters, and
    // the caller adds the returned view to a parent itself.
    return ViewDataBinding.<ToolbarDirectionsBinding>inflateInternal(inflater, R.layout.toolbar_directions, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ToolbarDirectionsBinding>inflateInternal(inflater, R.layout.toolbar_directions, null, false, component);
  }

  /**
   * The view should come from toolbar_directions, since bind is given that layout id to match.
   */
  public static ToolbarDirectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDirectionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarDirectionsBinding)bind(component, view, R.layout.toolbar_directions);
  }
}
