/*
 * Builds the networking stack as singletons: an OkHttp client carrying several interceptors and an
 * authenticator, a Retrofit instance on that client using Gson and RxJava2, and the ApiHelper
 * service created from it. ApiHelperHolder is created empty and handed to the authenticator.
 * provideApiService then puts the finished ApiHelper into it. This lets the authenticator reach
 * the API, even though the API is built on a client that already contains the authenticator.
 */
package com.quatelin.driveby.di

import android.content.Context

import com.quatelin.driveby.data.local.prefs.PreferencesHelper
import com.quatelin.driveby.data.remote.ApiHelper
import com.quatelin.driveby.data.remote.ApiHelperHolder
import com.quatelin.driveby.data.remote.HeaderInterceptor
import com.quatelin.driveby.data.remote.RequestTagInterceptor
import com.quatelin.driveby.data.remote.RmLoggingInterceptor
import com.quatelin.driveby.data.remote.TokenAuthenticator
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideHeaderInterceptor(context: Context, preferencesHelper: PreferencesHelper): HeaderInterceptor {
        return HeaderInterceptor(context, preferencesHelper)
    }

    @Provides
    @Singleton
    fun provideApiHelperHolder(): ApiHelperHolder {
        return ApiHelperHolder()
    }

    @Provides
    @Singleton
    fun provideAuthenticator(apiHelperHolder: ApiHelperHolder, preferencesHelper: PreferencesHelper): Authenticator {
        return TokenAuthenticator(preferencesHelper, apiHelperHolder)
    }

    @Provides
    @Singleton
    fun provideAgencyUrlInterceptor(context: Context): AgencyInfoUrlInterceptor {
        return AgencyInfoUrlInterceptor.getInstance("", "preproduction", context)
    }

    @Provides
    @Singleton
    fun provideRmLoggingInterceptor(context: Context): RmLoggingInterceptor {
        return RmLoggingInterceptor(context)
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        agencyInfoUrlInterceptor: AgencyInfoUrlInterceptor,
        rmLoggingInterceptor: RmLoggingInterceptor,
        authenticator: TokenAuthenticator
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        // At level NONE this interceptor stays in the chain but writes no output.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        // Application interceptors run in the order they are added, so headers are applied first
        // and logging last. OkHttp calls the authenticator only when a response asks for
        // authentication, such as a 401.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(agencyInfoUrlInterceptor)
            .authenticator(authenticator)
            .addInterceptor(RequestTagInterceptor())
            .addInterceptor(rmLoggingInterceptor)
            .addInterceptor(loggingInterceptor)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okhttpClient: OkHttpClient): Retrofit {
        // createAsync makes every call run on OkHttp's own dispatcher threads instead of blocking
        // the thread that subscribes.
        return Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl("http://url.url")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit, apiHelperHolder: ApiHelperHolder): ApiHelper {
        val apiHelper = retrofit.create(ApiHelper::class.java)
        // The holder has no API until this provider has run once. Before that, anything reading it
        // through the authenticator finds it empty.
        apiHelperHolder.setApi(apiHelper)
        return apiHelper
    }

}
