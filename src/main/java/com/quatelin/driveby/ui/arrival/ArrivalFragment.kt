/*
 * Shows the arrival screen, with one tab for drop-offs and one for pickups whose titles show seat
 * counts from the view model's LiveData. It registers itself as the view model's navigator, so the
 * view model calls back into it to queue WorkManager status and seat updates, log events, show
 * snackbars and dialogs, and move to the map. onViewCreated runs setUp, which builds the toolbar
 * and pager before any LiveData is observed. A back press rolls statuses back and waits for that
 * work to finish before navigating. The departing flag, set only when navigating to the map,
 * decides in onStop whether the trip is saved for a later return.
 */
package com.quatelin.driveby.ui.arrival

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.location.Location

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.RideShareLog
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.databinding.FragmentArrivalBinding
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragment
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragment
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.ui.dialogs.AddressConfirmationDialogFragment
import com.quatelin.driveby.ui.main.MainActivity
import com.quatelin.driveby.utils.CommonUtils
import com.quatelin.driveby.utils.RideUtils
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.driveby.utils.WorkManagerUtils
import com.quatelin.logger.RmLogger

import javax.inject.Inject

class ArrivalFragment : BaseFragment<FragmentArrivalBinding, ArrivalViewModel>(), ArrivalNavigator,
    AddressConfirmationDialogFragment.OnAddressDialogClickListener {

    /**
     * Assigned in onViewCreated; setUpToolbar dereferences it with !!, so nothing may use it
     * before that point.
     */
    var mFragmentArrivalBinding: FragmentArrivalBinding? = null

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    @Inject
    internal lateinit var mGson: Gson

    private val args: ArrivalFragmentArgs by navArgs()

    /**
     * Becomes true only in navigateToMapFragment; onStop reads it to choose between saving and
     * clearing the saved trip state.
     */
    private var departing = false

    override val bindingVariable: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_arrival

    /**
     * Each access goes through ViewModelProviders with this fragment as owner, so the same cached
     * instance comes back. The factory must already be injected when onCreate first reads it.
     */
    override val viewModel: ArrivalViewModel
        get() = ViewModelProviders.of(this, mViewModelFactory).get(ArrivalViewModel::class.java)

    /**
     * Created enabled. It replaces the default back navigation with a status rollback, which ends
     * in rollbackRideStatuses and, once the work succeeds, navigateToMapFragment.
     */
    var mOnBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.rollBackRideShareStatuses()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
    }

    override fun onResume() {
        super.onResume()
        // Enabled here and disabled in onPause, so back presses are only taken over while the
        // screen is resumed.
        mOnBackPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(this, mOnBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        mOnBackPressedCallback.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentArrivalBinding = viewDataBinding
        mFragmentArrivalBinding?.lifecycleOwner = this
        setUp()
    }

    fun setUp() {
        setUpToolbar()
        setUpPager()

        // A null trip means the view model has not started this arrival yet. When a retained view
        // model already holds a trip, the initial actions are skipped so they do not run twice.
        if (viewModel.rideShareTrip.value == null) {
            viewModel.currentLocation = args.currentLocation
            viewModel.performInitialRideShareActions(args.rideShareTrip)
        }

        viewModel.getAllTrips(args.rideShareTrip)

        subscribeToLiveData()
    }

    private fun subscribeToLiveData() {
        // Observed with viewLifecycleOwner so the observers are dropped when the view is destroyed
        // and are not duplicated when setUp runs again.
        viewModel.pickupsLiveData.observe(viewLifecycleOwner, Observer { pickups ->
            val numPickupSeats = RideUtils.getTotalSeatCount(pickups)
            updatePickupTabTitle(numPickupSeats)
        })

        viewModel.dropOffsLiveData.observe(viewLifecycleOwner, Observer { dropOffs ->
            val numDropOffSeats = RideUtils.getTotalSeatCount(dropOffs)
            updateDropOffTabTitle(numDropOffSeats)

            /* If there are no dropoffs switch to pickup tab */
            if (numDropOffSeats == 0) {
                // Index 1 is POSITION_PICKUP. For example, when drop-offs total 0 seats, the pager
                // jumps to the pickup tab without animation.
                switchTab(1, false)
            }
        })

        // Mirrors the activity's speed flag into the view model's observable field. The cast fails
        // if the host is not MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.viewModel.speedOverMax.observe(viewLifecycleOwner, Observer { speedOverMax ->
            viewModel.speedOverMax.set(speedOverMax)
        })
    }

    private fun setUpToolbar() {
        val mainActivity = activity as MainActivity
        mainActivity.setToolbar(mFragmentArrivalBinding!!.toolbar)
    }

    private fun setUpPager() {
        mFragmentArrivalBinding?.pagerArrival?.adapter = ArrivalPagerAdapter(childFragmentManager)
        // setupWithViewPager rebuilds the tabs from the adapter, so titles are set afterwards in
        // initializePagerTitles.
        mFragmentArrivalBinding?.tabLayoutArrival?.setupWithViewPager(mFragmentArrivalBinding?.pagerArrival)
        mFragmentArrivalBinding?.pagerArrival?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps currentTab in step when the user swipes between pages.
                viewModel.currentTab.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        initializePagerTitles()
    }

    override fun switchTab(index: Int, animated: Boolean) {
        // currentTab is set before the pager moves; if the page changes, onPageSelected writes the
        // same index again.
        viewModel.currentTab.value = index
        mFragmentArrivalBinding?.pagerArrival?.setCurrentItem(index, animated)
    }

    private fun updatePickupTabTitle(numPickupSeats: Int) {
        // For example, 3 seats formats title_pickup_tab with 3, while 0 uses the separate empty
        // title.
        val pickupTabTitle = if (numPickupSeats == 0) {
            resources.getString(R.string.title_pickup_tab_empty)
        } else {
            resources.getString(R.string.title_pickup_tab, numPickupSeats)
        }
        mFragmentArrivalBinding?.tabLayoutArrival?.getTabAt(POSITION_PICKUP)?.text = pickupTabTitle
    }

    private fun updateDropOffTabTitle(numDropOffSeats: Int) {
        val dropOffTabTitle = if (numDropOffSeats == 0) {
            resources.getString(R.string.title_drop_off_tab_empty)
        } else {
            resources.getString(R.string.title_drop_off_tab, numDropOffSeats)
        }
        mFragmentArrivalBinding?.tabLayoutArrival?.getTabAt(POSITION_DROPOFF)?.text = dropOffTabTitle
    }

    /**
     * Both tabs show their empty titles until the LiveData first emits counts.
     */
    private fun initializePagerTitles() {
        updatePickupTabTitle(0)
        updateDropOffTabTitle(0)
    }


    override fun updateRideShareTripStatusOnArrival(rideShareTrip: RideShareTrip, currentLocation: Location) {
        // context!! throws if the fragment is no longer attached when the view model calls back.
        WorkManagerUtils.updateTripStatusesOnArrival(context!!, mGson, rideShareTrip, currentLocation)

        logMessage("Arrived to the address ${rideShareTrip.address} at [${currentLocation.latitude}, ${currentLocation.longitude}]", rideShareTrip)
    }

    override fun updateSeatsOnDeparture(rideShareTrip: RideShareTrip, currentLocation: Location) {
        WorkManagerUtils.updateSeatsOnDeparture(context!!, mGson, rideShareTrip, currentLocation)

        logMessage("Updating seats.", rideShareTrip)
    }

    override fun rollbackRideStatuses(rideShareTrip: RideShareTrip, currentLocation: Location) {
        WorkManagerUtils.updateTripStatusesOnNavigationStart(context!!, mGson, rideShareTrip, currentLocation)

        logMessage("Rolling back statuses.", rideShareTrip)

        // Watches all work tagged for the navigation-start status update. The list counts as
        // finished only when every item has SUCCEEDED. An empty list also passes, which navigates
        // at once. While any item is in another state, the observer does nothing and loading stays
        // on. It is tied to the fragment lifecycle rather than the view's.
        WorkManager.getInstance(context!!)
            .getWorkInfosByTagLiveData("WORKER_TAG_LOCAL_STATUS_UPDATE_NAVIGATE")
            .observe(this, Observer { workInfoList ->
                val isFinished = workInfoList.all { workInfo -> workInfo.state == WorkInfo.State.SUCCEEDED }

                if (isFinished) {
                    viewModel.setIsLoading(false)
                    logMessage("Rolled back all statuses.", rideShareTrip)
                    navigateToMapFragment()
                }
            })
    }

    override fun navigateToMapFragment() {
        // Clears the view model's pending disposables before leaving. Setting departing makes
        // onStop clear the saved state instead of keeping it.
        viewModel.compositeDisposable.clear()

        departing = true
        val navController = (activity as MainActivity).findNavController(R.id.fragment_main_nav_host)
        navController.navigate(R.id.action_arrivalFragment_to_mapFragment)
    }

    override fun showAddedTimeSnackbar(extraTime: Long, formattedScheduledTime: String) {
        val mainActivity = activity as MainActivity
        // The format receives the scheduled time first and the added seconds second.
        val snackbarText = String.format(resources.getString(R.string.msg_no_show_added_time_explanation), formattedScheduledTime, extraTime)
        val snackbarView = mainActivity.showSnackbar(snackbarText, Snackbar.LENGTH_LONG)
        val snackbarTextView = snackbarView.view.findViewById<TextView>(R.id.snackbar_text)
        // Allows up to four lines so the explanation is not cut short.
        snackbarTextView.maxLines = 4

        // tooltipText exists only from API 26, so older devices get no tooltip on the timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFragmentArrivalBinding?.textNoShowTimer?.tooltipText = resources.getString(R.string.msg_no_show_added_time_short_explanation)
        }

        logMessage("Scheduled time was extended by $extraTime seconds.", viewModel.rideShareTrip.value)
    }

    override fun showNextAddressDialog(address: String) {
        // Closes any open dialogs first, so only this confirmation is shown.
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)

        val addressConfirmationDialogFragment = AddressConfirmationDialogFragment.newInstance(AddressConfirmationDialogFragment.Type.READY_TO_DEPART, address, false)
        addressConfirmationDialogFragment.setOnAddressDialogClickListener(this)
        activity?.let {
            addressConfirmationDialogFragment.show(it.supportFragmentManager, AddressConfirmationDialogFragment::class.java.simpleName)
        }
    }

    override fun onConfirmClick(dialogFragment: AddressConfirmationDialogFragment?) {
        dialogFragment?.dismiss()
        // Confirming starts the departure seat update for the view model's current trip, which may
        // be null.
        viewModel.updateSeatsOnDeparture(viewModel.rideShareTrip.value)
    }

    override fun logMessage(message: String) {
        RmLogger.getInstance(context).info(message)
    }

    override fun logMessage(message: String, rideShareTrip: RideShareTrip?) {
        if (rideShareTrip != null) {
            // Serializes the trip, location and onboard id to JSON and parses that back into a
            // map, so the logger receives the fields as Gson names them.
            val rideShareLog = RideShareLog(
                rideShareTrip,
                viewModel.currentLocation,
                viewModel.onBoardId
            )

            val stringLog = mGson.toJson(rideShareLog)
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            val mapLog = mGson.fromJson<HashMap<String, Any>>(stringLog, type)

            RmLogger.getInstance(context).info(message, mapLog)
        } else {
            // With no trip, logs a placeholder map so the entry still carries context.
            RmLogger.getInstance(context).info(message, hashMapOf(Pair("null", "rideShareTrip")))
        }
    }

    override fun logError(throwable: Throwable) {
        // Falls back to the generic error text when the throwable has no message.
        if (throwable.localizedMessage.isNullOrEmpty()) {
            RmLogger.getInstance(context).error(throwable, getString(R.string.msg_generic_error))
        } else {
            RmLogger.getInstance(context).error(throwable, throwable.localizedMessage)
        }
    }

    /**
     * Shows the message to the user, writes it to the log, and reports the exception to
     * Crashlytics.
     */
    override fun handleError(throwable: Throwable) {
        val message = if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error) else throwable.localizedMessage
        (activity as MainActivity).showSnackbar(message, Snackbar.LENGTH_LONG)
        logError(throwable)

        Crashlytics.logException(throwable)
    }

    override fun onStop() {
        // When leaving without departing, the trip and start location are saved so the arrival can
        // be resumed. Otherwise the saved items are cleared to null.
        if (!departing) {
            viewModel.setSavedStateItems(viewModel.rideShareTrip.value, args.currentLocation)

            logMessage("Leaving the arrival workflow without departing!", viewModel.rideShareTrip.value)
        } else {
            viewModel.setSavedStateItems(null, null)
        }

        super.onStop()
    }

    /**
     * Position 0 is drop-offs and every other position is pickups, which must match the position
     * constants below. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is
     * resumed.
     */
    class ArrivalPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm, androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return if (position == 0) {
                DropoffPassengersFragment()
            } else {
                PickupPassengersFragment()
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    companion object {

        val TAG: String = ArrivalFragment::class.java.simpleName

        /**
         * Tab indexes used to retitle tabs; they follow the adapter's page order.
         */
        const val POSITION_DROPOFF = 0
        const val POSITION_PICKUP = 1
    }
}
