/*
 * Declares getter and setter pairs for session and app state kept by an implementation.
 * Reference-typed values are nullable, so callers must handle their absence. The vehicle id and
 * the logged-in mode are plain ints, so they always yield a value.
 */
package com.quatelin.driveby.data.local.prefs;

import android.location.Location;
import androidx.annotation.Nullable;
import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.data.models.Agency;
import com.quatelin.driveby.data.models.RideShareTrip;
import com.quatelin.driveby.data.models.api.ProfileResponse;

/**
 * currentUserLoggedInMode is read-only here; it changes only through setCurrentUserLoggedInMode,
 * which takes the enum while the getter yields its Int type.
 *
 * Declared in Java so that its callers can use it both as getX()/setX() functions and as
 * Kotlin properties.
 */
public interface PreferencesHelper {

    @Nullable String getAccessToken();

    void setAccessToken(@Nullable String accessToken);

    /**
     * An Integer rather than an int, so null can be told apart from a user id of 0.
     */
    @Nullable Integer getCurrentUserId();

    void setCurrentUserId(@Nullable Integer userId);

    int getCurrentUserLoggedInMode();

    @Nullable String getRefreshToken();

    void setRefreshToken(@Nullable String refreshToken);

    @Nullable ProfileResponse getCurrentUserProfile();

    void setCurrentUserProfile(@Nullable ProfileResponse profile);

    int getVehicleID();

    void setVehicleID(int id);

    @Nullable String getOnBoardDeviceID();

    void setOnBoardDeviceID(@Nullable String deviceId);

    @Nullable String getSessionId();

    void setSessionId(@Nullable String sessionId);

    @Nullable Agency getAgency();

    void setAgency(@Nullable Agency agency);

    @Nullable String getMapboxDownloadedTileVersion();

    void setMapboxDownloadedTileVersion(@Nullable String tileVersion);

    /**
     * Nullable like getCurrentUserId, so "no last fragment" is null rather than a sentinel number.
     */
    @Nullable Integer getLastFragmentId();

    void setLastFragmentId(@Nullable Integer lastFragId);

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    @Nullable RideShareTrip getArrivalFragRideShare();

    void setArrivalFragRideShare(@Nullable RideShareTrip rideShare);

    @Nullable Location getArrivalFragLocation();

    void setArrivalFragLocation(@Nullable Location location);
}
