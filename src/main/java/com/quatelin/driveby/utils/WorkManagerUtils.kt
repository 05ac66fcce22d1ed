/*
 * Queues WorkManager jobs that record the vehicle's location and ride or seat status changes. Each
 * ride status change is split into two jobs: an UpdateLocalRideStatusWorker job with a fixed tag
 * and no constraints, and an UploadRideStatusWorker job that waits for a network connection and is
 * tagged with the ride's tripId. Before a new upload is queued, work tagged with that tripId is
 * cancelled, so an older upload still waiting for the network is dropped in favour of the newest
 * status. Rides reach the workers as Gson JSON strings inside Data, because Data holds only simple
 * values.
 */
package com.quatelin.driveby.utils

import android.content.Context
import android.location.Location

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.workers.UpdateLocalRideStatusWorker
import com.quatelin.driveby.data.workers.UpdateSeatPaymentActionWorker
import com.quatelin.driveby.data.workers.UploadLocationWorker
import com.quatelin.driveby.data.workers.UploadRideStatusWorker

object WorkManagerUtils {

    /**
     * Sends one location fix stamped with the time string the caller supplies. The job runs only
     * while the device has a network connection, and WorkManager keeps it queued until then.
     */
    fun uploadVehicleLocation(context: Context, location: Location, currentTime: String) {
        val data = Data.Builder()
            .putDouble("WORKER_KEY_LATITUDE", location.latitude)
            .putDouble("WORKER_KEY_LONGITUDE", location.longitude)
            .putString("WORKER_KEY_CURRENT_TIME", currentTime)
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadVehicleLocationWorkRequest = OneTimeWorkRequest.Builder(UploadLocationWorker::class.java)
            .setInputData(data)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context).enqueue(uploadVehicleLocationWorkRequest)
    }

    /**
     * Moves every ride of the trip into its navigating state. A pickup already "on the way" is
     * skipped, and so is a dropoff already "in progress". Each remaining ride gets a local update
     * job and a network upload job.
     */
    fun updateTripStatusesOnNavigationStart(context: Context, gson: Gson, rideShareTrip: RideShareTrip, currentLocation: Location) {
        for (ride: Ride in rideShareTrip.rides) {
            if (ride.isPickup && ride.tripStatus == "on the way") { continue }
            if (ride.isDropoff && ride.tripStatus == "in progress") { continue }

            // Example: a pickup with any status other than "on the way" becomes "on the way". A
            // ride whose isPickup is false becomes "in progress", whatever isDropoff says.
            val newStatus = if (ride.isPickup) "on the way" else "in progress"

            // Update ride statuses
            val updateRideStatusWorkRequestData = Data.Builder()
                .putString("WORKER_KEY_RIDE", gson.toJson(ride))
                .putString("WORKER_KEY_NEW_STATUS", newStatus)
                .build()

            // No network constraint, so local data changes at once even when the device is
            // offline. Its fixed tag differs from any tripId, so the cancel below does not touch
            // it.
            val updateRideStatusWorkRequest = OneTimeWorkRequest.Builder(UpdateLocalRideStatusWorker::class.java)
                .setInputData(updateRideStatusWorkRequestData)
                .addTag("WORKER_TAG_LOCAL_STATUS_UPDATE_NAVIGATE")
                .build()

            // Cancelling by tripId first removes any older upload for this trip that has not run
            // yet. The upload queued below survives because it is added after the cancel.
            WorkManager.getInstance(context).cancelAllWorkByTag(ride.tripId.toString())
            WorkManager.getInstance(context).enqueue(updateRideStatusWorkRequest)

            // Upload statuses
            val updateRideStatusData = Data.Builder()
                .putDouble("WORKER_KEY_LATITUDE", currentLocation.latitude)
                .putDouble("WORKER_KEY_LONGITUDE", currentLocation.longitude)
                .putString("WORKER_KEY_RIDE", gson.toJson(ride))
                .putString("WORKER_KEY_NEW_STATUS", newStatus)
                .build()

            val uploadRideConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The tripId tag is what the cancelAllWorkByTag calls in this object match on. It must
            // stay identical to the tag used there, or stale uploads would no longer be dropped.
            val sendRideUpdate = OneTimeWorkRequest.Builder(UploadRideStatusWorker::class.java)
                .setInputData(updateRideStatusData)
                .setConstraints(uploadRideConstraints)
                .addTag(ride.tripId.toString())
                .build()

            WorkManager.getInstance(context).enqueue(sendRideUpdate)
        }
    }

    /**
     * Applies the same two-job pattern on arrival: pickups become "arrived" and every other ride
     * becomes "completed". Rides already in their target state are skipped. Here the tripId cancel
     * runs before both jobs are queued.
     */
    fun updateTripStatusesOnArrival(context: Context, gson: Gson, rideShareTrip: RideShareTrip, currentLocation: Location) {
        for (ride: Ride in rideShareTrip.rides) {
            if (ride.isPickup  && ride.tripStatus == "arrived") { continue }
            if (ride.isDropoff && ride.tripStatus == "completed") { continue }

            val newStatus = if (ride.isPickup) "arrived" else "completed"
            // Serialized once, so both jobs carry the same snapshot of the ride as it was passed
            // in, including its old status.
            val jsonRide = gson.toJson(ride)
            WorkManager.getInstance(context).cancelAllWorkByTag(ride.tripId.toString())

            // Update ride status
            val updateRideStatusWorkRequestData = Data.Builder()
                .putString("WORKER_KEY_RIDE", jsonRide)
                .putString("WORKER_KEY_NEW_STATUS", newStatus)
                .build()

            val updateRideStatusWorkRequest = OneTimeWorkRequest.Builder(UpdateLocalRideStatusWorker::class.java)
                .setInputData(updateRideStatusWorkRequestData)
                .addTag("WORKER_TAG_LOCAL_STATUS_UPDATE_ARRIVAL")
                .build()

            WorkManager.getInstance(context).enqueue(updateRideStatusWorkRequest)

            // Upload ride status
            val updateRideStatusData = Data.Builder()
                .putDouble("WORKER_KEY_LATITUDE", currentLocation.latitude)
                .putDouble("WORKER_KEY_LONGITUDE", currentLocation.longitude)
                .putString("WORKER_KEY_RIDE", jsonRide)
                .putString("WORKER_KEY_NEW_STATUS", newStatus)
                .build()

            val uploadRideConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val sendRideUpdate = OneTimeWorkRequest.Builder(UploadRideStatusWorker::class.java)
                .setInputData(updateRideStatusData)
                .setConstraints(uploadRideConstraints)
                .addTag(ride.tripId.toString())
                .build()

            WorkManager.getInstance(context).enqueue(sendRideUpdate)
        }
    }

    /**
     * Marks the ride as no show in the local data and uploads the new status.
     */
    fun noShowRide(context: Context, gson: Gson, ride: Ride, currentLocation: Location) {
        val newStatus = "no show"
        val jsonRide = gson.toJson(ride)

        // Update local status
        val updateRideStatusWorkRequestData = Data.Builder()
            .putString("WORKER_KEY_RIDE", jsonRide)
            .putString("WORKER_KEY_NEW_STATUS", newStatus)
            .build()

        val updateRideStatusWorkRequest = OneTimeWorkRequest.Builder(UpdateLocalRideStatusWorker::class.java)
            .setInputData(updateRideStatusWorkRequestData)
            .addTag("WORKER_TAG_LOCAL_STATUS_UPDATE_NO_SHOW")
            .build()

        // The local job is queued before the tripId cancel below. It carries a different tag, so
        // that cancel does not remove it.
        WorkManager.getInstance(context).enqueue(updateRideStatusWorkRequest)

        // Cancel pending status uploads for this trip
        WorkManager.getInstance(context).cancelAllWorkByTag(ride.tripId.toString())

        // Upload ride status
        val updateRideStatusData = Data.Builder()
            .putDouble("WORKER_KEY_LATITUDE", currentLocation.latitude)
            .putDouble("WORKER_KEY_LONGITUDE", currentLocation.longitude)
            .putString("WORKER_KEY_RIDE", jsonRide)
            .putString("WORKER_KEY_NEW_STATUS", newStatus)
            .build()

        val uploadRideConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Tagged with tripId so that a later status change for this trip can cancel the upload if
        // it has not run yet.
        val sendRideUpdate = OneTimeWorkRequest.Builder(UploadRideStatusWorker::class.java)
            .setInputData(updateRideStatusData)
            .setConstraints(uploadRideConstraints)
            .addTag(ride.tripId.toString())
            .build()

        WorkManager.getInstance(context).enqueue(sendRideUpdate)
    }

    /**
     * Looks only at pickup rides and queues one UpdateSeatPaymentActionWorker job for each seat
     * with a recorded outcome. A boarded seat with a payment type sends that type's id. Otherwise,
     * a no-show seat with a reason sends the reason's id under the same payment type key. Seats
     * with neither outcome queue nothing.
     */
    fun updateSeatsOnDeparture(context: Context, gson: Gson, rideShareTrip: RideShareTrip, currentLocation: Location) {
        val listRides = rideShareTrip.rides.filter { ride -> ride.isPickup }

        for (ride: Ride in listRides) {
            val seats = ride.seats
            // A ride with null seats queues no seat jobs but still reaches the no-show check
            // below.
            if (seats != null) {
                for (seat: Seat in seats) {

                    // The boarded branch is checked first. A seat that is boarded with a payment
                    // type and also marked no-show therefore reports only its payment type.
                    if (seat.boarded && seat.paymentType != null) {
                        // Update seat
                        val updateSeatWorkRequestData = Data.Builder()
                            .putInt("WORKER_KEY_RESERVATION_ID", ride.reservationId)
                            .putInt("WORKER_KEY_SEAT_ID", seat.id)
                            .putInt("WORKER_KEY_PAYMENT_TYPE_ID", seat.paymentType!!.id)
                            .build()

                        // Seat jobs have no network constraint and no tag, so the tripId
                        // cancellations in this object never remove them.
                        val updateSeatWorkRequest = OneTimeWorkRequest.Builder(UpdateSeatPaymentActionWorker::class.java)
                            .setInputData(updateSeatWorkRequestData)
                            .build()

                        WorkManager.getInstance(context).enqueue(updateSeatWorkRequest)

                    } else if (seat.noShow && seat.noShowReason != null) {
                        // Update seat
                        val updateSeatWorkRequestData = Data.Builder()
                            .putInt("WORKER_KEY_RESERVATION_ID", ride.reservationId)
                            .putInt("WORKER_KEY_SEAT_ID", seat.id)
                            .putInt("WORKER_KEY_PAYMENT_TYPE_ID", seat.noShowReason!!.id)
                            .build()

                        val updateSeatWorkRequest = OneTimeWorkRequest.Builder(UpdateSeatPaymentActionWorker::class.java)
                            .setInputData(updateSeatWorkRequestData)
                            .build()

                        WorkManager.getInstance(context).enqueue(updateSeatWorkRequest)
                    }
                }
            }

            // If every seat on the ride is a no show, mark the whole ride as no show.
            if (RideUtils.seatsAllNoShowed(ride)) {
                // Queues both a local status change to "no show" and a network upload for the
                // whole ride. It first cancels any pending upload tagged with the ride's tripId.
                noShowRide(context, gson, ride, currentLocation)
            }
        }
    }
}
