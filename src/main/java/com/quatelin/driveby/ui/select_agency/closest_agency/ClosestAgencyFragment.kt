/*
 * Shows the screen that finds the user's nearest agency. Once the view exists, it sets up the
 * action bar and keyboard listener. It then asks the activity-scoped SelectAgencyViewModel to
 * fetch the closest agency within a 20-mile radius, first requesting fine location permission if
 * that is missing. The view model drives the rest through the SelectAgencyNavigator callbacks
 * implemented here, which navigate, show snackbars, report errors or move keyboard focus. setUp,
 * the navigation callbacks and handleError cast the host to AuthActivity, and every snackbar is
 * anchored on the host's layout_auth_root view.
 */
package com.quatelin.driveby.ui.select_agency.closest_agency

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
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.patloew.rxlocation.RxLocation
import com.quatelin.driveby.R
import com.quatelin.driveby.databinding.FragmentClosestAgencyBinding
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.ui.select_agency.SelectAgencyNavigator
import com.quatelin.driveby.ui.select_agency.SelectAgencyViewModel
import com.quatelin.driveby.utils.ViewModelProviderFactory
import com.quatelin.logger.RmLogger
import javax.inject.Inject

class ClosestAgencyFragment : BaseFragment<FragmentClosestAgencyBinding, SelectAgencyViewModel>(), SelectAgencyNavigator,
    BaseFragment.OnKeyboardVisibilityListener {

    /**
     * Factory handed to ViewModelProviders each time viewModel is read; being lateinit, reading
     * viewModel before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    /**
     * Location source passed to each fetchClosestAgency call here, so the view model reads the
     * device position through it.
     */
    @Inject
    internal lateinit var rxLocation: RxLocation

    /**
     * Typed copy of the base class's viewDataBinding, set in onViewCreated; it stays null before
     * then, so the safe calls in focusOnBoardDeviceId do nothing if that runs earlier.
     */
    var mFragmentClosestAgencyBinding: FragmentClosestAgencyBinding? = null

    override val bindingVariable: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_closest_agency

    /**
     * Scoped to the host activity rather than this fragment, so each read returns the same
     * instance that other fragments of that activity get; activity!! throws if this is read while
     * detached.
     */
    override val viewModel: SelectAgencyViewModel
        get() = ViewModelProviders.of(activity!!, mViewModelFactory).get(SelectAgencyViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cached only after super.onViewCreated, since the base class supplies viewDataBinding;
        // making this fragment the lifecycle owner lets LiveData bound in the layout update the
        // views.
        mFragmentClosestAgencyBinding = viewDataBinding
        mFragmentClosestAgencyBinding?.setLifecycleOwner(this)
        setUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // The navigator is set before the base class inflates the view, so view model callbacks
        // can reach this fragment by the time setUp starts a fetch.
        viewModel.setNavigator(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The lint check is suppressed because the fetch only runs after hasPermission succeeds or a
     * grant result arrives.
     */
    @SuppressLint("MissingPermission")
    private fun setUp() {
        // Releases any enter transition the host postponed; the action bar changes that follow
        // throw ClassCastException if the host is not an AuthActivity.
        activity?.startPostponedEnterTransition()
        (activity as AuthActivity).supportActionBar?.title = "FIND YOUR AGENCY"
        (activity as AuthActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AuthActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        setKeyboardListener(this)

        // Search radius of 20 miles, in meters
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 32186.88 is 20 × 1609.344 metres per mile; the same literal is repeated in
            // onRequestPermissionsResult and in the settings snackbar retry, so a change must be
            // made in all three.
            viewModel.fetchClosestAgency(rxLocation, 32186.88)
        } else {
            // Request code 1 must match the branch in onRequestPermissionsResult, where the answer
            // arrives later.
            requestPermissionsSafely(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                // An empty result array falls into the denial branch, just like an explicit
                // refusal.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.fetchClosestAgency(rxLocation, 32186.88)
                } else {
                    // Indefinite snackbar whose Enable action asks again with code 1, so every
                    // later answer comes back through this same branch until the permission is
                    // granted.
                    Snackbar
                        .make(
                            activity!!.findViewById(R.id.layout_auth_root),
                            "You must enable location permissions to use this application.",
                            Snackbar.LENGTH_INDEFINITE
                        )
                        .setAction("Enable") {
                            requestPermissionsSafely(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                1
                            )
                        }
                        .setActionTextColor(ContextCompat.getColor(context!!, R.color.colorIndicatorBackground))
                        .show()
                }
                return
            }
            else -> {
            }
        }
    }

    /**
     * Clearing compositeDisposable disposes any pending subscriptions but leaves the container
     * usable, so the Enable action can retry the fetch with the same 20-mile radius.
     */
    override fun showLocationSettingsSnackbar() {
        viewModel.compositeDisposable.clear()
        Snackbar
            .make(
                activity!!.findViewById(R.id.layout_auth_root),
                "You must turn location settings on to use this application.",
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction("Enable") { viewModel.fetchClosestAgency(rxLocation, 32186.88) }
            .setActionTextColor(ContextCompat.getColor(context!!, R.color.colorIndicatorBackground))
            .show()
    }

    /**
     * Navigates by action ID through the AuthActivity's nav controller; if navController is null,
     * the call does nothing.
     */
    override fun showLoginFragment() {
        (activity as AuthActivity).navController
            ?.navigate(
                R.id.action_closestAgencyFragment_to_loginFragment
            )
    }

    override fun showNearbyAgenciesFragment() {
        (activity as AuthActivity).navController
            ?.navigate(
                R.id.action_closestAgencyFragment_to_nearbyAgenciesListFragment
            )
    }

    override fun showAllAgenciesListFragment() {
        (activity as AuthActivity).navController
            ?.navigate(
                R.id.action_closestAgencyFragment_to_allAgenciesListFragment
            )
    }

    /**
     * Uses the popStack variant of the action to the all-agencies list; what it pops is set in the
     * navigation graph, not here.
     */
    override fun showAllAgenciesListFragmentPopStack() {
        (activity as AuthActivity).navController
            ?.navigate(
                R.id.action_closestAgencyFragment_to_allAgenciesListFragment_popStack
            )
    }

    /**
     * Shows the throwable's localized message in a long snackbar, or msg_generic_error when that
     * is null or empty. It then logs the same text to RmLogger and the throwable to Crashlytics.
     */
    override fun handleError(throwable: Throwable) {
        Snackbar.make(
            (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root),
            if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error)
            else throwable.localizedMessage,
            Snackbar.LENGTH_LONG
        ).show()
        RmLogger.getInstance(context).error(
            throwable,
            if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error)
            else throwable.localizedMessage
        )
        Crashlytics.logException(throwable)
    }

    override fun focusOnBoardDeviceId() {
        // Focuses the device-ID field and opens the keyboard only when no value has been entered
        // yet.
        if (viewModel.onboardDeviceId.value.isNullOrEmpty()) {
            mFragmentClosestAgencyBinding?.textInputLayoutOnboardDeviceId?.requestFocus()
            showKeyboard()
        }
    }

    override fun onKeyBoardVisibilityChanged(visible: Boolean) {
        // Mirrors the keyboard state into viewModel.keyboardOpen so bound views can react to it.
        if (visible) {
            viewModel.keyboardOpen.set(true)
        } else {
            viewModel.keyboardOpen.set(false)
        }
    }

    override fun closeKeyboard() {
        hideKeyboard()
    }

    companion object {

        val TAG: String = ClosestAgencyFragment::class.java.simpleName

        /**
         * Builds the fragment with an empty arguments bundle; nothing here reads arguments.
         */
        fun newInstance(): ClosestAgencyFragment {
            val args = Bundle()
            val fragment = ClosestAgencyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
