/*
 * Supplies factory functions that wrap each of this fragment's four navigation action IDs in an
 * ActionOnlyNavDirections, which carries the action ID and no arguments. The private constructor
 * leaves the companion as the only entry point. ClosestAgencyFragment itself navigates by the raw
 * IDs rather than through these.
 */
package com.quatelin.driveby.ui.select_agency.closest_agency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quatelin.driveby.R

class ClosestAgencyFragmentDirections private constructor() {
    companion object {
        fun actionClosestAgencyFragmentToNearbyAgenciesListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_nearbyAgenciesListFragment)

        fun actionClosestAgencyFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_loginFragment)

        fun actionClosestAgencyFragmentToAllAgenciesListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_allAgenciesListFragment)

        fun actionClosestAgencyFragmentToAllAgenciesListFragmentPopStack(): NavDirections =
            ActionOnlyNavDirections(R.id.action_closestAgencyFragment_to_allAgenciesListFragment_popStack)
    }
}
