/*
 * Shows a list of passenger actions in a RecyclerView and forwards taps on them to an outside
 * listener. Binding a row builds a fresh PassengerActionItemViewModel and makes the row's holder
 * its click listener; the holder then calls mListener if one is set. The caller's list is used
 * directly and changed in place by addItems and clearItems.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.driveby.data.models.PassengerActionItem
import com.quatelin.driveby.databinding.ItemPassengerActionBinding
import com.quatelin.driveby.ui.base.BaseViewHolder

class PassengerActionsAdapter constructor(val mPassengerActions: MutableList<PassengerActionItem>?) : RecyclerView.Adapter<BaseViewHolder>() {

    var mListener: PassengerActionsAdapterListener? = null

    //Helpers
    override fun getItemCount(): Int {
        // A null list counts as empty, so zero rows are shown.
        return if (mPassengerActions != null && mPassengerActions.size > 0) mPassengerActions.size else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemViewBinding = ItemPassengerActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentActionViewHolder(itemViewBinding)
    }

    fun addItems(passengerActions: List<PassengerActionItem>) {
        // Needs a non-null list. Appends the new actions and redraws every row.
        mPassengerActions!!.addAll(passengerActions)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mPassengerActions!!.clear()
    }

    //View Holder
    inner class PaymentActionViewHolder constructor(private val mBinding: ItemPassengerActionBinding) : BaseViewHolder(mBinding.root), PassengerActionItemViewModel.PaymentActionItemViewModelListener {
        private var mPassengerActionItemViewModel: PassengerActionItemViewModel? = null

        override fun onBind(position: Int) {
            // Reads the shared list at bind time, so the list must still hold this position.
            val passengerAction = mPassengerActions!![position]
            mPassengerActionItemViewModel = PassengerActionItemViewModel(passengerAction, this)
            mBinding.viewModel = mPassengerActionItemViewModel
            //Resolve the bindings immediately instead of on a deferred basis
            mBinding.executePendingBindings()
        }

        //Listener
        override fun onItemClick(passengerAction: PassengerActionItem) {
            // Clicks that arrive while no listener is set are dropped.
            if (mListener != null) {
                mListener!!.onPassengerActionSelected(passengerAction)
            }
        }
    }

    //Listener
    interface PassengerActionsAdapterListener {
        fun onPassengerActionSelected(passengerAction: PassengerActionItem)
    }
}
