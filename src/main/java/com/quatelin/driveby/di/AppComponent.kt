/*
 * Root singleton component that joins the app-wide modules with the generated activity and service
 * injectors. The Application instance is passed in when the component is built. The explicit
 * inject methods fill the @Inject fields of the application and of the workers, which WorkManager
 * creates outside Dagger.
 */
package com.quatelin.driveby.di

import android.app.Application

import com.quatelin.driveby.DriveByRoutematchApplication
import com.quatelin.driveby.data.workers.UpdateLocalRideStatusWorker
import com.quatelin.driveby.data.workers.UpdateSeatPaymentActionWorker
import com.quatelin.driveby.data.workers.UploadLocationWorker
import com.quatelin.driveby.data.workers.UploadRideStatusWorker

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    AppModule::class,
    ApiModule::class,
    ActivityBuilder::class,
    ServiceBuilder::class])
interface AppComponent {

    fun inject(app: DriveByRoutematchApplication)
    fun inject(worker: UpdateLocalRideStatusWorker)
    fun inject(worker: UpdateSeatPaymentActionWorker)
    fun inject(uploadLocationWorker: UploadLocationWorker)
    fun inject(worker: UploadRideStatusWorker)

    @Component.Builder
    interface Builder {

        // This Application is the instance AppModule.provideContext returns wherever a Context is
        // injected.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent

    }

}
