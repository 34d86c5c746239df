/*
 * Registers activities with dagger-android: for each abstract method carrying
 * @ContributesAndroidInjector, Dagger generates an injector subcomponent for the returned activity
 * type and binds its factory into the map the parent component dispatches from. Only the return
 * type selects the activity; method names play no part and the methods are never called. Modules
 * named in the annotation are installed in that one subcomponent, so their bindings reach only
 * that activity's graph, while a bare annotation leaves a subcomponent that sees just the parent's
 * bindings. Injection still happens only when the activity requests it at runtime.
 */
package co.norrilin.android.v2.di.builder

import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feed.EmployeeFeelingActivity
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity
import co.norrilin.android.ui.feed.HashtagFeedActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.BaseDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.search.SearchActivity
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule
import co.norrilin.android.v2.ui.auth.help.HelpActivity
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.conversation.ConversationModule
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule
import co.norrilin.android.v2.ui.learning.LearningModule
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.main.MainActivityModule
import co.norrilin.android.v2.ui.onboard.OnBoardActivity
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryModule
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity
import co.norrilin.android.v2.ui.search.SearchActivityModule
import co.norrilin.android.v2.ui.search.SearchV2Activity
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule
import co.norrilin.android.v2.ui.user.profile.UserProfileModule
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every activity that AppComponent injects, one subcomponent each (ActivityBuilder_Bind*), with the
 * module that activity's subcomponent holds. The fragment injectors those subcomponents hold
 * are the *Provider_Provide* subcomponents beside each fragment.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * Declared public, unlike most binds below; OnBoardActivityModule's bindings are not visible
     * to any other activity's injector.
     */
    @ContributesAndroidInjector(modules = [OnBoardActivityModule::class])
    abstract fun bindOnBoardActivity(): OnBoardActivity

    /**
     * BootstrapActivityModule lives only in this subcomponent, yet this graph can still use every
     * binding the parent component exposes.
     */
    @ContributesAndroidInjector(modules = [BootstrapActivityModule::class])
    abstract fun bindBootstrapActivity(): BootstrapActivity

    /**
     * The method name says V2, but the return type RemindOrgNameActivity is what becomes the
     * injector's key.
     */
    @ContributesAndroidInjector(modules = [RemindOrgNameActivityModule::class])
    internal abstract fun bindRemindOrgNameV2Activity(): RemindOrgNameActivity

    /**
     * HelpActivity's subcomponent is a child of the parent component, so parent-scoped objects it
     * receives are the parent's instances.
     */
    @ContributesAndroidInjector(modules = [HelpActivityModule::class])
    internal abstract fun bindHelpActivity(): HelpActivity

    /**
     * Each activity class may appear as a return type only once in this module, or its map key
     * clashes.
     */
    @ContributesAndroidInjector(modules = [OrganizationNameActivityModule::class])
    internal abstract fun bindOrganizationNameActivity(): OrganizationNameActivity

    /**
     * AzureAuthActivity and its logout counterpart below have separate subcomponents, so they
     * share nothing created per subcomponent.
     */
    @ContributesAndroidInjector(modules = [AzureAuthActivityModule::class])
    internal abstract fun bindAzureActivity(): AzureAuthActivity

    /**
     * Each injection builds a new subcomponent, so a scoped binding here yields a new object for
     * every EmailLoginActivity instance.
     */
    @ContributesAndroidInjector(modules = [EmailLoginActivityModule::class])
    internal abstract fun bindEmailLoginActivity(): EmailLoginActivity

    /**
     * Public; LoginActivityModule supplies this activity's own bindings on top of the parent's.
     */
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * Public, like the other verification binds; VerificationMethodActivityModule is installed for
     * this activity alone.
     */
    @ContributesAndroidInjector(modules = [VerificationMethodActivityModule::class])
    abstract fun bindVerificationMethodActivity(): VerificationMethodActivity

    /**
     * The key is VerificationCodeActivity; the SMS in the method name is not read by Dagger.
     */
    @ContributesAndroidInjector(modules = [VerificationCodeModule::class])
    abstract fun bindVerificationSms(): VerificationCodeActivity

    /**
     * The phone and code steps use separate modules, so bindings in one are absent from the other.
     */
    @ContributesAndroidInjector(modules = [VerificationPhoneModule::class])
    abstract fun bindVerificationPhone(): VerificationPhoneActivity

    /**
     * Removing this method leaves ActivationActivity without an injector factory, and requesting
     * injection then fails at runtime.
     */
    @ContributesAndroidInjector(modules = [ActivationActivityModule::class])
    internal abstract fun bindActivationActivity(): ActivationActivity

    /**
     * ResetPasswordActivityModule is installed here only; another activity needing its bindings
     * must list the module too.
     */
    @ContributesAndroidInjector(modules = [ResetPasswordActivityModule::class])
    internal abstract fun bindResetPasswordActivity(): ResetPasswordActivity

    @ContributesAndroidInjector(modules = [AzureLogoutActivityModule::class])
    internal abstract fun bindAzureLogoutActivity(): AzureLogoutActivity

    /**
     * Dagger checks this graph when it builds the component, so a dependency missing from
     * ChangePasswordActivityModule and the parent surfaces at build time.
     */
    @ContributesAndroidInjector(modules = [ChangePasswordActivityModule::class])
    internal abstract fun bindChangePasswordActivity(): ChangePasswordActivity

    /**
     * Returns UserProfileV2Activity; the module name drops V2, but it is the one installed for
     * this activity.
     */
    @ContributesAndroidInjector(modules = [UserProfileModule::class])
    internal abstract fun bindUserProfileActivity(): UserProfileV2Activity

    /**
     * No other bind here installs GroupVisibilityActivityModule.
     */
    @ContributesAndroidInjector(modules = [GroupVisibilityActivityModule::class])
    internal abstract fun bindGroupVisibilityActivity(): GroupVisibilityActivity

    /**
     * Any injector declared inside MainActivityModule becomes a child of this subcomponent and
     * sees MainActivity's bindings as well as the parent's.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    internal abstract fun bindMainActivity(): MainActivity

    /**
     * Fields EditProfileActivity asks for must be bound in EditProfileActivityModule or in the
     * parent graph.
     */
    @ContributesAndroidInjector(modules = [EditProfileActivityModule::class])
    internal abstract fun bindEditProfileActivity(): EditProfileActivity

    /**
     * LearningDetailModule is separate from LearningModule, which is installed for the mission
     * page below.
     */
    @ContributesAndroidInjector(modules = [LearningDetailModule::class])
    internal abstract fun bindLearningDetailActivity(): LearningDetailActivity

    /**
     * Returns SelectGroupV2Activity from the ui.group package but installs SelectGroupModule from
     * ui.auth.group.
     */
    @ContributesAndroidInjector(modules = [SelectGroupModule::class])
    internal abstract fun bindSelectGroupActivity(): SelectGroupV2Activity

    /**
     * SearchActivityModule is installed here and again for SearchV2Activity; each subcomponent
     * resolves it on its own, so they share no per-subcomponent instances.
     */
    @ContributesAndroidInjector(modules = [SearchActivityModule::class])
    internal abstract fun bindSearchActivity(): SearchActivity

    /**
     * Same module as SearchActivity above, but the two activities remain distinct keys in the
     * injector map.
     */
    @ContributesAndroidInjector(modules = [SearchActivityModule::class])
    internal abstract fun bindSearchV2Activity(): SearchV2Activity

    /**
     * The composer's module is installed here alone; the media picker below has its own, so the
     * two share no per-activity bindings.
     */
    @ContributesAndroidInjector(modules = [PostComposerActivityModule::class])
    internal abstract fun bindPostComposerActivity(): PostComposerV2Activity

    /**
     * The returned class must be the exact class of the activity that requests injection.
     */
    @ContributesAndroidInjector(modules = [MultipleMediaPickerV2ActivityModule::class])
    internal abstract fun bindMultipleMediaPickerActivity(): MultipleMediaPickerV2Activity

    /**
     * Each feeling screen from here on gets its own module rather than a shared one.
     */
    @ContributesAndroidInjector(modules = [FeelingTypeActivityModule::class])
    internal abstract fun bindFeelingTypeActivity(): FeelingTypeActivity

    /**
     * CustomReasonActivityModule comes from the same package but is installed separately below.
     */
    @ContributesAndroidInjector(modules = [FeelingReasonActivityModule::class])
    internal abstract fun bindFeelingReasonActivity(): FeelingReasonV2Activity

    @ContributesAndroidInjector(modules = [FeelingStickerActivityModule::class])
    internal abstract fun bindFeelingStickerActivity(): FeelingStickerV2Activity

    /**
     * Named for a feeling custom reason, but keyed by CustomReasonV2Activity.
     */
    @ContributesAndroidInjector(modules = [CustomReasonActivityModule::class])
    internal abstract fun bindFeelingCustomReasonActivity(): CustomReasonV2Activity

    /**
     * GroupNameV2Activity uses a different module from GroupVisibilityActivity, even though both
     * sit under ui.group.
     */
    @ContributesAndroidInjector(modules = [GroupNameActivityModule::class])
    internal abstract fun bindGroupNameActivity(): GroupNameV2Activity

    /**
     * CreatePollActivityModule serves poll creation only; PollDetailActivity further down is bound
     * with no module.
     */
    @ContributesAndroidInjector(modules = [CreatePollActivityModule::class])
    internal abstract fun bindCreatePollActivity(): CreatePollV2Activity

    /**
     * Each V2 detail screen here, starting with this one, names its own module.
     */
    @ContributesAndroidInjector(modules = [ThoughtDetailModule::class])
    internal abstract fun bindThoughtDetailV2Activity(): ThoughtDetailV2Activity

    @ContributesAndroidInjector(modules = [MultipleContentDetailModule::class])
    internal abstract fun bindMultipleContentDetailActivity(): MultipleContentDetailActivity

    /**
     * Without this entry the file detail screen would have no injector factory.
     */
    @ContributesAndroidInjector(modules = [FileDetailModule::class])
    internal abstract fun bindFileDetailV2Activity(): FileDetailV2Activity

    /**
     * The general, group detail and label feed screens each install their own module.
     */
    @ContributesAndroidInjector(modules = [GeneralFeedModule::class])
    internal abstract fun bindGeneralFeedV2Activity(): GeneralFeedV2Activity

    /**
     * Per-subcomponent scoped objects here are not shared with the general feed above.
     */
    @ContributesAndroidInjector(modules = [GroupDetailModule::class])
    internal abstract fun bindGroupDetailV2Activity(): GroupDetailV2Activity

    @ContributesAndroidInjector(modules = [LabelFeedModule::class])
    internal abstract fun bindLabelFeedV2Activity(): LabelFeedV2Activity

    /**
     * No modules, so BaseDetailActivity sees only the parent's bindings. Lookup uses the exact
     * runtime class, so a subclass needs its own entry rather than this one.
     */
    @ContributesAndroidInjector
    internal abstract fun bindBaseDetailActivity(): BaseDetailActivity

    /**
     * Also without modules; any field FeelingDetailActivity injects must come from the parent
     * component.
     */
    @ContributesAndroidInjector
    internal abstract fun bindFeelingDetailActivity(): FeelingDetailActivity

    /**
     * Comes from ui.post.leaderboard and is distinct from the points leaderboard page bound at the
     * end with LeaderboardModule.
     */
    @ContributesAndroidInjector
    internal abstract fun bindLeaderBoardDetailActivity(): LeaderboardDetailActivity

    /**
     * The method name says LinkBoard, but the key is LinkDetailActivity; no modules are installed.
     */
    @ContributesAndroidInjector
    internal abstract fun bindLinkBoardDetailActivity(): LinkDetailActivity

    /**
     * The multiple-photo detail below is a separate key with its own subcomponent.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPhotoBoardDetailActivity(): PhotoDetailActivity

    /**
     * With no module of its own, PollDetailActivity resolves only against the parent component's
     * graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPollDetailActivity(): PollDetailActivity

    /**
     * A bare annotation still creates a full subcomponent and factory; it just adds no bindings of
     * its own.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRecognitionDetailActivity(): RecognitionDetailActivity

    /**
     * A separate key from RecognitionDetailActivity, even though both come from ui.appreciation.
     */
    @ContributesAndroidInjector
    internal abstract fun bindRecognitionGroupDetailActivity(): RecognitionGroupDetailActivity

    /**
     * UnknownDetailActivity needs an entry here too, or requesting injection for it fails at
     * runtime.
     */
    @ContributesAndroidInjector
    internal abstract fun bindUnknownDetailActivity(): UnknownDetailActivity

    /**
     * VideoPlayerV2Activity below is a different class, and it is bound with VideoPlayerV2Module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindVideoDetailActivity(): VideoDetailActivity

    /**
     * The method name says MultiplePhotoActivity; the key is MultiplePhotoDetailActivity.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMultiplePhotoActivity(): MultiplePhotoDetailActivity

    /**
     * Unlike the V2 feed screens, HashtagFeedActivity takes every binding from the parent.
     */
    @ContributesAndroidInjector
    internal abstract fun bindHashtagFeedActivity(): HashtagFeedActivity

    /**
     * This is the first of four employee screens from ui.feed, each bound without modules.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEmployeeRecognitionActivity(): EmployeeRecognitionActivity

    @ContributesAndroidInjector
    internal abstract fun bindEmployeeRecentPostsActivity(): EmployeeRecentPostsActivity

    /**
     * Distinct from the V2 feeling screens bound above.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEmployeeFeelingActivity(): EmployeeFeelingActivity

    /**
     * Module-backed feed binds resume here after the older module-free screens.
     */
    @ContributesAndroidInjector(modules = [PostTypeFeedModule::class])
    internal abstract fun bindPostTypeFeedV2Activity(): PostTypeFeedV2Activity

    /**
     * Installs ProfileFeedModule, not the UserProfileModule used for the profile screen itself.
     */
    @ContributesAndroidInjector(modules = [ProfileFeedModule::class])
    internal abstract fun bindProfileFeedV2Activity(): ProfileFeedV2Activity

    /**
     * The fourth employee screen, also without modules; the method name says SavedPost.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEmployeeSavedPostActivity(): EmployeeSavedPostsActivity

    /**
     * The single-conversation screen below has its own module and graph.
     */
    @ContributesAndroidInjector(modules = [ListConversationsModule::class])
    internal abstract fun bindListConversationsActivity(): ListConversationsActivity

    /**
     * ConversationModule's bindings reach this screen only, not the list of conversations.
     */
    @ContributesAndroidInjector(modules = [ConversationModule::class])
    internal abstract fun bindConversationActivity(): ConversationActivity

    /**
     * No other activity here installs SelectColleagueModule.
     */
    @ContributesAndroidInjector(modules = [SelectColleagueModule::class])
    internal abstract fun bindSelectColleagueActivity(): SelectColleagueActivity

    /**
     * The recognition value and key behavior screens each get a separate module.
     */
    @ContributesAndroidInjector(modules = [SelectValueActivityModule::class])
    internal abstract fun bindSelectValueActivity(): SelectValueV2Activity

    /**
     * Scoped bindings in KeyBehaviorActivityModule are new for every instance of this screen.
     */
    @ContributesAndroidInjector(modules = [KeyBehaviorActivityModule::class])
    internal abstract fun bindKeyBehaviorActivity(): KeyBehaviorV2Activity

    /**
     * This is the only video screen here that installs a module.
     */
    @ContributesAndroidInjector(modules = [VideoPlayerV2Module::class])
    internal abstract fun bindVideoPlayerV2Activity(): VideoPlayerV2Activity

    /**
     * The three points pages each install a different module, starting with LeaderboardModule
     * here.
     */
    @ContributesAndroidInjector(modules = [LeaderboardModule::class])
    internal abstract fun bindPointsLeaderboardPageActivity(): PointsLeaderboardPageActivity

    /**
     * The mission page installs LearningModule, so it resolves learning bindings in its own graph.
     */
    @ContributesAndroidInjector(modules = [LearningModule::class])
    internal abstract fun bindPointsMissionPageActivity(): PointsMissionPageActivity

    @ContributesAndroidInjector(modules = [PointsHistoryModule::class])
    internal abstract fun bindPointsHistoryActivity(): PointsHistoryPageActivity
}
