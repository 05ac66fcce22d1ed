/*
 * Shows the current turn-by-turn instruction: the distance to the next maneuver, the instruction
 * text and a maneuver icon. Callers push a RouteProgress into setRouteProgress, which fills three
 * child views from the inflated layout. setUpPrimaryUI also remembers the banner section, so
 * onSaveInstanceState can store its text, type, modifier and angle in a Bundle.
 * onRestoreInstanceState then rebuilds that section and redraws the view.
 */
package com.quatelin.driveby.utils.views

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mapbox.navigator.BannerSection
import com.mapbox.services.android.navigation.ui.v5.instruction.ImageCreator
import com.mapbox.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.mapbox.services.android.navigation.v5.utils.DistanceFormatter
import com.mapbox.services.android.navigation.v5.utils.LocaleUtils
import com.quatelin.driveby.R

/**
 * PrimaryInstructionView can be used to show the primary instruction information of the turn-by-turn instructions in a view.
 * The view will be composed of the user's distance from the next maneuver, the primary instruction itself
 * and the maneuver image.
 *
 * Passing the route progress into setRouteProgress() keeps the view up to date.
 */
class PrimaryInstructionView : ConstraintLayout {

    /**
     * This is the last section shown and the only source for saved state, so it stays null until a
     * banner has been displayed.
     */
    private var primaryBannerInstruction: BannerSection? = null

    /**
     * These getters call findViewById on every access, so they work only after init has inflated
     * the layout into this view.
     */
    private val text_step_distance: TextView get() = findViewById(R.id.text_step_distance)
    private val text_primary_instruction: TextView get() = findViewById(R.id.text_primary_instruction)
    private val view_maneuver: ManeuverView get() = findViewById(R.id.view_maneuver)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Sets the information shown by using the [RouteProgress] object.
     *
     * @param routeProgress to feed the view
     */
    fun setRouteProgress(routeProgress: RouteProgress?) {
        // A null progress clears both texts and hides the maneuver icon; setUpPrimaryUI makes the
        // icon visible again on the next banner.
        if (routeProgress != null) {
            val instructions = routeProgress.bannerInstruction()
            if (instructions != null) {
                val primarySection = instructions.primary
                if (primarySection != null) {
                    setUpPrimaryUI(primarySection)
                }
            }

            // The distance is updated even when the progress has no banner, so the previous
            // instruction text stays on screen beside a fresh distance.
            val stepDistanceRemaining = routeProgress.currentLegProgress().currentStepProgress().distanceRemaining()
            text_step_distance.text = distanceFormatter.formatDistance(stepDistanceRemaining)
        } else {
            text_step_distance.text = ""
            text_primary_instruction.text = ""
            view_maneuver.visibility = View.INVISIBLE
        }
    }

    private fun init() {
        // Inflating attaches the child views that the getters look up; without it every
        // findViewById call would return null and the non-null getters would fail.
        View.inflate(context, R.layout.primary_instruction_view, this)
        initializeDistanceFormatter()
        ImageCreator.getInstance().initialize(context)
    }

    private fun setUpPrimaryUI(primaryBannerSection: BannerSection?) {
        if (primaryBannerSection != null) {
            this.primaryBannerInstruction = primaryBannerSection
            val maneuverType = primaryBannerSection.type
            if (maneuverType != null) {
                view_maneuver.setManeuverTypeAndModifier(maneuverType, primaryBannerSection.modifier)
            }

            // The angle is applied only when present; a section without degrees leaves the
            // roundabout angle untouched.
            val angle = primaryBannerSection.degrees
            if (angle != null) {
                view_maneuver.setRoundaboutAngle(angle.toFloat())
            }

            if (view_maneuver.visibility == View.INVISIBLE) {
                view_maneuver.visibility = View.VISIBLE
            }

            text_primary_instruction.text = primaryBannerSection.text
        }
    }

    private fun initializeDistanceFormatter() {
        val localeUtils = LocaleUtils()
        val language = localeUtils.inferDeviceLanguage(context)
        val unitType = localeUtils.getUnitTypeForDeviceLocale(context)
        // Language and unit system come from the device locale; the result overwrites the
        // formatter shared in the companion object.
        distanceFormatter = DistanceFormatter(context, language, unitType, 50)
    }

    /**
     * We are saving the internal state of the object.
     */
    override fun onSaveInstanceState(): Parcelable? {
        // The parent's state is nested under SUPER_STATE so onRestoreInstanceState can unwrap it
        // and pass it on.
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        val primary = primaryBannerInstruction
        if (primary != null) {
            bundle.putString(PRIMARY_TEXT, primary.text)
            bundle.putString(PRIMARY_TYPE, primary.type)
            bundle.putString(PRIMARY_MODIFIER, primary.modifier)
            // The angle is written only when set, and unpackPrimaryBundle checks for the key, so a
            // missing angle comes back as null rather than 0.
            primary.degrees?.let {
                bundle.putInt(PRIMARY_DEGREES, it)
            }
        }

        return bundle
    }

    /**
     * We are recreating the object based of the bundle that was saved in [onSaveInstanceState]
     *
     * @param savedState
     */
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        var state = savedState
        if (state is Bundle) {
            val savedInstanceState = state as Bundle
            val primary = unpackPrimaryBundle(savedInstanceState)
            if (primary != null) {
                setUpPrimaryUI(primary)
            }
            state = savedInstanceState.getParcelable(SUPER_STATE)
        }
        super.onRestoreInstanceState(state)
    }

    private fun unpackPrimaryBundle(savedInstanceState: Bundle): BannerSection? {
        // The presence of PRIMARY_TEXT alone decides whether a section is rebuilt; type, modifier
        // and degrees are optional.
        if (savedInstanceState.containsKey(PRIMARY_TEXT)) {
            var type: String? = null
            var modifiers: String? = null
            var degrees: Int? = null
            if (savedInstanceState.containsKey(PRIMARY_TYPE)) {
                type = savedInstanceState.getString(PRIMARY_TYPE)
            }
            if (savedInstanceState.containsKey(PRIMARY_MODIFIER)) {
                modifiers = savedInstanceState.getString(PRIMARY_MODIFIER)
            }
            if (savedInstanceState.containsKey(PRIMARY_DEGREES)) {
                degrees = savedInstanceState.getInt(PRIMARY_DEGREES)
            }
            // The last two constructor arguments are left null because they are never saved.
            return BannerSection(savedInstanceState.getString(PRIMARY_TEXT)!!, type, modifiers, degrees, null, null)
        }
        return null
    }

    companion object {

        const val SUPER_STATE = "SUPER_STATE"
        const val PRIMARY_TEXT = "PRIMARY_TEXT"
        const val PRIMARY_TYPE = "PRIMARY_TYPE"
        const val PRIMARY_MODIFIER = "PRIMARY_MODIFIER"
        const val PRIMARY_DEGREES = "PRIMARY_DEGREES"

        /**
         * This formatter is shared by every instance and reassigned by each one's init, so the
         * most recently constructed view sets the locale used by all of them.
         */
        lateinit var distanceFormatter: DistanceFormatter
    }
}
