/*
 * Copies each location and route progress update from the navigation engine into two shared
 * LiveData fields.
 */
package com.quatelin.driveby.ui.map.navigation

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

class RmProgressChangeListener : ProgressChangeListener {

    private lateinit var location: MutableLiveData<Location>
    private lateinit var progress: MutableLiveData<RouteProgress>

    constructor(location: MutableLiveData<Location>, progress: MutableLiveData<RouteProgress>) : super() {
        this.location = location
        this.progress = progress
    }

    override fun onProgressChange(location: Location, progress: RouteProgress) {
        // Location is set first, so a progress observer that reads the location LiveData already
        // sees the matching fix.
        this.location.value = location
        this.progress.value = progress
    }
}
