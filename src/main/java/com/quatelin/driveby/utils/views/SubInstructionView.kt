/*
 * Shows the maneuver icon for the upcoming route step. It also tints its background once the
 * route's remaining distance falls within the arrival threshold. init inflates the layout and
 * loads both backgrounds and the threshold, then setProgress is called with each route update.
 * Visibility changes go through AnimationUtils, and each one is guarded by the current visibility
 * so a view already shown or hidden is not animated again.
 */
package com.quatelin.driveby.utils.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mapbox.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.driveby.R
import com.quatelin.driveby.utils.AnimationUtils

class SubInstructionView : ConstraintLayout {

    private var mBgDefaultDrawable: Drawable? = null
    private var mBgGreenDrawable: Drawable? = null
    private var mArrivalDistance: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.sub_instruction_view, this)
        mArrivalDistance = resources.getInteger(R.integer.arrival_distance)
        mBgDefaultDrawable = resources.getDrawable(R.drawable.bg_sub_instruction_default, null)
        mBgGreenDrawable = resources.getDrawable(R.drawable.bg_sub_instruction_green, null)
    }

    fun setProgress(progress: RouteProgress?) {
        if (progress != null) {
            // With no upcoming step, or a step without banner instructions, visibility is left as
            // it is. Only an empty list or a missing primary instruction hides the view.
            progress.currentLegProgress().upComingStep()?.let {
                it.bannerInstructions()?.let {
                    if(!it.isEmpty()) {
                        val primary = it[0]?.primary()
                        if (primary != null) {
                            primary.type()?.let { findViewById<ManeuverView>(R.id.view_maneuver).setManeuverTypeAndModifier(it, primary.modifier()) }
                            // The angle is passed to setRoundaboutAngle only when the instruction
                            // carries degrees.
                            primary.degrees()?.let { degree ->
                                        findViewById<ManeuverView>(R.id.view_maneuver).setRoundaboutAngle(degree.toFloat())
                            }
                            // The view is shown only from GONE, so an INVISIBLE view is not
                            // brought back here.
                            if (visibility == View.GONE) {
                                AnimationUtils.slideDownIn(this)
                            }
                        } else if (visibility == View.VISIBLE) {
                            AnimationUtils.slideUpOut(this)
                        }
                    }else if (visibility == View.VISIBLE) {
                        AnimationUtils.slideUpOut(this)
                    }
                }
            }
            // The background is updated on every non-null progress, even while the view is hidden.
            if (progress.distanceRemaining() <= mArrivalDistance) {
                findViewById<ConstraintLayout>(R.id.layout_sub_root).background = mBgGreenDrawable
            } else {
                findViewById<ConstraintLayout>(R.id.layout_sub_root).background = mBgDefaultDrawable
            }
        } else if (visibility == View.VISIBLE) {
            AnimationUtils.slideUpOut(this)
        }
    }
}
