/*
 * Makes Dagger generate an injector for LoginFragment that uses LoginFragmentModule's bindings.
 */
package com.quatelin.driveby.ui.login

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginFragmentProvider {

    @ContributesAndroidInjector(modules = [LoginFragmentModule::class])
    internal abstract fun provideLoginFragmentFactory(): LoginFragment
}
