/*
 * Wraps one agency row for data binding by exposing it as an observable field and passing clicks
 * to a listener.
 */
package com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels

import androidx.databinding.ObservableField

import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem

class AgencyItemViewModel constructor(private val mAgency: AgencyItem, val mListener: AgencyItemViewModelListener) {

    val agency: ObservableField<AgencyItem> = ObservableField(mAgency)

    /**
     * Passes the item given to the constructor, so a value later set on agency is not what the
     * listener receives.
     */
    fun onItemClick(){
        mListener.onItemClick(mAgency)
    }


    interface AgencyItemViewModelListener {
        fun onItemClick(agency: AgencyItem)
    }
}
