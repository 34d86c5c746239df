/*
 * Holds the skills list for binding and forwards user update events to the navigator, which
 * rebuilds the list through clearItems, toItemViewModels and addItems.
 */
package co.norrilin.android.v2.ui.user.profile.skills

import androidx.databinding.ObservableArrayList

import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SkillsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<SkillsNavigator>(dataManager, schedulerProvider) {

    val items = ObservableArrayList<ItemSkillsViewModel>()

    private var host: Any? = null

    /**
     * The host decides which event is accepted. A MainActivity host takes only
     * UpdateValuesSkillsMainEvent; any other host, including none before setHost runs, takes only
     * UpdateValuesSkillsEvent. Other events, and a missing navigator, are ignored.
     */
    override fun handleEvent(event: Any) {
        if (host !is MainActivity) {
            if (event is UpdateValuesSkillsEvent) {
                navigator?.onUserLoaded(event.user)
            }
        } else {
            if (event is UpdateValuesSkillsMainEvent) {
                navigator?.onUserLoaded(event.user)
            }
        }
    }

    fun clearItems() {
        items.clear()
    }

    fun addItems(itemViewModel: ArrayList<ItemSkillsViewModel>) {
        items.addAll(itemViewModel)
    }

    /**
     * Wraps each skill in order; an empty list gives an empty result.
     */
    fun toItemViewModels(skills: ArrayList<SkillDataModel>): ArrayList<ItemSkillsViewModel> {
        val list = ArrayList<ItemSkillsViewModel>()
        skills.forEach {
            list.add(ItemSkillsViewModel(it))
        }
        return list
    }

    fun setHost(origin: Any?) {
        host = origin
    }
}
