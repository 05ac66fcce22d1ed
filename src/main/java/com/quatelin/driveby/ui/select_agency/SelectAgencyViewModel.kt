/*
 * Backs the agency-selection screens: it loads every agency into an alphabetized list with letter
 * headers, finds the nearest agencies from the device's last known location, filters the loaded
 * list by a search query, and stores the chosen agency and onboard device ID. Results reach the UI
 * through LiveData and observable fields, while spinners, errors and screen changes go through the
 * navigator. searchAgencies filters the list that fetchAgencies fills, so it finds nothing before
 * a fetch succeeds. submitAgencySelection needs both selectedAgency and onboardDeviceId set, which
 * the yes click, the mapping step or the UI must do first.
 */
package com.quatelin.driveby.ui.select_agency

import android.annotation.SuppressLint
import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.data.DataManager
import com.quatelin.driveby.data.models.Agency
import com.quatelin.driveby.ui.base.BaseViewModel
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AlphabetHeader
import com.quatelin.driveby.utils.CustomExceptions
import com.quatelin.driveby.utils.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Maybe

class SelectAgencyViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<SelectAgencyNavigator>(dataManager, schedulerProvider) {

    /**
     * Full sorted list, including AlphabetHeader rows; it stays empty until fetchAgencies
     * succeeds.
     */
    var agencies: List<AgencyListItem> = listOf()
    var filteredAgencies: MutableLiveData<List<AgencyListItem>> = MutableLiveData()
    /**
     * Receives the full sorted list on each successful fetch; searchAgencies never writes it.
     */
    var oldFilteredAgencies: MutableLiveData<List<AgencyListItem>> = MutableLiveData()
    var nearbyAgenciesLiveData: MutableLiveData<List<AgencyListItem>> = MutableLiveData()
    val closestAgency: ObservableField<Agency> = ObservableField()
    val selectedAgency: ObservableField<AgencyItem> = ObservableField()
    val closestAgencySelected: ObservableBoolean = ObservableBoolean(false)
    val noButtonSelected: ObservableBoolean = ObservableBoolean(false)
    val yesButtonSelected: ObservableBoolean = ObservableBoolean(false)
    val keyboardOpen: ObservableBoolean = ObservableBoolean(false)
    val onboardDeviceId: MutableLiveData<String> = MutableLiveData()
    private val locationRequest: LocationRequest

    init {
        // Prefills the device ID from the data manager; a newly created MutableLiveData holds
        // null, so here only the stored ID decides.
        if (dataManager.onBoardDeviceID != null && (onboardDeviceId.value?.length == 0 || onboardDeviceId.value == null)) {
            onboardDeviceId.value = dataManager.onBoardDeviceID
        }

        // Asks for one high-accuracy fix at a 3000 ms interval; both fetch methods use it only to
        // check and resolve location settings.
        locationRequest = LocationRequest.create().setInterval(3000L).setNumUpdates(1).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    fun fetchAgencies() {
        navigator?.setRefreshing(true)
        // The maps sit after observeOn, so mapping and sorting run on the UI scheduler; mapping
        // may also set selectedAgency.
        compositeDisposable.add(
                dataManager.getAllAgencies()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .map { response -> mapAgencyModelToAgencyItemModel(response) }
                        .map { currentList -> sortAgenciesByLetter(currentList) }
                        .subscribe({ agencyList ->
                            agencies = agencyList
                            oldFilteredAgencies.value = agencies
                            navigator?.setRefreshing(false)
                        }, {
                            // The spinner is stopped on both success and failure.
                            navigator?.handleError(it)
                            navigator?.setRefreshing(false)
                        })
        )
    }

    @SuppressLint("MissingPermission")
    fun fetchClosestAgency(rxLocation: RxLocation, radius: Double) {
        isLoading = true
        compositeDisposable.add(
                rxLocation.settings().checkAndHandleResolution(locationRequest)
                        .flatMapMaybe { settingsOn ->
                            if (settingsOn) {
                                // If no last location is known the Maybe completes empty, and
                                // flatMapSingle then signals NoSuchElementException, which takes
                                // the fallback path below.
                                return@flatMapMaybe rxLocation.location().lastLocation()
                            } else {
                                // Typed as Maybe<Any> so both branches share one type, which is
                                // why the next step checks the value at runtime.
                                return@flatMapMaybe Maybe.error<Any>(CustomExceptions.LocationSettingsOff("You must turn location settings on to use this application"))
                            }
                        }
                        .flatMapSingle {
                            if (it is Location) {
                                return@flatMapSingle dataManager.getClosestAgencies(it, radius)
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.ui())
                            } else {
                                // The thrown exception reaches the error handler below, which
                                // opens the full list.
                                throw Exception("Location not returned.")
                            }
                        }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            isLoading = false
                            // Only the first result becomes the closest agency; a null or empty
                            // result opens the full agency list instead.
                            if (it?.isNotEmpty() == true) {
                                closestAgency.set(it[0])
                            } else {
                                navigator?.showAllAgenciesListFragmentPopStack()
                            }
                        }, {
                            isLoading = false
                            // Only disabled location settings bring up the snackbar; any other
                            // failure, such as no location or a failed request, opens the full
                            // list.
                            if (it is CustomExceptions.LocationSettingsOff) {
                                navigator?.showLocationSettingsSnackbar()
                            } else {
                                navigator?.showAllAgenciesListFragmentPopStack()
                            }
                        })
        )
    }

    /**
     * Same location chain as fetchClosestAgency, but every result is kept and mapped to AgencyItem
     * rows, with no alphabet headers.
     */
    @SuppressLint("MissingPermission")
    fun fetchNearbyAgencies(rxLocation: RxLocation, radius: Double) {
        isLoading = true
        compositeDisposable.add(
                rxLocation.settings().checkAndHandleResolution(locationRequest)
                        .flatMapMaybe { settingsOn ->
                            if (settingsOn) {
                                return@flatMapMaybe rxLocation.location().lastLocation()
                            } else {
                                return@flatMapMaybe Maybe.error<Any>(CustomExceptions.LocationSettingsOff("You must turn location settings on to use this application"))
                            }
                        }
                        .flatMapSingle {
                            if (it is Location) {
                                return@flatMapSingle dataManager.getClosestAgencies(it, radius)
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.ui())
                            } else {
                                throw Exception("Location not returned.")
                            }
                        }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .map { response -> mapAgencyModelToAgencyItemModel(response) }
                        .subscribe({
                            isLoading = false
                            if (it?.isNotEmpty() == true) {
                                // postValue hands the list to observers on the main thread later,
                                // not at once.
                                nearbyAgenciesLiveData.postValue(it)
                            } else {
                                navigator?.showAllAgenciesListFragmentPopStack()
                            }
                        }, {
                            isLoading = false
                            if (it is CustomExceptions.LocationSettingsOff) {
                                navigator?.showLocationSettingsSnackbar()
                            } else {
                                navigator?.showAllAgenciesListFragmentPopStack()
                            }
                        })
        )
    }

    /**
     * The non-null assertions throw NullPointerException if no agency is selected or the device ID
     * is null; the keyboard is closed first.
     */
    fun submitAgencySelection() {
        navigator?.closeKeyboard()
        isLoading = true
        dataManager.apply {
            agency = selectedAgency.get()!!.mapToAgency()
            onBoardDeviceID = onboardDeviceId.value!!
        }
        // Starts only after the agency and device ID are written to the data manager; the login
        // screen opens only once reconfiguration completes.
        compositeDisposable.add(
                dataManager.reconfigureAgencyUrlInterceptor()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            isLoading = false
                            navigator!!.showLoginFragment()
                        }, {
                            navigator!!.handleError(it)
                            isLoading = false
                        })
        )
    }

    /**
     * The three flags keep the no button marked alone; clearing selectedAgency means an agency
     * must then be picked from the nearby list.
     */
    fun closestAgencyNoClick() {
        closestAgencySelected.set(false)
        noButtonSelected.set(true)
        yesButtonSelected.set(false)
        selectedAgency.set(null)
        navigator?.showNearbyAgenciesFragment()
    }

    fun closestAgencyYesClick() {
        closestAgencySelected.set(true)
        noButtonSelected.set(false)
        yesButtonSelected.set(true)
        // Picks the closest agency as the selection and moves focus to the device ID field to
        // finish the form.
        selectedAgency.set(Agency.Mapper.mapToAgencyItem(closestAgency.get()))
        navigator?.focusOnBoardDeviceId()
    }

    fun onSearchAgenciesClick() {
        navigator?.showAllAgenciesListFragment()
    }

    /**
     * The filter runs when the Completable is subscribed, and postValue lets that happen on a
     * background scheduler. Headers stay only when their letter contains the whole query: "b"
     * keeps header "B", but "ba" drops every header.
     */
    fun searchAgencies(query: String): Completable = Completable.create { emitter ->
        val list = agencies.filter {
            when (it) {
                is AgencyItem -> it.abbreviation.contains(query, true) || it.name.contains(query, true)
                is AlphabetHeader -> it.letter.contains(query, true)
                else -> false
            }
        }
        filteredAgencies.postValue(list)
        emitter.onComplete()
    }

    // Sorts agencies by name and inserts an alphabet header before each group sharing a first letter
    private fun sortAgenciesByLetter(agencies: List<AgencyItem>) = mutableListOf<AgencyListItem>().apply {
        // sortedBy compares names case-sensitively, so ["Alpha", "Bay", "apex"] becomes [A, Alpha,
        // B, Bay, A, apex], with a second "A" header.
        agencies.sortedBy {
            it.name
        }.apply {
            // The starting value makes the first item get a header, unless its name begins with
            // "_".
            var currentLetter = "_"
            for (agencyItem in this) {
                // A header is added whenever the uppercased first character changes, e.g.
                // ["Alpha", "Avon", "Bay"] gives [A, Alpha, Avon, B, Bay].
                val firstLetter = agencyItem.name!!.substring(0, 1).uppercase()
                if (firstLetter == currentLetter) {
                    add(agencyItem)
                } else {
                    add(AlphabetHeader(firstLetter))
                    add(agencyItem)
                    currentLetter = firstLetter
                }
            }
        }
    }.toList()

    /**
     * Copies each agency into a list row and marks the one matching the stored or currently
     * selected agency.
     */
    private fun mapAgencyModelToAgencyItemModel(response: List<Agency>): List<AgencyItem> = mutableListOf<AgencyItem>().apply {
        response.apply {
            for (agency in this) {
                val agencyItem = AgencyItem(agency.abbreviation, agency.name, agency.location)
                if (dataManager.agency != null || selectedAgency.get() != null) {
                    // The stored agency's abbreviation takes priority over the on-screen
                    // selection.
                    val abbreviation = dataManager.agency?.abbreviation ?: selectedAgency.get()?.abbreviation
                    if (agency.abbreviation == abbreviation) {
                        agencyItem.selected = true
                        // The stored agency becomes the selection only when nothing is selected
                        // yet, so an existing pick is not replaced.
                        if (dataManager.agency != null && selectedAgency.get() == null) {
                            selectedAgency.set(agencyItem)
                        }
                    }
                }
                add(agencyItem)
            }
        }
    }.toList()
}
