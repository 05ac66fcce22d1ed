/*
 * Sorts, counts, compares and labels Ride objects for display and trip grouping. Every function is
 * stateless and reads only the rides passed in. Missing seats, locations, times or riders are
 * handled case by case, usually by counting zero or returning false.
 */
package com.quatelin.driveby.utils

import com.quatelin.driveby.data.models.Ride
import java.util.Date
import java.util.concurrent.TimeUnit

object RideUtils {
    /**
     * partition puts pickups at index 0 and drop-offs at index 1. Pickups sort with allIndicated
     * false before true, then by assignmentTime. Drop-offs sort by assignmentTime alone. In both,
     * null times sort first.
     */
    fun splitRidesIntoPickupDropOff(rides: List<Ride>): List<List<Ride>> {
        return rides.partition { it.isPickup }.toList().let {
            listOf(it[0].sortedWith(compareBy({ it.allIndicated }, { it.assignmentTime })),
                    it[1].sortedBy { it.assignmentTime })
        }
    }

    fun containsPickups(rides: List<Ride>): Boolean {
        return rides.any { it.isPickup }
    }

    fun getTotalSeatCount(rides: List<Ride>): Int {
        // Only seats not marked noShow are counted, and a ride with null seats adds 0.
        return rides.sumBy { ride -> ride.seats?.filter { !it.noShow }?.size ?: 0 }
    }

    fun getEarliestPickupScheduledTime(rides: List<Ride>): Date {
        // If no pickup has an assignmentTime, the current time is returned instead.
        return rides.filter { it.isPickup && it.assignmentTime != null }
                .map { it.assignmentTime!! }.sorted()
                .run { if (this.isEmpty()) Date() else this[0] }
    }

    /**
     * The two rides match when both locations are within 30 meters, as measured by
     * Location.distanceTo. Because the elvis binds tighter than ||, equal addresses also make them
     * match when the locations are far apart or either one is missing.
     */
    fun areSameLocations(firstRide: Ride, otherRide: Ride): Boolean =
            //assume rides are at same location if they are sufficiently close
            otherRide.location?.let {
                firstRide.location?.let { otherLoc ->
                    it.toLocation().distanceTo(otherLoc.toLocation()) <= 30
                } ?: false
            } ?: false || //if either ride does not have a location, defer to text comparison
                    firstRide.address == otherRide.address

    fun areEightMinutesApart(firstRide: Ride, otherRide: Ride): Boolean {
        val arrival = firstRide.assignmentTime?.time ?: return false
        val departure = otherRide.assignmentTime?.time ?: return false
        // toMinutes truncates toward zero, so a gap of 8 minutes 59 seconds becomes 8 and still
        // passes. The range is symmetric, so the order of the two rides does not matter.
        val diffInMins = TimeUnit.MILLISECONDS.toMinutes(departure - arrival)
        return diffInMins in -8..8
    }

    fun getTotalPrice(ride: Ride): Double {
        return ride.seats?.fold(0.0) { acc, seat ->
            acc + seat.price
        } ?: 0.0
    }

    /**
     * A null ride or null seats gives true.
     */
    fun seatsAllIndicated(ride: Ride?, displayPaymentTypes: Boolean, displayNoShowReasons: Boolean): Boolean {
        ride?.seats?.forEach {
            // A no-show seat fails only when reasons are displayed and none is set. Any other seat
            // must be boarded. When payment types are displayed, it also needs a paymentType
            // unless the ride is paid.
            if (it.noShow) {
                if (displayNoShowReasons && it.noShowReason == null) {
                    return false
                }
            } else {
                if (!it.boarded || (displayPaymentTypes && (it.paymentType == null && !ride.paid))) {
                    return false
                }
            }
        }
        return true
    }

    fun seatsAllNoShowed(ride: Ride?): Boolean {
        // Null seats give false, while an empty seat list gives true.
        return ride?.seats?.filter { !it.noShow }?.isEmpty() ?: false
    }

    fun seatsAllBoarded(ride: Ride?): Boolean {
        return ride?.seats?.filter { !it.boarded }?.isEmpty() ?: false
    }

    @JvmStatic
    fun getMainPassengerName(ride: Ride?): String {
        // A missing ride or name part is rendered as the text null by the string template.
        return "${ride?.rider?.firstName} ${ride?.rider?.lastName}"
    }

    @JvmStatic
    fun getMainPassengerName(rider: Ride.Rider?): String {
        return "${rider?.firstName} ${rider?.lastName}"
    }

    fun getMainPassengerNamePlus(ride: Ride?): String {
        val base = "${ride?.rider?.firstName} ${ride?.rider?.lastName}"
        val ridesPlus = ride?.seats?.filter { !it.noShow }
        // Only seats not marked noShow count. For example, 3 such seats gives the name followed by
        // +2.
        return if (ridesPlus?.size ?: 0 > 1) {
            "$base +${ridesPlus!!.size - 1}"
        } else {
            base
        }
    }

    fun getMainPassengerInitials(ride: Ride): String {
        // first() throws if either name is an empty string.
        return "${ride.rider?.firstName?.first()}${ride.rider?.lastName?.first()}"
    }

}
