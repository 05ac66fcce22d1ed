/*
 * A letter header row in the agency list that reports the header view type.
 */
package com.quatelin.driveby.ui.select_agency.agency_list_adapter.models

data class AlphabetHeader(var letter: String) : AgencyListItem()  {
    override fun getType(): Int {
        return TYPE_HEADER
    }
}
