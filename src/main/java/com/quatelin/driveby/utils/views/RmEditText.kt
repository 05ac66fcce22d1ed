/*
 * An EditText that can enter a custom error drawable state alongside its standard error message.
 * showError sets the flag and the message, then refreshDrawableState makes Android call
 * onCreateDrawableState, which merges the error state in.
 */
package com.quatelin.driveby.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.quatelin.driveby.R

class RmEditText : EditText {

    private var shouldShowError: Boolean = false
    private val stateError = intArrayOf(R.attr.state_error)

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Extra slots are reserved so that mergeDrawableStates has room to append the error state.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (shouldShowError) View.mergeDrawableStates(drawableState, stateError)
        return drawableState
    }

    fun showError(shouldShow: Boolean, message: String) {
        shouldShowError = shouldShow

        error = if (shouldShowError) {
            message
        } else null
        refreshDrawableState()
    }
}
