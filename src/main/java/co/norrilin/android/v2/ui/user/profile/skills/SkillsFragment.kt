package co.norrilin.android.v2.ui.user.profile.skills

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter

import kotlinx.android.synthetic.main.v2_fragment_skills.*

@SuppressLint("ValidFragment")
class SkillsFragment(
    private var origin: Any? = null,
    private var userData: UserDataModel = UserDataModel()
) : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), SkillsNavigator {

    // Must be assigned before onCreate reads it, or it throws
    // UninitializedPropertyAccessException.
    lateinit var skillsViewModel: SkillsViewModel

    lateinit var skillsAdapter: SkillsAdapter

    override fun getLayoutId() = co.norrilin.life.android.R.layout.v2_fragment_skills

    override fun getBindingVariable() = 1

    override fun createViewModel(): BaseViewModel<*> {
        return skillsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system, the fragment has no constructor values: the user comes back
        // from the arguments and the host is the activity.
        userData = arguments?.getParcelable<UserDataModel>(KEY_DATA) ?: userData
        skillsViewModel.setNavigator(this)
        // The host decides which update event the view model listens to.
        skillsViewModel.setHost(origin ?: activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before setUser is passed the user's id and name.
        setupRecyclerView()
        skillsAdapter.setUser(userData.id, userData.fullName)
    }

    fun setupRecyclerView() {
        rvSkills.adapter = skillsAdapter
    }

    override fun onUserLoaded(user: UserDataModel) {
        // Clears before adding so repeated update events replace the skills instead of duplicating
        // them.
        skillsViewModel.clearItems()
        skillsViewModel.addItems(skillsViewModel.toItemViewModels(user.skills))
    }

    companion object {
        private const val KEY_DATA = "data"

        fun newInstance(origin: Any, data: UserDataModel): SkillsFragment {
            val instance = SkillsFragment(origin, data)
            // The arguments keep the user (its id and name) for when the system makes the
            // fragment anew; origin comes only through the constructor.
            instance.arguments = Bundle().apply { putParcelable(KEY_DATA, data) }
            return instance
        }
    }
}
