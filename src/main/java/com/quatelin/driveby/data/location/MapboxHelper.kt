/*
 * Declares the map operations the app uses. One downloads an offline map from business rules and
 * emits strings as a Flowable. Another fetches routes from an optional origin through waypoints to
 * a destination as a Single. A third orders work assignments without returning a result.
 */
package com.quatelin.driveby.data.location

import android.location.Location
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.api.WorkAssignment
import io.reactivex.Flowable
import io.reactivex.Single

interface MapboxHelper {

    fun downloadOfflineMap(businessRules: BusinessRules) : Flowable<String>

    fun getRouteBetween(origin: Location?, destination: Point?, waypoints: List<Point>?) : Single<List<DirectionsRoute>>

    fun getOptimizedRoute(workAssignments: List<WorkAssignment>)

}
