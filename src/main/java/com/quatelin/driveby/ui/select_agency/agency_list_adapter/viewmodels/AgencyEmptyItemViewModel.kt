/*
 * Holds no state or behavior, and its constructor takes no arguments.
 */
package com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels

class AgencyEmptyItemViewModel constructor() {
}
