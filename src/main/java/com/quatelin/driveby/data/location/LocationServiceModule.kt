/*
 * Empty Dagger module that declares no bindings.
 */
package com.quatelin.driveby.data.location

import dagger.Module

@Module
class LocationServiceModule
