/*
 * Mutable slot for one ApiHelper; api stays null until setApi is called.
 */
package com.quatelin.driveby.data.remote

/**
 * holder class for ApiHelper
 */
class ApiHelperHolder {
    var apiHelper: ApiHelper? = null

    val api: ApiHelper? get() = apiHelper

    fun setApi(apiHelper: ApiHelper) {
        this.apiHelper = apiHelper
    }
}
