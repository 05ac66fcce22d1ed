/*
 * Declares an empty Dagger module that adds no bindings to ClosestAgencyFragment's injector.
 */
package com.quatelin.driveby.ui.select_agency.closest_agency

import dagger.Module

@Module
class ClosestAgencyFragmentModule
