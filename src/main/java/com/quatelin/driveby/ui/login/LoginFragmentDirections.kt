/*
 * Gives a typed NavDirections for the single action from the login screen to the closest-agency
 * screen.
 */
package com.quatelin.driveby.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quatelin.driveby.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToClosestAgencyFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginFragment_to_closestAgencyFragment)
        }
    }
}
