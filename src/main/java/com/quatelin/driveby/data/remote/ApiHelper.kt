/*
 * Declares the Retrofit endpoints the app calls, grouped by the service prefix at the start of
 * each path. Each method carries a RequestTag name that is kept at runtime, so it can be read by
 * reflection. Most calls return an RxJava Single or Observable that wraps a Retrofit Response, so
 * HTTP error statuses arrive as values and only transport failures become stream errors.
 * refreshAccessToken is the one exception and returns a plain Call.
 */
package com.quatelin.driveby.data.remote

import com.google.gson.JsonElement
import com.quatelin.driveby.data.models.PaymentAction
import com.quatelin.driveby.data.models.api.MobilityAid
import com.quatelin.driveby.data.models.api.ProfileResponse
import com.quatelin.driveby.data.models.api.SeatPaymentActionUpdateRequest
import com.quatelin.driveby.data.models.api.TripStatusUpdateRequest
import com.quatelin.driveby.data.models.api.VehicleApiResource
import com.quatelin.driveby.data.models.api.WorkAssignment

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * nonspecific rest interface
 */
interface ApiHelper {

    /**
     * The response comes back as raw JsonElement, so the caller parses its shape itself; the user
     * id is a String path segment here, while most other ids are Int.
     */
    @RequestTag("Allocate Vehicle")
    @PATCH("moddriver/api/v1/users/{user_id}/vehicle_allocation")
    fun allocateVehicle(
        @Path("user_id") userId: String,
        @Body vehicleAllocationRequestBody: VehicleApiResource.VehicleAllocationRequestBody
    ): Single<Response<JsonElement>>

    /**
     * per_page caps how many payment actions one response holds; no page index is sent.
     */
    @RequestTag("Get Payment Actions")
    @GET("reservationview/api/v6/payment_actions")
    fun getPaymentActionsRest(@Query("per_page") perPage: Int):
            Single<Response<List<PaymentAction>>>

    @RequestTag("Get Driver Info")
    @GET("profile/api/v1/profile")
    fun getProfile(@Query("user_id") userId: String): Single<Response<ProfileResponse>>

    /**
     * Both ids form one path segment, for example itinerary "42" and seat 3 give
     * .../itinerary/42_seat_3.
     */
    @RequestTag("Get Mobility Aids")
    @GET("attribute/api/v2/object_attributes/itinerary/{itinerary_id}_seat_{seat_id}")
    fun getSeatMobilityAids(
        @Path("itinerary_id") itineraryId: String,
        @Path("seat_id") seatId: Int
    ): Observable<Response<List<MobilityAid>>>

    /**
     * Paged for one vehicle, for example page 2 with per_page 20 asks for that slice of 20
     * assignments.
     */
    @RequestTag("Get Work Assignments")
    @GET("reservationview/api/v7/work_assignments")
    fun getWorkAssignments(
        @Query("vehicle_id") vehicleId: Int,
        @Query("per_page") limit: Int,
        @Query("page") page: Int
    ): Observable<Response<List<WorkAssignment>>>

    /**
     * Retrofit repeats a List query, so categories [a, b] are sent as categories=a&categories=b,
     * and a null limit is left out of the URL.
     */
    @RequestTag("Get Business Rules")
    @GET("businessrules/api/v1/rules")
    fun loadBusinessRules(
        @Query("categories") categories: List<String>,
        @Query("agency") agency: String,
        @Query("limit") limit: Int?,
        @Query("order") order: String
    ): Single<Response<JsonElement>>

    /**
     * This call returns a Call rather than an Rx type, so it can be executed synchronously.
     */
    @RequestTag("Driver Refresh Token")
    @POST("authentication/api/v1/token")
    fun refreshAccessToken(
        @Body refreshRequest: RefreshAccessToken.RefreshAccessTokenRequest
    ): Call<JsonElement>

    @RequestTag("Driver Login")
    @POST("moddriver/api/v1/signin")
    fun signInDriverNetwork(@Body request: SignIn.SignInRequest):
            Single<Response<JsonElement>>

    /**
     * It takes no parameters, so the user is identified only by request headers such as the
     * Authorization value that HeaderInterceptor adds.
     */
    @RequestTag("Driver Logout")
    @DELETE("moddriver/api/v1/signout")
    fun signOutDriver(): Single<Response<JsonElement>>

    /**
     * Patches one trip, addressed by its itinerary, journey and trip ids.
     */
    @RequestTag("Trip Status Update")
    @PATCH("itinerary/api/v2/itineraries/{itinerary_id}/journeys/{journey_id}/trips/{trip_id}")
    fun updateRideStatusServer(
        @Path("itinerary_id") itineraryId: Int,
        @Path("journey_id") journeyId: Int,
        @Path("trip_id") tripId: Int,
        @Body tripStatusUpdateBody: TripStatusUpdateRequest
    ): Single<Response<JsonElement>>

    /**
     * Changes the payment action of one seat within a reservation.
     */
    @RequestTag("Payment Type Patch")
    @PATCH("reservation/api/v6/reservations/{reservation_id}/seats/{seat_id}")
    fun updateSeatPaymentType(
        @Path("reservation_id") reservationId: Int,
        @Path("seat_id") seatId: Int,
        @Body seatPaymentActionUpdateRequest: SeatPaymentActionUpdateRequest
    ): Single<Response<JsonElement>>

    /**
     * Posts the vehicle's current location.
     */
    @RequestTag("Vehicle Location Post")
    @POST("region/api/v3/vehicle_locations")
    fun uploadVehicleLocation(@Body vehicleLocationUploadBody: VehicleApiResource.UploadVehicleLocation):
            Single<Response<JsonElement>>

    /**
     * The lookup by device id returns a list, which may hold zero or several vehicles.
     */
    @RequestTag("Get Vehicles")
    @GET("region/api/v2/vehicles")
    fun vehicleByOnboardDeviceId(@Query("onboard_device_id") onBoardDeviceId: String):
            Single<Response<List<VehicleApiResource.GetVehiclesByOnBoardIdResponse>>>


}
