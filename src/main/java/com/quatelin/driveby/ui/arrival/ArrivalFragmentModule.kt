/*
 * Dagger module with no bindings, installed in ArrivalFragment's injector.
 */
package com.quatelin.driveby.ui.arrival

import dagger.Module

@Module
class ArrivalFragmentModule
