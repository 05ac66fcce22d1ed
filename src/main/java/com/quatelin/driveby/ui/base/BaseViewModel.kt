/*
 * Gives every screen's view model a subscription bag that is disposed with it, a loading flag that
 * data binding watches, and a navigator the screen sets after creation.
 */
package com.quatelin.driveby.ui.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.utils.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

/**
 * The base of the screens' view models: the data manager, the schedulers, the subscriptions that
 * are disposed with the view model, the navigator and the loading flag. The bindings read the
 * flag as isLoading(); the view models set it as a property or through setIsLoading, and the
 * navigator as a property or through setNavigator.
 */
abstract class BaseViewModel<N>(val dataManager: DataManager, val schedulerProvider: SchedulerProvider) : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    /**
     * Lets Java and binding expressions call isLoading() and get the observable itself, which they
     * can watch for changes.
     */
    @get:JvmName("isLoading")
    val isLoadingObservable = ObservableBoolean(false)

    var isLoading: Boolean
        /**
         * Renamed so this Boolean getter doesn't take the observable's JVM name isLoading().
         */
        @JvmName("isLoadingValue") get() = isLoadingObservable.get()
        set(value) = isLoadingObservable.set(value)

    var navigator: N? = null
        /**
         * Renamed so it doesn't clash on the JVM with setNavigator below.
         */
        @JvmName("assignNavigator") set

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun setNavigator(navigator: N) {
        this.navigator = navigator
    }

    /**
     * Ends every subscription so no late callback reaches the navigator.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
