/*
 * Holds the create-poll form state and turns it into a poll post request. The screen feeds in the
 * group, participants, options and expiration, and submitPoll checks them in order before sending
 * them through DataManager.createPost on the IO scheduler. On success the navigator's success
 * toast runs analytics and then returns to the feed. Choosing a group through SelectGroupEvent
 * updates the group fields and reloads the labels for that group.
 */
package co.norrilin.android.v2.ui.poll

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.requestmodel.PollOptionsRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PollRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class CreatePollViewModel(
  dataManager: DataManager,
  schedulerProvider: SchedulerProvider) : BaseViewModel<CreatePollNavigator>(dataManager,
    schedulerProvider) {
  val expirationText = ObservableField(stringProvider.getString("Set expiration date"))
  val question = ObservableField<String>()
  val privacyText = ObservableField(stringProvider.getString("All"))
  val errorMessage = ObservableField<String>()
  val notifyEnabled = ObservableBoolean(false)
  /**
   * Null counts as false when labels are loaded and in analytics, but it is passed unchanged to
   * setAdminPost.
   */
  var adminPost: Boolean? = null
  var groupId: Int? = null
    /**
     * Outside this class, only setGroup and handleEvent change the group id.
     */
    private set
  private var groupName: String? = null
  private var fromGroup: Boolean? = null
  private var groupType: String? = null
  var expirationDate: Long? = null

  private var participantIds: ArrayList<Int>? = null
  var options: ArrayList<String>? = null
  val labelIds = ArrayList<Int>()
  val labelNames: ArrayList<String>? = null

  fun setGroup(id: Int,
      groupName: String, groupType: String, fromGroup: Boolean) {
    this.groupId = id
    this.groupName = groupName
    this.groupType = groupType
    this.fromGroup = fromGroup
  }

  fun setNotifyEnabled(notifyEnabled: Boolean) {
    this.notifyEnabled.set(notifyEnabled)
  }

  fun onMembersClicked() {
    navigator?.openMemberPicker()
  }

  fun onExpirationClicked() {
    navigator?.openExpirationPicker()
  }

  fun onAddOptionClicked() {
    navigator?.addOptionRow()
  }

  /**
   * Replaces participantIds only for a non-empty array; null or empty input keeps the list set
   * before, and that list also decides the poll's privacy in submitPoll.
   */
  fun setParticipants(participants: Array<EmployeeSelected>?) {
    if (participants != null && participants.isNotEmpty()) {
      participantIds = ArrayList()
      for (participant in participants) {
        participantIds?.add(participant.id.toInt())
      }
    }
  }

  fun submitPoll() {
    // The navigator is asked to gather the typed options before options is read below.
    navigator?.collectOptions()
    val options = ArrayList<PollOptionsRequestModel>()
    this@CreatePollViewModel.options?.forEach { options.add(PollOptionsRequestModel().setOption(it)) }
    when {
      // Checks stop at the first failure, so only one message is shown per tap. Null or a single
      // option gives a size of 0 or 1 and the minimum-options error; after that come a missing
      // expiration and then a blank question.
      this@CreatePollViewModel.options?.size ?: 0 < 2 -> navigator?.showMinOptionsError()
      expirationDate == null -> navigator?.showExpirationRequired()
      // A blank question sets errorMessage instead of calling the navigator.
      question.get().isNullOrBlank() -> errorMessage.set(stringProvider.getString("Required"))
      else -> {
        navigator?.showLoadToastDialog()
        // Privacy is public_post when no participants were chosen and selected otherwise; the
        // expiration Long is formatted through DateUtil.formatDate.
        disposables.add(
            this@CreatePollViewModel.dataManager.createPost(
                PostRequestModel().setPost(
                    PostItemRequestModel().setPostType("poll").setAdminPost(this@CreatePollViewModel.adminPost)
                        .setGroupId(groupId).setLabelIds(labelIds).setParticipation(participantIds)
                        .setPollAttributes(
                            PollRequestModel()
                                .setPollOptionsAttributes(options)
                                .setExpiration(if (expirationDate != null) DateUtil.formatDate(expirationDate!!) else null)
                                .setPrivacy(if (participantIds == null) "public_post" else "selected")
                                .setQuestion(question.get())
                        )
                )
            )
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                    {
                      // Analytics and returnToFeed run only inside the success toast's Runnable.
                      navigator?.showSuccessToast(Runnable {
                        trackAnalytics()
                        navigator?.returnToFeed()
                      })
                    },
                    {
                      // Undoes the showLoadToastDialog call made before the request.
                      navigator?.dismissLoadToastDialog()
                      navigator?.showError(getErrorMessage(it))
                    }
                )
        )
      }
    }
  }

  fun trackAnalytics() {
    val isAdminPost = adminPost ?: false
    val hasParticipants = participantIds != null
    // True only for three or more options: with the minimum of two, 2 > 2 is false.
    val hasMultipleOptions = options?.size ?: 0 > 2
    AnalyticProvider.logCreatePoll(isAdminPost,
        hasParticipants,
        hasMultipleOptions,
        groupName,
        groupType,
        (fromGroup == true),
        labelNames)
  }

  fun loadLabels() {
    // The progress dialog is dismissed in both callbacks. On success a null label list becomes an
    // empty one, and a null adminPost is sent as false.
    navigator?.showProgressDialog()
    disposables.add(
      // -1 and 0 stand for no group, so labels are requested without a group filter
      this@CreatePollViewModel.dataManager.getLabel(adminPost ?: false, false, when (groupId) {
        -1, 0 -> null
        else -> groupId
      })
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe({
          navigator?.dismissProgressDialog()
          navigator?.showLabels(it.data ?: ArrayList())
        }, {
          navigator?.showError(getErrorMessage(it))
          navigator?.dismissProgressDialog()
        })
    )
  }

  override fun handleEvent(event: Any) {
    when (event) {
      is SelectGroupEvent -> {
        // fromGroup is left unchanged here. Labels are reloaded with the new group id, and a null
        // group name is shown as an empty string.
        groupId = event.groupId
        groupName = event.groupName
        groupType = event.groupType
        loadLabels()
        navigator?.setGroupName(groupName ?: "")
      }
      is SelectGroupBackEvent -> navigator?.finishScreen()
    }
  }
}
