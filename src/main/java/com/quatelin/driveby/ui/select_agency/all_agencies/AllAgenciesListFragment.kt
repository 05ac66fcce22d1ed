/*
 * Shows the agency list held by the activity-scoped SelectAgencyViewModel and lets the user search
 * it, jump to a letter, pull to refresh and pick one agency. onCreateView registers the fragment
 * as the view model's navigator, then onViewCreated stores the binding and setUp starts the fetch
 * and wires the toolbar, list, letter picker, search box and keyboard listener. Each debounced
 * search copies filteredAgencies into oldFilteredAgencies, and onAgencySelected edits that list in
 * place and reassigns it so observers redraw. The view model calls back through the navigator to
 * drive the refresh spinner, navigation to login, focus and error snackbars.
 */
package com.quatelin.driveby.ui.select_agency.all_agencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.textChanges
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.R
import com.quatelin.driveby.databinding.FragmentAllAgenciesListBinding
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.ui.select_agency.SelectAgencyNavigator
import com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.AgencyListAdapter
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.logger.RmLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AllAgenciesListFragment : BaseFragment<FragmentAllAgenciesListBinding, SelectAgencyViewModel>(),
    SelectAgencyNavigator, AgencyListAdapter.AgencyListAdapterListener, BaseFragment.OnKeyboardVisibilityListener {
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory
    @Inject
    lateinit var mAgencyListAdapter: AgencyListAdapter
    @Inject
    internal lateinit var rxLocation: RxLocation

    var mFragmentAllAgenciesListBinding: FragmentAllAgenciesListBinding? = null


    override val bindingVariable: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.fragment_all_agencies_list
    }

    /**
     * Each read asks ViewModelProviders for the activity-scoped instance, so every access returns
     * the same view model shared with the host activity; activity!! throws if the fragment is not
     * attached.
     */
    override val viewModel: SelectAgencyViewModel get() {
        return ViewModelProviders.of(activity!!, mViewModelFactory).get(SelectAgencyViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding only exists after super.onViewCreated, and setUp relies on it: most calls
        // skip silently through ?. but the search setup uses !! and would throw.
        mFragmentAllAgenciesListBinding = viewDataBinding
        mFragmentAllAgenciesListBinding?.lifecycleOwner = this
        setUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        // Registered before the view is built so view model callbacks such as setRefreshing reach
        // this fragment.
        viewModel.setNavigator(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        // Only observers owned by this fragment are removed; the search subscriptions stay alive
        // until onDestroy.
        viewModel.oldFilteredAgencies.removeObservers(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the search subscriptions but leaves the container reusable.
        disposable.clear()
    }

    private fun setUp() {
        viewModel.fetchAgencies()
        setUpToolbar()
        setUpAgencyRecycler()
        setUpSearchEditText()
        setKeyboardListener(this)
    }

    private fun setUpToolbar() {
        ((activity as AuthActivity).supportActionBar)?.title = "FIND YOUR AGENCY"
        ((activity as AuthActivity).supportActionBar)?.setDisplayHomeAsUpEnabled(true)
        ((activity as AuthActivity).supportActionBar)?.setDisplayShowHomeEnabled(true)
    }

    private fun setUpAgencyRecycler() {
        mAgencyListAdapter.setListener(this)
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayout.VERTICAL
        mFragmentAllAgenciesListBinding?.recyclerAgencyList?.layoutManager = mLayoutManager
        mFragmentAllAgenciesListBinding?.recyclerAgencyList?.itemAnimator = DefaultItemAnimator()
        mFragmentAllAgenciesListBinding?.recyclerAgencyList?.adapter = mAgencyListAdapter
        // Pull-to-refresh runs the same fetch that setUp starts.
        mFragmentAllAgenciesListBinding?.layoutSwipeRefreshAgency?.setOnRefreshListener { viewModel.fetchAgencies() }

        setUpSectionSelector()
    }

    private fun setUpSectionSelector() {
        mFragmentAllAgenciesListBinding?.pickerAgencies?.setTextViewIndicator(mFragmentAllAgenciesListBinding?.textSelectorIndicator)
        // The first character of the touched letter is turned into its char code, for example "M"
        // gives 77, and passed to getPositionForSection; -1 means no section, so nothing scrolls,
        // otherwise that row is placed at the top with offset 0. An empty string would throw on
        // [0].
        mFragmentAllAgenciesListBinding?.pickerAgencies?.setOnTouchingLetterChangedListener { s ->
            val selected = s.toCharArray()[0]
            val position = mAgencyListAdapter.getPositionForSection(selected.code)
            if (position != -1) {
                (mFragmentAllAgenciesListBinding?.recyclerAgencyList?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
    }

    private val disposable = CompositeDisposable()

    private fun setUpSearchEditText() {
        // RxBinding emits the current text at subscription, then debounce waits 200 ms of quiet,
        // so typing "abc" quickly triggers one search for "abc". Each inner search is added to the
        // same disposable and earlier ones are not cancelled.
        mFragmentAllAgenciesListBinding?.edittextSearch!!.textChanges()
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribe { s ->
                viewModel.searchAgencies(s.toString())
                    .subscribeOn(viewModel.schedulerProvider.computation())
                    .observeOn(viewModel.schedulerProvider.ui())
                    .subscribe {
                    // Search results land in filteredAgencies; copying them into
                    // oldFilteredAgencies makes them the list that selection code edits.
                    viewModel.oldFilteredAgencies.value = viewModel.filteredAgencies.value
                }.addTo(disposable)
            }.addTo(disposable)

        mFragmentAllAgenciesListBinding?.edittextSearch?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Pan while typing so the window is not resized under the keyboard; resize again
                // once focus leaves.
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            } else {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    /**
     * Works as a single-selection toggle: first clears the flag on a different, previously
     * selected agency, looking in the filtered list and falling back to the full agencies list;
     * then either deselects the tapped agency or marks and stores it. oldFilteredAgencies.value!!
     * throws if that list was never set.
     */
    override fun onAgencySelected(agency: AgencyItem) {
        if (viewModel.selectedAgency.get() != null && viewModel.selectedAgency.get() != agency) {
            // indexOf matches by equals, so the item found may be a different instance from the
            // stored selection.
            val oldListIndex = viewModel.oldFilteredAgencies.value!!.indexOf(viewModel.selectedAgency.get()!!)
            if (oldListIndex >= 0) {
                (viewModel.oldFilteredAgencies.value?.get(oldListIndex) as AgencyItem).selected = false
                // Assigning the value to itself makes the LiveData emit, so observers redraw the
                // changed flag.
                viewModel.oldFilteredAgencies.value = viewModel.oldFilteredAgencies.value
            } else {
                val allListIndex = viewModel.agencies.indexOf(viewModel.selectedAgency.get()!!)
                if (allListIndex >= 0) {
                    (viewModel.agencies[allListIndex] as AgencyItem).selected = false
                }
            }
        }
        if (viewModel.selectedAgency.get() != null && viewModel.selectedAgency.get() == agency) {
            val index = viewModel.oldFilteredAgencies.value!!.indexOf(agency)
            if (index >= 0) {
                (viewModel.oldFilteredAgencies.value?.get(index) as AgencyItem).selected = false
                viewModel.oldFilteredAgencies.value = viewModel.oldFilteredAgencies.value
            }
            // Tapping the already selected agency clears the selection instead of keeping it.
            viewModel.selectedAgency.set(null)
        } else {
            val index = viewModel.oldFilteredAgencies.value!!.indexOf(agency)
            if (index >= 0) {
                (viewModel.oldFilteredAgencies.value?.get(index) as AgencyItem).selected = true
                viewModel.oldFilteredAgencies.value = viewModel.oldFilteredAgencies.value
            }
            viewModel.selectedAgency.set(agency)
            // Moves focus only while no onboard device id is entered; focusOnBoardDeviceId repeats
            // the check when the view model calls it directly.
            if (viewModel.onboardDeviceId.value.isNullOrEmpty()) {
                focusOnBoardDeviceId()
            }
        }

    }

    override fun closeKeyboard() {
        hideKeyboard()
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        mFragmentAllAgenciesListBinding?.layoutSwipeRefreshAgency?.isRefreshing = isRefreshing
    }

    override fun showLoginFragment() {
        (activity as AuthActivity).navController?.navigate(R.id.action_allAgenciesListFragment_to_loginFragment)
    }

    override fun showLocationSettingsSnackbar() {
        // Pending view model work is cleared before asking for location; the indefinite snackbar's
        // Enable action retries fetchClosestAgency with the same RxLocation and the radius
        // argument given here.
        viewModel.compositeDisposable.clear()
        Snackbar.make(
            activity!!.findViewById(R.id.layout_auth_root),
            "You must turn location settings on to use this application.",
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("Enable") { viewModel.fetchClosestAgency(rxLocation, 32186.88) }
            .setActionTextColor(ContextCompat.getColor(context!!, R.color.colorIndicatorBackground))
            .show()
    }

    override fun focusOnBoardDeviceId() {
        if(viewModel.onboardDeviceId.value.isNullOrEmpty()) {
            mFragmentAllAgenciesListBinding?.textInputLayoutOnboardDeviceId?.requestFocus()
            showKeyboard()
        }
    }

    override fun handleError(throwable: Throwable) {
        // An empty or null localized message falls back to the generic error string, and the same
        // text is both shown and logged.
        Snackbar.make(
            (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root),
            if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error) else throwable.localizedMessage,
            Snackbar.LENGTH_LONG
        ).show()
        RmLogger.getInstance(context).error(throwable, if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error) else throwable.localizedMessage)
        // The throwable is also reported to Crashlytics, so each error reaches the snackbar,
        // RmLogger and Crashlytics.
        Crashlytics.logException(throwable)
    }

    /**
     * The letter picker is hidden while the keyboard is open and shown again when it closes.
     */
    override fun onKeyBoardVisibilityChanged(visible: Boolean) {
        if (visible) {
            mFragmentAllAgenciesListBinding?.pickerAgencies?.visibility = View.GONE
        } else {
            mFragmentAllAgenciesListBinding?.pickerAgencies?.visibility = View.VISIBLE
        }
    }

    companion object {
        val TAG: String = AllAgenciesListFragment::class.java.simpleName
        /**
         * The Bundle is empty; nothing in this fragment reads its arguments.
         */
        fun newInstance(): AllAgenciesListFragment {
            val args = Bundle()
            val fragment = AllAgenciesListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
