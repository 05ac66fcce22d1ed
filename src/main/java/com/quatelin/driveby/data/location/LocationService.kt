/*
 * Tracks the device's location with the fused location provider and broadcasts locally whether the
 * current speed is above a limit taken from the business rules. onCreate injects dependencies,
 * loads the limit, and builds the location request and a LiveData that combines permission and GPS
 * status. onBind starts observing that LiveData. Each emission updates two flags, and location
 * updates are requested once both flags are true. Each fix is compared with the previous one to
 * get a speed, which is checked against the limit. A companion flag records whether tracking is
 * running. Unbinding or destroying clears that flag, disposes the rules subscription and removes
 * the updates.
 */
package com.quatelin.driveby.data.location

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.utils.combineLatestWith
import com.quatelin.driveby.utils.LocationUtils
import com.quatelin.driveby.utils.SchedulerProvider
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.Pair

class LocationService : LifecycleService(){

    companion object {
        /**
         * Receivers registered through LocalBroadcastManager must filter on this action to get
         * speed results. SPEED_OVER_MAX is the key of the boolean extra.
         */
        const val BROADCAST_ACTION = "packageName.BROADCAST_ACTION"
        const val SPEED_OVER_MAX = "SPEED_OVER_MAX"
        /**
         * Kept in the companion, so one value is shared by every instance in the process. It
         * becomes true only after updates are requested, and false on unbind or destroy.
         */
        private var isTrackingRunning = false

        private fun setTrackingRunning(boolean: Boolean) {
            isTrackingRunning = boolean
        }

        fun isTrackingRunning() : Boolean {
            return isTrackingRunning
        }
    }

    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var mDataManager: DataManager

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest : LocationRequest
    private lateinit var gpsAndPermissionStatusLiveData : LiveData<Pair<PermissionStatus, GpsStatus>>
    /**
     * Null until the first fix arrives, so the first result sends no broadcast and only seeds this
     * value.
     */
    private var lastLocation: Location? = null
    private var permissionIsGranted = false
    private var gpsIsEnabled = false
    /**
     * Stays null until the business rules load, or for good if loading fails. While it is null, no
     * broadcast is sent.
     */
    private var speedLimit : Double? = null

    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val binder = LocalBinder()
    val compositeDisposable = CompositeDisposable()

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            lastLocation?.apply {
                // The computed speed is compared directly with the limit, so both must be in the
                // same unit.
                val speed = LocationUtils.getSpeed(locationResult.lastLocation, this)
                speedLimit?.let { maxSpeed ->
                    // speed over the limit, so notify listeners
                    if(speed > maxSpeed){
                        val intent = Intent()
                        intent.action = BROADCAST_ACTION
                        intent.putExtra(SPEED_OVER_MAX, true)
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    } else {
                        // speed below max limit
                        val intent = Intent()
                        intent.action = BROADCAST_ACTION
                        intent.putExtra(SPEED_OVER_MAX, false)
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    }
                }
            }
            // Updated after the comparison, so the next result is measured against this fix.
            lastLocation = locationResult.lastLocation
        }
    }

    private val pairObserver = object: Observer<Pair<PermissionStatus,GpsStatus>> {
        // Permission is applied before GPS. Both handlers call registerForLocationTracking, which
        // only acts once both flags are true.
        override fun onChanged(pair: Pair<PermissionStatus, GpsStatus>?) {
            pair?.let {
                handlePermissionStatus(it.first)
                handleGpsStatus(it.second)
            }
        }
    }

    private fun handlePermissionStatus(status: PermissionStatus) {
        // Blocked falls into else and leaves permissionIsGranted unchanged.
        when(status) {
            is PermissionStatus.Granted -> {
                permissionIsGranted = true
                registerForLocationTracking()
            }
            is PermissionStatus.Denied -> {
                permissionIsGranted = false
            }
            else -> {}
        }
    }

    /**
     * Any status other than Enabled or Disabled leaves gpsIsEnabled as it was.
     */
    private fun handleGpsStatus(status: GpsStatus) {
        if(status is GpsStatus.Enabled) {
            gpsIsEnabled = true
            registerForLocationTracking()
        } else if (status is GpsStatus.Disabled) {
            gpsIsEnabled = false
        }
    }

    override fun onCreate() {
        // Injection must come first because getBusinessRules reads the injected fields, and
        // reading them uninitialised would throw.
        AndroidInjection.inject(this)
        super.onCreate()
        getBusinessRules()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationRequest = LocationRequest.create().apply {
           // Asks for a fix about every five seconds, so consecutive fixes are roughly that far
           // apart for the speed estimate.
           interval = 5_000 // 5 seconds
           priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY // incur lower power usage as well
        }
        // Only built here. Nothing observes it until onBind, so no location work starts before a
        // client binds.
        gpsAndPermissionStatusLiveData = PermissionStatusListener(application,locationPermission)
            .combineLatestWith(GpsStatusListener(application))
    }

    private fun startObservingGpsAndPermissionStatus() {
        // The service is the lifecycle owner, so the observer is removed when the service is
        // destroyed. LiveData ignores a repeat observe with the same observer and owner, so
        // rebinding adds nothing.
        gpsAndPermissionStatusLiveData.observe(this,pairObserver)
    }

    private fun eitherPermissionOrGpsIsDisabled(): Boolean {
        return !gpsIsEnabled || !permissionIsGranted
    }

    /**
     * The limit is assigned on the ui scheduler. An error is swallowed and leaves speedLimit null.
     */
    private fun getBusinessRules() {
        mDataManager.getBusinessRules()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { businessRules -> speedLimit = businessRules.vehicleLockSpeed},
                { }
            )
            .apply {
                // Kept so that onUnbind and onDestroy can dispose the subscription.
                compositeDisposable.add(this)
            }
    }

    private fun registerForLocationTracking() {
       // requestLocationUpdates throws SecurityException without the permission. That exception is
       // rethrown as IllegalStateException.
       if(permissionIsGranted && gpsIsEnabled) {
           try {
               // Looper.myLooper() uses the calling thread's looper. Here that is the observer's
               // main thread, so callbacks run there.
               fusedLocationClient.requestLocationUpdates(locationRequest,
                   locationCallback, Looper.myLooper())
           } catch (e : SecurityException) {
               throw IllegalStateException("Error when registerLocationUpdates()")
           }
           // Set only after the request succeeds.
           setTrackingRunning(true)
       }
    }

    private fun unregisterFromLocationTracking() {
       try {
           fusedLocationClient.removeLocationUpdates(locationCallback)
       } catch (e : SecurityException) {
           throw IllegalStateException("Error when unregisterLocationUpdated()")
       }
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        startObservingGpsAndPermissionStatus()
        return binder
    }

   override fun onUnbind(intent: Intent?): Boolean {
        compositeDisposable.dispose()
        setTrackingRunning(false)
        // Updates are removed only when both flags are true, the only state in which they were
        // requested.
        if(!eitherPermissionOrGpsIsDisabled()){
            unregisterFromLocationTracking()
        }
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        setTrackingRunning(false)
        // Removes updates unconditionally, even if none were requested.
        unregisterFromLocationTracking()
    }

    inner class LocalBinder : Binder() {
        /**
         * Hands bound clients in the same process the service instance itself.
         */
        fun getService() : LocationService {
            return this@LocationService
        }
    }

}
