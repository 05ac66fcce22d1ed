/*
 * Implements DbHelper over the Room AppDatabase and exposes DAO reads and writes as RxJava or
 * LiveData streams. Most reads pass straight through from the DAOs. Two reads reshape the data:
 * agencies are filtered and sorted by distance, and stored rule rows are parsed with a Gson the
 * caller supplies. Writes are wrapped in fromCallable, so the DAO call runs only on subscription,
 * on the subscriber's scheduler. After the call returns, the stream emits a fixed value (a
 * localized message or true), or it emits an error if the call throws.
 */
package com.quatelin.driveby.data.local.room

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.quatelin.driveby.R
import com.quatelin.driveby.data.local.room.dao.BaseDao.Companion.DaoWrapper
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.BusinessRule
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.PaymentAction
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.room.TripWithRidesAndSeats
import com.quatelin.driveby.utils.TimeUtils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDbHelper
@Inject
constructor(
    private val appDatabase: AppDatabase,
    private val mContext: Context
) : DbHelper {

    // Distances come from Location.distanceTo, in meters. With radius 500 and agencies at 120, 480
    // and 500 m plus one with no location, the result is [120 m, 480 m]: the bound is strict, and
    // an agency without a location is dropped.
    override fun getClosestAgencies(location: Location, radius: Double): Single<List<Agency>> {
        return appDatabase.agencyDao().loadAllWithLocations()
                .flatMapObservable{
                    Observable.fromIterable(it)
                }
                .filter {
                    // agencies without a location are skipped
                    val agencyLocation = it.location
                    agencyLocation != null && agencyLocation.distanceTo(location) < radius
                }
                .toSortedList{ agency1, agency2 ->
                    agency1.location!!.distanceTo(location).compareTo(agency2.location!!.distanceTo(location))
                }
    }

    override fun getAllAgencies(): Flowable<List<Agency>> = appDatabase.agencyDao().loadAll()

    override fun getAllPaymentActions(): LiveData<List<PaymentAction>> = appDatabase.paymentActionDao().loadAll()

    // Each row from loadAll is parsed into BusinessRules by the given Gson. toList keeps the DAO's
    // order, and a single parse failure ends the Single with an error.
    override fun getAllBusinessRules(gson: Gson): Single<List<BusinessRules>> {
        return appDatabase.businessRuleDao().loadAll()
                .flatMapObservable { Observable.fromIterable(it) }
                .map{
                    businessRule ->
                    gson.fromJson(businessRule, BusinessRules::class.java)
                }
                .toList()
    }

    override fun getRides(): Observable<List<Ride>> = appDatabase.rideDao().loadAll()

    override fun getRidesSingle(): Single<List<Ride>> = appDatabase.rideDao().getAllSingle()

    override fun getAllSeats(): Single<List<Seat>> = appDatabase.seatDao().getAll()

    override fun insertAgenciesDb(agencies: List<Agency>): Flowable<String> {
        return Flowable.fromCallable {
            // The message is emitted only after the insert returns; if the insert throws,
            // subscribers get an error instead.
            DaoWrapper(appDatabase.agencyDao()).insertAllWithTimestampData(agencies)
            mContext.getString(R.string.msg_fetching_agencies)
        }
    }

    override fun insertPaymentActionsDb(paymentActions: List<PaymentAction>): Flowable<String> {
        return Flowable.fromCallable {
            DaoWrapper(appDatabase.paymentActionDao()).insertAllWithTimestampData(paymentActions)
            mContext.getString(R.string.msg_fetching_payment_actions)
        }
    }

    override fun insertBusinessRulesDb(businessRules: List<BusinessRule>): Flowable<String> {
        return Flowable.fromCallable {
            DaoWrapper(appDatabase.businessRuleDao()).insertAllWithTimestampData(businessRules)
            mContext.getString(R.string.msg_fetching_business_rules)
        }
    }

    // A null body is stored as an empty list of rule sets.
    override fun insertBusinessRules(ruleSets: JsonElement?): Single<Boolean> {
        // For [{"agency":"a1",...},{...}], the agency is "a1" and one BusinessRule row holds the
        // whole array's JSON text. For an empty array, a non-array, or a first element that is not
        // an object, the agency falls back to "", but the JSON text is still stored.
        return Single.fromCallable {
            val sets = ruleSets ?: JsonArray()
            val first = if (sets.isJsonArray && sets.asJsonArray.size() > 0) sets.asJsonArray[0] else null
            val agency = first?.takeIf { it.isJsonObject }?.asJsonObject?.get("agency")?.asString ?: ""
            DaoWrapper(appDatabase.businessRuleDao()).insertAllWithTimestampData(listOf(BusinessRule(agency, sets.toString())))
            true
        }
    }

    override fun insertRidesDb(rides: List<Ride>): Observable<Boolean> {
        return Observable.fromCallable {
            appDatabase.rideDao().insertRidesWithSeats(rides)
            true
        }
    }

    // The DAO takes the status first and the trip id second, the reverse of this method's
    // parameters. The Single emits the Int that the DAO returns.
    override fun updateRideStatus(tripId: Int, newStatus: String): Single<Int> {
        return Single.fromCallable {
            appDatabase.rideDao().updateRideStatus(newStatus, tripId)
        }
    }

    override fun updateRides(rides: List<Ride>): Single<Boolean> {
        return Single.fromCallable {
            appDatabase.rideDao().updateRides(rides)
            true
        }
    }

    override fun updateSeats(seats: List<Seat>): Single<Boolean> {
        return Single.fromCallable {
            appDatabase.seatDao().updateSeats(seats)
            true
        }
    }

    override fun getTripWithRidesAndSeats(tripId: Int): Observable<TripWithRidesAndSeats> = appDatabase.tripWithRidesAndSeatsDao().getTrip(tripId)

    override fun getTripsWithRidesAndSeats(tripIds: List<Int>): Observable<List<TripWithRidesAndSeats>> = appDatabase.tripWithRidesAndSeatsDao().getTripsWithRidesAndSeats(tripIds)

    override fun doesAgencyDbNeedSeeding(): Flowable<Boolean> {
        return Flowable.fromCallable {
            // Only the first row returned by getAnyAgency is checked; its updatedAt is compared
            // against 86,400,000 ms, which is 24 × 60 × 60 × 1000.
            val agencies = appDatabase.agencyDao().getAnyAgency()
            // reseed when there is no data or it is older than one day
            agencies.isEmpty() || TimeUtils.olderThan(agencies[0].updatedAt, 86400000)
        }
    }

    // Uses the same pattern as the other writes but returns an Observable: all rides are deleted
    // on subscription, then true is emitted.
    override fun deleteAllRides(): Observable<Boolean> {
        return Observable.fromCallable {
            appDatabase.rideDao().deleteAllRides()
            true
        }
    }

    override fun doesPaymentActionDbNeedSeeding(): Flowable<Boolean> {
        // Emits true on every subscription without reading the database, so a caller that branches
        // on it always takes the seeding path.
        return Flowable.fromCallable { true }
    }

    override fun deleteAllPaymentActions(): Flowable<Boolean> {
        return Flowable.fromCallable {
            appDatabase.paymentActionDao().deleteAll()
            true
        }
    }

    override fun doesBusinessRuleDbNeedSeeding(): Flowable<Boolean> {
        // Like the payment action check, this emits true without reading the business rule table.
        return Flowable.fromCallable { true }
    }

}
