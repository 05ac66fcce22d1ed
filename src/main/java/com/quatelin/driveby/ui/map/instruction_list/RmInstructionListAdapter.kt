/*
 * Holds the remaining route steps for a RecyclerView. The list is rebuilt from each Mapbox
 * RouteProgress only while it is open, so a hidden list keeps its old rows until it is shown and
 * updated again. Rows are plain TextViews built in code.
 */
package com.quatelin.driveby.ui.map.instruction_list

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.mapbox.services.android.navigation.v5.utils.DistanceFormatter
import com.mapbox.services.android.navigation.v5.utils.RouteUtils

/**
 * The instructions still ahead on the route: each step's banner text and length.
 */
class RmInstructionListAdapter(private val routeUtils: RouteUtils, private val distanceFormatter: DistanceFormatter) :
    RecyclerView.Adapter<RmInstructionListAdapter.InstructionViewHolder>() {

    private val steps = mutableListOf<LegStep>()

    /**
     * Rebuilds the list from the progress when it is shown; an arrival empties it.
     */
    fun updateBannerListWith(routeProgress: RouteProgress, isListShowing: Boolean) {
        if (!isListShowing) return
        steps.clear()
        if (!routeUtils.isArrivalEvent(routeProgress)) {
            val legs = routeProgress.directionsRoute().legs() ?: listOf()
            // Skips finished legs and, in the current leg, the finished steps: at leg 1, step 3,
            // with legs of 5, 6 and 4 steps, the list holds leg 1's steps 3 to 5 and all of leg 2,
            // seven rows in all.
            for (legIndex in routeProgress.legIndex() until legs.size) {
                legs[legIndex].steps()?.let {
                    steps.addAll(if (legIndex == routeProgress.legIndex()) it.drop(routeProgress.currentLegProgress().stepIndex()) else it)
                }
            }
        }
        // The whole list was replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val textView = TextView(parent.context)
        textView.gravity = Gravity.CENTER_VERTICAL
        // Padding is in pixels, not dp.
        textView.setPadding(32, 24, 32, 24)
        return InstructionViewHolder(textView)
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        val step = steps[position]
        // Falls back to the maneuver's own instruction when the step has no banner text.
        val text = step.bannerInstructions()?.firstOrNull()?.primary()?.text() ?: step.maneuver().instruction()
        holder.textView.text = "$text • ${distanceFormatter.formatDistance(step.distance())}"
    }

    override fun getItemCount(): Int = steps.size

    class InstructionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
