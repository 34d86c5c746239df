/*
 * Shows one user's profile and, for the signed-in user, account actions. newInstance puts the user
 * id in the arguments and keeps the host in a field. onCreate gives both, plus this navigator, to
 * UserProfileViewModel, and onViewCreated links the tabs to the pager and starts loadProfile. The
 * view model then calls back through UserProfileNavigator: setUpTabs builds the pager once, the
 * loading calls switch its loading flag, and the action calls open the dialer, share sheet,
 * conversation or edit screens. The options menu appears only when the viewed id equals the
 * signed-in id.
 */
package co.norrilin.android.v2.ui.user.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import co.norrilin.android.databinding.V2FragmentUserProfileBinding
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.ui.settings.SettingsActivity
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment
import co.norrilin.life.android.R

/**
 * A user's profile: header (cover, avatar, name, title, points, recognitions) and tabs of their
 * activities, values and, where recognition config allows, skills. Tab 7 of MainActivity and
 * UserProfileV2Activity host it. On the signed-in user's own profile its menu offers settings,
 * password change and log out.
 */
class UserProfileV2Fragment : BaseFragment<V2FragmentUserProfileBinding, UserProfileViewModel>(), UserProfileNavigator {

    /**
     * Must be set before onCreate runs; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userProfileViewModel: UserProfileViewModel

    /**
     * Set only by newInstance and not kept in the arguments; when it is null, the attached
     * activity stands in as the host.
     */
    private var origin: Any? = null

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.v2_fragment_user_profile

    override fun createViewModel(): UserProfileViewModel = userProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before any load starts, so view model callbacks have a screen to
        // reach.
        userProfileViewModel.setNavigator(this)
        userProfileViewModel.activity = origin ?: activity
        // Null when the fragment has no arguments, and -1 when the arguments lack the key.
        userProfileViewModel.userId = arguments?.getInt(KEY_USER_ID, -1)
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TabLayout takes its tabs from the pager's adapter and follows later adapter changes, so
        // this can run before setUpTabs sets the adapter.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        userProfileViewModel.loadProfile()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Profiles of other users get no menu items at all.
        if (userProfileViewModel.userId == userProfileViewModel.dataManager.getUserId()) {
            inflater.inflate(R.menu.menu_user_profile_v2, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A detached fragment reports the item as not handled.
        val context = context ?: return false
        when (item.itemId) {
            R.id.action_profile_settings -> startActivity(Intent(context, SettingsActivity::class.java))
            R.id.action_profile_change_password -> startActivity(ChangePasswordActivity.newIntent(context))
            R.id.action_profile_logout -> userProfileViewModel.logout(context)
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled items return true; unknown ids fall to the superclass in the else branch.
        return true
    }

    override fun showLoading(show: Boolean) {
        userProfileViewModel.loading.set(show)
    }

    override fun setUpTabs(showSkills: Boolean, keyBehaviorValues: Boolean,
                                controller: co.norrilin.android.viewmodel.UserProfileViewModel, userData: UserDataModel) {
        // With no host there is nothing to build the pages with, so no tabs appear.
        val host = origin ?: activity ?: return
        val pager = binding?.viewPager ?: return
        // The first call wins, and later calls leave the existing tabs and pages as they are.
        if (pager.adapter != null) return
        // The order of this list is the tab order: Activities at 0, Values at 1, and Skills at 2
        // only when showSkills is true.
        val pages = mutableListOf<Pair<String, Fragment>>(
            stringProvider.getString("Activities") to ActivitiesFragment.newInstance(host, userData),
            stringProvider.getString("Values") to ValuesFragment.newInstance(host, userData, !keyBehaviorValues))
        if (showSkills) pages.add(stringProvider.getString("Skills") to SkillsFragment.newInstance(host, userData))
        // The limit equals the page count (2 or 3), so no page is torn down while swiping between
        // tabs.
        pager.offscreenPageLimit = pages.size
        // The pages live in this fragment's child manager, so they go away with the profile, and
        // only the visible page is resumed.
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second
            override fun getPageTitle(position: Int) = pages[position].first
        }
    }

    /** Calls the user: the dialer opens with their phone number. */
    override fun callUser() {
        // ACTION_DIAL only fills in the number; the user still places the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", userProfileViewModel.phone, null)))
    }

    override fun showShareDialog(pictureUrl: String?, name: String?, jobTitle: String?) {
        // Null and empty parts are dropped before joining. For example, name "N", job title null,
        // email "" and phone "555" give the text "N\n555".
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, name)
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(name, jobTitle, userProfileViewModel.email, userProfileViewModel.phone)
                .filter { it.isNotEmpty() }.joinToString("\n"))
        startActivity(Intent.createChooser(intent, name))
    }

    override fun openConversation(conversation: Conversation) {
        // requireContext throws if the fragment is no longer attached.
        startActivity(ConversationActivity.newIntent(requireContext(), conversation))
    }

    override fun openEditProfile() {
        startActivity(EditProfileActivity.createIntent(requireContext()))
    }

    override fun onRequestFinished() {
        userProfileViewModel.loading.set(false)
    }

    override fun reloadProfile() {
        // Runs the same load as onViewCreated; setUpTabs ignores repeat calls once the pager has
        // an adapter.
        userProfileViewModel.loadProfile()
    }

    override fun startConversation() {
        userProfileViewModel.startConversation()
    }

    override fun refreshProfile() {
        userProfileViewModel.loadProfile()
    }

    companion object {
        private const val KEY_USER_ID = "user_id"

        /** origin: the hosting screen (MainActivity's tab or UserProfileV2Activity), told apart by the view model. */
        fun newInstance(origin: Any, userId: Int): UserProfileV2Fragment {
            val fragment = UserProfileV2Fragment()
            // The host goes into a field, while the id goes into the arguments, which the
            // framework restores with the fragment.
            fragment.origin = origin
            fragment.arguments = Bundle().apply { putInt(KEY_USER_ID, userId) }
            return fragment
        }
    }
}
