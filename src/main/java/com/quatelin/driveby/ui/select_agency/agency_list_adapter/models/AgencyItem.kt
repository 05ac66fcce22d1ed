/*
 * A list row for one agency: it carries the agency's data, a selection flag and the agency view
 * type, and it converts back to an Agency model.
 */
package com.quatelin.driveby.ui.select_agency.agency_list_adapter.models

import android.location.Location

import com.quatelin.driveby.data.models.Agency

data class AgencyItem(var abbreviation: String, var name: String, var location: Location?) : AgencyListItem(){
    override fun getType(): Int {
        return TYPE_AGENCY
    }
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var selected: Boolean = false

    fun mapToAgency(): Agency{
        return Agency(abbreviation, name, location)
    }
}
