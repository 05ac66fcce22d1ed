/*
 * Copies a primary aid's name once into an observable field for binding; later name changes are
 * not picked up.
 */
package com.quatelin.driveby.ui.arrival.passengers

import androidx.databinding.ObservableField

class MobilityAidPrimaryItemViewModel(mMobilityAid: MobilityAidPrimary) {

    val mobilityAidName: ObservableField<String>

    init {
        mobilityAidName = ObservableField()
        mobilityAidName.set(mMobilityAid.name)
    }

}
