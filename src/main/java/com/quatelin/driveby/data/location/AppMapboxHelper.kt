/*
 * Wraps Mapbox services: it downloads offline routing tiles for the area set in business rules,
 * and finds driving routes online or, without a network, from those tiles. downloadOfflineMap
 * reports progress as a stream of user-facing strings and stores the tile version in preferences
 * only when a download completes. getRouteBetween reads that stored version to configure its
 * offline router, so offline routing works only after one full download. Both methods create a new
 * MapboxOfflineRouter on the app's internal files directory, where tiles are written and read.
 */
package com.quatelin.driveby.data.location

import android.content.Context
import android.location.Location
import com.crashlytics.android.Crashlytics
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.optimization.v1.MapboxOptimization
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.v5.navigation.MapboxOfflineRouter
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.mapbox.services.android.navigation.v5.navigation.OfflineError
import com.mapbox.services.android.navigation.v5.navigation.OfflineRoute
import com.mapbox.services.android.navigation.v5.navigation.OfflineTiles
import com.mapbox.services.android.navigation.v5.navigation.OnOfflineRouteFoundCallback
import com.mapbox.services.android.navigation.v5.navigation.OnOfflineTilesConfiguredCallback
import com.mapbox.services.android.navigation.v5.navigation.OnTileVersionsFoundCallback
import com.mapbox.services.android.navigation.v5.navigation.RouteTileDownloadListener
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.R
import com.quatelin.driveby.data.local.prefs.PreferencesHelper
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.api.WorkAssignment
import com.quatelin.driveby.utils.NetworkUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One shared instance; state that outlives a call is kept in PreferencesHelper, not in this class.
 */
@Singleton
class AppMapboxHelper @Inject constructor(
        private val mContext: Context,
        private val mPreferencesHelper: PreferencesHelper,
        private val rxLocation: RxLocation
) : MapboxHelper {

    override fun getOptimizedRoute(workAssignments: List<WorkAssignment>) {
        for (assignment in workAssignments) { }

        // The optimization request is only configured here; it is never executed.
        MapboxOptimization.builder()
                .accessToken(mContext.getString(R.string.mapbox_access_token))
                .profile(DirectionsCriteria.PROFILE_DRIVING)
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the whole check. A check
     * message comes first, then either a not-needed message or progress messages followed by a
     * downloaded message, each path ending in onComplete; any failure ends in onError instead.
     */
    override fun downloadOfflineMap(businessRules: BusinessRules): Flowable<String> {
        val internalDirPath = mContext.filesDir.path
        val router = MapboxOfflineRouter(internalDirPath)

        return Flowable.create<String>(
            { flowableSubscriber ->

                flowableSubscriber.onNext(mContext.getString(R.string.msg_offline_map_check))

                router.fetchAvailableTileVersions(mContext.getString(R.string.mapbox_access_token),
                    object : OnTileVersionsFoundCallback {

                        override fun onVersionsFound(availableVersions: List<String>) {
                            // We always want the most recent version
                            val mostRecent = availableVersions[availableVersions.size - 1]
                            // The version is saved only in onCompletion, so a failed or
                            // interrupted download is attempted again on the next subscription.
                            if (mPreferencesHelper.getMapboxDownloadedTileVersion() != mostRecent) {
                                // All four bounds must be present; if any is null the stream ends
                                // with the no-bounding-box error and nothing is downloaded.
                                if (businessRules.minimumLongitude != null
                                    && businessRules.minimumLatitude != null
                                    && businessRules.maximumLongitude != null
                                    && businessRules.maximumLatitude != null) {
                                    // Min values form the south-west corner and max values the
                                    // north-east corner; Point takes longitude first, e.g. min
                                    // (-74.1, 40.6) and max (-73.9, 40.8).
                                    val box = BoundingBox.fromPoints(
                                        Point.fromLngLat(businessRules.minimumLongitude!!, businessRules.minimumLatitude!!),
                                        Point.fromLngLat(businessRules.maximumLongitude!!, businessRules.maximumLatitude!!)
                                    )

                                    // Tiles are requested for the version chosen above, so the
                                    // version saved on completion matches what is on disk.
                                    val tiles = OfflineTiles.builder()
                                        .accessToken(mContext.getString(R.string.mapbox_access_token))
                                        .boundingBox(box)
                                        .version(mostRecent)
                                        .build()

                                    router.downloadTiles(tiles, object : RouteTileDownloadListener {
                                        // Each percentage fills the resource string's placeholder,
                                        // e.g. 42; BUFFER backpressure keeps every message if the
                                        // subscriber is slower than the download.
                                        override fun onProgressUpdate(percentage: Int) {
                                            flowableSubscriber.onNext(
                                                String.format(
                                                    mContext.getString(R.string.msg_downloading_offline_map),
                                                    percentage
                                                )
                                            )
                                        }

                                        override fun onCompletion() {
                                            // Saving before onComplete means any later call
                                            // already sees this version and skips the download.
                                            mPreferencesHelper.setMapboxDownloadedTileVersion(mostRecent)
                                            flowableSubscriber.onNext(mContext.getString(R.string.msg_offline_map_downloaded))
                                            flowableSubscriber.onComplete()
                                        }

                                        override fun onError(error: OfflineError) {
                                            // onError ends the stream, so further progress
                                            // callbacks no longer reach the subscriber.
                                            flowableSubscriber.onError(Exception(error.message))
                                            Crashlytics.logException(Exception(error.message))
                                        }
                                    })
                                }else {
                                    flowableSubscriber.onError(Exception(mContext.getString(R.string.msg_offline_map_no_bounding_box)))
                                    Crashlytics.logException(Exception(mContext.getString(R.string.msg_offline_map_no_bounding_box)))
                                }
                            } else { // There is nothing to do here.
                                flowableSubscriber.onNext(mContext.getString(R.string.msg_offline_map_download_not_needed))
                                flowableSubscriber.onComplete()
                            }
                        }

                        // A failed version lookup ends the stream before any download starts.
                        override fun onError(error: OfflineError) {
                            flowableSubscriber.onError(Exception(error.message))
                            Crashlytics.logException(Exception(error.message))
                        }
                    })
            },
            BackpressureStrategy.BUFFER
        )
    }

    /**
     * Both origin and destination must be non-null or the Single fails at once. With a network it
     * asks the Directions service and may return several routes; without one it routes on the
     * downloaded tiles and returns a one-item list.
     */
    override fun getRouteBetween(origin: Location?,
                                  destination: Point?,
                                  waypoints: List<Point>?): Single<List<DirectionsRoute>> {
        return Single.create<List<DirectionsRoute>> { singleSubscriber ->
            if (origin != null && destination != null) {

                // The start is matched using the device's current heading with a 90-degree
                // tolerance; !! throws if Mapbox has no access token set.
                val navigationBuilder = NavigationRoute.builder(mContext)
                    .accessToken(Mapbox.getAccessToken()!!)
                    .origin(Point.fromLngLat(origin.longitude, origin.latitude),   // Optional: Origin Bearing
                            origin.bearing.toDouble(),
                            90.0) // bearingTolerance
                    .destination(destination)
                    .profile(DirectionsCriteria.PROFILE_DRIVING_TRAFFIC)

                // Null entries are skipped here and also left out of the approach count below, so
                // the counts stay equal: three waypoints with one null give 2 + 2 = 4 "curb"
                // values.
                waypoints?.forEach { waypoint ->
                    waypoint?.let {
                        navigationBuilder.addWaypoint(it)
                    }
                }

                // Request curbside approaches, one for each coordinate: origin, waypoints and
                // destination.
                navigationBuilder.addApproaches(*Array(2 + (waypoints?.count { it != null } ?: 0)) { "curb" })

                // Connectivity is checked once, up front; an online request that fails does not
                // fall back to the offline branch.
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    navigationBuilder.build().getRoute(object : Callback<DirectionsResponse> {
                        override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                            // Retrofit gives a null body for non-successful HTTP responses, so
                            // those also end as "no data"; otherwise every returned route is
                            // passed on.
                            if (response.body() == null) { singleSubscriber.onError(Exception("no data"))
                            } else if (response.body()!!.routes().size < 1) { singleSubscriber.onError(Exception("not enough data"))
                            } else { singleSubscriber.onSuccess(response.body()!!.routes()) }
                        }

                        // The Throwable is not passed on; subscribers see the same message as for
                        // an empty body.
                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) { singleSubscriber.onError(Exception("no data")) }
                    })
                } else {
                    // Opens the same files directory that downloadOfflineMap writes tiles into.
                    val internalDirectoryPath = mContext.filesDir.path
                    val router = MapboxOfflineRouter(internalDirectoryPath)
                    // A null version means no download has completed, since only onCompletion
                    // stores one.
                    if (mPreferencesHelper.getMapboxDownloadedTileVersion() != null) {
                        router.configure(mPreferencesHelper.getMapboxDownloadedTileVersion(), object : OnOfflineTilesConfiguredCallback {
                            override fun onConfigured(numberOfTiles: Int) {
                                // Built from the same builder, so the offline request keeps the
                                // bearing, waypoints and curb approaches set above.
                                val offlineRoute = OfflineRoute.builder(navigationBuilder).build()
                                router.findRoute(offlineRoute, object : OnOfflineRouteFoundCallback {
                                    override fun onRouteFound(route: DirectionsRoute) {
                                        // The offline router yields one route, wrapped in a list
                                        // to match the online result type.
                                        singleSubscriber.onSuccess(listOf(route))
                                    }

                                    override fun onError(error: OfflineError) {
                                        singleSubscriber.onError(Exception(error.message))
                                    }
                                })
                            }

                            override fun onConfigurationError(error: OfflineError) {
                                singleSubscriber.onError(Exception(error.message))
                            }
                        })
                    } else { singleSubscriber.onError(Exception("No tiles have been downloaded yet. To download, restart app with network capabilities.")) }
                }
            } else { singleSubscriber.onError(Exception("origin or destination not found.")) }
        }
    }
}
