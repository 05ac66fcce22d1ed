/*
 * Navigation directions out of the all-agencies list. The only action leads to the login screen
 * and carries no arguments.
 */
package com.quatelin.driveby.ui.select_agency.all_agencies

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quatelin.driveby.R

class AllAgenciesListFragmentDirections private constructor() {
    companion object {

        fun actionAllAgenciesListFragmentToLoginFragment(): NavDirections {
            // Each call returns a new object that holds only the action id and an empty argument
            // bundle.
            return ActionOnlyNavDirections(R.id.action_allAgenciesListFragment_to_loginFragment)
        }
    }
}
