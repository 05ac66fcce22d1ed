/*
 * Shows and edits one passenger's pickup details (yes/no boarding choice, mobility aids and a
 * selectable list of payment or no-show actions) inside a pager owned by a
 * PickupDetailsDialogFragment parent. newInstance packs the seat, rider and flags into arguments,
 * setUp copies them into PickupDetailsViewModel, and the LiveData observers then preselect the
 * boarding button and the stored action. Taps on actions come back through
 * onPassengerActionSelected, which keeps exactly one item marked selected and calls updateSeat to
 * write the choice into the parent's ride and to lock or unlock page swiping. The view model also
 * drives the expand and collapse animations through the navigator methods.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.PassengerActionItem
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.databinding.FragmentPickupDetailsBinding
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions.PassengerActionsAdapter
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.logger.RmLogger
import com.quatelin.utils.views.RmToastUtil
import javax.inject.Inject

class PickupDetailsFragment : BaseFragment<FragmentPickupDetailsBinding, PickupDetailsViewModel>(), PickupDetailsNavigator, PassengerActionsAdapter.PassengerActionsAdapterListener {
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    @Inject
    lateinit var mMobilityAidsAdapter: MobilityAidsAdapter

    @Inject
    lateinit var mPassengerActionsAdapter: PassengerActionsAdapter

    var mFragmentPickupDetailsBinding: FragmentPickupDetailsBinding? = null
    /**
     * Set by the owner of this page; while null, a main-passenger no-show click is silently
     * dropped.
     */
    var mClickListener: PickupDetailsDialogFragment.OnPickupDetailsDialogClickListener? = null

    override val layoutId: Int get() {
        return R.layout.fragment_pickup_details
    }

    // Data binding variable id of the view model
    override val bindingVariable: Int get() {
        return 1
    }

    override val viewModel: PickupDetailsViewModel get() {
        // ViewModelProviders returns the same instance for this fragment on every call, so each
        // access of viewModel reads the same state even though the getter runs the lookup each
        // time.
        return ViewModelProviders.of(this, mViewModelFactory).get(PickupDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the view model can call the navigator
        // methods below from its first event on.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached so the recycler and animation code can reach the views; if the binding is null
        // the recycler setup calls do nothing through the safe calls.
        mFragmentPickupDetailsBinding = viewDataBinding
        mFragmentPickupDetailsBinding?.lifecycleOwner = this
        // Runs after lifecycleOwner is set, so the layout's bound LiveData updates while the view
        // is alive.
        setUp()
    }

    /**
     * Recyclers are wired first, then the arguments are copied into the view model, and only then
     * are observers attached, so the first seat and action emissions already see position, flags
     * and adapters in place.
     */
    fun setUp() {
        setUpMobilityAidRecycler()
        setUpPaymentActionsRecycler()
        if (arguments != null) {
            viewModel.position.value = this.arguments!!.getInt(POSITION)
        }
        if (arguments != null) {
            viewModel.paid.set(this.arguments!!.getBoolean(PAID))
        }
        // The seat and rider are only written when present, so a missing parcelable leaves the
        // view model's previous value untouched.
        if (arguments != null && this.arguments!!.getParcelable<Seat>(SEAT) != null) {
            viewModel.seat.value = this.arguments!!.getParcelable(SEAT)
        }
        if (arguments != null && this.arguments!!.getParcelable<Ride.Rider>(RIDER) != null) {
            viewModel.rider.value = this.arguments!!.getParcelable(RIDER)
        }
        if (arguments != null) {
            viewModel.displayPaymentTypes.set(this.arguments!!.getBoolean(DISPLAY_PAYMENT_TYPES))
        }
        if (arguments != null) {
            viewModel.displayNoShowReasons.set(this.arguments!!.getBoolean(DISPLAY_NO_SHOW_REASONS))
        }
        if (arguments != null) {
            viewModel.reservationPaymentsOn.set(this.arguments!!.getBoolean(RESERVATION_PAYMENTS_ON))
        }
        subscribeToLiveData()
    }

    fun subscribeToLiveData() {
        // Fires once the view lifecycle starts, with the seat copied in setUp, and again whenever
        // the seat LiveData changes.
        viewModel.seat.observe(viewLifecycleOwner, Observer { seat ->
            if (seat != null) {
                viewModel.getMobilityAids(seat)

                // The || binds loosest, so a boarded seat always selects yes whatever the
                // position. Otherwise yes is chosen only on position 0 with no not selected and
                // the NO_SHOW_SELECTED argument false. For example, position 2 with boarded false
                // and noShow false selects neither button.
                if ((viewModel.position.value == 0) && (!viewModel.noButtonSelected.get() && arguments?.getBoolean(NO_SHOW_SELECTED) == false) || seat.boarded) {
                    viewModel.onYesButtonClick()

                } else if ((viewModel.position.value == 0) && (!viewModel.yesButtonSelected.get() && arguments?.getBoolean(NO_SHOW_SELECTED) == true) || seat.noShow) {
                    viewModel.onNoButtonClick()
                }
            }
        })

        viewModel.passengerActionsLiveData.observe(viewLifecycleOwner, Observer { passengerActionItems ->
            if (passengerActionItems != null) {

                // The observable list is replaced wholesale on each emission, so any earlier
                // selected marks are lost and rebuilt below.
                viewModel.passengerActionsObservable.clear()
                viewModel.passengerActionsObservable.addAll(passengerActionItems)
                var index = -1

                // The seat's stored payment type takes precedence; the no-show reason is only
                // looked up when no payment type is set. Matching uses equals, and only the first
                // match is marked and stored as the current selection.
                viewModel.seat.value?.let { seat ->
                    if (seat.paymentType != null) {
                        for ((i, value) in viewModel.passengerActionsObservable.withIndex()) {
                            if (value == seat.paymentType) {
                                index = i
                                break
                            }
                        }
                        if (index >= 0) {
                            val item = viewModel.passengerActionsObservable[index]
                            item.selected = true
                            // The item is written back at its own index so that, if the list
                            // reports changes on set, watchers see this position as changed.
                            viewModel.passengerActionsObservable[index] = item
                            viewModel.selectedPassengerAction.set(item)
                        }
                    } else if (seat.noShowReason != null) {
                        for ((i, value) in viewModel.passengerActionsObservable.withIndex()) {
                            if (value == seat.noShowReason) {
                                index = i
                                break
                            }
                        }
                        if (index >= 0) {
                            val item = viewModel.passengerActionsObservable[index]
                            item.selected = true
                            viewModel.passengerActionsObservable[index] = item
                            viewModel.selectedPassengerAction.set(item)
                        }
                    }
                }
            }
        })
    }

    fun setUpMobilityAidRecycler() {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mFragmentPickupDetailsBinding?.recyclerMobilityAids?.layoutManager = mLayoutManager
        mFragmentPickupDetailsBinding?.recyclerMobilityAids?.itemAnimator = DefaultItemAnimator()
        mFragmentPickupDetailsBinding?.recyclerMobilityAids?.adapter = mMobilityAidsAdapter
    }

    fun setUpPaymentActionsRecycler() {
        // The adapter reports taps to this fragment through onPassengerActionSelected.
        mPassengerActionsAdapter.mListener = this

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mFragmentPickupDetailsBinding?.recyclerPassengerItems?.layoutManager = mLayoutManager
        mFragmentPickupDetailsBinding?.recyclerPassengerItems?.itemAnimator = DefaultItemAnimator()
        mFragmentPickupDetailsBinding?.recyclerPassengerItems?.adapter = mPassengerActionsAdapter
    }

    override fun onMainPassengerNoShowClicked() {
        mClickListener?.onDialogMainPassengerNoShowClicked(viewModel)
    }

    /**
     * Mutates the passed seat in place and then replaces the entry with the same id in the parent
     * dialog's ride seats. If both paymentType and noShowReason are given, paymentAction ends up
     * as the no-show reason's id, since that assignment runs second.
     */
    override fun updateSeat(seat: Seat?, boarded: Boolean, noShow: Boolean, paymentType: PassengerActionItem?, noShowReason: PassengerActionItem?) {
        var index: Int? = null

        // A null parent yields a null view model, which skips both the seat replacement and the
        // swipe change below.
        val parent = this.parentFragment as PickupDetailsDialogFragment?
        val viewModel: PickupDetailsDialogViewModel? = parent?.viewModel

        seat?.boarded = boarded
        seat?.noShow = noShow
        seat?.paymentType = paymentType
        seat?.noShowReason = noShowReason

        if(paymentType != null && seat != null)
            seat.paymentAction = paymentType.id

        if(noShowReason != null && seat != null)
            seat.paymentAction = noShowReason.id

        viewModel?.ride?.seats?.let {
            for ((i, value) in it.withIndex()) {
                if (seat != null && value.id == seat.id) {
                    index = i
                    break
                }
            }
        }

        // Nothing is replaced when the seat id is not in the ride, or when the ride or its seats
        // are null.
        if (index != null && seat != null) {
            (viewModel?.ride?.seats as MutableList<Seat>?)?.set(index!!, seat)
        }

        // Uses this fragment's own view model, not the parent's local one above. Swiping stays off
        // while no-show reasons are shown, no is chosen and no reason has been picked, so the user
        // must pick one before leaving the page; any other case turns swiping back on.
        if (this.viewModel.displayNoShowReasons.get() && noShow && noShowReason == null) {
            viewModel?.navigator?.setPageSwipingEnabled(false)
        } else
            viewModel?.navigator?.setPageSwipingEnabled(true)
    }

    /**
     * Works in three steps: clear the mark on a different previous selection, treat a tap on the
     * current selection as a toggle off, or else mark the tapped item. Example: with A selected,
     * tapping B unmarks A and marks B; tapping B again unmarks it, sets the selection to null and
     * updates the seat with no action.
     */
    override fun onPassengerActionSelected(passengerAction: PassengerActionItem) {
        var index = -1

        if (viewModel.selectedPassengerAction.get() != null && viewModel.selectedPassengerAction.get() != passengerAction) {
            for ((i, value) in viewModel.passengerActionsObservable.withIndex()) {
                if (value == viewModel.selectedPassengerAction.get()) {
                    index = i
                    break
                }
            }

            if (index >= 0) {
                val item = viewModel.passengerActionsObservable[index]
                item.selected = false
                viewModel.passengerActionsObservable[index] = item
            }
        }

        if (viewModel.selectedPassengerAction.get() != null && viewModel.selectedPassengerAction.get() == passengerAction) {
            index = -1

            for ((i, value) in viewModel.passengerActionsObservable.withIndex()) {
                if (value == passengerAction) {
                    index = i
                    break
                }
            }

            if (index >= 0) {
                val item = viewModel.passengerActionsObservable[index]
                item.selected = false
                viewModel.passengerActionsObservable[index] = item
            }

            viewModel.selectedPassengerAction.set(null)

            // When neither button is selected, the seat is left unchanged even though the
            // selection was cleared.
            if (viewModel.yesButtonSelected.get()) {
                updateSeat(viewModel.seat.value, true, false, null, null)

            } else if (viewModel.noButtonSelected.get()) {
                updateSeat(viewModel.seat.value, false, true, null, null)
            }
            // Stops here so the deselected item is not marked again by the selection code below.
            return
        }

        index = -1
        for ((i, value) in viewModel.passengerActionsObservable.withIndex()) {
            if (value == passengerAction) {
                index = i
                break
            }
        }
        if (index >= 0) {
            val item = viewModel.passengerActionsObservable[index]
            item.selected = true
            viewModel.passengerActionsObservable[index] = item
        }

        viewModel.selectedPassengerAction.set(passengerAction)

        // Under yes the action is saved as the payment type, under no as the no-show reason; with
        // neither button chosen only the list and selection change.
        if (viewModel.yesButtonSelected.get()) {
            updateSeat(viewModel.seat.value, true, false, passengerAction, null)

        } else if (viewModel.noButtonSelected.get()) {
            updateSeat(viewModel.seat.value, false, true, null, passengerAction)
        }
    }

    /**
     * Expands the action list while rotating the indicator from 180 to 90 degrees, both over 500
     * ms.
     */
    override fun showPassengerActionsList() {
        val recycler = mFragmentPickupDetailsBinding!!.recyclerPassengerItems
        val pickupImageIndicator = mFragmentPickupDetailsBinding!!.imagePassengerRecyclerIndicator

        recycler.visibility = View.GONE
        recycler.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = recycler.measuredHeight
        // Height is forced to 0 before the view is shown so it starts collapsed and grows from
        // there.
        recycler.layoutParams.height = 0
        recycler.visibility = View.VISIBLE

        val recyclerAnimator = ValueAnimator.ofInt(recycler.measuredHeight, targetHeight).setDuration(500)
        recyclerAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Switching to WRAP_CONTENT on the last frame lets the list resize later as its items
            // change.
            recycler.layoutParams.height = if (value == targetHeight) ViewGroup.LayoutParams.WRAP_CONTENT else value
            recycler.requestLayout()
        }
        recyclerAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Repeated on end so the final height is WRAP_CONTENT even if the last update
                // frame did not land exactly on targetHeight.
                recycler.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                recycler.requestLayout()
            }
        })

        val indicatorAnimator = ValueAnimator.ofFloat(180f, 90f).setDuration(500)
        indicatorAnimator.addUpdateListener { animation ->
            pickupImageIndicator.rotation = animation.animatedValue as Float
        }

        val set = AnimatorSet()
        set.playTogether(recyclerAnimator, indicatorAnimator)
        set.start()
    }

    /**
     * Collapses from the current laid-out height to 0 while turning the indicator back to 180
     * degrees. The list stays visible with height 0, and showPassengerActionsList starts by
     * remeasuring it.
     */
    override fun hidePassengerActionsList() {
        val recycler = mFragmentPickupDetailsBinding!!.recyclerPassengerItems
        val pickupImageIndicator = mFragmentPickupDetailsBinding!!.imagePassengerRecyclerIndicator

        val recyclerAnimator = ValueAnimator.ofInt(recycler.height, 0).setDuration(500)
        recyclerAnimator.addUpdateListener { animation ->
            recycler.layoutParams.height = animation.animatedValue as Int
            recycler.requestLayout()
        }

        val indicatorAnimator = ValueAnimator.ofFloat(90f, 180f).setDuration(500)
        indicatorAnimator.addUpdateListener { animation ->
            pickupImageIndicator.rotation = animation.animatedValue as Float
        }

        val set = AnimatorSet()
        set.playTogether(recyclerAnimator, indicatorAnimator)

        set.start()

    }

    override fun handleError(throwable: Throwable) {
        // Falls back to the generic error text when the throwable has no localized message or an
        // empty one, so the toast and log never get a blank message.
        val message = if (throwable.localizedMessage == null || throwable.localizedMessage.isEmpty()) getString(R.string.msg_generic_error) else throwable.localizedMessage

        RmToastUtil.getCustomToast(this.activity, message, 5).show()

        RmLogger.getInstance(this.context).error(throwable, message)
        // Reports the same throwable to Crashlytics after the local log.
        Crashlytics.logException(throwable)
    }

    companion object {

        /**
         * Argument keys; each one written in newInstance is read back in setUp, except
         * NO_SHOW_SELECTED, which is read by the seat observer.
         */
        const val SEAT = "SEAT"
        const val RIDER = "RIDER"
        const val PAID = "PAID"
        const val POSITION = "POSITION"
        const val NO_SHOW_SELECTED = "NO_SHOW_SELECTED"
        const val DISPLAY_PAYMENT_TYPES = "DISPLAY_PAYMENT_TYPES"
        const val DISPLAY_NO_SHOW_REASONS = "DISPLAY_NO_SHOW_REASONS"
        const val RESERVATION_PAYMENTS_ON = "RESERVATION_PAYMENTS_ON"
        private val TAG = PickupDetailsFragment::class.java.simpleName

        /**
         * Use this rather than the constructor so every key setUp expects is in the arguments.
         * position 0 enables the automatic yes/no preselection in the seat observer.
         */
        fun newInstance(seat: Seat, rider: Ride.Rider, paid: Boolean, position: Int, noShowSelected: Boolean, displayPaymentTypes: Boolean, displayNoShowReasons: Boolean, reservationPaymentsOn: Boolean): PickupDetailsFragment {
            val fragment = PickupDetailsFragment()
            val args = Bundle()
            args.putParcelable(SEAT, seat)
            args.putParcelable(RIDER, rider)
            args.putBoolean(PAID, paid)
            args.putInt(POSITION, position)
            args.putBoolean(NO_SHOW_SELECTED, noShowSelected)
            args.putBoolean(DISPLAY_PAYMENT_TYPES, displayPaymentTypes)
            args.putBoolean(DISPLAY_NO_SHOW_REASONS, displayNoShowReasons)
            args.putBoolean(RESERVATION_PAYMENTS_ON, reservationPaymentsOn)
            fragment.arguments = args
            return fragment
        }

        fun getTAG(): String {
            return TAG
        }
    }


}
