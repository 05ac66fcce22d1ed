/*
 * Gives fragments a common lifecycle. onAttach injects the fragment, onCreateView inflates
 * layoutId through data binding, and onViewCreated puts viewModel into bindingVariable and binds
 * at once. It also offers helpers for permissions and the soft keyboard. A keyboard listener that
 * reports visibility is kept in keyboardLayoutListener on the activity's decor view, and
 * onDestroyView always removes it.
 */
package com.quatelin.driveby.ui.base

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects the fragment, inflates its layout and binds it to its view model; helpers for
 * permissions and the keyboard.
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : Fragment() {

    /**
     * Receives visibility changes only, never repeated states.
     */
    interface OnKeyboardVisibilityListener {
        fun onKeyBoardVisibilityChanged(visible: Boolean)
    }

    /**
     * Set in onCreateView and read in onViewCreated.
     */
    lateinit var viewDataBinding: T
        private set

    abstract val bindingVariable: Int

    abstract val layoutId: Int

    abstract val viewModel: V

    /**
     * Holds the one installed listener so that it can be removed, or replaced by the next call to
     * setKeyboardListener.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are ready before any use of
        // the attached fragment.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.executePendingBindings()
    }

    override fun onDestroyView() {
        // The decor view outlives the fragment's view, so the listener is removed here to stop
        // callbacks after the view is destroyed.
        removeKeyboardListener()
        super.onDestroyView()
    }

    private fun removeKeyboardListener() {
        // Returns early when no listener is installed. The field is cleared before removal, so a
        // second call does nothing.
        val layoutListener = keyboardLayoutListener ?: return
        keyboardLayoutListener = null
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Reports the keyboard as open while the visible part of the window is smaller than the root
     * by more than a sixth of the screen.
     */
    fun setKeyboardListener(listener: OnKeyboardVisibilityListener) {
        // Does nothing when the fragment has no activity or window.
        val root = activity?.window?.decorView ?: return
        // Removes any earlier listener first, so only one listener is ever installed.
        removeKeyboardListener()
        // Starts as not visible, so the first callback comes only once the keyboard is open.
        var wasVisible = false
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleArea = Rect()
            root.getWindowVisibleDisplayFrame(visibleArea)
            // For example, a root height of 1800 gives a threshold of 300. A visible frame of 1000
            // leaves a gap of 800, which is more than 300, so the keyboard counts as visible.
            val visible = root.height - visibleArea.height() > root.height / 6
            // Layout passes happen often, so only changes of state reach the listener.
            if (visible != wasVisible) {
                wasVisible = visible
                listener.onKeyBoardVisibilityChanged(visible)
            }
        }
        keyboardLayoutListener = layoutListener
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks through the fragment, so the answer comes to its onRequestPermissionsResult.
     */
    fun requestPermissionsSafely(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    fun showKeyboard() {
        // Nothing happens unless the activity has a focused view to receive input.
        val view = activity?.currentFocus ?: return
        inputMethodManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        // Falls back to the fragment's own view for the window token when nothing is focused, and
        // does nothing when neither exists.
        val view = activity?.currentFocus ?: view ?: return
        inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns null when the fragment has no activity, so the keyboard helpers then do nothing.
     */
    private fun inputMethodManager(): InputMethodManager? =
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
