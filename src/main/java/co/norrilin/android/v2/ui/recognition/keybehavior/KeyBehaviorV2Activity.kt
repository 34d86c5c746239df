/*
 * Screen where the user picks a key behavior under a chosen parent value during a recognition
 * flow. onCreate reads the intent extras written by newIntent, fills the view model's header
 * fields and wires the adapter. It then shows cached values and asks the view model for the server
 * list. Results travel through keyBehaviorsLiveData into the view model's items. A tapped value is
 * forwarded either to the skill picker or straight to the composer, depending on the skill flag.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.databinding.V2ActivityKeyBehaviorBinding
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.modelhandler.BaseModelHandler
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity
import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.ui.selection.GroupSelected
import co.norrilin.android.ui.skill.SelectSkillsActivity
import co.norrilin.android.ui.skill.SkillSelected
import co.norrilin.android.ui.skill.ValueSelected
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter
import co.norrilin.life.android.R
import uudashr.labs.android.common.util.ViewUtils
import javax.inject.Inject

class KeyBehaviorV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), KeyBehaviorNavigator, ListKeyBehaviorAdapter.Callback {

  /**
   * Set only when the intent carries extras; it is passed unchanged to whichever screen opens
   * next.
   */
  private lateinit var source: String

  /**
   * Raw parcelable array from the intent; it is converted with
   * EmployeeSelected.fromParcelableArray whenever ids or the next screen need it.
   */
  private var employeeSelected: Array<Parcelable>? = null

  /**
   * Null when newIntent was given no group, because the extra is then never written.
   */
  private var groupTarget: GroupSelected? = null

  private lateinit var selectedParentValue: ValueSelected

  /**
   * When true, a tapped value opens SelectSkillsActivity; otherwise RecognitionComposerActivity
   * opens with no skills.
   */
  private var showSkill = false

  private lateinit var baseModelHandler: BaseModelHandler

  @Inject lateinit var keyBehaviorViewModel: KeyBehaviorViewModel

  @Inject lateinit var listKeyBehaviorAdapter: ListKeyBehaviorAdapter

  @Inject lateinit var linearLayoutManager: LinearLayoutManager

  override fun getViewModel(): KeyBehaviorViewModel {
    return keyBehaviorViewModel
  }

  //Called when the activity is first created. This is where you should do all of your normal static set up
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These steps depend on their order: setupNavigator creates baseModelHandler before
    // openAddValue reads its groupName, and readExtras must fill selectedParentValue before the
    // header fields and the server request use it.
    setupNavigator()
    observeSelectedPosition()
    readExtras()
    openAddValue(baseModelHandler.groupName)
    setupParentValueFields()
    setupRecyclerView()
    // The list observer is attached before the cached fetch and the server refresh, so both
    // results reach addItems through the same path.
    observeKeyBehaviors()
    // Shows locally cached values first; refreshKeyBehaviors then requests the server list, and
    // its first non-empty response clears them.
    loadKeyBehaviors()
    refreshKeyBehaviors()
  }

  private fun setupParentValueFields() {
    with(keyBehaviorViewModel) {
      this.titleField.set(selectedParentValue.name)
      this.subtitleField.set(selectedParentValue.description)
      this.descriptionField.set(selectedParentValue.imageUrl)
    }
  }

  //Creates the model handler, registers the navigator and hides the soft keyboard after a short delay
  private fun setupNavigator() {
    baseModelHandler = BaseModelHandler(this)
    keyBehaviorViewModel.setNavigator(this)
    Handler().postDelayed({ ViewUtils.hideSoftInput(this@KeyBehaviorV2Activity) }, 350)
  }

  //Marks the selected value in the list and redraws all items
  private fun observeSelectedPosition() {
    // The observed value becomes the adapter's selected id; notifying the whole range lets the
    // previously marked row redraw without its mark too.
    keyBehaviorViewModel.selectedPositionLiveData.observe(this, Observer {
      with(listKeyBehaviorAdapter) {
        this.setSelectedId(it)
        this.notifyItemRangeChanged(0, this.itemCount)
      }
    })
  }

  private fun loadKeyBehaviors() {
    keyBehaviorViewModel.fetchKeyBehaviors()
  }

  private fun observeKeyBehaviors() {
    keyBehaviorViewModel.keyBehaviorsLiveData.observe(this, Observer {
      // Items are appended, not replaced; the view model clears them itself when the first server
      // response arrives.
      if (it != null) {
        keyBehaviorViewModel.addItems(it)
      }
    })
  }

  //Reads the recognition source, selected employees, target group, parent value and skill flag from the intent extras
  private fun readExtras() {
    // The activity must be started with newIntent's extras: without them nothing is assigned, and
    // the first read of the lateinit selectedParentValue throws.
    intent.extras?.let {
      source = it.getString(EXTRA_RECOGNITION_SOURCE, null)
      employeeSelected = it.getParcelableArray(EXTRA_EMPLOYEE_SELECTED)
      groupTarget = it.getParcelable(EXTRA_GROUP_TARGET)
      // The cast throws if the extra is missing or of another type; newIntent always writes it.
      selectedParentValue = it.getSerializable(EXTRA_SELECTED_PARENT_VALUE) as ValueSelected
      showSkill = it.getBoolean(EXTRA_IS_SHOW_SKILL, false)
    }
  }

  //Function to show the list of key behavior value in ui for user
  private fun setupRecyclerView() {
    with(listKeyBehaviorAdapter) {
      this.setCallback(this@KeyBehaviorV2Activity)
    }

    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

    // The cast assumes the layout from getLayoutId inflates to this binding class.
    with((viewDataBinding as V2ActivityKeyBehaviorBinding).recyclerView) {
      this.layoutManager = linearLayoutManager
      this.adapter = listKeyBehaviorAdapter
    }
  }

  private fun loadNextPage() {
    with(keyBehaviorViewModel) {
        // The current employee ids and the parent value id serve as the request filters, the same
        // ones refreshKeyBehaviors passes.
        loadNextPage(this@KeyBehaviorV2Activity.employeeIds, selectedParentValue.id.toInt())
    }
  }

  /**
   * Rebuilt from employeeSelected on every read; for example, two selected employees with ids 12
   * and 40 give [12, 40].
   */
  private val employeeIds: ArrayList<Int>
    get() {
      val employeeIds = arrayListOf<Int>()
      for (employee in EmployeeSelected.fromParcelableArray(employeeSelected)) {
        employeeIds.add(employee.id.toInt())
      }
      return employeeIds
    }

  override fun onBackPressed() {
      // Before leaving, posts the parent value's id as an IntegerEvent on RxBus.
      RxBus.getInstance().post(IntegerEvent().setValue(selectedParentValue.id.toInt()))
      super.onBackPressed()
  }

  override fun showEndOfList() {
      listKeyBehaviorAdapter.showEndOfList()
  }

  fun openAddValue(groupName: String) {
    // Title text comes from the string provider, and the group name from the model handler is
    // passed as the toolbar's third argument.
    setUpToolbar(stringProvider.getString("Add Value"), true, groupName)
  }

  override fun showLoading() {
    listKeyBehaviorAdapter.showLoading()
  }

  override fun hideLoading() {
    listKeyBehaviorAdapter.showEndOfList()
  }

  fun refreshKeyBehaviors() {
    with(keyBehaviorViewModel) {
      // Resets the view model's paging flags, then fetches again with the same filters.
      refreshKeyBehaviors(this@KeyBehaviorV2Activity.employeeIds, selectedParentValue.id.toInt())
    }
  }

  override fun onLoadMore() {
      // Adapter callback for reaching the list's end; the view model ignores it while a request is
      // pending or the list is exhausted.
      loadNextPage()
  }

  override fun onValueSelected(valueSelected: ValueSelected) {
      // Both branches forward the employees, group target, tapped value, parent name, tapped name
      // and source; with showSkill false, the composer also gets an empty skill array.
      if (showSkill) {
        SelectSkillsActivity.start(
            this,
                EmployeeSelected.fromParcelableArray(this.employeeSelected),
                this.groupTarget,
            valueSelected,
            selectedParentValue.name,
            valueSelected.name,
            this.source)
      } else {
        RecognitionComposerActivity.start(
            this,
                EmployeeSelected.fromParcelableArray(this.employeeSelected),
                this.groupTarget,
            valueSelected,
                arrayOf<SkillSelected>(),
                selectedParentValue.name,
                valueSelected.name,
            this.source)
      }
  }

  // Data binding variable id of the view model
  override fun getBindingVariableId(): Int {
    return 1
  }

  override fun getLayoutId(): Int {
    return R.layout.v2_activity_key_behavior
  }

  companion object {

    private const val EXTRA_RECOGNITION_SOURCE = "recognition_source"

    private const val EXTRA_EMPLOYEE_SELECTED = "employee_selected"

    private const val EXTRA_GROUP_TARGET = "group_target_id"

    private const val EXTRA_SELECTED_PARENT_VALUE = "selected_parent_value"

    private const val EXTRA_IS_SHOW_SKILL = "is_show_skill"

    /**
     * Builds the intent readExtras expects: the group extra is written only when groupTarget is
     * non-null, and the parent value is read back with getSerializable.
     */
    fun newIntent(
        context: Context,
        employeeSelected: Array<EmployeeSelected>,
        groupTarget: GroupSelected?,
        valueSelected: ValueSelected,
        isShowSkill: Boolean,
        source: String
    ): Intent {
      val intent = Intent(context, KeyBehaviorV2Activity::class.java)
      intent.putExtra(EXTRA_EMPLOYEE_SELECTED, employeeSelected)
      groupTarget?.let { intent.putExtra(EXTRA_GROUP_TARGET, it) }
      intent.putExtra(EXTRA_SELECTED_PARENT_VALUE, valueSelected)
      intent.putExtra(EXTRA_IS_SHOW_SKILL, isShowSkill)
      intent.putExtra(EXTRA_RECOGNITION_SOURCE, source)
      return intent
    }

  }
}
