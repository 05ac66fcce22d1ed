/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package com.quatelin.driveby.ui.arrival.passengers

class MobilityAidItemEmptyViewModel
