/*
 * Subclasses of this RecyclerView holder fill their row in onBind for an adapter position.
 */
package com.quatelin.driveby.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(position: Int)
}
