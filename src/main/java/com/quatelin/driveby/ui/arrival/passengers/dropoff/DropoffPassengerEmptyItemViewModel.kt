/*
 * Carries no data; it only fills the placeholder row's viewModel binding.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff

class DropoffPassengerEmptyItemViewModel()
