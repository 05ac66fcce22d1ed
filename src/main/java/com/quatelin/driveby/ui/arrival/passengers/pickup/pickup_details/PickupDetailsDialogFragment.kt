/*
 * Shows a full-screen dialog that pages through a ride's seats, with one PickupDetailsFragment per
 * seat, and acts as the navigator its view model calls back into. newInstance packs the ride and
 * display flags into arguments, and onCreateView reads them back, copies the ride and flags into
 * the view model, and builds the pager. The view model gets its navigator in onCreate, after
 * injection, because the viewModel getter needs the injected factory. Page swipes and switchTab
 * both keep the view model's currentTab in step with the pager, and dismissal reports the ride to
 * the optional listener before closing.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.databinding.DialogPickupDetailsBinding
import com.quatelin.driveby.ui.base.BaseDialog
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.logger.RmLogger

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Wrapper dialog for [PickupDetailsFragment]'s.
 */
class PickupDetailsDialogFragment : BaseDialog(), PickupDetailsDialogNavigator {

    /**
     * The viewModel getter reads this, and it is lateinit, so reading viewModel before injection
     * in onCreate throws.
     */
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    /**
     * Null until onCreateView assigns it, so the snackbar methods and handleError, which use !! on
     * it, must not run before then.
     */
    var mDialogPickupDetailsBinding: DialogPickupDetailsBinding? = null

    /**
     * Copied into each page fragment when the adapter creates it, and told about dismissal, so it
     * must be set before the pages are created or they receive null.
     */
    var mOnPickupDetailsDialogClickListener: OnPickupDetailsDialogClickListener? = null

    /**
     * Looks the view model up on every read; the provider hands back the same instance scoped to
     * this fragment, so all reads share one state.
     */
    val viewModel: PickupDetailsDialogViewModel
        get() = ViewModelProviders
            .of(this, mViewModelFactory)
            .get(PickupDetailsDialogViewModel::class.java)

    /**
     * Anything that wants to override the callbacks to this dialog can do so here
     */
    interface OnPickupDetailsDialogClickListener {

        /**
         * Callback for when the dialog is dismissed.
         *
         * @param ride
         */
        fun onDialogDismissed(ride: Ride?)

        /**
         * Callback for when main passenger is clicked as a no show.
         *
         * @param pickupDetailsViewModel
         */
        fun onDialogMainPassengerNoShowClicked(pickupDetailsViewModel: PickupDetailsViewModel)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModel is first read, since the
        // getter needs mViewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDialogPickupDetailsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_pickup_details,
            container,
            false
        )

        // Setup Dialog
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_root_dialog_pickup_details)

        // Setup ViewModel
        val args = arguments
        // Throws if there is no RIDE argument, so the dialog has to be built through newInstance
        // or be given a ride parcelable some other way.
        val ride: Ride = args?.getParcelable(RIDE)!!
        // NO_SHOW_SELECTED defaults to false when absent, while the two display flags default to
        // true and reservation payments default to false.
        val singlePickupClick: Boolean = args?.getBoolean(NO_SHOW_SELECTED) ?: false
        val displayPaymentTypes: Boolean = args?.getBoolean(DISPLAY_PAYMENT_TYPES, true) ?: true
        val displayNoShowReasons: Boolean = args?.getBoolean(DISPLAY_NO_SHOW_REASONS, true) ?: true
        val reservationPaymentsOn: Boolean =
            args?.getBoolean(RESERVATION_PAYMENTS_ON, false) ?: false
        // The view model holds the same ride object that the pages are built from, and
        // dismissDialog later reports this ride, including changes such as allIndicated.
        viewModel.ride = ride
        viewModel.displayPaymentTypes.set(displayPaymentTypes)
        viewModel.displayNoShowReasons.set(displayNoShowReasons)

        setUpPager(
            ride,
            singlePickupClick,
            displayPaymentTypes,
            displayNoShowReasons,
            reservationPaymentsOn
        )

        return mDialogPickupDetailsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDialogPickupDetailsBinding?.viewModel = viewModel

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and stretches the dialog window to fill the screen in both
        // directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Builds one page per seat, then links the pager to the indicator and to the view model's tab
     * state.
     */
    private fun setUpPager(
        ride: Ride,
        singlePickupClick: Boolean,
        displayPaymentTypes: Boolean,
        displayNoShowReasons: Boolean,
        reservationPaymentsOn: Boolean
    ) {
        val seats: List<Seat> = ride.seats
        val rider = ride.rider
        val paid: Boolean = ride.paid

        // rider!! throws if the ride has no rider.
        val pagerAdapter =
            PickupDetailsPagerAdapter(
                childFragmentManager,
                seats,
                rider!!,
                paid,
                singlePickupClick,
                displayPaymentTypes,
                displayNoShowReasons,
                reservationPaymentsOn
            )

        mDialogPickupDetailsBinding?.viewpagerPickupDetails?.adapter = pagerAdapter

        // With 4 seats the limit becomes 3, so all four pages stay created; with a single seat the
        // default limit is left unchanged.
        if (pagerAdapter.count != 1) {
            // Keep every passenger page loaded
            mDialogPickupDetailsBinding?.viewpagerPickupDetails?.offscreenPageLimit =
                pagerAdapter.count - 1
        }

        // Gives the view model the number of seat pages.
        viewModel.numTabs.set(pagerAdapter.count)

        mDialogPickupDetailsBinding?.pagerIndicator?.setupWithViewPager(
            mDialogPickupDetailsBinding?.viewpagerPickupDetails,
            true
        )

        // Only page selection is handled; it updates currentTab so the view model knows which seat
        // is showing after a swipe.
        mDialogPickupDetailsBinding?.viewpagerPickupDetails?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                viewModel.currentTab.set(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Used to display a confirmation alert when marking all seats as a no show.
     */
    override fun showNoShowConfirmationAlert() {
        // Throws if the fragment is not attached to an activity.
        activity?.let { activity ->
            AlertDialog.Builder(
                activity
            )
                .setMessage(R.string.dialog_msg_no_show_confirmation)
                .setPositiveButton(
                    R.string.action_yes
                ) { di, _ ->
                    // Mark all No Show
                    viewModel.ride?.allIndicated = true

                    // Closes the alert, then this dialog, which passes the ride with allIndicated
                    // set to the listener.
                    di?.dismiss()
                    dismissDialog()
                }
                .setNegativeButton(
                    R.string.action_no
                ) { di, _ -> di?.dismiss() }
                .show()

        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Not declared in the navigator interface, so the view model cannot reach it through
     * navigator.
     */
    fun showNoShowSnackBar(snackBarText: String) {
        Snackbar.make(
            mDialogPickupDetailsBinding!!.layoutRoot,
            snackBarText,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showMustIndicateAllPassengerStatusesSnackbar() {
        Snackbar.make(
            mDialogPickupDetailsBinding!!.layoutRoot,
            getString(R.string.msg_must_update_all_passenger_statuses),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showNoShowReasonRequiredSnackbar() {
        Snackbar.make(
            mDialogPickupDetailsBinding!!.layoutRoot,
            getString(R.string.msg_must_select_no_show_reason),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Lets the view model block or allow swiping between seats.
     */
    override fun setPageSwipingEnabled(enabled: Boolean) {
        mDialogPickupDetailsBinding?.viewpagerPickupDetails?.setPageSwipingEnabled(enabled)
    }

    /**
     * Used to switch to a certain passenger on the pickup tab
     *
     * @param index
     * @param animated Whether the pager smoothly scrolls to the page
     */
    override fun switchTab(index: Int, animated: Boolean) {
        // currentTab is set before the pager moves, and the page listener then sets the same value
        // again when the selection changes.
        viewModel.currentTab.set(index)
        mDialogPickupDetailsBinding?.viewpagerPickupDetails?.setCurrentItem(index, animated)
    }

    override fun dismissDialog() {
        // The listener hears about the ride first and the dialog closes afterwards; with no
        // listener it just closes.
        mOnPickupDetailsDialogClickListener?.onDialogDismissed(viewModel.ride)
        super.dismiss()
    }

    override fun handleError(throwable: Throwable) {
        val errorMessage: String =
            if (!throwable.localizedMessage.isNullOrEmpty()) {
                // An exception created without a message falls back to R.string.msg_generic_error;
                // the message is then shown, logged and sent to Crashlytics.
                throwable.localizedMessage
            } else {
                getString(R.string.msg_generic_error)
            }
        // Throws if called before onCreateView has created the binding.
        Snackbar.make(mDialogPickupDetailsBinding!!.layoutRoot, errorMessage, Snackbar.LENGTH_LONG)
            .show()
        RmLogger.getInstance(context).error(throwable, errorMessage)
        Crashlytics.logException(throwable)
    }

    /**
     * Inner, so each page reads the dialog's current listener when it is created; only the visible
     * page is resumed, and the others stay started.
     */
    private inner class PickupDetailsPagerAdapter(
        fm: FragmentManager,
        var seats: List<Seat>,
        var rider: Ride.Rider,
        var paid: Boolean,
        var noShowSelected: Boolean,
        var displayPaymentTypes: Boolean,
        var displayNoShowReasons: Boolean,
        var reservationPaymentsOn: Boolean
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return seats.size
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so a
         * listener assigned later does not reach pages that were already created.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = PickupDetailsFragment.newInstance(
                seats[position],
                rider,
                paid,
                position,
                noShowSelected,
                displayPaymentTypes,
                displayNoShowReasons,
                reservationPaymentsOn
            )
            fragment.mClickListener = mOnPickupDetailsDialogClickListener
            return fragment
        }

    }

    companion object {

        /**
         * Argument keys shared by newInstance and onCreateView.
         */
        const val RIDE = "RIDE"
        const val NO_SHOW_SELECTED = "NO_SHOW_SELECTED"
        const val DISPLAY_PAYMENT_TYPES = "DISPLAY_PAYMENT_TYPES"
        const val DISPLAY_NO_SHOW_REASONS = "DISPLAY_NO_SHOW_REASONS"
        const val RESERVATION_PAYMENTS_ON = "RESERVATION_PAYMENTS_ON"

        fun newInstance(
            ride: Ride,
            noShowSelected: Boolean,
            displayPaymentTypes: Boolean,
            displayNoShowReasons: Boolean,
            reservationPaymentsOn: Boolean
        ): PickupDetailsDialogFragment {
            // Values travel in the arguments bundle, which survives fragment recreation, rather
            // than through a constructor.
            val dialog = PickupDetailsDialogFragment()
            val args = Bundle()
            args.putParcelable(RIDE, ride)
            args.putBoolean(NO_SHOW_SELECTED, noShowSelected)
            args.putBoolean(DISPLAY_PAYMENT_TYPES, displayPaymentTypes)
            args.putBoolean(DISPLAY_NO_SHOW_REASONS, displayNoShowReasons)
            args.putBoolean(RESERVATION_PAYMENTS_ON, reservationPaymentsOn)
            dialog.arguments = args
            return dialog
        }

    }
}
