/*
 * Persists session, agency, vehicle, user and navigation state in one private SharedPreferences
 * file, storing simple values directly and objects as Gson JSON strings. Every setter writes with
 * apply(), so later reads see the change at once while the disk write happens in the background.
 * Several getters map the stored form back: the access token gains a prefix, user id 0 reads as
 * null, and missing JSON reads as null.
 */
package com.quatelin.driveby.data.local.prefs

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import com.google.gson.Gson
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.data.models.api.ProfileResponse
import com.quatelin.driveby.di.PreferenceInfo
import javax.inject.Inject

/**
 * The file name is injected under the PreferenceInfo qualifier, so different bindings can keep
 * separate stores.
 */
class AppPreferencesHelper @Inject constructor(mContext: Context,
                                               private val mGson: Gson,
                                               @PreferenceInfo prefFileName: String)
    : PreferencesHelper {

    private val mPrefs: SharedPreferences = mContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

    /**
     * The token is stored bare and the "Bearer: " prefix is added only on read, so passing this
     * getter's result back into setAccessToken would store the prefix twice.
     */
    override fun getAccessToken(): String? = if (mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null) != null) "Bearer: " + mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null) else null

    /**
     * Writing null removes the key, which makes getAccessToken return null.
     */
    override fun setAccessToken(accessToken: String?) = mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()

    override fun getRefreshToken(): String? = mPrefs.getString(PREF_KEY_REFRESH_TOKEN, null)

    override fun setRefreshToken(refreshToken: String?) = mPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply()

    override fun getSessionId(): String? = mPrefs.getString(PREF_KEY_SESSION_ID, null)

    override fun setSessionId(sessionId: String?) = mPrefs.edit().putString(PREF_KEY_SESSION_ID, sessionId).apply()

    /**
     * With no stored string, Gson.fromJson receives null and returns null.
     */
    override fun getAgency(): Agency? = mGson.fromJson(mPrefs.getString(PREF_KEY_AGENCY_ABREV, null), Agency::class.java)

    override fun setAgency(agency: Agency?) {
        // Passing null stores the JSON text "null", which getAgency also parses back to null.
        mPrefs.edit().putString(PREF_KEY_AGENCY_ABREV, mGson.toJson(agency)).apply()
    }

    override fun getOnBoardDeviceID(): String? = mPrefs.getString(PREF_KEY_ON_BOARD_DEVICE_ID, null)

    override fun setOnBoardDeviceID(deviceID: String?) {
        mPrefs.edit().putString(PREF_KEY_ON_BOARD_DEVICE_ID, deviceID).apply()
    }

    /**
     * Returns 0 when no vehicle has been saved.
     */
    override fun getVehicleID(): Int = mPrefs.getInt(PREF_KEY_VEHICLE_ID, 0)

    override fun setVehicleID(id: Int) {
        mPrefs.edit().putInt(PREF_KEY_VEHICLE_ID, id).apply()
    }

    // 0 is stored as "no user"
    override fun getCurrentUserId(): Int? {
        val uid = mPrefs.getInt(PREF_KEY_CURRENT_USER_ID, 0)
        return if (uid == 0) null else uid
    }

    /**
     * null is written as 0, the same sentinel that getCurrentUserId maps back to null.
     */
    override fun setCurrentUserId(userId: Int?) {
        var userIdDef = userId
        if (userIdDef == null) {
            userIdDef = 0
        }
        mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, userIdDef).apply()
    }

    override fun getCurrentUserProfile(): ProfileResponse? = mGson.fromJson(mPrefs.getString(PREF_KEY_USER_PROFILE, null), ProfileResponse::class.java)

    override fun setCurrentUserProfile(profile: ProfileResponse?) = mPrefs.edit().putString(PREF_KEY_USER_PROFILE, mGson.toJson(profile)).apply()

    /**
     * Falls back to the logged-out mode's type (0) when nothing is stored.
     */
    override fun getCurrentUserLoggedInMode(): Int = mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE,
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.type)

    override fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode) {
        mPrefs.edit()
                .putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.type).apply()
    }

    override fun getMapboxDownloadedTileVersion(): String? = mPrefs.getString(PREF_KEY_TILE_VERSION, null)

    override fun setMapboxDownloadedTileVersion(tileVersion: String?) = mPrefs.edit().putString(PREF_KEY_TILE_VERSION, tileVersion).apply()

    /**
     * An unset key reads as -1 rather than null, although the return type allows null.
     */
    override fun getLastFragmentId(): Int? = mPrefs.getInt(PREF_KEY_LAST_FRAG_ID, -1)

    override fun setLastFragmentId(lastFragId: Int?) {
        // Removing the key, rather than storing a value, is what makes the next read return -1.
        if (lastFragId == null) {
            mPrefs.edit().remove(PREF_KEY_LAST_FRAG_ID).apply()
        } else {
            mPrefs.edit().putInt(PREF_KEY_LAST_FRAG_ID, lastFragId).apply()
        }
    }

    override fun getArrivalFragRideShare(): RideShareTrip? = mGson.fromJson(mPrefs.getString(PREF_KEY_ARRIVAL_RIDE_SHARE, null), RideShareTrip::class.java)

    override fun setArrivalFragRideShare(rideShare: RideShareTrip?) {
        // Removing the entry leaves no JSON behind, so the getter's fromJson call gets null and
        // returns null.
        if(rideShare == null){
            mPrefs.edit().remove(PREF_KEY_ARRIVAL_RIDE_SHARE).apply()
        } else {
            mPrefs.edit().putString(PREF_KEY_ARRIVAL_RIDE_SHARE, mGson.toJson(rideShare)).apply()
        }
    }

    /**
     * The Location is rebuilt from JSON through Gson reflection, not through a Location
     * constructor.
     */
    override fun getArrivalFragLocation(): Location? = mGson.fromJson(mPrefs.getString(PREF_KEY_ARRIVAL_LOCATION, null), Location::class.java)

    override fun setArrivalFragLocation(location: Location?) {
        if(location == null){
            mPrefs.edit().remove(PREF_KEY_ARRIVAL_LOCATION).apply()
        } else {
            mPrefs.edit().putString(PREF_KEY_ARRIVAL_LOCATION, mGson.toJson(location)).apply()
        }
    }

    /**
     * These strings are the on-disk keys; renaming one makes the values already stored under it
     * unreachable.
     */
    companion object {
        private const val PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID"
        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        private const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        private const val PREF_KEY_AGENCY_ABREV = "PREF_KEY_AGENCY_ABREV"
        private const val PREF_KEY_SESSION_ID = "PREF_KEY_SESSION_ID"
        private const val PREF_KEY_ON_BOARD_DEVICE_ID = "PREF_KEY_ON_BOARD_DEVICE_ID"
        private const val PREF_KEY_VEHICLE_ID = "PREF_KEY_VEHICLE_ID"
        private const val PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE"
        private const val PREF_KEY_USER_PROFILE = "PREF_KEY_USER_PROFILE"
        private const val PREF_KEY_TILE_VERSION = "PREF_KEY_TILE_VERSION"
        private const val PREF_KEY_LAST_FRAG_ID = "PREF_KEY_LAST_FRAG_ID"
        private const val PREF_KEY_ARRIVAL_RIDE_SHARE = "PREF_KEY_ARRIVAL_RIDE_SHARE"
        private const val PREF_KEY_ARRIVAL_LOCATION = "PREF_KEY_ARRIVAL_LOCATION"
    }
}
