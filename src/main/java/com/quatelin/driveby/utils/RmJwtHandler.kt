/*
 * Decodes the middle, payload segment of a JWT and returns its user_id claim as a string.
 */
package com.quatelin.driveby.utils

import android.util.Base64
import com.google.gson.JsonParser

object RmJwtHandler {

    private const val USER_ID_CLAIM = "user_id"

    /**
     * The user-id claim of a JWT's payload, or null when the token has none.
     */
    @JvmStatic
    fun getUserId(token: String): Any? {
        // The payload is the second dot-separated part, so a token with no dot throws here.
        val payload = token.split(".")[1]
        val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
        // An absent claim and a JSON null both give null, and any other value is read through
        // asString.
        val claim = JsonParser.parseString(json).asJsonObject.get(USER_ID_CLAIM) ?: return null
        return if (claim.isJsonNull) null else claim.asString
    }
}
