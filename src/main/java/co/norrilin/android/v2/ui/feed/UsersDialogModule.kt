/*
 * Dagger bindings for the users dialog: a view model built from DataManager and SchedulerProvider,
 * a new ListUserAdapter on each request, and a LinearLayoutManager tied to the dialog's host
 * activity.
 */
package co.norrilin.android.v2.ui.feed

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class UsersDialogModule {
    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): UsersDialogViewModel {
        return UsersDialogViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideAdapter(): ListUserAdapter {
        return ListUserAdapter()
    }

    @Provides
    fun provideLayoutManager(dialog: UsersDialog): LinearLayoutManager {
        return LinearLayoutManager(dialog.activity)
    }
}
