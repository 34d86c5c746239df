/*
 * Shows a pickable list of values for the selected employees and an optional group, and routes the
 * chosen value to the next recognition step. Intent extras written by createIntent set the
 * recipients, the source and two flags. Those flags decide whether a selection opens the key
 * behavior screen, the skill picker or the recognition composer. The view model loads pages,
 * reports state changes back through the navigator methods, and publishes both the value lists and
 * the selected id through LiveData that this activity observes. The adapter reports clicks and
 * load-more requests back here through its Callback.
 */
package co.norrilin.android.v2.ui.recognition.value

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ActivitySelectValueBinding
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
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity
import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter
import co.norrilin.life.android.R
import uudashr.labs.android.common.util.ViewUtils

class SelectValueV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), SelectValueNavigator, ListSelectValueAdapter.Callback {
    override fun getViewModel(): SelectValueViewModel {
        return selectValueViewModel
    }

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_select_value

    /**
     * These three lateinit properties must be assigned before onCreate reaches initHandlers and
     * setupRecyclerView; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectValueViewModel: SelectValueViewModel

    lateinit var listValuesAdapter: ListSelectValueAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Assigned only in readIntentExtras when extras exist, and later read by onValueSelected.
     */
    private lateinit var source: String
    private var employeeSelected: Array<Parcelable>? = null
    private var groupTarget: GroupSelected? = null
    private var showKeyBehavior: Boolean = false
    private var showSkill: Boolean = false
    private lateinit var baseModelHandler: BaseModelHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. initHandlers must create baseModelHandler before setupToolbar reads
        // groupName. The extras must be read before loadValueList uses showKeyBehavior and the
        // employee ids. The adapter must be attached before the observers start feeding it data.
        super.onCreate(savedInstanceState)
        initHandlers()
        observeSelectedId()
        readIntentExtras()
        setupToolbar(baseModelHandler.groupName)
        setupRecyclerView()
        observeValues()
        fetchValues()
        loadValueList()
    }

    fun setupToolbar(groupName: String) {
        setUpToolbar(stringProvider.getString("Add Value"), true, groupName)
    }

    override fun showEndOfList() {
        listValuesAdapter.markEnd()
    }

    override fun showLoading() {
        listValuesAdapter.showLoading()
    }

    /**
     * Refreshing uses the same adapter loading state as a first load.
     */
    override fun showRefreshing() {
        listValuesAdapter.showLoading()
    }

    override fun onBackPressed() {
        // Publishes the group target's id on RxBus as an IntegerEvent before leaving; nothing is
        // posted when there is no group target or its id is null.
        groupTarget?.id?.let {
            RxBus.getInstance().post(IntegerEvent().setValue(it))
        }
        super.onBackPressed()
    }

    override fun onLoadMoreRequested() {
        loadEmployees()
    }

    private fun initHandlers() {
        baseModelHandler = BaseModelHandler(this)
        selectValueViewModel.setNavigator(this)
        // Hides the soft keyboard after a 350 ms delay on the main thread's handler.
        Handler().postDelayed({
            ViewUtils.hideSoftInput(this@SelectValueV2Activity)
        }, 350L)
    }

    private fun observeSelectedId() {
        // Every new selected id is pushed to the adapter, and then all current rows are rebound so
        // the highlight follows it.
        selectValueViewModel.integerLiveData.observe(this, Observer {
            listValuesAdapter.setSelectedId(it)
            listValuesAdapter.notifyItemRangeChanged(0, listValuesAdapter.itemCount)
        })
    }

    private fun fetchValues() {
        selectValueViewModel.refreshItems()
    }

    private fun observeValues() {
        // Lists from valueListLiveData are passed back into the view model's addItems; null
        // emissions are skipped.
        selectValueViewModel.valueListLiveData.observe(this, Observer {
            it?.let { selectValueViewModel.addItems(it) }
        })
    }

    private fun readIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            source = extras.getString("recognition_source", null)
            employeeSelected = extras.getParcelableArray("employee_selected")
            groupTarget = extras.getParcelable("group_target_id")
            showKeyBehavior = extras.getBoolean("is_show_key_behavour", false)
            showSkill = extras.getBoolean("is_show_skill", false)
        }
    }

    private fun setupRecyclerView() {
        listValuesAdapter.setCallback(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView = (viewDataBinding as V2ActivitySelectValueBinding).recyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = listValuesAdapter
    }

    private fun loadEmployees() {
        // The next page is requested with the same employee ids as the first load.
        selectValueViewModel.loadParentValues(getEmployeeIds())
    }

    fun loadValueList() {
        // Starts a fresh load that takes into account whether the key behavior step follows and
        // which employees are the recipients.
        selectValueViewModel.reset(showKeyBehavior, getEmployeeIds())
    }

    private fun getEmployeeIds(): ArrayList<Int> {
        val employeeIds = arrayListOf<Int>()
        // Converts the parcelable array back to EmployeeSelected tags and converts each id with
        // toInt.
        for (employee in EmployeeSelected.toTags(employeeSelected)) {
            employeeIds.add(employee.id.toInt())
        }
        return employeeIds
    }

    override fun onValueSelected(valueSelected: ValueSelected) {
        // The flags are checked in order: key behavior first, then skill. With both true the key
        // behavior screen opens, and showSkill is passed along to it. With both false the composer
        // opens with an empty skill array.
        if (showKeyBehavior) {
            startActivity(
                KeyBehaviorV2Activity.newIntent(
                    this,
                    EmployeeSelected.toTags(employeeSelected),
                    groupTarget,
                    valueSelected,
                    showSkill,
                    source
                )
            )
        } else if (showSkill) {
            SelectSkillsActivity.start(
                this,
                EmployeeSelected.toTags(employeeSelected),
                groupTarget,
                valueSelected,
                valueSelected.name,
                "none",
                source
            )
        } else {
            RecognitionComposerActivity.start(
                this,
                EmployeeSelected.toTags(employeeSelected),
                groupTarget,
                valueSelected,
                arrayOf<SkillSelected>(),
                valueSelected.name,
                "none",
                source
            )
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            employeeSelected: Array<EmployeeSelected>,
            groupTarget: GroupSelected?,
            showKeyBehavior: Boolean,
            showSkill: Boolean,
            source: String
        ): Intent {
            // The extra keys here must match those read in readIntentExtras. The group target is
            // added only when it is non-null, so in that case getParcelable returns null on the
            // other side.
            return Intent(
                context,
                SelectValueV2Activity::class.java
            ).apply {
                putExtra("employee_selected", employeeSelected)
                groupTarget?.let {
                    putExtra("group_target_id", it)
                }
                putExtra("is_show_key_behavour", showKeyBehavior)
                putExtra("is_show_skill", showSkill)
                putExtra("recognition_source", source)
            }
        }
    }
}
