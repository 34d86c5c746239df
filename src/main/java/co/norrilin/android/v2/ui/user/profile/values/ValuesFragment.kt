/*
 * Fragment that shows a user's values in a 3-column grid, or, in parent mode, their parent values
 * in a divided vertical list, using one RecyclerView. onCreate links the view model to this
 * fragment and hands it the mode and origin. The view model then calls showValues or
 * showParentValues when an update event arrives. Those callbacks turn the user's SkillDataModel
 * lists into item view models and put them into the view model's observable lists, replacing any
 * earlier ones. setupRecyclerView runs in onViewCreated, before rvValues is touched by
 * updateLayoutManager.
 */
package co.norrilin.android.v2.ui.user.profile.values

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.databinding.V2FragmentValuesBinding
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_fragment_values.*

@SuppressLint("ValidFragment")
class ValuesFragment : BaseFragment<V2FragmentValuesBinding, ValuesViewModel>, ValuesNavigator {
    // These come from the constructor, or from the arguments and the host activity when the system
    // makes the fragment anew, and are handed to the view model in onCreate.
    private var origin: Any? = null
    private var user = UserDataModel()
    private var parentMode = false

    @Inject
    lateinit var valuesViewModel: ValuesViewModel

    @Inject
    lateinit var valuesAdapter: ValuesAdapter

    @Inject
    lateinit var parentValuesAdapter: ParentValuesV2Adapter

    // The system uses this constructor when it recreates the fragment. The fields keep their
    // defaults until onCreate reads the arguments.
    constructor()

    @SuppressLint("ValidFragment")
    constructor(origin: Any, data: UserDataModel, parentMode: Boolean) {
        this.origin = origin
        this.user = data
        this.parentMode = parentMode
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_fragment_values
    }

    override fun createViewModel(): ValuesViewModel {
        return valuesViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the bundle has no user, the value set by the constructor is kept.
            user = it.getParcelable<UserDataModel>(KEY_USER) ?: user
            parentMode = it.getBoolean(KEY_PARENT_MODE, parentMode)
        }
        valuesViewModel.setNavigator(this)
        // After recreation origin is null, so the host activity is used. The view model uses this
        // value to decide which update event to react to.
        valuesViewModel.setOrigin(origin ?: activity)
        valuesViewModel.setParentMode(parentMode)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // Both adapters receive the id and full name, whichever of them is attached to the list.
        valuesAdapter.setUser(user.id, user.fullName)
        parentValuesAdapter.setUser(user.id, user.fullName)
    }

    override fun showValues(user: UserDataModel) {
        // An empty list switches to a LinearLayoutManager, and a non-empty one to a 3-column grid.
        // For example, 0 values give a linear list and 5 values give a grid.
        updateLayoutManager(user.values)

        // Clearing first makes each event replace the shown values instead of adding to them.
        valuesViewModel.clearValues()
        valuesViewModel.addValues(valuesViewModel.toValueItems(user.values))
    }

    override fun showParentValues(user: UserDataModel) {
        valuesViewModel.clearParentValues()
        valuesViewModel.addParentValues(valuesViewModel.toParentValueItems(user.parentValues))
    }

    private fun setupRecyclerView() {
        // Runs once per view creation. Only parent mode adds the vertical divider decoration.
        if (!parentMode) {
            rvValues.adapter = valuesAdapter
            rvValues.setLayoutManager(GridLayoutManager(baseActivity, 3))
        } else {
            rvValues.adapter = parentValuesAdapter
            rvValues.setLayoutManager(LinearLayoutManager(baseActivity))
            rvValues.addItemDecoration(
                DividerItemDecoration(
                    baseActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun updateLayoutManager(values: ArrayList<SkillDataModel>) {
        rvValues.setLayoutManager(
            if (!values.isEmpty()) GridLayoutManager(
                baseActivity,
                3
            ) else LinearLayoutManager(baseActivity)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_USER = "user"
        private const val KEY_PARENT_MODE = "parent_mode"

        fun newInstance(
            origin: Any, data: UserDataModel,
            parentMode: Boolean
        ): ValuesFragment {
            // Values are passed both to the constructor and to the arguments. Only the arguments
            // survive when the system recreates the fragment, and origin is not among them.
            val fragment = ValuesFragment(origin, data, parentMode)
            val args = Bundle()
            args.putParcelable(KEY_USER, data)
            args.putBoolean(KEY_PARENT_MODE, parentMode)
            fragment.setArguments(args)
            return fragment
        }
    }
}
