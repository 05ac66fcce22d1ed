/*
 * Groups consecutive rides that pass RideUtils time and location checks into trips, and carries
 * each trip through Gson and Android parcels. Equality is loose: trips with matching address and
 * location are equal once they share one trip ID, while isExactSame compares every field. The
 * Mapper cuts a ride list into groups in one pass; fromRides hands the job to RideSharesMapper
 * instead.
 */
package com.quatelin.driveby.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mapbox.geojson.Point
import com.quatelin.driveby.data.RideSharesMapper
import com.quatelin.driveby.utils.RideUtils
import com.quatelin.driveby.utils.readDate
import com.quatelin.driveby.utils.readPoint
import com.quatelin.driveby.utils.writeDate
import com.quatelin.driveby.utils.writePoint
import java.util.Date

data class RideShareTrip(
        @Expose
        @SerializedName("rides")
        var rides: List<Ride>,
        @Expose
        @SerializedName("address")
        var address: String?,
        @Expose
        @SerializedName("location")
        var location: Point?,
        @Expose
        @SerializedName("firstScheduledTime")
        var firstScheduledTime: Date?,
        @Expose
        @SerializedName("lastScheduledTime")
        var lastScheduledTime: Date?
) : Parcelable {


    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Ride>().apply {
            parcel.readList(this, Ride::class.java.classLoader)
        },
        parcel.readString(),
        parcel.readPoint(),
        parcel.readDate(),
        parcel.readDate()
    )

    /**
     * Compares all five fields, with rides compared as whole lists, so ride order and each ride's
     * own equality matter.
     */
    fun isExactSame(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RideShareTrip

        if (address != other.address) return false
        if (location != other.location) return false
        if (firstScheduledTime != other.firstScheduledTime) return false
        if (lastScheduledTime != other.lastScheduledTime) return false
        if (rides != other.rides) return false

        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RideShareTrip

        if (address != other.address) return false
        if (location != other.location) return false

        // True when any of the other trip's rides has a trip ID found in this trip, so trips with
        // partly overlapping rides count as equal.
        return other.rides.any { containsTrip(it) }
    }

    fun getTripIds() = rides.map { it.tripId }

    fun containsTrip(ride: Ride) = rides.firstOrNull { it.tripId == ride.tripId } != null

    fun containsPickupTrip() = rides.filter { it.isPickup }.isNotEmpty()

    /**
     * Hashes only address and location, the two fields equals checks directly, so trips equal by
     * shared trip ID still land in the same bucket.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(rides)
        parcel.writeString(address)
        parcel.writePoint(location, flags)
        parcel.writeDate(firstScheduledTime)
        parcel.writeDate(lastScheduledTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RideShareTrip> = object : Parcelable.Creator<RideShareTrip> {
            override fun createFromParcel(parcel: Parcel): RideShareTrip {
                return RideShareTrip(parcel)
            }

            override fun newArray(size: Int): Array<RideShareTrip?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Mapper {
        /**
         * Builds one trip starting at startIndex and returns it with the index where the next trip
         * starts, or -1 once the list is used up; an empty list gives a null trip.
         */
        private fun createRideShareTrip(
            newRides: List<Ride>,
            startIndex: Int
        ): Pair<RideShareTrip?, Int> {
            val rideList = mutableListOf<Ride>()

            if (newRides.isNotEmpty()) {
                //Following rides are grouped with the first one while they match its time and location
                val oldRide = newRides[startIndex]
                rideList.add(oldRide)

                for (i in startIndex + 1 until newRides.size) {

                    // Each candidate is checked against the group's first ride, not the previous
                    // one, and the first mismatch ends the group even if later rides would match.
                    if (RideUtils.areEightMinutesApart(oldRide, newRides[i]) && RideUtils.areSameLocations(
                                    oldRide,
                                    newRides[i]
                            )
                    ) {
                        rideList.add(newRides[i])
                    } else {
                        // The address keeps only the text before the first comma, so "12 Main St,
                        // Springfield" becomes "12 Main St"; the first and last ride must have a
                        // non-null assignmentTime or the !! throws.
                        return Pair(
                                RideShareTrip(
                                        rideList,
                                        rideList[0].address.substringBefore(","),
                                        rideList[0].location,
                                        rideList[0].assignmentTime!!,
                                        rideList.last().assignmentTime!!
                                ),
                                i
                        )
                    }
                }
            }
            // Reached when every remaining ride joined the group, so -1 tells the caller nothing
            // is left.
            return if (rideList.size == 0) return Pair(null, -1) else Pair(
                    RideShareTrip(
                            rideList,
                            rideList[0].address.substringBefore(","),
                            rideList[0].location,
                            rideList[0].assignmentTime!!,
                            rideList.last().assignmentTime!!
                    ),
                    -1
            )
        }

        /**
         * Example: rides A, B, C where B matches A and C does not give [A, B] with next index 2,
         * then [C] with -1, so two trips.
         */
        fun fromRidesToList(rides: List<Ride>): MutableList<RideShareTrip> {
            val newTrips = mutableListOf<RideShareTrip>()
            var index: Pair<RideShareTrip?, Int> = Pair(null, 0)

            // The condition only fails at the start for an empty list, which returns no trips;
            // otherwise the -1 break ends the loop.
            while (index.second != rides.size) {
                index = createRideShareTrip(rides, index.second)
                if (index.first != null) newTrips.add(index.first!!)
                if (index.second == -1) break
            }

            return newTrips
        }

        /**
         * The rides still to serve, sorted by assignment time and grouped into trips.
         */
        fun fromRides(rides: List<Ride>): List<RideShareTrip> = RideSharesMapper.apply(rides)
    }
}
