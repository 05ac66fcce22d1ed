/*
 * Turns one ride into a single emission that pairs the ride with a list of (seat, mobility aids)
 * pairs. The aids are either requested per seat from AppDataManager or taken from what each seat
 * already holds. Seats are walked on the io scheduler and results are delivered on the ui
 * scheduler. toList gathers every per-seat pair into one list before it is zipped with the ride,
 * and MobilityAidsMerger consumes the result.
 */
package com.quatelin.driveby.data

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.api.MobilityAid
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class RideMobilityAidsMapper constructor(private val appDataManager: AppDataManager) :
        Function<Ride, Observable<Pair<Ride, List<Pair<Seat, List<MobilityAid>?>>>>> {

    override fun apply(ride: Ride): Observable<Pair<Ride, List<Pair<Seat, List<MobilityAid>?>>>> {
        // One unfetched seat is enough to request aids again for every seat, including seats
        // already fetched.
        var needMobilityAidFetches = false

        for (seat in ride.seats) {
            if (!seat.mobilityAidsFetched) {
                needMobilityAidFetches = true
                break
            }
        }

        return if (needMobilityAidFetches) {
            // The seat number sent is its 1-based position: index 0 asks for seat 1 and index 2
            // for seat 3. With duplicate equal seats, indexOf picks the first, so both ask for the
            // same number. flatMap may emit out of seat order, so the pairs are matched by seat,
            // not by position.
            Observable.zip(
                    Observable.just(ride),
                    Observable.fromIterable(ride.seats)
                            .subscribeOn(appDataManager.schedulerProvider.io())
                            .observeOn(appDataManager.schedulerProvider.ui())
                            .flatMap { seat ->
                                Observable.zip(Observable.just(seat),
                                        appDataManager.getSeatMobilityAids(ride.itineraryId.toString(), ride.seats.indexOf(seat) + 1)
                                                .subscribeOn(appDataManager.schedulerProvider.io())
                                                .observeOn(appDataManager.schedulerProvider.ui()),
                                        BiFunction { t1, mobilityAidResponse ->
                                            Pair(t1,
                                                    if (mobilityAidResponse.isSuccessful && mobilityAidResponse.body() != null) {
                                                        // A non-successful response or a missing body
                                                        // becomes a null aid list rather than an error, so
                                                        // one failed seat does not fail the whole ride.
                                                        mobilityAidResponse.body()
                                                    } else {
                                                        null
                                                    })
                                        })
                            }
                            .toList().toObservable(),
                    BiFunction { t1, t2 -> Pair(t1, t2) })
        } else {
            // Every seat is already fetched, so no request is made and each seat is paired with
            // its stored aids, which may be null.
            Observable.zip(
                    Observable.just(ride),
                    Observable.fromIterable(ride.seats)
                            .subscribeOn(appDataManager.schedulerProvider.io())
                            .observeOn(appDataManager.schedulerProvider.ui())
                            .flatMap { seat ->
                                Observable.zip(Observable.just(seat),
                                        Observable.just(seat.mobilityAids),
                                        BiFunction { t1, t2 -> Pair(t1, t2) })
                            }
                            .toList().toObservable(),
                    BiFunction { t1, t2 -> Pair(t1, t2) })
        }
    }
}
