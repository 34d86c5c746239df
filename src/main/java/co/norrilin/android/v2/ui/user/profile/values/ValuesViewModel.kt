/*
 * Holds the observable row lists for values and parent values, and turns update events into
 * navigator calls. handleEvent reacts to UpdateValuesSkillsMainEvent when origin is a
 * MainActivity, and to UpdateValuesSkillsEvent otherwise. parentMode then decides whether
 * showValues or showParentValues is called. The navigator in turn calls the clear and add methods
 * with items built by toValueItems or toParentValueItems. setOrigin and setParentMode should be
 * called before events arrive, because a null origin counts as non-MainActivity.
 */
package co.norrilin.android.v2.ui.user.profile.values

import androidx.databinding.ObservableArrayList
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ValuesViewModel : BaseViewModel<ValuesNavigator> {
    private var parentMode = false
    private var origin: Any? = null
    /**
     * ObservableArrayList notifies bound views on every clear and addAll, so layouts bound to
     * these lists refresh without extra calls.
     */
    val valueItems: ObservableArrayList<ItemValuesViewModel> =
        ObservableArrayList<ItemValuesViewModel>()
    val parentValueItems: ObservableArrayList<ItemParentValuesV2ViewModel> =
        ObservableArrayList<ItemParentValuesV2ViewModel>()

    constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ) : super(dataManager, schedulerProvider)

    fun setParentMode(parentMode: Boolean) {
        this.parentMode = parentMode
    }

    fun setOrigin(origin: Any?) {
        this.origin = origin
    }

    override fun handleEvent(event: Any) {
        // For example, a screen opened from MainActivity ignores UpdateValuesSkillsEvent. The safe
        // call on navigator skips the update when no navigator is set.
        if (origin !is MainActivity) {
            if (event is UpdateValuesSkillsEvent) {
                val user = event.user
                if (!parentMode) {
                    navigator?.showValues(user)
                } else {
                    navigator?.showParentValues(user)
                }
            }
        } else {
            if (event is UpdateValuesSkillsMainEvent) {
                val user = event.user
                if (!parentMode) {
                    navigator?.showValues(user)
                } else {
                    navigator?.showParentValues(user)
                }
            }
        }
    }

    fun clearValues() {
        valueItems.clear()
    }

    fun clearParentValues() {
        parentValueItems.clear()
    }

    /**
     * Appends only, so callers clear first to avoid duplicate rows.
     */
    fun addValues(itemViewModel: ArrayList<ItemValuesViewModel>) {
        valueItems.addAll(itemViewModel)
    }

    fun addParentValues(itemParentValuesV2ViewModel: ArrayList<ItemParentValuesV2ViewModel>) {
        parentValueItems.addAll(itemParentValuesV2ViewModel)
    }

    /**
     * Makes one row view model per model, in the same order; an empty list gives an empty result.
     */
    fun toValueItems(values: ArrayList<SkillDataModel>): ArrayList<ItemValuesViewModel> {
        val itemValuesViewModels = ArrayList<ItemValuesViewModel>()
        for (value in values) {
            itemValuesViewModels.add(ItemValuesViewModel(value))
        }
        return itemValuesViewModels
    }

    /**
     * Same mapping as toValueItems, but it builds parent-value rows.
     */
    fun toParentValueItems(parentValues: ArrayList<SkillDataModel>): ArrayList<ItemParentValuesV2ViewModel> {
        val itemParentValues = ArrayList<ItemParentValuesV2ViewModel>()
        for (parentTask in parentValues) {
            itemParentValues.add(ItemParentValuesV2ViewModel(parentTask))
        }
        return itemParentValues
    }

}
