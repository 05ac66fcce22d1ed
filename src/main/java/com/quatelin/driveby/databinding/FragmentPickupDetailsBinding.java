/*
 * Wraps the views of the fragment_pickup_details layout as typed fields so a fragment can reach
 * them and attach a PickupDetailsViewModel. An instance comes from one of the inflate overloads,
 * which build a new view tree from that layout, or from bind, which wraps a tree already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to the matching overload that takes one. getViewModel simply returns the protected
 * mViewModel field.
 */
package com.quatelin.driveby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.driveby.R;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel;

public abstract class FragmentPickupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonNoBoarded;

  @NonNull
  public final ConstraintLayout buttonYesBoarded;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePassengerRecyclerIndicator;

  @NonNull
  public final ConstraintLayout layoutPassengerItemsHeader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerMobilityAids;

  @NonNull
  public final RecyclerView recyclerPassengerItems;

  @NonNull
  public final TextView textMoneyDue;

  @NonNull
  public final TextView textMoneyDueLabel;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textPassengerBoardedQuestion;

  @NonNull
  public final TextView textPassengerName;

  @NonNull
  public final TextView textPassengerRecyclerTitle;

  @NonNull
  public final TextView textPassengerType;

  @NonNull
  public final TextView textYes;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  @Bindable
  protected PickupDetailsViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, and each remaining one is a view
   * already found in the inflated layout and is stored once in its final field.
   */
  protected FragmentPickupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonNoBoarded, ConstraintLayout buttonYesBoarded, ImageView imageCheck,
      ImageView imageClose, ImageView imagePassengerRecyclerIndicator,
      ConstraintLayout layoutPassengerItemsHeader, ConstraintLayout layoutRoot,
      RecyclerView recyclerMobilityAids, RecyclerView recyclerPassengerItems, TextView textMoneyDue,
      TextView textMoneyDueLabel, TextView textNo, TextView textPassengerBoardedQuestion,
      TextView textPassengerName, TextView textPassengerRecyclerTitle, TextView textPassengerType,
      TextView textYes, View viewDividerBottom, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNoBoarded = buttonNoBoarded;
    this.buttonYesBoarded = buttonYesBoarded;
    this.imageCheck = imageCheck;
    this.imageClose = imageClose;
    this.imagePassengerRecyclerIndicator = imagePassengerRecyclerIndicator;
    this.layoutPassengerItemsHeader = layoutPassengerItemsHeader;
    this.layoutRoot = layoutRoot;
    this.recyclerMobilityAids = recyclerMobilityAids;
    this.recyclerPassengerItems = recyclerPassengerItems;
    this.textMoneyDue = textMoneyDue;
    this.textMoneyDueLabel = textMoneyDueLabel;
    this.textNo = textNo;
    this.textPassengerBoardedQuestion = textPassengerBoardedQuestion;
    this.textPassengerName = textPassengerName;
    this.textPassengerRecyclerTitle = textPassengerRecyclerTitle;
    this.textPassengerType = textPassengerType;
    this.textYes = textYes;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  public abstract void setViewModel(@Nullable PickupDetailsViewModel viewModel);

  @Nullable
  public PickupDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and null if
    // it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like LayoutInflater.inflate, root supplies layout params for the new tree, and when
    // attachToRoot is true the tree is also added to root.
    return ViewDataBinding.<FragmentPickupDetailsBinding>inflateInternal(inflater, R.layout.fragment_pickup_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is a detached view tree whose root has no
    // layout params from a parent.
    return ViewDataBinding.<FragmentPickupDetailsBinding>inflateInternal(inflater, R.layout.fragment_pickup_details, null, false, component);
  }

  public static FragmentPickupDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickupDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's own static method, not this class's overload,
    // told apart by its argument order; it looks the binding up by layout id and returns a general
    // ViewDataBinding, hence the cast.
    return (FragmentPickupDetailsBinding)bind(component, view, R.layout.fragment_pickup_details);
  }
}
