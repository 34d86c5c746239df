/*
 * Holds the key-behavior screen's state and loads its list. The activity first shows values cached
 * in DataManager, then requests the server list. On the first non-empty response the items are
 * cleared and the cache replaced, and each response's item view models are published through
 * keyBehaviorsLiveData for the activity to append to items. Paging state lives in nextCursor,
 * requestPending and exhausted, which refreshKeyBehaviors resets.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class KeyBehaviorViewModel(dataManager: DataManager,
                           schedulerProvider: SchedulerProvider)
  : BaseViewModel<KeyBehaviorNavigator>(dataManager, schedulerProvider) {

  /**
   * Null until a non-empty response arrives; while it is null, the success handler clears items
   * and rewrites the cache.
   */
  private var nextCursor: Int? = null

  /**
   * Blocks a second request while one is in flight.
   */
  private var requestPending = false

  /**
   * Set by every successful response, so further loadNextPage calls return at once until
   * refreshKeyBehaviors clears it.
   */
  private var exhausted = false

  val titleField = ObservableField<String>()

  val subtitleField = ObservableField<String>()

  val descriptionField = ObservableField<String>()

  /**
   * Starts true, so the first refresh skips navigator.showLoading; later refreshes call it once a
   * response has set this to false.
   */
  val loading = ObservableBoolean(true)

  val items = ObservableArrayList<V2ItemKeyBehaviorListViewModel>()

  val keyBehaviorsLiveData: MutableLiveData<List<V2ItemKeyBehaviorListViewModel>?> = MutableLiveData()

  val selectedPositionLiveData: MutableLiveData<Int> = MutableLiveData()

  override fun handleEvent(obj: Any) {
    // Only IntegerEvent values are used; each value becomes the selected position for the
    // activity's adapter.
    if (obj is IntegerEvent) {
      selectedPositionLiveData.value = (obj.value)
    }
  }

  private fun clearItems() {
    items.clear()
  }

  fun addItems(keyBehaviorListViewModel: List<V2ItemKeyBehaviorListViewModel>) {
    items.addAll(keyBehaviorListViewModel)
  }

  fun fetchKeyBehaviors() {
    keyBehaviorsLiveData.value = toItemViewModels(dataManager.getLocalParentValues())
  }

  fun refreshKeyBehaviors(targetId: ArrayList<Int>, selectedValueId: Int) {
    nextCursor = null
    requestPending = false
    exhausted = false
    if (!loading.get()) {
      navigator?.showLoading()
    }

     loadNextPage(targetId, selectedValueId)
  }

  fun loadNextPage(targetId: ArrayList<Int>, selectedValueId: Int) {
    if (requestPending || exhausted) {
      return
    }
    requestPending = true
    // Each increment is matched by a decrement in both the success and error handlers.
    EspressoIdlingResource.increment()
    val requestSearch = ApiHelper.create("", null)
        .getParentValuesList(userIds = targetId, parentId = selectedValueId)
    requestSearch
        .compose(schedulerProvider.applySchedulers())
        .subscribe(
            { result ->
              if (result.data != null && result.data.isNotEmpty()) {
                // For example, after a refresh, a response with three values clears items, caches
                // all three and posts three item view models.
                if (nextCursor == null) {
                  clearItems()
                  dataManager.setLocalParentValues(result.data.toList())
                }
                nextCursor = result.nextCursor
                val keyBehaviorListViewModel = toItemViewModels(result.data)
                keyBehaviorsLiveData.value = keyBehaviorListViewModel
              }
              exhausted = true
                navigator?.showEndOfList()

              loading.set(false)
              requestPending = false
              EspressoIdlingResource.decrement()
            },
            { error ->
              navigator?.showError(getErrorMessage(error))
              navigator?.hideLoading()
              loading.set(false)
              requestPending = false
              EspressoIdlingResource.decrement()
            })
        .run { disposables.add(this) }
  }

  /**
   * Maps id to selectedId, title to name, description to value and icon URL to description; a
   * missing iconImageAttributes leaves description null, and empty input gives an empty list.
   */
  private fun toItemViewModels(dataModels: List<SkillDataModel>): List<V2ItemKeyBehaviorListViewModel>? {
    val itemViewModels: MutableList<V2ItemKeyBehaviorListViewModel> = arrayListOf()
    for (dataModel in dataModels) {
      val itemView = V2ItemKeyBehaviorListViewModel()
      itemView.selectedId.set(dataModel.id)
      itemView.name.set(dataModel.title)
      itemView.value.set(dataModel.description)
      itemView.description.set(dataModel.iconImageAttributes?.iconUrl)
      itemViewModels.add(itemView)
    }

    return itemViewModels
  }
}
