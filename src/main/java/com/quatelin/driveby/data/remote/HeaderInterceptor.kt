/*
 * OkHttp interceptor that copies each outgoing request, adds identifying headers and passes the
 * copy on. Every request gets a fresh uppercase correlation UUID, the client type, device brand
 * and model, network country code, SIM operator and OS version. The network operator, agency
 * abbreviation and access token are added only when they are present. The app session id is read
 * from preferences; on first use it is generated and stored, so later requests reuse it. Most
 * header names come from string resources, so the injected Context must resolve them.
 */
package com.quatelin.driveby.data.remote

import android.content.Context
import android.os.Build

import com.quatelin.driveby.R
import com.quatelin.driveby.data.local.prefs.PreferencesHelper
import com.quatelin.driveby.utils.DeviceInfoUtil

import java.io.IOException
import java.util.UUID

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    private val mContext: Context,
    private val mPreferencesHelper: PreferencesHelper
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val correlationId = UUID.randomUUID().toString().uppercase()
        val accessToken = mPreferencesHelper.getAccessToken()

        val sessionId: String? = mPreferencesHelper.getSessionId()

        val agency = mPreferencesHelper.getAgency()
        val abbreviation = agency?.abbreviation

        val builder = chain.request().newBuilder()

        builder.addHeader(mContext.getString(R.string.header_correlation_id), correlationId)
            .addHeader(mContext.getString(R.string.header_client_type), mContext.getString(R.string.header_client_type_value))

            // static device data stuff
            .addHeader(mContext.getString(R.string.header_device_brand), DEVICE_BRAND_VALUE)
            .addHeader(mContext.getString(R.string.header_device_model), DEVICE_MODEL_VALUE)
            .addHeader(mContext.getString(R.string.header_network_country_code), NETWORK_COUNTRY_CODE_VALUE)
            .addHeader(mContext.getString(R.string.header_sim_operator), SIM_OPERATOR_VALUE)

            .addHeader(HEADER_OPERATING_SYSTEM, OPERATING_SYSTEM)
            .addHeader(HEADER_OPERATING_SYSTEM_VERSION, Build.VERSION.SDK_INT.toString())

        // add optional network operator header if present
        NETWORK_OPERATOR_VALUE?.let {
            builder.addHeader(mContext.getString(R.string.header_network_operator), it)
        }

        abbreviation?.let {
            builder.addHeader(mContext.getString(R.string.header_agency_abbreviation), it)
        }

        if (sessionId != null) {
            builder.addHeader(mContext.getString(R.string.header_app_session_id), sessionId)
        } else {
            // The id is stored before it is read back, so that later requests, which check
            // preferences first, send the same id.
            mPreferencesHelper.setSessionId(
                UUID.randomUUID().toString()
            )
            builder.addHeader(mContext.getString(R.string.header_app_session_id),
                mPreferencesHelper.getSessionId()!!)
        }

        if (accessToken != null)
            // The token is sent exactly as stored, with no scheme prefix added here.
            builder.addHeader("Authorization", accessToken)

        return chain.proceed(builder.build())
    }

    private val HEADER_OPERATING_SYSTEM = "rm-os"
    private val HEADER_OPERATING_SYSTEM_VERSION = "rm-os-version"
    private val OPERATING_SYSTEM = "Android"
    /**
     * These device values are read once, when the interceptor is constructed, and reused for every
     * request; only the network operator may be null.
     */
    private val DEVICE_BRAND_VALUE: String = Build.BRAND
    private val DEVICE_MODEL_VALUE: String = Build.MODEL
    private val NETWORK_OPERATOR_VALUE: String? = DeviceInfoUtil.getNetworkOperator(mContext)
    private val NETWORK_COUNTRY_CODE_VALUE: String = DeviceInfoUtil.getNetworkCountryCodeIso(mContext)
    private val SIM_OPERATOR_VALUE: String = DeviceInfoUtil.getSimOperator(mContext)

}
