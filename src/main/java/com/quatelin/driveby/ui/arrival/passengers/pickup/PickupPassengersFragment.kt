/*
 * Shows the pickup passengers of the current ride-share trip in a RecyclerView and opens dialogs
 * for each row's actions, using an ArrivalViewModel shared with the parent fragment. Adapter
 * callbacks for boarding, status and no-show first dismiss any open dialogs, then open
 * PickupDetailsDialogFragment with the ViewModel's payment, no-show-reason and reservation-payment
 * flags, and make this fragment its listener. When that dialog closes, the edited ride is written
 * back into the trip, and the pickup list, the drop-off list and then the trip are republished.
 * No-show actions are refused while the ViewModel's no-show timer is still running.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.crashlytics.android.Crashlytics
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.databinding.FragmentPickupPassengersBinding
import com.quatelin.driveby.ui.arrival.ArrivalViewModel
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsViewModel
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.ui.main.MainActivity
import com.quatelin.driveby.utils.CommonUtils
import com.quatelin.driveby.utils.RideUtils
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.logger.RmLogger

import javax.inject.Inject

class PickupPassengersFragment : BaseFragment<FragmentPickupPassengersBinding, ArrivalViewModel>(),
    PickupPassengersAdapter.PickupPassengersAdapterListener,
    PickupDetailsDialogFragment.OnPickupDetailsDialogClickListener {

    companion object {
        val TAG: String = PickupPassengersFragment::class.java.simpleName
    }

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    @Inject
    lateinit var mPickupPassengersAdapter: PickupPassengersAdapter

    /**
     * Assigned in onViewCreated; until then every access through ?. does nothing.
     */
    var mFragmentPickupPassengersBinding: FragmentPickupPassengersBinding? = null

    override val viewModel: ArrivalViewModel get() {
        // Scoped to parentFragment, so this fragment reads the same ArrivalViewModel instance as
        // its parent; the !! throws if the fragment has no parent.
        return ViewModelProviders.of(parentFragment!!, mViewModelFactory)[ArrivalViewModel::class.java]
    }

    /**
     * Looks the dialog up by the same class-name tag used in every show call below; returns null
     * when there is no activity or no such dialog is showing.
     */
    val pickupDetailsDialogFragment: PickupDetailsDialogFragment?
        get() {
            val fm = activity?.supportFragmentManager
            return fm?.findFragmentByTag(PickupDetailsDialogFragment::class.java.simpleName) as PickupDetailsDialogFragment?
        }

    override val bindingVariable: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.fragment_pickup_passengers
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentPickupPassengersBinding = viewDataBinding
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mFragmentPickupPassengersBinding?.lifecycleOwner = this
        setUp(savedInstanceState)
    }

    fun setUp(savedInstanceState: Bundle?) {
        setUpPickupRecycler()
        // The dialog's listener is only ever assigned as a field, never passed through
        // newInstance, so a dialog the fragment manager restored must have it assigned again.
        if (savedInstanceState != null) {
            val pickupDetailsDialogFragment = pickupDetailsDialogFragment
            if (pickupDetailsDialogFragment != null) {
                pickupDetailsDialogFragment.mOnPickupDetailsDialogClickListener = this
            }
        }
    }

    override fun onCommentsSelected(ride: Ride) {
        val passengerName = RideUtils.getMainPassengerName(ride)
        val comments = ride.comments
        val commentsDialogFragment = CommentsDialogFragment.newInstance(passengerName, comments!!)
        activity?.run {
            commentsDialogFragment.show(supportFragmentManager, CommentsDialogFragment::class.java.simpleName)
        }
    }

    private fun setUpPickupRecycler() {
        mPickupPassengersAdapter.setListener(this)
        val layoutManager: RecyclerView.LayoutManager
        // Uses a 3-column grid only on a tablet in landscape, otherwise a vertical list;
        // orientation is read once here, when the view is set up.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val screenRotation = resources.configuration.orientation

        layoutManager = if (isTablet && screenRotation == Configuration.ORIENTATION_LANDSCAPE) {
            GridLayoutManager(activity, 3)
        } else {
            val llm = LinearLayoutManager(activity)
            llm.orientation = LinearLayoutManager.VERTICAL
            llm
        }

        // apply runs on a nullable receiver, so each assignment is guarded with this?.
        mFragmentPickupPassengersBinding?.recyclerPickupList.apply {
            this?.layoutManager = layoutManager
            this?.itemAnimator = DefaultItemAnimator()
            this?.adapter = mPickupPassengersAdapter
        }
    }

    override fun onBoardedSelected(ride: Ride) {
        // Closes any dialog already open, so only the new details dialog is shown.
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)

        // The second argument is false here and in onRideStatusClick, and true only on the no-show
        // path.
        val pickupDetailsDialogFragment = PickupDetailsDialogFragment
            .newInstance(ride, false,
                viewModel.displayPaymentTypes.get(),
                viewModel.displayNoShowReasons.get(),
                viewModel.reservationPaymentsOn.get())
        pickupDetailsDialogFragment.mOnPickupDetailsDialogClickListener = this
        activity?.run {
            pickupDetailsDialogFragment.show(this.supportFragmentManager, PickupDetailsDialogFragment::class.java.simpleName)
        }
    }

    override fun onNoShowSelected(ride: Ride, itemViewModel : PickupPassengerItemViewModel?) {
        // While the timer runs, shows the remaining wait and clears the row's no-show selection
        // instead of opening the dialog.
        if (!viewModel.noShowTimerDone.get()) {
            val millis = viewModel.noShowSecondsLeft.value
            if (millis != null) {
                // Splits the remaining value into minutes within the hour and leftover seconds,
                // e.g. 3725 gives 125 / 60 = 2 minutes and 3725 % 60 = 5 seconds, with whole hours
                // dropped.
                val minutes = millis % 3600 / 60
                val seconds = millis % 60
                val msg = resources.getString(R.string.msg_wait_more_to_no_show, minutes, seconds)
                (activity as MainActivity).showSnackbar(msg, 0)
            }
            // Clears the row's no-show selection, because the action was refused.
            itemViewModel?.noButtonSelected?.set(false)
        } else {
            CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)

            val pickupDetailsDialogFragment = PickupDetailsDialogFragment
                .newInstance(ride, true,
                    viewModel.displayPaymentTypes.get(),
                    viewModel.displayNoShowReasons.get(),
                    viewModel.reservationPaymentsOn.get())
            pickupDetailsDialogFragment.mOnPickupDetailsDialogClickListener = this
            activity?.run {
                pickupDetailsDialogFragment.show(this.supportFragmentManager, PickupDetailsDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onRideStatusClick(ride: Ride) {
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
        val pickupDetailsDialogFragment = PickupDetailsDialogFragment
                .newInstance(ride, false,
                        viewModel.displayPaymentTypes.get(),
                        viewModel.displayNoShowReasons.get(),
                        viewModel.reservationPaymentsOn.get())
        pickupDetailsDialogFragment.mOnPickupDetailsDialogClickListener = this
        activity?.run {
            pickupDetailsDialogFragment.show(supportFragmentManager, PickupDetailsDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Called when the details dialog closes, with the ride as edited in the dialog, or null.
     */
    override fun onDialogDismissed(ride : Ride?) {
        val rideShareTrip = viewModel.rideShareTrip.value
        if (rideShareTrip != null && ride != null) {
            // indexOf matches by Ride equality, so the edited ride replaces the entry equal to it.
            val rideIndex = rideShareTrip.rides.indexOf(ride)
            // If no entry matches, an error is reported, but the unchanged rides are still split
            // and republished below.
            if (rideIndex == -1) {
                handleError(Throwable(getString(R.string.msg_could_not_update_ride)))
            } else {
                (rideShareTrip.rides as MutableList<Ride>)[rideIndex] = ride
            }
            // Returns two lists: index 0 holds pickups and index 1 holds drop-offs.
            val splitRides = RideUtils.splitRidesIntoPickupDropOff(rideShareTrip.rides)
            val pickups = splitRides[0]
            val dropOffs = splitRides[1]

            // First update lists and then update the main object
            viewModel.pickupsLiveData.value = pickups
            viewModel.dropOffsLiveData.value = dropOffs
            viewModel.rideShareTrip.value = rideShareTrip
        }
    }

    /**
     * Same timer gating as onNoShowSelected, except that the wait message appears in the dialog's
     * own snackbar and the dialog's state is reset.
     */
    override fun onDialogMainPassengerNoShowClicked(pickupDetailsViewModel : PickupDetailsViewModel) {
        if (!viewModel.noShowTimerDone.get()) {
            val millis = viewModel.noShowSecondsLeft.value
            if (millis != null) {
                val minutes = millis % 3600 / 60
                val seconds = millis % 60
                val msg = resources.getString(R.string.msg_wait_more_to_no_show, minutes, seconds)
                pickupDetailsDialogFragment?.showNoShowSnackBar(msg)
            }
            pickupDetailsViewModel.noButtonSelected.set(false)
            pickupDetailsViewModel.yesButtonSelected.set(false)
            // Collapses the passenger actions list only if it is open, keeping the view and the
            // expanded flag in step.
            if (pickupDetailsViewModel.passengerItemsExpanded.get()) {
                pickupDetailsViewModel.navigator?.hidePassengerActionsList()
                pickupDetailsViewModel.passengerItemsExpanded.set(false)
            }

        } else {
            // Update viewmodel
            pickupDetailsViewModel.noButtonSelected.set(true)
            pickupDetailsViewModel.yesButtonSelected.set(false)

            // Update local model
            pickupDetailsViewModel.navigator?.updateSeat(pickupDetailsViewModel.seat.value, false,
                    true, null, null)

            // Expands the actions list only if it is collapsed, so repeated no-show clicks do not
            // show it again.
            if (!pickupDetailsViewModel.passengerItemsExpanded.get()) {
                pickupDetailsViewModel.navigator?.showPassengerActionsList()
                pickupDetailsViewModel.passengerItemsExpanded.set(true)
            }
        }
    }

    /**
     * Reports an error three ways: a snackbar on MainActivity, the app's RmLogger and Crashlytics.
     */
    fun handleError(throwable: Throwable) {
        (activity as MainActivity).showSnackbar(throwable.localizedMessage, 0)
        RmLogger.getInstance(context).error(throwable, throwable.localizedMessage)
        Crashlytics.logException(throwable)
    }
}
