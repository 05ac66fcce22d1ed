/*
 * Declares the abstract binding for the pickup-passenger list item. It exposes one final reference
 * per view in the layout, each assigned once in the constructor, plus a bindable view-model slot.
 * A concrete subclass passes the views in and implements setViewModel. The static inflate
 * overloads send the layout id to ViewDataBinding.inflateInternal, and the bind overloads send it
 * to the base class's bind; the overloads without a component fill in DataBindingUtil's default
 * one.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel;

public abstract class ItemPickupPassengerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonNoBoarded;

  @NonNull
  public final ConstraintLayout buttonYesBoarded;

  @NonNull
  public final CardView cardPickupPassenger;

  @NonNull
  public final Group groupCancelled;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRideStatusIndicator;

  @NonNull
  public final FrameLayout layoutPassengerInitials;

  @NonNull
  public final ConstraintLayout layoutRideStatus;

  @NonNull
  public final RecyclerView recyclerMobilityAidList;

  @NonNull
  public final TextView textCommentBadge;

  @NonNull
  public final TextView textMoneyDue;

  @NonNull
  public final TextView textMoneyDueLabel;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textPassengerBoardedQuestion;

  @NonNull
  public final TextView textPassengerInitials;

  @NonNull
  public final TextView textPassengerName;

  @NonNull
  public final TextView textRideCancelled;

  @NonNull
  public final TextView textRideStatus;

  @NonNull
  public final TextView textYes;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the model returned by getViewModel; only a subclass's setViewModel is expected to write
   * it.
   */
  @Bindable
  protected PickupPassengerItemViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields the subclass
   * tracks. The views are assigned by position, so a subclass must pass them in this exact order.
   * Several parameters share a type, such as the three ConstraintLayouts or the many TextViews, so
   * swapping two of them still compiles but binds the wrong view.
   */
  protected ItemPickupPassengerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonNoBoarded, ConstraintLayout buttonYesBoarded, CardView cardPickupPassenger,
      Group groupCancelled, Group groupNormal, Group groupStatus, Guideline guidelineCenter,
      ImageView imageCheck, ImageView imageClose, ImageView imageRideStatusIndicator,
      FrameLayout layoutPassengerInitials, ConstraintLayout layoutRideStatus,
      RecyclerView recyclerMobilityAidList, TextView textCommentBadge, TextView textMoneyDue,
      TextView textMoneyDueLabel, TextView textNo, TextView textPassengerBoardedQuestion,
      TextView textPassengerInitials, TextView textPassengerName, TextView textRideCancelled,
      TextView textRideStatus, TextView textYes, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNoBoarded = buttonNoBoarded;
    this.buttonYesBoarded = buttonYesBoarded;
    this.cardPickupPassenger = cardPickupPassenger;
    this.groupCancelled = groupCancelled;
    this.groupNormal = groupNormal;
    this.groupStatus = groupStatus;
    this.guidelineCenter = guidelineCenter;
    this.imageCheck = imageCheck;
    this.imageClose = imageClose;
    this.imageRideStatusIndicator = imageRideStatusIndicator;
    this.layoutPassengerInitials = layoutPassengerInitials;
    this.layoutRideStatus = layoutRideStatus;
    this.recyclerMobilityAidList = recyclerMobilityAidList;
    this.textCommentBadge = textCommentBadge;
    this.textMoneyDue = textMoneyDue;
    this.textMoneyDueLabel = textMoneyDueLabel;
    this.textNo = textNo;
    this.textPassengerBoardedQuestion = textPassengerBoardedQuestion;
    this.textPassengerInitials = textPassengerInitials;
    this.textPassengerName = textPassengerName;
    this.textRideCancelled = textRideCancelled;
    this.textRideStatus = textRideStatus;
    this.textYes = textYes;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable PickupPassengerItemViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public PickupPassengerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the result is the same as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root; either way root, if given,
    // supplies the layout parameters for the new view.
    return ViewDataBinding.<ItemPickupPassengerViewBinding>inflateInternal(inflater, R.layout.item_pickup_passenger_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickupPassengerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemPickupPassengerViewBinding>inflateInternal(inflater, R.layout.item_pickup_passenger_view, null, false, component);
  }

  public static ItemPickupPassengerViewBinding bind(@NonNull View view) {
    // Binds a view that already exists, for example one inflated elsewhere from this layout, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickupPassengerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library knows which layout the given view was inflated from,
    // then casts the result to this binding type.
    return (ItemPickupPassengerViewBinding)bind(component, view, R.layout.item_pickup_passenger_view);
  }
}
