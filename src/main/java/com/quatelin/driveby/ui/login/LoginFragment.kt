/*
 * Runs the sign-in screen inside AuthActivity and serves as the navigator that its LoginViewModel
 * calls back into. onCreate registers the fragment with the injected view model before any view
 * exists. onViewCreated then keeps the binding and runs setUp, which configures the action bar and
 * the keyboard listener. Results arrive through loginSuccess, showClosestAgencyFragment and
 * handleError, and each of them casts the host activity to AuthActivity.
 */
package com.quatelin.driveby.ui.login

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.quatelin.driveby.R
import com.quatelin.driveby.databinding.FragmentLoginBinding
import com.quatelin.driveby.ui.auth.AuthActivity
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.logger.RmLogger
import com.quatelin.logger.model.UserDetails
import javax.inject.Inject

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>(), LoginNavigator,
    BaseFragment.OnKeyboardVisibilityListener {

    /**
     * Holds the same binding as viewDataBinding once onViewCreated assigns it, and is null before
     * then.
     */
    var mFragmentLoginBinding: FragmentLoginBinding? = null

    /**
     * Set by Dagger; onCreate reads it, so injection must already have happened by then.
     */
    @Inject
    override lateinit var viewModel: LoginViewModel
        internal set

    override val bindingVariable: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_login


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reports outcomes only through this navigator, so it is registered before
        // the view exists.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mFragmentLoginBinding = viewDataBinding
        // Lets LiveData bound in the layout, such as userId and password, follow this fragment's
        // lifecycle.
        mFragmentLoginBinding?.setLifecycleOwner(this)

        setUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the Up item triggers a back press, and every item still falls through to the
        // default handling.
        if (id == android.R.id.home) {
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gives the logger the session and user ids before leaving, so that later log entries carry
     * them; the third field is left null.
     */
    override fun loginSuccess(sessionId: String?, userId: String?) {
        var userDetails =
            UserDetails(sessionId, userId, null)
        RmLogger.getInstance(context).setUser(userDetails)
        (activity as AuthActivity).goToSplashActivity()
    }

    override fun showClosestAgencyFragment() {
        val navController = (activity as AuthActivity).navController
        // navController is null-checked, and if it is null no navigation happens.
        navController?.navigate(R.id.action_loginFragment_to_closestAgencyFragment)
    }

    override fun handleError(throwable: Throwable) {
        val root = (activity as AuthActivity).findViewById<CoordinatorLayout>(R.id.layout_auth_root)

        // Falls back to the generic message when the throwable has no message or an empty one, so
        // the snackbar never shows blank text.
        val errorMessage = if (throwable.localizedMessage != null && !throwable.localizedMessage.isEmpty())
            throwable.localizedMessage
        else
            getString(R.string.msg_generic_error)

        Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG)
            .show()

        // The same error is also sent to RmLogger and Crashlytics.
        RmLogger.getInstance(context).error(throwable, errorMessage)

        Crashlytics.logException(throwable)
    }

    override fun onKeyBoardVisibilityChanged(visible: Boolean) {
        // Mirrors the keyboard state into keyboardOpen so that bound views can react.
        if (visible) {
            viewModel.keyboardOpen.set(true)
        } else {
            viewModel.keyboardOpen.set(false)
        }
    }

    fun setUp() {
        // Resumes any enter transition the activity postponed, now that the view exists.
        activity?.startPostponedEnterTransition()

        (activity as AuthActivity).supportActionBar?.title = "SIGN IN"
        (activity as AuthActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AuthActivity).supportActionBar?.setDisplayShowHomeEnabled(false)

        // Registers this fragment so that onKeyBoardVisibilityChanged receives keyboard changes.
        setKeyboardListener(this)
    }

    companion object {
        val TAG = LoginFragment::class.java.simpleName

        /**
         * Attaches an empty argument bundle, so the fragment carries no arguments.
         */
        fun newInstance(): LoginFragment {
            val args = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
