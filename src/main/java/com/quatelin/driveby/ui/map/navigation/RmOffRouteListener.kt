/*
 * When the navigation engine reports that the user is off route, flags the map view model as off
 * route and asks it to find a new route from the reported location.
 */
package com.quatelin.driveby.ui.map.navigation

import android.location.Location
import com.mapbox.services.android.navigation.v5.offroute.OffRouteListener
import com.quatelin.driveby.ui.map.MapViewModel

class RmOffRouteListener : OffRouteListener {

    private lateinit var viewModel: MapViewModel

    constructor(viewModel: MapViewModel) : super() {
        this.viewModel = viewModel
    }

    override fun userOffRoute(location: Location) {
        viewModel.setOffRoute(true)
        viewModel.findRouteToAssignment(location)
    }

}
