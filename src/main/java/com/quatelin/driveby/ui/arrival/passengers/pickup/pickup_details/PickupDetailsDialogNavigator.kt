package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

/**
 * The dialog implements this and sets itself as the view model's navigator in onCreate. The view
 * model drives the UI only through these calls.
 */
interface PickupDetailsDialogNavigator {

    fun showNoShowConfirmationAlert()

    /**
     * Takes effect only through the implementing dialog.
     */
    fun setPageSwipingEnabled(enabled: Boolean)

    /**
     * Used to switch to a certain passenger on the pickup tab
     *
     * @param index
     * @param animated Whether the pager smoothly scrolls to the page.
     */
    fun switchTab(index: Int, animated: Boolean)

    fun dismissDialog()

    /**
     * Snack bar for handling error cases.
     *
     * @param throwable Captured during the failure.
     */
    fun handleError(throwable: Throwable)

    fun showMustIndicateAllPassengerStatusesSnackbar()

    fun showNoShowReasonRequiredSnackbar()
}
