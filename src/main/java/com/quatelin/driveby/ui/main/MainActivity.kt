/*
 * Hosts the main screen: it connects the navigation drawer and toolbar to the nav host controller,
 * returns to the destination saved in onStop, and starts the view model's work-assignment polling.
 * While started, it binds to LocationService and listens for local speed broadcasts. An over-limit
 * speed is posted to the view model, sets the UI lock flag and locks the drawer closed. The
 * activity is the view model's MainNavigator, so snackbars, errors and logout come back through
 * it. setUp needs the binding assigned in onCreate, and setToolbar needs the appBarConfiguration
 * that setUp builds.
 */
package com.quatelin.driveby.ui.main

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.crashlytics.android.Crashlytics
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.quatelin.driveby.R
import com.quatelin.driveby.data.location.LocationService
import com.quatelin.driveby.databinding.ActivityMainBinding
import com.quatelin.driveby.databinding.NavHeaderBinding
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.base.BaseActivity
import com.quatelin.driveby.ui.map.MapFragmentDirections
import com.quatelin.driveby.ui.receivers.VehicleSpeedBroadcastListener
import com.quatelin.driveby.ui.receivers.VehicleSpeedReceiver
import com.quatelin.logger.RmLogger

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), MainNavigator,
    HasSupportFragmentInjector {

    /**
     * Assigned in onCreate from the base class binding. Most uses go through safe calls, but the
     * snackbars and the nav header use !!, so they must run after onCreate.
     */
    var mActivityMainBinding: ActivityMainBinding? = null

    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Valid only while mLocationServiceBound is true. Reading it before the first connection
     * throws, because it is lateinit.
     */
    private lateinit var mLocationService: LocationService
    private var mLocationServiceBound = false

    @Inject
    override lateinit var viewModel: MainViewModel
        internal set

    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Receives true when the speed is over the maximum. LOCKED_CLOSED keeps the drawer shut and
     * stops it from being swiped open; false restores normal use.
     */
    private var vehicleSpeedReceiver = VehicleSpeedReceiver(object : VehicleSpeedBroadcastListener {
        override fun speedOverMax(overMax: Boolean) {
            viewModel.speedOverMax.postValue(overMax)
            viewModel.lockUi.set(overMax)
            if (overMax) {
                mActivityMainBinding?.layoutDrawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            } else {
                mActivityMainBinding?.layoutDrawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }
    })

    /**
     * The same filter instance is reused on every onStart.
     */
    private var intentFilter: IntentFilter = IntentFilter()

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * The binding and the navigator are set before setUp because setUp reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityMainBinding = viewDataBinding
        viewModel.navigator = this
        setUp()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUp() {

        // Only mapFragment is top level, so the up button shows the drawer icon there and a back
        // arrow elsewhere. The fallback returns false, so navigateUp reports that it was not
        // handled when the controller cannot go up.
        val topLevelDestination = setOf(R.id.mapFragment)
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestination)
            .setDrawerLayout(mActivityMainBinding?.layoutDrawer)
            .setFallbackOnNavigateUpListener { return@setFallbackOnNavigateUpListener false }
            .build()

        mActivityMainBinding?.viewNav?.setupWithNavController(findNavController(R.id.fragment_main_nav_host))

        // setup nav header
        val navHeaderBinder: NavHeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.nav_header, mActivityMainBinding!!.viewNav, false)
        // The header is inflated without attaching it to its parent and is then added explicitly.
        // Binding the view model lets its fields drive the header.
        mActivityMainBinding!!.viewNav.addHeaderView(navHeaderBinder.root)
        navHeaderBinder.viewModel = viewModel

        // handle nav item selection
        mActivityMainBinding?.viewNav?.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            // Every selection closes the drawer and returns true. Only logout_dest triggers an
            // action, the view model's logout.
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                if(menuItem.itemId == R.id.logout_dest) {
                    viewModel.logout()
                }
                mActivityMainBinding?.layoutDrawer?.closeDrawers()
                return true
            }
        })

        // setup ui touch lock
        mActivityMainBinding?.layoutUiLock?.setOnTouchListener { _, _ -> return@setOnTouchListener true  }

        // display testing mode label
        if("preproduction" == "qa" || "preproduction" == "dev" || "preproduction" == "demo") {
            viewModel.testing.set(true)
        }

        // handle last app destination
        viewModel.getLastFragmentId()?.let {
            // The arrival screen is restored only when the saved id is arrivalFragment and both of
            // its navigation arguments, the trip and the location, are present. For example, a
            // saved mapFragment id leaves the start destination in place.
            if(it == R.id.arrivalFragment && viewModel.getLastRideShareTrip() != null && viewModel.getLastLocation() != null) {
                try {
                    val action = MapFragmentDirections.actionMapFragmentToArrivalFragment(
                        viewModel.getLastRideShareTrip()!!, viewModel.getLastLocation()!!
                    )
                    findNavController(R.id.fragment_main_nav_host).navigate(action)
                } catch (ex: Exception) {
                    // A failed navigation is reported as a snackbar and logged rather than
                    // crashing setUp.
                    handleError(ex)
                }
            }
        }

        // start periodic polling
        viewModel.startPollingForWorkAssigments()
    }

    /**
     * Makes the given toolbar the action bar and links it to the nav controller with
     * appBarConfiguration. It therefore must run after setUp, and it hides the title.
     */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        setupActionBarWithNavController(findNavController(R.id.fragment_main_nav_host), appBarConfiguration)
        this.supportActionBar?.setTitle(null)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * On the map, up opens the drawer. On the arrival screen, it goes through the back dispatcher
     * so that registered back callbacks run. Everywhere else it defers to the controller.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.fragment_main_nav_host)
        return when(navController.currentDestination?.id) {
            R.id.mapFragment -> {
                mActivityMainBinding?.layoutDrawer?.openDrawer(GravityCompat.START)
                true
            }
            R.id.arrivalFragment -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> navController.navigateUp()
        }
    }

    /**
     * The snackbar is anchored to layoutMainRoot, shown at once, and returned so the caller can
     * dismiss it.
     */
    override fun showSnackbar(text: String, length: Int) : Snackbar {
        return Snackbar.make(mActivityMainBinding!!.layoutMainRoot, text, length).also {
            it.show()
        }
    }

    override fun showSnackbar(text: String, length: Int, action: View.OnClickListener, actionText: String) : Snackbar {
        return Snackbar.make(mActivityMainBinding!!.layoutMainRoot, text, length).also { snackBar ->
           snackBar.setAction(actionText, action)
            snackBar.show()
        }
    }

    /**
     * Disposes the view model's current subscriptions and clears the logger's user before opening
     * the auth screen. finish() removes this activity so back does not return to it.
     */
    override fun loggedOut() {
        viewModel.compositeDisposable.clear()
        RmLogger.getInstance(this).clearUser()
        startActivity(AuthActivity.newIntent(this))
        finish()
    }

    /**
     * A null or empty localized message falls back to the generic string. For example, an
     * exception created without a message shows msg_generic_error. The error is then shown, logged
     * and sent to Crashlytics.
     */
    override fun handleError(throwable: Throwable) {
        val message: String = if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error) else throwable.localizedMessage
        showSnackbar(message, Snackbar.LENGTH_LONG)
        RmLogger.getInstance(this).error(throwable, message)
        Crashlytics.logException(throwable)
    }

    /**
     * The cast assumes the binder is LocationService.LocalBinder, which holds only for this
     * in-process service.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName,
                                        service: IBinder) {
            val binder = service as LocationService.LocalBinder
            mLocationService = binder.getService()
            mLocationServiceBound = true
        }

        // Called only when the connection is lost unexpectedly. The flag is cleared, but
        // mLocationService keeps its last reference.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mLocationServiceBound = false
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running. Both the binding and the
     * receiver registration are undone in onStop.
     */
    override fun onStart() {
        super.onStart()
        bindService(Intent(this, LocationService::class.java), connection, Context.BIND_AUTO_CREATE)
        intentFilter.addAction("packageName.BROADCAST_ACTION")
        LocalBroadcastManager.getInstance(this).registerReceiver(vehicleSpeedReceiver, intentFilter)
    }

    /**
     * The destination id is saved before unbinding, and a null current destination saves null. The
     * flag is cleared by hand because unbindService does not call onServiceDisconnected.
     */
    override fun onStop() {
        super.onStop()
        // save last app destination
        viewModel.saveLastFragmentId(findNavController(R.id.fragment_main_nav_host).currentDestination?.id)
        unbindService(connection)
        mLocationServiceBound = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(vehicleSpeedReceiver)
    }

    companion object {
        val TAG: String = MainActivity::class.java.simpleName

        /**
         * Builds the explicit intent that other screens use to open this activity.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
