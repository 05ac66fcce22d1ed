/*
 * Keeps the views of one pickup-passenger card in step with a PickupPassengerItemViewModel and
 * sends taps on the card back to it. The constructor finds the views, passes them to the parent
 * binding, builds four click listeners and marks everything for a first bind. Setting the view
 * model, or a change in any of its eight observed fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the matching fields and
 * writes the derived text, colours, drawables and visibilities to the views. Clicks read the
 * current ride and call one of four view-model handlers.
 */
package com.quatelin.driveby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.driveby.R;

/**
 * Implementing the Listener interface means each of the four click listeners built in the
 * constructor ends up in _internalCallbackOnClick, where the source id it was built with tells
 * them apart.
 */
public class ItemPickupPassengerViewBindingSw600dpImpl extends ItemPickupPassengerViewBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    /**
     * Null because no layouts are included into this one, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but are only needed as fields. mapBindings stores each one at the
     * given index of the 24-slot array, and the private constructor casts it into the parent's
     * fields from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These indices (19 to 23) must match the indices the private constructor reads. Changing
        // one without the other casts the wrong view or leaves a field null; slots 0 to 18 are
        // filled by mapBindings from the layout's binding tags instead.
        sViewsWithIds.put(R.id.layout_passenger_initials, 19);
        sViewsWithIds.put(R.id.view_divider, 20);
        sViewsWithIds.put(R.id.guideline_center, 21);
        sViewsWithIds.put(R.id.image_ride_status_indicator, 22);
        sViewsWithIds.put(R.id.text_ride_cancelled, 23);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was built with: 1 for the
     * comment badge, 2 for the yes button, 3 for the no button and 4 for the ride-status layout.
     * They hold no data, so they are attached once per full rebind and read the current view model
     * only when tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes an already inflated root. mapBindings walks the view tree under it and fills a
     * 24-element array, which the private constructor unpacks into typed fields.
     */
    public ItemPickupPassengerViewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemPickupPassengerViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots. It matches the slot ids 0 to 7
        // that executeBindings passes to updateRegistration and that onFieldChange switches on.
        // The order of these casts must follow the parent constructor's parameter order, or a view
        // lands in the wrong field or the cast fails.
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
        // Clears the layout tag each bound view carried so mapBindings could find it. These are
        // exactly the nineteen views at indices 0 to 18; the five views found by id through
        // sViewsWithIds are not touched.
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
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before this call, because the first bind attaches them when bit
        // 0x200 is set. With no view model yet, that first pass writes the default values (null
        // text, unselected buttons, GONE groups) to every bound view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which also drops the all-ones starting value of mDirtyFlags. Bit
     * 0x200 is part of every mask in executeBindings (0x301 through 0x380), so the next pass
     * recomputes every view and re-attaches the click listeners, which only happens under this
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The pass is scheduled, not run inline. Any bits set before it runs are handled by that
        // one pass, because it reads the combined flags.
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings. The lock pairs with the one
     * in executeBindings that copies and zeroes the flags, so a half-finished update is never
     * seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable accepted here; it is the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false, so the caller knows this layout did not
     * take the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every field mask. The next pass therefore re-reads all eight observables
     * from the new model and moves all eight registrations onto them. Passing null unregisters
     * every slot and resets the views to their defaults.
     */
    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells anything observing this binding that the viewModel variable changed;
        // super.requestRebind then schedules the pass that applies bit 0x100.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 price, 1 noButtonSelected, 2 ride, 3
     * mobility aids, 4 yesButtonSelected, 5 initials, 6 reservationPaymentsOn, 7 name. Each
     * handler sets bit 1 shifted by its slot, from 0x1 to 0x80. Returning true tells the parent
     * binding to schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableField or ObservableBoolean reports when set replaces its
     * whole value. Any other id returns false and schedules nothing. Each handler below follows
     * the same pattern with its own bit, e.g. a changed price ORs in 0x1, so the next pass reruns
     * only blocks whose mask contains 0x1.
     */
    private boolean onChangeViewModelPriceObservable(androidx.databinding.ObservableField<java.lang.Double> ViewModelPriceObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRideObservable(androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> ViewModelRideObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilityAidsObservable(androidx.databinding.ObservableField<java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem>> ViewModelMobilityAidsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesButtonSelected(androidx.databinding.ObservableBoolean ViewModelYesButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerInitialsObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerInitialsObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationPaymentsOn(androidx.databinding.ObservableBoolean ViewModelReservationPaymentsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. Bits that arrive while this pass runs land
     * in the now-zero mDirtyFlags and cause another pass instead of being lost. The local copy
     * also gains higher bits (0x400 and up) that record which way each condition went; one
     * combination of them gates the not-cancelled check further down.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
        // Every value starts at null, false or 0. When the model, an observable or the ride is
        // null, these defaults reach the views unchanged: for example, a null ride gives a GONE
        // comment badge and a null first name in the boarded question.
        androidx.databinding.ObservableField<java.lang.Double> viewModelPriceObservable = null;
        java.lang.Double viewModelPriceObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelNoButtonSelected = null;
        boolean viewModelNoButtonSelectedGet = false;
        android.graphics.drawable.Drawable buttonNoBoardedBackground = null;
        android.graphics.drawable.Drawable imageCloseDrawable = null;
        int textNoColor = 0;
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> viewModelRideObservable = null;
        com.quatelin.driveby.data.models.Ride viewModelRideObservableGet = null;
        com.quatelin.driveby.data.models.Ride.Rider rideRider = null;
        java.lang.String rideTripStatus = null;
        boolean rideAllIndicated = false;
        boolean ridePaid = false;
        java.lang.String rideComments = null;
        java.lang.String riderFirstName = null;
        boolean rideTripStatusCancelled = false;
        boolean rideAllIndicatedNot = false;
        boolean rideCommentsEmpty = false;
        java.lang.String passengerBoardedQuestionText = null;
        int groupCancelledVisibility = 0;
        int textCommentBadgeVisibility = 0;
        androidx.databinding.ObservableField<java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem>> viewModelMobilityAidsObservable = null;
        java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem> viewModelMobilityAidsObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelYesButtonSelected = null;
        boolean viewModelYesButtonSelectedGet = false;
        int textYesColor = 0;
        android.graphics.drawable.Drawable imageCheckDrawable = null;
        android.graphics.drawable.Drawable buttonYesBoardedBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerInitialsObservable = null;
        java.lang.String viewModelPassengerInitialsObservableGet = null;
        androidx.databinding.ObservableBoolean viewModelReservationPaymentsOn = null;
        boolean viewModelReservationPaymentsOnGet = false;
        int moneyDueVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerNameObservable = null;
        java.lang.String viewModelPassengerNameObservableGet = null;
        boolean rideTripStatusNotCancelled = false;
        boolean ridePaidRideAllIndicated = false;
        java.lang.String textMoneyDueLabelText = null;
        boolean groupStatusShown = false;
        boolean groupNormalShown = false;
        int groupStatusVisibility = 0;
        int groupNormalVisibility = 0;

        // Each read block runs when its own field bit, 0x100 (new model) or 0x200 (full rebind) is
        // present. Here 0x301 covers the price slot.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceObservable
                    viewModelPriceObservable = viewModel.getPriceObservable();
                }
                // Moves the slot-0 listener onto the current observable, dropping the previous
                // one, or clears it when the observable is null. Later set calls on the price then
                // reach onChangeViewModelPriceObservable. This must run each time the block runs,
                // since a new model brings new observables.
                updateRegistration(0, viewModelPriceObservable);

                if (viewModelPriceObservable != null) {
                    // read viewModel.priceObservable.get()
                    viewModelPriceObservableGet = viewModelPriceObservable.get();
                }
        }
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
            // When noButtonSelected is true, the no button gets the secondary circle background,
            // the white close icon and white text. When it is false or cannot be read, it gets the
            // blank circle, the primary close icon and light-black text. The bits set here only
            // affect the local copy.
            if((dirtyFlags & 0x302L) != 0) {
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

                // read viewModel.noButtonSelected ? @drawable/btn_secondary_circle_shape : @drawable/btn_blank_circle_shape
                buttonNoBoardedBackground = ((viewModelNoButtonSelectedGet) ? (getDrawableFromResource(buttonNoBoarded, R.drawable.btn_secondary_circle_shape)) : (getDrawableFromResource(buttonNoBoarded, R.drawable.btn_blank_circle_shape)));
                // read viewModel.noButtonSelected ? @drawable/ic_close_white : @drawable/ic_close_primary
                imageCloseDrawable = ((viewModelNoButtonSelectedGet) ? (getDrawableFromResource(imageClose, R.drawable.ic_close_white)) : (getDrawableFromResource(imageClose, R.drawable.ic_close_primary)));
                // read viewModel.noButtonSelected ? @color/color_white : @color/colorLightBlack
                textNoColor = ((viewModelNoButtonSelectedGet) ? (getColorFromResource(textNo, R.color.color_white)) : (getColorFromResource(textNo, R.color.colorLightBlack)));
        }
        // Everything ride-related comes from one Ride snapshot: rider, trip status, allIndicated,
        // paid and comments. With a null ride these stay null or false, so the card is treated as
        // not cancelled, not indicated and not paid.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rideObservable
                    viewModelRideObservable = viewModel.getRideObservable();
                }
                // Slot 2 is re-registered before reading, so replacing the whole Ride through set
                // flags 0x4 and rebuilds every ride-derived view.
                updateRegistration(2, viewModelRideObservable);

                if (viewModelRideObservable != null) {
                    // read viewModel.rideObservable.get()
                    viewModelRideObservableGet = viewModelRideObservable.get();
                }

                if (viewModelRideObservableGet != null) {
                    // read viewModel.rideObservable.get().rider
                    rideRider = viewModelRideObservableGet.getRider();
                    // read viewModel.rideObservable.get().tripStatus
                    rideTripStatus = viewModelRideObservableGet.getTripStatus();
                    // read viewModel.rideObservable.get().allIndicated
                    rideAllIndicated = viewModelRideObservableGet.getAllIndicated();
                    // read viewModel.rideObservable.get().paid
                    ridePaid = viewModelRideObservableGet.getPaid();
                    // read viewModel.rideObservable.get().comments
                    rideComments = viewModelRideObservableGet.getComments();
                }
            // Exactly one of 0x800000000 (allIndicated) or 0x400000000 is recorded here. The
            // matching !allIndicated bit set a few steps later is what the not-cancelled check
            // tests.
            if((dirtyFlags & 0x304L) != 0) {
                if(rideAllIndicated) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(ridePaid) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // Comparing with "cancelled".equals keeps a null status from throwing and counts
                // it as not cancelled; only the exact lowercase word matches. TextUtils.isEmpty
                // treats both null and "" comments as empty.
                if (rideRider != null) {
                    // read viewModel.rideObservable.get().rider.firstName
                    riderFirstName = rideRider.getFirstName();
                }
                // read viewModel.rideObservable.get().tripStatus == "cancelled"
                rideTripStatusCancelled = "cancelled".equals(rideTripStatus);
                // read !viewModel.rideObservable.get().allIndicated
                rideAllIndicatedNot = !rideAllIndicated;
                // read TextUtils.isEmpty(viewModel.rideObservable.get().comments)
                rideCommentsEmpty = android.text.TextUtils.isEmpty(rideComments);
            if((dirtyFlags & 0x304L) != 0) {
                if(rideTripStatusCancelled) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(rideAllIndicatedNot) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // The boarded question is the msg_has_passenger_boarded string formatted with the
            // rider's first name, which is null when rider or ride is missing. groupCancelled is
            // VISIBLE only for the cancelled status. The comment badge is GONE for empty comments
            // and VISIBLE otherwise.
            if((dirtyFlags & 0x304L) != 0) {
                if(rideCommentsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read @string/msg_has_passenger_boarded(viewModel.rideObservable.get().rider.firstName)
                passengerBoardedQuestionText = textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_passenger_boarded, riderFirstName);
                // read viewModel.rideObservable.get().tripStatus == "cancelled" ? View.VISIBLE : View.GONE
                groupCancelledVisibility = ((rideTripStatusCancelled) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(viewModel.rideObservable.get().comments) ? View.GONE : View.VISIBLE
                textCommentBadgeVisibility = ((rideCommentsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The list, which may be null, is handed unchanged to BindingUtils.addMobilityAidItems
        // when the views are written.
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
        // Mirrors the no-button block. When yesButtonSelected is true, the yes button gets white
        // text, the white check icon and the secondary circle background; otherwise it gets
        // light-black text, the primary check and the blank circle. The two buttons read separate
        // booleans, so this class itself does not keep them exclusive.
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
            if((dirtyFlags & 0x310L) != 0) {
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

                // read viewModel.yesButtonSelected ? @color/color_white : @color/colorLightBlack
                textYesColor = ((viewModelYesButtonSelectedGet) ? (getColorFromResource(textYes, R.color.color_white)) : (getColorFromResource(textYes, R.color.colorLightBlack)));
                // read viewModel.yesButtonSelected ? @drawable/ic_check_white : @drawable/ic_check_primary
                imageCheckDrawable = ((viewModelYesButtonSelectedGet) ? (getDrawableFromResource(imageCheck, R.drawable.ic_check_white)) : (getDrawableFromResource(imageCheck, R.drawable.ic_check_primary)));
                // read viewModel.yesButtonSelected ? @drawable/btn_secondary_circle_shape : @drawable/btn_blank_circle_shape
                buttonYesBoardedBackground = ((viewModelYesButtonSelectedGet) ? (getDrawableFromResource(buttonYesBoarded, R.drawable.btn_secondary_circle_shape)) : (getDrawableFromResource(buttonYesBoarded, R.drawable.btn_blank_circle_shape)));
        }
        // Initials are only read here and later written as text; nothing is derived from them.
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
        // Money visibility uses INVISIBLE rather than GONE. The amount and label keep their space
        // when hidden, so neighbouring views do not shift when reservation payments are off.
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
            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelReservationPaymentsOnGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read viewModel.reservationPaymentsOn ? View.VISIBLE : View.INVISIBLE
                moneyDueVisibility = ((viewModelReservationPaymentsOnGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Name is read like the initials and written as text in the final step.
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

        // 0x2800000000L joins the allIndicated bit and the !allIndicated bit. Exactly one of them
        // is set whenever the ride block ran, so this runs exactly when that block did. For
        // example, status null gives true and "cancelled" gives false, before the group
        // visibilities use the result.
        if ((dirtyFlags & 0x2800000000L) != 0) {

                // read viewModel.rideObservable.get().tripStatus != "cancelled"
                rideTripStatusNotCancelled = !"cancelled".equals(rideTripStatus);
        }
        // ridePaid ? true : rideAllIndicated is paid || allIndicated. For example, paid false with
        // allIndicated true gives the msg_paid label; both false give msg_due.
        if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.rideObservable.get().paid || viewModel.rideObservable.get().allIndicated
                ridePaidRideAllIndicated = ((ridePaid) ? (true) : (rideAllIndicated));
            if((dirtyFlags & 0x304L) != 0) {
                if(ridePaidRideAllIndicated) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read (paid || allIndicated) ? @string/msg_paid : @string/msg_due
                textMoneyDueLabelText = ((ridePaidRideAllIndicated) ? (textMoneyDueLabel.getResources().getString(R.string.msg_paid)) : (textMoneyDueLabel.getResources().getString(R.string.msg_due)));
        }
        // groupStatus is shown for allIndicated and not cancelled, and groupNormal for not
        // allIndicated and not cancelled. With groupCancelled shown only when cancelled, exactly
        // one of the three groups is VISIBLE. For example, "cancelled" with allIndicated true
        // shows only groupCancelled.
        if ((dirtyFlags & 0x304L) != 0) {

                // read allIndicated && tripStatus != "cancelled"
                groupStatusShown = ((rideAllIndicated) ? (rideTripStatusNotCancelled) : (false));
                // read !allIndicated && tripStatus != "cancelled"
                groupNormalShown = ((rideAllIndicatedNot) ? (rideTripStatusNotCancelled) : (false));
            if((dirtyFlags & 0x304L) != 0) {
                if(groupStatusShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if(groupNormalShown) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                groupStatusVisibility = ((groupStatusShown) ? (View.VISIBLE) : (View.GONE));
                groupNormalVisibility = ((groupNormalShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view is written under the same mask as the block that computed its value, so a view
        // is touched only when its inputs may have changed. For example, if only noButtonSelected
        // changed (0x2), just the no button's background, the close icon and the textNo colour are
        // set.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonNoBoarded, buttonNoBoardedBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageClose, imageCloseDrawable);
            this.textNo.setTextColor(textNoColor);
        }
        // Listeners are set only under 0x200, not 0x100. Swapping models keeps the same listeners,
        // which look up mViewModel at tap time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.buttonNoBoarded.setOnClickListener(mCallback7);
            this.buttonYesBoarded.setOnClickListener(mCallback6);
            this.layoutRideStatus.setOnClickListener(mCallback8);
            this.textCommentBadge.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonYesBoarded, buttonYesBoardedBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageCheck, imageCheckDrawable);
            this.textYes.setTextColor(textYesColor);
        }
        // All ride-derived views are written together. setPickupPassengerStatusText receives the
        // raw Ride, which can be null.
        if ((dirtyFlags & 0x304L) != 0) {

            this.groupCancelled.setVisibility(groupCancelledVisibility);
            this.groupNormal.setVisibility(groupNormalVisibility);
            this.groupStatus.setVisibility(groupStatusVisibility);
            this.textCommentBadge.setVisibility(textCommentBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMoneyDueLabel, textMoneyDueLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerBoardedQuestion, passengerBoardedQuestionText);
            com.quatelin.driveby.utils.BindingUtils.setPickupPassengerStatusText(this.textRideStatus, viewModelRideObservableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.addMobilityAidItems(this.recyclerMobilityAidList, viewModelMobilityAidsObservableGet);
        }
        // setPrice receives the Double from priceObservable, which is null when the model or the
        // observable is missing.
        if ((dirtyFlags & 0x301L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.setPrice(this.textMoneyDue, viewModelPriceObservableGet);
        }
        // One visibility drives both the amount and its label, so they always appear and hide
        // together.
        if ((dirtyFlags & 0x340L) != 0) {

            this.textMoneyDue.setVisibility(moneyDueVisibility);
            this.textMoneyDueLabel.setVisibility(moneyDueVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerInitials, viewModelPassengerInitialsObservableGet);
        }
        // The name is written as read and may be null when the model is missing.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassengerName, viewModelPassengerNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengerItemViewModel viewModel = mViewModel;
        // viewModel.rideObservable != null
        boolean viewModelRideObservableJavaLangObjectNull = false;
        // viewModel.rideObservable
        androidx.databinding.ObservableField<com.quatelin.driveby.data.models.Ride> viewModelRideObservable = null;
        // viewModel.rideObservable.get()
        com.quatelin.driveby.data.models.Ride viewModelRideObservableGet = null;

        // sourceId is the id each listener was built with in the constructor. Every case reads
        // mViewModel and its rideObservable at tap time and does nothing if either is null. The
        // Ride from get() may itself be null and is passed on as is. Taps do not change any
        // selection state here; the buttons only restyle if the view model updates its
        // observables.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.rideObservable
                    viewModelRideObservable = viewModel.getRideObservable();
                    // viewModel.rideObservable != null
                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {

                        // viewModel.rideObservable.get()
                        viewModelRideObservableGet = viewModelRideObservable.get();
                        // Comment badge tap, listener id 1.
                        viewModel.onCommentClick(viewModelRideObservableGet);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.rideObservable
                    viewModelRideObservable = viewModel.getRideObservable();
                    // viewModel.rideObservable != null
                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {

                        // viewModel.rideObservable.get()
                        viewModelRideObservableGet = viewModelRideObservable.get();
                        // Yes button tap, id 2; the yes styling changes only if the handler sets
                        // yesButtonSelected.
                        viewModel.onYesButtonClick(viewModelRideObservableGet);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.rideObservable
                    viewModelRideObservable = viewModel.getRideObservable();
                    // viewModel.rideObservable != null
                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {

                        // viewModel.rideObservable.get()
                        viewModelRideObservableGet = viewModelRideObservable.get();
                        // No button tap, id 3; the no styling changes only if the handler sets
                        // noButtonSelected.
                        viewModel.onNoButtonClick(viewModelRideObservableGet);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.rideObservable
                    viewModelRideObservable = viewModel.getRideObservable();
                    // viewModel.rideObservable != null
                    viewModelRideObservableJavaLangObjectNull = (viewModelRideObservable) != (null);
                    if (viewModelRideObservableJavaLangObjectNull) {

                        // viewModel.rideObservable.get()
                        viewModelRideObservableGet = viewModelRideObservable.get();
                        // Ride-status layout tap, id 4, receiving the same Ride snapshot as the
                        // other handlers.
                        viewModel.onRideStatusClicked(viewModelRideObservableGet);
                    }
                }
                break;
            }
        }
    }
}
