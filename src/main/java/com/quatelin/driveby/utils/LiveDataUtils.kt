package com.quatelin.driveby.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object LiveDataUtils {

    fun <A, B> combineLatest(a: LiveData<A>, b: LiveData<B>): MutableLiveData<Pair<A, B>> {
        // Use MediatorLiveData which delegates onChange events. In this case we're using a to observe
        // changes, once we have them we pass them along in a pair with the latest values of all
        val data = MediatorLiveData<Pair<A, B>>()

        // Store the last value of the liveData so we may pass these values in the pair
        var lastA: A? = null
        var lastB: B? = null

        // Emits only after both sources have delivered a non-null value. A later null from either
        // source stops emissions until it is non-null again.
        val update = {
            if (lastA != null && lastB != null) {
                // Captured vars cannot be smart-cast inside the lambda, hence the !! after the
                // null check.
                data.value = Pair(lastA!!, lastB!!)
            }
        }

        data.addSource(a) {
            lastA = it
            update()
        }
        data.addSource(b) {
            lastB = it
            update()
        }

        return data
    }
}
