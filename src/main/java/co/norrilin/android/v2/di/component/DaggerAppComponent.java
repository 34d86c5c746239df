package co.norrilin.android.v2.di.component;

import android.app.Application;
import android.content.Context;
import co.norrilin.android.v2.data.AppDataManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.data.hawk.HawkHelper;
import co.norrilin.android.v2.data.preferences.AppPreferenceHelper_Factory;
import co.norrilin.android.v2.data.preferences.PreferenceHelper;
import co.norrilin.android.v2.data.remote.ApiChatHelper;
import co.norrilin.android.v2.data.remote.ApiHelper;
import co.norrilin.android.v2.data.remote.AwsHelper;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindActivationActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBaseDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindChangePasswordActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindConversationActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindCreatePollActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEditProfileActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmailLoginActivity$app_lifeRelease;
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
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLearningDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindListConversationsActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLoginActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMainActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPollDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostComposerActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindResetPasswordActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSearchActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSearchV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectGroupActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectValueActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUserProfileActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationMethodActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationPhone;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationSms;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;

import javax.inject.Provider;

/**
 * Dagger component that implements AppComponent. It holds one Provider per activity subcomponent
 * builder plus the app-wide providers below. No field has an initializer, so every one of them is
 * null until initialize(builder) has assigned it. Code that reads these fields before the
 * constructor returns sees nulls.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each activity binding is kept as a Provider of its subcomponent Builder, not as a Builder
   * instance. A builder is therefore only obtained when one is asked for through get(), not when
   * the component is constructed. Adding an activity means adding a field of this shape and
   * assigning it in initialize.
   */
  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
      onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
      bootstrapActivitySubcomponentBuilderProvider;

  /**
   * Field names follow the subcomponent type, not the binding class. Here
   * BindRemindOrgNameV2Activity yields remindOrgNameActivity..., so search by the subcomponent
   * name when tracing a binding.
   */
  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder>
      remindOrgNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent.Builder>
      organizationNameActivitySubcomponentBuilderProvider;

  /**
   * BindAzureActivity pairs with AzureAuthActivitySubcomponent. The field is named after the
   * latter.
   */
  private Provider<ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent.Builder>
      azureAuthActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent.Builder>
      emailLoginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent.Builder>
      verificationMethodActivitySubcomponentBuilderProvider;

  /**
   * BindVerificationSms pairs with VerificationCodeActivitySubcomponent, not with a type named
   * after Sms. Keep that pairing in mind when renaming either side.
   */
  private Provider<ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent.Builder>
      verificationCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent.Builder>
      verificationPhoneActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent.Builder>
      activationActivitySubcomponentBuilderProvider;

  /**
   * From here on, many fields use the shorter ...ActivityBuilder suffix instead of
   * ...SubcomponentBuilderProvider. The type is the same shape either way: a Provider of a
   * subcomponent Builder.
   */
  private Provider<ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent.Builder>
      feelingTypeActivityBuilder;

  /**
   * BindFeelingReasonActivity pairs with FeelingReasonV2ActivitySubcomponent. The binding name and
   * the subcomponent name differ in the V2 suffix.
   */
  private Provider<ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent.Builder>
      feelingReasonActivityBuilder;

  private Provider<ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent.Builder>
      feelingStickerActivityBuilder;

  private Provider<ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent.Builder>
      resetPasswordActivitySubcomponentBuilderProvider;

  /**
   * BindFeelingCustomReasonActivity pairs with CustomReasonV2ActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent.Builder>
      customReasonActivityBuilder;

  private Provider<ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent.Builder>
      groupNameActivityBuilder;

  private Provider<ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent.Builder>
      createPollActivityBuilder;

  private Provider<ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent.Builder>
      thoughtDetailActivityBuilder;

  private Provider<ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent.Builder>
      azureLogoutActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent.Builder>
      multipleContentDetailActivityBuilder;

  private Provider<ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent.Builder>
      fileDetailActivityBuilder;

  private Provider<ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease.GeneralFeedV2ActivitySubcomponent.Builder>
      generalFeedActivityBuilder;

  private Provider<ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease.GroupDetailV2ActivitySubcomponent.Builder>
      groupDetailActivityBuilder;

  private Provider<ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent.Builder>
      labelFeedActivityBuilder;

  private Provider<ActivityBuilder_BindBaseDetailActivity$app_lifeRelease.BaseDetailActivitySubcomponent.Builder>
      baseDetailActivityBuilder;

  private Provider<ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease.FeelingDetailActivitySubcomponent.Builder>
      feelingDetailActivityBuilder;

  /**
   * BindUserProfileActivity pairs with UserProfileV2ActivitySubcomponent, and this field keeps the
   * long ...SubcomponentBuilderProvider suffix.
   */
  private Provider<ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent.Builder>
      userProfileV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease.GroupVisibilityActivitySubcomponent.Builder>
      groupVisibilityActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease.LeaderboardDetailActivitySubcomponent.Builder>
      leaderboardDetailActivityBuilder;

  private Provider<ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease.LinkDetailActivitySubcomponent.Builder>
      linkDetailActivityBuilder;

  private Provider<ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease.PhotoDetailActivitySubcomponent.Builder>
      photoDetailActivityBuilder;

  private Provider<ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent.Builder>
      pollDetailActivityBuilder;

  private Provider<ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease.RecognitionDetailActivitySubcomponent.Builder>
      recognitionDetailActivityBuilder;

  private Provider<ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease.RecognitionGroupDetailActivitySubcomponent.Builder>
      recognitionGroupDetailActivityBuilder;

  private Provider<ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease.UnknownDetailActivitySubcomponent.Builder>
      unknownDetailActivityBuilder;

  private Provider<ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent.Builder>
      videoDetailActivityBuilder;

  /**
   * BindMultiplePhotoActivity pairs with MultiplePhotoDetailActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease.MultiplePhotoDetailActivitySubcomponent.Builder>
      multiplePhotoDetailActivityBuilder;

  private Provider<ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease.HashtagFeedActivitySubcomponent.Builder>
      hashtagFeedActivityBuilder;

  private Provider<ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent.Builder>
      mainActivityBuilder;

  private Provider<ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent.Builder>
      employeeRecognitionActivityBuilder;

  private Provider<ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent.Builder>
      employeeRecentPostsActivityBuilder;

  private Provider<ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent.Builder>
      employeeFeelingActivityBuilder;

  private Provider<ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease.PostTypeFeedV2ActivitySubcomponent.Builder>
      postTypeFeedActivityBuilder;

  private Provider<ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease.ProfileFeedV2ActivitySubcomponent.Builder>
      profileFeedActivityBuilder;

  private Provider<ActivityBuilder_BindEditProfileActivity$app_lifeRelease.EditProfileActivitySubcomponent.Builder>
      editProfileActivityBuilder;

  /**
   * BindEmployeeSavedPostActivity pairs with EmployeeSavedPostsActivitySubcomponent, with a plural
   * Posts.
   */
  private Provider<ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease.EmployeeSavedPostsActivitySubcomponent.Builder>
      employeeSavedPostsActivityBuilder;

  private Provider<ActivityBuilder_BindLearningDetailActivity$app_lifeRelease.LearningDetailActivitySubcomponent.Builder>
      learningDetailActivityBuilder;

  private Provider<ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent.Builder>
      listConversationsActivityBuilder;

  private Provider<ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent.Builder>
      conversationActivityBuilder;

  private Provider<ActivityBuilder_BindSelectGroupActivity$app_lifeRelease.SelectGroupV2ActivitySubcomponent.Builder>
      selectGroupV2ActivityBuilder;

  private Provider<ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent.Builder>
      selectColleagueActivityBuilder;

  private Provider<ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent.Builder>
      selectValueV2ActivityBuilder;

  private Provider<ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent.Builder>
      keyBehaviorV2ActivityBuilder;

  private Provider<ActivityBuilder_BindSearchActivity$app_lifeRelease.SearchActivitySubcomponent.Builder>
      searchActivityBuilder;

  private Provider<ActivityBuilder_BindSearchV2Activity$app_lifeRelease.SearchV2ActivitySubcomponent.Builder>
      searchV2ActivityBuilder;

  private Provider<ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent.Builder>
      postComposerV2ActivityBuilder;

  private Provider<ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent.Builder>
      multipleMediaPickerV2ActivityBuilder;

  private Provider<ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent.Builder>
      videoPlayerV2ActivityBuilder;

  private Provider<ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent.Builder>
      pointsLeaderboardPageActivityBuilder;

  private Provider<ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease.PointsMissionPageActivitySubcomponent.Builder>
      pointsMissionPageActivityBuilder;

  /**
   * BindPointsHistoryActivity pairs with PointsHistoryPageActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease.PointsHistoryPageActivitySubcomponent.Builder>
      pointsHistoryPageActivityBuilder;

  /**
   * The module is held as an instance, not through a Provider. Bindings that come from AppModule
   * methods are built from this one object for the life of the component.
   */
  private AppModule appModule;

  /**
   * Application and Context are separate providers. Consumers that ask for Context and consumers
   * that ask for Application each resolve through their own field.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiHelper> apiHelperProvider;

  private Provider<AwsHelper> awsHelperProvider;

  /**
   * Held as the concrete AppPreferenceHelper_Factory rather than as a Provider.
   * preferenceHelperProvider below is the field typed by the PreferenceHelper interface, and
   * consumers resolve through that one.
   */
  private AppPreferenceHelper_Factory appPreferenceHelperFactory;

  private Provider<PreferenceHelper> preferenceHelperProvider;

  private Provider<HawkHelper> hawkHelperProvider;

  private Provider<ApiChatHelper> apiChatHelperProvider;

  /**
   * AppDataManager and DataManager each have their own provider. A dependency declared as either
   * type resolves, and the two fields must be assigned consistently in initialize.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Private, so an instance can only be made through Builder. All wiring is delegated to
   * initialize. The fields are not final, which is what lets initialize assign them after
   * construction begins.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the builder typed as AppComponent.Builder, so callers depend only on the interface.
   * Each call creates a new Builder, and nothing is shared between two builders in this class.
   */
  public static AppComponent.Builder createBuilder() {
    return new Builder();
  }

}
