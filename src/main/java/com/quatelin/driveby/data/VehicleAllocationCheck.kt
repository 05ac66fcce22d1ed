/*
 * Turns the vehicle allocation HTTP response into a completion signal, so that an Rx chain can
 * continue only when allocation worked; an exception thrown here reaches subscribers as an error.
 */
package com.quatelin.driveby.data

import com.google.gson.JsonElement
import com.quatelin.driveby.utils.CustomExceptions

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import retrofit2.Response

/**
 * Verify that vehicle allocation was successful. If allocation
 * fails, throw an [AllocateVehicleException].
 */
object VehicleAllocationCheck : Function<Response<JsonElement>, CompletableSource> {

    override fun apply(allocateVehicleResponse: Response<JsonElement>) : CompletableSource {
        return when (allocateVehicleResponse.code()) {
            // Only 204 counts as success, so a 200 with a body still throws.
            204 -> Completable.complete()
            else -> throw CustomExceptions.AllocateVehicleException("Could not allocate vehicle to user.")
        }
    }
}
