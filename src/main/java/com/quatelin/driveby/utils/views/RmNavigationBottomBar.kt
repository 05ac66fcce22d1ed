/*
 * Shows a navigation bottom bar with the estimated arrival time, the remaining distance and an
 * arrive button, all updated from Mapbox route progress. init inflates the layout and loads the
 * colours, drawables, arrival distance and shared formatters. setScheduledTime stores a ride's
 * assignment time, which setRouteProgress later compares with the ETA to colour it.
 * setRouteProgress reads the companion formatters that init assigns, so it relies on construction
 * having run first. A null progress hands the bar to AnimationUtils.slideDownOut.
 */
package com.quatelin.driveby.utils.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.mapbox.services.android.navigation.v5.utils.DistanceFormatter
import com.mapbox.services.android.navigation.v5.utils.LocaleUtils
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.utils.AnimationUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class RmNavigationBottomBar : ConstraintLayout {

    /**
     * Backgrounds swapped onto the arrive button. The grey one is also compared by reference to
     * skip redundant updates.
     */
    private var mDrawableArriveBtnGrey: Drawable? = null
    private var mDrawableArriveBtnGreen: Drawable? = null
    private var mColorBlack: Int = 0
    private var mColorWhite: Int = 0
    private var mColorGreen: Int = 0
    private var mColorRed: Int = 0

    /**
     * Distance threshold, in the same units as RouteProgress.distanceRemaining. At or below it the
     * arrive button turns green.
     */
    private var mArrivalDistance: Int = 0
    /**
     * Assignment time of the first ride. Once set, it is only replaced by another non-null time
     * and never cleared.
     */
    private var scheduledTime : Date? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    var onArriveButtonClickListener: OnArriveButtonClickListener? = null

    private fun init() {
        View.inflate(context, R.layout.navigation_bottom_bar, this)
        initializeFormatters()
        mArrivalDistance = resources.getInteger(R.integer.arrival_distance)
        mDrawableArriveBtnGrey = ContextCompat.getDrawable(context, R.drawable.bg_btn_grey)
        mDrawableArriveBtnGreen = ContextCompat.getDrawable(context, R.drawable.bg_btn_green)
        mColorBlack = ContextCompat.getColor(context, R.color.colorLightBlack)
        mColorWhite = ContextCompat.getColor(context, R.color.color_white)
        mColorGreen = ContextCompat.getColor(context, android.R.color.holo_green_light)
        mColorRed = ContextCompat.getColor(context, android.R.color.holo_red_dark)

        // Clicks go to whatever listener is set at click time, so the listener may be assigned
        // after construction.
        findViewById<Button>(R.id.button_arrive).setOnClickListener {
            onArriveButtonClickListener?.onClick()
        }
    }

    fun setRouteProgress(routeProgress: RouteProgress?) {
        if (routeProgress != null) {
            // The ETA is now plus the remaining seconds. At 2:00 PM with 125.4 s left, roundToInt
            // gives 125 and the ETA shows 2:02 PM.
            val calendar = Calendar.getInstance()
            calendar.add(
                Calendar.SECOND,
                routeProgress.durationRemaining().roundToInt()
            )
            findViewById<TextView>(R.id.text_eta).text = timeFormatter.format(calendar.time)
            // With a scheduled time, the second line shows the distance plus the scheduled time
            // and the ETA is coloured. Without one, it repeats the ETA and the ETA colour is left
            // unchanged.
            if(scheduledTime!=null){
                findViewById<TextView>(R.id.text_distance_to_destination_scheduled_time).text =
                    "${distanceFormatter.formatDistance(routeProgress.distanceRemaining())} • ${timeFormatter.format(scheduledTime)}"
                // Green only when the scheduled time is strictly later than the ETA. An equal or
                // earlier time turns it red.
                if(scheduledTime!!.after(calendar.time)) {
                    findViewById<TextView>(R.id.text_eta).setTextColor(mColorGreen)
                }else{
                    findViewById<TextView>(R.id.text_eta).setTextColor(mColorRed)
                }
            }else {
                findViewById<TextView>(R.id.text_distance_to_destination_scheduled_time).text =
                    "${distanceFormatter.formatDistance(routeProgress.distanceRemaining())} • ${timeFormatter.format(
                        calendar.time
                    )}"
            }

            if (routeProgress.distanceRemaining() <= mArrivalDistance) {
                findViewById<Button>(R.id.button_arrive).background = mDrawableArriveBtnGreen
                findViewById<Button>(R.id.button_arrive).setTextColor(mColorWhite)
            } else if (findViewById<Button>(R.id.button_arrive).background != mDrawableArriveBtnGrey) {
                findViewById<Button>(R.id.button_arrive).background = mDrawableArriveBtnGrey
                findViewById<Button>(R.id.button_arrive).setTextColor(mColorBlack)
            }
            // Only shows the bar when it is not already visible, so repeated updates don't restart
            // the animation.
            if (visibility != View.VISIBLE) {
                AnimationUtils.slideUpIn(this)
            }
        } else {
            AnimationUtils.slideDownOut(this)
        }
    }

    /**
     * Reads the first ride of the trip, so a non-null trip must hold at least one element in
     * rides, and that element must be a Ride. A null trip or a null assignment time keeps the
     * previous value.
     */
    fun setScheduledTime(currentRideShareTrip: RideShareTrip?) {
        if (currentRideShareTrip != null) {
            val scheduledTime = (currentRideShareTrip.rides[0] as Ride).assignmentTime
            if(scheduledTime !=null )
                this.scheduledTime = scheduledTime
        }
    }

    /**
     * Picks the language, unit system and locale from the device, so distances and the h:mm a time
     * follow local conventions.
     */
    private fun initializeFormatters() {
        val localeUtils = LocaleUtils()
        val language = localeUtils.inferDeviceLanguage(context)
        val unitType = localeUtils.getUnitTypeForDeviceLocale(context)
        distanceFormatter = DistanceFormatter(
            context, language,
            unitType, 50
        )
        timeFormatter =
            SimpleDateFormat(ETA_TIME_FORMAT, localeUtils.inferDeviceLocale(context))
    }

    /**
     * These formatters are shared by all instances, and each new instance's init reassigns them.
     */
    companion object {
        lateinit var distanceFormatter: DistanceFormatter
        lateinit var timeFormatter: SimpleDateFormat
        const val ETA_TIME_FORMAT = "h:mm a"
    }

    interface OnArriveButtonClickListener {
        fun onClick()
    }
}
