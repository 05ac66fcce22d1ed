package com.quatelin.driveby.data.remote

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Usage: added to ApiHelper interface calls
 * {@link com.quatelin.driveby.data.remote.ApiHelper}
 * @param value - name tag of the request
 */
@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Runtime retention lets the tag be read by reflection from the called method.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestTag(val value: String)
