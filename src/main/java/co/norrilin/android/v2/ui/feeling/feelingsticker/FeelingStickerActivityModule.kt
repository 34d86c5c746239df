/*
 * Dagger bindings for the sticker screen: a view model built from the data manager and scheduler
 * provider, a new adapter, and a grid layout manager with four columns. None of these bindings is
 * scoped, so each injection site receives a new instance.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class FeelingStickerActivityModule {

    @Provides
    fun provideFeelingStickerViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): FeelingStickerViewModel {
        return FeelingStickerViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideFeelingStickerAdapter(): FeelingStickerAdapter {
        return FeelingStickerAdapter()
    }

    @Provides
    fun provideGridLayoutManager(context: Context): GridLayoutManager {
        return GridLayoutManager(context, 4)
    }
}
