/*
 * Drives the group detail screen: loadGroupDetail fetches a group, stores it in the shared feed
 * provider, sets the observable flags and labels that bindings read, then asks the navigator to
 * build the pager and bind details. Join and cancel actions call the data manager and flip
 * memberOnly, with every subscription kept in disposables. A GroupDetailUpdateEvent re-runs the
 * load for the stored groupId, so that property must be set before events arrive. For member
 * groups, a second query saves the newest post's date in Prefs.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.Happy5Application
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.NewLastPostDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.Locale

class GroupDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<GroupDetailNavigator>(dataManager, schedulerProvider) {
  var source: String? = null
  var fromCreateGroup: Boolean = false

  /**
   * Short access string picked from groupType in setGroupData; it stays null until a type that
   * sets it is loaded.
   */
  var accessLabel: String? = null
    private set
  /**
   * Application-wide feed provider; each successful load writes the group, the reload flag and the
   * selected group into it.
   */
  private val feedProvider = Happy5Application.getInstance().feedProvider
  var groupId: Int = -1

  val groupTypeText = ObservableField<String>()
  val memberCountText = ObservableField<String>()
  /**
   * Admin, mission and postAllowedFor are read once at construction, so later changes to the user
   * or app settings are not picked up.
   */
  private val admin = ObservableBoolean(dataManager.currentUser.isAdmin)
  private val mission = ObservableBoolean(dataManager.appSettings.isMission)
  private val postAllowedFor = dataManager.appSettings.postAllowedFor
  val canPost = ObservableBoolean(false)
  val notMember = ObservableBoolean(false)
  val memberOnly = ObservableBoolean(true)
  val closedGroup = ObservableBoolean(true)
  val userId = dataManager.getCurrentUserId()
  val fabs = dataManager.getFabModels()
  val chatting = dataManager.appSettings.chatting
  val groupData = ObservableField<GroupDataModel>()

  override fun handleEvent(event: Any) {
    if (event is GroupDetailUpdateEvent) {
      loadGroupDetail(this.groupId)
    }
  }

  fun loadGroupDetail(groupId: Int) {
    // The dialog is dismissed on both success and error; a null response or null data still
    // dismisses it but skips all binding.
    this.navigator?.showProgressDialog()
    disposables.add(dataManager.getGroupDetail(groupId).compose(schedulerProvider.applySchedulers())
      .subscribe(Consumer {
        if (it != null) {
          feedProvider.setGroupData(it)
          feedProvider.isReloading = false
          if (it.data != null) {
            // Flags and labels are set before groupData, so observers of groupData see them
            // already updated, and the navigator is called only after all state is set.
            setGroupData(it.data)
            groupData.set(it.data)
            feedProvider.setSelectedGroup(co.norrilin.android.datamodel.response.GroupDataModel(it.data))
            navigator?.setUpPagerAdapter()
            navigator?.bindGroupDetails()
          }
        }
        navigator?.dismissProgressDialog()
      }, Consumer { throwable ->
        navigator?.showError(throwable.message)
        navigator?.dismissProgressDialog()
      })
    )
  }

  private fun setGroupData(groupData: GroupDataModel) {
    val stringProvider = StringProvider.getInstance()

    // True only when the group allows posts and postAllowedFor is "all", or is "admin" and the
    // user is an admin; e.g. allowPost true, "admin", non-admin user gives false.
    val canPost = (groupData.allowPost
      && (this.postAllowedFor == "Admin".toLowerCase(Locale.getDefault()) && admin.get()
      || this.postAllowedFor == "All".toLowerCase(Locale.getDefault())))
    this.canPost.set(canPost)
    // These checks are not complements: a status other than "member" or "not_member" sets both
    // notMember and memberOnly to true.
    this.notMember.set(groupData.membershipStatus != "member")
    this.memberOnly.set(groupData.membershipStatus != "not_member")
    this.closedGroup.set(groupData.groupType == "closed")
    // E.g. memberCount 12 gives "12 " followed by the localized Members string.
    this.memberCountText.set(groupData.memberCount.toString() + " " + stringProvider.getString("Members"))
    // An unlisted groupType leaves groupTypeText and accessLabel at their previous values.
    when (groupData.groupType.toString()) {
      "open" -> {
        groupTypeText.set(stringProvider.getString("OpenGroup"))
        accessLabel = "open"
      }
      "closed" -> {
        groupTypeText.set(stringProvider.getString("ClosedGroup"))
        accessLabel = "close"
      }
      "private_group" -> {
        groupTypeText.set(stringProvider.getString("PrivateGroup"))
        accessLabel = "private"
      }
      "closed_moderated" -> {
        groupTypeText.set(stringProvider.getString("Closed Moderated"))
        accessLabel = "close moderated"
      }
      "open_moderated" -> groupTypeText.set(stringProvider.getString("Open Moderated"))
      "private_moderated" -> {
        groupTypeText.set(stringProvider.getString("Private Moderated"))
        accessLabel = "private moderated"
      }
    }
    dataManager.setDownloadable(groupData.downloadable)
    dataManager.setAllowExtensions(groupData.allowExtensions)

    if (groupData.membershipStatus == "member") {
      // Queries by the groupId property, while the Prefs key below uses the loaded model's id.
      disposables.add(dataManager.getGroupLastPostInfo(this.groupId).compose(schedulerProvider.applySchedulers())
        .map(PostExtractor)
        .subscribe(Consumer { newLastPostDataModels ->
          if (newLastPostDataModels != null && !newLastPostDataModels.isEmpty()) {
            // Only the first list entry is used; the key is "groupLastUpdate" plus the id, e.g.
            // "groupLastUpdate42".
            Prefs.put("groupLastUpdate" + groupData.id, DateUtil.parseDate(newLastPostDataModels[0].lastPostDataModel.createdAt))
          }
        }, Consumer { throwable ->
          navigator?.showError(throwable.message)
        })
      )
    }
  }

  fun joinGroup(view: View) {
    navigator?.showProgressDialog()
    this.disposables.add(this.dataManager.joinGroup(this.groupId)
      .compose(schedulerProvider.applySchedulers())
      .subscribe(Consumer {
        this.navigator?.dismissProgressDialog()
        // Only memberOnly changes here; notMember keeps its loaded value until the next load.
        this.memberOnly.set(true)
      }, Consumer { throwable ->
        this.navigator?.dismissProgressDialog()
        this.navigator?.showError(throwable.message)
      }))
  }

  fun cancelJoinGroup(view: View) {
    navigator?.showProgressDialog()
    this.disposables.add(this.dataManager.cancelJoinGroup(this.groupId)
      .compose(schedulerProvider.applySchedulers())
      .subscribe(Consumer {
        this.navigator?.dismissProgressDialog()
        this.memberOnly.set(false)
      }, Consumer { throwable ->
        this.navigator?.dismissProgressDialog()
        this.navigator?.showError(throwable.message)
      }))
  }

  fun onMembersClick(view: View) {
    navigator?.openGroupMembers()
  }

  fun onSettingsClick(view: View) {
    navigator?.openGroupInformation()
  }

  fun onSearchClick(view: View) {
    navigator?.openGroupSearch()
  }

  fun onBackClick(view: View) {
    navigator?.navigateBack()
  }

  // Unwraps the list of last posts from the response envelope
  private object PostExtractor : Function<DataModel<ArrayList<NewLastPostDataModel>>, ArrayList<NewLastPostDataModel>> {
    /**
     * A null data field makes !! throw, which map sends to the error consumer as a shown error.
     */
    override fun apply(it: DataModel<ArrayList<NewLastPostDataModel>>): ArrayList<NewLastPostDataModel> {
      return it.data!!
    }
  }

}
