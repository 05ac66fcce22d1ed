/*
 * Data-binding adapters that turn layout attributes into view updates for a driver-side ride app:
 * filling RecyclerView adapters, choosing passenger labels, colours and visibilities, enabling
 * buttons, and driving animations and constraint changes. Each adapter is a stateless static
 * function that the binding framework calls with the bound values whenever they change; nothing is
 * shared between calls except the views and their attached adapters. The list adapters expect the
 * RecyclerView's adapter to be attached before binding runs. Several passenger adapters read the
 * same boarded/no-show flags and must stay consistent so that labels, action lists and containers
 * agree on which case applies.
 */
package com.quatelin.driveby.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager.beginDelayedTransition
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.PassengerActionItem
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidListItem
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersAdapter
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersAdapter
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter
import com.quatelin.driveby.ui.map.instruction_list.RmInstructionListAdapter
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem
import com.quatelin.driveby.utils.AnimationUtils.levitate
import com.quatelin.driveby.utils.views.PrimaryInstructionView
import com.quatelin.driveby.utils.views.RmNavigationBottomBar
import com.quatelin.driveby.utils.views.SubInstructionView
import com.quatelin.utils.RmCurrencyUtil
import java.util.Locale
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions", "LargeClass", "LongParameterList")
object BindingUtils {
    @BindingAdapter("adapter")
    @JvmStatic
    fun addAgencyItems(recyclerView: RecyclerView, agencies: List<AgencyListItem>?) {
        // The safe cast to a nullable type makes the whole call a no-op while no adapter is
        // attached, but a different adapter type would throw ClassCastException.
        val adapter = recyclerView.adapter as AgencyListAdapter?
        adapter?.apply {
            // Items are cleared before adding, so a null list leaves the adapter empty rather than
            // keeping stale agencies.
            clearItems()
            agencies?.let {
                addItems(it)
            }
        }
    }

    @BindingAdapter("dropOffsAdapter")
    @JvmStatic
    fun addDropOffItems(recyclerView: RecyclerView, dropoffs: List<Ride>?) {
        // Same clear-then-add pattern as the agency list: a null list empties the drop-off
        // adapter.
        val adapter = recyclerView.adapter as DropoffPassengersAdapter?
        adapter?.apply {
            clearItems()
            dropoffs?.let {
                addItems(it)
            }
        }
    }

    @BindingAdapter("pickupsAdapter")
    @JvmStatic
    fun addPickupItems(recyclerView: RecyclerView, pickups: List<Ride>?) {
        // Same clear-then-add pattern; a null list empties the pickup adapter.
        val adapter = recyclerView.adapter as PickupPassengersAdapter?
        adapter?.apply {
            clearItems()
            pickups?.let {
                addItems(it)
            }
        }
    }

    @BindingAdapter("reservationPaymentsOn")
    @JvmStatic
    fun setReservationPaymentsOn(recyclerView: RecyclerView, reservationPaymentsOn: Boolean) {
        // Only the flag on the adapter is changed; no items are reloaded here, so any refresh
        // depends on the adapter itself.
        val adapter = recyclerView.adapter as PickupPassengersAdapter?
        adapter?.reservationPaymentsOn = reservationPaymentsOn
    }

    @BindingAdapter("mobilityAids")
    @JvmStatic
    fun addMobilityAidItems(recyclerView: RecyclerView, mobilityAids: List<MobilityAidListItem>?) {
        val adapter = recyclerView.adapter as MobilityAidsAdapter?
        adapter?.apply {
            // Cleared first so a null list leaves the mobility aid list empty.
            clearItems()
            mobilityAids?.let {
                addItems(it)
            }
        }
    }

    @BindingAdapter("paid", "seat", "displayPaymentTypes", "displayNoShowReasons")
    @JvmStatic
    fun setMoneyDueLabel(
        textView: TextView,
        paid: Boolean,
        seat: Seat?,
        displayPaymentTypes: Boolean,
        displayNoShowReasons: Boolean
    ) {
        // The paid flag wins over every seat state. With a seat, the label is "paid" only when the
        // relevant action was recorded and that kind of action is tracked. For example, boarded,
        // displayPaymentTypes true and a non-null paymentType gives paid, while the same seat with
        // displayPaymentTypes false gives due.
        if (paid) {
            //isPaid
            textView.text = textView.resources.getString(R.string.msg_paid)
        } else if (seat != null) {
            // A seat that is both boarded and no-showed matches none of these branches, so the
            // text keeps whatever it showed before.
            if (!seat.boarded && !seat.noShow) {
                //boarded == false && noShow == false
                //not boarded == true
                textView.text = textView.resources.getString(R.string.msg_due)
            } else if (!seat.boarded && seat.noShow) {
                //not boarded && has been no shown
                if (displayNoShowReasons && seat.noShowReason != null) {
                    //no-show && selected no show reason
                    //boarded == false && noShow == true && isPaid == true
                    textView.text = textView.resources.getString(R.string.msg_paid)
                } else {
                    //no-show && no show reason == null
                    textView.text = textView.resources.getString(R.string.msg_due)
                }
            } else if (seat.boarded && !seat.noShow) {
                //has been boarded
                if (displayPaymentTypes && seat.paymentType != null) {
                    //counts money && selected a payment type
                    //boarded == true && noShow == false && isPaid == true
                    textView.text = textView.resources.getString(R.string.msg_paid)
                } else {
                    //doesn't count money || payment type == null
                    textView.text = textView.resources.getString(R.string.msg_due)
                }
            }
        } else {
            //when the status of the passenger is unknown
            textView.text = textView.resources.getString(R.string.msg_due)
        }
    }

    /**
     * The value is divided by 100 before formatting, so 250.0 is passed to the formatter as 2.5; a
     * null price leaves the text unchanged.
     */
    @BindingAdapter("price")
    @JvmStatic
    fun setPrice(textView: TextView, price: Double?) {
        price?.let {
            // Formatting uses the device's default locale at bind time.
            textView.text = RmCurrencyUtil.format(price / 100, Locale.getDefault())
        }
    }

    @BindingAdapter(
        "passengerActions",
        "passengerBoarded",
        "passengerNoShowed",
        "displayPaymentTypes",
        "displayNoShowReasons"
    )
    /**
     * The action list is filled only when both the actions and the adapter are non-null. A
     * no-showed passenger gets only the "payment_cancel" actions, and a boarded one gets every
     * other action. Each list is shown only when the matching display flag is on.
     */
    @JvmStatic
    fun addPaymentActions(
        recyclerView: RecyclerView,
        passengerActions: List<PassengerActionItem>?,
        passengerBoarded: Boolean,
        passengerNoShowed: Boolean,
        displayPaymentTypes: Boolean,
        displayNoShowReasons: Boolean
    ) {
        val adapter = recyclerView.adapter as PassengerActionsAdapter?
        passengerActions?.let { paymentActions ->
            adapter?.let {
                // A passenger that is neither boarded nor no-showed, or both, matches no branch,
                // so the items and the visibility stay as they were.
                when {
                    //has been no-showed (so not boarded because all no-showed passengers didn't board)
                    !passengerBoarded && passengerNoShowed -> {
                        if (displayNoShowReasons) {
                            it.clearItems()
                            // Example: actions of types "cash", "card" and "payment_cancel" leave
                            // just the "payment_cancel" entry for a no-show.
                            it.addItems(paymentActions.filter { action ->
                                action.paymentActionType == "payment_cancel"
                            })
                            recyclerView.visibility = View.VISIBLE
                        } else {
                            recyclerView.visibility = View.GONE
                        }
                    }
                    //has been boarded
                    passengerBoarded && !passengerNoShowed -> {
                        if (displayPaymentTypes) {
                            it.clearItems()
                            it.addItems(paymentActions.filter { action ->
                                action.paymentActionType != "payment_cancel"
                            })
                            recyclerView.visibility = View.VISIBLE
                        } else {
                            recyclerView.visibility = View.GONE
                        }
                    }
                }

            }
        }
    }

    /**
     * Mirrors the visibility rules of addPaymentActions for a container view, with one addition:
     * in the reset state the container stays visible while either display flag is on.
     */
    @BindingAdapter("passengerBoarded", "passengerNoShowed", "displayPaymentTypes", "displayNoShowReasons")
    @JvmStatic
    fun shouldShowPassengerActionsViews(
        view: View,
        passengerBoarded: Boolean,
        passengerNoShowed: Boolean,
        displayPaymentTypes: Boolean,
        displayNoShowReasons: Boolean
    ) {
        // The boarded-and-no-showed combination has no branch, so visibility is left untouched in
        // that case.
        when {
            //is neither no-shown neither boarded -> reset case
            !passengerBoarded && !passengerNoShowed -> {
                if (!displayPaymentTypes && !displayNoShowReasons) {
                    //don't count money && don't take no-show reasons -> hide them
                    view.visibility = View.GONE
                } else {
                    //show at least one
                    view.visibility = View.VISIBLE
                }
            }
            //has been no-showed (so not boarded because all no-showed passengers didn't board)
            !passengerBoarded && passengerNoShowed -> {
                if (displayNoShowReasons) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
            //has been boarded
            passengerBoarded && !passengerNoShowed -> {
                if (displayPaymentTypes) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }

    @BindingAdapter("passengerBoarded", "passengerNoShowed", "mainPassenger", "rider")
    @JvmStatic
    fun setPassengerRecyclerLabel(
        textView: TextView,
        passengerBoarded: Boolean,
        passengerNoShowed: Boolean,
        mainPassenger: Boolean,
        rider: Ride.Rider?
    ) {
        // The main passenger's label is a format string filled with the rider's first name;
        // companions get a fixed string. When the rider or first name is null, the main-passenger
        // text is not updated at all.
        when {
            //is neither no-shown neither boarded -> reset case
            !passengerBoarded && !passengerNoShowed -> {
                if (mainPassenger) {
                    rider?.firstName?.let {
                        val label =
                            textView.resources.getString(R.string.action_update_main_passenger_status)
                        // String.format substitutes the first name into the resource's
                        // placeholder, using the default locale.
                        textView.text = String.format(
                            label,
                            it
                        )
                    }
                } else {
                    textView.text =
                        textView.resources.getString(R.string.action_update_companion_status)
                }
            }
            //has been boarded
            passengerBoarded && !passengerNoShowed -> {
                if (mainPassenger) {
                    rider?.firstName?.let {
                        val label =
                            textView.resources.getString(R.string.action_select_main_passenger_payment_type)
                        textView.text = String.format(
                            label,
                            it
                        )
                    }
                } else {
                    textView.text = textView.resources.getString(
                        R.string.action_select_companion_payment_type
                    )
                }
            }
            //has been no-showed (so not boarded because all no-showed passengers didn't board)
            !passengerBoarded && passengerNoShowed -> {
                if (mainPassenger) {
                    rider?.firstName?.let {
                        val label =
                            textView.resources.getString(R.string.action_select_main_passenger_no_show_reason)
                        textView.text = String.format(
                            label,
                            it
                        )
                    }
                } else {
                    textView.text = textView.resources.getString(
                        R.string.action_select_companion_no_show_reason
                    )
                }
            }
        }
    }

    @BindingAdapter("pickupPassengerStatusRide")
    @JvmStatic
    fun setPickupPassengerStatusText(
        textView: TextView,
        pickupRide: Ride?
    ) {
        // Compares the count of boarded seats with all seats on the ride. An empty seat list gives
        // 0 == 0, so it counts as all boarded and shows the single-rider message in green.
        // Example: three seats with one boarded goes to the red "some did not board" message.
        pickupRide?.let {
            val activeSeats = it.seats
            val boardedActiveSeats = activeSeats.filter { seat -> seat.boarded }
            //when seats are empty -> all of them are boarded (true)
            if (boardedActiveSeats.size == activeSeats.size) {
                // the case when all passengers are boarded
                if (activeSeats.size > 1) {
                    //more than 1 passenger
                    val label = textView.resources.getString(R.string.msg_rider_and_comp_on_board)
                    // With a null rider or first name, String.format inserts the text "null".
                    textView.text = String.format(label, it.rider?.firstName)
                } else {
                    //just the rider
                    val label = textView.resources.getString(R.string.msg_rider_on_board)
                    textView.text = String.format(label, it.rider?.firstName)
                }
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.colorTrueGreen
                    )
                )
            } else {
                //not all passengers are boarded
                if (boardedActiveSeats.isNotEmpty()) {
                    //some passengers are boarded
                    textView.text = textView.resources.getString(R.string.msg_some_did_not_board)
                } else {
                    //no passenger is boarded
                    textView.text = textView.resources.getString(R.string.msg_all_did_not_board)
                }
                // Red is applied whether none or only some boarded; only the message differs.
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorTrueRed))
            }
        }
    }

    @BindingAdapter("noShowTimeLeft")
    @JvmStatic
    fun setNoShowTimerText(textView: TextView, noShowTimeLeft: Long?) {
        // The seconds are split by TimeUtils; element 0 is used as minutes and element 1 as
        // seconds in the formatted label. A null value leaves the previous text.
        noShowTimeLeft?.let {
            val timeLeft: List<Long> = TimeUtils.partitionSecondsIntoCountdown(noShowTimeLeft)
            val minutesLeft = timeLeft[0]
            val secondsLeft = timeLeft[1]
            val label = textView.resources.getString(R.string.msg_no_show_time_left)
            textView.text = String.format(label, minutesLeft, secondsLeft)
        }
    }

    @BindingAdapter("pickupRides", "currentTab")
    @JvmStatic
    fun setDepartButtonEnabled(
        button: Button,
        pickupRides: List<Ride>?,
        currentTab: Int?
    ) {
        //departure button:
        //if we look at the first tab then the depart button should be enabled
        //else it should be enable only if all the pickup rides are indicated
        if (currentTab != null && currentTab == 0) {
            // On tab 0 the button is enabled whatever the rides are.
            button.isEnabled = true
        } else {
            // A null or empty ride list also enables the button. Otherwise every ride must report
            // allIndicated. For example, on tab 1 with one indicated ride and one that is not, the
            // button is disabled.
            if (pickupRides != null) {
                if (pickupRides.isEmpty()) {
                    button.isEnabled = true
                } else {
                    button.isEnabled =
                        pickupRides.all { ride -> ride.allIndicated }
                }
            } else {
                button.isEnabled = true
            }
        }
    }

    @BindingAdapter("progress")
    @JvmStatic
    fun addInstructionItems(recyclerView: RecyclerView, progress: RouteProgress?) {
        // A null progress slides the list out instead of clearing it. A non-null progress is
        // handed to the adapter together with whether the list is currently visible.
        val adapter = recyclerView.adapter as RmInstructionListAdapter?
        progress?.let {
            // Halts any fling in progress before the banner items are replaced.
            recyclerView.stopScroll()
            adapter?.updateBannerListWith(it, recyclerView.visibility == View.VISIBLE)
        } ?: kotlin.run {
            AnimationUtils.slideUpOut(recyclerView)
        }
    }


    @BindingAdapter("textWatcher")
    @JvmStatic
    fun setTextWatcher(view: EditText, value: TextWatcher) {
        // addTextChangedListener appends, so every rebind with a watcher adds another listener
        // while the earlier ones stay attached.
        view.addTextChangedListener(value)
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String) {
        // Glide loads the image asynchronously and tied to the view's context; the call returns
        // before the image appears.
        Glide.with(imageView.context).load(url).into(imageView)
    }

    @BindingAdapter("mainContent", "linkedContent", "linkedContentColor")
    @JvmStatic
    fun format(view: TextView, mainContent: String, linkedContent: String, linkedContentColor: Int) {
        // Only the first occurrence of linkedContent inside mainContent is coloured; the span
        // excludes text later inserted at either edge.
        val spannableStringBuilder = SpannableStringBuilder(mainContent)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(linkedContentColor),
            mainContent.indexOf(linkedContent),
            mainContent.indexOf(linkedContent) + linkedContent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableStringBuilder
    }

    @BindingAdapter("refreshing")
    @JvmStatic
    fun setRefreshing(view: ImageView, refreshing: Boolean) {
        if (refreshing) {
            val refreshAnimation =
                RotateAnimation(0f, 360f, 1, 0.5f, 1, 0.5f).apply {
                    duration = 1000
                    // One repeat means the full turn plays twice, about two seconds in total; a
                    // false value starts nothing and does not stop a running rotation.
                    repeatCount = 1
                }
            view.startAnimation(refreshAnimation)
        }
    }

    @BindingAdapter("progress")
    @JvmStatic
    fun setProgress(view: PrimaryInstructionView, progress: LiveData<RouteProgress>) {
        // Reads the LiveData's value at call time, which is null if nothing has been set yet.
        view.setRouteProgress(progress.value)
    }

    @BindingAdapter("progress")
    @JvmStatic
    fun setProgress(view: SubInstructionView, progress: LiveData<RouteProgress>) {
        // Same snapshot read as above; the sub-instruction view receives whatever value is
        // present, including null.
        view.setProgress(progress.value)
    }

    @BindingAdapter("onArriveButtonClick")
    @JvmStatic
    fun setOnArriveButtonListener(
        view: RmNavigationBottomBar, onArriveButtonClickListener: RmNavigationBottomBar.OnArriveButtonClickListener
    ) {
        // Replaces any previously set arrive listener on the bar.
        view.onArriveButtonClickListener = onArriveButtonClickListener
    }

    @BindingAdapter("progress")
    @JvmStatic
    fun setProgress(view: RmNavigationBottomBar, progress: LiveData<RouteProgress>) {
        // Snapshot of the current route progress, possibly null.
        view.setRouteProgress(progress.value)
    }

    @BindingAdapter("currentTrip")
    @JvmStatic
    fun setCurrentTrip(view: RmNavigationBottomBar, currentTrip: LiveData<RideShareTrip>) {
        // Passes the current trip, possibly null, to set the scheduled time.
        view.setScheduledTime(currentTrip.value)
    }

    // custom bindings:
    @BindingAdapter("android:layout_above")
    @JvmStatic
    fun setLayoutAbove(view: View, targetId: Int) {
        // The view's parent must be a RelativeLayout, or this cast throws.
        val layoutParams = (view.layoutParams as RelativeLayout.LayoutParams)
        // A target id of 0 adds no rule, but it does not remove an existing ABOVE rule either.
        if (targetId != 0) {
            layoutParams.addRule(RelativeLayout.ABOVE, targetId)
        }
        // Reassigning the params makes the view request a new layout so the rule takes effect.
        view.layoutParams = layoutParams
    }

    @BindingAdapter("slideInOutVisibility")
    @JvmStatic
    fun setSlideInOutVisibility(view: View, isVisible: Boolean) {
        // The direction of the slide animation is the only thing chosen here; the animations
        // themselves live in AnimationUtils.
        if (isVisible)
            AnimationUtils.slideDownIn(view)
        else
            AnimationUtils.slideUpOut(view)
    }

    @BindingAdapter("animatedVisibility", "constraintLayout")
    @JvmStatic
    fun visibilityThroughConstraints(target: View, isVisible: Boolean, constraintLayout: ConstraintLayout) {
        // Cloning copies the layout's current constraints, so only the target's start/end links
        // and ratio change. beginDelayedTransition is called before applyTo so the change
        // animates.
        if (isVisible) {
            beginDelayedTransition(constraintLayout)
            ConstraintSet().apply {
                clone(constraintLayout)
                // Pinning both sides to the parent with zero margin and a 4:3 ratio sizes the
                // target from the parent's width.
                connect(target.id, START, constraintLayout.id, START, 0)
                connect(target.id, END, constraintLayout.id, END, 0)
                setDimensionRatio(target.id, "4:3")
                applyTo(constraintLayout)
            }
        } else {
            beginDelayedTransition(constraintLayout)
            ConstraintSet().apply {
                clone(constraintLayout)
                // Clearing both horizontal links and setting ratio "0" undoes the visible state,
                // and the transition animates the collapse.
                clear(target.id, START)
                clear(target.id, END)
                setDimensionRatio(target.id, "0")
                applyTo(constraintLayout)
            }
        }
    }

    @BindingAdapter("busAnimating")
    @JvmStatic
    fun busLoadingAnimation(target: View, busAnimating: Boolean) {
        // Passes a fixed amount of 10f and the on/off flag to the shared levitate animation.
        levitate(target, 10f, busAnimating)
    }

    @BindingAdapter("userId", "password")
    @JvmStatic
    fun loginValid(button: Button, userId: String?, password: String?) {
        // Enabled only when both fields are non-empty and the password has at least four
        // characters. For example, "abc" keeps the button disabled while "abcd" enables it.
        if (userId.isNullOrEmpty() || password.isNullOrEmpty() || password.length < 4) {
            button.isEnabled = false
        } else {
            button.isEnabled = true
        }
    }

    @BindingAdapter("passwordValidator")
    @JvmStatic
    fun passwordValidator(textInputLayout: TextInputLayout, password: String?) {
        // An empty or null password shows no error, so the field is not flagged before typing.
        // Only lengths 1 to 3 show the message, matching the four-character minimum used by
        // loginValid.
        if (password.isNullOrEmpty()) {
            textInputLayout.error = null
        } else if (password.length < 4) {
            textInputLayout.error = "Password must be 4 characters or more."
        } else {
            textInputLayout.error = null
        }
    }

}
