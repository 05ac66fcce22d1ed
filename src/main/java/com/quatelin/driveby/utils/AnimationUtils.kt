/*
 * Slide and bobbing animations for views, built on each view's ViewPropertyAnimator in 300 ms
 * steps; every call cancels the running animation first, so the newest call wins.
 */
package com.quatelin.driveby.utils

import android.view.View

object AnimationUtils {

    private const val DURATION = 300L

    @JvmStatic
    fun slideDownIn(view: View) = slideIn(view, -1)

    @JvmStatic
    fun slideUpIn(view: View) = slideIn(view, 1)

    @JvmStatic
    fun slideUpOut(view: View) = slideOut(view, -1)

    @JvmStatic
    fun slideDownOut(view: View) = slideOut(view, 1)

    /**
     * Makes the view visible, sliding in from above (-1) or below (1).
     */
    private fun slideIn(view: View, from: Int) {
        // Cancelling keeps a pending slide-out end action from hiding the view again.
        view.animate().cancel()
        view.visibility = View.VISIBLE
        // Starts one view height away, e.g. -120 px for a 120 px view coming from above; an
        // unmeasured view has height 0 and just appears.
        view.translationY = from * view.height.toFloat()
        view.animate().translationY(0f).setDuration(DURATION).setListener(null)
    }

    /**
     * Slides the view out upwards (-1) or downwards (1), then hides it.
     */
    private fun slideOut(view: View, to: Int) {
        view.animate().cancel()
        view.animate().translationY(to * view.height.toFloat()).setDuration(DURATION)
            .withEndAction {
                view.visibility = View.GONE
                // Reset so the view sits at its layout position when next shown.
                view.translationY = 0f
            }
    }

    /**
     * While animating, the view bobs up and down by the given height; otherwise it rests.
     */
    @JvmStatic
    fun levitate(view: View, height: Float, animating: Boolean) {
        view.animate().cancel()
        if (animating) {
            view.animate().translationY(-height).setDuration(DURATION * 2)
                .withEndAction {
                    view.animate().translationY(0f).setDuration(DURATION * 2)
                        .withEndAction { levitate(view, height, animating) }
                }
        } else {
            view.translationY = 0f
        }
    }
}
