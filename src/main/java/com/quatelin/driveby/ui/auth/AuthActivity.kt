/*
 * Hosts the sign-in navigation flow and its toolbar, shows errors, and follows a location service
 * and vehicle speed broadcasts while the screen is visible. onCreate must run setUp before
 * navigation works, because setUp builds the graph and uses the view model to pick its start
 * screen. Between onStart and onStop the activity is bound to LocationService and registered for
 * speed broadcasts. The speed flag from those broadcasts is written into the view model's
 * speedOverMax. Errors reach the activity through the AuthNavigator callback handleError.
 */
package com.quatelin.driveby.ui.auth

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.quatelin.driveby.R
import com.quatelin.driveby.data.location.LocationService
import com.quatelin.driveby.databinding.ActivityAuthBinding
import com.quatelin.driveby.ui.base.BaseActivity
import com.quatelin.driveby.ui.receivers.VehicleSpeedBroadcastListener
import com.quatelin.driveby.ui.receivers.VehicleSpeedReceiver
import com.quatelin.driveby.ui.splash.SplashActivity
import com.quatelin.logger.RmLogger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class AuthActivity : BaseActivity<ActivityAuthBinding, AuthViewModel>(), AuthNavigator, HasSupportFragmentInjector {

    /**
     * Lets fragments hosted here get their dependencies injected; supportFragmentInjector returns
     * it.
     */
    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    override lateinit var viewModel: AuthViewModel
        internal set

    private var mActivityAuthBinding: ActivityAuthBinding? = null
    var mToolbar: Toolbar? = null
    var navController: NavController? = null

    private lateinit var mLocationService: LocationService
    private var mLocationServiceBound = false

    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return fragmentDispatchingAndroidInjector
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auth
    }

    //Setup
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the binding after super.onCreate. setUp dereferences it with !!, so it must not be
        // null here.
        mActivityAuthBinding = viewDataBinding
        // Hands this activity to the view model as its AuthNavigator.
        viewModel.setNavigator(this)
        setUp()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUp() {
        //Get navHostFragment
        mToolbar = mActivityAuthBinding!!.toolbar
        setSupportActionBar(mToolbar)
        // Throws if the layout has no NavHostFragment under this id, because the result is
        // dereferenced with !!.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_auth_nav_host) as NavHostFragment?
        navController = navHostFragment!!.navController
        //Get static graph as well as its inflater
        val inflater = navController!!.navInflater
        // The graph is inflated here so its start destination can be changed before the graph is
        // given to the controller.
        val graph = inflater.inflate(R.navigation.auth_navigation)
        //Prepare graph nodes
        if (viewModel.showSelectAgency) {
            this.postponeEnterTransition()
            graph.setStartDestination(R.id.closestAgencyFragment)
        } else {
            graph.setStartDestination(R.id.loginFragment)
        }
        //Set the final graph to navController
        navController?.graph = graph
        //Prepare toolbar icon
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        //Set toolbar icon listener
        mToolbar?.setNavigationOnClickListener {
            navController?.navigateUp()
        }
        //Consume all touches on the UI lock layer
        mActivityAuthBinding?.layoutUiLock?.setOnTouchListener { _, _ -> true }
    }

    override fun handleError(throwable: Throwable) {
        // Falls back to the generic message when the throwable carries no localized message, for
        // example an exception built without one.
        val errorMessage =
            if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error) else throwable.localizedMessage
        val snackbar = Snackbar.make(mActivityAuthBinding!!.layoutAuthRoot, errorMessage, Snackbar.LENGTH_LONG)
        snackbar.show()

        //Log
        RmLogger.getInstance(this).error(throwable, errorMessage)

        //Crashlytics
        Crashlytics.logException(throwable)
    }

    //Navigation
    override fun onBackPressed() {
        // Back goes through navigateUp; the default back handling runs when there is nothing to go up to.
        if (navController?.navigateUp() != true) {
            super.onBackPressed()
        }
    }

    //Helpers
    fun goToSplashActivity() {
        val intent = SplashActivity.newIntent(this)
        // CLEAR_TOP removes any activities above an existing splash instance, and finish then
        // removes this one too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    //BroadCast Receivers
    private val intentFilter = IntentFilter()

    /**
     * Copies each speed-over-max broadcast into the view model, so bound views can react to it.
     */
    private val vehicleSpeedReceiver: VehicleSpeedReceiver =
        VehicleSpeedReceiver(object : VehicleSpeedBroadcastListener {

            override fun speedOverMax(status: Boolean) {
                viewModel.speedOverMax.set(status)
            }
        })

    /**
     * Sets mLocationService only once a connection arrives. The lateinit field throws if it is
     * read before that, so mLocationServiceBound tells whether it can be used.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as LocationService.LocalBinder
            mLocationService = binder.getService()
            mLocationServiceBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            mLocationServiceBound = false
        }
    }

    override fun onStart() {
        super.onStart()

        // BIND_AUTO_CREATE starts the service if it is not running. This binding is released in
        // onStop.
        bindService(Intent(this, LocationService::class.java), connection, Context.BIND_AUTO_CREATE)

        // The receiver is matched on this action string and gets broadcasts only through the local
        // broadcast manager.
        intentFilter.addAction("packageName.BROADCAST_ACTION")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(vehicleSpeedReceiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the bind in onStart. The flag is cleared by hand because
        // onServiceDisconnected is not called on an unbind.
        unbindService(connection)
        mLocationServiceBound = false

        // Pairs with the registration in onStart, so no broadcasts reach the view model while the
        // screen is stopped.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(vehicleSpeedReceiver)
    }

    companion object {
        /**
         * Builds the plain intent that other screens use to open this activity.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AuthActivity::class.java)
        }

        val TAG: String = AuthActivity::class.java.simpleName
    }
}
