/*
 * Runs the driver's navigation map screen and acts as the view model's MapNavigator. Setup is
 * chained: setUp starts a location-settings check, locationSettingsOn and permission results lead
 * to setUpNavigationAndMap, and the map is only wired up inside onMapReady once its style has
 * loaded. After that, LiveData observers for running state, location and route progress steer the
 * camera, location puck, markers and arrival state. The view model also calls back in to draw
 * routes, show trip-change and arrival dialogs, and log or surface errors. Almost every map
 * operation goes through the nullable map field, so calls made before the style loads are silently
 * dropped.
 */
package com.quatelin.driveby.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.BubbleLayout
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.services.android.navigation.ui.v5.camera.DynamicCamera
import com.mapbox.services.android.navigation.ui.v5.map.NavigationMapboxMap
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress
import com.mapbox.services.android.navigation.v5.utils.DistanceFormatter
import com.mapbox.services.android.navigation.v5.utils.LocaleUtils
import com.mapbox.services.android.navigation.v5.utils.RouteUtils
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.R
import com.quatelin.driveby.data.models.RideShareLog
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.databinding.FragmentMapBinding
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.ui.dialogs.AddressConfirmationDialogFragment
import com.quatelin.driveby.ui.dialogs.ReroutedDialogFragment
import com.quatelin.driveby.ui.main.MainActivity
import com.quatelin.driveby.ui.map.instruction_list.RmInstructionListAdapter
import com.quatelin.driveby.utils.CommonUtils
import com.quatelin.driveby.utils.RmMapboxUtils
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.driveby.utils.WorkManagerUtils
import com.quatelin.driveby.utils.views.DetectSwipeGestureListener
import com.quatelin.driveby.utils.views.RmOverScrollLinearLayoutManager
import com.quatelin.logger.RmLogger
import com.quatelin.utils.views.RmToastUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves four roles: the screen for MapViewModel, its navigator callbacks, the MapView's ready
 * callback and camera-tracking listener, and the click listener for the address confirmation
 * dialog.
 */
class MapFragment : BaseFragment<FragmentMapBinding, MapViewModel>(),
    MapNavigator, OnMapReadyCallback, OnCameraTrackingChangedListener,
    AddressConfirmationDialogFragment.OnAddressDialogClickListener {
    /**
     * Used by the viewModel getter. ViewModelProviders returns the same instance for this fragment
     * on every lookup, so state set through one access is seen by the next.
     */
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    /**
     * Passed to checkLocationSettings both during setUp and from the location-settings snackbar's
     * retry action.
     */
    @Inject
    internal lateinit var rxLocation: RxLocation

    /**
     * Navigation is initialized with this injected context rather than with the fragment's own
     * context.
     */
    @Inject
    internal lateinit var mApplicationContext: Context

    /**
     * Turns RideShareLog objects into property maps for logging, and is handed to WorkManagerUtils
     * when trip statuses are updated.
     */
    @Inject
    internal lateinit var mGson: Gson

    /**
     * Assigned in onViewCreated. Before that, the ?. calls do nothing and the !! uses would throw,
     * so setUpToolbar and adjustMapPaddingForNavigation must not run earlier.
     */
    private var mFragmentMapBinding: FragmentMapBinding? = null

    /**
     * Stays null until the style-loaded callback in onMapReady builds it. Every camera, marker and
     * route wrapper below is a no-op until then.
     */
    private var map: NavigationMapboxMap? = null

    /**
     * The snackbar is kept in a field so the matching dismiss method and its own action can close
     * the instance that is showing.
     */
    var mAskLocationPermissionsSnackbar: Snackbar? = null

    var mLocationSettingsOffSnackbar: Snackbar? = null

    /**
     * Created in onResume and released and nulled in onPause, so playDing only makes a sound while
     * the fragment is resumed.
     */
    var mDingMediaPlayer: MediaPlayer? = null

    // Id of the data binding variable
    override val bindingVariable: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_map

    /**
     * Performs a provider lookup on each access instead of caching the result in a field.
     */
    override val viewModel: MapViewModel
        get() = ViewModelProviders.of(this, mViewModelFactory).get(
            MapViewModel::class.java
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is registered in onCreate, before any view exists. A callback that touches
        // the binding or the map before onViewCreated and onMapReady finds them null.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentMapBinding =
            viewDataBinding
        // Lets LiveData expressions in the layout binding follow this fragment's lifecycle.
        mFragmentMapBinding?.lifecycleOwner = this
        setUp(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the theme before super.onCreateView inflates the layout, so the inflated views
        // resolve their attributes from it.
        activity!!.setTheme(R.style.NavigationViewLight)
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setUp(savedInstanceState: Bundle?) {
        setUpToolbar()
        setUpPrimaryInstructionGestures()
        // After recreation, the fragment manager restores the dialog without the listener it held.
        // The listener is reattached so confirm clicks still reach onConfirmClick.
        if (savedInstanceState != null) {
            val addressConfirmationDialogFragment = addressConfirmationDialogFragment
            if (addressConfirmationDialogFragment != null) {
                addressConfirmationDialogFragment.setOnAddressDialogClickListener(this)
            }
        }
        // MapView.onCreate has to receive the saved state before getMapAsync is called in
        // setUpMap.
        mFragmentMapBinding?.viewMap?.onCreate(savedInstanceState)
        // Starts the settings check. The outcome is expected back through the navigator methods
        // locationSettingsOn or showLocationSettingsOffSnackbar.
        viewModel.checkLocationSettings(rxLocation)
    }

    private fun setUpToolbar() {
        val mainActivity = activity as MainActivity
        mainActivity.setToolbar(mFragmentMapBinding!!.toolbar)
    }

    override fun locationSettingsOn() {
        // The settings snackbar is dismissed only when permission is already held. Otherwise a
        // permission request is made, and its result is handled in onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            setUpNavigationAndMap()
            dismissLocationSettingsOffSnackBar()
        } else {
            requestPermissionsSafely(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE
            )
        }
    }

    private fun setUpNavigationAndMap() {
        // The permission is checked again here because this method is also the granted branch of
        // onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The view model outlives a recreated view, so this flag keeps navigation from being
            // initialized twice when the map is set up again.
            if (!viewModel.navigationInitialized) {
                viewModel.initializeNavigation(mApplicationContext)
            }
            setUpMap()
        } else {
            requestPermissionsSafely(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE
            )
        }
    }

    fun setUpMap() {
        // Asynchronous: onMapReady runs once the map is available, and each call registers this
        // fragment as the callback again.
        mFragmentMapBinding?.viewMap?.getMapAsync(this)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {

        // Images, wrappers and listeners all need a loaded style, so all setup happens inside the
        // style-loaded callback.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11",
            Style.OnStyleLoaded { style: Style ->

                val uiSettings = mapboxMap.getUiSettings()
                uiSettings.setCompassEnabled(false)

                // Add the primary and green drop off markers to the map's style
                mapboxMap.style?.addImage(DESTINATION_MARKER_NAME, context!!.getDrawable(R.drawable.ic_drop_off_primary)!!)

                // The green image is the one switchDestinationMarker uses while the state is
                // NAVIGATE_ARRIVAL.
                mapboxMap.style?.addImage(DESTINATION_MARKER_GREEN_NAME, context!!.getDrawable(R.drawable.ic_drop_off_green)!!)

                map = NavigationMapboxMap(mFragmentMapBinding!!.viewMap, mapboxMap)
                // This is the same render mode that onNavigationRunningUpdate restores when
                // navigation stops, so the map starts in its idle look.
                map?.updateLocationLayerRenderMode(18)
                map?.updateLocationFpsThrottleEnabled(false)
                map?.updateMapFpsThrottleEnabled(false)
                resetMapPadding()
                map?.addOnCameraTrackingChangedListener(this)
                // The progress listener and the DynamicCamera are both attached to the single
                // MapboxNavigation held by the view model.
                map?.addProgressChangeListener(viewModel.retrieveNavigation())
                viewModel
                    .retrieveNavigation()
                    .setCameraEngine(DynamicCamera(mapboxMap))
                viewModel.activateLocationEngine()
                initializeInstructionList()
                // Routes that were fetched before the map was ready, such as after the view was
                // recreated, are drawn here because the earlier updateRoutes calls were dropped
                // while map was null.
                if (viewModel.routes.value != null) {
                    val directionsRoutes: List<DirectionsRoute> = viewModel.routes.value!!
                    updateRoutes(directionsRoutes)
                }
                // Observers are attached only after map exists, so the first values they receive
                // can actually move the camera and puck.
                subscribeToLiveData()
            })
    }

    private fun subscribeToLiveData() {
        // A null value is ignored. True switches the map into navigation mode and false returns it
        // to idle.
        viewModel.navigationRunning.observe(viewLifecycleOwner, Observer{ isRunning ->
            if (isRunning != null) {
                onNavigationRunningUpdate(isRunning)
            }
        })
        viewModel.location.observe(viewLifecycleOwner, Observer{ location ->
            onLocationUpdate(location)
        })
        viewModel.progress.observe(viewLifecycleOwner, Observer{ progress ->
            onProgressUpdate(progress)
        })
        val mainActivity = activity as MainActivity
        // When simulation is toggled while navigation is running, navigation is started again so
        // the new setting takes effect immediately.
        mainActivity.viewModel.shouldSimulateRoute.observe(viewLifecycleOwner, Observer{ shouldSimulate ->
            viewModel.setSimulateRoute(shouldSimulate)
            if (viewModel.navigationRunning.value == true) {
                viewModel.startNavigation()
            }
        })
        // Copies the activity-level over-speed flag into the view model's observable field, which
        // the layout binding reads.
        mainActivity.viewModel.speedOverMax.observe(viewLifecycleOwner, Observer{ overMax ->
            viewModel.speedOverMax.set(overMax)
        })
    }

    /**
     * The two branches undo each other. Starting navigation sets the navigation render mode,
     * camera tracking and padding. Stopping removes the route and markers, then restores padding,
     * the idle render mode (the same one set in onMapReady) and the idle tracking mode.
     */
    private fun onNavigationRunningUpdate(isRunning: Boolean) {
        if (isRunning) {
            addMapProgressChangeListener(viewModel.retrieveNavigation())
            updateLocationRenderMode(8)
            updateCameraTrackingMode(0)
            adjustMapPaddingForNavigation()
        } else {
            removeRoute()
            clearMarkers()
            resetMapPadding()
            updateLocationRenderMode(18)
            updateCameraTrackingMode(2)
        }
    }

    /**
     * The camera is animated to each fix only while the state is WAITING_FOR_TRIPS. In other
     * states it is left to the tracking mode chosen by onNavigationRunningUpdate. The puck is
     * updated for every non-null fix.
     */
    private fun onLocationUpdate(location: Location?) {
        if (location != null) {
            if (viewModel.state.value === MapViewModel.State.WAITING_FOR_TRIPS) {
                updateMapCamera(
                    RmMapboxUtils.buildCameraUpdateFrom(
                        location
                    ),
                    TWO_SECONDS
                )
            }
            updateMapLocation(location)
            // Runs once per view model: the first fix starts periodic reporting to the server at
            // the business-rule interval and begins polling local ride shares. The flag lives in
            // the view model, so a recreated view does not start them again.
            if (!viewModel.locationInitialized) {
                viewModel.locationInitialized = true
                // Start sending location to server
                viewModel.startSendingLocationUpdatesToServer(context!!, viewModel.businessRules.gpsReportingIntervalSeconds)
                viewModel.pollLocalRideShares()
            }
        }
    }

    /**
     * Arrival uses two thresholds. The state enters NAVIGATE_ARRIVAL when distanceRemaining is at
     * or below the arrival_distance integer resource. It only returns to NAVIGATE when
     * distanceRemaining exceeds businessRules.arrivalNotificationRadiusMeters. Example: with 50
     * and 100, a reading of 40 m turns the marker green, a reading of 80 m keeps it green, and
     * only a reading above 100 m turns it back to the primary color.
     */
    private fun onProgressUpdate(progressNullable: RouteProgress?) {
        if (progressNullable != null) {
            // Do checks for Arrival
            when (viewModel.state.value) {
                MapViewModel.State.NAVIGATE -> if (progressNullable.distanceRemaining() <= resources.getInteger(
                        R.integer.arrival_distance
                    )
                ) {
                    // All custom markers are cleared first, because switchDestinationMarker adds a
                    // fresh marker and info window instead of recoloring the existing ones.
                    clearMarkers()
                    val currentRideShareTrip = viewModel.currentRideShareTrip.value
                    switchDestinationMarker(
                        if (currentRideShareTrip != null)
                            currentRideShareTrip.location
                        else
                            null, false
                    )
                    val addressConfirmationDialogFragment =
                        addressConfirmationDialogFragment
                    if (addressConfirmationDialogFragment != null) {
                        // Only an arrival dialog that is already showing (found by tag) is
                        // recolored. If none is showing, nothing happens.
                        addressConfirmationDialogFragment.setGeofenceColors(true)
                    }
                    // Changing the state stops later progress updates from matching this branch
                    // again, so markers are swapped once per crossing.
                    viewModel.state.value = MapViewModel.State.NAVIGATE_ARRIVAL
                }

                MapViewModel.State.NAVIGATE_ARRIVAL -> if (progressNullable.distanceRemaining() > viewModel.businessRules.arrivalNotificationRadiusMeters) {
                    clearMarkers()
                    val currentRideShareTrip = viewModel.currentRideShareTrip.value
                    switchDestinationMarker(
                        if (currentRideShareTrip != null)
                            currentRideShareTrip.location
                        else
                            null, true
                    )
                    val addressConfirmationDialogFragment =
                        addressConfirmationDialogFragment
                    if (addressConfirmationDialogFragment != null) {
                        addressConfirmationDialogFragment.setGeofenceColors(false)
                    }
                    viewModel.state.value = MapViewModel.State.NAVIGATE
                }
                else -> {}
            }
        }
    }

    /**
     * The status update is handed to WorkManagerUtils together with the trip and the fix at which
     * navigation started.
     */
    override fun updateRideShareTripStatusOnNavStart(
        rideShareTrip: RideShareTrip,
        currentLocation: Location
    ) {
        WorkManagerUtils.updateTripStatusesOnNavigationStart(
            context!!,
            mGson,
            rideShareTrip,
            currentLocation
        )
    }

    /**
     * Both touch listeners return true, so every event is consumed and routed through the
     * detector. The swipe listener decides whether it was a swipe up, a swipe down or a click.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPrimaryInstructionGestures() {
        val gestureListener: GestureDetector.OnGestureListener = DetectSwipeGestureListener(object :
            DetectSwipeGestureListener.OnGestureDetected {
            override fun onSwipeUp() {
                viewModel.onPrimaryInstructionViewSwipeUp()
            }

            override fun onSwipeDown() {
                viewModel.onPrimaryInstructionViewSwipeDown()
            }

            override fun onClick() {
                viewModel.onPrimaryInstructionViewClick()
            }
        })
        val gestureDetector = GestureDetectorCompat(context!!, gestureListener)
        mFragmentMapBinding?.viewPrimaryInstructions?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(
                event
            )
            true
        }
        mFragmentMapBinding?.viewPullDownIndicator?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(
                event
            )
            true
        }
    }

    /**
     * The formatter is built first because the adapter takes it. If context is null, the lateinit
     * distanceFormatter is never assigned, and reading it here throws
     * UninitializedPropertyAccessException.
     */
    private fun initializeInstructionList() {
        initializeDistanceFormatter()
        instructionListAdapter =
            RmInstructionListAdapter(
                RouteUtils(),
                distanceFormatter
            )
        mFragmentMapBinding?.recyclerInstructionsList?.adapter =
            instructionListAdapter
        mFragmentMapBinding?.recyclerInstructionsList?.setHasFixedSize(true)
        // Overscrolling past the bottom of the instruction list does the same as swiping the
        // primary instruction view up.
        mFragmentMapBinding?.recyclerInstructionsList?.layoutManager =
            RmOverScrollLinearLayoutManager(
                context,
                object : RmOverScrollLinearLayoutManager.OnOverScrollListener {
                    override fun onBottomOverScroll() {
                        viewModel.onPrimaryInstructionViewSwipeUp()
                    }
                })
    }

    /**
     * Only tracking mode 34 hides the recenter button and closes the route overview. Any other
     * mode leaves both flags unchanged.
     */
    override fun onCameraTrackingChanged(currentMode: Int) {
        if (currentMode == 34) {
            viewModel.showCameraRecenter.set(false)
            if (viewModel.showRouteOverview.get()) {
                viewModel.showRouteOverview.set(false)
            }
        }
    }

    /**
     * Once the user moves the camera off tracking, the recenter button is shown so tracking can be
     * resumed.
     */
    override fun onCameraTrackingDismissed() {
        viewModel.showCameraRecenter.set(true)
    }

    /**
     * The language and unit type come from the device locale, so distances in the instruction list
     * follow the system settings.
     */
    private fun initializeDistanceFormatter() {
        if (context != null) {
            val utils = LocaleUtils()
            val language = utils.inferDeviceLanguage(context)
            val unitType = utils.getUnitTypeForDeviceLocale(context)
            distanceFormatter =
                DistanceFormatter(
                    context,
                    language,
                    unitType,
                    50
                )
        }
    }

    /**
     * The hosting activity is finished after the auth screen starts, so Back does not return to
     * the map after logging out.
     */
    override fun loggedOut() {
        startActivity(AuthActivity.newIntent(context!!))
        activity?.finish()
    }

    /**
     * Only the first result is read because only fine location is requested. An empty
     * grantResults, as when the request is interrupted, is treated the same as a denial and shows
     * the snackbar.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpNavigationAndMap()
            } else {
                showEnableLocationPermissionsSnackbar()
            }
        }
    }

    /**
     * The duration is in milliseconds, as in TWO_SECONDS. Nothing is animated until the map
     * exists.
     */
    override fun updateMapCamera(
        cameraUpdate: CameraUpdate,
        duration: Int
    ) {
        map?.retrieveMap()?.animateCamera(
            cameraUpdate,
            duration
        )
    }

    /**
     * getCameraForLatLngBounds can return null. The also block then never runs, and the camera
     * stays where it is.
     */
    override fun updateMapCameraFor(
        bounds: LatLngBounds,
        padding: IntArray,
        duration: Int
    ) {
        map?.retrieveMap()?.getCameraForLatLngBounds(
            bounds,
            padding
        )?.also {
            map?.retrieveMap()?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    it
                ),
                duration
            )
        }
    }

    /**
     * The padding array is ordered left, top, right, bottom. The extra padding on the top and
     * bottom keeps the route clear of the overview and navigate buttons.
     */
    override fun showRouteOverview() {
        context?.let {
            // Set padding for the overview and navigate buttons
            val padding =
                intArrayOf(
                    it.resources.getDimension(R.dimen.map_padding).toInt(),
                    it.resources.getDimension(R.dimen.map_padding_extra)
                        .toInt(),
                    it.resources.getDimension(R.dimen.map_padding).toInt(),
                    it.resources.getDimension(R.dimen.map_padding_extra)
                        .toInt()
                )
            map?.showRouteOverview(padding)
        }
    }

    override fun updateMapLocation(location: Location) {
        map?.updateLocation(location)
    }

    override fun updateRoutes(routes: List<DirectionsRoute>) {
        map?.drawRoutes(routes)
    }

    /**
     * The destination pin is added right away. The info window needs bitmaps built from an
     * inflated view, so it is added later from a coroutine. A null destination adds nothing, and a
     * null address adds only the pin.
     */
    override fun updateDestinationMarker(
        destination: Point?,
        address: String?
    ) {
        if (destination != null) {
            map?.addCustomMarker(
                SymbolOptions()
                    .withLatLng(
                        LatLng(
                            destination.latitude(),
                            destination.longitude()
                        )
                    )
                    .withIconImage(DESTINATION_MARKER_NAME)
            )
            if (address != null) {
                // Only the label before the first comma is shown. For example, "12 Main St,
                // Springfield" becomes "12 Main St", and an address with no comma is shown whole.
                GlobalScope.launch {
                    // Build the info window bitmaps off the main thread
                    val infoWindows =
                        createInfoWindow(address.substringBefore(","))
                    // The indexes rely on createInfoWindow returning the white bitmap first and
                    // the green one second.
                    val greenInfoWindow = infoWindows[1]
                    val whiteInfoWindow = infoWindows[0]
                    withContext(Dispatchers.Main) {
                        // This work has to be performed on the main thread, so switch contexts
                        // Adding the info window images to the Map's style must be done before adding the info
                        // windows themselves to the map as markers
                        map?.retrieveMap()?.style?.addImage(
                            DESTINATION_INFO_WINDOW_NAME,
                            whiteInfoWindow
                        )
                        // The green image is registered now so that switchDestinationMarker can
                        // use it later without rebuilding any bitmap.
                        map?.retrieveMap()?.style?.addImage(
                            DESTINATION_INFO_WINDOW_GREEN_NAME,
                            greenInfoWindow
                        )
                        // The bottom anchor with a -2, -25 pixel offset raises the bubble above
                        // the pin and nudges it left, so its arrow sits over the pin.
                        map?.addCustomMarker(
                            SymbolOptions()
                                .withLatLng(
                                    LatLng(
                                        destination.latitude(),
                                        destination.longitude()
                                    )
                                )
                                .withIconImage(DESTINATION_INFO_WINDOW_NAME)
                                .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                                .withIconOffset(
                                    arrayOf(
                                        -2f,
                                        -25f
                                    )
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds a pin and an info window, both in primary colors or both in green, using images
     * registered by onMapReady and updateDestinationMarker. It does not remove earlier markers, so
     * onProgressUpdate calls clearMarkers before calling it.
     */
    override fun switchDestinationMarker(
        destination: Point?,
        isPrimaryColor: Boolean
    ) {
        if (destination != null) {
            if (isPrimaryColor) {
                map?.addCustomMarker(
                    SymbolOptions()
                        .withLatLng(
                            LatLng(
                                destination.latitude(),
                                destination.longitude()
                            )
                        )
                        .withIconImage(DESTINATION_MARKER_NAME)
                )
                map?.addCustomMarker(
                    SymbolOptions()
                        .withLatLng(
                            LatLng(
                                destination.latitude(),
                                destination.longitude()
                            )
                        )
                        .withIconImage(DESTINATION_INFO_WINDOW_NAME)
                        .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                        .withIconOffset(
                            arrayOf(
                                -2f,
                                -25f
                            )
                        )
                )
            } else {
                map?.addCustomMarker(
                    SymbolOptions()
                        .withLatLng(
                            LatLng(
                                destination.latitude(),
                                destination.longitude()
                            )
                        )
                        .withIconImage(
                            DESTINATION_MARKER_GREEN_NAME
                        )
                )
                map?.addCustomMarker(
                    SymbolOptions()
                        .withLatLng(
                            LatLng(
                                destination.latitude(),
                                destination.longitude()
                            )
                        )
                        .withIconImage(
                            DESTINATION_INFO_WINDOW_GREEN_NAME
                        )
                        .withIconAnchor(Property.ICON_ANCHOR_BOTTOM)
                        .withIconOffset(
                            arrayOf(
                                -2f,
                                -25f
                            )
                        )
                )
            }
        }
    }

    /**
     * Called when navigation starts running. onMapReady also adds the same navigation object once.
     */
    override fun addMapProgressChangeListener(navigation: MapboxNavigation) {
        map?.addProgressChangeListener(navigation)
    }

    override fun removeRoute() {
        map?.removeRoute()
    }

    override fun clearMarkers() {
        map?.clearMarkers()
    }

    /**
     * Applies an all-zero padding to the location icon, the same padding that resetMapPadding
     * applies.
     */
    override fun adjustMapPaddingForNavigation() {
        val mapHeight = mFragmentMapBinding!!.viewMap.height
        val toolbarHeight =
            mFragmentMapBinding!!.toolbar.height
        val padding =
            intArrayOf(
                0,
                0,
                0,
                0
            )
        map?.adjustLocationIconWith(padding)
    }

    override fun resetMapPadding() {
        val padding =
            intArrayOf(
                0,
                0,
                0,
                0
            )
        map?.adjustLocationIconWith(padding)
    }

    /**
     * The map is null before the style loads, so render mode changes requested earlier are
     * dropped.
     */
    override fun updateLocationRenderMode(renderMode: Int) {
        map?.updateLocationLayerRenderMode(renderMode)
    }

    override fun updateCameraTrackingMode(trackingMode: Int) {
        map?.updateCameraTrackingMode(trackingMode)
    }

    /**
     * Creates the white and green info window bitmaps that appear over the destination marker.
     *
     * [BubbleLayout] is used to create a speech bubble, which can be anchored to a specific side
     * of a view.
     */
    override fun createInfoWindow(address: String): List<Bitmap> {
        // The view is inflated with no parent because it is never attached to a window. It exists
        // only to be measured and drawn into bitmaps.
        val bubbleLayout =
            layoutInflater.inflate(
                R.layout.destination_info_window,
                null
            ) as BubbleLayout

        val destinationTextView =
            bubbleLayout.findViewById<TextView>(R.id.destination_info_window_title)
        destinationTextView.text = address

        // An UNSPECIFIED spec with size 0 lets the bubble measure to the natural size of its text.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        bubbleLayout.measure(measureSpec, measureSpec)
        val measuredWidth = bubbleLayout.measuredWidth
        // Places the arrow 5 px left of center. For example, a bubble 200 px wide gets its arrow
        // at 95.
        val arrowPosition =
            measuredWidth / 2 - 5
        bubbleLayout.setArrowPosition(arrowPosition.toFloat())
        val whiteBubbleBitmap = RmMapboxUtils.generateBitmapFromView(bubbleLayout)

        // Recolor the text to generate the green bitmap for the destination marker
        bubbleLayout.findViewById<TextView>(R.id.destination_info_window_title).setTextColor(
            ContextCompat.getColor(context!!, R.color.colorTrueGreen)
        )
        val greenBubbleBitmap = RmMapboxUtils.generateBitmapFromView(bubbleLayout)
        return listOf(whiteBubbleBitmap, greenBubbleBitmap)
    }

    /**
     * Looked up by the class's simple name, the same tag showArrivalConfirmationDialog shows the
     * dialog with. Returns null if the activity is gone or no such dialog is showing.
     */
    val addressConfirmationDialogFragment: AddressConfirmationDialogFragment?
        get() = activity?.supportFragmentManager?.findFragmentByTag(
            AddressConfirmationDialogFragment::class.java.simpleName
        ) as AddressConfirmationDialogFragment?

    override fun showArrivalConfirmationDialog(
        rideShareTrip: RideShareTrip?,
        location: Location?
    ) {
        // Other dialogs are dismissed before this one opens. The first ride's fullAddress is
        // shown, and the dialog opens in its geofence colors when the state is already
        // NAVIGATE_ARRIVAL.
        if (rideShareTrip != null) {
            CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
            val addressConfirmationDialogFragment =
                AddressConfirmationDialogFragment.newInstance(
                    AddressConfirmationDialogFragment.Type.ARRIVED,
                    rideShareTrip.rides[0].fullAddress,
                    viewModel.state.value == MapViewModel.State.NAVIGATE_ARRIVAL
                )
            addressConfirmationDialogFragment.setOnAddressDialogClickListener(this)
            val mainActivity = activity
            if (mainActivity != null) {
                addressConfirmationDialogFragment.show(
                    mainActivity.supportFragmentManager,
                    AddressConfirmationDialogFragment::class.java.simpleName
                )
                // Returns only after the dialog is shown. A null trip or a missing activity falls
                // through to the toast below.
                return
            }
        }
        RmToastUtil.getCustomToast(
            activity,
            resources.getString(R.string.msg_cannot_arrive_multiple_times),
            5
        ).show()
    }

    /**
     * Both the current trip and a location fix are needed to continue. If either is null, the same
     * toast is shown and the dialog stays open.
     */
    override fun onConfirmClick(dialogFragment: AddressConfirmationDialogFragment?) {
        val currentRideShareTrip = viewModel.currentRideShareTrip.value
        if (currentRideShareTrip != null) {
            val currentLocation =
                viewModel.location.value
            if (currentLocation != null) {
                dialogFragment?.dismiss()
                // Subscriptions and navigation are stopped, and the trip is nulled before leaving.
                // When this fragment resumes, onResume then finds no trip to re-query and the
                // arrival screen receives the trip as an argument.
                viewModel.compositeDisposable.clear()
                viewModel.stopNavigation()
                viewModel.currentRideShareTrip.value = null
                val directions =
                    MapFragmentDirections.actionMapFragmentToArrivalFragment(
                        currentRideShareTrip,
                        currentLocation
                    )
                (activity as MainActivity)
                    .findNavController(R.id.fragment_main_nav_host)
                    .navigate(directions)
            } else {
                RmToastUtil.getCustomToast(
                    activity,
                    resources.getString(R.string.msg_cannot_arrive_multiple_times),
                    5
                ).show()
            }
        } else {
            RmToastUtil.getCustomToast(
                activity,
                resources.getString(R.string.msg_cannot_arrive_multiple_times),
                5
            ).show()
        }
    }

    /**
     * The pattern here and in the next three methods is the same: dismiss all dialogs, announce
     * the change by voice, then show a rerouted dialog with the matching status. The dialog is
     * skipped if the fragment has no activity.
     */
    override fun showNewTripDialog(
        address: String,
        duration: Long
    ) {
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
        viewModel.playVoice(getString(R.string.voice_announcement_new_trip, address))
        val reroutedDialogFragment =
            ReroutedDialogFragment.newInstance(
                ReroutedDialogFragment.Status.NEW,
                address,
                duration
            )
        if (activity != null) {
            reroutedDialogFragment.show(
                activity!!.supportFragmentManager,
                ReroutedDialogFragment::class.java.simpleName
            )
        }
    }

    override fun showStopAddedDialog(
        newAddress: String,
        duration: Long
    ) {
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
        viewModel.playVoice(getString(R.string.voice_announcement_stop_added, newAddress))
        val reroutedDialogFragment =
            ReroutedDialogFragment.newInstance(
                ReroutedDialogFragment.Status.ADDED,
                newAddress,
                duration
            )
        if (activity != null) {
            reroutedDialogFragment.show(
                activity!!.supportFragmentManager,
                ReroutedDialogFragment::class.java.simpleName
            )
        }
    }

    override fun showStopRemovedDialog(
        newAddress: String,
        duration: Long
    ) {
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
        viewModel.playVoice(getString(R.string.voice_announcement_stop_removed, newAddress))
        val reroutedDialogFragment =
            ReroutedDialogFragment.newInstance(
                ReroutedDialogFragment.Status.REMOVED,
                newAddress,
                duration
            )
        if (activity != null) {
            reroutedDialogFragment.show(
                activity!!.supportFragmentManager,
                ReroutedDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * A cancellation has no address, so null is passed for it.
     */
    override fun showTripCancelledDialog(duration: Long) {
        CommonUtils.dismissAllDialogs(activity?.supportFragmentManager)
        viewModel.playVoice(getString(R.string.voice_announcement_trip_cancelled))
        val reroutedDialogFragment =
            ReroutedDialogFragment.newInstance(
                ReroutedDialogFragment.Status.CANCELLED,
                null,
                duration
            )
        if (activity != null) {
            reroutedDialogFragment.show(
                activity!!.supportFragmentManager,
                ReroutedDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * The Enable action dismisses the snackbar and asks for permission again. The indefinite
     * length keeps it on screen until it is dismissed.
     */
    override fun showEnableLocationPermissionsSnackbar() {
        mAskLocationPermissionsSnackbar =
            Snackbar
                .make(
                    (activity as MainActivity).findViewById<CoordinatorLayout>(R.id.layout_main_root),
                    "Must enable location permissions.", Snackbar.LENGTH_INDEFINITE
                )
        mAskLocationPermissionsSnackbar?.setAction(
            "Enable"
        ) {
            mAskLocationPermissionsSnackbar?.dismiss()
            requestPermissionsSafely(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION_CODE
            )
        }
        mAskLocationPermissionsSnackbar?.show()
    }

    override fun dismissEnableLocationPermissionsSnackBar() {
        mAskLocationPermissionsSnackbar?.dismiss()
    }

    /**
     * The Enable action dismisses the snackbar and runs the settings check again with the same
     * RxLocation.
     */
    override fun showLocationSettingsOffSnackbar() {
        mLocationSettingsOffSnackbar =
            Snackbar
                .make(
                    (activity as MainActivity).findViewById<View>(R.id.layout_main_root),
                    "You must turn location settings on to use this application.", Snackbar.LENGTH_INDEFINITE
                )
        mLocationSettingsOffSnackbar?.setAction(
            "Enable"
        ) {
            mLocationSettingsOffSnackbar?.dismiss()
            viewModel.checkLocationSettings(rxLocation)
        }
        mLocationSettingsOffSnackbar?.show()
    }

    override fun dismissLocationSettingsOffSnackBar() {
        mLocationSettingsOffSnackbar?.dismiss()
    }

    override fun playDing() {
        mDingMediaPlayer?.start()
    }

    public override fun onStart() {
        super.onStart()
        mFragmentMapBinding?.viewMap?.onStart()
        map?.onStart()
    }

    /**
     * A new player is created on every resume because onPause releases the previous one. If routes
     * are not cached but a trip exists, they are requested again from the current fix.
     */
    override fun onResume() {
        super.onResume()
        mDingMediaPlayer = MediaPlayer.create(context, R.raw.sound_boxing_bell)
        mFragmentMapBinding?.viewMap?.onResume()
        // Draw routes if they are already downloaded
        if (viewModel.routes.value != null) {
            val directionsRoutes: List<DirectionsRoute> = viewModel.routes.value!!
            updateRoutes(directionsRoutes)
        } else {
            val currTripNullable = viewModel.currentRideShareTrip.value
            if (currTripNullable != null) {
                val currentLocation =
                    viewModel.location.value
                if (currentLocation != null) {
                    val currentTrips = listOf(currTripNullable)

                    // Re-query to draw routes
                    viewModel.getTimeNeededToLeaveBy(currentTrips, currentLocation)
                } else {
                    // Without a location we can't report duration info, so reset it
                    viewModel.currentRideShareTrip.setValue(null)
                    viewModel.progress.setValue(null)
                }
            }
        }
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        mFragmentMapBinding?.viewMap?.onLowMemory()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mFragmentMapBinding?.viewMap?.onSaveInstanceState(outState)
    }

    /**
     * The player is released and nulled so a ding requested while paused does nothing instead of
     * touching a released player.
     */
    public override fun onPause() {
        super.onPause()
        mDingMediaPlayer?.release()
        mDingMediaPlayer = null
        mFragmentMapBinding?.viewMap?.onPause()
    }

    public override fun onStop() {
        super.onStop()
        mFragmentMapBinding?.viewMap?.onStop()
        map?.onStop()
    }

    /**
     * The MapView goes away with the fragment's view, so it is destroyed here and not in
     * onDestroy.
     */
    public override fun onDestroyView() {
        super.onDestroyView()
        mFragmentMapBinding?.viewMap?.onDestroy()
    }

    override fun logMessage(message: String) {
        RmLogger.getInstance(context).info(message)
    }

    /**
     * The trip, the current fix and the onboard id are serialized to JSON and parsed back into a
     * HashMap, which gives the logger a key/value property map. Gson reads nested objects back as
     * maps and numbers as Double. A null trip logs a single property whose key is "null" and whose
     * value is "rideShareTrip".
     */
    override fun logMessage(
        message: String,
        rideShareTrip: RideShareTrip?
    ) {
        if (rideShareTrip != null) {
            val rideShareLog =
                RideShareLog(
                    rideShareTrip,
                    viewModel.location.value,
                    viewModel.onBoardId
                )
            val properties = mGson.toJson(rideShareLog)
            val typeToken =
                object : TypeToken<HashMap<String?, Any?>?>() {}.type
            val hashMap =
                mGson.fromJson<HashMap<String, Any>>(properties, typeToken)
            RmLogger.getInstance(
                context
            ).info(message, hashMap)
        } else {
            RmLogger.getInstance(
                context
            ).info(message,
                    hashMapOf(Pair<String, Any>("null", "rideShareTrip")))

        }
    }

    /**
     * Falls back to the generic error string when the throwable has a null or empty message, so
     * the log entry always has a message.
     */
    override fun logError(throwable: Throwable) {
        if (throwable.localizedMessage.isNullOrEmpty()) {
            RmLogger.getInstance(
                context
            ).error(
                throwable,
                getString(R.string.msg_generic_error)
            )
        } else {
            RmLogger.getInstance(
                context
            ).error(
                throwable,
                throwable.localizedMessage
            )
        }
    }

    /**
     * Shows the message in a snackbar on the main activity, then records the error both in the
     * local logger and with Crashlytics.
     */
    override fun handleError(throwable: Throwable) {
        val errorMsg: String
        errorMsg = if (throwable.localizedMessage.isNullOrEmpty()) {
            getString(R.string.msg_generic_error)
        } else {
            throwable.localizedMessage
        }
        (activity as MainActivity).showSnackbar(errorMsg, 0)
        logError(throwable)
        Crashlytics.logException(throwable)
    }

    /**
     * distanceFormatter and instructionListAdapter live in the companion object, so every instance
     * of this fragment shares them, and each call to initializeInstructionList replaces them.
     */
    companion object {
        val TAG = MapFragment::class.java.simpleName
        /**
         * Matched in onRequestPermissionsResult. Every permission request in this class uses this
         * code.
         */
        const val REQUEST_LOCATION_PERMISSION_CODE = 1
        /**
         * Milliseconds, passed as the animation duration when the camera follows location while
         * waiting for trips.
         */
        private const val TWO_SECONDS = 2000
        private const val ZERO_PADDING = 0
        lateinit var distanceFormatter: DistanceFormatter
        lateinit var instructionListAdapter: RmInstructionListAdapter
        /**
         * These are style image ids. The values only need to stay unique and to match between the
         * addImage calls and the withIconImage calls.
         */
        const val DESTINATION_MARKER_NAME =
            "routematch-destination-marker"
        const val DESTINATION_MARKER_GREEN_NAME =
            "routematch-destination-marker-green"
        const val DESTINATION_INFO_WINDOW_NAME =
            "routematch-destination-info-window"
        const val DESTINATION_INFO_WINDOW_GREEN_NAME =
            "routematch-destination-info-green-window"
    }
}
