/*
 * ViewPager whose page swiping can be switched off at runtime through setPageSwipingEnabled.
 * Swiping starts enabled.
 */
package com.quatelin.driveby.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeDisablableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var swipingEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, both touch methods return false, so the pager neither intercepts nor
        // consumes touches. Drags no longer change pages, while child views still receive events.
        return if (swipingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    fun setPageSwipingEnabled(enabled: Boolean) {
        swipingEnabled = enabled
    }
}
