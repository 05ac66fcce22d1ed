/*
 * A bottom sheet fragment whose show adds itself in a fragment transaction and logs an
 * IllegalStateException to Crashlytics instead of letting it crash the app.
 */
package com.quatelin.driveby.utils.views

import androidx.fragment.app.FragmentManager
import com.crashlytics.android.Crashlytics
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RmBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()?.add(this, tag)?.commit()
        } catch (ex: IllegalStateException) {
            Crashlytics.logException(ex)
        }
    }
}
