/*
 * Mirrors the navigation engine's running state into shared LiveData. Starting switches the map
 * state to NAVIGATE, and stopping returns it to WAITING_FOR_TRIPS and clears the routes, progress
 * and milestone.
 */
package com.quatelin.driveby.ui.map.navigation

import androidx.lifecycle.MutableLiveData
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.milestone.Milestone
import com.mapbox.services.android.navigation.v5.navigation.NavigationEventListener
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.quatelin.driveby.ui.map.MapViewModel

class RmNavigationEventListener : NavigationEventListener {

    private lateinit var navigationRunning: MutableLiveData<Boolean>
    private lateinit var state: MutableLiveData<MapViewModel.State>
    private lateinit var routes: MutableLiveData<List<DirectionsRoute>>
    private lateinit var progress: MutableLiveData<RouteProgress>
    private lateinit var milestone: MutableLiveData<Milestone>

    constructor(navigationRunning: MutableLiveData<Boolean>, state: MutableLiveData<MapViewModel.State>,
                routes: MutableLiveData<List<DirectionsRoute>>, progress: MutableLiveData<RouteProgress>,
                milestone: MutableLiveData<Milestone>) : super() {
        this.navigationRunning = navigationRunning
        this.state = state
        this.routes = routes
        this.progress = progress
        this.milestone = milestone
    }

    override fun onRunning(running: Boolean) {
        // postValue may be called from any thread, and values reach observers later on the main
        // thread. If several values are posted to one LiveData before then, only the last one is
        // delivered.
        navigationRunning.postValue(running)
        if (!running) {
            state.postValue(MapViewModel.State.WAITING_FOR_TRIPS)
            // Posting nulls lets observers tell that no route, progress or milestone is active any
            // more.
            routes.postValue(null)
            progress.postValue(null)
            milestone.postValue(null)
        } else {
            state.postValue(MapViewModel.State.NAVIGATE)
        }
    }
}
