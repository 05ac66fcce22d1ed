/*
 * Acts as the app's single data access point, answering each DataManager call from one of four
 * injected helpers: session values from PreferencesHelper, REST calls from ApiHelper, local tables
 * from DbHelper, and routes and offline maps from MapboxHelper. Most REST wrappers log the raw
 * response through RmLogger under a fixed label and pass it on unchanged. Higher-level flows such
 * as driver login, work-assignment polling and seeding chain those wrappers together with the
 * stored values. Location upload and work-assignment polling read the vehicle ID that loginDriver
 * stores. The class holds no state of its own, so everything shared lives in preferences or the
 * database.
 */
package com.quatelin.driveby.data

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.quatelin.driveby.R
import com.quatelin.driveby.data.local.prefs.PreferencesHelper
import com.quatelin.driveby.data.local.room.DbHelper
import com.quatelin.driveby.data.location.MapboxHelper
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.BusinessRules
import com.quatelin.driveby.data.models.GeoJsonLocationRequest
import com.quatelin.driveby.data.models.PaymentAction
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.data.models.Seat
import com.quatelin.driveby.data.models.api.MobilityAid
import com.quatelin.driveby.data.models.api.ProfileResponse
import com.quatelin.driveby.data.models.api.SeatPaymentActionUpdateRequest
import com.quatelin.driveby.data.models.api.TripStatusUpdateRequest
import com.quatelin.driveby.data.models.api.VehicleApiResource
import com.quatelin.driveby.data.models.api.VehicleApiResource.GetVehiclesByOnBoardIdResponse
import com.quatelin.driveby.data.models.api.WorkAssignment
import com.quatelin.driveby.data.models.room.TripWithRidesAndSeats
import com.quatelin.driveby.data.remote.ApiHelper
import com.quatelin.driveby.data.remote.RefreshAccessToken
import com.quatelin.driveby.data.remote.SignIn
import com.quatelin.driveby.data.remote.SignIn.SignInRequest
import com.quatelin.driveby.utils.CustomExceptions
import com.quatelin.driveby.utils.NetworkUtils
import com.quatelin.driveby.utils.RmJwtHandler
import com.quatelin.driveby.utils.SchedulerProvider
import com.quatelin.logger.RmLogger
import com.quatelin.rm_agency_info.AgencyInfo
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor
import com.quatelin.rm_agency_info.model.AgencyInfoModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Predicate
import retrofit2.Call
import retrofit2.Response
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, one instance and one view of the stored session is shared by every injection
 * site; mContext serves logging, network checks and string resources.
 */
@Singleton
class AppDataManager @Inject constructor(val mContext: Context,
                                         val schedulerProvider: SchedulerProvider,
                                         private val mGson: Gson,
                                         private val mPreferencesHelper: PreferencesHelper,
                                         private val mMapboxHelper: MapboxHelper,
                                         private val mApiHelper: ApiHelper,
                                         val mDbHelper: DbHelper) : DataManager {


    /**
     * The session accessors from here down read and write straight through to PreferencesHelper
     * with no caching here, so each read sees the value most recently set by any caller.
     */
    override fun getAccessToken(): String? {
        return mPreferencesHelper.accessToken
    }

    override fun setAccessToken(accessToken: String?) {
        mPreferencesHelper.accessToken = accessToken
    }

    override fun getRefreshToken(): String? {
        return mPreferencesHelper.refreshToken
    }

    override fun setRefreshToken(refreshToken: String?) {
        mPreferencesHelper.refreshToken = refreshToken
    }

    override fun getSessionId(): String? {
        return mPreferencesHelper.sessionId
    }

    override fun setSessionId(sessionId: String?) {
        mPreferencesHelper.sessionId = sessionId
    }

    override fun getAgency(): Agency? {
        return mPreferencesHelper.agency
    }

    override fun setAgency(agency: Agency?) {
        mPreferencesHelper.agency = agency
    }

    override fun getOnBoardDeviceID(): String? {
        return mPreferencesHelper.onBoardDeviceID
    }

    override fun setOnBoardDeviceID(deviceId: String?) {
        mPreferencesHelper.onBoardDeviceID = deviceId
    }

    /**
     * Written by loginDriver from the first vehicle matched to the onboard device ID, then read by
     * sendVehicleLocation, pollWorkAssignments and refreshWorkAssignments.
     */
    override fun getVehicleID(): Int {
        return mPreferencesHelper.vehicleID
    }

    override fun setVehicleID(id: Int) {
        mPreferencesHelper.vehicleID = id
    }

    override fun getCurrentUserProfile(): ProfileResponse? {
        return mPreferencesHelper.currentUserProfile
    }

    override fun setCurrentUserProfile(profile: ProfileResponse?) {
        mPreferencesHelper.currentUserProfile = profile
    }

    /**
     * loginDriver sets this from the access token's user claim before the profile request, which
     * needs it.
     */
    override fun getCurrentUserId(): Int? {
        return mPreferencesHelper.currentUserId
    }

    override fun setCurrentUserId(userId: Int?) {
        mPreferencesHelper.currentUserId = userId
    }

    override fun getCurrentUserLoggedInMode(): Int {
        return mPreferencesHelper.currentUserLoggedInMode
    }

    override fun getMapboxDownloadedTileVersion(): String? {
        return mPreferencesHelper.mapboxDownloadedTileVersion
    }

    override fun setMapboxDownloadedTileVersion(tileVersion: String?) {
        mPreferencesHelper.mapboxDownloadedTileVersion = tileVersion
    }

    override fun getLastFragmentId(): Int? {
        return mPreferencesHelper.lastFragmentId
    }

    override fun setLastFragmentId(lastFragId: Int?) {
        mPreferencesHelper.lastFragmentId = lastFragId
    }

    override fun getArrivalFragRideShare(): RideShareTrip? {
        return mPreferencesHelper.arrivalFragRideShare
    }

    override fun setArrivalFragRideShare(rideShare: RideShareTrip?) {
        mPreferencesHelper.arrivalFragRideShare = rideShare
    }

    override fun getArrivalFragLocation(): Location? {
        return mPreferencesHelper.arrivalFragLocation
    }

    override fun setArrivalFragLocation(location: Location?) {
        mPreferencesHelper.arrivalFragLocation = location
    }

    /**
     * Passing null tokens clears them, which is how setUserAsLoggedOut reuses this method.
     */
    override fun updateUserInfo(accessToken: String?, refreshToken: String?, loggedInMode: DataManager.LoggedInMode) {

        setAccessToken(accessToken)
        setRefreshToken(refreshToken)
        setCurrentUserLoggedInMode(loggedInMode)
    }

    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {

        mPreferencesHelper.setCurrentUserLoggedInMode(mode)
    }

    /**
     * Clears only the session ID and both tokens and switches the mode to logged out; agency, user
     * ID, profile and vehicle ID stay stored.
     */
    override fun setUserAsLoggedOut() {

        setSessionId(null)
        updateUserInfo(null, null, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT)
    }

    override fun signInDriverNetwork(request: SignIn.SignInRequest): Single<Response<JsonElement>> {
        // The map logs the response as a side step and returns it untouched, so error statuses
        // still reach the caller as successful emissions; the later wrappers follow the same
        // pattern.
        return mApiHelper.signInDriverNetwork(request).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Driver Login")
            return@map response
        }
    }

    override fun signOutDriver(): Single<Response<JsonElement>> {
        return mApiHelper.signOutDriver().map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Driver Logout")
            return@map response
        }.flatMap { response: Response<JsonElement> ->
            if (response.isSuccessful) {
                Single.just(response)
            } else {
                Single.error<Response<JsonElement>>(Exception("Sign out request failed."))
            }
        }
    }

    override fun getProfile(userId: String): Single<Response<ProfileResponse>> {
        return mApiHelper.getProfile(userId).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Get Driver Info")
            return@map response
        }
    }

    override fun vehicleByOnboardDeviceId(onBoardDeviceId: String): Single<Response<List<GetVehiclesByOnBoardIdResponse>>> {
        return mApiHelper.vehicleByOnboardDeviceId(onBoardDeviceId).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Get Vehicles")
            return@map response
        }
    }

    override fun allocateVehicle(userId: String,
                                 vehicleAllocationRequestBody: VehicleApiResource.VehicleAllocationRequestBody
    ): Single<Response<JsonElement>> {

        return mApiHelper.allocateVehicle(userId, vehicleAllocationRequestBody).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Allocate Vehicle")
            return@map response
        }
    }

    /**
     * Runs four requests in strict order, each one starting only after the previous one succeeded:
     * sign in, load profile, find the vehicle for the onboard device, and allocate that vehicle to
     * the driver. Every step either feeds values to the next or throws, and RxJava turns a throw
     * inside flatMap into an error that fails the whole Completable. Values stored by earlier
     * steps stay stored when a later step fails.
     */
    override fun loginDriver(userId: String, password: String): Completable {

        // A null agency abbreviation is passed into the request as null when no agency is stored.
        return signInDriverNetwork(SignInRequest(getAgency()?.abbreviation, userId, password))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .flatMap { signInResponse: Response<JsonElement> ->
                    if (signInResponse.isSuccessful && signInResponse.body() != null) {

                        // A missing key makes the lookup return null, and calling asString on it
                        // throws, which fails the login before any token is stored.
                        val refreshToken: String = signInResponse.body()!!.asJsonObject["refreshtoken"].asString
                        val accessToken: String = signInResponse.body()!!.asJsonObject["accesstoken"].asString

                        setAccessToken(accessToken)
                        setRefreshToken(refreshToken)
                        // The user ID comes from the access token through RmJwtHandler and is
                        // parsed through its string form, so a non-numeric value throws
                        // NumberFormatException after both tokens are already saved.
                        setCurrentUserId(RmJwtHandler.getUserId(accessToken).toString().toInt())

                        return@flatMap getProfile(getCurrentUserId().toString())
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())

                    } else {

                        // Each step throws its own exception type so the caller can tell which
                        // stage failed.
                        throw CustomExceptions.SignInException("Sign in request failed.")
                    }
                }
                .flatMap { profileResponse: Response<ProfileResponse> ->
                    if (profileResponse.isSuccessful && profileResponse.body() != null) {

                        val currentUserProfile: ProfileResponse = profileResponse.body()!!

                        // The profile is saved before the vehicle lookup starts, so it persists
                        // even if allocation fails later.
                        setCurrentUserProfile(currentUserProfile)

                        return@flatMap vehicleByOnboardDeviceId(getOnBoardDeviceID().toString())
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())

                    } else {

                        throw CustomExceptions.ProfileRequestException("Profile request failed.")
                    }
                }
                .flatMap { getVehicleResponse: Response<List<GetVehiclesByOnBoardIdResponse>> ->
                    if (getVehicleResponse.isSuccessful && getVehicleResponse.body() != null && getVehicleResponse.body()!!.isNotEmpty()) {

                        // Only the first vehicle counts and a null ID is stored as 0; for example,
                        // a body of [{id=null}, {id=7}] stores 0, not 7.
                        setVehicleID(getVehicleResponse.body()!![0].id ?: 0)

                        // The allocation reads back the vehicle ID just stored, so it always
                        // matches what the rest of the app will use.
                        return@flatMap allocateVehicle(getCurrentUserId().toString(),
                                VehicleApiResource.VehicleAllocationRequestBody(getVehicleID()))
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())

                    } else {

                        throw CustomExceptions.GetVehicleException("Unable to find vehicle with the chosen onboard device ID.")
                    }
                }
                .flatMapCompletable { allocateVehicleResponse: Response<JsonElement> ->
                    if (allocateVehicleResponse.isSuccessful && allocateVehicleResponse.body() != null && allocateVehicleResponse.body()!!.isJsonObject) {

                        // Success requires a JSON object body; a 2xx status with a JSON array or
                        // no body fails with the same SignInException type as a failed sign-in.
                        Completable.complete()

                    } else {

                        throw CustomExceptions.SignInException("Login driver request failed.")
                    }
                }
    }

    /**
     * Returns an unexecuted Retrofit Call with no logging, so nothing is sent until the caller
     * executes or enqueues it.
     */
    override fun refreshAccessToken(refreshRequest: RefreshAccessToken.RefreshAccessTokenRequest): Call<JsonElement> {
        return mApiHelper.refreshAccessToken(refreshRequest)
    }

    /**
     * The vehicle ID is read at call time, so uploads made before loginDriver stores one carry
     * whatever value preferences hold.
     */
    override fun sendVehicleLocation(location: Location, currentTime: String): Single<Response<JsonElement>> {

        return uploadVehicleLocation(VehicleApiResource.UploadVehicleLocation(
                GeoJsonLocationRequest.Mapper.fromLocation(location),
                currentTime,
                getVehicleID()))
    }

    override fun uploadVehicleLocation(vehicleLocationUploadBody: VehicleApiResource.UploadVehicleLocation): Single<Response<JsonElement>> {
        return mApiHelper.uploadVehicleLocation(vehicleLocationUploadBody).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Vehicle Location Post")
            return@map response
        }
    }

    /**
     * getVehicleID is evaluated once, when this method builds the chain, so every repeat and retry
     * queries that same vehicle, and a new vehicle needs a new subscription. Each pass fetches all
     * pages, converts each assignment to a Ride, then writes them to the database.
     */
    override fun pollWorkAssignments(delay: Long): Observable<Boolean> {


        return  getAllWorkAssignments(getVehicleID())
                .flatMapObservable { workAssignments: List<WorkAssignment> ->
                    Observable.fromIterable(workAssignments)
                }
                .map { workAssignment: WorkAssignment ->
                    Ride.Mapper.fromWorkAssignment(workAssignment)
                }
                .toList()
                .flatMapObservable { rides: List<Ride> ->

                    if (rides.isNotEmpty()) {

                        mDbHelper.insertRidesDb(rides).doOnError { throwable: Throwable -> throwable.printStackTrace() }

                    } else {

                        mDbHelper.deleteAllRides().doOnError { throwable: Throwable -> throwable.printStackTrace() }
                    }
                }
                .repeatWhen { completed -> completed.delay(delay, TimeUnit.SECONDS) }
                .retryWhen { errors -> errors.delay(delay, TimeUnit.SECONDS) }
    }

    /**
     * Unlike pollWorkAssignments, this runs once and always inserts, even an empty list, so stored
     * rides are never deleted here. Each emission of the insert is then followed by a read of the
     * stored rides grouped as RideShareTrip values.
     */
    override fun refreshWorkAssignments(): Observable<List<RideShareTrip>> {

        val vehicleId: Int = getVehicleID()

        // Fetch all work assignments
        return getAllWorkAssignments(vehicleId) // Map to rides
                .flatMapObservable { workAssignments: List<WorkAssignment> ->
                    Observable.fromIterable(workAssignments)
                }
                .map { workAssignment: WorkAssignment ->
                    Ride.Mapper.fromWorkAssignment(workAssignment)
                }
                .toList()
                // Map to Observable
                .flatMapObservable { rides: List<Ride> ->

                    // Insert into DB
                    mDbHelper.insertRidesDb(rides).doOnError { throwable: Throwable -> throwable.printStackTrace() }
                }
                // Grab DB RideShares
                .flatMap { getRideShares() }
    }

    /**
     * Fetches pages 1, 2, 3 and so on with a page size of 100, one request at a time so the pages
     * arrive in order. The first page with fewer than 100 items, or with no body (counted as 0),
     * ends the loop and is still included. For example, 250 assignments take pages of 100, 100 and
     * 50, which are joined into one list of 250. Exactly 200 takes a third request that returns 0.
     * Any failed request, an error status included, fails the whole Maybe.
     */
    override fun getAllWorkAssignments(vehicleId: Int): Maybe<List<WorkAssignment>> {

        // Fetch, map, and aggregate pages until the last page is retrieved
        return Observable.range(1, Int.MAX_VALUE)
                .concatMap { currentPage: Int ->

                    // Fetch the work assignments by page
                    return@concatMap getWorkAssignments(vehicleId,
                            100,
                            currentPage)
                }
                .map { response: Response<List<WorkAssignment>> ->
                    if (!response.isSuccessful) throw IllegalStateException("Work assignments request failed.")
                    response
                }
                // A page shorter than the page size is the last one
                .takeUntil(Predicate { response: Response<List<WorkAssignment>> ->
                    (response.body()?.size ?: 0) < 100
                })
                .map { response: Response<List<WorkAssignment>> ->
                    response.body() ?: listOf()
                }
                .reduce { workAssignments1: List<WorkAssignment>, workAssignments2: List<WorkAssignment> ->
                    workAssignments1 + workAssignments2
                }
    }

    /**
     * Pages are requested one by one by getAllWorkAssignments, so each page is logged separately
     * under the same label.
     */
    override fun getWorkAssignments(vehicleId: Int, limit: Int, page: Int): Observable<Response<List<WorkAssignment>>> {
        return mApiHelper.getWorkAssignments(vehicleId, limit, page).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Get Work Assignments")
            return@map response
        }
    }


    /**
     * Each round reads the stored rides once and groups them into trips through
     * RideShareTrip.Mapper. It repeats delay seconds after every round and retries after errors
     * with the same delay, so the Flowable keeps emitting until it is disposed.
     */
    override fun pollRideShares(delay: Long): Flowable<List<RideShareTrip>> {
        return mDbHelper.getRidesSingle()
                .map { rides: List<Ride> -> RideShareTrip.Mapper.fromRides(rides) }
                .repeatWhen { completed -> completed.delay(delay, TimeUnit.SECONDS) }
                .retryWhen { errors -> errors.delay(delay, TimeUnit.SECONDS) }
    }

    override fun getRideShares(): Observable<List<RideShareTrip>> {
        return mDbHelper.getRides().map { rides: List<Ride> -> RideShareTrip.Mapper.fromRides(rides) }
    }

    /**
     * Gives the address of the first trip after grouping, or an empty string when there are no
     * trips or that trip's address is null.
     */
    override fun getNextRideAddress(): Single<String> {
        return mDbHelper.getRidesSingle()
                .map { rides: List<Ride> -> RideShareTrip.Mapper.fromRides(rides) }
                .map { rideShares: List<RideShareTrip> ->
                    if (rideShares.isNotEmpty()) {
                        rideShares[0].address ?: ""
                    } else {
                        ""
                    }
                }
    }

    override fun getTripsWithRidesAndSeats(tripIds: List<Int>): Observable<List<TripWithRidesAndSeats>> {
        return mDbHelper.getTripsWithRidesAndSeats(tripIds)
    }

    /**
     * When offline, or when every seat's aids were fetched already, the input rides are returned
     * as they are. When online, each seat's mobility
     * aids are fetched in order within a ride, while rides run concurrently through flatMap.
     * Because of that, the returned list may not follow the input order.
     */
    override fun getMobilityAidsForAllSeats(rides: List<Ride>): Single<List<Ride>> {

        // If network is connected and a seat's aids are still to fetch: once fetched and stored,
        // they are not fetched again, so storing them doesn't start another round
        return if (NetworkUtils.isNetworkConnected(mContext) && rides.any { ride -> ride.seats.any { !it.mobilityAidsFetched } }) {

            // Convert rides to observable
            Observable.fromIterable(rides)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    // Flat map each ride's seats to list of Pair of mobilityAids and corresponding seat
                    .flatMap { ride: Ride ->
                        Observable.fromIterable(ride.seats)
                                .concatMap { seat: Seat ->
                                    getSeatMobilityAids(ride.itineraryId.toString(), seat.id)
                                            .map { response -> Pair(response.body() ?: listOf(), seat) }
                                }
                                .toList()
                                .map { mobilityAidsAndSeats -> Pair(ride, mobilityAidsAndSeats) }
                                .toObservable()
                    }
                    // Attach the mobility aids to their seats
                    .map { rideWithMobilityAids: Pair<Ride, List<Pair<List<MobilityAid>, Seat>>> ->
                        for ((mobilityAids, seat) in rideWithMobilityAids.second) {
                            // The Seat objects from the input rides are mutated in place, so the
                            // caller's rides change too; a seat whose response had no body is
                            // still marked fetched, with an empty list.
                            seat.mobilityAids = mobilityAids
                            seat.mobilityAidsFetched = true
                        }
                        // The ride is returned as it came in, carrying its seats' new aids.
                        rideWithMobilityAids.first
                    }
                    .toList()
                    .flatMap { updatedRides: List<Ride> ->

                        // Aggregate all rides' seats into one list
                        val updatedSeats: ArrayList<Seat> = arrayListOf()

                        // Seats from every ride are flattened into one list so a single database
                        // update writes them all.
                        for (ride: Ride in updatedRides) {
                            updatedSeats.addAll(ride.seats)
                        }

                        // Persist seats locally
                        updateLocalSeats(updatedSeats)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.ui())
                                .doOnError { throwable: Throwable -> throwable.printStackTrace() }
                                .subscribe({ }, { })

                        // Return updated rides
                        Single.just(updatedRides)
                    }

        } else {
            // Otherwise, simply return original rides
            Single.just(rides.toMutableList())
        }
    }

    override fun updateRideStatusServer(itineraryId: Int, journeyId: Int, tripId: Int, tripStatusUpdateBody: TripStatusUpdateRequest): Single<Response<JsonElement>> {
        return mApiHelper.updateRideStatusServer(itineraryId, journeyId, tripId, tripStatusUpdateBody).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Trip Status Update")
            return@map response
        }
    }

    /**
     * Only the ride's tripId selects the row to update; the other fields of the passed ride are
     * not used.
     */
    override fun updateLocalRideStatus(ride: Ride, newStatus: String): Single<Int> {
        return mDbHelper.updateRideStatus(ride.tripId, newStatus)
    }

    override fun updateLocalRides(rides: List<Ride>): Single<Boolean> {
        return mDbHelper.updateRides(rides)
    }

    override fun updateLocalSeats(seats: List<Seat>): Single<Boolean> {
        return mDbHelper.updateSeats(seats)
    }

    override fun updateSeatPaymentType(reservationId: Int, seatId: Int, seatPaymentActionUpdateRequest: SeatPaymentActionUpdateRequest): Single<Response<JsonElement>> {
        return mApiHelper.updateSeatPaymentType(reservationId, seatId, seatPaymentActionUpdateRequest).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Payment Type Patch")
            return@map response
        }
    }

    override fun getSeatMobilityAids(itineraryId: String, seatId: Int): Observable<Response<List<MobilityAid>>> {
        return mApiHelper.getSeatMobilityAids(itineraryId, seatId).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Get Mobility Aids")
            return@map response
        }
    }

    /**
     * The abbreviation is set on the shared interceptor instance before the async reset starts, so
     * the reset uses the currently stored agency, or null when none is stored. AgencyUrlCallback
     * receives the emitter that completes this Single.
     */
    override fun reconfigureAgencyUrlInterceptor(): Single<String> {
        return Single.create { singleSubscriber: SingleEmitter<String> ->
            AgencyInfoUrlInterceptor.getInstance().agencyAbbr = getAgency()?.abbreviation
            AgencyInfoUrlInterceptor.getInstance().resetAgencyUrlAsync(AgencyUrlCallback(singleSubscriber))
        }
    }


    /**
     * Bridges the callback-based AgencyInfo API into a Single: the list reaches onSuccess or the
     * error reaches onError, then each model is converted to an Agency.
     */
    fun getAgenciesRest(): Single<List<Agency>> {
        return Single.create<List<AgencyInfoModel>> { singleSubscriber: SingleEmitter<List<AgencyInfoModel>> ->
            AgencyInfo.getAllAgenciesAsync(object : AgencyInfo.GotAgenciesCallback {
                override fun gotAgencies(agencies: List<AgencyInfoModel>) {
                    singleSubscriber.onSuccess(agencies)
                }

                override fun onError(error: Throwable) {
                    singleSubscriber.onError(error)
                }
            })
        }
                .map { it -> mapAgencyResponseToAgencyModel(it) }
    }


    /**
     * Each needs-seeding flag from the database is passed to SeedAgenciesFunction together with
     * this manager, and concatMap handles one flag at a time, keeping the messages in order.
     */
    override fun seedAgencies(): Flowable<String> {

        return mDbHelper.doesAgencyDbNeedSeeding()
                .concatMap(SeedAgenciesFunction(this))
    }

    override fun getAllAgencies(): Flowable<List<Agency>> {
        return mDbHelper.getAllAgencies()
    }

    override fun getClosestAgencies(location: Location, radius: Double): Single<List<Agency>> {
        return mDbHelper.getClosestAgencies(location, radius)
    }

    /**
     * Emits a status message for each needs-seeding flag, or a single message when no agency is
     * stored.
     */
    override fun seedBusinessRules(): Flowable<String> {

        // The agency is read once, when this method is called, so a later agency change needs a
        // new call.
        val agencyAbbreviation: String? = getAgency()?.abbreviation

        return if (agencyAbbreviation != null) {

            mDbHelper.doesBusinessRuleDbNeedSeeding()
                    .concatMap { needsSeeding: Boolean ->
                        if (needsSeeding) {
                            // Requests the rules for the stored agency with an empty category list
                            // and a null limit, then stores the response body and reports the
                            // update.
                            loadBusinessRules(listOf(), agencyAbbreviation, null, "")
                                    .flatMap { response: Response<JsonElement> -> mDbHelper.insertBusinessRules(response.body()) }
                                    .map { "Business rules updated." }
                                    .toFlowable()
                        } else {
                            // When no seeding is needed, the message still arrives after a 500 ms
                            // delay.
                            Flowable.just("Business rules up to date.")
                                    .delay(500, TimeUnit.MILLISECONDS)
                        }
                    }

        } else {

            // The message comes from string resources, so it follows the device language.
            Flowable.just(mContext.getString(R.string.msg_no_agency_selected_business_rule))
                    .delay(500, TimeUnit.MILLISECONDS)
        }
    }

    override fun loadBusinessRules(categories: List<String>, agency: String, limit: Int?, order: String): Single<Response<JsonElement>> {
        return mApiHelper.loadBusinessRules(categories, agency, limit, order).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Get Business Rules")
            return@map response
        }
    }

    /**
     * Only the first stored row is used; an empty table throws here, which surfaces as an error of
     * the Single.
     */
    override fun getBusinessRules(): Single<BusinessRules> {
        return mDbHelper.getAllBusinessRules(mGson)
                .map { businessRules: List<BusinessRules> ->
                    if (businessRules.isEmpty()) {
                        throw IllegalStateException("No business rules found.")
                    }
                    businessRules
                }
                .map { businessRules: List<BusinessRules> ->
                    businessRules[0]
                }
    }


    /**
     * A single request for up to 100 payment actions is made, and only those that the stored
     * business rules name as payment types or no-show reasons replace the table.
     */
    override fun seedPaymentActions(): Flowable<String> {

        // Each needs-seeding flag is passed to PaymentActionsSeedStep with this manager, and
        // concatMap handles one at a time.
        return mDbHelper.doesPaymentActionDbNeedSeeding()
                .concatMap(PaymentActionsSeedStep(this))
    }

    override fun getPaymentActionsRest(perPage: Int): Single<Response<List<PaymentAction>>> {
        return mApiHelper.getPaymentActionsRest(perPage).map { response ->
            RmLogger.getInstance(mContext).logRestResponse(response, "Get Payment Actions")
            return@map response
        }
    }

    /**
     * Returns LiveData from the database instead of an Rx type, so observers follow the table
     * through the Android lifecycle.
     */
    override fun getAllPaymentActions(): LiveData<List<PaymentAction>> {
        return mDbHelper.getAllPaymentActions()
    }


    /**
     * Keeps the input order and produces one Agency per model; an empty input gives an empty list.
     */
    private fun mapAgencyResponseToAgencyModel(response: List<AgencyInfoModel>) : List<Agency> {

        val agencies: MutableList<Agency> = mutableListOf()

        for (model: AgencyInfoModel in response) {

            val agencyCenterPoint = model.agency.agencyCenterPoint

            // Agencies without a center point get a null location, so anything that uses
            // Agency.location must handle null.
            val location: Location? = if (agencyCenterPoint != null) {

                // Only latitude and longitude are set on this Location; its other fields keep
                // their defaults.
                Location("").apply {
                    latitude = agencyCenterPoint.latitude
                    longitude = agencyCenterPoint.longitude
                }

            } else {
                null
            }

            agencies.add(Agency(
                    abbreviation = model.agency.agencyAbbreviation,
                    name = model.agency.agencyName,
                    location = location))
        }

        // Returns a read-only copy, so callers can't add to the built list.
        return agencies.toList()
    }




    /**
     * Map requests pass straight to MapboxHelper with no logging or scheduling here.
     */
    override fun getRouteBetween(origin: Location?, destination: Point?, waypoints: List<Point>?): Single<List<DirectionsRoute>> {
        return mMapboxHelper.getRouteBetween(origin, destination, waypoints)
    }

    override fun downloadOfflineMap(businessRules: BusinessRules): Flowable<String> {
        return mMapboxHelper.downloadOfflineMap(businessRules)
    }

    /**
     * Returns nothing, so any optimized route shows up only through MapboxHelper itself.
     */
    override fun getOptimizedRoute(workAssignments: List<WorkAssignment>) {
        mMapboxHelper.getOptimizedRoute(workAssignments)
    }

}
