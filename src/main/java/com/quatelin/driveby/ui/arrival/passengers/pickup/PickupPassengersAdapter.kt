/*
 * Shows the rides to pick up in a RecyclerView, or a single placeholder row when the list is null
 * or empty. Each passenger row wraps its Ride in a PickupPassengerItemViewModel through data
 * binding. The row's holder passes clicks from that view model on to the one optional listener
 * given by setListener. The adapter works directly on the caller's mutable list, so addItems and
 * clearItems change that list in place.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.driveby.data.models.Ride
import com.quatelin.driveby.databinding.ItemPickupPassengerEmptyViewBinding
import com.quatelin.driveby.databinding.ItemPickupPassengerViewBinding
import com.quatelin.driveby.ui.arrival.passengers.MobilityAidsAdapter
import com.quatelin.driveby.ui.base.BaseViewHolder

/**
 * mPickups may be null. The adapter then shows one placeholder row, and addItems and clearItems
 * throw NullPointerException.
 */
class PickupPassengersAdapter(val mPickups: MutableList<Ride>?, val mContext: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_PASSENGER = 1
    }

    private var mListener: PickupPassengersAdapterListener? = null
    /**
     * The setter calls notifyDataSetChanged so every visible row is bound again and builds a new
     * item view model with the new flag.
     */
    var reservationPaymentsOn: Boolean = false
        set(paymentsOn) {
            field = paymentsOn
            notifyDataSetChanged()
        }

    interface PickupPassengersAdapterListener {
        fun onBoardedSelected(ride: Ride)
        /**
         * itemViewModel is the view model that the clicked holder bound most recently, so the
         * receiver can act on that row's state.
         */
        fun onNoShowSelected(ride: Ride, itemViewModel: PickupPassengerItemViewModel?)
        fun onCommentsSelected(ride: Ride)
        fun onRideStatusClick(ride: Ride)
    }

    fun setListener(listener: PickupPassengersAdapterListener) {
        mListener = listener
    }

    override fun getItemCount(): Int {
        // A null or empty list still yields one row for the placeholder. For example, 0 rides give
        // 1 row and 3 rides give 3 rows.
        return if (mPickups != null && mPickups.size > 0) {
            mPickups.size
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list has items, never on position. All rows are
        // passengers, or there is only the single empty row.
        return if (mPickups != null && !mPickups.isEmpty()) {
            VIEW_TYPE_PASSENGER
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_EMPTY -> {
                val emptyBinding = ItemPickupPassengerEmptyViewBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                EmptyViewHolder(emptyBinding)
            }
            VIEW_TYPE_PASSENGER -> {
                val manageTripsBinding =
                        ItemPickupPassengerViewBinding.inflate(LayoutInflater.from(parent.context),
                                parent, false)
                // Each passenger row gets its own horizontal nested list for mobility aids. It
                // starts with an empty MobilityAidsAdapter and is set up once, so a recycled
                // holder keeps it.
                val layoutManager = LinearLayoutManager(parent.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                manageTripsBinding.recyclerMobilityAidList.layoutManager = layoutManager
                manageTripsBinding.recyclerMobilityAidList.itemAnimator = DefaultItemAnimator()
                manageTripsBinding.recyclerMobilityAidList.adapter = MobilityAidsAdapter(ArrayList())
                PickupPassengerViewHolder(manageTripsBinding)
            }
            else -> {
                val emptyBinding = ItemPickupPassengerEmptyViewBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                EmptyViewHolder(emptyBinding)
            }
        }
    }

    fun addItems(rideList: List<Ride>) {
        // This throws when the adapter was built with a null list. Otherwise it appends and
        // refreshes the whole list.
        mPickups?.addAll(rideList) ?: throw NullPointerException()
        notifyDataSetChanged()
    }

    fun clearItems() {
        mPickups?.clear() ?: throw NullPointerException()
    }

    inner class PickupPassengerViewHolder(private val mBinding: ItemPickupPassengerViewBinding) :
            BaseViewHolder(mBinding.root), PickupPassengerItemViewModel.PickupPassengerItemListener {

        private var mPickupPassengerItemViewModel: PickupPassengerItemViewModel? = null

        /**
         * A new view model is built on every bind, so state does not carry over when a holder is
         * reused for another position. executePendingBindings applies the values right away rather
         * than on the next frame.
         */
        override fun onBind(position: Int) {
            val ride = mPickups?.get(position) ?: throw NullPointerException()
            mPickupPassengerItemViewModel = PickupPassengerItemViewModel(ride, this, reservationPaymentsOn)
            mBinding.viewModel = mPickupPassengerItemViewModel
            mBinding.executePendingBindings()
        }

        override fun onRideStatusClick(ride: Ride) {
            mListener?.onRideStatusClick(ride)
        }

        override fun onBoardedClick(ride: Ride) {
            mListener?.onBoardedSelected(ride)
        }

        /**
         * Only the no-show action also hands over the row's view model.
         */
        override fun onNoShowClick(ride: Ride) {
            mListener?.onNoShowSelected(ride, mPickupPassengerItemViewModel)
        }

        override fun onCommentClick(ride: Ride) {
            mListener?.onCommentsSelected(ride)
        }

    }

    inner class EmptyViewHolder(private val mBinding: ItemPickupPassengerEmptyViewBinding) : BaseViewHolder(mBinding.root) {

        /**
         * The placeholder ignores position, because it never reads the list.
         */
        override fun onBind(position: Int) {
            val emptyViewModel = PickupPassengerEmptyItemViewModel()
            mBinding.viewModel = emptyViewModel
        }

    }
}
