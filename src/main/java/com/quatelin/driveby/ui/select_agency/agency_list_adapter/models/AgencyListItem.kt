/*
 * Base type for agency list rows. Each subclass returns one of the two view-type constants below.
 */
package com.quatelin.driveby.ui.select_agency.agency_list_adapter.models

abstract class AgencyListItem {

    abstract fun getType(): Int

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_AGENCY = 1
    }
}
