/*
 * Wraps the callback-based agency lookup in an RxJava Single: each subscription starts one
 * asynchronous fetch, and the callback ends the Single with the agency list or an error.
 */
package com.quatelin.driveby.data

import com.quatelin.rm_agency_info.AgencyInfo
import com.quatelin.rm_agency_info.model.AgencyInfoModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object AgenciesOnSubscribe : SingleOnSubscribe<List<AgencyInfoModel>> {
    override fun subscribe(singleEmitter: SingleEmitter<List<AgencyInfoModel>>) {
        AgencyInfo.getAllAgenciesAsync(true, "moddriver", object : AgencyInfo.GotAgenciesCallback {

            override fun gotAgencies(models: List<AgencyInfoModel>) {
                singleEmitter.onSuccess(models)
            }

            override fun failed(errorMessage: String?) {
                // A null message still produces an Exception, only with a null message.
                singleEmitter.onError(Exception(errorMessage))
            }
        })
    }
}
