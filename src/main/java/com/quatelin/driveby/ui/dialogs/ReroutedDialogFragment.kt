/*
 * Shows a bottom-sheet notice about a trip change (new trip, cancellation, stop added or removed)
 * and closes it once a timed progress bar fills. newInstance packs the status, an optional address
 * and a duration into the fragment arguments. onCreateView binds the views, reads those arguments
 * back and picks one of three show methods by status. onStart then animates the progress bar from
 * 0 to 100 and dismisses the dialog when the animation ends. The show methods write into the bound
 * views, so they must run after the findViewById calls.
 */
package com.quatelin.driveby.ui.dialogs

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quatelin.driveby.R
import com.quatelin.driveby.utils.views.RmBottomSheetDialogFragment

class ReroutedDialogFragment : RmBottomSheetDialogFragment() {

    lateinit var mReroutedTitle: TextView
    lateinit var mReroutedContent: TextView
    lateinit var mRedirectedAddress: TextView
    lateinit var mDismissText: TextView
    lateinit var mRedirectImage: FloatingActionButton
    lateinit var mProgressBar: ProgressBar
    /**
     * Filled from the arguments in onCreateView and read later by the show methods and onStart.
     */
    var mStatus: Status? = null
    var mNewAddress: String? = null
    var mDuration: Long? = null

    companion object {
        const val STATUS = "STATUS"
        const val NEW_ADDRESS = "NEW_ADDRESS"
        const val SHOW_DURATION = "SHOW_DURATION"

        /**
         * newAddress may be null; duration is in milliseconds, since onStart passes it straight to
         * the animator. The enum goes in with putSerializable because enum classes are
         * Serializable.
         */
        fun newInstance(status: Status, newAddress: String?, duration: Long): ReroutedDialogFragment {
            val fragment = ReroutedDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(STATUS, status)
            bundle.putString(NEW_ADDRESS, newAddress)
            bundle.putLong(SHOW_DURATION, duration)
            fragment.arguments = bundle
            return fragment
        }
    }

    enum class Status {
        NEW, CANCELLED, ADDED, REMOVED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_rerouted, container, false)

        // Assign views values
        mReroutedTitle = view.findViewById(R.id.text_rerouted_title)
        mReroutedContent = view.findViewById(R.id.text_rerouted_content)
        mRedirectedAddress = view.findViewById(R.id.text_redirected_address)
        mDismissText = view.findViewById(R.id.text_dismiss)
        mRedirectImage = view.findViewById(R.id.fab_redirecting)
        mProgressBar = view.findViewById(R.id.progress_dismiss_time)

        // Read arguments
        mStatus = arguments?.getSerializable(STATUS) as Status
        mNewAddress = arguments?.getString(NEW_ADDRESS)
        // getLong returns 0 for a missing key, so mDuration is null only when arguments itself is
        // null; the 3000 ms fallback in onStart covers only that case.
        mDuration = arguments?.getLong(SHOW_DURATION)

        // ADDED and REMOVED share showRerouteView and differ only in the content message passed
        // in.
        mStatus?.let {
            when (it) {
                Status.NEW -> showNewTripView()
                Status.CANCELLED -> showCancelledView()
                Status.ADDED -> showRerouteView(getString(R.string.dialog_msg_stop_added))
                Status.REMOVED -> showRerouteView(getString(R.string.dialog_msg_stop_removed))
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Drives the bar's progress property from 0 to 100 over the duration; with 5000 the bar
        // fills in five seconds and the dialog then dismisses. This runs on every onStart, so
        // coming back to the dialog restarts the countdown from zero.
        val animation = ObjectAnimator.ofInt(mProgressBar, "progress", 0, 100)
        animation.duration = mDuration ?: 3000
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                // not needed
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The safe call skips dismiss when the fragment no longer has a dialog.
                dialog?.dismiss() // automatically dismisses
            }

            override fun onAnimationCancel(animation: Animator?) {
                // not needed
            }

            override fun onAnimationStart(animation: Animator?) {
                // not needed
            }

        })
        animation.start()
    }

    private fun showNewTripView() {
        mReroutedTitle.text = getString(R.string.dialog_title_new_trip)
        mReroutedContent.text = getString(R.string.dialog_msg_beginning_route_to)
        // context!! needs the fragment to be attached, which holds while onCreateView runs.
        mRedirectImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.colorPrimary))
        mRedirectImage.setImageResource(R.drawable.ic_check_white)
        // Sets the raw address here, while showRerouteView formats it into a string resource. When
        // it is null, the view keeps the text from its layout.
        mNewAddress?.let {
            mRedirectedAddress.text = it
        }
        mDismissText.visibility = View.GONE
    }

    private fun showRerouteView(content: String) {
        mReroutedTitle.text = getString(R.string.dialog_title_redirected)
        mReroutedContent.text = content
        mRedirectImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.colorTrueGreen))
        mRedirectImage.setImageResource(R.drawable.ic_redirecting_ice)
        mNewAddress?.let {
            mRedirectedAddress.text = getString(R.string.dialog_msg_redirected_to, it)
        }
        mDismissText.visibility = View.GONE
    }

    private fun showCancelledView() {
        mReroutedTitle.text = getString(R.string.dialog_title_cancelled)
        mReroutedContent.text = getString(R.string.dialog_msg_cancelled)
        mRedirectImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.colorTrueRed))
        mRedirectImage.setImageResource(R.drawable.ic_stop_pink)
        // Only the cancelled view hides the address and shows the dismiss text as a tap-to-close
        // control. The other views hide that text and close when the timer ends.
        mRedirectedAddress.visibility = View.GONE
        mDismissText.visibility = View.VISIBLE
        mDismissText.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
