/*
 * Turns touch gestures from an Android GestureDetector into tap and four-way swipe callbacks on an
 * optional listener. The fling handler measures how far the finger travelled on each axis and
 * fires a swipe only when that travel is within a fixed range. Because the two axes are checked
 * separately, one diagonal fling can fire both a horizontal and a vertical callback.
 */
package com.quatelin.driveby.utils.views

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class DetectSwipeGestureListener(
    private var onGestureDetected: OnGestureDetected?
) : GestureDetector.SimpleOnGestureListener() {

    companion object {
        private const val MIN_SWIPE_DISTANCE_X = 100.0
        private const val MAX_SWIPE_DISTANCE_X = 1000.0
        private const val MIN_SWIPE_DISTANCE_Y = 100.0
        private const val MAX_SWIPE_DISTANCE_Y = 1000.0
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        onGestureDetected?.onClick()
        return true // consume event
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        val distanceX = e1.x - e2.x
        val distanceY = e1.y - e2.y
        val x = abs(distanceX)
        val y = abs(distanceY)

        // Travel under 100 or over 1000 pixels on this axis is ignored; for example, e1.x=500 and
        // e2.x=300 give distanceX=200, which is a left swipe.
        if (x in MIN_SWIPE_DISTANCE_X..MAX_SWIPE_DISTANCE_X) {
            if (distanceX > 0) {
                // swipe left
                onGestureDetected?.onSwipeLeft()
            } else {
                // swipe right
                onGestureDetected?.onSwipeRight()
            }
        }

        if (y in MIN_SWIPE_DISTANCE_Y..MAX_SWIPE_DISTANCE_Y) {
            if (distanceY > 0) {
                // swipe up
                onGestureDetected?.onSwipeUp()
            } else {
                // swipe down
                onGestureDetected?.onSwipeDown()
            }
        }

        return true // consume event
    }

    /**
     * Each callback has an empty default, so a listener overrides only the gestures it needs.
     */
    interface OnGestureDetected {
        fun onClick() {}
        fun onSwipeLeft() {}
        fun onSwipeRight() {}
        fun onSwipeUp() {}
        fun onSwipeDown() {}
    }
}
