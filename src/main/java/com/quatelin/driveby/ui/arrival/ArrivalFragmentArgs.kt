/*
 * Carries the trip and current location into the arrival screen. toBundle writes each one under a
 * fixed key, and fromBundle reads the same keys back into a new ArrivalFragmentArgs, so the key
 * strings must match on both sides. Each side picks Parcelable or Serializable storage by type.
 * fromBundle rejects a missing or null argument with IllegalArgumentException.
 */
package com.quatelin.driveby.ui.arrival

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.quatelin.driveby.data.models.RideShareTrip
import java.io.Serializable

data class ArrivalFragmentArgs(
  val rideShareTrip: RideShareTrip,
  val currentLocation: Location
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch;
    // Parcelable wins when a type implements both.
    if (Parcelable::class.java.isAssignableFrom(RideShareTrip::class.java)) {
      result.putParcelable("rideShareTrip", this.rideShareTrip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RideShareTrip::class.java)) {
      result.putSerializable("rideShareTrip", this.rideShareTrip as Serializable)
    } else {
      throw UnsupportedOperationException(RideShareTrip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Location implements Parcelable in the Android SDK, so this branch stores it.
    if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
      result.putParcelable("currentLocation", this.currentLocation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
      result.putSerializable("currentLocation", this.currentLocation as Serializable)
    } else {
      throw UnsupportedOperationException(Location::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArrivalFragmentArgs {
      // Set before any read so that parcelled app classes such as RideShareTrip are rebuilt with
      // this app's class loader.
      bundle.setClassLoader(ArrivalFragmentArgs::class.java.classLoader)
      val __rideShareTrip : RideShareTrip?
      if (bundle.containsKey("rideShareTrip")) {
        if (Parcelable::class.java.isAssignableFrom(RideShareTrip::class.java) ||
            Serializable::class.java.isAssignableFrom(RideShareTrip::class.java)) {
          // The nullable cast lets a stored null pass through to the explicit check below, which
          // turns it into a descriptive IllegalArgumentException.
          __rideShareTrip = bundle.get("rideShareTrip") as RideShareTrip?
        } else {
          throw UnsupportedOperationException(RideShareTrip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rideShareTrip == null) {
          throw IllegalArgumentException("Argument \"rideShareTrip\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so an absent key fails here instead of producing an empty trip.
        throw IllegalArgumentException("Required argument \"rideShareTrip\" is missing and does not have an android:defaultValue")
      }
      val __currentLocation : Location?
      if (bundle.containsKey("currentLocation")) {
        if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
            Serializable::class.java.isAssignableFrom(Location::class.java)) {
          __currentLocation = bundle.get("currentLocation") as Location?
        } else {
          throw UnsupportedOperationException(Location::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentLocation == null) {
          throw IllegalArgumentException("Argument \"currentLocation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentLocation\" is missing and does not have an android:defaultValue")
      }
      return ArrivalFragmentArgs(__rideShareTrip, __currentLocation)
    }
  }
}
