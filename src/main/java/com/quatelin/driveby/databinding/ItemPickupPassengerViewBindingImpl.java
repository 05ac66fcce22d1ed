/*
 * Binds one pickup-passenger card to a PickupPassengerItemViewModel, and sends taps on four of its
 * views back to that view model. Calling setViewModel, or a change to any of the eight observables
 * the binding has registered, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock. It re-reads only the observables whose
 * bits are set, re-registers listeners on them and pushes the derived text, colors, drawables and
 * visibilities into the views. Bits 0x1 to 0x80 stand for the eight observables in registration
 * order, 0x100 for the view model itself and 0x200 for a full invalidation. A full invalidation is
 * also the only case that attaches the click listeners; each tap then reads mViewModel at the
 * moment of the click.
 */
package com.quatelin.driveby.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Implementing Listener lets the callback OnClickListener objects built in the constructor, each
 * holding this object and a source id, reach _internalCallbackOnClick, which switches on that id.
 */
public class ItemPickupPassengerViewBindingImpl extends ItemPickupPassengerViewBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    /**
     * The card includes no other layouts, so null is handed to mapBindings for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Slots 19 to 23 sit after slots 0 to 18, which hold the views located through
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, layout_passenger_initials lands in bindings[19], which the constructor
        // passes to the base class as the FrameLayout argument.
        sViewsWithIds.put(R.id.layout_passenger_initials, 19);
        sViewsWithIds.put(R.id.view_divider, 20);
        sViewsWithIds.put(R.id.guideline_center, 21);
        sViewsWithIds.put(R.id.image_ride_status_indicator, 22);
        sViewsWithIds.put(R.id.text_ride_cancelled, 23);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback32 is built with source id 1 and attached to textCommentBadge. Ids 2, 3 and 4 go to
     * mCallback33 on buttonYesBoarded, mCallback34 on buttonNoBoarded and mCallback35 on
     * layoutRideStatus.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point. mapBindings walks root and fills a 24-slot array, indices 0 to 23,
     * with the views it finds, using sViewsWithIds for those that carry only an id.
     */
    public ItemPickupPassengerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot to the base class in the order of its view
     * fields. The casts fail at once if the layout's views do not match these types.
     */
    private ItemPickupPassengerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can register, matching localFieldId 0 to 7
        // in onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings used to locate these views, so no view is left holding
        // a layout tag once binding is set up.
        this.buttonNoBoarded.setTag(null);
        this.buttonYesBoarded.setTag(null);
        this.cardPickupPassenger.setTag(null);
        this.groupCancelled.setTag(null);
        this.groupNormal.setTag(null);
        this.groupStatus.setTag(null);
        this.imageCheck.setTag(null);
        this.imageClose.setTag(null);
        this.layoutRideStatus.setTag(null);
        this.recyclerMobilityAidList.setTag(null);
        this.textCommentBadge.setTag(null);
        this.textMoneyDue.setTag(null);
        this.textMoneyDueLabel.setTag(null);
        this.textNo.setTag(null);
        this.textPassengerBoardedQuestion.setTag(null);
        this.textPassengerInitials.setTag(null);
        this.textPassengerName.setTag(null);
        this.textRideStatus.setTag(null);
        this.textYes.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 4);
        // The four listener objects are created once and reused for the life of the binding. Only
        // executeBindings, when bit 0x200 is set, attaches them to views.
        mCallback32 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every mask in executeBindings includes it (0x301,
                // 0x304, 0x3ff and so on). Setting it therefore recomputes every view and attaches
                // the click listeners again.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Taking the lock pairs with the writes in the change handlers and in executeBindings, so
        // the flags are never read halfway through an update.
        synchronized(this) {
            // Any set bit, including 0x200 from invalidateAll, means a rebind is still due. The
            // flags read zero only after executeBindings has taken them and nothing new has
            // arrived.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled, and it routes to setViewModel. Any other id
        // leaves state alone and returns false, so the caller knows the variable was not consumed.
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here. Null is accepted and binds
            // the defaults described in executeBindings.
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every observable mask, so a new view model, or null, has every
            // observable re-read and re-registered on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Reports the change of variable 1 to callbacks registered on this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration. For
        // example, a flip of noButtonSelected arrives as localFieldId 1 and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceObservable((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelNoButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRideObservable((androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride>) object, fieldId);
            case 3 :
                return onChangeViewModelMobilityAidsObservable((androidx.databinding.ObservableField<java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelYesButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassengerInitialsObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReservationPaymentsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPassengerNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids leave the flags untouched and report that nothing changed.
        return false;
    }
    private boolean onChangeViewModelPriceObservable(androidx.databinding.ObservableField<java.lang.Double> ViewModelPriceObservable, int fieldId) {
        // Only fieldId 0, the id an observable reports when its whole value is replaced, marks the
        // price dirty. Any other property id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested in executeBindings through mask 0x301, together with 0x100
                    // and 0x200.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x302, which restyles the No button, its close icon and
                    // the text in textNo.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRideObservable(androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> ViewModelRideObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x304, which recomputes all values taken from the Ride:
                    // visibility groups, comment badge, money label, boarded question and status
                    // text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilityAidsObservable(androidx.databinding.ObservableField<java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem>> ViewModelMobilityAidsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x308, which reloads the mobility aid list.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x310, the mirror of the No button styling for the Yes
                    // button.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerInitialsObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerInitialsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x320, which sets textPassengerInitials.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationPaymentsOn(androidx.databinding.ObservableBoolean ViewModelReservationPaymentsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x340, which sets the visibility of both money texts.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds mask 0x380, which sets textPassengerName.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the snapshot of dirty bits into view updates in two phases. First it reads the view
     * model's observables and derives values. Then it writes to only those views whose masks
     * match, so a change to one observable does not touch unrelated views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock. A field change that lands while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. Any block that is skipped, or meets a null view
        // model or observable, leaves these defaults, and those defaults are what reach the views.
        java.lang.Double viewModelPriceObservableGet = null;
        boolean viewModelNoButtonSelectedGet = false;
        int viewModelNoButtonSelectedTextNoColorWhiteTextNoColorLightBlack = 0;
        android.graphics.drawable.Drawable viewModelNoButtonSelectedImageCloseDrawableIcCloseWhiteImageCloseDrawableIcClosePrimary = null;
        android.graphics.drawable.Drawable viewModelNoButtonSelectedButtonNoBoardedDrawableBtnSecondaryCircleShapeButtonNoBoardedDrawableBtnBlankCircleShape = null;
        com.quatelin.driveby.data.models.Ride viewModelRideObservableGet = null;
        com.quatelin.driveby.data.models.Ride.Rider viewModelRideObservableGetRider = null;
        java.lang.String viewModelRideObservableGetTripStatus = null;
        boolean viewModelRideObservableGetAllIndicated = false;
        boolean viewModelRideObservableGetPaid = false;
        java.lang.String viewModelRideObservableGetComments = null;
        java.lang.String viewModelRideObservableGetRiderFirstName = null;
        boolean viewModelRideObservableGetTripStatusCancelled = false;
        boolean notViewModelRideObservableGetAllIndicated = false;
        boolean viewModelRideObservableGetCommentsIsEmpty = false;
        java.lang.String viewModelPassengerBoardedQuestionString = null;
        int viewModelRideObservableGetTripStatusCancelledViewVISIBLEViewGONE = 0;
        int viewModelRideObservableGetCommentsIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem> viewModelMobilityAidsObservableGet = null;
        boolean viewModelYesButtonSelectedGet = false;
        int viewModelYesButtonSelectedTextYesColorWhiteTextYesColorLightBlack = 0;
        android.graphics.drawable.Drawable viewModelYesButtonSelectedImageCheckDrawableIcCheckWhiteImageCheckDrawableIcCheckPrimary = null;
        android.graphics.drawable.Drawable viewModelYesButtonSelectedButtonYesBoardedDrawableBtnSecondaryCircleShapeButtonYesBoardedDrawableBtnBlankCircleShape = null;
        java.lang.String viewModelPassengerInitialsObservableGet = null;
        boolean viewModelReservationPaymentsOnGet = false;
        int viewModelReservationPaymentsOnViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelPassengerNameObservableGet = null;
        boolean viewModelRideObservableGetTripStatusNotCancelled = false;
        boolean viewModelRideObservableGetPaidViewModelRideObservableGetAllIndicated = false;
        java.lang.String viewModelMoneyDueLabelString = null;
        boolean viewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse = false;
        boolean notViewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse = false;
        int viewModelRideObservableStatusGroupViewVISIBLEViewGONE = 0;
        int viewModelRideObservableStatusNormalGroupViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Double> viewModelPriceObservable = null;
        androidx.databinding.ObservableBoolean viewModelNoButtonSelected = null;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> viewModelRideObservable = null;
        androidx.databinding.ObservableField<java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem>> viewModelMobilityAidsObservable = null;
        androidx.databinding.ObservableBoolean viewModelYesButtonSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerInitialsObservable = null;
        androidx.databinding.ObservableBoolean viewModelReservationPaymentsOn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerNameObservable = null;
        // The view model is read once into a local, so a setViewModel call during this pass cannot
        // mix values from two view models.
        com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;

        // 0x3ff covers the eight observable bits plus 0x100 and 0x200. When none of them is set,
        // there is nothing to re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block runs when its own bit, the view model bit 0x100 or the
            // full-invalidation bit 0x200 is set.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceObservable
                        viewModelPriceObservable = viewModel.getPriceObservable();
                    }
                    // Listens on the current price observable and drops the listener on any
                    // earlier one, so later changes come back through onFieldChange with
                    // localFieldId 0. Passing null just drops the old listener.
                    updateRegistration(0, viewModelPriceObservable);


                    if (viewModelPriceObservable != null) {
                        // read viewModel.priceObservable.get()
                        viewModelPriceObservableGet = viewModelPriceObservable.get();
                    }
            }
            // With noButtonSelected true, the No button gets the secondary circle background, the
            // white close icon and white text. False, which is also the result when the view model
            // or observable is null, gives the blank circle, the primary close icon and light
            // black text.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noButtonSelected
                        viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                    }
                    updateRegistration(1, viewModelNoButtonSelected);


                    if (viewModelNoButtonSelected != null) {
                        // read viewModel.noButtonSelected.get()
                        viewModelNoButtonSelectedGet = viewModelNoButtonSelected.get();
                    }
if ((dirtyFlags & 0x302L) != 0) {
    if(viewModelNoButtonSelectedGet) {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x20000000L;
    }
    else {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000000L;
    }
}
                    // read viewModel.noButtonSelected.get() ? @drawable/btn_secondary_circle_shape : @drawable/btn_blank_circle_shape
                    viewModelNoButtonSelectedButtonNoBoardedDrawableBtnSecondaryCircleShapeButtonNoBoardedDrawableBtnBlankCircleShape = viewModelNoButtonSelectedGet ? getDrawableFromResource(buttonNoBoarded, R.drawable.btn_secondary_circle_shape) : getDrawableFromResource(buttonNoBoarded, R.drawable.btn_blank_circle_shape);
                    // read viewModel.noButtonSelected.get() ? @drawable/ic_close_white : @drawable/ic_close_primary
                    viewModelNoButtonSelectedImageCloseDrawableIcCloseWhiteImageCloseDrawableIcClosePrimary = viewModelNoButtonSelectedGet ? getDrawableFromResource(imageClose, R.drawable.ic_close_white) : getDrawableFromResource(imageClose, R.drawable.ic_close_primary);
                    // read viewModel.noButtonSelected.get() ? @color/color_white : @color/colorLightBlack
                    viewModelNoButtonSelectedTextNoColorWhiteTextNoColorLightBlack = viewModelNoButtonSelectedGet ? getColorFromResource(textNo, R.color.color_white) : getColorFromResource(textNo, R.color.colorLightBlack);
            }
            // When the ride, or anything before it, is null, every ride field below stays null or
            // false. For example, a null ride hides the cancelled group and the comment badge,
            // shows the normal group and labels the amount as due.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rideObservable
                        viewModelRideObservable = viewModel.getRideObservable();
                    }
                    updateRegistration(2, viewModelRideObservable);


                    if (viewModelRideObservable != null) {
                        // read viewModel.rideObservable.get()
                        viewModelRideObservableGet = viewModelRideObservable.get();
                    }


                    // The rider may still be null when the ride is not. firstName is then null,
                    // and that null becomes the argument to msg_has_passenger_boarded.
                    if (viewModelRideObservableGet != null) {
                        // read viewModel.rideObservable.get().rider
                        viewModelRideObservableGetRider = viewModelRideObservableGet.getRider();
                        // read viewModel.rideObservable.get().tripStatus
                        viewModelRideObservableGetTripStatus = viewModelRideObservableGet.getTripStatus();
                        // read viewModel.rideObservable.get().allIndicated
                        viewModelRideObservableGetAllIndicated = viewModelRideObservableGet.getAllIndicated();
                        // read viewModel.rideObservable.get().paid
                        viewModelRideObservableGetPaid = viewModelRideObservableGet.getPaid();
                        // read viewModel.rideObservable.get().comments
                        viewModelRideObservableGetComments = viewModelRideObservableGet.getComments();
                    }
if ((dirtyFlags & 0x304L) != 0) {
    if(viewModelRideObservableGetAllIndicated) {
            dirtyFlags |= 0x800000000L;
    }
    else {
            dirtyFlags |= 0x400000000L;
    }
}
if ((dirtyFlags & 0x304L) != 0) {
    if(viewModelRideObservableGetPaid) {
            dirtyFlags |= 0x80000000L;
    }
    else {
            dirtyFlags |= 0x40000000L;
    }
}


                    // read viewModel.rideObservable.get().rider.firstName
                    viewModelRideObservableGetRiderFirstName = ((viewModelRideObservableGetRider) != null) ? viewModelRideObservableGetRider.getFirstName() : null;
                    // read viewModel.rideObservable.get().tripStatus == "cancelled"
                    viewModelRideObservableGetTripStatusCancelled = "cancelled".equals(viewModelRideObservableGetTripStatus);
                    // read !viewModel.rideObservable.get().allIndicated
                    notViewModelRideObservableGetAllIndicated = !viewModelRideObservableGetAllIndicated;
                    // read viewModel.rideObservable.get().comments is empty
                    viewModelRideObservableGetCommentsIsEmpty = TextUtils.isEmpty(viewModelRideObservableGetComments);
// Calling equals on the literal allows a null tripStatus and gives false. The match is exact and
// case-sensitive, so only "cancelled" shows groupCancelled.
if ((dirtyFlags & 0x304L) != 0) {
    if(viewModelRideObservableGetTripStatusCancelled) {
            dirtyFlags |= 0x8000000000L;
    }
    else {
            dirtyFlags |= 0x4000000000L;
    }
}
if ((dirtyFlags & 0x304L) != 0) {
    if(notViewModelRideObservableGetAllIndicated) {
            dirtyFlags |= 0x2000000000L;
    }
    else {
            dirtyFlags |= 0x1000000000L;
    }
}
// TextUtils.isEmpty counts both null and "" as empty, and in both cases textCommentBadge becomes
// GONE.
if ((dirtyFlags & 0x304L) != 0) {
    if(viewModelRideObservableGetCommentsIsEmpty) {
            dirtyFlags |= 0x80000L;
    }
    else {
            dirtyFlags |= 0x40000L;
    }
}
                    // read @string/msg_has_passenger_boarded
                    viewModelPassengerBoardedQuestionString = textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_passenger_boarded, viewModelRideObservableGetRiderFirstName);
                    // read viewModel.rideObservable.get().tripStatus == "cancelled" ? View.VISIBLE : View.GONE
                    viewModelRideObservableGetTripStatusCancelledViewVISIBLEViewGONE = ((viewModelRideObservableGetTripStatusCancelled)) ? (View.VISIBLE) : (View.GONE);
                    // read viewModel.rideObservable.get().comments is empty ? View.GONE : View.VISIBLE
                    viewModelRideObservableGetCommentsIsEmptyViewGONEViewVISIBLE = ((viewModelRideObservableGetCommentsIsEmpty)) ? (View.GONE) : (View.VISIBLE);
            }
            // The list is handed on unchanged, null included, to BindingUtils.addMobilityAidItems.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobilityAidsObservable
                        viewModelMobilityAidsObservable = viewModel.getMobilityAidsObservable();
                    }
                    updateRegistration(3, viewModelMobilityAidsObservable);


                    if (viewModelMobilityAidsObservable != null) {
                        // read viewModel.mobilityAidsObservable.get()
                        viewModelMobilityAidsObservableGet = viewModelMobilityAidsObservable.get();
                    }
            }
            // The same styling scheme as the No button, applied to buttonYesBoarded, imageCheck
            // and textYes.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yesButtonSelected
                        viewModelYesButtonSelected = viewModel.getYesButtonSelected();
                    }
                    updateRegistration(4, viewModelYesButtonSelected);


                    if (viewModelYesButtonSelected != null) {
                        // read viewModel.yesButtonSelected.get()
                        viewModelYesButtonSelectedGet = viewModelYesButtonSelected.get();
                    }
if ((dirtyFlags & 0x310L) != 0) {
    if(viewModelYesButtonSelectedGet) {
            dirtyFlags |= 0x20000L;
            dirtyFlags |= 0x200000L;
            dirtyFlags |= 0x8000000L;
    }
    else {
            dirtyFlags |= 0x10000L;
            dirtyFlags |= 0x100000L;
            dirtyFlags |= 0x4000000L;
    }
}


                    // read viewModel.yesButtonSelected.get() ? @color/color_white : @color/colorLightBlack
                    viewModelYesButtonSelectedTextYesColorWhiteTextYesColorLightBlack = viewModelYesButtonSelectedGet ? getColorFromResource(textYes, R.color.color_white) : getColorFromResource(textYes, R.color.colorLightBlack);
                    // read viewModel.yesButtonSelected.get() ? @drawable/ic_check_white : @drawable/ic_check_primary
                    viewModelYesButtonSelectedImageCheckDrawableIcCheckWhiteImageCheckDrawableIcCheckPrimary = viewModelYesButtonSelectedGet ? getDrawableFromResource(imageCheck, R.drawable.ic_check_white) : getDrawableFromResource(imageCheck, R.drawable.ic_check_primary);
                    // read viewModel.yesButtonSelected.get() ? @drawable/btn_secondary_circle_shape : @drawable/btn_blank_circle_shape
                    viewModelYesButtonSelectedButtonYesBoardedDrawableBtnSecondaryCircleShapeButtonYesBoardedDrawableBtnBlankCircleShape = viewModelYesButtonSelectedGet ? getDrawableFromResource(buttonYesBoarded, R.drawable.btn_secondary_circle_shape) : getDrawableFromResource(buttonYesBoarded, R.drawable.btn_blank_circle_shape);
            }
            // A null view model or observable binds null text to textPassengerInitials.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerInitialsObservable
                        viewModelPassengerInitialsObservable = viewModel.getPassengerInitialsObservable();
                    }
                    updateRegistration(5, viewModelPassengerInitialsObservable);


                    if (viewModelPassengerInitialsObservable != null) {
                        // read viewModel.passengerInitialsObservable.get()
                        viewModelPassengerInitialsObservableGet = viewModelPassengerInitialsObservable.get();
                    }
            }
            // When reservationPaymentsOn is false or missing, both money texts become INVISIBLE
            // rather than GONE, so they keep their space in the layout.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationPaymentsOn
                        viewModelReservationPaymentsOn = viewModel.getReservationPaymentsOn();
                    }
                    updateRegistration(6, viewModelReservationPaymentsOn);


                    if (viewModelReservationPaymentsOn != null) {
                        // read viewModel.reservationPaymentsOn.get()
                        viewModelReservationPaymentsOnGet = viewModelReservationPaymentsOn.get();
                    }
if ((dirtyFlags & 0x340L) != 0) {
    if(viewModelReservationPaymentsOnGet) {
            dirtyFlags |= 0x800000L;
    }
    else {
            dirtyFlags |= 0x400000L;
    }
}
                    // read viewModel.reservationPaymentsOn.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelReservationPaymentsOnViewVISIBLEViewINVISIBLE = ((viewModelReservationPaymentsOnGet)) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            // A null view model or observable binds null text to textPassengerName.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerNameObservable
                        viewModelPassengerNameObservable = viewModel.getPassengerNameObservable();
                    }
                    updateRegistration(7, viewModelPassengerNameObservable);


                    if (viewModelPassengerNameObservable != null) {
                        // read viewModel.passengerNameObservable.get()
                        viewModelPassengerNameObservableGet = viewModelPassengerNameObservable.get();
                    }
            }
    }
    // Bit 0x800000000 is set when allIndicated is true and 0x2000000000 when it is false, so after
    // the ride block runs one of them is always set and the not-cancelled test runs. With neither
    // set, the value stays false.
    if ((dirtyFlags & 0x2800000000L) != 0) {

            // read viewModel.rideObservable.get().tripStatus != "cancelled"
            viewModelRideObservableGetTripStatusNotCancelled = !"cancelled".equals(viewModelRideObservableGetTripStatus);
    }
    // paid ? true : allIndicated amounts to paid OR allIndicated. For example, paid false and
    // allIndicated true gives msg_paid; both false gives msg_due.
    if ((dirtyFlags & 0x304L) != 0) {

            // read viewModel.rideObservable.get().paid ? true : viewModel.rideObservable.get().allIndicated
            viewModelRideObservableGetPaidViewModelRideObservableGetAllIndicated = ((viewModelRideObservableGetPaid)) ? (true) : (viewModelRideObservableGetAllIndicated);
if ((dirtyFlags & 0x304L) != 0) {
    if(viewModelRideObservableGetPaidViewModelRideObservableGetAllIndicated) {
            dirtyFlags |= 0x2000000L;
    }
    else {
            dirtyFlags |= 0x1000000L;
    }
}
            // read paid or allIndicated ? @string/msg_paid : @string/msg_due
            viewModelMoneyDueLabelString = viewModelRideObservableGetPaidViewModelRideObservableGetAllIndicated ? textMoneyDueLabel.getResources().getString(R.string.msg_paid) : textMoneyDueLabel.getResources().getString(R.string.msg_due);
    }
    // With allIndicated true and a status other than "cancelled", groupStatus is VISIBLE and
    // groupNormal is GONE. With allIndicated false and a status other than "cancelled", the
    // reverse holds. A cancelled status hides both while groupCancelled shows, so at most one of
    // the three groups is visible.
    if ((dirtyFlags & 0x304L) != 0) {

            // read viewModel.rideObservable.get().allIndicated ? tripStatus != "cancelled" : false
            viewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse = ((viewModelRideObservableGetAllIndicated)) ? (viewModelRideObservableGetTripStatusNotCancelled) : (false);
            // read !viewModel.rideObservable.get().allIndicated ? tripStatus != "cancelled" : false
            notViewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse = ((notViewModelRideObservableGetAllIndicated)) ? (viewModelRideObservableGetTripStatusNotCancelled) : (false);
if ((dirtyFlags & 0x304L) != 0) {
    if(viewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse) {
            dirtyFlags |= 0x800L;
    }
    else {
            dirtyFlags |= 0x400L;
    }
}
if ((dirtyFlags & 0x304L) != 0) {
    if(notViewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse) {
            dirtyFlags |= 0x200000000L;
    }
    else {
            dirtyFlags |= 0x100000000L;
    }
}
            viewModelRideObservableStatusGroupViewVISIBLEViewGONE = ((viewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse)) ? (View.VISIBLE) : (View.GONE);
            viewModelRideObservableStatusNormalGroupViewVISIBLEViewGONE = ((notViewModelRideObservableGetAllIndicatedViewModelRideObservableGetTripStatusNotCancelledFalse)) ? (View.VISIBLE) : (View.GONE);
    }
    // Views are written only when their mask matches, which keeps untouched values from being
    // rebound on every pass.
    if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonNoBoarded, viewModelNoButtonSelectedButtonNoBoardedDrawableBtnSecondaryCircleShapeButtonNoBoardedDrawableBtnBlankCircleShape);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageClose, viewModelNoButtonSelectedImageCloseDrawableIcCloseWhiteImageCloseDrawableIcClosePrimary);
            this.textNo.setTextColor(viewModelNoButtonSelectedTextNoColorWhiteTextNoColorLightBlack);
    }
    // Listeners are attached only on full invalidation, because the listener objects are final and
    // never change between passes.
    if ((dirtyFlags & 0x200L) != 0) {

            // buttonNoBoarded gets source id 3, buttonYesBoarded 2, layoutRideStatus 4 and
            // textCommentBadge 1, matching the cases of _internalCallbackOnClick.
            this.buttonNoBoarded.setOnClickListener(mCallback34);
            this.buttonYesBoarded.setOnClickListener(mCallback33);
            this.layoutRideStatus.setOnClickListener(mCallback35);
            this.textCommentBadge.setOnClickListener(mCallback32);
    }
    if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonYesBoarded, viewModelYesButtonSelectedButtonYesBoardedDrawableBtnSecondaryCircleShapeButtonYesBoardedDrawableBtnBlankCircleShape);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageCheck, viewModelYesButtonSelectedImageCheckDrawableIcCheckWhiteImageCheckDrawableIcCheckPrimary);
            this.textYes.setTextColor(viewModelYesButtonSelectedTextYesColorWhiteTextYesColorLightBlack);
    }
    // These seven writes all depend on the ride, so they share mask 0x304 with the ride read block
    // above.
    if ((dirtyFlags & 0x304L) != 0) {

            this.groupCancelled.setVisibility(viewModelRideObservableGetTripStatusCancelledViewVISIBLEViewGONE);
            this.groupNormal.setVisibility(viewModelRideObservableStatusNormalGroupViewVISIBLEViewGONE);
            this.groupStatus.setVisibility(viewModelRideObservableStatusGroupViewVISIBLEViewGONE);
            this.textCommentBadge.setVisibility(viewModelRideObservableGetCommentsIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMoneyDueLabel, viewModelMoneyDueLabelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerBoardedQuestion, viewModelPassengerBoardedQuestionString);
            // The whole Ride, possibly null, goes to BindingUtils to set the status text.
            com.quatelin.driveby.utils.BindingUtils.setPickupPassengerStatusText(this.textRideStatus, viewModelRideObservableGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

            // Runs again whenever the aids observable, the view model or the full-invalidation bit
            // changes.
            com.quatelin.driveby.utils.BindingUtils.addMobilityAidItems(this.recyclerMobilityAidList, viewModelMobilityAidsObservableGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

            // The price may be null when the view model or observable is missing, and it is passed
            // on as is.
            com.quatelin.driveby.utils.BindingUtils.setPrice(this.textMoneyDue, viewModelPriceObservableGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

            // One visibility value drives both the amount and its label, so they always appear or
            // hide together.
            this.textMoneyDue.setVisibility(viewModelReservationPaymentsOnViewVISIBLEViewINVISIBLE);
            this.textMoneyDueLabel.setVisibility(viewModelReservationPaymentsOnViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerInitials, viewModelPassengerInitialsObservableGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerName, viewModelPassengerNameObservableGet);
    }
    }
    /**
     * sourceId is the id given to each callback OnClickListener in the constructor. Each case
     * reads mViewModel at tap time, not the value from the last bind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Comment badge tap. If the view model or its ride observable is null, the tap is
            // ignored; the ride itself may be null and is passed on unchecked.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rideObservable.get()
                com.quatelin.driveby.data.models.Ride viewModelRideObservableGet = null;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> viewModelRideObservable = null;
                // viewModel.rideObservable != null
                boolean viewModelRideObservableJavaLangObjectNull = false;
                // viewModel
                com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {


                        viewModelRideObservableGet = viewModelRideObservable.get();

                        // The ride is read at click time, so a change not yet rebound is still the
                        // one delivered.
                        viewModel.onCommentClick(viewModelRideObservableGet);
                    }
                }
                break;
            }
            // Yes-boarded button tap. It follows the same null checks as case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel.rideObservable.get()
                com.quatelin.driveby.data.models.Ride viewModelRideObservableGet = null;
                // viewModel
                com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rideObservable != null
                boolean viewModelRideObservableJavaLangObjectNull = false;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> viewModelRideObservable = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {


                        viewModelRideObservableGet = viewModelRideObservable.get();

                        // Only forwards the ride. Any change to yesButtonSelected would come back
                        // as a field change on localFieldId 4.
                        viewModel.onYesButtonClick(viewModelRideObservableGet);
                    }
                }
                break;
            }
            // No-boarded button tap. It follows the same null checks as case 1.
            case 3: {
                // localize variables for thread safety
                // viewModel.rideObservable.get()
                com.quatelin.driveby.data.models.Ride viewModelRideObservableGet = null;
                // viewModel.rideObservable != null
                boolean viewModelRideObservableJavaLangObjectNull = false;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> viewModelRideObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {


                        viewModelRideObservableGet = viewModelRideObservable.get();

                        // Only forwards the ride. Any change to noButtonSelected would come back
                        // as a field change on localFieldId 1.
                        viewModel.onNoButtonClick(viewModelRideObservableGet);
                    }
                }
                break;
            }
            // Ride status layout tap. It follows the same null checks as case 1.
            case 4: {
                // localize variables for thread safety
                // viewModel.rideObservable != null
                boolean viewModelRideObservableJavaLangObjectNull = false;
                // viewModel.rideObservable.get()
                com.quatelin.driveby.data.models.Ride viewModelRideObservableGet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.rideObservable
                androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> viewModelRideObservable = null;
                // viewModel
                com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelRideObservable = viewModel.getRideObservable();

                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {


                        viewModelRideObservableGet = viewModelRideObservable.get();

                        // Receives the ride as it is at this moment, which may be null if the
                        // observable holds no value.
                        viewModel.onRideStatusClicked(viewModelRideObservableGet);
                    }
                }
                break;
            }
        }
    }
}
