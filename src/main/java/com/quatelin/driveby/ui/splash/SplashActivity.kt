/*
 * The screen shown at launch. It hands itself to SplashViewModel as navigator, starts seeding, and
 * then replaces itself with the auth or main activity, showing and logging any seeding error on
 * the way.
 */
package com.quatelin.driveby.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.quatelin.driveby.R
import com.quatelin.driveby.databinding.ActivitySplashBinding
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.base.BaseActivity
import com.quatelin.driveby.ui.main.MainActivity
import com.quatelin.logger.RmLogger
import javax.inject.Inject

/**
 * The launcher: seeds the local data, then opens agency selection and login, or the main screen.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>(), SplashNavigator {

    @Inject
    override lateinit var viewModel: SplashViewModel
        /**
         * The setter is internal, so the injector in this module can assign it.
         */
        internal set

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator must be set before seeding starts, or the callbacks that open the next
        // screen would find none.
        viewModel.setNavigator(this)
        viewModel.startSeeding()
    }

    override fun openAuthActivity() {
        startActivity(AuthActivity.newIntent(this))
        // finish() removes the splash from the back stack, so the back button doesn't return to
        // it.
        finish()
    }

    override fun openMainActivity() {
        startActivity(MainActivity.newIntent(this))
        finish()
    }

    override fun handleError(throwable: Throwable) {
        // A null or empty message falls back to the generic error text.
        val message = if (throwable.localizedMessage.isNullOrEmpty()) getString(R.string.msg_generic_error) else throwable.localizedMessage
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        RmLogger.getInstance(this).error(throwable, message)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
