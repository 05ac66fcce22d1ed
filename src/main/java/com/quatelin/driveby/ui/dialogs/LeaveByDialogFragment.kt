/*
 * Shows a bottom sheet telling the user when to leave for a scheduled trip: the address, the
 * leave-by time, the scheduled time and, when given, a formatted distance. Callers build it with
 * newInstance, which packs the values into the arguments bundle. onCreateView reads them back,
 * formats them with the device-locale formatters from initializeFormatters, fills the views and
 * wires the Go button to mOnGoButtonClickListener. After the first layout, onViewCreated pins the
 * sheet collapsed and not hideable, and onCreateDialog turns back presses into no-ops.
 */
package com.quatelin.driveby.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mapbox.services.android.navigation.v5.utils.DistanceFormatter
import com.mapbox.services.android.navigation.v5.utils.LocaleUtils
import com.quatelin.driveby.R
import com.quatelin.driveby.utils.views.RmBottomSheetDialogFragment
import com.quatelin.utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LeaveByDialogFragment: RmBottomSheetDialogFragment() {

    companion object {
        val TAG = LeaveByDialogFragment::class.java.simpleName

        /**
         * Twelve-hour clock with an AM/PM marker, so a Date at 17:05 shows as "5:05 PM" in an
         * English locale.
         */
        const val ETA_TIME_FORMAT = "h:mm a"

        // Public bundle arguments required for newInstance
        const val ADDRESS = "ADDRESS"
        const val TIME_NEEDED_TO_LEAVE_BY = "TIME_NEEDED_TO_LEAVE_BY"
        const val SCHEDULED_TIME = "SCHEDULED_TIME"
        const val DISTANCE = "DISTANCE"

        /**
         * Distance is optional: when null the DISTANCE key is left out entirely, and onCreateView
         * tests for the key rather than reading a default.
         */
        fun newInstance(
                address: String,
                timeNeededToLeaveBy: Date,
                scheduledTime: Date,
                distance: Double?
        ): LeaveByDialogFragment {
            val trip = LeaveByDialogFragment()
            val b = Bundle()
            b.putString(ADDRESS, address)
            b.putSerializable(TIME_NEEDED_TO_LEAVE_BY, timeNeededToLeaveBy)
            b.putSerializable(SCHEDULED_TIME, scheduledTime)
            if(distance != null) {
                b.putDouble(DISTANCE, distance)
            }
            trip.arguments = b
            return trip
        }
    }

    /**
     * Both formatters are assigned in initializeFormatters, which onCreateView calls before any
     * formatting; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var distanceFormatter: DistanceFormatter
    lateinit var timeFormatter: SimpleDateFormat

    lateinit var mTextTimeNeededToLeaveBy: TextView
    lateinit var mTextAddress: TextView
    lateinit var mTextScheduledTime: TextView
    lateinit var mTextDistanceScheduledTime: TextView
    lateinit var mButtonGo: Button

    /**
     * These four fields are copied from the arguments in onCreateView; mDistance stays null when
     * newInstance got no distance.
     */
    var mAddress: String? = null
    var mTimeNeededToLeaveBy: Date? = null
    var mScheduledTime: Date? = null
    var mDistance: Double? = null

    // Listeners
    var mOnGoButtonClickListener: OnGoButtonClickListener? = null

    /**
     * Set mOnGoButtonClickListener before the user can tap Go; while it is null a tap does
     * nothing.
     */
    interface OnGoButtonClickListener {
        fun onLeaveByGoClick(dialogFragment: LeaveByDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_leave_by,
                container, false)

        initializeFormatters()

        mTextTimeNeededToLeaveBy = view.findViewById(R.id.text_leave_by_time)
        mTextAddress = view.findViewById(R.id.text_address)
        mTextScheduledTime = view.findViewById(R.id.text_scheduled_time)
        mTextDistanceScheduledTime =
                view.findViewById(R.id.text_distance_to_destination_scheduled_time)
        mButtonGo = view.findViewById(R.id.button_go)

        mAddress = arguments?.getString(ADDRESS)
        // Both dates are required here, because the cast to a non-null Date throws when the key is
        // absent, so the fragment should be built through newInstance.
        mTimeNeededToLeaveBy = arguments?.getSerializable(TIME_NEEDED_TO_LEAVE_BY) as Date
        mScheduledTime = arguments?.getSerializable(SCHEDULED_TIME) as Date

        // getDouble would return 0.0 for a missing key, so the key check keeps "no distance"
        // distinct from a real zero distance.
        if(arguments?.containsKey(DISTANCE) == true)
            mDistance = arguments?.getDouble(DISTANCE)

        mAddress?.let { mTextAddress.text  = it }

        mTimeNeededToLeaveBy?.let {
            mTextTimeNeededToLeaveBy.text = "Leave Today by " + timeFormatter.format(it)
        }

        // The distance line is filled only when both the scheduled time and the distance exist; it
        // reads as the formatted distance, a bullet, then the same time text shown above it.
        mScheduledTime?.let { scheduledTime ->
            mTextScheduledTime.text = timeFormatter.format(scheduledTime)
            mDistance?.let {
                mTextDistanceScheduledTime.text =
                        "${distanceFormatter.formatDistance(it)} \u2022 ${timeFormatter.format(scheduledTime)}"
            }
        }

        mButtonGo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mOnGoButtonClickListener?.onLeaveByGoClick(this@LeaveByDialogFragment)
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The design_bottom_sheet container is looked up only once layout has run; the listener
        // removes itself on its first call, so the sheet settings are applied just once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog as BottomSheetDialog?
                val bottomSheet: FrameLayout? = dialog?.window?.decorView?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                bottomSheet?.let {
                    val behavior: BottomSheetBehavior<*> =
                            BottomSheetBehavior.from(bottomSheet)
                    // Collapsed and not hideable, the sheet cannot be dragged away and rests at
                    // the 100 dp peek height set below.
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    behavior.isHideable = false
                    behavior.peekHeight = ViewUtils.dpToPx(100)
                }

                // Keep taps outside the sheet from dismissing it
                dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
                ?.setOnClickListener(null)
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog { // back presses are ignored and the background is not dimmed
        // The activity!! assertion requires the fragment to be attached to an activity when the
        // dialog is created.
        val dialog = object : BottomSheetDialog(
                activity!!,
                theme
        ) {
            override fun onBackPressed() {
                //Ignore the back press by not doing anything.
            }
        }

        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return dialog
    }

    /**
     * Language, unit type and locale all come from the device through LocaleUtils; it uses
     * context, so it must run while the fragment is attached.
     */
    private fun initializeFormatters() {
        val localeUtils = LocaleUtils()
        val language: String = localeUtils.inferDeviceLanguage(context)
        val unitType: String = localeUtils.getUnitTypeForDeviceLocale(context)
        distanceFormatter = DistanceFormatter(context, language, unitType, 50)
        val locale: Locale = localeUtils.inferDeviceLocale(context)

        timeFormatter = SimpleDateFormat(ETA_TIME_FORMAT, locale)
    }
}
