/*
 * Mobility-aid row holding a name, always reporting TYPE_SECONDARY.
 */
package com.quatelin.driveby.ui.arrival.passengers

data class MobilityAidSecondary(var name: String) : MobilityAidListItem() {
    override fun getType(): Int {
        return MobilityAidListItem.TYPE_SECONDARY
    }
}
