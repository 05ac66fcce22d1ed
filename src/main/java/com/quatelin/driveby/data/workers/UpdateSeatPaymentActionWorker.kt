/*
 * Background job that sends a seat's payment action type for a reservation to the server through
 * the data manager. The three ids come from the work input, where -1 means absent, and any absent
 * id fails the task outright. An unsuccessful HTTP response or any error becomes a retry, so the
 * work manager schedules the task again.
 */
package com.quatelin.driveby.data.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.api.SeatPaymentActionUpdateRequest
import com.quatelin.driveby.utils.App
import io.reactivex.Single
import java.net.UnknownHostException
import javax.inject.Inject

class UpdateSeatPaymentActionWorker(
    var context: Context,
    params: WorkerParameters
): RxWorker(context, params) {
    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mGson: Gson

    override fun createWork(): Single<Result> {
        App.getDaggerAppComponent().inject(this)

        try {
            val reservationId = inputData.getInt("WORKER_KEY_RESERVATION_ID", -1)
            val seatId = inputData.getInt("WORKER_KEY_SEAT_ID", -1)
            val paymentTypeActionTypeId = inputData.getInt("WORKER_KEY_PAYMENT_TYPE_ID", -1)

            // Missing input will not appear on a later attempt, so this fails instead of retrying.
            if (reservationId == -1 || seatId == -1 || paymentTypeActionTypeId == -1) {
                return Single.just(Result.failure())
            }

            return mDataManager.updateSeatPaymentType(
                reservationId = reservationId, seatId = seatId,
                seatPaymentActionUpdateRequest = SeatPaymentActionUpdateRequest(paymentTypeActionTypeId)
            ).map {
                // A non-2xx reply is retried rather than failed.
                if (it.isSuccessful) {
                    Result.success()
                }
                else {
                    Result.retry()
                }
            }.onErrorReturn { error ->
                if (error !is UnknownHostException) {
                    // An unknown host error usually means there is no network, so it is retried
                    // without being logged.
                    Crashlytics.logException(error)
                }
                Result.retry()
            }
        } catch (throwable: Exception) {
            val throwableIsUnknownHostException = throwable is UnknownHostException
            if (!throwableIsUnknownHostException) {
                Crashlytics.logException(throwable)
            }

            // Every synchronously caught exception retries, logged or not; errors emitted by
            // the Single are handled the same way in onErrorReturn.
            return Single.just(Result.retry())
        }
    }
}
