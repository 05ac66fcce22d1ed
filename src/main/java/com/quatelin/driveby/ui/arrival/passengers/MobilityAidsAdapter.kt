/*
 * Shows a list of mobility aids as RecyclerView rows, choosing one of three row layouts per item
 * and falling back to a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType test the same null-or-empty condition, so the placeholder always sits at
 * position 0 and gets the empty layout. Each inner view holder reads the adapter's list at bind
 * time, wraps the item in a new item view model and passes it to its data binding.
 */
package com.quatelin.driveby.ui.arrival.passengers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.driveby.databinding.ItemMobilityAidEmptyViewBinding
import com.quatelin.driveby.databinding.ItemMobilityAidPrimaryBinding
import com.quatelin.driveby.databinding.ItemMobilityAidSecondaryBinding
import com.quatelin.driveby.ui.base.BaseViewHolder

/**
 * The list may be null, in which case only the placeholder is shown, but addItems and clearItems
 * need a non-null list and throw NullPointerException otherwise.
 */
class MobilityAidsAdapter(val mMobilityAids: MutableList<MobilityAidListItem>?)
    : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_PRIMARY = 1
        const val VIEW_TYPE_SECONDARY = 2
    }

    override fun getItemCount(): Int {
        if (mMobilityAids != null && mMobilityAids.size > 0) {
            return mMobilityAids.size
        } else {
            return 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mMobilityAids != null && !mMobilityAids.isEmpty()) {
            // item type 0 is a primary aid, 1 a secondary one
            if (mMobilityAids.get(position).getType() == 0) {
                return VIEW_TYPE_PRIMARY
            } else if (mMobilityAids.get(position).getType() == 1) {
                return VIEW_TYPE_SECONDARY
            }
        }

        // An item whose getType is neither 0 nor 1 also ends up here, so it is drawn with the
        // empty layout and never cast.
        return VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            VIEW_TYPE_PRIMARY -> {
                val binding = ItemMobilityAidPrimaryBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                return MobilityAidPrimaryViewHolder(binding)
            }
            VIEW_TYPE_SECONDARY -> {
                val binding = ItemMobilityAidSecondaryBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                return MobilityAidSecondaryViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = ItemMobilityAidEmptyViewBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                return EmptyViewHolder(binding)
            }
            else -> {
                val binding = ItemMobilityAidEmptyViewBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    fun addItems(mobilityAidsList: List<MobilityAidListItem>) {
        // Appends to the existing items, so clearItems must run first to replace the list rather
        // than extend it; notifyDataSetChanged then redraws every row.
        mMobilityAids!!.addAll(mobilityAidsList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mMobilityAids!!.clear()
    }

    inner class MobilityAidPrimaryViewHolder(private val mBinding: ItemMobilityAidPrimaryBinding)
        : BaseViewHolder(mBinding.root) {

        private var mMobilityAidPrimaryItemViewModel: MobilityAidPrimaryItemViewModel? = null

        override fun onBind(position: Int) {
            // The cast relies on getItemViewType having returned VIEW_TYPE_PRIMARY for this
            // position, so an item of type 0 that is not a MobilityAidPrimary throws
            // ClassCastException.
            val mobilityAidPrimary = mMobilityAids!![position] as MobilityAidPrimary
            mMobilityAidPrimaryItemViewModel = MobilityAidPrimaryItemViewModel(mobilityAidPrimary)
            mBinding.viewModel = mMobilityAidPrimaryItemViewModel
            // executePendingBindings applies the new view model at once, so a recycled row does
            // not briefly show the previous item.
            mBinding.executePendingBindings()
        }
    }

    inner class MobilityAidSecondaryViewHolder(private val mBinding: ItemMobilityAidSecondaryBinding)
        : BaseViewHolder(mBinding.root) {

        private var mMobilityAidSecondaryItemViewModel: MobilityAidSecondaryItemViewModel? = null

        override fun onBind(position: Int) {
            // As in the primary holder, this cast holds only while items of type 1 are
            // MobilityAidSecondary.
            val mobilityAidSecondary = mMobilityAids!![position] as MobilityAidSecondary
            mMobilityAidSecondaryItemViewModel = MobilityAidSecondaryItemViewModel(mobilityAidSecondary)
            mBinding.viewModel = mMobilityAidSecondaryItemViewModel
            mBinding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val mBinding: ItemMobilityAidEmptyViewBinding)
        : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            val mobilityAidItemEmptyViewModel = MobilityAidItemEmptyViewModel()
            mBinding.viewModel = mobilityAidItemEmptyViewModel
        }
    }

}
