package com.quatelin.driveby.ui.map

import dagger.Module

/**
 * MapFragment takes only the application's bindings.
 */
@Module
class MapFragmentModule
