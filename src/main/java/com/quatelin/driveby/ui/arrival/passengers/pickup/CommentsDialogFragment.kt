/*
 * Bottom sheet that shows one passenger's name and comments, with a close button that dismisses
 * it. Callers build it with newInstance, which stores both texts in the arguments bundle.
 * onCreateView inflates the layout and fills the texts from that bundle. onViewCreated waits for
 * the first layout pass, then sets the sheet's peek height to the window height.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatelin.driveby.R

class CommentsDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val NAME = "NAME"
        const val COMMENTS = "COMMENTS"

        /**
         * Passing the texts as arguments rather than as constructor parameters lets them survive
         * when the system recreates the fragment.
         */
        fun newInstance(name: String, comments: String): CommentsDialogFragment {
            val mFragment = CommentsDialogFragment()
            val bundle = Bundle()
            bundle.putString(NAME, name)
            bundle.putString(COMMENTS, comments)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    private lateinit var mNameText: TextView
    private lateinit var mCommentsText: TextView
    private lateinit var mCloseButton: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_comments, container, false)
        mNameText = view.findViewById(R.id.text_passenger_name)
        mCommentsText = view.findViewById(R.id.text_comments)
        mCloseButton = view.findViewById(R.id.btn_close)

        // If an argument is missing, the text the layout already defines is kept.
        arguments?.getString(NAME)?.let { mNameText.text = it }
        arguments?.getString(COMMENTS)?.let { mCommentsText.text = it }

        mCloseButton.setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once laid out, set the sheet's peek height to the full window height
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes this run only once; if it stayed, every
                    // later layout pass would collapse the sheet again.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val dialog = dialog as BottomSheetDialog?
                    dialog?.window?.decorView?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                        BottomSheetBehavior.from(it).apply {
                            state = BottomSheetBehavior.STATE_COLLAPSED
                            // With the peek height equal to the whole decor view height, the
                            // collapsed state already shows all of the content.
                            dialog?.window?.decorView?.height?.let { height -> peekHeight = height }
                        }
                    }
                }
            })
    }

}
