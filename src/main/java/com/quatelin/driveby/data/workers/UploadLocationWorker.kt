/*
 * Background job that uploads one vehicle position with its timestamp through the data manager.
 * Latitude and longitude are read from the work input into a GPS-provider Location, and the time
 * string is required. An unsuccessful HTTP response or an unknown host is retried, while any other
 * error is logged and fails the task.
 */
package com.quatelin.driveby.data.workers

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.utils.App
import io.reactivex.Single
import java.net.UnknownHostException
import javax.inject.Inject

class UploadLocationWorker(var context: Context, params: WorkerParameters) : RxWorker(context, params) {
    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mGson: Gson

    override fun createWork(): Single<Result> {
        App.getDaggerAppComponent().inject(this)

        try {
            // Absent coordinates default to 0.0 and are sent as they are; only a missing time
            // stops the upload.
            val latitude = inputData.getDouble("WORKER_KEY_LATITUDE", 0.0)
            val longitude = inputData.getDouble("WORKER_KEY_LONGITUDE", 0.0)
            val location = Location(LocationManager.GPS_PROVIDER)
            location.latitude = latitude
            location.longitude = longitude

            val currentTime = inputData.getString("WORKER_KEY_CURRENT_TIME")

            if (currentTime == null ) {
                return Single.just(Result.failure())
            }

            return mDataManager.sendVehicleLocation(location, currentTime).map {
                if (it.isSuccessful) {
                    Result.success()
                }
                else {
                    Result.retry()
                }
            }.onErrorReturn { error ->
                if (error is UnknownHostException) {
                    Result.retry()
                }
                else {
                    // Unlike the seat payment worker, this one ends the task on any error other
                    // than an unknown host, so the location is not sent again.
                    Crashlytics.logException(error)
                    Result.failure()
                }
            }
        } catch (throwable: Exception) {
            // a missing host is retried, anything else is logged and fails the task
            return if (throwable is UnknownHostException) {
                Single.just(Result.retry())
            }
            else {
                Crashlytics.logException(throwable)
                Single.just(Result.failure())
            }
        }
    }
}
