// Stand-in for RxLocation: the served one talks to Google Play services, a host program that isn't here.
// This one answers from Android's LocationManager.
package com.patloew.rxlocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.location.LocationRequest;
import io.reactivex.Maybe;
import io.reactivex.Single;

public class RxLocation {
    private final LocationManager locationManager;

    public RxLocation(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Settings settings() {
        return new Settings();
    }

    public FusedLocation location() {
        return new FusedLocation();
    }

    public class Settings {
        /** True when location is switched on for the request (no resolution dialog here). */
        public Single<Boolean> checkAndHandleResolution(LocationRequest request) {
            return Single.fromCallable(() -> locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        }
    }

    public class FusedLocation {
        /** The newest last known location of the providers, or nothing. */
        @SuppressLint("MissingPermission")
        public Maybe<Location> lastLocation() {
            return Maybe.defer(() -> {
                Location best = null;
                for (String provider : locationManager.getProviders(true)) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
                }
                return best == null ? Maybe.<Location>empty() : Maybe.just(best);
            });
        }
    }
}
