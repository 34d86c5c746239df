package co.norrilin.android.v2.di.component;
import co.norrilin.android.v2.data.AppDataManager_Factory;
import co.norrilin.android.v2.data.hawk.AppHawkHelper_Factory;
import co.norrilin.android.v2.data.preferences.AppPreferenceHelper_Factory;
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
import co.norrilin.android.v2.di.module.AppModule_ProvideApiChatHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideApiHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideAwsHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideContext$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideDataManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideHawkHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvidePrefHelper$app_lifeReleaseFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * One Provider per activity subcomponent builder, plus the data-layer providers. All are non-final
 * fields, null until initialize assigns them from the Builder's application and appModule. Nothing
 * here may be used before initialize has returned.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned only in initialize, like every builder-provider field in this class; reading it
   * earlier gives null.
   */
  private Provider<ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent.Builder>
      feelingTypeActivitySubcomponentBuilderProvider;

  /**
   * The binder is BindFeelingReasonActivity while the subcomponent is
   * FeelingReasonV2ActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent.Builder>
      feelingReasonV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent.Builder>
      feelingStickerV2ActivitySubcomponentBuilderProvider;

  /**
   * The binder is BindFeelingCustomReasonActivity while the subcomponent is
   * CustomReasonV2ActivitySubcomponent, without the Feeling prefix.
   */
  private Provider<ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent.Builder>
      customReasonV2ActivitySubcomponentBuilderProvider;

  /**
   * The binder is BindGroupNameActivity while the subcomponent is GroupNameV2ActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent.Builder>
      groupNameV2ActivitySubcomponentBuilderProvider;

  /**
   * The binder is BindCreatePollActivity while the subcomponent is
   * CreatePollV2ActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent.Builder>
      createPollV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent.Builder>
      thoughtDetailV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent.Builder>
      multipleContentDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent.Builder>
      fileDetailV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease.GeneralFeedV2ActivitySubcomponent.Builder>
      generalFeedV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease.GroupDetailV2ActivitySubcomponent.Builder>
      groupDetailV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent.Builder>
      labelFeedV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBaseDetailActivity$app_lifeRelease.BaseDetailActivitySubcomponent.Builder>
      baseDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease.FeelingDetailActivitySubcomponent.Builder>
      feelingDetailActivitySubcomponentBuilderProvider;

  /**
   * The binder spells it LeaderBoard and the subcomponent spells it Leaderboard. The case differs,
   * so a case-sensitive search for one misses the other.
   */
  private Provider<ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease.LeaderboardDetailActivitySubcomponent.Builder>
      leaderboardDetailActivitySubcomponentBuilderProvider;

  /**
   * The binder is BindLinkBoardDetailActivity while the subcomponent is
   * LinkDetailActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease.LinkDetailActivitySubcomponent.Builder>
      linkDetailActivitySubcomponentBuilderProvider;

  /**
   * The binder is BindPhotoBoardDetailActivity while the subcomponent is
   * PhotoDetailActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease.PhotoDetailActivitySubcomponent.Builder>
      photoDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent.Builder>
      pollDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease.RecognitionDetailActivitySubcomponent.Builder>
      recognitionDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease.RecognitionGroupDetailActivitySubcomponent.Builder>
      recognitionGroupDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease.UnknownDetailActivitySubcomponent.Builder>
      unknownDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent.Builder>
      videoDetailActivitySubcomponentBuilderProvider;

  /**
   * The binder is BindMultiplePhotoActivity while the subcomponent is
   * MultiplePhotoDetailActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease.MultiplePhotoDetailActivitySubcomponent.Builder>
      multiplePhotoDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease.HashtagFeedActivitySubcomponent.Builder>
      hashtagFeedActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent.Builder>
      employeeRecognitionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent.Builder>
      employeeRecentPostsActivitySubcomponentBuilderProvider;

  /**
   * Holds the same AppModule the Builder carried. It is assigned only at the end of initialize and
   * is null before that.
   */
  private AppModule appModule;

  /**
   * Field declaration order has no effect here; only the assignment order inside initialize
   * matters, and only for the data-layer fields.
   */
  private Provider<ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent.Builder>
      employeeFeelingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease.PostTypeFeedV2ActivitySubcomponent.Builder>
      postTypeFeedV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease.ProfileFeedV2ActivitySubcomponent.Builder>
      profileFeedV2ActivitySubcomponentBuilderProvider;

  /**
   * The binder is singular (BindEmployeeSavedPostActivity) while the subcomponent is plural
   * (EmployeeSavedPostsActivitySubcomponent).
   */
  private Provider<ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease.EmployeeSavedPostsActivitySubcomponent.Builder>
      employeeSavedPostsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent.Builder>
      listConversationsActivitySubcomponentBuilderProvider;

  // Wires the activity subcomponent builders and the data layer providers.
  private void initialize(final Builder builder) {
    // Each builder provider is an anonymous class created inside an instance method, so it keeps a
    // reference to this component. None of these providers reads another field when it is
    // constructed. Their order among themselves can change freely, as long as all are assigned
    // before anything calls get().
    this.onBoardActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder get() {
            // Every get() returns a new builder, so two requests never share a builder instance.
            // The provider itself stores nothing between calls.
            return new OnBoardActivitySubcomponentBuilder();
          }
        };
    this.bootstrapActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder get() {
            return new BootstrapActivitySubcomponentBuilder();
          }
        };
    // The binder name has V2 (BindRemindOrgNameV2Activity) but the subcomponent name does not
    // (RemindOrgNameActivitySubcomponent).
    this.remindOrgNameActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease
                .RemindOrgNameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease
                  .RemindOrgNameActivitySubcomponent.Builder
              get() {
            return new RemindOrgNameActivitySubcomponentBuilder();
          }
        };
    this.helpActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder
              get() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    this.organizationNameActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease
                .OrganizationNameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease
                  .OrganizationNameActivitySubcomponent.Builder
              get() {
            return new OrganizationNameActivitySubcomponentBuilder();
          }
        };
    // The binder is BindAzureActivity while the subcomponent is AzureAuthActivitySubcomponent.
    // Match on the binder name when looking for this entry.
    this.azureAuthActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent
                  .Builder
              get() {
            return new AzureAuthActivitySubcomponentBuilder();
          }
        };
    this.emailLoginActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindEmailLoginActivity$app_lifeRelease
                  .EmailLoginActivitySubcomponent.Builder
              get() {
            return new EmailLoginActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.verificationMethodActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindVerificationMethodActivity
                  .VerificationMethodActivitySubcomponent.Builder
              get() {
            return new VerificationMethodActivitySubcomponentBuilder();
          }
        };
    // The binder named VerificationSms carries VerificationCodeActivitySubcomponent, so a search
    // for one name will not find the other.
    this.verificationCodeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent.Builder
              get() {
            return new VerificationCodeActivitySubcomponentBuilder();
          }
        };
    this.verificationPhoneActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent.Builder
              get() {
            return new VerificationPhoneActivitySubcomponentBuilder();
          }
        };
    this.activationActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindActivationActivity$app_lifeRelease
                  .ActivationActivitySubcomponent.Builder
              get() {
            return new ActivationActivitySubcomponentBuilder();
          }
        };
    this.resetPasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindResetPasswordActivity$app_lifeRelease
                .ResetPasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindResetPasswordActivity$app_lifeRelease
                  .ResetPasswordActivitySubcomponent.Builder
              get() {
            return new ResetPasswordActivitySubcomponentBuilder();
          }
        };
    this.azureLogoutActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease
                  .AzureLogoutActivitySubcomponent.Builder
              get() {
            return new AzureLogoutActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindChangePasswordActivity$app_lifeRelease
                .ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindChangePasswordActivity$app_lifeRelease
                  .ChangePasswordActivitySubcomponent.Builder
              get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    // The binder is BindUserProfileActivity while the subcomponent is
    // UserProfileV2ActivitySubcomponent.
    this.userProfileV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindUserProfileActivity$app_lifeRelease
                .UserProfileV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindUserProfileActivity$app_lifeRelease
                  .UserProfileV2ActivitySubcomponent.Builder
              get() {
            return new UserProfileV2ActivitySubcomponentBuilder();
          }
        };
    this.groupVisibilityActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease
                .GroupVisibilityActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease
                  .GroupVisibilityActivitySubcomponent.Builder
              get() {
            return new GroupVisibilityActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent.Builder
              get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindEditProfileActivity$app_lifeRelease.EditProfileActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindEditProfileActivity$app_lifeRelease
                  .EditProfileActivitySubcomponent.Builder
              get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    this.learningDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindLearningDetailActivity$app_lifeRelease
                .LearningDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLearningDetailActivity$app_lifeRelease
                  .LearningDetailActivitySubcomponent.Builder
              get() {
            return new LearningDetailActivitySubcomponentBuilder();
          }
        };
    // The binder is BindSelectGroupActivity while the subcomponent is
    // SelectGroupV2ActivitySubcomponent.
    this.selectGroupV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                .SelectGroupV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                  .SelectGroupV2ActivitySubcomponent.Builder
              get() {
            return new SelectGroupV2ActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindSearchActivity$app_lifeRelease.SearchActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindSearchActivity$app_lifeRelease.SearchActivitySubcomponent
                  .Builder
              get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.searchV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindSearchV2Activity$app_lifeRelease.SearchV2ActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindSearchV2Activity$app_lifeRelease.SearchV2ActivitySubcomponent
                  .Builder
              get() {
            return new SearchV2ActivitySubcomponentBuilder();
          }
        };
    this.postComposerV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPostComposerActivity$app_lifeRelease
                .PostComposerV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPostComposerActivity$app_lifeRelease
                  .PostComposerV2ActivitySubcomponent.Builder
              get() {
            return new PostComposerV2ActivitySubcomponentBuilder();
          }
        };
    this.multipleMediaPickerV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease
                .MultipleMediaPickerV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease
                  .MultipleMediaPickerV2ActivitySubcomponent.Builder
              get() {
            return new MultipleMediaPickerV2ActivitySubcomponentBuilder();
          }
        };
    // Assigned in initialize, like the field it fills. Each get() builds a fresh
    // FeelingTypeActivitySubcomponentBuilder.
    this.feelingTypeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease
                  .FeelingTypeActivitySubcomponent.Builder
              get() {
            return new FeelingTypeActivitySubcomponentBuilder();
          }
        };
    this.feelingReasonV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease
                .FeelingReasonV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease
                  .FeelingReasonV2ActivitySubcomponent.Builder
              get() {
            return new FeelingReasonV2ActivitySubcomponentBuilder();
          }
        };
    this.feelingStickerV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease
                .FeelingStickerV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease
                  .FeelingStickerV2ActivitySubcomponent.Builder
              get() {
            return new FeelingStickerV2ActivitySubcomponentBuilder();
          }
        };
    this.customReasonV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease
                .CustomReasonV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease
                  .CustomReasonV2ActivitySubcomponent.Builder
              get() {
            return new CustomReasonV2ActivitySubcomponentBuilder();
          }
        };
    this.groupNameV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindGroupNameActivity$app_lifeRelease
                  .GroupNameV2ActivitySubcomponent.Builder
              get() {
            return new GroupNameV2ActivitySubcomponentBuilder();
          }
        };
    this.createPollV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindCreatePollActivity$app_lifeRelease
                  .CreatePollV2ActivitySubcomponent.Builder
              get() {
            return new CreatePollV2ActivitySubcomponentBuilder();
          }
        };
    this.thoughtDetailV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease
                .ThoughtDetailV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease
                  .ThoughtDetailV2ActivitySubcomponent.Builder
              get() {
            return new ThoughtDetailV2ActivitySubcomponentBuilder();
          }
        };
    this.multipleContentDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease
                .MultipleContentDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease
                  .MultipleContentDetailActivitySubcomponent.Builder
              get() {
            return new MultipleContentDetailActivitySubcomponentBuilder();
          }
        };
    this.fileDetailV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease
                .FileDetailV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease
                  .FileDetailV2ActivitySubcomponent.Builder
              get() {
            return new FileDetailV2ActivitySubcomponentBuilder();
          }
        };
    this.generalFeedV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease
                .GeneralFeedV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease
                  .GeneralFeedV2ActivitySubcomponent.Builder
              get() {
            return new GeneralFeedV2ActivitySubcomponentBuilder();
          }
        };
    this.groupDetailV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease
                .GroupDetailV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease
                  .GroupDetailV2ActivitySubcomponent.Builder
              get() {
            return new GroupDetailV2ActivitySubcomponentBuilder();
          }
        };
    this.labelFeedV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease
                  .LabelFeedV2ActivitySubcomponent.Builder
              get() {
            return new LabelFeedV2ActivitySubcomponentBuilder();
          }
        };
    this.baseDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindBaseDetailActivity$app_lifeRelease.BaseDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindBaseDetailActivity$app_lifeRelease
                  .BaseDetailActivitySubcomponent.Builder
              get() {
            return new BaseDetailActivitySubcomponentBuilder();
          }
        };
    this.feelingDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease
                .FeelingDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease
                  .FeelingDetailActivitySubcomponent.Builder
              get() {
            return new FeelingDetailActivitySubcomponentBuilder();
          }
        };
    // Note the LeaderBoard/Leaderboard spelling difference between the binder and the subcomponent
    // when matching this entry to its field.
    this.leaderboardDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease
                .LeaderboardDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease
                  .LeaderboardDetailActivitySubcomponent.Builder
              get() {
            return new LeaderboardDetailActivitySubcomponentBuilder();
          }
        };
    this.linkDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease
                .LinkDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease
                  .LinkDetailActivitySubcomponent.Builder
              get() {
            return new LinkDetailActivitySubcomponentBuilder();
          }
        };
    this.photoDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease
                .PhotoDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease
                  .PhotoDetailActivitySubcomponent.Builder
              get() {
            return new PhotoDetailActivitySubcomponentBuilder();
          }
        };
    this.pollDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindPollDetailActivity$app_lifeRelease
                  .PollDetailActivitySubcomponent.Builder
              get() {
            return new PollDetailActivitySubcomponentBuilder();
          }
        };
    this.recognitionDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease
                .RecognitionDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease
                  .RecognitionDetailActivitySubcomponent.Builder
              get() {
            return new RecognitionDetailActivitySubcomponentBuilder();
          }
        };
    this.recognitionGroupDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease
                .RecognitionGroupDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease
                  .RecognitionGroupDetailActivitySubcomponent.Builder
              get() {
            return new RecognitionGroupDetailActivitySubcomponentBuilder();
          }
        };
    this.unknownDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease
                .UnknownDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease
                  .UnknownDetailActivitySubcomponent.Builder
              get() {
            return new UnknownDetailActivitySubcomponentBuilder();
          }
        };
    this.videoDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindVideoDetailActivity$app_lifeRelease
                  .VideoDetailActivitySubcomponent.Builder
              get() {
            return new VideoDetailActivitySubcomponentBuilder();
          }
        };
    this.multiplePhotoDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease
                .MultiplePhotoDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease
                  .MultiplePhotoDetailActivitySubcomponent.Builder
              get() {
            return new MultiplePhotoDetailActivitySubcomponentBuilder();
          }
        };
    this.hashtagFeedActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease.HashtagFeedActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease
                  .HashtagFeedActivitySubcomponent.Builder
              get() {
            return new HashtagFeedActivitySubcomponentBuilder();
          }
        };
    this.employeeRecognitionActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease
                .EmployeeRecognitionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease
                  .EmployeeRecognitionActivitySubcomponent.Builder
              get() {
            return new EmployeeRecognitionActivitySubcomponentBuilder();
          }
        };
    this.employeeRecentPostsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease
                .EmployeeRecentPostsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease
                  .EmployeeRecentPostsActivitySubcomponent.Builder
              get() {
            return new EmployeeRecentPostsActivitySubcomponentBuilder();
          }
        };
    this.employeeFeelingActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease
                .EmployeeFeelingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease
                  .EmployeeFeelingActivitySubcomponent.Builder
              get() {
            return new EmployeeFeelingActivitySubcomponentBuilder();
          }
        };
    this.postTypeFeedV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease
                .PostTypeFeedV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease
                  .PostTypeFeedV2ActivitySubcomponent.Builder
              get() {
            return new PostTypeFeedV2ActivitySubcomponentBuilder();
          }
        };
    this.profileFeedV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease
                .ProfileFeedV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease
                  .ProfileFeedV2ActivitySubcomponent.Builder
              get() {
            return new ProfileFeedV2ActivitySubcomponentBuilder();
          }
        };
    // Note the singular/plural difference between the binder and the subcomponent when matching
    // this entry to its field.
    this.employeeSavedPostsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease
                .EmployeeSavedPostsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease
                  .EmployeeSavedPostsActivitySubcomponent.Builder
              get() {
            return new EmployeeSavedPostsActivitySubcomponentBuilder();
          }
        };
    this.listConversationsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindListConversationsActivity$app_lifeRelease
                .ListConversationsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindListConversationsActivity$app_lifeRelease
                  .ListConversationsActivitySubcomponent.Builder
              get() {
            return new ListConversationsActivitySubcomponentBuilder();
          }
        };
    this.conversationActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindConversationActivity$app_lifeRelease
                .ConversationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindConversationActivity$app_lifeRelease
                  .ConversationActivitySubcomponent.Builder
              get() {
            return new ConversationActivitySubcomponentBuilder();
          }
        };
    this.selectColleagueActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease
                .SelectColleagueActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease
                  .SelectColleagueActivitySubcomponent.Builder
              get() {
            return new SelectColleagueActivitySubcomponentBuilder();
          }
        };
    this.selectValueV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindSelectValueActivity$app_lifeRelease
                .SelectValueV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSelectValueActivity$app_lifeRelease
                  .SelectValueV2ActivitySubcomponent.Builder
              get() {
            return new SelectValueV2ActivitySubcomponentBuilder();
          }
        };
    this.keyBehaviorV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease
                .KeyBehaviorV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease
                  .KeyBehaviorV2ActivitySubcomponent.Builder
              get() {
            return new KeyBehaviorV2ActivitySubcomponentBuilder();
          }
        };
    this.videoPlayerV2ActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease
                .VideoPlayerV2ActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease
                  .VideoPlayerV2ActivitySubcomponent.Builder
              get() {
            return new VideoPlayerV2ActivitySubcomponentBuilder();
          }
        };
    this.pointsLeaderboardPageActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease
                .PointsLeaderboardPageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease
                  .PointsLeaderboardPageActivitySubcomponent.Builder
              get() {
            return new PointsLeaderboardPageActivitySubcomponentBuilder();
          }
        };
    this.pointsMissionPageActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease
                .PointsMissionPageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease
                  .PointsMissionPageActivitySubcomponent.Builder
              get() {
            return new PointsMissionPageActivitySubcomponentBuilder();
          }
        };
    // The binder is BindPointsHistoryActivity while the subcomponent is
    // PointsHistoryPageActivitySubcomponent.
    this.pointsHistoryPageActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease
                .PointsHistoryPageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease
                  .PointsHistoryPageActivitySubcomponent.Builder
              get() {
            return new PointsHistoryPageActivitySubcomponentBuilder();
          }
        };
    // This is the only place builder.application is read, so the Builder must have it set before
    // initialize runs. Everything later in this method that needs the application gets it through
    // applicationProvider, so this assignment has to come before contextProvider.
    this.applicationProvider = InstanceFactory.a(builder.application);
    // This reads applicationProvider as a value, so it has to stay after the line that assigns it.
    // Swapped, the factory would receive null, because an unassigned field holds its default.
    // contextProvider is in turn read by the preference helper below, so this line sits between
    // the two.
    this.contextProvider =
        DoubleCheck.a(
            AppModule_ProvideContext$app_lifeReleaseFactory.create(
                builder.appModule, applicationProvider));
    // Depends only on builder.appModule, so its position relative to awsHelper, hawkHelper and
    // apiChatHelper is free. It must still be assigned before appDataManagerProvider reads it.
    this.apiHelper =
        DoubleCheck.a(
            AppModule_ProvideApiHelper$app_lifeReleaseFactory.create(builder.appModule));
    // Like apiHelper, this depends only on builder.appModule. The only ordering rule is that it
    // comes before appDataManagerProvider.
    this.awsHelper =
        DoubleCheck.a(
            AppModule_ProvideAwsHelper$app_lifeReleaseFactory.create(builder.appModule));
    // Needs contextProvider from above and must stay after it. Unlike the other data-layer fields,
    // it is not passed through DoubleCheck.a. Its only use in this method is as an input to
    // prefHelperProvider on the next statement.
    this.appPreferenceHelperProvider = AppPreferenceHelper_Factory.create(contextProvider);
    // Reads appPreferenceHelperProvider and builder.appModule at this point, so it must follow the
    // line above. The result, not appPreferenceHelperProvider, is what appDataManagerProvider
    // receives.
    this.prefHelperProvider =
        DoubleCheck.a(
            AppModule_ProvidePrefHelper$app_lifeReleaseFactory.create(
                builder.appModule, appPreferenceHelperProvider));
    // The hawk factory input is made inline with AppHawkHelper_Factory.create() instead of being
    // read from a field. This step therefore depends on no other field here and may move anywhere
    // before appDataManagerProvider.
    this.hawkHelper =
        DoubleCheck.a(
            AppModule_ProvideHawkHelper$app_lifeReleaseFactory.create(
                builder.appModule, AppHawkHelper_Factory.create()));
    // Depends only on builder.appModule. It is the last input appDataManagerProvider reads, so it
    // must stay above that assignment.
    this.apiChatHelper =
        DoubleCheck.a(
            AppModule_ProvideApiChatHelper$app_lifeReleaseFactory.create(builder.appModule));
    // All six arguments are field reads taken at this moment, so each of those fields must already
    // be assigned above; a field not yet set would be handed over as null. The argument order must
    // match the parameter order of AppDataManager_Factory.create. The preference argument is
    // prefHelperProvider, the one built through AppModule, not the raw
    // appPreferenceHelperProvider, so the data manager gets whatever AppModule's preference method
    // returns.
    this.appDataManagerProvider =
        DoubleCheck.a(
            AppDataManager_Factory.create(
                contextProvider,
                apiHelper,
                awsHelper,
                prefHelperProvider,
                hawkHelper,
                apiChatHelper));
    // Built on appDataManagerProvider, so it must come after that assignment. The two fields are
    // kept separately: appDataManagerProvider holds the concrete AppDataManager wiring, and this
    // one holds what AppModule's data manager method makes of it.
    this.dataManagerProvider =
        DoubleCheck.a(
            AppModule_ProvideDataManager$app_lifeReleaseFactory.create(
                builder.appModule, appDataManagerProvider));
    // This is the last step, so no statement in initialize reads this.appModule. Every factory
    // above took builder.appModule directly. Code that reads the field before initialize returns
    // sees null.
    this.appModule = builder.appModule;
  }

}
