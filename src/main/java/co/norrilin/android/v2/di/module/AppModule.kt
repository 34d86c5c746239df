/*
 * Binds the app-wide dependencies for the singleton graph. Interfaces are mapped to their App
 * implementations, while the three remote helpers come from their own create() factories. Every
 * provider except the Context one is @Singleton, so a single instance is shared by all injections.
 */
package co.norrilin.android.v2.di.module

import android.app.Application
import android.content.Context

import co.norrilin.android.v2.data.AppDataManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.hawk.AppHawkHelper
import co.norrilin.android.v2.data.hawk.HawkHelper
import co.norrilin.android.v2.data.preferences.AppPreferenceHelper
import co.norrilin.android.v2.data.preferences.PreferenceHelper
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.data.remote.AwsHelper
import co.norrilin.android.v2.util.rx.AppSchedulerProvider
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    /**
     * This provider is unscoped, but it returns the Application bound in the component builder, so
     * every Context injected through it is the application context rather than an activity.
     */
    @Provides
    internal fun provideContext(application: Application): Context = application

    @Singleton
    @Provides
    internal fun providePrefHelper(appPreferenceHelper: AppPreferenceHelper): PreferenceHelper =
            appPreferenceHelper

    @Singleton
    @Provides
    internal fun provideDataManager(appDataManager: AppDataManager): DataManager = appDataManager

    @Singleton
    @Provides
    internal fun provideApiHelper(): ApiHelper = ApiHelper.create()

    @Singleton
    @Provides
    internal fun provideAwsHelper(): AwsHelper = AwsHelper.create()

    @Singleton
    @Provides
    internal fun provideApiChatHelper(): ApiChatHelper = ApiChatHelper.create()

    @Singleton
    @Provides
    internal fun provideHawkHelper(appHawkHelper: AppHawkHelper): HawkHelper = appHawkHelper

    @Singleton
    @Provides
    internal fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()
}
