/*
 * Wraps one passenger action for an item layout. The field exposes the action to data binding, and
 * a click hands that same item back through the listener.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.payment_actions

import androidx.databinding.ObservableField
import com.quatelin.driveby.data.models.PassengerActionItem

class PassengerActionItemViewModel constructor(private val mPassengerActionItem: PassengerActionItem,
                                               val mListener: PaymentActionItemViewModelListener) {

    /**
     * Starts out holding the constructor's item, so the bound layout shows it as soon as binding
     * runs.
     */
    val passengerActionObservable: ObservableField<PassengerActionItem> = ObservableField(mPassengerActionItem)

    fun onItemClick() {
        //Pass item directly
        mListener.onItemClick(mPassengerActionItem)
    }

    //Listener
    interface PaymentActionItemViewModelListener {
        fun onItemClick(passengerAction: PassengerActionItem)
    }
}
