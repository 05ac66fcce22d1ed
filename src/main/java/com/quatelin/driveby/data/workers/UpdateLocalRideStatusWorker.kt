/*
 * Background job that applies a new status to a locally stored ride. It decodes a JSON ride and a
 * status string from the work input, passes both to the data manager, and reports success once
 * that call emits.
 */
package com.quatelin.driveby.data.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.utils.App
import io.reactivex.Single
import javax.inject.Inject

class UpdateLocalRideStatusWorker(var context: Context, params: WorkerParameters) : RxWorker(context, params) {
    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mGson: Gson

    override fun createWork(): Single<Result> {
        // Fills the injected fields; it must run before mDataManager or mGson is used.
        App.getDaggerAppComponent().inject(this)

        try {
            val rideString = inputData.getString("WORKER_KEY_RIDE")
            val ride = mGson.fromJson(rideString, Ride::class.java)

            val newStatus = inputData.getString("WORKER_KEY_NEW_STATUS")
            // Gson returns null for a null string, so a missing ride key ends here as a permanent
            // failure.
            if (ride == null || newStatus == null) {
                return Single.just(Result.failure())
            }

            return mDataManager.updateLocalRideStatus(ride = ride, newStatus = newStatus).map { Result.success() }
        } catch (throwable: Exception) {
            Crashlytics.logException(throwable)
            // Something went wrong, log the error then mark task as failure
            return Single.just(Result.failure())
        }
    }
}
