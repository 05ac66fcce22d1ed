/*
 * Base for mobility-aid list rows; getType returns TYPE_PRIMARY (0) or TYPE_SECONDARY (1) to tell
 * row kinds apart.
 */
package com.quatelin.driveby.ui.arrival.passengers

abstract class MobilityAidListItem {
    abstract fun getType(): Int

    companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_SECONDARY = 1
    }

}
