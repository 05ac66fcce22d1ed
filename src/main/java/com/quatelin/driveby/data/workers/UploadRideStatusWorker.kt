/*
 * Sends one ride-status change to the server as a WorkManager job and turns the outcome into a
 * success, retry or failure result. The ride arrives as JSON in the input data, together with the
 * new status and a latitude and longitude. Those values are rebuilt into a Ride and a Location and
 * then passed to the data manager. Because WorkManager, not Dagger, creates the worker, its
 * injected fields are filled at the start of each run.
 */
package com.quatelin.driveby.data.workers

import android.content.Context
import android.location.Location

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.api.TripStatusUpdateRequest
import com.quatelin.driveby.utils.App

import io.reactivex.Single

import java.net.UnknownHostException

import javax.inject.Inject

class UploadRideStatusWorker(var context: Context, params: WorkerParameters) : RxWorker(context, params) {

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mGson: Gson

    override fun createWork(): Single<ListenableWorker.Result> {
        // mDataManager and mGson are lateinit, so this must run before either is read; it runs
        // again on every attempt.
        App.daggerAppComponent.inject(this)
        return try {
            val location = Location("gps")
            // A missing coordinate key falls back to 0.0, so the request then carries latitude 0.0
            // and longitude 0.0 rather than failing.
            location.latitude = inputData.getDouble("WORKER_KEY_LATITUDE", 0.0)
            location.longitude = inputData.getDouble("WORKER_KEY_LONGITUDE", 0.0)
            val rideJson = inputData.getString("WORKER_KEY_RIDE")
            val ride = mGson.fromJson(rideJson, Ride::class.java)
            val newStatus = inputData.getString("WORKER_KEY_NEW_STATUS")
            // Missing ride JSON or status gives a permanent failure instead of a retry, since a
            // retry would read the same input data.
            if (ride != null && newStatus != null) {
                mDataManager.updateRideStatusServer(ride.itineraryId,
                        ride.journeyId,
                        ride.tripId,
                        TripStatusUpdateRequest.Mapper.from(ride, newStatus, location))
                        .map {
                            // Only a response whose isSuccessful is true ends the work; any other
                            // response, and any error the stream emits, schedules a retry.
                            if (it.isSuccessful) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
                        }.onErrorReturn { ListenableWorker.Result.retry() }
            } else {
                Single.just(ListenableWorker.Result.failure())
            }
        } catch (e: Exception) {
            // Missing connectivity is expected and not reported
            if (e !is UnknownHostException) {
                // Exceptions thrown while the request is being built end here and are retried;
                // only those other than UnknownHostException are logged.
                Crashlytics.logException(e)
            }
            Single.just(ListenableWorker.Result.retry())
        }
    }

}
