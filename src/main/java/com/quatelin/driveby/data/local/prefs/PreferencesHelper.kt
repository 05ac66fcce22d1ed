package com.quatelin.driveby.data.local.prefs

import android.location.Location
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.data.models.RideShareTrip
import com.quatelin.driveby.data.models.api.ProfileResponse

/**
 * currentUserLoggedInMode is read-only here; it changes only through setCurrentUserLoggedInMode,
 * which takes the enum while the getter yields its Int type.
 */
interface PreferencesHelper {

    var accessToken: String?

    var currentUserId: Int?

    val currentUserLoggedInMode: Int

    var refreshToken: String?

    var currentUserProfile: ProfileResponse?

    var vehicleID: Int

    var onBoardDeviceID: String?

    var sessionId: String?

    var agency: Agency?

    var mapboxDownloadedTileVersion: String?

    var lastFragmentId: Int?

    fun setCurrentUserLoggedInMode(mode: DataManager.LoggedInMode)

    var arrivalFragRideShare: RideShareTrip?

    var arrivalFragLocation: Location?
}
