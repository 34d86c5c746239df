/*
 * Hosts the group-type selection screen for both creating and editing a group. createIntent stores
 * the edit flag as an extra, and onCreate reads it back, passes it to the injected view model and
 * picks the toolbar title. The view model then calls back through the navigator methods:
 * openGroupName starts the naming screen with only the chosen type, and finishWithGroupUpdate
 * posts a GroupDetailUpdateEvent on RxBus before closing. setNavigator runs in onCreate, before
 * any selection can happen, so those callbacks reach this activity.
 */
package co.norrilin.android.v2.ui.group.visibility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.databinding.V2ActivityGroupVisibilityBinding
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity
import co.norrilin.life.android.R
import javax.inject.Inject

class GroupVisibilityActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), GroupVisibilityNavigator {

    @Inject
    lateinit var groupVisibilityViewModel: GroupVisibilityViewModel

    private lateinit var binding: V2ActivityGroupVisibilityBinding

    private var isEdit = false

    override fun getViewModel(): GroupVisibilityViewModel = groupVisibilityViewModel

    // data binding variable id
    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_group_visibility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast holds only because getLayoutId supplies the layout whose generated binding is
        // V2ActivityGroupVisibilityBinding.
        binding = viewDataBinding as V2ActivityGroupVisibilityBinding
        groupVisibilityViewModel.setNavigator(this)

        // The non-null assertion throws if the activity is started without extras, and
        // createIntent always adds one.
        isEdit = intent.extras!!.getBoolean(EXTRA_IS_EDIT, false)
        groupVisibilityViewModel.setEdit(isEdit)

        val toolbarTitle = stringProvider.getString(if (isEdit) "Edit Group" else "Create Group")
        setUpToolbar(toolbarTitle, true, stringProvider.getString("Group Type"))
    }

    override fun openGroupName(groupType: String) {
        startActivity(GroupNameV2Activity.createIntent(this, null, null, groupType, null, null))
    }

    override fun finishWithGroupUpdate() {
        RxBus.getInstance().post(GroupDetailUpdateEvent())
        finish()
    }

    companion object {

        private const val EXTRA_IS_EDIT = "is_edit"

        fun createIntent(context: Context, isEdit: Boolean): Intent {
            val intent = Intent(context, GroupVisibilityActivity::class.java)
            intent.putExtra(EXTRA_IS_EDIT, isEdit)
            return intent
        }
    }
}
