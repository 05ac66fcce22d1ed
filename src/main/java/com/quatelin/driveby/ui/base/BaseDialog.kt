package com.quatelin.driveby.ui.base

import androidx.fragment.app.DialogFragment

/**
 * The base of the full-screen dialogs; they inject themselves.
 */
open class BaseDialog : DialogFragment()
