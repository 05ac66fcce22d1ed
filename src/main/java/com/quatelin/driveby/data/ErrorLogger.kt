/*
 * Logs any throwable it receives at error level, with an empty tag and message.
 */
package com.quatelin.driveby.data

import android.util.Log
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        Log.e("", "", throwable)
    }
}
