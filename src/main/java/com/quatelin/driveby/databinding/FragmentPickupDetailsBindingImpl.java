/*
 * Binds a PickupDetailsViewModel to the pickup-details screen: the boarded yes/no buttons,
 * passenger name and type texts, a boarded question, mobility-aid and passenger-action lists, and
 * the money-due fields. Each observable the view model exposes is registered under a local id from
 * 0 to 10. A change to one sets that id's bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, re-reads only the values behind set bits (or
 * all of them when the view-model bit 0x800 or the full bit 0x1000 is set), and writes them to
 * views through BindingUtils and the framework adapters. Clicks on the two buttons and the
 * passenger header arrive at _internalCallbackOnClick by number and are forwarded to whichever
 * view model is current at click time.
 */
package com.quatelin.driveby.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quatelin.driveby.R;
import com.quatelin.driveby.data.models.PassengerActionItem;
import com.quatelin.driveby.data.models.Ride;
import com.quatelin.driveby.data.models.Seat;
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel;
import com.quatelin.driveby.utils.BindingUtils;
import com.quatelin.driveby.utils.RideUtils;

import java.util.List;

/**
 * Implements the callback Listener so the three numbered click listeners built in the constructor
 * can all route back into _internalCallbackOnClick with their source id.
 */
public class FragmentPickupDetailsBindingImpl extends FragmentPickupDetailsBinding implements com.quatelin.driveby.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; layout_root lands at index 19, which the constructor casts to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 19);
    }
    /**
     * Bits 0x1 to 0x400 are the pending changes of local observable ids 0 to 10 (bit = 1 << id),
     * 0x800 marks a new view model and 0x1000 forces every view to refresh. The all-ones start
     * value is overwritten with 0x1000 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root ScrollView at slot 0 of the bindings array; it is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Listeners numbered 1, 2 and 3; that number comes back as sourceId in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public FragmentPickupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array, indices 0 to 19, with every
        // bound or id-carrying view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPickupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable ids, 0 to 10, that onFieldChange dispatches; the
        // views follow in the order the superclass constructor takes them.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            );
        // Tags were only needed for mapBindings to place each view in its slot, so they are
        // cleared once the views are in their fields.
        this.buttonNoBoarded.setTag(null);
        this.buttonYesBoarded.setTag(null);
        this.imageCheck.setTag(null);
        this.imageClose.setTag(null);
        this.imagePassengerRecyclerIndicator.setTag(null);
        this.layoutPassengerItemsHeader.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerMobilityAids.setTag(null);
        this.recyclerPassengerItems.setTag(null);
        this.textMoneyDue.setTag(null);
        this.textMoneyDueLabel.setTag(null);
        this.textNo.setTag(null);
        this.textPassengerBoardedQuestion.setTag(null);
        this.textPassengerName.setTag(null);
        this.textPassengerRecyclerTitle.setTag(null);
        this.textPassengerType.setTag(null);
        this.textYes.setTag(null);
        this.viewDividerBottom.setTag(null);
        this.viewDividerTop.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.quatelin.driveby.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000; that bit is part of every mask tested in executeBindings, so
     * the next pass recomputes every view and also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a change that arrived after the last pass took its
        // snapshot, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 1, so a caller can tell the layout has no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel ViewModel) {
        // The stored model is read again at click time, so a later call redirects clicks without
        // re-attaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every mask below, so a new model causes every observable to be re-read
            // and re-registered, moving listeners off the old model's fields.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable id 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true marks the binding dirty so a rebind follows, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayNoShowReasons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPassengerActionsObservable((androidx.databinding.ObservableList<com.quatelin.driveby.data.models.PassengerActionItem>) object, fieldId);
            case 3 :
                return onChangeViewModelMobilityAidsObservable((androidx.databinding.ObservableField<java.util.List<com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelYesButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSeat((androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.Seat>) object, fieldId);
            case 6 :
                return onChangeViewModelRider((androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.Ride.Rider>) object, fieldId);
            case 7 :
                return onChangeViewModelPaid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDisplayPaymentTypes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelReservationPaymentsOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelNoButtonSelected(androidx.databinding.ObservableBoolean ViewModelNoButtonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayNoShowReasons(androidx.databinding.ObservableBoolean ViewModelDisplayNoShowReasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The passenger-actions list is id 2 (0x4); only a fieldId of 0 marks it dirty.
     */
    private boolean onChangeViewModelPassengerActionsObservable(androidx.databinding.ObservableList<com.quatelin.driveby.data.models.PassengerActionItem> ViewModelPassengerActionsObservable, int fieldId) {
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
    /**
     * Seat, rider and position (ids 5, 6 and 8) are LiveData and are registered with
     * updateLiveDataRegistration instead of updateRegistration.
     */
    private boolean onChangeViewModelSeat(androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.Seat> ViewModelSeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRider(androidx.lifecycle.MutableLiveData<com.quatelin.driveby.data.models.Ride.Rider> ViewModelRider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaid(androidx.databinding.ObservableBoolean ViewModelPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPaymentTypes(androidx.databinding.ObservableBoolean ViewModelDisplayPaymentTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationPaymentsOn(androidx.databinding.ObservableBoolean ViewModelReservationPaymentsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear happens under the lock, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works against one view model even if setViewModel
        // runs meanwhile.
        PickupDetailsViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0, so a null view model binds empty text,
        // unselected buttons and hidden payment actions.
        ObservableBoolean viewModelNoButtonSelected = null;
        ObservableBoolean viewModelYesButtonSelected = null;
        ObservableBoolean viewModelDisplayNoShowReasons = null;
        ObservableBoolean viewModelDisplayPaymentTypes = null;
        ObservableField<List<MobilityAidListItem>> viewModelMobilityAidsObservable = null;
        MutableLiveData<Seat> viewModelSeat = null;
        MutableLiveData<Ride.Rider> viewModelRider = null;
        MutableLiveData<Integer> viewModelPosition = null;
        ObservableBoolean viewModelReservationPaymentsOn = null;
        Drawable noButtonBackground = null;
        Drawable noButtonIcon = null;
        int textNoColor = 0;
        Drawable yesButtonBackground = null;
        Drawable yesButtonIcon = null;
        int textYesColor = 0;
        double priceDouble0 = 0.0;
        ObservableBoolean viewModelPaid = null;
        Integer viewModelPositionValue = null;
        ObservableList<PassengerActionItem> viewModelPassengerActionsObservable = null;
        boolean displayPaymentTypes = false;
        List<MobilityAidListItem> viewModelMobilityAidsObservableGet = null;
        Seat seatValue = null;
        int indicatorRotation = 0;
        boolean paidBoolean = false;
        Ride.Rider viewModelRiderValue = null;
        boolean isMainPassenger = false;
        boolean noButtonSelected = false;
        boolean yesButtonSelected = false;
        boolean displayNoShowReasons = false;
        boolean reservationPaymentsOn = false;
        int reservationPaymentsOnVisibility = 0;

        // 0x1fff is the union of all thirteen input bits (ids 0 to 10, the view model and the full
        // refresh), so nothing is read when none are set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1bd7 lists every input whose views also take the yes/no selection; for example, a
            // rider change (0x40) still needs both booleans for setPassengerRecyclerLabel, so they
            // are re-read even though they did not change.
            if ((dirtyFlags & 0x1bd7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noButtonSelected
                        viewModelNoButtonSelected = viewModel.getNoButtonSelected();
                        // read viewModel.yesButtonSelected
                        viewModelYesButtonSelected = viewModel.getYesButtonSelected();
                    }
                    // updateRegistration moves the listener for ids 0 and 4 onto the current
                    // observables; passing null drops the registration.
                    updateRegistration(0, viewModelNoButtonSelected);
                    updateRegistration(4, viewModelYesButtonSelected);


                    if (viewModelNoButtonSelected != null) {
                        // read viewModel.noButtonSelected.get()
                        noButtonSelected = viewModelNoButtonSelected.get();
                    }
                // Branch bits above 0x1000 are set only in the local dirtyFlags and never in
                // mDirtyFlags; the ones for the no/yes selection are not tested again later in
                // this pass.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(noButtonSelected) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if (viewModelYesButtonSelected != null) {
                    // read viewModel.yesButtonSelected.get()
                    yesButtonSelected = viewModelYesButtonSelected.get();
                }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(yesButtonSelected) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // With noButtonSelected true the no button gets the secondary circle, the white
                // close icon and white text; with false it gets the blank circle, the primary
                // close icon and colorLightBlack.
                if((dirtyFlags & 0x1801L) != 0) {
                        noButtonBackground = noButtonSelected ? getDrawableFromResource(buttonNoBoarded, R.drawable.btn_secondary_circle_shape) : getDrawableFromResource(buttonNoBoarded, R.drawable.btn_blank_circle_shape);
                        noButtonIcon = noButtonSelected ? getDrawableFromResource(imageClose, R.drawable.ic_close_white) : getDrawableFromResource(imageClose, R.drawable.ic_close_primary);
                        textNoColor = noButtonSelected ? getColorFromResource(textNo, R.color.color_white) : getColorFromResource(textNo, R.color.colorLightBlack);
                }
                // Same pattern for the yes button: the secondary circle, white check and white
                // text when selected, otherwise the blank circle, primary check and
                // colorLightBlack.
                if((dirtyFlags & 0x1810L) != 0) {
                        textYesColor = yesButtonSelected ? getColorFromResource(textYes, R.color.color_white) : getColorFromResource(textYes, R.color.colorLightBlack);
                        yesButtonIcon = yesButtonSelected ? getDrawableFromResource(imageCheck, R.drawable.ic_check_white) : getDrawableFromResource(imageCheck, R.drawable.ic_check_primary);
                        yesButtonBackground = yesButtonSelected ? getDrawableFromResource(buttonYesBoarded, R.drawable.btn_secondary_circle_shape) : getDrawableFromResource(buttonYesBoarded, R.drawable.btn_blank_circle_shape);
                }
            }
            // 0x1ab7 also holds the seat bit 0x20 because setMoneyDueLabel needs both display
            // flags whenever the seat changes.
            if ((dirtyFlags & 0x1ab7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayNoShowReasons
                        viewModelDisplayNoShowReasons = viewModel.getDisplayNoShowReasons();
                        // read viewModel.displayPaymentTypes
                        viewModelDisplayPaymentTypes = viewModel.getDisplayPaymentTypes();
                    }
                    updateRegistration(1, viewModelDisplayNoShowReasons);
                    updateRegistration(9, viewModelDisplayPaymentTypes);


                    if (viewModelDisplayNoShowReasons != null) {
                        // read viewModel.displayNoShowReasons.get()
                        displayNoShowReasons = viewModelDisplayNoShowReasons.get();
                    }
                    if (viewModelDisplayPaymentTypes != null) {
                        // read viewModel.displayPaymentTypes.get()
                        displayPaymentTypes = viewModelDisplayPaymentTypes.get();
                    }
                // A true displayPaymentTypes sets 0x4000, which later allows paid to be read into
                // notPaid; false sets 0x2000 and notPaid stays false.
                if((dirtyFlags & 0x1a97L) != 0) {
                    if(displayPaymentTypes) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x1a97 is the set of addPaymentActions inputs, so the list is re-fetched whenever
            // the list, either selection, the paid state or a display flag changes.
            if ((dirtyFlags & 0x1a97L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passengerActionsObservable
                        viewModelPassengerActionsObservable = viewModel.getPassengerActionsObservable();
                    }
                    updateRegistration(2, viewModelPassengerActionsObservable);
            }
            // Mobility aids depend only on their own bit (0x8) plus the view-model and
            // full-refresh bits.
            if ((dirtyFlags & 0x1808L) != 0) {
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
            // 0x1aa2 is the set of setMoneyDueLabel inputs: seat, paid, displayPaymentTypes and
            // displayNoShowReasons, plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1aa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.seat
                            viewModelSeat = viewModel.getSeat();
                            // read viewModel.paid
                            viewModelPaid = viewModel.getPaid();
                        }
                        updateLiveDataRegistration(5, viewModelSeat);
                        updateRegistration(7, viewModelPaid);


                        if (viewModelSeat != null) {
                            // read viewModel.seat.getValue()
                            seatValue = viewModelSeat.getValue();
                        }


                        if (viewModelPaid != null) {
                            // read viewModel.paid.get()
                            paidBoolean = viewModelPaid.get();
                        }


                        // The price is re-read only for a seat change; a null seat leaves it at
                        // 0.0.
                        if ((dirtyFlags & 0x1820L) != 0) {
                            if (seatValue != null) {
                                // read viewModel.seat.getValue().price
                                priceDouble0 = seatValue.getPrice();
                            }
                        }
            }

            // 0x1951 is the set of setPassengerRecyclerLabel inputs: rider, position and both
            // selections.
            if ((dirtyFlags & 0x1951L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rider
                            viewModelRider = viewModel.getRider();
                            // read viewModel.position
                            viewModelPosition = viewModel.getPosition();
                        }
                        updateLiveDataRegistration(6, viewModelRider);
                        updateLiveDataRegistration(8, viewModelPosition);


                        if (viewModelRider != null) {
                            // read viewModel.rider.getValue()
                            viewModelRiderValue = viewModelRider.getValue();
                        }


                        // A null position is unboxed to 0 by safeUnbox, so a missing position
                        // counts as the main passenger.
                        if (viewModelPosition != null) {
                            // read viewModel.position.getValue()
                            viewModelPositionValue = viewModelPosition.getValue();
                        }


                        // read viewModel.position.getValue() == 0
                        isMainPassenger = (ViewDataBinding.safeUnbox(viewModelPositionValue)) == (0);
                    // Main passenger sets 0x1000000 (main name for the name text) and 0x10000000
                    // (passenger question); a companion sets 0x800000 (companion title), 0x8000000
                    // (companion question) and 0x800000000 (main name for the type text).
                    if((dirtyFlags & 0x1940L) != 0) {
                        if(isMainPassenger) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(isMainPassenger) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x1900L) != 0) {
                        // For example, position 0 turns the indicator to 90 degrees and position 2
                        // to 180.
                        indicatorRotation = isMainPassenger ? 90 : 180;
                }
            }
            // 0x1c00 is the reservationPaymentsOn bit 0x400 plus the view-model and full-refresh
            // bits.
            if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reservationPaymentsOn
                            viewModelReservationPaymentsOn = viewModel.getReservationPaymentsOn();
                        }
                        updateRegistration(10, viewModelReservationPaymentsOn);


                        if (viewModelReservationPaymentsOn != null) {
                            // read viewModel.reservationPaymentsOn.get()
                            reservationPaymentsOn = viewModelReservationPaymentsOn.get();
                        }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(reservationPaymentsOn) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                        // INVISIBLE rather than GONE keeps the money-due views' space in the
                        // layout when payments are off.
                        reservationPaymentsOnVisibility = reservationPaymentsOn
                        ? android.view.View.VISIBLE
                        : android.view.View.INVISIBLE;
            }
        }
        java.lang.String passengerBoardedQuestion = null;
        java.lang.String companionBoardedQuestion = null;
        // 0x18000000 covers both question branches, so the rider's first name is read once for
        // whichever question is built.
        if ((dirtyFlags & 0x18000000L) != 0) {
                java.lang.String viewModelRiderValueFirstName = null;

                if (viewModelRiderValue != null) {
                    // read viewModel.rider.getValue().firstName
                    viewModelRiderValueFirstName = viewModelRiderValue.getFirstName();
                }
            if((dirtyFlags & 0x8000000L) != 0) {
                // Both questions take their string from textPassengerBoardedQuestion's resources,
                // with the first name as the format argument.
                companionBoardedQuestion = textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_companion_boarded, viewModelRiderValueFirstName);
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                passengerBoardedQuestion = textPassengerBoardedQuestion.getResources().getString(R.string.msg_has_passenger_boarded, viewModelRiderValueFirstName);
            }
        }
        java.lang.String companionTitle = null;
        // Formats title_companion with the position Integer, e.g. position 2 passes 2.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read TextPassengerName.getResources().getString(R.string.title_companion, viewModel.position.getValue())
                companionTitle = textPassengerName.getResources().getString(R.string.title_companion, viewModelPositionValue);
        }
        boolean notPaid = false;
        // Runs only when displayPaymentTypes was true in this pass (bit 0x4000); it fetches paid
        // from the model again and re-registers id 7.
        if ((dirtyFlags & 0x4000L) != 0) {
                ObservableBoolean paidField = viewModel != null ? viewModel.getPaid() : viewModelPaid;
                updateRegistration(7, paidField);
                if (paidField != null) {
                    paidBoolean = paidField.get();
                }
                notPaid = !paidBoolean;
        }
        java.lang.String mainPassengerName = null;
        // 0x801000000 covers both branches: the main passenger uses this as the name text and a
        // companion uses it as the type text.
        if ((dirtyFlags & 0x801000000L) != 0) {
                mainPassengerName = RideUtils.getMainPassengerName(viewModelRiderValue);
        }
        // payment actions only show while payment types are displayed and the ride is unpaid
        boolean showPaymentActions = false;
        if ((dirtyFlags & 0x1a97L) != 0) {
                // For example, payment types shown and paid false gives true; payment types hidden
                // gives false without needing paid.
                showPaymentActions = displayPaymentTypes ? notPaid : false;
        }
        java.lang.String passengerNameText = null;
        java.lang.String boardedQuestionText = null;
        java.lang.String passengerTypeText = null;
        // Position 0 gives the main name, msg_has_passenger_boarded and title_main_passenger;
        // position 3 gives title_companion with 3, msg_has_companion_boarded and the main
        // passenger's name as the type.
        if ((dirtyFlags & 0x1940L) != 0) {
                passengerNameText = isMainPassenger ? mainPassengerName : companionTitle;
                boardedQuestionText = isMainPassenger ? passengerBoardedQuestion : companionBoardedQuestion;
                passengerTypeText = isMainPassenger ? textPassengerType.getResources().getString(R.string.title_main_passenger) : mainPassengerName;
        }
        // From here views are written; each block writes only when a bit for one of its inputs is
        // set.
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonNoBoarded, noButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.imageClose, noButtonIcon);
            this.textNo.setTextColor(textNoColor);
        }
            // Listeners are attached only on a full refresh; a new view model needs no re-attach
            // because clicks read mViewModel when they happen.
            if ((dirtyFlags & 0x1000L) != 0) {

                this.buttonNoBoarded.setOnClickListener(mCallback12);
                this.buttonYesBoarded.setOnClickListener(mCallback11);
                this.layoutPassengerItemsHeader.setOnClickListener(mCallback13);
            }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonYesBoarded, yesButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.imageCheck, yesButtonIcon);
            this.textYes.setTextColor(textYesColor);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // setRotation needs API level 11, so older builds skip the rotation.
            if(getBuildSdkInt() >= 11) {
                this.imagePassengerRecyclerIndicator.setRotation(indicatorRotation);
            }
        }
        // 0x1a93 leaves out the passenger-action list bit 0x4 because the header and dividers use
        // only the four flags.
        if ((dirtyFlags & 0x1a93L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.shouldShowPassengerActionsViews(this.layoutPassengerItemsHeader, yesButtonSelected, noButtonSelected, showPaymentActions, displayNoShowReasons);
            com.quatelin.driveby.utils.BindingUtils.shouldShowPassengerActionsViews(this.viewDividerBottom, yesButtonSelected, noButtonSelected, showPaymentActions, displayNoShowReasons);
            com.quatelin.driveby.utils.BindingUtils.shouldShowPassengerActionsViews(this.viewDividerTop, yesButtonSelected, noButtonSelected, showPaymentActions, displayNoShowReasons);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Gets null when the view model or its mobility-aid field is null.
            com.quatelin.driveby.utils.BindingUtils.addMobilityAidItems(this.recyclerMobilityAids, viewModelMobilityAidsObservableGet);
        }
        if ((dirtyFlags & 0x1a97L) != 0) {

            // Takes the action list and the same four flags that drive the header and dividers.
            com.quatelin.driveby.utils.BindingUtils.addPaymentActions(this.recyclerPassengerItems, viewModelPassengerActionsObservable, yesButtonSelected, noButtonSelected, showPaymentActions, displayNoShowReasons);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.quatelin.driveby.utils.BindingUtils.setPrice(this.textMoneyDue, priceDouble0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Label and amount share one visibility so they show and hide together.
            this.textMoneyDue.setVisibility(reservationPaymentsOnVisibility);
            this.textMoneyDueLabel.setVisibility(reservationPaymentsOnVisibility);
        }
        if ((dirtyFlags & 0x1aa2L) != 0) {

            // Takes the paid state and the seat plus both display flags.
            com.quatelin.driveby.utils.BindingUtils.setMoneyDueLabel(this.textMoneyDueLabel, paidBoolean, seatValue, displayPaymentTypes, displayNoShowReasons);
        }
        if ((dirtyFlags & 0x1940L) != 0) {

            TextViewBindingAdapter.setText(this.textPassengerBoardedQuestion, boardedQuestionText);
            TextViewBindingAdapter.setText(this.textPassengerName, passengerNameText);
            TextViewBindingAdapter.setText(this.textPassengerType, passengerTypeText);
        }
        if ((dirtyFlags & 0x1951L) != 0) {

            // Uses the rider object itself, not just the name strings, together with the
            // selections and the main-passenger flag.
            BindingUtils.setPassengerRecyclerLabel(this.textPassengerRecyclerTitle, yesButtonSelected, noButtonSelected, isMainPassenger, viewModelRiderValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor: 1 is the yes button, 2 the
        // no button, 3 the passenger header; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Yes-button clicks go to the model; the new selection reaches the views only
                    // through the observables registered above.
                    viewModel.onYesButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // No-button clicks follow the same path, with the null check before the call.
                    viewModel.onNoButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Header clicks go to togglePassengerItems on the current model, with the same
                    // null check.
                    viewModel.togglePassengerItems();
                }
                break;
            }
        }
    }

}
