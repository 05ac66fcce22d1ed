package com.quatelin.driveby.data.remote

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * RequestTagInterceptor
 *
 *
 * A basic interceptor that tags each api request with the value of the @RequestTag annotation
 * applied to its api method, which may then be retrieved in the application interceptor.
 *
 */
class RequestTagInterceptor : Interceptor {
    /**
     * Requests built outside Retrofit carry no Invocation tag and pass through unchanged.
     */
    @Throws(IOException::class)
    public override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request: Request.Builder = original.newBuilder()
        // Try and get the @RequestTag attribute applied to the method, value will populate the tag
        val invocation = original.tag(Invocation::class.java)
        if (invocation != null) {
            val methodName = invocation.method()
            val requestTag = methodName.getAnnotation(RequestTag::class.java)
            // Set the tag to the annotation value when present
            if (requestTag != null) {
                // This fills the Object-keyed tag only, so the Invocation tag, keyed by its own
                // class, stays readable downstream.
                request.tag(requestTag.value)
            }
        }

        val response = chain.proceed(request.build())

        return response
    }

}
