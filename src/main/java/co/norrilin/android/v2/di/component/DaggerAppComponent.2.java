package co.norrilin.android.v2.di.component;

import android.app.Activity;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.search.SearchActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBaseDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindCreatePollActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupNameActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindListConversationsActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPollDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;
import co.norrilin.android.v2.ui.auth.help.HelpActivity;
import co.norrilin.android.v2.ui.auth.login.LoginActivity;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity;
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity;
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that maps each activity class to the provider of the builder that injects it. Fields
 * are grouped one per activity, and each must also appear as a put in the map below, or that
 * activity gets no injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a provider of a subcomponent builder for one activity. The map below copies
   * these references at the moment it is built, so every field must be assigned before
   * getMapOfClassOfAndProviderOfFactoryOf runs. A field still null at that point is stored as a
   * null provider, and the failure only shows later, when that activity is injected.
   */
  private Provider<ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent.Builder> feelingTypeActivityBuilderProvider;

  private Provider<ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent.Builder> feelingReasonV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent.Builder> feelingStickerV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent.Builder> customReasonV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent.Builder> groupNameV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent.Builder> createPollV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent.Builder> thoughtDetailV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent.Builder> multipleContentDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent.Builder> fileDetailV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease.GeneralFeedV2ActivitySubcomponent.Builder> generalFeedV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease.GroupDetailV2ActivitySubcomponent.Builder> groupDetailV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent.Builder> labelFeedV2ActivityBuilderProvider;

  /**
   * BaseDetailActivity has its own entry apart from the other detail activities. Lookup goes by an
   * instance's exact runtime class, so this entry serves only instances whose class is exactly
   * BaseDetailActivity. It is not reached for any other class, even one that extends it.
   */
  private Provider<ActivityBuilder_BindBaseDetailActivity$app_lifeRelease.BaseDetailActivitySubcomponent.Builder> baseDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease.FeelingDetailActivitySubcomponent.Builder> feelingDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease.LeaderboardDetailActivitySubcomponent.Builder> leaderboardDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease.LinkDetailActivitySubcomponent.Builder> linkDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease.PhotoDetailActivitySubcomponent.Builder> photoDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent.Builder> pollDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease.RecognitionDetailActivitySubcomponent.Builder> recognitionDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease.RecognitionGroupDetailActivitySubcomponent.Builder> recognitionGroupDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease.UnknownDetailActivitySubcomponent.Builder> unknownDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent.Builder> videoDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease.MultiplePhotoDetailActivitySubcomponent.Builder> multiplePhotoDetailActivityBuilderProvider;

  private Provider<ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease.HashtagFeedActivitySubcomponent.Builder> hashtagFeedActivityBuilderProvider;

  private Provider<ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent.Builder> employeeRecognitionActivityBuilderProvider;

  private Provider<ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent.Builder> employeeRecentPostsActivityBuilderProvider;

  private Provider<ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent.Builder> employeeFeelingActivityBuilderProvider;

  private Provider<ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease.PostTypeFeedV2ActivitySubcomponent.Builder> postTypeFeedV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease.ProfileFeedV2ActivitySubcomponent.Builder> profileFeedV2ActivityBuilderProvider;

  private Provider<ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease.EmployeeSavedPostsActivitySubcomponent.Builder> employeeSavedPostsActivityBuilderProvider;

  private Provider<ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent.Builder> listConversationsActivityBuilderProvider;

  /**
   * Builds the lookup table from activity class to injector factory provider. Keys are concrete
   * classes, and a lookup does not walk up the class hierarchy, so every activity that is injected
   * needs its own put here. An activity with no entry makes the dispatching injector's inject call
   * throw IllegalArgumentException instead of silently skipping injection.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The 64 passed to newMapBuilder is a sizing hint equal to the number of put calls in this
    // chain, so the map is created large enough and does not need to grow while it is filled.
    // Adding or removing an activity means changing both the chain and this number; a wrong number
    // only costs resizing, not correctness. The raw (Provider) cast on each value is needed
    // because Java generics are invariant. A Provider of a specific subcomponent Builder is not
    // assignable to a Provider of AndroidInjector.Factory of some Activity, even though the
    // builder is such a factory. Erasing the type lets the entry compile, so the compiler no
    // longer checks that each key matches its builder. Pairing an activity class with another
    // activity's provider compiles and only fails, with a cast error, when that activity is
    // injected. Each key may appear only once; a second put for the same class replaces the
    // earlier provider rather than failing.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(64).put(OnBoardActivity.class, (Provider) onBoardActivityBuilderProvider).put(BootstrapActivity.class, (Provider) bootstrapActivityBuilderProvider).put(RemindOrgNameActivity.class, (Provider) remindOrgNameActivityBuilderProvider).put(HelpActivity.class, (Provider) helpActivityBuilderProvider).put(OrganizationNameActivity.class, (Provider) organizationNameActivityBuilderProvider).put(AzureAuthActivity.class, (Provider) azureAuthActivityBuilderProvider).put(EmailLoginActivity.class, (Provider) emailLoginActivityBuilderProvider).put(LoginActivity.class, (Provider) loginActivityBuilderProvider).put(VerificationMethodActivity.class, (Provider) verificationMethodActivityBuilderProvider).put(VerificationCodeActivity.class, (Provider) verificationCodeActivityBuilderProvider).put(VerificationPhoneActivity.class, (Provider) verificationPhoneActivityBuilderProvider).put(ActivationActivity.class, (Provider) activationActivityBuilderProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivityBuilderProvider).put(AzureLogoutActivity.class, (Provider) azureLogoutActivityBuilderProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivityBuilderProvider).put(UserProfileV2Activity.class, (Provider) userProfileV2ActivityBuilderProvider).put(GroupVisibilityActivity.class, (Provider) groupVisibilityActivityBuilderProvider).put(MainActivity.class, (Provider) mainActivityBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivityBuilderProvider).put(LearningDetailActivity.class, (Provider) learningDetailActivityBuilderProvider).put(SelectGroupV2Activity.class, (Provider) selectGroupV2ActivityBuilderProvider).put(SearchActivity.class, (Provider) searchActivityBuilderProvider).put(SearchV2Activity.class, (Provider) searchV2ActivityBuilderProvider).put(PostComposerV2Activity.class, (Provider) postComposerV2ActivityBuilderProvider).put(MultipleMediaPickerV2Activity.class, (Provider) multipleMediaPickerV2ActivityBuilderProvider).put(FeelingTypeActivity.class, (Provider) feelingTypeActivityBuilderProvider).put(FeelingReasonV2Activity.class, (Provider) feelingReasonV2ActivityBuilderProvider).put(FeelingStickerV2Activity.class, (Provider) feelingStickerV2ActivityBuilderProvider).put(CustomReasonV2Activity.class, (Provider) customReasonV2ActivityBuilderProvider).put(GroupNameV2Activity.class, (Provider) groupNameV2ActivityBuilderProvider).put(CreatePollV2Activity.class, (Provider) createPollV2ActivityBuilderProvider).put(ThoughtDetailV2Activity.class, (Provider) thoughtDetailV2ActivityBuilderProvider).put(MultipleContentDetailActivity.class, (Provider) multipleContentDetailActivityBuilderProvider).put(FileDetailV2Activity.class, (Provider) fileDetailV2ActivityBuilderProvider).put(GeneralFeedV2Activity.class, (Provider) generalFeedV2ActivityBuilderProvider).put(GroupDetailV2Activity.class, (Provider) groupDetailV2ActivityBuilderProvider).put(LabelFeedV2Activity.class, (Provider) labelFeedV2ActivityBuilderProvider).put(BaseDetailActivity.class, (Provider) baseDetailActivityBuilderProvider).put(FeelingDetailActivity.class, (Provider) feelingDetailActivityBuilderProvider).put(LeaderboardDetailActivity.class, (Provider) leaderboardDetailActivityBuilderProvider).put(LinkDetailActivity.class, (Provider) linkDetailActivityBuilderProvider).put(PhotoDetailActivity.class, (Provider) photoDetailActivityBuilderProvider).put(PollDetailActivity.class, (Provider) pollDetailActivityBuilderProvider).put(RecognitionDetailActivity.class, (Provider) recognitionDetailActivityBuilderProvider).put(RecognitionGroupDetailActivity.class, (Provider) recognitionGroupDetailActivityBuilderProvider).put(UnknownDetailActivity.class, (Provider) unknownDetailActivityBuilderProvider).put(VideoDetailActivity.class, (Provider) videoDetailActivityBuilderProvider).put(MultiplePhotoDetailActivity.class, (Provider) multiplePhotoDetailActivityBuilderProvider).put(HashtagFeedActivity.class, (Provider) hashtagFeedActivityBuilderProvider).put(EmployeeRecognitionActivity.class, (Provider) employeeRecognitionActivityBuilderProvider).put(EmployeeRecentPostsActivity.class, (Provider) employeeRecentPostsActivityBuilderProvider).put(EmployeeFeelingActivity.class, (Provider) employeeFeelingActivityBuilderProvider).put(PostTypeFeedV2Activity.class, (Provider) postTypeFeedV2ActivityBuilderProvider).put(ProfileFeedV2Activity.class, (Provider) profileFeedV2ActivityBuilderProvider).put(EmployeeSavedPostsActivity.class, (Provider) employeeSavedPostsActivityBuilderProvider).put(ListConversationsActivity.class, (Provider) listConversationsActivityBuilderProvider).put(ConversationActivity.class, (Provider) conversationActivityBuilderProvider).put(SelectColleagueActivity.class, (Provider) selectColleagueActivityBuilderProvider).put(SelectValueV2Activity.class, (Provider) selectValueV2ActivityBuilderProvider).put(KeyBehaviorV2Activity.class, (Provider) keyBehaviorV2ActivityBuilderProvider).put(VideoPlayerV2Activity.class, (Provider) videoPlayerV2ActivityBuilderProvider).put(PointsLeaderboardPageActivity.class, (Provider) pointsLeaderboardPageActivityBuilderProvider).put(PointsMissionPageActivity.class, (Provider) pointsMissionPageActivityBuilderProvider).put(PointsHistoryPageActivity.class, (Provider) pointsHistoryPageActivityBuilderProvider).build();
  }

  /**
   * Returns the injector that activities use to inject themselves, dispatching on their class
   * through the map above. Each call rebuilds the whole 64-entry map and a new injector, because
   * nothing here caches either. Callers that need it more than once should hold on to the result.
   * The map is read once, at this point, so a provider field assigned after this call is not seen
   * by the injector returned.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }
}
