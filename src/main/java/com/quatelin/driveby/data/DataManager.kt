/*
 * Declares the app's single data-access contract: it merges the map, preferences and remote API
 * helper interfaces and adds higher-level operations for login state, agencies, business rules,
 * payment actions, ride shares, work assignments and local ride and seat updates. Most operations
 * return an RxJava type (Completable, Single, Maybe, Observable or Flowable), so callers compose
 * them into chains and choose their own schedulers. The two login-state setters return nothing,
 * and the payment-action list comes back as LiveData.
 */
package com.quatelin.driveby.data

import android.location.Location
import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import com.quatelin.driveby.data.local.prefs.PreferencesHelper
import com.quatelin.driveby.data.location.MapboxHelper
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.PaymentAction
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.api.WorkAssignment
import com.quatelin.driveby.data.models.room.TripWithRidesAndSeats
import com.quatelin.driveby.data.remote.ApiHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

/**
 * Extending the three helper interfaces lets one injected dependency expose their members
 * alongside the operations declared here.
 */
interface DataManager : MapboxHelper, PreferencesHelper, ApiHelper {

    /* Login/ Logout */
    fun loginDriver(userId: String, password: String): Completable
    fun updateUserInfo(accessToken: String?, refreshToken: String?, loggedInMode: LoggedInMode)
    fun setUserAsLoggedOut()

    /* Agencies */
    fun getAllAgencies(): Flowable<List<Agency>>
    fun getClosestAgencies(location: Location, radius: Double): Single<List<Agency>>
    fun seedAgencies(): Flowable<String>
    fun reconfigureAgencyUrlInterceptor(): Single<String>

    /* Business Rules */
    fun seedBusinessRules(): Flowable<String>
    fun getBusinessRules(): Single<BusinessRules>

    /* Payment Actions */
    fun seedPaymentActions(): Flowable<String>
    fun getAllPaymentActions(): LiveData<List<PaymentAction>>

    /* Ride Shares */
    fun getRideShares(): Observable<List<RideShareTrip>>
    fun pollRideShares(delay: Long): Flowable<List<RideShareTrip>>
    fun getNextRideAddress(): Single<String>

    /* Work Assignments */
    fun pollWorkAssignments(delay: Long): Observable<Boolean>
    fun refreshWorkAssignments(): Observable<List<RideShareTrip>>
    fun getAllWorkAssignments(vehicleId: Int): Maybe<List<WorkAssignment>>

    /* Vehicle */
    fun sendVehicleLocation(location: Location, currentTime: String): Single<Response<JsonElement>>
    fun updateLocalRides(rides: List<Ride>): Single<Boolean>
    fun updateLocalSeats(seats: List<Seat>): Single<Boolean>

    fun updateLocalRideStatus(ride: Ride, newStatus: String): Single<Int>

    fun getTripsWithRidesAndSeats(tripIds: List<Int>): Observable<List<TripWithRidesAndSeats>>


    fun getMobilityAidsForAllSeats(rides: List<Ride>): Single<List<Ride>>

    /**
     * The integer type, not the enum itself, is what gets persisted: AppPreferencesHelper writes
     * mode.type and reads it back as a plain Int.
     */
    enum class LoggedInMode constructor(val type: Int) {
        // Its value 0 doubles as the default that getCurrentUserLoggedInMode returns when nothing
        // is stored, so renumbering it changes what an empty store means.
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_SERVER(3)
    }
}
