/*
 * Exposes a header's letter as an observable string for data binding.
 */
package com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels

import androidx.databinding.ObservableField

import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AlphabetHeader

class AlphabetHeaderViewModel constructor(private val mLetter: AlphabetHeader) {
    /**
     * The letter is copied once at construction, so a later change to the header's letter does not
     * update this field.
     */
    val letter: ObservableField<String> = ObservableField(mLetter.letter)

}
