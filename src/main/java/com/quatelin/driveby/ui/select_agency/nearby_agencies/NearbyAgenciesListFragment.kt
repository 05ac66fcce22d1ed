/*
 * Shows agencies near the user within a fixed radius and lets the user select one, using a
 * SelectAgencyViewModel scoped to the host activity. When the view is created it sets up the
 * toolbar and RecyclerView, then either fetches agencies through RxLocation or asks for fine
 * location permission. The permission result either retries the fetch or shows a snackbar.
 * Selecting an agency flips the selected flag on items in the view model's LiveData list and
 * reassigns the list so observers redraw. As the view model's navigator, it carries out
 * navigation, keyboard and error display by casting its host to AuthActivity.
 */
package com.quatelin.driveby.ui.select_agency.nearby_agencies

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.R
import com.quatelin.driveby.databinding.FragmentNearbyAgenciesListBinding
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.ui.select_agency.SelectAgencyNavigator
import com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.logger.RmLogger
import javax.inject.Inject

class NearbyAgenciesListFragment :
    BaseFragment<FragmentNearbyAgenciesListBinding, SelectAgencyViewModel>(),
    SelectAgencyNavigator,
    AgencyListAdapter.AgencyListAdapterListener {

    companion object {
        val TAG: String = NearbyAgenciesListFragment::class.java.simpleName

        /**
         * Matched in onRequestPermissionsResult; the first request and the snackbar retry both use
         * this code, so their results take the same path.
         */
        private const val ACCESS_FINE_LOCATION_REQUEST_CODE = 1

        // 20 miles in meters
        private const val TWENTY_MILE_RADIUS = 32186.88

        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): NearbyAgenciesListFragment {
            val args = Bundle()
            val fragment = NearbyAgenciesListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Provided by NearbyAgenciesListFragmentModule, which starts it with an empty list; its
     * listener is set in setUpAgencyRecycler.
     */
    @Inject lateinit var mAgencyListAdapter: AgencyListAdapter
    /**
     * Null until onViewCreated assigns it, so the safe calls on it in recycler setup and
     * focusOnBoardDeviceId do nothing before then.
     */
    var mFragmentNearbyAgenciesListBinding: FragmentNearbyAgenciesListBinding? = null
    @Inject internal lateinit var mViewModelFactory: ViewModelProviderFactory
    @Inject internal lateinit var rxLocation: RxLocation

    override val bindingVariable: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.fragment_nearby_agencies_list
    }

    /**
     * Resolved again on each access, but because the provider is keyed to the activity it returns
     * the same instance that other fragments of that activity get; activity!! throws if the
     * fragment is detached.
     */
    override val viewModel: SelectAgencyViewModel get() {
        return ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(SelectAgencyViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setUp, because setUpAgencyRecycler reads the binding to
        // configure the RecyclerView.
        mFragmentNearbyAgenciesListBinding = viewDataBinding
        mFragmentNearbyAgenciesListBinding?.setLifecycleOwner(this)
        setUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Registered before inflation so callbacks caused by the fetch in setUp reach this
        // fragment.
        viewModel.setNavigator(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Lint cannot see that hasPermission guards the location call, so the warning is suppressed
     * here.
     */
    @SuppressLint("MissingPermission")
    private fun setUp() {
        setUpToolbar()
        setUpAgencyRecycler()
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.fetchNearbyAgencies(rxLocation, TWENTY_MILE_RADIUS)
        } else {
            requestPermissionsSafely(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                ACCESS_FINE_LOCATION_REQUEST_CODE
            )
        }
    }

    private fun setUpToolbar() {
        (activity as AuthActivity).supportActionBar?.title = "FIND YOUR AGENCY"
        (activity as AuthActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AuthActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setUpAgencyRecycler() {
        mAgencyListAdapter.setListener(this)
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mFragmentNearbyAgenciesListBinding?.recyclerNearbyAgencyList?.setLayoutManager(mLayoutManager)
        mFragmentNearbyAgenciesListBinding?.recyclerNearbyAgencyList?.setItemAnimator(DefaultItemAnimator())
        mFragmentNearbyAgenciesListBinding?.recyclerNearbyAgencyList?.setAdapter(mAgencyListAdapter)
    }

    /**
     * Works in two steps. First, if a different agency was already selected, its flag is cleared.
     * Then a tap on the agency that is already selected turns the selection off, while a tap on
     * any other agency marks it and stores it. Example: with A selected, tapping B clears A and
     * selects B; tapping B again clears B and sets selectedAgency to null.
     */
    override fun onAgencySelected(agency: AgencyItem) {
        if (viewModel.selectedAgency.get() != null && viewModel.selectedAgency.get() != agency) {
            val unselectAgencyIndex =
                viewModel.nearbyAgenciesLiveData.value!!.indexOfFirst {
                    it == viewModel.selectedAgency.get()
                }
            if (unselectAgencyIndex >= 0) {
                (viewModel.nearbyAgenciesLiveData.value?.get(unselectAgencyIndex) as AgencyItem).selected =
                    false
                // Setting the same list reference again still dispatches to observers, which is
                // what makes the RecyclerView show the changed flag.
                viewModel.nearbyAgenciesLiveData.value = viewModel.nearbyAgenciesLiveData.value
            }
        }
        if (viewModel.selectedAgency.get() != null && viewModel.selectedAgency.get() == agency) {
            val unselectAgencyIndex = viewModel.nearbyAgenciesLiveData.value!!.indexOfFirst { it == agency }
            if (unselectAgencyIndex >= 0) {
                (viewModel.nearbyAgenciesLiveData.value?.get(unselectAgencyIndex) as AgencyItem).selected =
                    false
                viewModel.nearbyAgenciesLiveData.value = viewModel.nearbyAgenciesLiveData.value
            }
            // Clearing the selection here is what makes a second tap act as a toggle.
            viewModel.selectedAgency.set(null)
        } else {
            val agencyIndex = viewModel.nearbyAgenciesLiveData.value!!.indexOfFirst { it == agency }
            if (agencyIndex >= 0) {
                (viewModel.nearbyAgenciesLiveData.value?.get(agencyIndex) as AgencyItem).selected = true
                viewModel.nearbyAgenciesLiveData.value = viewModel.nearbyAgenciesLiveData.value
            }
            viewModel.selectedAgency.set(agency)
            // ok user, now that you've selected an agency, we're going to focus on the on board device
            // id edit text because you probably need to enter it in.
            if (viewModel.onboardDeviceId.value.isNullOrEmpty()) {
                focusOnBoardDeviceId()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the location request code is handled; results for any other code are ignored.
        when (requestCode) {
            ACCESS_FINE_LOCATION_REQUEST_CODE -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // An empty grantResults array counts as a denial, so only an explicit grant
                    // reaches this fetch.
                    viewModel.fetchNearbyAgencies(rxLocation, TWENTY_MILE_RADIUS)
                } else {
                    // The indefinite snackbar stays on screen until it is acted on; its Enable
                    // action requests permission again, and the result comes back to this method.
                    Snackbar.make(activity!!.findViewById(R.id.layout_auth_root),
                        "You must enable location permissions to use this application.",
                        Snackbar.LENGTH_INDEFINITE)
                        .setAction("Enable", object : View.OnClickListener {
                            override fun onClick(v: View) {
                                requestPermissionsSafely(
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    ACCESS_FINE_LOCATION_REQUEST_CODE
                                )
                            }
                        })
                        .setActionTextColor(ContextCompat.getColor(context!!,
                            R.color.colorIndicatorBackground))
                        .show()
                }
            }
        }
    }

    override fun showLoginFragment() {
        (activity as AuthActivity).navController?.navigate(R.id.action_nearbyAgenciesListFragment_to_loginFragment)
    }

    override fun showAllAgenciesListFragment() {
        (activity as AuthActivity).navController?.navigate(R.id.action_nearbyAgenciesListFragment_to_allAgenciesListFragment)
    }

    override fun showAllAgenciesListFragmentPopStack() {
        (activity as AuthActivity).navController?.navigate(R.id.action_nearbyAgenciesListFragment_to_allAgenciesListFragment_popStack)
    }

    override fun showLocationSettingsSnackbar() {
        // Disposes the current view-model subscriptions so the fetch started by Enable is not
        // joined by leftover work from the failed attempt.
        viewModel.compositeDisposable.clear()
        Snackbar.make(activity!!.findViewById(R.id.layout_auth_root),
            "You must turn location settings on to use this application.",
            Snackbar.LENGTH_INDEFINITE)
            .setAction("Enable", object : View.OnClickListener {
                override fun onClick(v: View) {
                    viewModel.fetchNearbyAgencies(rxLocation, TWENTY_MILE_RADIUS)
                }
            })
            .setActionTextColor(ContextCompat.getColor(context!!,
                R.color.colorIndicatorBackground))
            .show()
    }

    /**
     * Moves focus to the device id input layout and then opens the soft keyboard for it.
     */
    override fun focusOnBoardDeviceId() {
        mFragmentNearbyAgenciesListBinding?.textInputLayoutOnboardDeviceId?.requestFocus()
        showKeyboard()
    }

    override fun closeKeyboard() {
        hideKeyboard()
    }

    override fun handleError(throwable: Throwable) {
        val layout = (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root)
        // Uses the generic error string when the throwable's message is null or empty, so the
        // snackbar never shows blank text.
        val message = if (throwable.localizedMessage.isNullOrEmpty())
            getString(R.string.msg_generic_error)
        else
            throwable.localizedMessage
        // The same message is shown to the user, written to RmLogger, and the throwable is also
        // reported to Crashlytics.
        Snackbar.make(layout, message, Snackbar.LENGTH_LONG).show()
        RmLogger.getInstance(context).error(throwable, message)
        Crashlytics.logException(throwable)
    }
}
