/*
 * Layout manager that reports vertical scroll the list could not absorb, so a caller can react
 * when the user drags past the top or bottom.
 */
package com.quatelin.driveby.utils.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RmOverScrollLinearLayoutManager constructor(
    context: Context?,
    val onOverScrollListener: OnOverScrollListener
) : LinearLayoutManager(context) {

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolledBy = super.scrollVerticallyBy(dy, recycler, state)
        // Leftover scroll: a dy of 40 with 15 consumed leaves 25. A positive value means the end
        // was hit while scrolling down.
        val unConsumedVerticalScroll = dy - scrolledBy

        if (unConsumedVerticalScroll > 0)
            onOverScrollListener.onBottomOverScroll()
        else if (unConsumedVerticalScroll< 0)
            onOverScrollListener.onTopOverScroll()

        return scrolledBy
    }

    interface OnOverScrollListener {

        fun onTopOverScroll() {}

        fun onBottomOverScroll() {}

    }
}
