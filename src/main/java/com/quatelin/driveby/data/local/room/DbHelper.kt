package com.quatelin.driveby.data.local.room

import android.location.Location

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.BusinessRule
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.PaymentAction
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.room.TripWithRidesAndSeats

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * In AppDbHelper, each write runs inside fromCallable and does nothing until the returned stream
 * is subscribed.
 */
interface DbHelper {

    fun getAllAgencies(): Flowable<List<Agency>>

    /**
     * The only read exposed as LiveData: it is observed with a lifecycle owner rather than
     * subscribed to.
     */
    fun getAllPaymentActions(): LiveData<List<PaymentAction>>

    fun getRides(): Observable<List<Ride>>

    /**
     * A Single delivers one list and completes, unlike the Observable from getRides.
     */
    fun getRidesSingle(): Single<List<Ride>>

    fun getAllSeats(): Single<List<Seat>>

    /**
     * Return a List of agencies within the defined radius, sorted by distance

     * @param location: the origin
     * @param radius: in meters
     * @return Single emitting a list of agencies
     */
    fun getClosestAgencies(location: Location, radius: Double): Single<List<Agency>>

    // Does local agency data need to be seeded?
    fun doesAgencyDbNeedSeeding(): Flowable<Boolean>

    // insert the newly fetched list of agencies into the db.
    fun insertAgenciesDb(agencies: List<Agency>): Flowable<String>

    // Does local payment action data need to be seeded?
    fun doesPaymentActionDbNeedSeeding(): Flowable<Boolean>

    // Deletes all payment action rows
    fun deleteAllPaymentActions(): Flowable<Boolean>

    // insert the newly fetched list of payment actions into the db.
    fun insertPaymentActionsDb(paymentActions: List<PaymentAction>): Flowable<String>

    // Does local business rule data need to be seeded?
    fun doesBusinessRuleDbNeedSeeding(): Flowable<Boolean>

    // insert the newly fetched list of business rules into the db.
    fun insertBusinessRulesDb(businessRules: List<BusinessRule>): Flowable<String>

    // insert the rule sets of an agency as fetched (a JSON array); the agency is the "agency" of its first set.
    fun insertBusinessRules(ruleSets: JsonElement?): Single<Boolean>

    // get all business rules from local db
    fun getAllBusinessRules(gson: Gson): Single<List<BusinessRules>>

    // insert the newly fetched list of rides into the db.
    fun insertRidesDb(rides: List<Ride>): Observable<Boolean>

    // update the given ride status
    fun updateRideStatus(tripId: Int, newStatus: String): Single<Int>

    // update the given ride with new objects
    fun updateRides(rides: List<Ride>): Single<Boolean>

    // update the given seat with new objects
    fun updateSeats(seats: List<Seat>): Single<Boolean>

    // Deletes all rides
    fun deleteAllRides(): Observable<Boolean>

    /**
     * Emits the trip together with its rides and seats as one object, so they are read in a single
     * query call.
     */
    fun getTripWithRidesAndSeats(tripId: Int): Observable<TripWithRidesAndSeats>

    /**
     * Batch form of getTripWithRidesAndSeats; it emits one list for all the given ids.
     */
    fun getTripsWithRidesAndSeats(tripIds: List<Int>): Observable<List<TripWithRidesAndSeats>>

}
