/*
 * Runs the driving screen. It follows the device's GPS while idle, polls the local ride shares,
 * and turns each change into a dialog, a destination marker and a new route request. Routes that
 * arrive while the state is READY_TO_GO, or after an off-route or faster-route flag, start Mapbox
 * navigation, whose listeners are handed the location, progress, milestone and state LiveData.
 * initializeNavigation must run before startNavigation or retrieveNavigation; the other calls that
 * touch navigation or speech check navigationInitialized first.
 */
package com.quatelin.driveby.ui.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationRequest
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.services.android.navigation.ui.v5.voice.NavigationSpeechPlayer
import com.mapbox.services.android.navigation.ui.v5.voice.SpeechAnnouncement
import com.mapbox.services.android.navigation.v5.milestone.Milestone
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.ui.base.BaseViewModel
import com.quatelin.driveby.ui.map.navigation.RmFasterRouteListener
import com.quatelin.driveby.ui.map.navigation.RmMilestoneEventListener
import com.quatelin.driveby.ui.map.navigation.RmNavigationEventListener
import com.quatelin.driveby.ui.map.navigation.RmOffRouteListener
import com.quatelin.driveby.ui.map.navigation.RmProgressChangeListener
import com.quatelin.driveby.utils.RmMapboxUtils
import com.quatelin.driveby.utils.SchedulerProvider
import com.quatelin.driveby.utils.TimeUtils
import com.quatelin.driveby.utils.WorkManagerUtils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class MapViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<MapNavigator>(dataManager, schedulerProvider) {

    /**
     * READY_TO_GO is set here once a new stop arrives while not navigating, and WAITING_FOR_TRIPS
     * when the trip is cancelled; NAVIGATE and NAVIGATE_ARRIVAL are not set in this class, which
     * hands state to the navigation event listener.
     */
    enum class State { WAITING_FOR_TRIPS, READY_TO_GO, NAVIGATE, NAVIGATE_ARRIVAL }

    val state = MutableLiveData<State>(State.WAITING_FOR_TRIPS)
    val routes = MutableLiveData<List<DirectionsRoute>>()
    val navigationRunning = MutableLiveData<Boolean>(false)
    val location = MutableLiveData<Location>()
    val progress = MutableLiveData<RouteProgress>()
    val milestone = MutableLiveData<Milestone>()
    /**
     * The stop being driven to, or null while no ride share is waiting; a cancelled trip sets it
     * back to null.
     */
    val currentRideShareTrip = MutableLiveData<RideShareTrip?>()

    val speedOverMax = ObservableBoolean(false)
    val showCameraRecenter = ObservableBoolean(false)
    val showRouteOverview = ObservableBoolean(false)
    val showInstructionsList = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)
    val voiceMuted = ObservableBoolean(false)

    var navigationInitialized = false
    var locationInitialized = false
    var businessRules = BusinessRules()
    /**
     * Read once, when the view model is built.
     */
    var onBoardId: String? = dataManager.onBoardDeviceID

    private lateinit var navigation: MapboxNavigation
    private lateinit var speechPlayer: NavigationSpeechPlayer
    private var locationManager: LocationManager? = null
    private val locationListener = LocationListener { newLocation ->
        // While navigating, locations come with the route progress instead
        if (navigationRunning.value != true) location.value = newLocation
    }
    private var simulateRoute = false
    /**
     * Set through setOffRoute and setFasterRoute; onNewRoutesFound clears both once it restarts
     * navigation on the new routes.
     */
    private var offRoute = false
    private var fasterRoute = false

    /**
     * Asks for high-accuracy settings and lets RxLocation handle the resolution; true calls
     * locationSettingsOn, false shows the settings-off snackbar.
     */
    fun checkLocationSettings(rxLocation: RxLocation) {
        compositeDisposable.add(
            rxLocation.settings().checkAndHandleResolution(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ settingsOn ->
                    if (settingsOn) navigator?.locationSettingsOn() else navigator?.showLocationSettingsOffSnackbar()
                }, { throwable -> navigator?.handleError(throwable) })
        )
    }

    /**
     * Creates the navigation with its listeners and loads the business rules (the defaults stand
     * until they arrive).
     */
    fun initializeNavigation(context: Context) {
        // The navigation and speech player are lateinit, so this must run before any call that
        // reaches them without the navigationInitialized check.
        navigation = MapboxNavigation(context, Mapbox.getAccessToken() ?: "")
        speechPlayer = NavigationSpeechPlayer(context)
        navigation.addNavigationEventListener(RmNavigationEventListener(navigationRunning, state, routes, progress, milestone))
        navigation.addProgressChangeListener(RmProgressChangeListener(location, progress))
        navigation.addMilestoneEventListener(RmMilestoneEventListener(milestone, speechPlayer))
        navigation.addOffRouteListener(RmOffRouteListener(this))
        navigation.addFasterRouteListener(RmFasterRouteListener(this))
        // Kept for activateLocationEngine, which does nothing until this is set.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        navigationInitialized = true
        // A failed load is only logged, not shown to the driver.
        compositeDisposable.add(
            dataManager.getBusinessRules()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ rules -> businessRules = rules }, { throwable -> navigator?.logError(throwable) })
        )
    }

    /**
     * Throws UninitializedPropertyAccessException if initializeNavigation hasn't run.
     */
    fun retrieveNavigation(): MapboxNavigation = navigation

    /**
     * Follows the device's position while no navigation runs.
     */
    @SuppressLint("MissingPermission")
    fun activateLocationEngine() {
        // Returns quietly while initializeNavigation hasn't set the manager.
        val manager = locationManager ?: return
        // Drops any earlier request for this listener, so repeated calls keep one GPS subscription
        // at LOCATION_INTERVAL_MILLIS (1 s) with no minimum distance, delivered on the main
        // thread.
        manager.removeUpdates(locationListener)
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_INTERVAL_MILLIS, 0f, locationListener, Looper.getMainLooper())
        // Pushes the last fix at once, so the map has a position before the first new update; a
        // null fix is skipped.
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { locationListener.onLocationChanged(it) }
    }

    fun setSimulateRoute(simulate: Boolean?) {
        // Null counts as false.
        simulateRoute = simulate == true
    }

    fun setOffRoute(isOffRoute: Boolean) {
        offRoute = isOffRoute
    }

    fun setFasterRoute(isFasterRoute: Boolean) {
        fasterRoute = isFasterRoute
    }

    /**
     * Starts navigating the first route to the current trip and sets its rides on the way.
     */
    fun startNavigation() {
        // Does nothing while no routes are known; only the first of the alternatives is driven.
        val route = routes.value?.firstOrNull() ?: return
        navigation.startNavigation(route)
        val trip = currentRideShareTrip.value
        val here = location.value
        // Trip statuses are set only when both the trip and a position are known; navigation
        // itself starts either way.
        if (trip != null && here != null) {
            navigator?.updateRideShareTripStatusOnNavStart(trip, here)
            navigator?.logMessage("Navigation started", trip)
        }
    }

    fun stopNavigation() {
        // Skipped before initializeNavigation, so onRideSharesUpdated can call it at any time.
        if (navigationInitialized) navigation.stopNavigation()
    }

    /**
     * Asks for a new route from the location to the current trip.
     */
    fun findRouteToAssignment(from: Location) {
        currentRideShareTrip.value?.let { routeTo(it, from) }
    }

    private fun routeTo(trip: RideShareTrip, from: Location) {
        compositeDisposable.add(
            dataManager.getRouteBetween(from, trip.location, null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ newRoutes -> onNewRoutesFound(newRoutes) }, { throwable -> navigator?.handleError(throwable) })
        )
    }

    /**
     * Draws the routes; navigation starts on them, or restarts on them after an off-route or a
     * faster route.
     */
    fun onNewRoutesFound(newRoutes: List<DirectionsRoute>) {
        routes.value = newRoutes
        navigator?.updateRoutes(newRoutes)
        // For example, with the state not READY_TO_GO and both flags false, the routes are only
        // drawn; after setOffRoute(true) the same routes restart navigation, and the flag is
        // cleared so later routes don't.
        if (state.value == State.READY_TO_GO || offRoute || fasterRoute) {
            offRoute = false
            fasterRoute = false
            startNavigation()
        }
    }

    /**
     * Follows the ride shares in the database: the first is the trip to drive to.
     */
    fun pollLocalRideShares() {
        // Passes RIDE_SHARE_POLL_SECONDS (10) as the poll period; each list goes through
        // onRideSharesUpdated on the UI thread.
        compositeDisposable.add(
            dataManager.pollRideShares(RIDE_SHARE_POLL_SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ rideShares -> onRideSharesUpdated(rideShares) }, { throwable -> navigator?.handleError(throwable) })
        )
    }

    fun refreshWorkAssignments() {
        // take(1) keeps only the first list, and both outcomes lower the refreshing flag.
        refreshing.set(true)
        compositeDisposable.add(
            dataManager.refreshWorkAssignments()
                .take(1)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ rideShares ->
                    refreshing.set(false)
                    onRideSharesUpdated(rideShares)
                }, { throwable ->
                    refreshing.set(false)
                    navigator?.handleError(throwable)
                })
        )
    }

    /**
     * A first trip is new; the next stop changing means one was added before it or the current
     * one was removed; no stop left means the trip was cancelled. Each dialog rings the bell.
     */
    private fun onRideSharesUpdated(rideShares: List<RideShareTrip>) {
        val current = currentRideShareTrip.value
        // Only the first ride share becomes the trip; the rest of the list is consulted only to
        // tell an added stop from a removed one.
        val next = rideShares.firstOrNull()
        // An empty list with no current trip changes nothing; with one, the trip is cleared,
        // navigation stops and the state returns to WAITING_FOR_TRIPS.
        if (next == null) {
            if (current != null) {
                currentRideShareTrip.value = null
                stopNavigation()
                state.value = State.WAITING_FOR_TRIPS
                navigator?.showTripCancelledDialog(DIALOG_DURATION_MILLIS)
                navigator?.playDing()
            }
            return
        }
        // The same stop means the two share at least one tripId, e.g. rides {1, 2} then {2, 3}: no
        // dialog, and the trip object is just replaced.
        if (current != null && sameStop(current, next)) {
            currentRideShareTrip.value = next
            // A rider who joins the stop on the way is set on the way too; the riders already on
            // the way are skipped
            if (navigationRunning.value == true && next.rides.any { ride -> current.rides.none { it.tripId == ride.tripId } }) {
                location.value?.let { navigator?.updateRideShareTripStatusOnNavStart(next, it) }
            }
            return
        }
        when {
            // For example, with current {1}, a list starting with {5} that still holds {1} further
            // on means a stop was put before it; if {1} is gone from the list, it was removed.
            current == null -> navigator?.showNewTripDialog(next.address ?: "", DIALOG_DURATION_MILLIS)
            rideShares.any { sameStop(it, current) } -> navigator?.showStopAddedDialog(next.address ?: "", DIALOG_DURATION_MILLIS)
            else -> navigator?.showStopRemovedDialog(next.address ?: "", DIALOG_DURATION_MILLIS)
        }
        navigator?.playDing()
        currentRideShareTrip.value = next
        navigator?.clearMarkers()
        // The marker is labelled with the first ride's full address, so every trip is expected to
        // hold at least one ride.
        navigator?.updateDestinationMarker(next.location, next.rides[0].fullAddress)
        // While navigating the state is left alone; the route request below then goes through
        // onNewRoutesFound, which decides from that state and the flags whether to restart.
        if (navigationRunning.value != true) state.value = State.READY_TO_GO
        // No route is requested until a position is known.
        location.value?.let { getTimeNeededToLeaveBy(rideShares, it) }
    }

    /**
     * Compares by tripId overlap, not by object equality: {1, 2} and {2, 3} match, {1} and {4}
     * don't.
     */
    private fun sameStop(first: RideShareTrip, second: RideShareTrip): Boolean =
        first.rides.map { it.tripId }.intersect(second.rides.map { it.tripId }).isNotEmpty()

    /**
     * Routes from the location to the first trip; the route's duration tells when to leave.
     */
    fun getTimeNeededToLeaveBy(trips: List<RideShareTrip>, from: Location) {
        // An empty list requests nothing; the route lands in onNewRoutesFound like any other.
        trips.firstOrNull()?.let { routeTo(it, from) }
    }

    /**
     * Sends the latest location to the server every interval.
     */
    fun startSendingLocationUpdatesToServer(context: Context, intervalSeconds: Int) {
        // The application context keeps the repeating task from holding on to the calling screen.
        val appContext = context.applicationContext
        compositeDisposable.add(
            Observable.interval(0, intervalSeconds.toLong(), TimeUnit.SECONDS, schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe {
                    location.value?.let { WorkManagerUtils.uploadVehicleLocation(appContext, it, TimeUtils.currentUTCTimeToISOString()) }
                }
        )
    }

    fun playVoice(text: String) {
        // Silent before initialization and while muted.
        if (navigationInitialized && !voiceMuted.get()) {
            speechPlayer.play(SpeechAnnouncement.builder().announcement(text).build())
        }
    }

    fun onPrimaryInstructionViewSwipeUp() {
        showInstructionsList.set(false)
    }

    fun onPrimaryInstructionViewSwipeDown() {
        showInstructionsList.set(true)
    }

    fun onPrimaryInstructionViewClick() {
        showInstructionsList.set(!showInstructionsList.get())
    }

    fun onRecenterCameraClick() {
        showCameraRecenter.set(false)
        showRouteOverview.set(false)
        // Follows the route while navigating, otherwise the GPS position.
        navigator?.updateCameraTrackingMode(if (navigationRunning.value == true) TRACKING_NAVIGATION else TRACKING_GPS)
    }

    fun onVoiceFabClick() {
        // The flag flips even before initialization, and playVoice checks it either way.
        voiceMuted.set(!voiceMuted.get())
        if (navigationInitialized) speechPlayer.setMuted(voiceMuted.get())
    }

    fun onRouteOverviewFabClick() {
        // Showing the recenter button gives the driver a way back from the overview to tracking.
        showRouteOverview.set(true)
        showCameraRecenter.set(true)
        navigator?.showRouteOverview()
    }

    fun onLocationFabClick() {
        // Moves the camera over CAMERA_MILLIS (1 s); nothing happens without a known location.
        location.value?.let { navigator?.updateMapCamera(RmMapboxUtils.buildCameraUpdateFrom(it), CAMERA_MILLIS) }
    }

    fun onArriveClick() {
        navigator?.showArrivalConfirmationDialog(currentRideShareTrip.value, location.value)
    }

    override fun onCleared() {
        // Stops GPS updates and frees navigation and speech before super.onCleared disposes the
        // subscriptions; the destroy calls are skipped if those were never created.
        locationManager?.removeUpdates(locationListener)
        if (navigationInitialized) {
            navigation.onDestroy()
            speechPlayer.onDestroy()
        }
        super.onCleared()
    }

    companion object {
        const val RIDE_SHARE_POLL_SECONDS = 10L
        const val DIALOG_DURATION_MILLIS = 5000L
        const val LOCATION_INTERVAL_MILLIS = 1000L
        const val CAMERA_MILLIS = 1000
        // Camera tracking modes of the map: following the route, or the GPS position
        private const val TRACKING_NAVIGATION = 0
        private const val TRACKING_GPS = 2
    }
}
