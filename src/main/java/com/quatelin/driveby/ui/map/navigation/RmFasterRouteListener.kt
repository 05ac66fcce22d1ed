/*
 * Hands a faster route from the navigation engine to the map view model: it first marks the route
 * as faster, then offers it as a one-item route list, and a null route is ignored.
 */
package com.quatelin.driveby.ui.map.navigation

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.route.FasterRouteListener
import com.quatelin.driveby.ui.map.MapViewModel

class RmFasterRouteListener : FasterRouteListener {

    private lateinit var viewModel: MapViewModel

    constructor(viewModel: MapViewModel) : super() {
        this.viewModel = viewModel
    }

    override fun fasterRouteFound(directionsRoute: DirectionsRoute?) {
        directionsRoute?.let {
            viewModel.setFasterRoute(true)
            viewModel.onNewRoutesFound(listOf(directionsRoute))
        }
    }

}
