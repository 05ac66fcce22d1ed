/*
 * Passes each HTTP call through unchanged. The request goes to the logger before the call
 * proceeds, and the response goes to it after the call returns.
 */
package com.quatelin.driveby.data.remote

import android.content.Context
import com.quatelin.logger.RmLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Logs each request and its response to RmLogger, the response under the tag that
 * RequestTagInterceptor put on the request (or its path when it has none).
 */
class RmLoggingInterceptor @Inject constructor(private val mContext: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val logger = RmLogger.getInstance(mContext)
        logger.logRestRequest(request)
        // If proceed throws, the exception leaves intercept here, so a failed call has its request
        // logged but gets no response entry.
        val response = chain.proceed(request)
        logger.logRestResponse(response, (request.tag() as? String) ?: request.url().encodedPath())
        return response
    }
}
