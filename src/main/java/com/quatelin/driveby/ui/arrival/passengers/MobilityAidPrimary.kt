/*
 * Mobility-aid row holding a name, always reporting TYPE_PRIMARY.
 */
package com.quatelin.driveby.ui.arrival.passengers

data class MobilityAidPrimary(var name: String) : MobilityAidListItem() {
    override fun getType(): Int {
        return MobilityAidListItem.TYPE_PRIMARY
    }
}
