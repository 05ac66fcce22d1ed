/*
 * Answers HTTP 401 challenges from OkHttp by refreshing the access token once and replaying the
 * request with the new token. It reads the refresh token, user id and agency abbreviation from the
 * shared preferences helper and calls the refresh endpoint synchronously through the API held by
 * ApiHelperHolder. It then stores the returned token and builds the retry. Returning null tells
 * OkHttp to stop and deliver the 401 to the caller.
 */
package com.quatelin.driveby.data.remote

import com.quatelin.driveby.data.local.prefs.PreferencesHelper
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

class TokenAuthenticator @Inject constructor(private val mPreferencesHelper: PreferencesHelper,
                                             private val mApiHelperHolder: ApiHelperHolder) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (mApiHelperHolder.api == null) {
            // api wrapper not created yet
            return null
        }
        // Only the first 401 in a chain is handled. A replayed request that fails again has a
        // prior response and passes through, which stops a refresh loop.
        if (response.code() == 401 && response.priorResponse() == null) {
            val hasAuthorizationToken = hasBearerAuthorizationToken(response)
            if (!hasAuthorizationToken) {
                return null
            }

            if (hasAuthorizationToken) {
                // item to refresh will be the access token

                mPreferencesHelper.setAccessToken(null)
                val refreshedTokenResponse = mApiHelperHolder.api
                    ?.refreshAccessToken(RefreshAccessToken.RefreshAccessTokenRequest(
                        "refresh_token",
                        mPreferencesHelper.refreshToken,
                        mPreferencesHelper.currentUserId,
                        mPreferencesHelper.agency?.abbreviation))?.execute()
                val responseBody = refreshedTokenResponse?.body()
                if (responseBody != null && refreshedTokenResponse?.code() == 200) {
                    // Expects a JSON object with a token field; if that field is missing, the next
                    // line throws.
                    val token = responseBody.asJsonObject.get("token")
                    val tokenString = token.asString
                    // The token is saved before the retry is built, so later requests can read it.
                    // The retry copies the rm-app-session-id header and throws
                    // NullPointerException if the original request lacked it.
                    mPreferencesHelper.setAccessToken(tokenString)
                    // complete the request by adding new token to request object and building request

                    val retryRequest = response.request()
                        .newBuilder()
                        .removeHeader("Authorization")
                        .build()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer: $tokenString")
                        .addHeader("rm-app-session-id", response.request().header("rm-app-session-id") ?: throw NullPointerException())
                        .build()
                    return retryRequest
                }
                return null
            }
        }
        return null
    }

    private fun hasBearerAuthorizationToken(response: Response?): Boolean {
        if (response != null) {
            val authorizationToken: String? = response.request().header("Authorization")

            return authorizationToken?.startsWith("Bearer: ") ?: false
        }
        return false
    }
}
