package com.quatelin.driveby.data

import com.quatelin.rm_agency_info.AgencyInfo

import io.reactivex.SingleEmitter

/**
 * This is the callback to request the
 * Api url for an agency.
 *
 * @property singleSubscriber is the subscriber
 * to which we will send our response via onSuccess
 * or onError.
 */
class AgencyUrlCallback(private val singleSubscriber: SingleEmitter<String>) : AgencyInfo.GotAgencyUrlCallback {

    override fun gotAgencyURL(url: String?) {
        // Null and empty urls both end in onError.
        if (url.isNullOrEmpty()) {
            singleSubscriber.onError(Exception("Url is empty."))
        } else {
            // isNullOrEmpty already excluded null, so !! cannot throw here.
            singleSubscriber.onSuccess(url!!)
        }
    }

    override fun failed(reason: String?) {
        // A null reason gives an exception with a null message.
        singleSubscriber.onError(Exception(reason))
    }

}
