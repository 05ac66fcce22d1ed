/*
 * Holds no state or behaviour, so an instance carries meaning only through its type.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup

class PickupPassengerEmptyItemViewModel
