/*
 * Gives activities a common startup. onCreate injects the activity, sets the content view to the
 * layout from getLayoutId through data binding, puts viewModel into the variable from
 * getBindingVariable, and binds once right away. Subclasses supply the layout id, the variable id
 * and the view model.
 */
package com.quatelin.driveby.ui.base

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.android.AndroidInjection

/**
 * Injects the activity, then binds its layout to its view model.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseAndroidViewModel<*>> : AppCompatActivity() {

    /**
     * Set only in onCreate. Reading it before onCreate throws because it is not yet initialized.
     */
    lateinit var viewDataBinding: T
        private set

    abstract val viewModel: V

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected members are set before the
        // superclass restores state and any fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Reads viewModel after injection, so a view model supplied by injection is already set.
        viewDataBinding.setVariable(getBindingVariable(), viewModel)
        // Forces the first bind at once instead of waiting for the next frame.
        viewDataBinding.executePendingBindings()
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
