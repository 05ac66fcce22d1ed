/*
 * Builds NavDirections for the three actions that leave the nearby-agencies screen, each holding
 * only an action id and no arguments; the private constructor means these companion functions are
 * the only way to use it.
 */
package com.quatelin.driveby.ui.select_agency.nearby_agencies

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quatelin.driveby.R

class NearbyAgenciesListFragmentDirections private constructor() {
    companion object {
        fun actionNearbyAgenciesListFragmentToAllAgenciesListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nearbyAgenciesListFragment_to_allAgenciesListFragment)

        fun actionNearbyAgenciesListFragmentToAllAgenciesListFragmentPopStack(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nearbyAgenciesListFragment_to_allAgenciesListFragment_popStack)

        fun actionNearbyAgenciesListFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nearbyAgenciesListFragment_to_loginFragment)
    }
}
