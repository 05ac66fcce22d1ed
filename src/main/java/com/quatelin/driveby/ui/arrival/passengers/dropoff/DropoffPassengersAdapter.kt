/*
 * Lists the rides to drop off, one row per Ride, or one placeholder row when the list is null or
 * empty, using the same counting rule as MobilityAidsAdapter. Each passenger row holds its own
 * horizontal RecyclerView of mobility aids, which is set up once when the holder is created and
 * kept while the holder is recycled. On bind, the holder builds a new
 * DropoffPassengerItemViewModel from the ride at that position, which recomputes the aid list, and
 * binds it to the row.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.databinding.ItemDropoffPassengerEmptyViewBinding
import com.quatelin.driveby.databinding.ItemDropoffPassengerViewBinding
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.driveby.ui.base.BaseViewHolder

import java.util.ArrayList

class DropoffPassengersAdapter(val mDropoffs: MutableList<Ride>?)
    : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_PASSENGER = 1
    }

    override fun getItemCount(): Int {
        if (mDropoffs != null && mDropoffs.size > 0) {
            return mDropoffs.size
        } else {
            return 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mDropoffs != null && !mDropoffs.isEmpty()) {
            return VIEW_TYPE_PASSENGER
        }

        return VIEW_TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_PASSENGER -> {
                val binding = ItemDropoffPassengerViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                // Each nested RecyclerView needs its own LayoutManager, since one manager cannot
                // be attached to two lists.
                val linearLayoutManager = LinearLayoutManager(parent.context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.recyclerMobilityAidList.layoutManager = linearLayoutManager
                binding.recyclerMobilityAidList.itemAnimator = DefaultItemAnimator()

                // The nested adapter gets a fresh non-null ArrayList, so its addItems and
                // clearItems can be called; until items are added it shows its one empty row.
                binding.recyclerMobilityAidList.adapter = MobilityAidsAdapter(ArrayList())
                DropoffPassengerViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = ItemDropoffPassengerEmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = ItemDropoffPassengerEmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                EmptyViewHolder(binding)
            }
        }


    }

    fun addItems(ridesList: List<Ride>) {
        // Requires a non-null list; new rides are appended after the existing ones and every row
        // is redrawn.
        mDropoffs!!.addAll(ridesList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mDropoffs!!.clear()
    }

    inner class DropoffPassengerViewHolder(private val mBinding: com.quatelin.driveby.databinding.ItemDropoffPassengerViewBinding)
        : BaseViewHolder(mBinding.root) {

        private var mDropoffPassengerItemViewModel: DropoffPassengerItemViewModel? = null

        override fun onBind(position: Int) {
            // The position indexes straight into mDropoffs, which getItemViewType only allows when
            // the list is non-empty.
            val ride = mDropoffs!![position]
            mDropoffPassengerItemViewModel = DropoffPassengerItemViewModel(ride)
            mBinding.viewModel = mDropoffPassengerItemViewModel
            mBinding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val mBinding: ItemDropoffPassengerEmptyViewBinding)
        : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            val dropoffPassengerEmptyItemViewModel = DropoffPassengerEmptyItemViewModel()
            mBinding.viewModel = dropoffPassengerEmptyItemViewModel
        }
    }
}
