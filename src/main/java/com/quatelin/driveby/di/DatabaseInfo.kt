/*
 * Qualifier that marks the String binding used as the Room database name.
 */
package com.quatelin.driveby.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DatabaseInfo
