/*
 * Shows a bottom-sheet dialog that asks the user to confirm an address, either on arrival or
 * before departure. newInstance stores the type, address and geofence flag in the arguments
 * Bundle. onAttach loads colours and button backgrounds, and onCreateView reads the arguments back
 * to fill the title, the split address and the confirm button. onViewCreated then opens the sheet
 * collapsed at full window height. Cancel dismisses the dialog, while confirm only calls the
 * listener, if one is set.
 */
package com.quatelin.driveby.ui.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatelin.driveby.R
import com.quatelin.driveby.utils.views.RmBottomSheetDialogFragment

class AddressConfirmationDialogFragment : RmBottomSheetDialogFragment() {

    companion object {

        const val TYPE = "TYPE"
        const val ADDRESS = "ADDRESS"
        const val IN_GEOFENCE = "IN_GEOFENCE"

        /**
         * Values go into the arguments Bundle rather than fields so the framework can restore them
         * when it recreates the fragment; the enum is stored with putSerializable.
         */
        fun newInstance(
            type: Type,
            address: String,
            inGeofence: Boolean
        ): AddressConfirmationDialogFragment {
            val frag = AddressConfirmationDialogFragment()
            val args = Bundle()
            args.putSerializable(TYPE, type)
            args.putString(ADDRESS, address)
            args.putBoolean(IN_GEOFENCE, inGeofence)
            frag.arguments = args
            return frag
        }
    }

    /**
     * These stay null until onAttach, which runs before onCreateView, so setGeofenceColors finds
     * them loaded when onCreateView calls it.
     */
    private var  mColorGreen: Int? = null
    private var  mColorPrimary: Int? = null
    private lateinit var mCancelButton: Button
    private lateinit var mConfirmButton: Button

    private var  mDrawableArriveBtnGreen: Drawable? = null
    private var  mDrawableArriveBtnBlue: Drawable? = null

    private lateinit var mTitleText: TextView
    private lateinit var mAddressSectionOneText: TextView
    private lateinit var mAddressSectionTwoText: TextView
    var mInGeofence: Boolean = false
    var mType: Type? = null
        set(value) {field = value}

    enum class Type {
        ARRIVED,
        READY_TO_DEPART
    }

    var mOnAddressDialogClickListener: OnAddressDialogClickListener? = null
        get() = field
        set(value) {field = value}

    interface OnAddressDialogClickListener {
        fun onConfirmClick(dialogFragment: AddressConfirmationDialogFragment?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_address_confirmation, container, false)

        mTitleText = view.findViewById(R.id.text_address_confirmation_title)
        mAddressSectionOneText = view.findViewById(R.id.text_address_section_one)
        mAddressSectionTwoText = view.findViewById(R.id.text_address_section_two)

        mCancelButton = view.findViewById(R.id.button_cancel)
        mConfirmButton = view.findViewById(R.id.button_arrive)

        // The arguments must contain TYPE, because casting a missing (null) value to the non-null
        // Type throws.
        mType = arguments?.getSerializable(TYPE) as Type

        when (mType) {
            Type.ARRIVED -> {
                mTitleText.text = getString(R.string.title_arrived)
                mConfirmButton.text = getString(R.string.action_arrive)
            }
            Type.READY_TO_DEPART -> {
                mTitleText.text = getString(R.string.title_ready_to_depart)
                mConfirmButton.text = getString(R.string.action_confirm)
            }
            else -> {}
        }

        arguments?.let {
            val address = it.getString(ADDRESS)
            // The address is split at its first comma: "12 Main St, Springfield" gives "12 Main
            // St" and " Springfield", keeping the leading space. With no comma, both calls return
            // the whole string, so it appears in both views.
            address?.let {
                mAddressSectionOneText.text = it.substringBefore(",")
                mAddressSectionTwoText.text = it.substringAfter(",")
            }
        }

        arguments?.let {
            // The colours change only when the flag was supplied; otherwise the layout's own
            // colours and backgrounds stay in place.
            if (it.containsKey(IN_GEOFENCE)){
                mInGeofence = it.getBoolean(IN_GEOFENCE)
                setGeofenceColors(mInGeofence)
            }
        }

        mCancelButton.setOnClickListener{
            dismiss()
        }

        // Confirm passes this fragment to the listener and does not dismiss it; closing the dialog
        // is left to the listener.
        mConfirmButton.setOnClickListener {
            mOnAddressDialogClickListener?.onConfirmClick(this)
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mDrawableArriveBtnBlue = ContextCompat.getDrawable(context, R.drawable.bg_btn_blue)
        mDrawableArriveBtnGreen = ContextCompat.getDrawable(context, R.drawable.bg_btn_green)
        mColorGreen = ContextCompat.getColor(context, R.color.colorTrueGreen)
        mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the sheet is sized only once, after
                    // the first layout pass, when the decor view has a real height.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val dialog = getDialog() as BottomSheetDialog?
                    val bottomSheetInternal =
                        dialog?.window?.decorView?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    bottomSheetInternal?.let {
                        val behavior = BottomSheetBehavior.from<View>(bottomSheetInternal)
                        // The peek height is set to the whole decor view height, so the collapsed
                        // state shows the full sheet instead of a partial peek.
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        dialog?.window?.decorView?.let { decorView ->
                            behavior.peekHeight = decorView.height
                        }
                    }
                }
            })
    }

    /**
     * Only the first address line's text colour and the confirm button's background change: green
     * when inside the geofence, primary colour and blue otherwise. Calling this before
     * onCreateView fails, because the lateinit views are not yet set.
     */
    fun setGeofenceColors(inGeofence: Boolean) {
        mInGeofence = inGeofence
        if (mInGeofence){
            mColorGreen?.let{ mAddressSectionOneText.setTextColor(it) }
            mDrawableArriveBtnGreen?.let{ mConfirmButton.background = it}
        } else {
            mColorPrimary?.let{ mAddressSectionOneText.setTextColor(it) }
            mDrawableArriveBtnBlue?.let{ mConfirmButton.background = it}
        }
    }

    /**
     * This does the same as assigning mOnAddressDialogClickListener directly; the listener is a
     * plain field and is not kept in the arguments.
     */
    fun setOnAddressDialogClickListener(confirmClickListener: OnAddressDialogClickListener) {
        mOnAddressDialogClickListener = confirmClickListener
    }
}
