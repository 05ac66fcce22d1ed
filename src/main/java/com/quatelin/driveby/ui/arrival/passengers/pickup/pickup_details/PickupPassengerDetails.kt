/*
 * Mutable record of one passenger's pickup result at a position: boarded or no-show, plus an
 * optional payment type or no-show reason.
 */
package com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details

import com.quatelin.driveby.data.models.PassengerActionItem

data class PickupPassengerDetails(var position: Int,
                                  var boarded: Boolean,
                                  var paymentType: PassengerActionItem?,
                                  var noShow: Boolean,
                                  var noShowReason: PassengerActionItem?)
