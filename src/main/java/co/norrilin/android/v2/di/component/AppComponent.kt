/*
 * Root Dagger graph, scoped as a singleton and assembled from the support injection, activity
 * builder and app modules. The builder must be given the Application instance before build() is
 * called, and the finished component then injects the application class.
 */
package co.norrilin.android.v2.di.component

import android.app.Application

import co.norrilin.android.Happy5Application
import co.norrilin.android.v2.di.builder.ActivityBuilderModule
import co.norrilin.android.v2.di.module.AppModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(
        AndroidSupportInjectionModule::class,
        ActivityBuilderModule::class,
        AppModule::class))
interface AppComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: Happy5Application)
}
