/*
 * Gathers small stateless helpers: reading the device's Android ID, checking a whole email string
 * against the platform email pattern, and closing every open dialog fragment in a fragment tree.
 */
package com.quatelin.driveby.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Patterns
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatelin.driveby.utils.views.RmBottomSheetDialogFragment

object CommonUtils {

    @SuppressLint("all")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Walks the manager's fragments depth-first and dismisses any dialog kind with state loss
     * allowed. It then recurses into each fragment's child manager, so nested dialogs close too. A
     * null manager does nothing.
     */
    fun dismissAllDialogs(fragmentManager: FragmentManager?) {
        fragmentManager?.fragments?.let { fragmentList ->
            for (fragment in fragmentList) {
                when (fragment) {
                    is BottomSheetDialogFragment -> fragment.dismissAllowingStateLoss()
                    is RmBottomSheetDialogFragment -> fragment.dismissAllowingStateLoss()
                    is DialogFragment -> fragment.dismissAllowingStateLoss()
                }
                fragment.childFragmentManager?.let { dismissAllDialogs(it) }
            }
        }
    }

}
