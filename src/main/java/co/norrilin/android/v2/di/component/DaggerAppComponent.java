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
import co.norrilin.android.v2.data.AppDataManager_Factory;
import co.norrilin.android.v2.data.hawk.AppHawkHelper_Factory;
import co.norrilin.android.v2.di.module.AppModule_ProvideApiChatHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideApiHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideAwsHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideContext$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideDataManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvideHawkHelper$app_lifeReleaseFactory;
import co.norrilin.android.v2.di.module.AppModule_ProvidePrefHelper$app_lifeReleaseFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.Happy5Application;
import co.norrilin.android.Happy5Application_MembersInjector;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardViewModel;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment_MembersInjector;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel;
import co.norrilin.android.v2.ui.learning.LearningModule;
import co.norrilin.android.v2.ui.learning.LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.LearningPageFragment;
import co.norrilin.android.v2.ui.learning.LearningPageFragment_MembersInjector;
import co.norrilin.android.v2.ui.learning.LearningPageViewModel;
import co.norrilin.android.v2.ui.learning.LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.learning.item.LearningFragment;
import co.norrilin.android.v2.ui.learning.item.LearningFragment_MembersInjector;
import co.norrilin.android.v2.ui.learning.item.LearningItemModule;
import co.norrilin.android.v2.ui.learning.item.LearningItemModule_ProvideLearningAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.item.LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.item.LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.learning.item.LearningViewModel;
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryModule;
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryModule_ProvidePointsHistoryViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel;
import dagger.internal.Preconditions;
import java.util.Collections;
import co.norrilin.android.v2.ui.conversation.ConversationModule;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2ViewModel;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment_MembersInjector;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideSelectValueModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.recognition.value.SelectValueViewModel;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity_MembersInjector;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueViewModel;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity_MembersInjector;
import co.norrilin.android.v2.ui.conversation.ConversationActivity_MembersInjector;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideConversationsAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.UsersDialogModule;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.UsersDialogViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog_MembersInjector;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule_ProvideProfileFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedViewModel;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity_MembersInjector;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideListConversationsAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedViewModel;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity_MembersInjector;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity_MembersInjector;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity_MembersInjector;
import co.norrilin.android.ui.feed.HashtagFeedActivity_MembersInjector;
import co.norrilin.android.ui.post.BaseDetailActivity_MembersInjector;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease.RecognitionDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease.RecognitionGroupDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease.UnknownDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBaseDetailActivity$app_lifeRelease.BaseDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease.FeelingDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule;
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule_ProvideLabelFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.label.LabelFeedViewModel;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule_ProvideGeneralFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule_ProvideGroupDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailViewModel;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailViewModel;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule_ProvideCustomReasonViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideGridLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel;
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule;
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule_ProvideGroupNameViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.group.name.GroupNameViewModel;
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule;
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule_ProvideCreatePollViewModelFactory;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.poll.CreatePollViewModel;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideMultipleMediaAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvidePostComposerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGridLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Module_ProvideVideoPickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity_MembersInjector;
import co.norrilin.android.v2.widget.SpannableLinearLayoutManager;
import co.norrilin.android.ui.search.SearchActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;
import co.norrilin.android.v2.ui.group.SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity_MembersInjector;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideLearningViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideMissionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailViewModel;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel;
import co.norrilin.android.v2.ui.search.SearchActivityModule;
import co.norrilin.android.v2.ui.search.SearchActivityModule_ProvideSearchViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.search.SearchV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.search.SearchViewModel;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.home.HomeFragment;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.main.MainActivityModule;
import co.norrilin.android.v2.ui.main.MainActivityModule_ProvideMainViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.android.v2.ui.points.PointsFragment;
import co.norrilin.android.v2.ui.points.PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule_ProvideEditProfileViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity_MembersInjector;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment;
import co.norrilin.android.v2.ui.user.profile.values.ValuesProvider_ProvideValuesFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.main.MainActivity_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogModule;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogViewModel;
import co.norrilin.android.v2.ui.points.PointsFragment_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsModule;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsHistoryAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsLeaderboardAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsMissionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule_ProvideUserProfileViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.UserProfileViewModel;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsViewModel;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity_MembersInjector;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel;
import co.norrilin.android.v2.ui.home.HomeFragment_MembersInjector;
import co.norrilin.android.v2.ui.home.HomeModule;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideGridLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHighlightAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHomeAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeViewModel;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule_ProvideActivationModuleFactory;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.activation.ActivationViewModel;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutViewModel;
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule;
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule_ProvideLoginViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.login.LoginActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.login.LoginViewModel;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordViewModel;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule_ProvideVerificationViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodViewModel;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule_ProvideVerificationViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule_ProvideVerificationViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeViewModel;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity_MembersInjector;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordViewModel;
import androidx.lifecycle.ViewModelProvider;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule_ProvideAzureAuthViewModelFactory;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthViewModel;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule_ProvideEmailLoginViewModelFactory;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel;
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule;
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule_ProvideHelpViewModelFactory;
import co.norrilin.android.v2.ui.auth.help.HelpActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.help.HelpViewModel;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule_ProvideBootstrapViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity_MembersInjector;
import co.norrilin.android.v2.ui.bootstrap.BootstrapViewModel;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity_MembersInjector;
import co.norrilin.android.v2.ui.onboard.OnBoardPagerAdapter;
import co.norrilin.android.v2.ui.onboard.OnBoardViewModel;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardFragment;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardFragment_MembersInjector;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule_ContentOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule_ProvideContentOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel;

/**
 * Component that maps each activity class to the provider of the builder that injects it. Fields
 * are grouped one per activity, and each must also appear as a put in the map below, or that
 * activity gets no injector.
 */
/**
 * One Provider per activity subcomponent builder, plus the data-layer providers. All are non-final
 * fields, null until initialize assigns them from the Builder's application and appModule. Nothing
 * here may be used before initialize has returned.
 */
/**
 * Root component. The activity subcomponents are inner classes so they can read
 * dataManagerProvider and appModule through DaggerAppComponent.this. Those fields must be set
 * before any activity is injected.
 */
/**
 * Raw types are needed where a typed builder provider is stored as a map value of a wider Provider
 * type, and the suppression silences the resulting unchecked warnings.
 */
/**
 * Root injector. The activity and fragment subcomponents are inner, non-static classes so they can
 * read the app-wide providers and module through DaggerAppComponent.this instead of receiving
 * them.
 */
/**
 * Root component. Every nested subcomponent reads dataManagerProvider and appModule through this
 * outer instance, so both must be assigned before any activity or fragment is injected.
 */
/**
 * The unchecked suppression covers the raw Provider casts that fill the fragment injector maps.
 */
/**
 * Root component. The app module and data manager provider held here are read by every nested
 * subcomponent below, so they must be set before any activity or fragment is injected.
 */
/**
 * Root component. Each of the three detail activities gets its own subcomponent pair, and each
 * pair nests its own copies of the option menu and users dialog subcomponents. They are inner
 * classes so they can read appModule and dataManagerProvider from this instance.
 */
/**
 * Root component. Its appModule and dataManagerProvider are read through DaggerAppComponent.this
 * by every nested view-model factory below, so they must be assigned before any activity or
 * fragment subcomponent injects.
 */
/**
 * Needed because fragmentInjectors() puts builder providers into the map through raw Provider
 * casts. Their declared types do not match the wildcard value type.
 */
// Dagger component: builds the per-screen subcomponents and injects their view models.
/**
 * Root Dagger component. It holds the app-wide providers. Every activity and fragment subcomponent
 * is an inner class, so they reach dataManagerProvider and appModule through
 * DaggerAppComponent.this instead of copying them.
 */
/**
 * Application-wide component. Every activity and fragment subcomponent is a non-static inner
 * class, so it reads dataManagerProvider and appModule through DaggerAppComponent.this. Both
 * fields must be assigned before any subcomponent injects, or the view-model getters fail; a null
 * dataManagerProvider throws NullPointerException at get().
 */
/**
 * Root injector. It holds the app-wide bindings (appModule, data manager, context). Every nested
 * subcomponent below reads these fields directly, so each per-screen subcomponent only owns its
 * own screen module.
 */
/**
 * App-level component. Its nested subcomponents are inner, non-static classes, so each one reads
 * contextProvider, dataManagerProvider and appModule through the enclosing instance instead of
 * holding copies. A subcomponent therefore only works on a component whose providers are already
 * assigned.
 */
/**
 * Root component. appModule and dataManagerProvider are read by every nested subcomponent through
 * the enclosing instance. If either is null, the failure shows up as a NullPointerException at
 * injection time, not when a subcomponent is built.
 */
/**
 * Root injection component. The outer fields are shared with every inner subcomponent class,
 * because those classes are non-static and read appModule and dataManagerProvider from this
 * instance.
 */
/**
 * Root graph for the app. It holds one shared AppModule and DataManager provider, plus one
 * provider of subcomponent builders per activity. Inner subcomponents are non-static classes so
 * they can read these fields through DaggerAppComponent.this. A subcomponent must therefore come
 * from a component whose fields are already set, or its view model getters will dereference null.
 */
/**
 * Root component. The nested subcomponents read appModule and dataManagerProvider through
 * DaggerAppComponent.this, so both must be assigned before any fragment subcomponent builds a view
 * model. A null provider fails with NullPointerException when a fragment is injected, not when its
 * subcomponent is built.
 */
/**
 * Root component. Every subcomponent below is a non-static inner class, so each one reads
 * appModule and dataManagerProvider from this instance instead of holding its own copy. A
 * subcomponent is therefore tied to the component that created it.
 */
/**
 * Root component. Its providers and appModule are read by the nested subcomponents through
 * DaggerAppComponent.this, so every view model built below shares the same app-level data manager
 * provider and scheduler module.
 */
/**
 * Root component. Each nested builder and impl pair serves one screen. The impls are inner classes
 * and read dataManagerProvider and appModule from this object, so both must be set before any
 * subcomponent injects.
 */
/**
 * Every nested subcomponent here is a non-static inner class. They all read appModule and
 * dataManagerProvider from this outer instance, so those fields must be set before any inject
 * call.
 */
/**
 * Dagger component that implements AppComponent. It holds one Provider per activity subcomponent
 * builder plus the app-wide providers below. No field has an initializer, so every one of them is
 * null until initialize(builder) has assigned it. Code that reads these fields before the
 * constructor returns sees nulls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each activity binding is kept as a Provider of its subcomponent Builder, not as a Builder
   * instance. A builder is therefore only obtained when one is asked for through get(), not when
   * the component is constructed. Adding an activity means adding a field of this shape and
   * assigning it in initialize.
   */
  /**
   * Held as providers rather than builders so each get() can hand out a fresh builder per activity
   * launch.
   */
  /**
   * Builder providers for the other bound activities. A subcomponent for those activities is built
   * from a fresh builder taken from these.
   */
  /**
   * Builder providers for the other activity subcomponents. They are kept at this level so all
   * activity bindings share one place.
   */
    /**
     * Each activity gets a provider of a subcomponent Builder rather than a ready subcomponent, so
     * a fresh Builder can be seeded per activity instance.
     */
  /**
   * Each builder provider stands for one activity type. Calling get() is expected to hand out a
   * builder that is used once to build a single subcomponent for a single activity instance.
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
      mainActivitySubcomponentBuilderProvider;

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
      editProfileActivitySubcomponentBuilderProvider;

  /**
   * BindEmployeeSavedPostActivity pairs with EmployeeSavedPostsActivitySubcomponent, with a plural
   * Posts.
   */
  private Provider<ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease.EmployeeSavedPostsActivitySubcomponent.Builder>
      employeeSavedPostsActivityBuilder;

  private Provider<ActivityBuilder_BindLearningDetailActivity$app_lifeRelease.LearningDetailActivitySubcomponent.Builder>
      learningDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent.Builder>
      listConversationsActivityBuilder;

  private Provider<ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent.Builder>
      conversationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSelectGroupActivity$app_lifeRelease.SelectGroupV2ActivitySubcomponent.Builder>
      selectGroupV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent.Builder>
      selectColleagueActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent.Builder>
      selectValueV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent.Builder>
      keyBehaviorV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchActivity$app_lifeRelease.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSearchV2Activity$app_lifeRelease.SearchV2ActivitySubcomponent.Builder>
      searchV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent.Builder>
      postComposerV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent.Builder>
      multipleMediaPickerV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent.Builder>
      videoPlayerV2ActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent.Builder>
      pointsLeaderboardPageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease.PointsMissionPageActivitySubcomponent.Builder>
      pointsMissionPageActivitySubcomponentBuilderProvider;

  /**
   * BindPointsHistoryActivity pairs with PointsHistoryPageActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease.PointsHistoryPageActivitySubcomponent.Builder>
      pointsHistoryPageActivitySubcomponentBuilderProvider;

  /**
   * The module is held as an instance, not through a Provider. Bindings that come from AppModule
   * methods are built from this one object for the life of the component.
   */
  /**
   * Holds the same AppModule the Builder carried. It is assigned only at the end of initialize and
   * is null before that.
   */
  // Every view model factory below asks this module for a scheduler provider at the moment the
  // view model is built. It must therefore be set before any subcomponent injects.
  /**
   * Read by every view model provision below. It must be set before any subcomponent injects, or
   * the scheduler factory is created from null.
   */
  /**
   * Used to make a scheduler-provider factory on each view-model request. It must be set before
   * any fragment injection.
   */
  // Passed to AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create every time a view
  // model is built. It must be set before any subcomponent injects.
  /**
   * Shared by every subcomponent. Each one passes it to the scheduler provider factory whenever it
   * creates a view model.
   */
    /**
     * Passed to provideSchedulerProvider on every view-model lookup in the nested subcomponents.
     */
    /**
     * Every view model request in the nested subcomponents reads this and passes it to the
     * scheduler-provider factory. It must be set before any subcomponent builds a view model.
     */
  /**
   * Passed to the scheduler factory in every view-model method below. It must be set before any
   * subcomponent injects.
   */
  /**
   * Read directly by every fragment subcomponent when it asks for a scheduler provider. It is
   * never replaced after setup, so all subcomponents share the same module instance.
   */
  /**
   * Every view-model getter below asks this module for a scheduler provider on each call. Nothing
   * at this level caches the result.
   */
  /**
   * Passed to the scheduler factory on every view model creation. A null here reaches every
   * screen's view model.
   */
    /**
     * This is read by every create method through create(appModule). A null value would only
     * surface when an activity or fragment is injected.
     */
  private AppModule appModule;

  /**
   * Application and Context are separate providers. Consumers that ask for Context and consumers
   * that ask for Application each resolve through their own field.
   */
  private Provider<Application> applicationProvider;

    /**
     * In the shown code, only the sticker grid's layout manager reads this, and it calls get() on
     * each request.
     */
  /**
   * Resolved again on every layout-manager request, so each injected screen gets the current
   * value.
   */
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

  // This one DataManager provider is shared by every subcomponent below. Each view model factory
  // call pulls from it, so whatever scoping it has decides whether screens share one DataManager.
  /**
   * Read by the fragment subcomponents at every injection, not only once at build time.
   */
  // Every view model method calls get() on this anew. Nothing in this class keeps the returned
  // DataManager.
  /**
   * One DataManager provider serves the whole component, and every view model in every nested
   * subcomponent draws from it.
   */
    /**
     * Read on every view-model lookup in the nested subcomponents. Each lookup calls get() again
     * rather than keeping the result.
     */
    /**
     * Shared DataManager source for every screen. Each view model request calls get() again and
     * does not keep the result in the subcomponent.
     */
    /**
     * Both the edit-profile and main view models call get() on this provider each time one is
     * built, so they share whatever this provider hands out.
     */
  /**
   * Each view model getter calls get() on this provider once per injection. Whether the same
   * DataManager comes back each time depends on how the provider is bound, not on the callers
   * here.
   */
  /**
   * Shared by every fragment view model below. Each view model getter calls get() once per
   * injection.
   */
  /**
   * Each view-model getter calls get() once per injection. Whether screens share one DataManager
   * therefore depends on how this provider is set up, not on the subcomponents.
   */
  /**
   * get() is called once per view model creation, so how often a DataManager is created depends on
   * how this provider is scoped.
   */
    /**
     * It is dereferenced with get() on every view model creation. Whether those calls return the
     * same DataManager depends on this provider, not on the callers.
     */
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
  public static AppComponent.Builder builder() {
    return new Builder();
  }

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
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(64).put(OnBoardActivity.class, (Provider) onBoardActivitySubcomponentBuilderProvider).put(BootstrapActivity.class, (Provider) bootstrapActivitySubcomponentBuilderProvider).put(RemindOrgNameActivity.class, (Provider) remindOrgNameActivitySubcomponentBuilderProvider).put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider).put(OrganizationNameActivity.class, (Provider) organizationNameActivitySubcomponentBuilderProvider).put(AzureAuthActivity.class, (Provider) azureAuthActivitySubcomponentBuilderProvider).put(EmailLoginActivity.class, (Provider) emailLoginActivitySubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(VerificationMethodActivity.class, (Provider) verificationMethodActivitySubcomponentBuilderProvider).put(VerificationCodeActivity.class, (Provider) verificationCodeActivitySubcomponentBuilderProvider).put(VerificationPhoneActivity.class, (Provider) verificationPhoneActivitySubcomponentBuilderProvider).put(ActivationActivity.class, (Provider) activationActivitySubcomponentBuilderProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentBuilderProvider).put(AzureLogoutActivity.class, (Provider) azureLogoutActivitySubcomponentBuilderProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider).put(UserProfileV2Activity.class, (Provider) userProfileV2ActivitySubcomponentBuilderProvider).put(GroupVisibilityActivity.class, (Provider) groupVisibilityActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider).put(LearningDetailActivity.class, (Provider) learningDetailActivitySubcomponentBuilderProvider).put(SelectGroupV2Activity.class, (Provider) selectGroupV2ActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(SearchV2Activity.class, (Provider) searchV2ActivitySubcomponentBuilderProvider).put(PostComposerV2Activity.class, (Provider) postComposerV2ActivitySubcomponentBuilderProvider).put(MultipleMediaPickerV2Activity.class, (Provider) multipleMediaPickerV2ActivitySubcomponentBuilderProvider).put(FeelingTypeActivity.class, (Provider) feelingTypeActivitySubcomponentBuilderProvider).put(FeelingReasonV2Activity.class, (Provider) feelingReasonV2ActivitySubcomponentBuilderProvider).put(FeelingStickerV2Activity.class, (Provider) feelingStickerV2ActivitySubcomponentBuilderProvider).put(CustomReasonV2Activity.class, (Provider) customReasonV2ActivitySubcomponentBuilderProvider).put(GroupNameV2Activity.class, (Provider) groupNameV2ActivitySubcomponentBuilderProvider).put(CreatePollV2Activity.class, (Provider) createPollV2ActivitySubcomponentBuilderProvider).put(ThoughtDetailV2Activity.class, (Provider) thoughtDetailV2ActivitySubcomponentBuilderProvider).put(MultipleContentDetailActivity.class, (Provider) multipleContentDetailActivitySubcomponentBuilderProvider).put(FileDetailV2Activity.class, (Provider) fileDetailV2ActivitySubcomponentBuilderProvider).put(GeneralFeedV2Activity.class, (Provider) generalFeedV2ActivitySubcomponentBuilderProvider).put(GroupDetailV2Activity.class, (Provider) groupDetailV2ActivitySubcomponentBuilderProvider).put(LabelFeedV2Activity.class, (Provider) labelFeedV2ActivitySubcomponentBuilderProvider).put(BaseDetailActivity.class, (Provider) baseDetailActivitySubcomponentBuilderProvider).put(FeelingDetailActivity.class, (Provider) feelingDetailActivitySubcomponentBuilderProvider).put(LeaderboardDetailActivity.class, (Provider) leaderboardDetailActivitySubcomponentBuilderProvider).put(LinkDetailActivity.class, (Provider) linkDetailActivitySubcomponentBuilderProvider).put(PhotoDetailActivity.class, (Provider) photoDetailActivitySubcomponentBuilderProvider).put(PollDetailActivity.class, (Provider) pollDetailActivitySubcomponentBuilderProvider).put(RecognitionDetailActivity.class, (Provider) recognitionDetailActivitySubcomponentBuilderProvider).put(RecognitionGroupDetailActivity.class, (Provider) recognitionGroupDetailActivitySubcomponentBuilderProvider).put(UnknownDetailActivity.class, (Provider) unknownDetailActivitySubcomponentBuilderProvider).put(VideoDetailActivity.class, (Provider) videoDetailActivitySubcomponentBuilderProvider).put(MultiplePhotoDetailActivity.class, (Provider) multiplePhotoDetailActivitySubcomponentBuilderProvider).put(HashtagFeedActivity.class, (Provider) hashtagFeedActivitySubcomponentBuilderProvider).put(EmployeeRecognitionActivity.class, (Provider) employeeRecognitionActivitySubcomponentBuilderProvider).put(EmployeeRecentPostsActivity.class, (Provider) employeeRecentPostsActivitySubcomponentBuilderProvider).put(EmployeeFeelingActivity.class, (Provider) employeeFeelingActivitySubcomponentBuilderProvider).put(PostTypeFeedV2Activity.class, (Provider) postTypeFeedV2ActivitySubcomponentBuilderProvider).put(ProfileFeedV2Activity.class, (Provider) profileFeedV2ActivitySubcomponentBuilderProvider).put(EmployeeSavedPostsActivity.class, (Provider) employeeSavedPostsActivitySubcomponentBuilderProvider).put(ListConversationsActivity.class, (Provider) listConversationsActivitySubcomponentBuilderProvider).put(ConversationActivity.class, (Provider) conversationActivitySubcomponentBuilderProvider).put(SelectColleagueActivity.class, (Provider) selectColleagueActivitySubcomponentBuilderProvider).put(SelectValueV2Activity.class, (Provider) selectValueV2ActivitySubcomponentBuilderProvider).put(KeyBehaviorV2Activity.class, (Provider) keyBehaviorV2ActivitySubcomponentBuilderProvider).put(VideoPlayerV2Activity.class, (Provider) videoPlayerV2ActivitySubcomponentBuilderProvider).put(PointsLeaderboardPageActivity.class, (Provider) pointsLeaderboardPageActivitySubcomponentBuilderProvider).put(PointsMissionPageActivity.class, (Provider) pointsMissionPageActivitySubcomponentBuilderProvider).put(PointsHistoryPageActivity.class, (Provider) pointsHistoryPageActivitySubcomponentBuilderProvider).build();
  }

  /**
   * Returns the injector that activities use to inject themselves, dispatching on their class
   * through the map above. Each call rebuilds the whole 64-entry map and a new injector, because
   * nothing here caches either. Callers that need it more than once should hold on to the result.
   * The map is read once, at this point, so a provider field assigned after this call is not seen
   * by the injector returned.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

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
    this.applicationProvider = InstanceFactory.create(builder.application);
    // This reads applicationProvider as a value, so it has to stay after the line that assigns it.
    // Swapped, the factory would receive null, because an unassigned field holds its default.
    // contextProvider is in turn read by the preference helper below, so this line sits between
    // the two.
    this.contextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContext$app_lifeReleaseFactory.create(
                builder.appModule, applicationProvider));
    // Depends only on builder.appModule, so its position relative to awsHelperProvider, hawkHelperProvider and
    // apiChatHelperProvider is free. It must still be assigned before appDataManagerProvider reads it.
    this.apiHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiHelper$app_lifeReleaseFactory.create(builder.appModule));
    // Like apiHelperProvider, this depends only on builder.appModule. The only ordering rule is that it
    // comes before appDataManagerProvider.
    this.awsHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideAwsHelper$app_lifeReleaseFactory.create(builder.appModule));
    // Needs contextProvider from above and must stay after it. Unlike the other data-layer fields,
    // it is not passed through DoubleCheck.provider. Its only use in this method is as an input to
    // preferenceHelperProvider on the next statement.
    this.appPreferenceHelperFactory = AppPreferenceHelper_Factory.create(contextProvider);
    // Reads appPreferenceHelperFactory and builder.appModule at this point, so it must follow the
    // line above. The result, not appPreferenceHelperFactory, is what appDataManagerProvider
    // receives.
    this.preferenceHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePrefHelper$app_lifeReleaseFactory.create(
                builder.appModule, appPreferenceHelperFactory));
    // The hawk factory input is made inline with AppHawkHelper_Factory.create() instead of being
    // read from a field. This step therefore depends on no other field here and may move anywhere
    // before appDataManagerProvider.
    this.hawkHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHawkHelper$app_lifeReleaseFactory.create(
                builder.appModule, AppHawkHelper_Factory.create()));
    // Depends only on builder.appModule. It is the last input appDataManagerProvider reads, so it
    // must stay above that assignment.
    this.apiChatHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiChatHelper$app_lifeReleaseFactory.create(builder.appModule));
    // All six arguments are field reads taken at this moment, so each of those fields must already
    // be assigned above; a field not yet set would be handed over as null. The argument order must
    // match the parameter order of AppDataManager_Factory.create. The preference argument is
    // preferenceHelperProvider, the one built through AppModule, not the raw
    // appPreferenceHelperFactory, so the data manager gets whatever AppModule's preference method
    // returns.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                contextProvider,
                apiHelperProvider,
                awsHelperProvider,
                preferenceHelperProvider,
                hawkHelperProvider,
                apiChatHelperProvider));
    // Built on appDataManagerProvider, so it must come after that assignment. The two fields are
    // kept separately: appDataManagerProvider holds the concrete AppDataManager wiring, and this
    // one holds what AppModule's data manager method makes of it.
    this.dataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManager$app_lifeReleaseFactory.create(
                builder.appModule, appDataManagerProvider));
    this.onBoardModuleProvideOnBoardRepositoryProvider = dataManagerProvider;
    // This is the last step, so no statement in initialize reads this.appModule. Every factory
    // above took builder.appModule directly. Code that reads the field before initialize returns
    // sees null.
    this.appModule = builder.appModule;
  }

  @Override
  public void inject(Happy5Application application) {
    injectHappy5Application(application);
  }

  /**
   * Activities are injected through the injector set here. This must run before the first activity
   * asks the application for its injector.
   */
  private Happy5Application injectHappy5Application(Happy5Application application) {
    Happy5Application_MembersInjector.injectActivityInjector(application, getDispatchingAndroidInjectorOfActivity());
    return application;
  }

  /**
   * One instance per PointsHistoryPageActivity injection. It only binds LearningHistoryFragment
   * for fragments in that activity.
   */
  private final class PointsHistoryPageActivitySubcomponentImpl
      implements ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease.PointsHistoryPageActivitySubcomponent {
    private PointsHistoryModule pointsHistoryModule;

    private Provider<LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder> learningHistoryFragmentSubcomponentBuilderProvider;

    private PointsHistoryPageActivitySubcomponentImpl(PointsHistoryPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is keyed by the fragment's concrete class. A fragment type not listed here cannot be
     * injected through this activity's injector, so a new fragment shown in this activity needs
     * its own entry. The raw Provider cast is needed because Java generics do not treat Provider
     * of a subcomponent Builder as a Provider of AndroidInjector.Factory, even though each builder
     * is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
          LearningHistoryFragment.class, (Provider) learningHistoryFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatching injector is built on every call. It is only called once per activity
     * injection, so the activity holds the one it receives.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
    }

    /**
     * Not cached. Each call asks the data manager provider again and asks AppModule for a
     * scheduler provider, so every injection gets its own view model call.
     */
    private PointsHistoryViewModel pointsHistoryViewModel() {
      return PointsHistoryModule_ProvidePointsHistoryViewModel$app_lifeReleaseFactory.proxyProvidePointsHistoryViewModel(pointsHistoryModule,
          DaggerAppComponent.this.dataManagerProvider.get(),
          AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
    }

    private void initialize(PointsHistoryPageActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder. As a result, every LearningHistoryFragment gets its
      // own subcomponent, and its own LearningHistoryModule unless one was set on the builder.
      learningHistoryFragmentSubcomponentBuilderProvider = new Provider<LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder>() {
        @Override
        public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder get() {
          return new LearningHistoryFragmentSubcomponentBuilder();
        }
      };
      // Always non-null, because build() fills in a default module before constructing this class.
      pointsHistoryModule = builder.pointsHistoryModule;
    }

    @Override
    public void inject(PointsHistoryPageActivity activity) {
      injectPointsHistoryPageActivity(activity);
    }

    private PointsHistoryPageActivity injectPointsHistoryPageActivity(PointsHistoryPageActivity activity) {
      // The fragment injector is set during activity injection. Fragments that inject themselves
      // from this activity must attach after this runs.
      PointsHistoryPageActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
      PointsHistoryPageActivity_MembersInjector.injectViewModel(activity, pointsHistoryViewModel());
      return activity;
    }

    private final class LearningHistoryFragmentSubcomponentImpl
        implements LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent {
      private LearningHistoryModule learningHistoryModule;

      private LearningHistoryFragmentSubcomponentImpl(LearningHistoryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Called once per fragment injection. The view model is not held by this subcomponent.
       */
      private LearningHistoryViewModel learningHistoryViewModel() {
        return LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory.createViewModel(learningHistoryModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      private void initialize(LearningHistoryFragmentSubcomponentBuilder builder) {
        learningHistoryModule = builder.learningHistoryModule;
      }

      @Override
      public void inject(LearningHistoryFragment fragment) {
        injectLearningHistoryFragment(fragment);
      }

      private LearningHistoryFragment injectLearningHistoryFragment(LearningHistoryFragment fragment) {
        LearningHistoryFragment_MembersInjector.injectViewModel(fragment, learningHistoryViewModel());
        // The adapter comes from the same module as the view model. One module therefore serves
        // both members of this fragment.
        LearningHistoryFragment_MembersInjector.injectAdapter(fragment,
            LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory.createAdapter(learningHistoryModule));
        return fragment;
      }
}

    private final class LearningHistoryFragmentSubcomponentBuilder
        extends LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder {
      private LearningHistoryModule learningHistoryModule;

      private LearningHistoryFragment learningHistoryFragment;

      @Override
      public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent build() {
        // A missing module is replaced with a default one. A caller may still supply its own
        // module before build().
        if (learningHistoryModule == null) {
          learningHistoryModule = new LearningHistoryModule();
        }
        // build() fails fast when seedInstance() was never called. This holds even though the
        // fragment itself is not read by this subcomponent.
        if (learningHistoryFragment == null) {
          throw new IllegalStateException(LearningHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new LearningHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearningHistoryFragment fragment) {
        // A null fragment is rejected here with a NullPointerException from Preconditions. build()
        // therefore never sees a half-seeded builder after a null call.
        learningHistoryFragment = Preconditions.checkNotNull(fragment);
      }
}
}

  private final class PointsHistoryPageActivitySubcomponentBuilder
      extends ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease.PointsHistoryPageActivitySubcomponent.Builder {
    private PointsHistoryModule pointsHistoryModule;

    private PointsHistoryPageActivity pointsHistoryPageActivity;

    @Override
    public ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease.PointsHistoryPageActivitySubcomponent build() {
      // A default PointsHistoryModule is created if none was given. The activity subcomponent
      // copies this exact instance in initialize().
      if (pointsHistoryModule == null) {
        pointsHistoryModule = new PointsHistoryModule();
      }
      // The activity must be seeded first. Otherwise build() throws IllegalStateException naming
      // the activity class.
      if (pointsHistoryPageActivity == null) {
        throw new IllegalStateException(PointsHistoryPageActivity.class.getCanonicalName() + " must be set");
      }
      return new PointsHistoryPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PointsHistoryPageActivity activity) {
      pointsHistoryPageActivity = Preconditions.checkNotNull(activity);
    }
}

  /**
   * One instance per PointsMissionPageActivity. Its LearningModule is reused by
   * LearningPageFragment but not by LearningFragment, which has its own module.
   */
  private final class PointsMissionPageActivitySubcomponentImpl
      implements ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease.PointsMissionPageActivitySubcomponent {
    private LearningModule learningModule;

    private Provider<LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent.Builder> learningPageFragmentSubcomponentBuilderProvider;

    private Provider<LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent.Builder> learningFragmentSubcomponentBuilderProvider;

    private PointsMissionPageActivitySubcomponentImpl(PointsMissionPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both learning fragment types are dispatched by this activity, so each one needs its own
     * subcomponent builder here. The capacity of 2 matches the two entries put below.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(LearningPageFragment.class, (Provider) learningPageFragmentSubcomponentBuilderProvider)
          .put(LearningFragment.class, (Provider) learningFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
    }

    /**
     * Used both for the activity here and, through the same learningModule, by
     * LearningPageFragmentSubcomponentImpl.
     */
    private LearningPageViewModel learningPageViewModel() {
      return LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory.provideLearningPageViewModel(learningModule,
          DaggerAppComponent.this.dataManagerProvider.get(),
          AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
    }

    private void initialize(PointsMissionPageActivitySubcomponentBuilder builder) {
      // A fresh builder on every get() gives each fragment instance its own subcomponent. Builders
      // are never reused across fragments.
      learningPageFragmentSubcomponentBuilderProvider = new Provider<LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent.Builder>() {
        @Override
        public LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent.Builder get() {
          return new LearningPageFragmentSubcomponentBuilder();
        }
      };
      learningFragmentSubcomponentBuilderProvider = new Provider<LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent.Builder>() {
        @Override
        public LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent.Builder get() {
          return new LearningFragmentSubcomponentBuilder();
        }
      };
      // Set after the providers are created, but the providers only build builders lazily on
      // get(). The order therefore does not matter for them.
      learningModule = builder.learningModule;
    }

    @Override
    public void inject(PointsMissionPageActivity activity) {
      injectPointsMissionPageActivity(activity);
    }

    private PointsMissionPageActivity injectPointsMissionPageActivity(PointsMissionPageActivity activity) {
      PointsMissionPageActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
      PointsMissionPageActivity_MembersInjector.injectViewModel(activity, learningPageViewModel());
      return activity;
    }

    private final class LearningFragmentSubcomponentImpl
        implements LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent {
      private LearningItemModule learningItemModule;

      private LearningFragmentSubcomponentImpl(LearningFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LearningViewModel learningViewModel() {
        return LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory.provideLearningViewModel(learningItemModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      private void initialize(LearningFragmentSubcomponentBuilder builder) {
        learningItemModule = builder.learningItemModule;
      }

      @Override
      public void inject(LearningFragment fragment) {
        injectLearningFragment(fragment);
      }

      private LearningFragment injectLearningFragment(LearningFragment fragment) {
        // The view model and the adapter come from this fragment's own LearningItemModule, not
        // from the activity's LearningModule.
        LearningFragment_MembersInjector.setViewModel(fragment, learningViewModel());
        LearningFragment_MembersInjector.setAdapter(fragment,
            LearningItemModule_ProvideLearningAdapter$app_lifeReleaseFactory.provideLearningAdapter(learningItemModule));
        return fragment;
      }
}

    private final class LearningFragmentSubcomponentBuilder
        extends LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent.Builder {
      private LearningItemModule learningItemModule;

      private LearningFragment learningFragment;

      @Override
      public LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent build() {
        // One LearningItemModule per LearningFragment subcomponent. The adapter and view model for
        // that fragment both come from it.
        if (learningItemModule == null) {
          learningItemModule = new LearningItemModule();
        }
        if (learningFragment == null) {
          throw new IllegalStateException(LearningFragment.class.getCanonicalName() + " must be set");
        }
        return new LearningFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearningFragment fragment) {
        learningFragment = Preconditions.checkNotNull(fragment);
      }
}

    private final class LearningPageFragmentSubcomponentImpl
        implements LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent {
      /**
       * This builder has no module field, so no LearningModule is created per fragment. The
       * fragment's view model is built from the activity's module instead.
       */
      private LearningPageFragmentSubcomponentImpl(LearningPageFragmentSubcomponentBuilder builder) {}

      // Uses the module of the enclosing activity subcomponent
      private LearningPageViewModel learningPageViewModel() {
        // The enclosing activity's view model and this fragment's view model are produced by
        // separate provider calls. Nothing here caches one for the other.
        return LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory.provideLearningPageViewModel(PointsMissionPageActivitySubcomponentImpl.this.learningModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(LearningPageFragment fragment) {
        injectLearningPageFragment(fragment);
      }

      private LearningPageFragment injectLearningPageFragment(LearningPageFragment fragment) {
        LearningPageFragment_MembersInjector.setViewModel(fragment, learningPageViewModel());
        return fragment;
      }
}

    private final class LearningPageFragmentSubcomponentBuilder
        extends LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent.Builder {
      private LearningPageFragment learningPageFragment;

      @Override
      public LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent build() {
        if (learningPageFragment == null) {
          throw new IllegalStateException(LearningPageFragment.class.getCanonicalName() + " must be set");
        }
        return new LearningPageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearningPageFragment fragment) {
        learningPageFragment = Preconditions.checkNotNull(fragment);
      }
}
}

  private final class PointsMissionPageActivitySubcomponentBuilder
      extends ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease.PointsMissionPageActivitySubcomponent.Builder {
    private LearningModule learningModule;

    private PointsMissionPageActivity pointsMissionPageActivity;

    @Override
    public ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease.PointsMissionPageActivitySubcomponent build() {
      // The LearningModule created here is shared by the activity and every LearningPageFragment
      // under it.
      if (learningModule == null) {
        learningModule = new LearningModule();
      }
      if (pointsMissionPageActivity == null) {
        throw new IllegalStateException(PointsMissionPageActivity.class.getCanonicalName() + " must be set");
      }
      return new PointsMissionPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PointsMissionPageActivity activity) {
      pointsMissionPageActivity = Preconditions.checkNotNull(activity);
    }
}

  /**
   * One instance per PointsLeaderboardPageActivity. It dispatches both leaderboard fragment types.
   */
  // Owns the module and the builder provider for LeaderboardFragment. No activity members are
  // injected here.
  private final class PointsLeaderboardPageActivitySubcomponentImpl
      implements ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent {
    private LeaderboardModule leaderboardModule;

    private Provider<LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder> leaderboardFragmentSubcomponentBuilderProvider;

    private Provider<LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder> leaderboardItemFragmentSubcomponentBuilderProvider;

    private PointsLeaderboardPageActivitySubcomponentImpl(PointsLeaderboardPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both leaderboard fragment types are resolved by this activity's injector. Without an entry,
     * that fragment class could not be injected from this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(LeaderboardFragment.class, (Provider) leaderboardFragmentSubcomponentBuilderProvider)
          .put(LeaderboardItemFragment.class, (Provider) leaderboardItemFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
    }

    private LeaderboardViewModel leaderboardViewModel() {
      return LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory.provideLeaderboardViewModel(leaderboardModule,
          DaggerAppComponent.this.dataManagerProvider.get(),
          AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
    }

    private void initialize(PointsLeaderboardPageActivitySubcomponentBuilder builder) {
      // A fresh builder per get() gives every leaderboard fragment its own subcomponent and module
      // instance.
      leaderboardFragmentSubcomponentBuilderProvider = new Provider<LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder>() {
        @Override
        public LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder get() {
          return new LeaderboardFragmentSubcomponentBuilder();
        }
      };
      leaderboardItemFragmentSubcomponentBuilderProvider = new Provider<LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder>() {
        @Override
        public LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder get() {
          return new LeaderboardItemFragmentSubcomponentBuilder();
        }
      };
      // Always non-null when built through the builder, since the builder supplies the module.
      leaderboardModule = builder.leaderboardModule;
    }

    @Override
    public void inject(PointsLeaderboardPageActivity activity) {
      injectPointsLeaderboardPageActivity(activity);
    }

    private PointsLeaderboardPageActivity injectPointsLeaderboardPageActivity(PointsLeaderboardPageActivity activity) {
      PointsLeaderboardPageActivity_MembersInjector.injectFragmentInjector(activity, fragmentInjector());
      PointsLeaderboardPageActivity_MembersInjector.injectViewModel(activity, leaderboardViewModel());
      return activity;
    }

    /**
     * Needs the fragment as well as the module, because the layout manager is built from the
     * fragment.
     */
    private final class LeaderboardItemFragmentSubcomponentImpl
        implements LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent {
      private LeaderboardItemModule leaderboardItemModule;

      private LeaderboardItemFragment leaderboardItemFragment;

      private LeaderboardItemFragmentSubcomponentImpl(LeaderboardItemFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LeaderboardItemViewModel leaderboardItemViewModel() {
        return LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_lifeReleaseFactory.provideLeaderboardItemViewModel(leaderboardItemModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      /**
       * The layout manager is built from the fragment seeded into the builder, not the argument
       * passed to inject(). With dagger.android, both are the same instance.
       */
      private LinearLayoutManager linearLayoutManager() {
        return LeaderboardItemModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(leaderboardItemModule, leaderboardItemFragment);
      }

      private void initialize(LeaderboardItemFragmentSubcomponentBuilder builder) {
        leaderboardItemModule = builder.leaderboardItemModule;
        // The seeded fragment is kept only because linearLayoutManager() needs it. The other
        // learning and history subcomponents do not store their fragment.
        leaderboardItemFragment = builder.leaderboardItemFragment;
      }

      @Override
      public void inject(LeaderboardItemFragment fragment) {
        injectLeaderboardItemFragment(fragment);
      }

      private LeaderboardItemFragment injectLeaderboardItemFragment(LeaderboardItemFragment fragment) {
        LeaderboardItemFragment_MembersInjector.setViewModel(fragment, leaderboardItemViewModel());
        LeaderboardItemFragment_MembersInjector.setAdapter(fragment,
            LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_lifeReleaseFactory.provideLeaderboardItemAdapter(leaderboardItemModule));
        // A new layout manager is provided on every injection. It is never shared between
        // fragments.
        LeaderboardItemFragment_MembersInjector.setLayoutManager(fragment, linearLayoutManager());
        return fragment;
      }
}

    private final class LeaderboardItemFragmentSubcomponentBuilder
        extends LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder {
      private LeaderboardItemModule leaderboardItemModule;

      private LeaderboardItemFragment leaderboardItemFragment;

      @Override
      public void seedInstance(LeaderboardItemFragment arg0) {
        this.leaderboardItemFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent build() {
        // The module defaults to a new instance, and a missing seeded fragment makes build() throw
        // IllegalStateException.
        if (leaderboardItemModule == null) {
          this.leaderboardItemModule = new LeaderboardItemModule();
        }
        if (leaderboardItemFragment == null) {
          throw new IllegalStateException(LeaderboardItemFragment.class.getCanonicalName() + " must be set");
        }
        return new LeaderboardItemFragmentSubcomponentImpl(this);
      }
}

    /**
     * This builder has no module field, unlike the others. build() only requires the fragment to
     * have been seeded.
     */
    private final class LeaderboardFragmentSubcomponentBuilder extends LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder {
      private LeaderboardFragment leaderboardFragment;

      @Override
      public void seedInstance(LeaderboardFragment arg0) {
        this.leaderboardFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent build() {
        if (leaderboardFragment == null) {
          throw new IllegalStateException(LeaderboardFragment.class.getCanonicalName() + " must be set");
        }
        return new LeaderboardFragmentSubcomponentImpl(this);
      }
}

    private final class LeaderboardFragmentSubcomponentImpl implements LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent {
      /**
       * The builder is ignored because nothing injected here needs the seeded fragment, so it is
       * not kept.
       */
      private LeaderboardFragmentSubcomponentImpl(LeaderboardFragmentSubcomponentBuilder builder) {

      }

      private LeaderboardViewModel getLeaderboardViewModel() {
        // This reads leaderboardModule from the enclosing activity subcomponent, because the
        // fragment builder has no module of its own. All leaderboard fragments under one activity
        // therefore share that module instance.
        return LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory.provideLeaderboardViewModel(leaderboardModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(LeaderboardFragment arg0) {
        injectLeaderboardFragment(arg0);
      }

      private LeaderboardFragment injectLeaderboardFragment(LeaderboardFragment instance) {
        // Only the view model is injected, and a new one is built on every call.
        LeaderboardFragment_MembersInjector.setViewModel(instance, getLeaderboardViewModel());
        return instance;
      }
}
}

  // Collects the per-activity module and the activity instance before build(). One builder yields
  // one subcomponent.
  private final class KeyBehaviorV2ActivitySubcomponentBuilder extends ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent.Builder {
    private KeyBehaviorActivityModule keyBehaviorActivityModule;

    private KeyBehaviorV2Activity keyBehaviorV2Activity;

    @Override
    public void seedInstance(KeyBehaviorV2Activity arg0) {
      // A null activity fails here with a NullPointerException instead of surfacing later as the
      // "must be set" error in build().
      this.keyBehaviorV2Activity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent build() {
      // The module is optional and defaults to a new instance when none was supplied.
      if (keyBehaviorActivityModule == null) {
        this.keyBehaviorActivityModule = new KeyBehaviorActivityModule();
      }
      // The seeded activity is mandatory, and building without calling seedInstance first throws
      // IllegalStateException.
      if (keyBehaviorV2Activity == null) {
        throw new IllegalStateException(KeyBehaviorV2Activity.class.getCanonicalName() + " must be set");
      }
      return new KeyBehaviorV2ActivitySubcomponentImpl(this);
    }
}

  private final class KeyBehaviorV2ActivitySubcomponentImpl implements ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent {
    private KeyBehaviorActivityModule keyBehaviorActivityModule;

    private KeyBehaviorV2Activity keyBehaviorV2Activity;

    /**
     * The builder has already passed build()'s checks, so both copied fields are non-null here.
     */
    private KeyBehaviorV2ActivitySubcomponentImpl(KeyBehaviorV2ActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private KeyBehaviorViewModel getKeyBehaviorViewModel() {
      // There is no scoping here, so every call builds a new view model. Each inject call
      // therefore gives the activity a fresh instance, backed by the shared DataManager and a
      // scheduler provider taken from appModule.
      return KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_lifeReleaseFactory.proxyProvideKeyBehaviorViewModel(keyBehaviorActivityModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private LinearLayoutManager getLinearLayoutManager() {
      // The layout manager is built from the activity given to seedInstance, not from the instance
      // passed to inject. Injecting a different activity than the one seeded would give it a
      // layout manager bound to the seeded one.
      return KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(keyBehaviorActivityModule, keyBehaviorV2Activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KeyBehaviorV2ActivitySubcomponentBuilder builder) {
      // The impl keeps its own references, so later changes to the builder do not affect an
      // already built subcomponent.
      this.keyBehaviorActivityModule = builder.keyBehaviorActivityModule;

      this.keyBehaviorV2Activity = builder.keyBehaviorV2Activity;
    }

    @Override
    public void inject(KeyBehaviorV2Activity arg0) {
      injectKeyBehaviorV2Activity(arg0);
    }

    private KeyBehaviorV2Activity injectKeyBehaviorV2Activity(KeyBehaviorV2Activity instance) {
      // All three members are created anew on every inject call. The adapter depends only on the
      // module, while the view model and layout manager also depend on the app-wide and seeded
      // objects.
      KeyBehaviorV2Activity_MembersInjector.injectViewModel(instance, getKeyBehaviorViewModel());
      KeyBehaviorV2Activity_MembersInjector.injectAdapter(instance, KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory.proxyProvideListKeyBehaviorAdapter(keyBehaviorActivityModule));
      KeyBehaviorV2Activity_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }
}

  private final class SelectValueV2ActivitySubcomponentBuilder extends ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent.Builder {
    private SelectValueActivityModule selectValueActivityModule;

    private SelectValueV2Activity selectValueV2Activity;

    @Override
    public void seedInstance(SelectValueV2Activity arg0) {
      this.selectValueV2Activity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent build() {
      if (selectValueActivityModule == null) {
        this.selectValueActivityModule = new SelectValueActivityModule();
      }
      if (selectValueV2Activity == null) {
        throw new IllegalStateException(SelectValueV2Activity.class.getCanonicalName() + " must be set");
      }
      return new SelectValueV2ActivitySubcomponentImpl(this);
    }
}

  private final class SelectValueV2ActivitySubcomponentImpl implements ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent {
    private SelectValueActivityModule selectValueActivityModule;

    private SelectValueV2Activity selectValueV2Activity;

    private SelectValueV2ActivitySubcomponentImpl(SelectValueV2ActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * This creates a new view model per call, built from the module, the shared DataManager and
     * appModule's scheduler provider.
     */
    private SelectValueViewModel getSelectValueViewModel() {
      return SelectValueActivityModule_ProvideSelectValueModel$app_lifeReleaseFactory.proxyProvideSelectValueViewModel(selectValueActivityModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private LinearLayoutManager getLinearLayoutManager() {
      // Like the key behavior screen, this binds the layout manager to the seeded activity rather
      // than the inject argument.
      return SelectValueActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(selectValueActivityModule, selectValueV2Activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectValueV2ActivitySubcomponentBuilder builder) {
      this.selectValueActivityModule = builder.selectValueActivityModule;

      this.selectValueV2Activity = builder.selectValueV2Activity;
    }

    @Override
    public void inject(SelectValueV2Activity arg0) {
      injectSelectValueV2Activity(arg0);
    }

    private SelectValueV2Activity injectSelectValueV2Activity(SelectValueV2Activity instance) {
      // Each inject call supplies new view model, adapter and layout manager instances.
      SelectValueV2Activity_MembersInjector.injectViewModel(instance, getSelectValueViewModel());
      SelectValueV2Activity_MembersInjector.injectAdapter(instance, SelectValueActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory.proxyProvideListSelectValueAdapter(selectValueActivityModule));
      SelectValueV2Activity_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }
}

  // Builder for the colleague-selection activity. It holds a module and the activity, and build()
  // enforces the same rules as the other activity builders.
  private final class SelectColleagueActivitySubcomponentBuilder extends ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent.Builder {
    private SelectColleagueModule selectColleagueModule;

    private SelectColleagueActivity selectColleagueActivity;

    @Override
    public void seedInstance(SelectColleagueActivity arg0) {
      this.selectColleagueActivity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent build() {
      if (selectColleagueModule == null) {
        this.selectColleagueModule = new SelectColleagueModule();
      }
      if (selectColleagueActivity == null) {
        throw new IllegalStateException(SelectColleagueActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectColleagueActivitySubcomponentImpl(this);
    }
}

  // Besides its own members, this subcomponent owns the builder provider for
  // ListColleaguesFragment, which makes it the parent of that fragment subcomponent.
  private final class SelectColleagueActivitySubcomponentImpl implements ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent {
    private SelectColleagueModule selectColleagueModule;

    private Provider<ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder> listColleaguesFragmentSubcomponentBuilderProvider;

    private SelectColleagueActivitySubcomponentImpl(SelectColleagueActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * This creates a new view model per call, so each inject call gets its own instance.
     */
    private SelectColleagueViewModel getSelectColleagueViewModel() {
      return SelectColleagueModule_ProvideOnBoardViewModel$app_lifeReleaseFactory.createViewModel(selectColleagueModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only ListColleaguesFragment is registered, so this activity's fragment injector can serve
      // no other fragment class. The cast through the raw Provider is needed because Provider is
      // invariant in its type argument, so a Provider of the builder type does not type-check as a
      // Provider of the factory type. The map is immutable, so registering a second fragment needs
      // a different map type.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ListColleaguesFragment.class, ((Provider) listColleaguesFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built from the map on every call, so each injected activity
      // gets its own. A fragment class missing from the map cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectColleagueActivitySubcomponentBuilder builder) {
      // The seeded activity is not kept because nothing injected into this activity depends on it.
      this.selectColleagueModule = builder.selectColleagueModule;

      // Each get() returns a brand new builder, so every ListColleaguesFragment gets its own seed,
      // module and subcomponent. Builders are never reused between fragments.
      this.listColleaguesFragmentSubcomponentBuilderProvider = new Provider<ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder>() {
        @Override
        public ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder get() {
          return new ListColleaguesFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SelectColleagueActivity arg0) {
      injectSelectColleagueActivity(arg0);
    }

    private SelectColleagueActivity injectSelectColleagueActivity(SelectColleagueActivity instance) {
      SelectColleagueActivity_MembersInjector.injectViewModel(instance, getSelectColleagueViewModel());
      // The fragment injector is handed to the activity here, which is how ListColleaguesFragment
      // is later injected through this activity's subcomponent.
      SelectColleagueActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so that fragment subcomponents can reach the
     * activity subcomponent's state as well as the app-wide providers.
     */
    private final class ListColleaguesFragmentSubcomponentBuilder extends ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder {
      private ListColleaguesModule listColleaguesModule;

      private ListColleaguesFragment listColleaguesFragment;

      @Override
      public void seedInstance(ListColleaguesFragment arg0) {
        this.listColleaguesFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent build() {
        if (listColleaguesModule == null) {
          this.listColleaguesModule = new ListColleaguesModule();
        }
        // Building without a seeded fragment throws IllegalStateException, and the module defaults
        // to a new instance when none was given.
        if (listColleaguesFragment == null) {
          throw new IllegalStateException(ListColleaguesFragment.class.getCanonicalName() + " must be set");
        }
        return new ListColleaguesFragmentSubcomponentImpl(this);
      }
}

    private final class ListColleaguesFragmentSubcomponentImpl implements ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent {
      private ListColleaguesModule listColleaguesModule;

      private ListColleaguesFragment listColleaguesFragment;

      private ListColleaguesFragmentSubcomponentImpl(ListColleaguesFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      private ListColleaguesViewModel getListColleaguesViewModel() {
        // This creates a new view model per call from the fragment's own module, the shared
        // DataManager and appModule's scheduler provider.
        return ListColleaguesModule_ProvideListColleaguesModel$app_lifeReleaseFactory.provideListColleaguesModel(listColleaguesModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private LinearLayoutManager getLinearLayoutManager() {
        // Bound to the seeded fragment, so inject is expected to receive the same fragment that
        // was seeded.
        return ListColleaguesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(listColleaguesModule, listColleaguesFragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ListColleaguesFragmentSubcomponentBuilder builder) {
        this.listColleaguesModule = builder.listColleaguesModule;

        this.listColleaguesFragment = builder.listColleaguesFragment;
      }

      @Override
      public void inject(ListColleaguesFragment arg0) {
        injectListColleaguesFragment(arg0);
      }

      private ListColleaguesFragment injectListColleaguesFragment(ListColleaguesFragment instance) {
        // Each inject call supplies new view model, adapter and layout manager instances.
        ListColleaguesFragment_MembersInjector.injectViewModel(instance, getListColleaguesViewModel());
        ListColleaguesFragment_MembersInjector.injectAdapter(instance, ListColleaguesModule_ProvideListColleaguesAdapter$app_lifeReleaseFactory.provideListColleaguesAdapter(listColleaguesModule));
        ListColleaguesFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
        return instance;
      }
}
}

  /**
   * Per-activity graph for one ConversationActivity. It keeps the module and the activity it was
   * built for, and caches nothing, so each inject call creates a new adapter, layout manager and
   * view model.
   */
  private final class ConversationActivitySubcomponentImpl implements ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent {
    private ConversationModule conversationModule;

    /**
     * Kept because the layout manager provision takes the activity itself.
     */
    private ConversationActivity seedInstance;

    private ConversationActivitySubcomponentImpl(ConversationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The seed activity is passed to the module so the layout manager is bound to this activity
     * and not to another screen.
     */
    private LinearLayoutManager provideLinearLayoutManager() {
      return ConversationModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
          .provideLinearLayoutManager(conversationModule, seedInstance);
    }

    /**
     * The same repository provider and a scheduler factory built from the app module are passed to
     * every screen's view model provision. Changing either here changes it for only this screen.
     */
    private ConversationViewModel provideConversationViewModel() {
      return ConversationModule_ProvideOnBoardViewModel$app_lifeReleaseFactory
          .provideOnBoardViewModel(
              conversationModule,
              DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                  DaggerAppComponent.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationActivitySubcomponentBuilder builder) {
      this.conversationModule = builder.conversationModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ConversationActivity instance) {
      injectConversationActivity(instance);
    }

    /**
     * Sets the adapter, then the layout manager, then the view model. Each call builds its object
     * anew, so injecting the same activity twice replaces all three fields.
     */
    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      ConversationActivity_MembersInjector.setConversationAdapter(
          instance,
          ConversationModule_ProvideConversationsAdapter$app_lifeReleaseFactory
              .provideConversationsAdapter(conversationModule));

      ConversationActivity_MembersInjector.setLayoutManager(
          instance, provideLinearLayoutManager());

      ConversationActivity_MembersInjector.setViewModel(instance, provideConversationViewModel());

      return instance;
    }
}

  private final class PointsLeaderboardPageActivitySubcomponentBuilder extends ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent.Builder {
    private LeaderboardModule leaderboardModule;

    private PointsLeaderboardPageActivity pointsLeaderboardPageActivity;

    @Override
    public void seedInstance(PointsLeaderboardPageActivity arg0) {
      this.pointsLeaderboardPageActivity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent build() {
      // The module defaults to a new instance when none was given. Because the fragment
      // subcomponents reuse it, this single instance serves every leaderboard fragment of the
      // activity.
      if (leaderboardModule == null) {
        this.leaderboardModule = new LeaderboardModule();
      }
      if (pointsLeaderboardPageActivity == null) {
        throw new IllegalStateException(PointsLeaderboardPageActivity.class.getCanonicalName() + " must be set");
      }
      return new PointsLeaderboardPageActivitySubcomponentImpl(this);
    }
}

  private final class VideoPlayerV2ActivitySubcomponentBuilder extends ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent.Builder {
    private VideoPlayerV2Module videoPlayerV2Module;

    private VideoPlayerV2Activity videoPlayerV2Activity;

    @Override
    public void seedInstance(VideoPlayerV2Activity arg0) {
      this.videoPlayerV2Activity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent build() {
      if (videoPlayerV2Module == null) {
        this.videoPlayerV2Module = new VideoPlayerV2Module();
      }
      // The seeded activity is required even though the built subcomponent does not keep it.
      if (videoPlayerV2Activity == null) {
        throw new IllegalStateException(VideoPlayerV2Activity.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerV2ActivitySubcomponentImpl(this);
    }
}

  private final class VideoPlayerV2ActivitySubcomponentImpl implements ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent {
    private VideoPlayerV2Module videoPlayerV2Module;

    private VideoPlayerV2ActivitySubcomponentImpl(VideoPlayerV2ActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * This creates a new view model per call from the module, the shared DataManager and
     * appModule's scheduler provider.
     */
    private VideoPlayerV2ViewModel getVideoPlayerV2ViewModel() {
      return VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_lifeReleaseFactory.proxyProvideViewModel(videoPlayerV2Module, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoPlayerV2ActivitySubcomponentBuilder builder) {
      // Only the module is copied, because nothing injected here depends on the activity instance.
      this.videoPlayerV2Module = builder.videoPlayerV2Module;
    }

    @Override
    public void inject(VideoPlayerV2Activity arg0) {
      injectVideoPlayerV2Activity(arg0);
    }

    private VideoPlayerV2Activity injectVideoPlayerV2Activity(VideoPlayerV2Activity instance) {
      // The view model is the only member injected, and each inject call supplies a new one.
      VideoPlayerV2Activity_MembersInjector.injectViewModel(instance, getVideoPlayerV2ViewModel());
      return instance;
    }
}

  /**
   * Every view model provision calls get() on this provider once per injection. Whether screens
   * share one repository instance is decided by this provider's binding, not by the subcomponents.
   */
  private Provider<DataManager> onBoardModuleProvideOnBoardRepositoryProvider;

  /**
   * Collects the activity and an optional module before building. Not reusable as a cache: each
   * provider get() creates a new builder.
   */
  private final class ConversationActivitySubcomponentBuilder
      extends ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent.Builder {
    private ConversationModule conversationModule;

    private ConversationActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent
        buildSubcomponent() {
      // The module is optional: a default instance is created when none was supplied.
      if (conversationModule == null) {
        this.conversationModule = new ConversationModule();
      }
      // The activity is mandatory. Building without calling seedInstance fails here with
      // IllegalStateException rather than later with a null layout manager context.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConversationActivity.class.getCanonicalName() + " must be set");
      }
      return new ConversationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConversationActivity seedInstance) {
      // Null is rejected at once with a NullPointerException, so the later null check only catches
      // a missing call.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * Same shape as the conversation graph: module and seed activity copied once, objects created on
   * every inject.
   */
  private final class ListConversationsActivitySubcomponentImpl
      implements ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent {
    private ListConversationsModule listConversationsModule;

    private ListConversationsActivity seedInstance;

    private ListConversationsActivitySubcomponentImpl(
        ListConversationsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private ListConversationsViewModel provideListConversationsViewModel() {
      return ListConversationsModule_ProvideOnBoardViewModel$app_lifeReleaseFactory
          .provideOnBoardViewModel(
              listConversationsModule,
              DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                  DaggerAppComponent.this.appModule));
    }

    private LinearLayoutManager provideLinearLayoutManager() {
      return ListConversationsModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
          .provideLinearLayoutManager(listConversationsModule, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ListConversationsActivitySubcomponentBuilder builder) {
      this.listConversationsModule = builder.listConversationsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ListConversationsActivity instance) {
      injectListConversationsActivity(instance);
    }

    private ListConversationsActivity injectListConversationsActivity(
        ListConversationsActivity instance) {
      // Injection order here is view model, adapter, layout manager. The three provisions do not
      // depend on each other, so the order carries no meaning.
      ListConversationsActivity_MembersInjector.injectViewModel(
          instance, provideListConversationsViewModel());

      ListConversationsActivity_MembersInjector.injectAdapter(
          instance,
          ListConversationsModule_ProvideListConversationsAdapter$app_lifeReleaseFactory
              .provideListConversationsAdapter(listConversationsModule));

      ListConversationsActivity_MembersInjector.injectLayoutManager(
          instance, provideLinearLayoutManager());

      return instance;
    }
}

  private final class ListConversationsActivitySubcomponentBuilder
      extends ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent.Builder {
    private ListConversationsModule listConversationsModule;

    private ListConversationsActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindListConversationsActivity$app_lifeRelease
            .ListConversationsActivitySubcomponent
        buildSubcomponent() {
      if (listConversationsModule == null) {
        this.listConversationsModule = new ListConversationsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ListConversationsActivity.class.getCanonicalName() + " must be set");
      }
      return new ListConversationsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListConversationsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * Activity graph that owns fragment subcomponents. It has no module of its own and exists so
   * fragments hosted by this activity get their own injectors.
   */
  private final class EmployeeSavedPostsActivitySubcomponentImpl
      implements ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease
                     .EmployeeSavedPostsActivitySubcomponent {
    /**
     * These providers are filled in by initialize and stay fixed for the life of this
     * subcomponent.
     */
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                         .OptionMenuBSDFragmentSubcomponent
                         .Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                         .UsersDialogSubcomponent
                         .Builder>
        usersDialogSubcomponentBuilderProvider;

    private EmployeeSavedPostsActivitySubcomponentImpl(
        EmployeeSavedPostsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // The casts to raw Provider are needed because a provider of a specific builder type is not
      // assignable to a provider of AndroidInjector.Factory under generic invariance. The capacity
      // matches the two entries.
      return MapBuilder.<
              Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(2)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and dispatcher are built on every call. Only OptionMenuBSDFragment and UsersDialog
     * have injectors here, so any other fragment class has no entry.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeSavedPostsActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so two fragments injected from the same activity never
      // share a builder's seed or module.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<
              OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                  .OptionMenuBSDFragmentSubcomponent
                  .Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                    .OptionMenuBSDFragmentSubcomponent
                    .Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<
              UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                  .UsersDialogSubcomponent
                  .Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                    .UsersDialogSubcomponent
                    .Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(EmployeeSavedPostsActivity instance) {
      injectEmployeeSavedPostsActivity(instance);
    }

    private EmployeeSavedPostsActivity injectEmployeeSavedPostsActivity(
        EmployeeSavedPostsActivity instance) {
      // Only the fragment dispatcher is injected. The activity's own members need nothing else
      // from this graph.
      EmployeeSavedPostsActivity_MembersInjector.injectFragmentInjector(
          instance, dispatchingFragmentInjector());

      return instance;
    }

    /**
     * Builder for the option menu fragment graph, scoped inside the activity graph so the built
     * subcomponent can reach the app-wide providers.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent
          buildSubcomponent() {
        // Default module when none was supplied, as in the activity builders.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // The fragment is mandatory even though the built subcomponent does not keep it.
        if (seedInstance == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
}

    /**
     * Keeps only the module. The fragment seed is checked by the builder but not stored, since
     * nothing here provides from it.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      private OptionMenuViewModel provideOptionMenuViewModel() {
        // A new view model is created on each inject call. Nothing is cached in this subcomponent.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(
          OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(
            instance, provideOptionMenuViewModel());

        return instance;
      }
}

    /**
     * Builder for the users dialog graph. Same rules: optional module, mandatory dialog instance.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
        .UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog seedInstance;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent
          buildSubcomponent() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
}

    /**
     * Keeps both the module and the dialog, because the layout manager provision takes the dialog.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog seedInstance;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Built from the dialog instance, so each dialog gets its own layout manager.
       */
      private LinearLayoutManager provideLinearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, seedInstance);
      }

      private UsersDialogViewModel provideUsersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                    DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

      /**
       * Adapter, layout manager and view model are all created fresh per inject call.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));

        UsersDialog_MembersInjector.setLayoutManager(
            instance, provideLinearLayoutManager());

        UsersDialog_MembersInjector.setViewModel(instance, provideUsersDialogViewModel());

        return instance;
      }
}
}

  /**
   * No module field: the activity graph needs only the seed, so building checks nothing else.
   */
  private final class EmployeeSavedPostsActivitySubcomponentBuilder
      extends ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease
      .EmployeeSavedPostsActivitySubcomponent.Builder {
    private EmployeeSavedPostsActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease.EmployeeSavedPostsActivitySubcomponent
        buildSubcomponent() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            EmployeeSavedPostsActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeSavedPostsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeSavedPostsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * Activity graph for the profile feed. It carries its own module for the view model and three
   * fragment subcomponent providers.
   */
  /**
   * The fragment builder and subcomponent classes nested here are distinct types from the
   * same-named ones under PostTypeFeedV2ActivitySubcomponentImpl. Changing one set does not change
   * the other.
   */
  private final class ProfileFeedV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease
                     .ProfileFeedV2ActivitySubcomponent {
    private ProfileFeedModule profileFeedModule;

    /**
     * Separate provider fields from the saved-posts graph, so each activity graph hands out its
     * own fragment builders.
     */
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                         .OptionMenuBSDFragmentSubcomponent
                         .Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                         .UsersDialogSubcomponent
                         .Builder>
        usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
                         .DownloadMediaBSDFragmentSubcomponent
                         .Builder>
        downloadMediaBSDFragmentSubcomponentBuilderProvider;

    private ProfileFeedV2ActivitySubcomponentImpl(
        ProfileFeedV2ActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * A new view model is built on every inject call, from this graph's module, the shared
     * repository provider and a scheduler factory from the app module.
     */
    private ProfileFeedViewModel provideProfileFeedViewModel() {
      return ProfileFeedModule_ProvideProfileFeedViewModel$app_lifeReleaseFactory
          .proxyProvideViewModel(
              profileFeedModule,
              DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                  DaggerAppComponent.this.appModule));
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Three entries, matching the capacity. DownloadMediaBSDFragment is injectable only from
      // this activity, not from the saved-posts activity.
      return MapBuilder.<
              Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(3)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .put(
              DownloadMediaBSDFragment.class,
              (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on every call. Fragments whose class is not a key in the map above have no injector
     * here.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFeedV2ActivitySubcomponentBuilder builder) {
      // The module is copied from the builder once. All later view model provisions use this same
      // module instance.
      this.profileFeedModule = builder.profileFeedModule;
      // Each get() creates a new builder, so fragments hosted by the same activity never share
      // builder state.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<
              OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                  .OptionMenuBSDFragmentSubcomponent
                  .Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                    .OptionMenuBSDFragmentSubcomponent
                    .Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<
              UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                  .UsersDialogSubcomponent
                  .Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                    .UsersDialogSubcomponent
                    .Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
      this.downloadMediaBSDFragmentSubcomponentBuilderProvider =
          new Provider<
              DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
                  .DownloadMediaBSDFragmentSubcomponent
                  .Builder>() {
            @Override
            public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
                    .DownloadMediaBSDFragmentSubcomponent
                    .Builder
                get() {
              return new DownloadMediaBSDFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ProfileFeedV2Activity instance) {
      injectProfileFeedV2Activity(instance);
    }

    private ProfileFeedV2Activity injectProfileFeedV2Activity(ProfileFeedV2Activity instance) {
      // The view model is set before the fragment dispatcher. The two are independent, so swapping
      // them changes nothing.
      ProfileFeedV2Activity_MembersInjector.injectViewModel(
          instance, provideProfileFeedViewModel());

      ProfileFeedV2Activity_MembersInjector.injectFragmentInjector(
          instance, dispatchingFragmentInjector());

      return instance;
    }

    private final class DownloadMediaBSDFragmentSubcomponentBuilder
        extends DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
        .DownloadMediaBSDFragmentSubcomponent.Builder {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragment seedInstance;

      @Override
      public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent build() {
        if (downloadMediaModule == null) {
          this.downloadMediaModule = new DownloadMediaModule();
        }
        if (downloadMediaBSDFragment == null) {
          throw new IllegalStateException(DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadMediaBSDFragmentSubcomponentImpl(this);
      }

      private DownloadMediaBSDFragment downloadMediaBSDFragment;

      @Override
      public void seedInstance(DownloadMediaBSDFragment arg0) {
        this.downloadMediaBSDFragment = Preconditions.checkNotNull(arg0);
      }
}

    /**
     * Keeps only the module. The fragment is not needed to build its view model.
     */
    private final class DownloadMediaBSDFragmentSubcomponentImpl
        implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
        .DownloadMediaBSDFragmentSubcomponent {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragmentSubcomponentImpl(
          DownloadMediaBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private DownloadMediaViewModel provideDownloadMediaViewModel() {
        // A new view model per inject call, from the shared repository provider and a scheduler
        // factory built from the app module.
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel$app_lifeRelease(
            downloadMediaModule,
            DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        // The module is the only state copied from the builder.
        this.downloadMediaModule = builder.downloadMediaModule;
      }

      @Override
      public void inject(DownloadMediaBSDFragment instance) {
        injectDownloadMediaBSDFragment(instance);
      }

      private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(DownloadMediaBSDFragment instance) {
        DownloadMediaBSDFragment_MembersInjector.injectViewModel(instance, provideDownloadMediaViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * The builder passed in must be this class's own nested UsersDialogSubcomponentBuilder, not
       * the one nested in the post-type subcomponent.
       */
      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        // Needs the seeded dialog, which is why initialize copies it along with the module.
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Each setter receives a newly built object, so two dialogs never share an adapter, layout
        // manager or view model.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * The module is created on demand when unset. A dialog that was never seeded throws
       * IllegalStateException here.
       */
      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog arg0) {
        this.usersDialog = Preconditions.checkNotNull(arg0);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment arg0) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(arg0);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        // Reads the outer component's dataManagerProvider on each call, so the view model sees
        // whatever data manager that provider returns at injection time.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment optionMenuBSDFragment) {
        injectOptionMenuBSDFragment(optionMenuBSDFragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}
}

  /**
   * One builder per activity injection: seedInstance first, then build.
   */
  private final class PostTypeFeedV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease.PostTypeFeedV2ActivitySubcomponent.Builder {
    private PostTypeFeedModule postTypeFeedModule;

    private PostTypeFeedV2Activity postTypeFeedV2Activity;

    @Override
    public ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease.PostTypeFeedV2ActivitySubcomponent build() {
      // A module that was never supplied is made with its no-argument constructor, so callers only
      // ever have to seed the activity.
      if (postTypeFeedModule == null) {
        this.postTypeFeedModule = new PostTypeFeedModule();
      }
      // A missing activity fails here with IllegalStateException naming the class, before any
      // subcomponent is built.
      if (postTypeFeedV2Activity == null) {
        throw new IllegalStateException(PostTypeFeedV2Activity.class.getCanonicalName() + " must be set");
      }
      return new PostTypeFeedV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostTypeFeedV2Activity activity) {
      // checkNotNull throws NullPointerException on null. The null check in build() therefore only
      // trips when seedInstance was never called at all.
      this.postTypeFeedV2Activity = Preconditions.checkNotNull(activity);
    }
}

  /**
   * One instance per injected PostTypeFeedV2Activity. The fragment builder providers live here, so
   * fragment subcomponents created through this activity are nested inside it and share the outer
   * component's data manager provider.
   */
  private final class PostTypeFeedV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease.PostTypeFeedV2ActivitySubcomponent {
    private PostTypeFeedModule postTypeFeedModule;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder> downloadMediaBSDFragmentSubcomponentBuilderProvider;

    private PostTypeFeedV2ActivitySubcomponentImpl(PostTypeFeedV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private PostTypeFeedViewModel providePostTypeFeedViewModel() {
      // Unscoped. Each call builds a new view model, reading dataManagerProvider and asking
      // appModule for a scheduler provider at call time, not at subcomponent creation.
      return PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_lifeReleaseFactory.proxyProvideViewModel(postTypeFeedModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
    }

    private Map<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The map is keyed by fragment class, and the dispatching injector looks entries up by the
      // fragment's runtime class. The raw casts are needed because Provider is invariant, so a
      // Provider of a specific subcomponent builder is not a Provider of AndroidInjector.Factory.
      // The size hint of 3 matches the number of put calls and should change with them.
      return MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)        .put(OptionMenuBSDFragment.class, (javax.inject.Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)        .put(UsersDialog.class, (javax.inject.Provider) usersDialogSubcomponentBuilderProvider)        .put(DownloadMediaBSDFragment.class, (javax.inject.Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider)        .build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      // Builds a new map and a new injector on every call. It is called once for each activity
      // injection.
      return DispatchingAndroidInjector_Factory.newInstance((Map) mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only the module is copied from the builder; the seeded activity is not kept. Each get()
     * returns a new builder, so every fragment injection gets its own subcomponent seeded with
     * that fragment alone.
     */
    private void initialize(final PostTypeFeedV2ActivitySubcomponentBuilder builder) {
      this.postTypeFeedModule = builder.postTypeFeedModule;
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
      this.downloadMediaBSDFragmentSubcomponentBuilderProvider = new Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>() {
        @Override
        public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder get() {
          return new DownloadMediaBSDFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(PostTypeFeedV2Activity activity) {
      injectPostTypeFeedV2Activity(activity);
    }

    private PostTypeFeedV2Activity injectPostTypeFeedV2Activity(
        PostTypeFeedV2Activity instance) {
      // The view model and the fragment injector are both new objects for this instance. inject()
      // ignores the returned instance.
      PostTypeFeedV2Activity_MembersInjector.injectViewModel(instance, providePostTypeFeedViewModel());
      PostTypeFeedV2Activity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Same contract as the activity builder: the module defaults when unset, and the fragment must
     * be seeded or build() throws.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        // Defaulting happens before the seed check, so a failed build still leaves a module in
        // this builder.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment arg0) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(arg0);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new view model on every call. It is only called once per fragment injection, from
       * injectOptionMenuBSDFragment.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment optionMenuBSDFragment) {
        injectOptionMenuBSDFragment(optionMenuBSDFragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * The dialog must be seeded before build(). It is later read by the subcomponent, not just
     * checked.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog arg0) {
        this.usersDialog = Preconditions.checkNotNull(arg0);
      }
}

    /**
     * Unlike the other fragment subcomponents, this one keeps its seeded dialog, because the
     * layout manager is built from it.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        // Passes the dialog that was seeded into the builder, not the instance handed to inject().
        // The two are expected to be the same object.
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Adapter, layout manager and view model are each created fresh per injection. None is
        // shared between two dialogs.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    /**
     * Same seeding contract as the other fragment builders. The seeded fragment itself is not
     * carried into the subcomponent.
     */
    private final class DownloadMediaBSDFragmentSubcomponentBuilder
        extends DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragment downloadMediaBSDFragment;

      @Override
      public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent build() {
        if (downloadMediaModule == null) {
          this.downloadMediaModule = new DownloadMediaModule();
        }
        if (downloadMediaBSDFragment == null) {
          throw new IllegalStateException(DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadMediaBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadMediaBSDFragment arg0) {
        this.downloadMediaBSDFragment = Preconditions.checkNotNull(arg0);
      }
}

    private final class DownloadMediaBSDFragmentSubcomponentImpl
        implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragmentSubcomponentImpl(DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private DownloadMediaViewModel downloadMediaViewModel() {
        // A new view model per call, built from the shared data manager and a scheduler provider
        // obtained from appModule.
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel$app_lifeRelease(downloadMediaModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
      }

      private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        this.downloadMediaModule = builder.downloadMediaModule;
      }

      @Override
      public void inject(DownloadMediaBSDFragment downloadMediaBSDFragment) {
        injectDownloadMediaBSDFragment(downloadMediaBSDFragment);
      }

      private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(
          DownloadMediaBSDFragment instance) {
        DownloadMediaBSDFragment_MembersInjector.injectViewModel(instance, downloadMediaViewModel());
        return instance;
      }
}
}

  /**
   * Same rules as the post-type builder: the module defaults when unset, and an unseeded activity
   * makes build() throw IllegalStateException.
   */
  private final class ProfileFeedV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease.ProfileFeedV2ActivitySubcomponent.Builder {
    private ProfileFeedModule profileFeedModule;

    private ProfileFeedV2Activity profileFeedV2Activity;

    @Override
    public ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease.ProfileFeedV2ActivitySubcomponent build() {
      if (profileFeedModule == null) {
        this.profileFeedModule = new ProfileFeedModule();
      }
      if (profileFeedV2Activity == null) {
        throw new IllegalStateException(ProfileFeedV2Activity.class.getCanonicalName() + " must be set");
      }
      return new ProfileFeedV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileFeedV2Activity activity) {
      // A null activity is rejected here with NullPointerException rather than surviving until
      // build().
      this.profileFeedV2Activity = Preconditions.checkNotNull(activity);
    }
}

  /**
   * Dispatches only two fragment types. DownloadMediaBSDFragment has no entry in this map, so only
   * the options menu and users dialog fragments can be injected through this activity's injector.
   */
  /**
   * The nested types here mirror those of the recognition activity but are separate classes. A
   * change made to one set is not carried over to the other two activities.
   */
  private final class EmployeeFeelingActivitySubcomponentImpl
      implements ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    /**
     * All setup is delegated to initialize, which fills the two fragment builder providers from
     * the builder.
     */
    private EmployeeFeelingActivitySubcomponentImpl(EmployeeFeelingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The size hint of 2 matches the two put calls. The raw casts are needed for the same
      // invariance reason as in the post-type map.
      return MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)        .put(OptionMenuBSDFragment.class, (javax.inject.Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)        .put(UsersDialog.class, (javax.inject.Provider) usersDialogSubcomponentBuilderProvider)        .build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeFeelingActivitySubcomponentBuilder builder) {
      // Each get() yields a new builder, so every option menu fragment gets its own subcomponent
      // and view model.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(EmployeeFeelingActivity activity) {
      injectEmployeeFeelingActivity(activity);
    }

    /**
     * Sets only the fragment injector. The option menu and users dialog fragments are injected
     * later through it.
     */
    private EmployeeFeelingActivity injectEmployeeFeelingActivity(EmployeeFeelingActivity instance) {
      EmployeeFeelingActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Same contract as the other dialog builders: the module is optional, the dialog instance is
     * required.
     */
    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // Building without a seeded dialog throws IllegalStateException naming UsersDialog.
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        // Copies the builder's module and dialog once; later changes to the builder are not seen.
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Each injection asks the module again for the adapter, layout manager and view model, in
        // that order.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    /**
     * The option menu builder requires a seeded fragment; the module falls back to a default
     * instance.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent buildSubcomponent() {
        // A missing module is replaced by a new default, so only the fragment has to be supplied.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // Throws IllegalStateException naming OptionMenuBSDFragment when build runs before
        // seedInstance.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        // A null fragment fails here rather than at build time.
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        // Only the module is kept; the seeded fragment is not needed to build the view model.
        this.optionMenuModule = builder.optionMenuModule;

      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}
}

  /**
   * Activity-level subcomponent. As an inner class it reaches the component's data manager and app
   * module through DaggerAppComponent.this. Its nested builders and subcomponents belong to this
   * one instance.
   */
  /**
   * Fragment builders nested here refer to this activity subcomponent, so each activity gets its
   * own builder classes.
   */
  private final class EmployeeRecognitionActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private EmployeeRecognitionActivitySubcomponentImpl(EmployeeRecognitionActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Maps each fragment class to the provider of its subcomponent builder. A fragment whose
      // class is not a key here cannot be injected through this activity. The raw Provider casts
      // widen each specific builder provider to the map's wildcard value type, which the generic
      // signatures alone would not accept.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogBuilderProvider).build();
    }

    /**
     * A new dispatching injector and map are built on every call, so each injected activity gets
     * its own injector instead of sharing one.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeRecognitionActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      // get() returns a fresh builder on every call, so each dialog injection seeds and builds its
      // own subcomponent and no dialog state carries over between instances.
      this.usersDialogBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(EmployeeRecognitionActivity activity) {
      injectEmployeeRecognitionActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity. Fragments hosted by it are injected later
     * through that injector, keyed by their class.
     */
    private EmployeeRecognitionActivity injectEmployeeRecognitionActivity(EmployeeRecognitionActivity instance) {
      EmployeeRecognitionActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * Delegates so the override can return the raw AndroidInjector type while buildSubcomponent
       * keeps the specific subcomponent return type.
       */
      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        // A module left unset falls back to a new default instance, so a caller only has to seed
        // the dialog.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // seedInstance must have been called first. Otherwise building fails with an
        // IllegalStateException naming UsersDialog, before any subcomponent exists.
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        // A null dialog is rejected here, at seeding time, rather than later in buildSubcomponent.
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        // Passes the seeded dialog instance, which buildSubcomponent has already checked is
        // non-null.
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        // The data manager and app module are read from the enclosing component on each call, not
        // captured when this subcomponent is built, so a view model always sees the component's
        // current values.
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        // The builder's references are copied once here. Reassigning the builder's fields after
        // build does not change this subcomponent.
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // The adapter, layout manager and view model are set in this order. Each injection calls
        // the module's provide methods again, so injecting the same dialog twice replaces all
        // three with whatever the module returns at that time.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    /**
     * The option menu subcomponent holds only its module. The seeded fragment is not copied
     * because nothing here reads it.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        // Like the dialog view model, this reads the data manager and app module from the
        // enclosing component at call time.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;

      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        // The view model is the only member set on the fragment.
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        // A module the caller did not supply is created with its no-arg constructor. The fragment
        // itself has no default, so building without seedInstance() fails with
        // IllegalStateException.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        // A null instance is rejected here, so the null check in build() only catches a builder
        // whose seedInstance() was never called.
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
      }
}
}

  /**
   * Builds the feeling-activity subcomponent. The activity must be seeded with a non-null value
   * before build, or an IllegalStateException naming the activity class is thrown.
   */
  private final class EmployeeFeelingActivitySubcomponentBuilder extends ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent.Builder {
    private EmployeeFeelingActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent buildSubcomponent() {
      if (activity == null) {
        throw new IllegalStateException(EmployeeFeelingActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeFeelingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeFeelingActivity activity) {
      // Null is rejected at seeding, so buildSubcomponent only has to check that seeding happened.
      this.activity = Preconditions.checkNotNull(activity);
    }
}

  /**
   * Same layout as the feeling activity subcomponent: an activity-level injector that hands
   * fragment injection to per-fragment builders created on demand.
   */
  private final class EmployeeRecentPostsActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private EmployeeRecentPostsActivitySubcomponentImpl(EmployeeRecentPostsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Two entries, keyed by the option menu fragment and the users dialog classes. Adding a
      // fragment type means adding both its provider field and its map entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new injector per call, built from the map above.
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeRecentPostsActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      // A fresh builder per get(), so dialogs never share a subcomponent.
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(EmployeeRecentPostsActivity activity) {
      injectEmployeeRecentPostsActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity itself.
     */
    private EmployeeRecentPostsActivity injectEmployeeRecentPostsActivity(EmployeeRecentPostsActivity instance) {
      EmployeeRecentPostsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        // An unset module falls back to a default instance.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // Throws IllegalStateException naming UsersDialog if the dialog was never seeded.
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        // Reads the data manager and app module from the enclosing component on every call.
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Adapter, layout manager and view model are set in this order, each taken anew from the
        // module.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent buildSubcomponent() {
        // A missing module is replaced by a new default instance.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // Build fails with IllegalStateException naming OptionMenuBSDFragment unless the fragment
        // was seeded.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        // Reads the enclosing component's data manager and app module at call time.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;

      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}
}

  /**
   * Builds the recent-posts subcomponent. A non-null activity must be seeded first, or build
   * throws IllegalStateException naming the activity class.
   */
  private final class EmployeeRecentPostsActivitySubcomponentBuilder extends ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent.Builder {
    private EmployeeRecentPostsActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent buildSubcomponent() {
      if (activity == null) {
        throw new IllegalStateException(EmployeeRecentPostsActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeRecentPostsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeRecentPostsActivity activity) {
      // A null activity is rejected here instead of at build time.
      this.activity = Preconditions.checkNotNull(activity);
    }
}

  private final class EmployeeRecognitionActivitySubcomponentBuilder extends ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent.Builder {
    private EmployeeRecognitionActivity activity;

    @Override
    public ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent build() {
      // The activity must be seeded before build(). Calling build() without it throws
      // IllegalStateException naming the activity class.
      if (activity == null) {
        throw new IllegalStateException(EmployeeRecognitionActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeRecognitionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeRecognitionActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
}

  /**
   * An activity-level subcomponent. It holds one builder provider per fragment type that may be
   * injected inside the activity, and it reaches the outer component through
   * DaggerAppComponent.this.
   */
  private final class HashtagFeedActivitySubcomponentImpl implements ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease.HashtagFeedActivitySubcomponent {
    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBuilderProvider;

    private HashtagFeedActivitySubcomponentImpl(HashtagFeedActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Builds a new dispatching injector from a freshly built map on every call. It relies on
     * initialize() having filled both provider fields, or the map would hold nulls.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Providers are assigned here rather than at the field declarations, so both fields are set
     * before inject() can reach fragmentInjector(). Each get() returns a new builder, so every
     * fragment gets its own subcomponent and its own module instance.
     */
    private void initialize(final HashtagFeedActivitySubcomponentBuilder builder) {
      this.optionMenuBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(HashtagFeedActivity activity) {
      injectHashtagFeedActivity(activity);
    }

    private HashtagFeedActivity injectHashtagFeedActivity(HashtagFeedActivity instance) {
      // Whatever fragmentInjector() returns at this moment is what the activity keeps for
      // dispatching fragment injection later.
      HashtagFeedActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Two-step use: seedInstance() first, then build(), which yields a subcomponent for that one
     * dialog.
     */
    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);
      }
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager provideLinearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel provideViewModel() {
        // Nothing here is cached. Each injection asks dataManagerProvider for a value and wraps
        // appModule in a new scheduler-provider factory, so the view model gets a factory object
        // rather than a ready scheduler. Both outer fields must be set before any dialog is
        // injected.
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        // Copies the state the builder has already checked. build() guarantees that neither value
        // is null when this constructor runs.
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog dialog) {
        injectUsersDialog(dialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Three setters, each fed a new object per injection. The adapter depends only on the
        // module, while the layout manager also needs the seeded dialog.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, provideLinearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, provideViewModel());
        return instance;
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Keeps only the module. The view model is built again on each inject().
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        // Same pattern as the users dialog: the data manager is fetched per call, and appModule is
        // passed in as a factory, not as a scheduler.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        // Only the module is carried over. The fragment instance passed to seedInstance() is
        // checked in build() but not kept, since the view model does not need it.
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Maps each fragment class to the provider of its subcomponent builder. The raw Provider
      // casts are needed because Provider<Builder> is not a Provider<AndroidInjector.Factory<?
      // extends Fragment>> under Java's invariant generics, even though the builder is such a
      // factory. The size hint 2 matches the two put() calls, so add to it when adding an entry. A
      // fragment class missing from this map has no factory here and cannot be injected through
      // this activity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBuilderProvider).put(UsersDialog.class, (Provider) usersDialogBuilderProvider).build();
    }
}

  private final class HashtagFeedActivitySubcomponentBuilder extends ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease.HashtagFeedActivitySubcomponent.Builder {
    private HashtagFeedActivity hashtagFeedActivity;

    @Override
    public ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease.HashtagFeedActivitySubcomponent build() {
      // The activity must be seeded before build(). Calling build() without it throws
      // IllegalStateException naming the activity class.
      if (hashtagFeedActivity == null) {
        throw new IllegalStateException(HashtagFeedActivity.class.getCanonicalName() + " must be set");
      }
      return new HashtagFeedActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HashtagFeedActivity instance) {
      this.hashtagFeedActivity = Preconditions.checkNotNull(instance);
    }
}

  /**
   * An activity-level subcomponent laid out like the hashtag feed one, with its own nested
   * fragment builders and impls.
   */
  private final class MultiplePhotoDetailActivitySubcomponentImpl implements ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease.MultiplePhotoDetailActivitySubcomponent {
    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBuilderProvider;

    private MultiplePhotoDetailActivitySubcomponentImpl(MultiplePhotoDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    private void initialize(final MultiplePhotoDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MultiplePhotoDetailActivity activity) {
      injectMultiplePhotoDetailActivity(activity);
    }

    private MultiplePhotoDetailActivity injectMultiplePhotoDetailActivity(
        MultiplePhotoDetailActivity instance) {
      // Detail activities receive their fragment injector through the shared base-detail members
      // injector, not through one of their own.
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);
      }
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager provideLinearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel provideViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog dialog) {
        injectUsersDialog(dialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, provideLinearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, provideViewModel());
        return instance;
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBuilderProvider).put(UsersDialog.class, (Provider) usersDialogBuilderProvider).build();
    }
}

  private final class MultiplePhotoDetailActivitySubcomponentBuilder extends ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease.MultiplePhotoDetailActivitySubcomponent.Builder {
    private MultiplePhotoDetailActivity multiplePhotoDetailActivity;

    @Override
    public ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease.MultiplePhotoDetailActivitySubcomponent build() {
      // The activity must be seeded before build(). Calling build() without it throws
      // IllegalStateException naming the activity class.
      if (multiplePhotoDetailActivity == null) {
        throw new IllegalStateException(MultiplePhotoDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MultiplePhotoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MultiplePhotoDetailActivity instance) {
      this.multiplePhotoDetailActivity = Preconditions.checkNotNull(instance);
    }
}

  /**
   * An activity-level subcomponent with the same two fragment entries as the other activities.
   */
  /**
   * Subcomponent for the video detail screen. It keeps builder providers for the option menu
   * fragment and the users dialog, the two children created inside it.
   */
  private final class VideoDetailActivitySubcomponentImpl implements ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent {
    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private VideoDetailActivitySubcomponentImpl(VideoDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    private void initialize(final VideoDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(VideoDetailActivity activity) {
      injectVideoDetailActivity(activity);
    }

    private VideoDetailActivity injectVideoDetailActivity(VideoDetailActivity instance) {
      // Same base-detail path as the multiple-photo activity, with the same two fragment entries.
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector());
      return instance;
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Needs both the module and the seeded dialog, so it can only run after initialize().
       */
      private LinearLayoutManager provideLinearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel provideUsersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      /**
       * Both the module and the seeded dialog are kept, because the layout manager is built from
       * the dialog.
       */
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);}

      /**
       * Sets the adapter, layout manager and view model on the dialog. Each is created anew for
       * this dialog only.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, provideLinearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, provideUsersDialogViewModel());
        return instance;
      }
}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Same two entries as the other activities, keyed by fragment class. Only the provider field
      // names differ here.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogBuilderProvider).build();
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        // No module was supplied, so a default one is created. A module set by the caller is kept
        // as is.
        if(optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        // The fragment is the seeded instance and has no default, so build fails without it.
        if(optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);}
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call builds a new view model from the data manager and a scheduler provider taken
       * from the root app module. Two injections never share a view model.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Only the module is copied from the builder. The seeded fragment is not kept, because
       * nothing in this subcomponent needs it after build.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);}

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * Builds the users dialog subcomponent. The module falls back to a default, but the dialog
     * must be seeded first.
     */
    private final class UsersDialogSubcomponentBuilder extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogSubcomponent build() {
        if(usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        if(usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);}
}
}

  /**
   * Builds the video detail subcomponent. seedInstance must be called before build, or build
   * throws IllegalStateException naming the activity class.
   */
  private final class VideoDetailActivitySubcomponentBuilder extends VideoDetailActivitySubcomponent.Builder {
    private VideoDetailActivity activity;

    @Override
    public VideoDetailActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(VideoDetailActivity.class.getCanonicalName() + " must be set");}
      return new VideoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoDetailActivity instance) {
      // A null activity fails here with NullPointerException, before it can reach build.
      this.activity = Preconditions.checkNotNull(instance);}
}

  /**
   * Builds the unknown detail subcomponent. seedInstance must come before build, or build throws
   * IllegalStateException.
   */
  private final class UnknownDetailActivitySubcomponentBuilder extends UnknownDetailActivitySubcomponent.Builder {
    private UnknownDetailActivity activity;

    @Override
    public UnknownDetailActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(UnknownDetailActivity.class.getCanonicalName() + " must be set");}
      return new UnknownDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnknownDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);}
}

  /**
   * Subcomponent for the unknown detail screen. It maps each fragment class that may be injected
   * inside this activity to a builder for that fragment's subcomponent.
   */
  private final class UnknownDetailActivitySubcomponentImpl implements UnknownDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    /**
     * initialize must run here, because the fragment map reads both providers and they stay null
     * until it does.
     */
    private UnknownDetailActivitySubcomponentImpl(UnknownDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map holds two entries, so its expected size is 2. The raw Provider casts are needed
     * because Provider<...Builder> is not a subtype of Provider<AndroidInjector.Factory<? extends
     * Fragment>> under Java's invariant generics, even though each builder is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).build();
    }

    /**
     * A new injector and a new map are built on each call. The injector picks a factory by the
     * fragment's class, so a fragment whose class is not one of these two keys has no factory
     * here.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final UnknownDetailActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so each fragment gets its own subcomponent and
      // module, and no seeded instance is carried over between fragments. The unqualified class
      // name resolves to this activity's own nested builder, so the fragment subcomponent can use
      // this activity's outer state.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(UnknownDetailActivity arg0) {
      injectUnknownDetailActivity(arg0);}

    /**
     * The activity receives the fragment injector that its fragments use when they are injected.
     */
    private UnknownDetailActivity injectUnknownDetailActivity(UnknownDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      /**
       * Same build rule as the other builders: the module may be omitted, but the fragment must be
       * seeded.
       */
      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        if(optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        if(optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);}
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new view model is built per call, with the data manager and a scheduler provider from
       * the root app module.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Only the module is copied from the builder. The seeded fragment is not kept here.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);}

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * The module defaults when absent. A missing dialog throws IllegalStateException.
       */
      @Override
      public UsersDialogSubcomponent build() {
        if(usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        if(usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);}
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * initialize copies the module and dialog, and the layout manager and view model factories
       * read them, so it must run before inject.
       */
      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The layout manager is built from the seeded dialog, not from the argument to inject. The
       * two must be the same instance, which holds when the dispatching injector seeds the dialog
       * it then injects.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      /**
       * A new view model is built per call from the data manager and the app module's scheduler
       * provider.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);}

      /**
       * Each injected value is created for this call only. Nothing is cached between dialogs.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}
}

  /**
   * Builds the recognition group detail subcomponent. The activity must be seeded first, or build
   * throws IllegalStateException.
   */
  private final class RecognitionGroupDetailActivitySubcomponentBuilder extends RecognitionGroupDetailActivitySubcomponent.Builder {
    private RecognitionGroupDetailActivity activity;

    @Override
    public RecognitionGroupDetailActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(RecognitionGroupDetailActivity.class.getCanonicalName() + " must be set");}
      return new RecognitionGroupDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecognitionGroupDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);}
}

  /**
   * Subcomponent for the recognition group detail screen. It offers the same two fragment kinds as
   * the unknown detail screen, through its own nested builders.
   */
  private final class RecognitionGroupDetailActivitySubcomponentImpl implements RecognitionGroupDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private RecognitionGroupDetailActivitySubcomponentImpl(RecognitionGroupDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw casts let each subcomponent builder stand in for an AndroidInjector.Factory in a map
     * whose value type is fixed. Two entries means an expected size of 2.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).build();
    }

    /**
     * Rebuilt on every call. Fragments of any class outside the two map keys cannot be injected
     * through it.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * This must run in the constructor, before the map is read. Each provider hands out a new
     * builder per fragment, bound to this activity's nested classes.
     */
    private void initialize(final RecognitionGroupDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RecognitionGroupDetailActivity arg0) {
      injectRecognitionGroupDetailActivity(arg0);}

    /**
     * Gives the activity the fragment injector its child fragments are injected through.
     */
    private RecognitionGroupDetailActivity injectRecognitionGroupDetailActivity(RecognitionGroupDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      /**
       * A default module is created when none was set. The fragment has no default, so build fails
       * without it.
       */
      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        if(optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        if(optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);}
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view model on each call. The scheduler provider comes from the root
       * component's app module.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Only the module is kept, since the seeded fragment plays no part in building the view
       * model.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);}

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * The module defaults when missing. The dialog must be seeded, or an IllegalStateException
       * names its class.
       */
      @Override
      public UsersDialogSubcomponent build() {
        if(usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        if(usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);}
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Built from the dialog seeded in the builder, so the seeded and injected dialogs must be
       * the same instance.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      /**
       * New on each call, combining the module, the data manager and the app module's scheduler
       * provider.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);}

      /**
       * Adapter, layout manager and view model are each created anew for this dialog.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}
}

  /**
   * Holds one fragment injector for the lifetime of one activity injection. The nested builders
   * are created lazily through the providers set in initialize.
   */
  private final class RecognitionDetailActivitySubcomponentImpl implements RecognitionDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilder;

    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    /**
     * All provider fields are filled before the instance is returned, so inject can rely on them
     * being non-null.
     */
    private RecognitionDetailActivitySubcomponentImpl(
        RecognitionDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. The dispatching injector looks a fragment up by its own
     * class, so only OptionMenuBSDFragment and UsersDialog can be injected inside this activity.
     * Any other fragment type, including a subclass of these two, finds no entry. The map is sized
     * for exactly these two entries. The raw Provider casts are needed because the builder types
     * are subtypes of AndroidInjector.Factory, but Java generics do not let Provider<Builder>
     * stand in for Provider<Factory>.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A fresh map and injector are built on every call. This runs once per activity injection, so
     * nothing is cached here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecognitionDetailActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder. Each fragment injection therefore gets its own
      // subcomponent and its own module instance, and no view model is shared between two
      // fragments or two openings of the same dialog.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogSubcomponent.Builder get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(RecognitionDetailActivity instance) {
      injectRecognitionDetailActivity(instance);
    }

    /**
     * The return value is unused by inject. The activity receives a dispatching injector limited
     * to the two fragment types in the map.
     */
    private RecognitionDetailActivity injectRecognitionDetailActivity(
        RecognitionDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Built once per UsersDialog by its builder. Both fields are copied from the builder in
     * initialize and are not reassigned afterwards.
     */
    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Uses the dialog stored by seedInstance, not the one passed to inject. Through
       * AndroidInjector.Factory both are the same object, because the factory seeds the instance,
       * builds, and then injects it. Calling build and inject by hand with different dialogs would
       * give the layout manager the wrong one.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      /**
       * Each call builds a new view model with no scoping. The data manager is fetched from the
       * root component's provider, and the scheduler provider is produced from appModule on every
       * call.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                    appModule));
      }

      /**
       * The builder has already filled in a default module and checked the dialog, so neither
       * field is null here.
       */
      private void initialize(final UsersDialogSubcomponentBuilder builder) {

        this.usersDialogModule = builder.usersDialogModule;

        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Order is adapter, then layout manager, then view model. Each setter receives a newly
        // created object, so injecting the same dialog twice replaces all three.
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    /**
     * Collects the optional module and the required dialog. createSubcomponent may be called more
     * than once, and each call creates a separate subcomponent that shares the same module and
     * dialog.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public UsersDialogSubcomponent createSubcomponent() {
        // The module is optional and defaults to a no-argument instance, so after this check
        // usersDialogModule is never null in the subcomponent.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // The dialog is required. build() fails here if seedInstance was never called.
        if (usersDialog == null) {
          throw new IllegalStateException(
              UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        // Rejects null when the dialog is seeded, so the error surfaces at the caller rather than
        // later during build or injection.
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
}

    /**
     * Built once per OptionMenuBSDFragment. Only the module is kept; the seeded fragment is not
     * passed on to any provision here.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new view model on every call, built from the shared data manager provider and a
       * scheduler provider derived from appModule.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        // Non-null, because the builder substitutes a default OptionMenuModule when none was set.
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        // The view model is the only member injected into the fragment.
        OptionMenuBSDFragment_MembersInjector.injectViewModel(
            instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * Same rule as the users dialog builder: the module is optional and the fragment is required.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public OptionMenuBSDFragmentSubcomponent createSubcomponent() {
        // Defaults the module so the subcomponent never sees null.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // Reached when seedInstance was skipped.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
}
}

  /**
   * The activity subcomponent takes no module, so the seeded activity is its only requirement.
   */
  private final class RecognitionDetailActivitySubcomponentBuilder
      extends RecognitionDetailActivitySubcomponent.Builder {
    private RecognitionDetailActivity recognitionDetailActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Fails if seedInstance was never called. The seeded activity is checked but not read by the
     * subcomponent.
     */
    public RecognitionDetailActivitySubcomponent createSubcomponent() {
      if (recognitionDetailActivity == null) {
        throw new IllegalStateException(
            RecognitionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RecognitionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecognitionDetailActivity recognitionDetailActivity) {
      // Null is refused at seeding time.
      this.recognitionDetailActivity = Preconditions.checkNotNull(recognitionDetailActivity);
    }
}

  /**
   * Same wiring as the recognition detail subcomponent: the same two fragment types, each with its
   * own nested builder classes.
   */
  private final class PollDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilder;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilder;

    private PollDetailActivitySubcomponentImpl(PollDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only the two listed fragment classes can be injected in this activity. An unlisted class
     * finds no factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilder)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PollDetailActivitySubcomponentBuilder builder) {
      // Fresh builders on every get(), so fragment injections share no state.
      this.optionMenuBSDFragmentSubcomponentBuilder =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilder =
          new Provider<UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogSubcomponent.Builder get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PollDetailActivity instance) {
      injectPollDetailActivity(instance);
    }

    /**
     * Supplies the fragment injector through the shared base detail activity injector.
     */
    private PollDetailActivity injectPollDetailActivity(PollDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Relies on the seeded dialog being the same one that inject receives.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
  }

     private  UsersDialogViewModel usersDialogViewModel() {
     return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(
          usersDialogModule,
          dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(appModule));
        }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

      /**
       * Setter order matches the other users dialog injections: adapter, layout manager, view
       * model.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * The module falls back to a default instance, while a missing dialog is an error.
       */
      public UsersDialogSubcomponent createSubcomponent() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(
              UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends
        OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * The module is defaulted and the fragment must have been seeded.
       */
      public OptionMenuBSDFragmentSubcomponent createSubcomponent() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
}
}

  /**
   * Requires only the seeded PollDetailActivity.
   */
  private final class PollDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent.Builder {
    private PollDetailActivity pollDetailActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent createSubcomponent() {
      // Thrown when build runs before seedInstance.
      if (pollDetailActivity == null) {
        throw new IllegalStateException(
            PollDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PollDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PollDetailActivity pollDetailActivity) {
      this.pollDetailActivity = Preconditions.checkNotNull(pollDetailActivity);
    }
}

  /**
   * Same fragment wiring as the other two detail activities, with this activity's own nested
   * builders.
   */
  /**
   * Holds per-activity providers for the fragment builders that the photo detail activity
   * dispatches to.
   */
  private final class PhotoDetailActivitySubcomponentImpl
      implements
      ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease.PhotoDetailActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilder;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent.Builder>
        usersDialogBuilderProvider;

    private PhotoDetailActivitySubcomponentImpl(PhotoDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The two registered fragment classes are the only ones this activity can inject.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilder)
          .put(UsersDialog.class, (Provider) usersDialogBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoDetailActivitySubcomponentBuilder builder) {
      // Each provider call yields a new builder and so a new subcomponent per fragment.
      this.optionMenuBSDFragmentSubcomponentBuilder =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogBuilderProvider = new Provider<UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(PhotoDetailActivity instance) {
      injectPhotoDetailActivity(instance);
    }

    /**
     * The base detail activity field receives an injector covering the two fragment types.
     */
    private PhotoDetailActivity injectPhotoDetailActivity(PhotoDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The seeded dialog and the injected dialog are expected to be the same object.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                    .provideSchedulerProvider(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {

        this.usersDialogModule = builder.usersDialogModule;

        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * Defaults the module and requires the dialog before constructing.
       */
      public UsersDialogSubcomponent createSubcomponent() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(
              UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view model per fragment injection.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * Builder for the option-menu fragment subcomponent, nested so it can reach the enclosing
     * photo subcomponent and the root component.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends
        OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
              .OptionMenuBSDFragmentSubcomponent
          build() {
        // The module defaults before the fragment check. If build() then throws, the builder keeps
        // the new module, and a later build reuses it.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // seedInstance() must run before build(). Otherwise this throws, naming the fragment
        // class.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment arg0) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(arg0);
      }
}
}

  /**
   * Collects the photo detail activity before its subcomponent is built. Only one instance is
   * held; seeding again replaces it.
   */
  private final class PhotoDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease
          .PhotoDetailActivitySubcomponent.Builder {
    private PhotoDetailActivity photoDetailActivity;

    @Override
    public ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease.PhotoDetailActivitySubcomponent
        build() {
      // Without a seeded activity this throws instead of building a subcomponent with nothing to
      // inject.
      if (photoDetailActivity == null) {
        throw new IllegalStateException(PhotoDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new PhotoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhotoDetailActivity arg0) {
      // A null activity is rejected here, at seeding, not later in build().
      this.photoDetailActivity = Preconditions.checkNotNull(arg0);
    }
}

  /**
   * Same contract as the photo builder: seed exactly one non-null activity, then build.
   */
  private final class LinkDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease
          .LinkDetailActivitySubcomponent.Builder {
    private LinkDetailActivity linkDetailActivity;

    @Override
    public ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease.LinkDetailActivitySubcomponent
        build() {
      if (linkDetailActivity == null) {
        throw new IllegalStateException(LinkDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new LinkDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LinkDetailActivity arg0) {
      this.linkDetailActivity = Preconditions.checkNotNull(arg0);
    }
}

  /**
   * Subcomponent for one link detail activity. It wires the activity's fragment injector, which
   * routes OptionMenuBSDFragment and UsersDialog to their own subcomponents.
   */
  private final class LinkDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease
          .LinkDetailActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent.Builder>
        usersDialogBuilderProvider;

    /**
     * The providers must exist before fragmentInjectorMap() runs, so initialize() is called from
     * the constructor.
     */
    private LinkDetailActivitySubcomponentImpl(
        LinkDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Provider is invariant in its type argument, so each builder provider is cast raw to fit
      // the map's value type. The map is sized 2 for its two entries; a new fragment type needs
      // its own entry and a matching size.
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              2)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector and map are built on each activity injection. Lookup goes by the
     * fragment's exact class, so a subclass of OptionMenuBSDFragment or UsersDialog finds no entry
     * and cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * The providers only create builders. No fragment subcomponent exists until a fragment is
     * actually injected.
     */
    private void initialize(LinkDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBuilderProvider =
          new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
              .OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                    .OptionMenuBSDFragmentSubcomponent.Builder
                get() {
              // Each get() returns a new builder, so two fragments never share a builder, a seeded
              // instance or a module. The builder is an inner class, so it stays bound to this
              // activity subcomponent.
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogBuilderProvider =
          new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
              .UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                    .UsersDialogSubcomponent.Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(LinkDetailActivity arg0) {
      injectLinkDetailActivity(arg0);
    }

    /**
     * The only member this activity receives is the fragment injector. Its fragments are injected
     * later through it, not here.
     */
    private LinkDetailActivity injectLinkDetailActivity(LinkDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingFragmentInjector());
      return instance;
    }

    /**
     * The builder defaults its module when none is set and requires a seeded fragment.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
              .OptionMenuBSDFragmentSubcomponent
          build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment arg0) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(arg0);
      }
}

    /**
     * Same contract as the option-menu builder. The seeded dialog is also needed to create its
     * layout manager.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
              .UsersDialogSubcomponent
          build() {
        // A missing module is replaced with a fresh one, so the subcomponent never holds a null
        // module.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(
              UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog arg0) {
        this.usersDialog = Preconditions.checkNotNull(arg0);
      }
}

    /**
     * Subcomponent for one option-menu fragment. It reads the module already defaulted by its
     * builder.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view model per call, so each injected option-menu fragment gets its own
       * instance. It depends on the root component's dataManagerProvider and appModule.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory
            .proxyProvideViewModel(
                optionMenuModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                    DaggerAppComponent.this.appModule));
      }

      /**
       * builder.optionMenuModule is non-null here, because build() fills it in before calling this
       * constructor.
       */
      private void initialize(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(
          OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * Subcomponent for one users dialog. It keeps both the module and the seeded dialog for the
     * providers below.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The layout manager is built from the dialog seeded into the builder, not from the argument
       * to inject(). When injection goes through the builder's create(instance), seeding and
       * injecting use the same dialog.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      /**
       * Builds a new view model on each call. The data manager is fetched from the root provider
       * at that moment, so its scoping is decided there.
       */
      private UsersDialogViewModel employeesViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                    DaggerAppComponent.this.appModule));
      }

      /**
       * Both fields come from a builder that has passed build(), so the module is set and the
       * dialog is non-null.
       */
      private void initialize(UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);
      }

      /**
       * The three setters are independent; each value comes from the module or the root component
       * at injection time, and none is cached between calls.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, employeesViewModel());
        return instance;
      }
}
}

  /**
   * Same contract as the photo and link builders, for leaderboard detail activities.
   */
  private final class LeaderboardDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease
          .LeaderboardDetailActivitySubcomponent.Builder {
    private LeaderboardDetailActivity leaderboardDetailActivity;

    @Override
    public ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease
            .LeaderboardDetailActivitySubcomponent
        build() {
      if (leaderboardDetailActivity == null) {
        throw new IllegalStateException(LeaderboardDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new LeaderboardDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LeaderboardDetailActivity arg0) {
      this.leaderboardDetailActivity = Preconditions.checkNotNull(arg0);
    }
}

  /**
   * Mirrors the link detail subcomponent, with its own provider fields and nested builders. A
   * fragment injected here uses only this subcomponent's classes.
   */
  private final class LeaderboardDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease
          .LeaderboardDetailActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent.Builder>
        usersDialogBuilderProvider;

    private LeaderboardDetailActivitySubcomponentImpl(
        LeaderboardDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same map as the link subcomponent: two entries, keyed by exact fragment class.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              2)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Each provider returns a fresh nested builder bound to this leaderboard subcomponent.
     */
    private void initialize(LeaderboardDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBuilderProvider =
          new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
              .OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                    .OptionMenuBSDFragmentSubcomponent.Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogBuilderProvider =
          new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
              .UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                    .UsersDialogSubcomponent.Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(LeaderboardDetailActivity arg0) {
      injectLeaderboardDetailActivity(arg0);
    }

    /**
     * As with links, only the fragment injector is set on the activity.
     */
    private LeaderboardDetailActivity injectLeaderboardDetailActivity(
        LeaderboardDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingFragmentInjector());
      return instance;
    }

    /**
     * Same wiring as the link subcomponent's dialog implementation. It uses the module and dialog
     * copied from this subcomponent's builder.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel employeesViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                    DaggerAppComponent.this.appModule));
      }

      private void initialize(UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, employeesViewModel());
        return instance;
      }
}

    /**
     * A module is created when absent; a dialog must be seeded first, or build() throws.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
              .UsersDialogSubcomponent
          build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(
              UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog arg0) {
        this.usersDialog = Preconditions.checkNotNull(arg0);
      }
}

    /**
     * Same as the link subcomponent's option-menu implementation. It draws its data manager and
     * module from the root component.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory
            .proxyProvideViewModel(
                optionMenuModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                    DaggerAppComponent.this.appModule));
      }

      private void initialize(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(
          OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * The builder defaults its module and rejects build() until a non-null fragment is seeded.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
              .OptionMenuBSDFragmentSubcomponent
          build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment arg0) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(arg0);
      }
}
}

  /**
   * Subcomponent for one feeling detail activity, with the same two fragment bindings as the other
   * detail activities.
   */
  private final class FeelingDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease
          .FeelingDetailActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent.Builder>
        usersDialogBuilderProvider;

    private FeelingDetailActivitySubcomponentImpl(
        FeelingDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Two entries, keyed by exact class. Each new fragment binding needs an entry here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              2)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          (Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * The providers are set in the constructor path, before any call to
     * dispatchingFragmentInjector() reads them.
     */
    private void initialize(FeelingDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBuilderProvider =
          new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
              .OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                    .OptionMenuBSDFragmentSubcomponent.Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogBuilderProvider =
          new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
              .UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                    .UsersDialogSubcomponent.Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(FeelingDetailActivity arg0) {
      injectFeelingDetailActivity(arg0);
    }

    private FeelingDetailActivity injectFeelingDetailActivity(FeelingDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingFragmentInjector());
      return instance;
    }

    /**
     * Holds the module and seeded dialog copied from its builder, for the layout-manager and
     * view-model providers.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel employeesViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                    DaggerAppComponent.this.appModule));
      }

      /**
       * The values are copied once at construction. Later changes to the builder do not reach this
       * subcomponent.
       */
      private void initialize(UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(
                usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, employeesViewModel());
        return instance;
      }
}

    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    /**
     * The module is optional and the fragment is mandatory. This builder can therefore be used
     * with only seedInstance.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        // With no module set, a fresh OptionMenuModule from its no-argument constructor is used.
        // This check runs before the constructor below copies the field, so the subcomponent never
        // sees a null module.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new call into the module on every invocation, with no caching here. Each injected
       * fragment receives its own view model.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      /**
       * The builder's build() fills optionMenuModule before this runs, so the copied value is
       * non-null.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);
      }

      /**
       * Only the view model is injected into the fragment.
       */
      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogSubcomponent build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);
      }
}
}

  // seedInstance must be called with a non-null activity before build(). A null argument fails in
  // Preconditions.checkNotNull with a NullPointerException. Skipping seedInstance makes build()
  // throw IllegalStateException.
  private final class FeelingDetailActivitySubcomponentBuilder
      extends FeelingDetailActivitySubcomponent.Builder {
    private FeelingDetailActivity feelingDetailActivity;

    @Override
    public FeelingDetailActivitySubcomponent build() {
      if (feelingDetailActivity == null) {
        throw new IllegalStateException(
            FeelingDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new FeelingDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeelingDetailActivity instance) {
      this.feelingDetailActivity = Preconditions.checkNotNull(instance);
    }
}

  // Same contract as the other activity builders: a non-null activity via seedInstance is required
  // before build().
  private final class BaseDetailActivitySubcomponentBuilder
      extends BaseDetailActivitySubcomponent.Builder {
    private BaseDetailActivity baseDetailActivity;

    @Override
    public BaseDetailActivitySubcomponent build() {
      if (baseDetailActivity == null) {
        throw new IllegalStateException(
            BaseDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseDetailActivity instance) {
      this.baseDetailActivity = Preconditions.checkNotNull(instance);
    }
}

  // Serves fragment injection inside BaseDetailActivity, for OptionMenuBSDFragment and UsersDialog
  // only.
  private final class BaseDetailActivitySubcomponentImpl
      implements BaseDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private BaseDetailActivitySubcomponentImpl(BaseDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. A fragment whose class is not a key finds no factory in
     * this activity's injector. The capacity 2 matches the two entries; add to both when adding a
     * fragment type. The provider fields are read when this runs, so it must not run before
     * initialize.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectors() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new injector, and a new map through fragmentInjectors(), on every call. Nothing is
     * kept between calls.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectors(), Collections.emptyMap());
    }

    /**
     * Each get() returns a new builder. Every fragment injection therefore gets its own
     * subcomponent, module and seeded instance, and no state is shared between fragments.
     */
    private void initialize(final BaseDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogSubcomponent.Builder get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(BaseDetailActivity arg0) {
      injectBaseDetailActivity(arg0);
    }

    /**
     * Only the Android injector is set on this activity. It has no view model here.
     */
    private BaseDetailActivity injectBaseDetailActivity(BaseDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      /**
       * Same rule as the other option-menu builder: the module defaults to a new instance, and the
       * fragment must have been seeded.
       */
      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Uses the shared DataManager provider and the app-level scheduler factory. The module
       * instance is local to this subcomponent.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * A missing module is replaced by new UsersDialogModule(). A missing dialog throws
       * IllegalStateException before any impl is created.
       */
      @Override
      public UsersDialogSubcomponent build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Keeps the seeded dialog because the layout manager is built from it. For UsersDialog,
     * seedInstance must receive the same dialog that is later injected.
     */
    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The dialog is passed to the module each time. Every call yields a new LinearLayoutManager,
       * and nothing here reuses one.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      /**
       * Both fields come from the builder after its checks. The dialog is non-null and the module
       * is either the one supplied or a default.
       */
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);
      }

      /**
       * Sets adapter, layout manager and view model in that order. Each value is created fresh for
       * this injection.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(
                usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}
}

  // Serves LabelFeedV2Activity. It supplies its view model and an injector for three fragment
  // types: OptionMenuBSDFragment, UsersDialog and DownloadMediaBSDFragment.
  /**
   * Subcomponent for the label feed screen. It nests its own option menu and users dialog classes,
   * separate from the classes of the same names under the group detail screen.
   */
  private final class LabelFeedV2ActivitySubcomponentImpl
      implements LabelFeedV2ActivitySubcomponent {
    private LabelFeedModule labelFeedModule;

    /**
     * Holds a provider of builders rather than a single builder, so each request can start a new
     * subcomponent.
     */
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaBSDFragmentSubcomponent.Builder>
        downloadMediaBSDFragmentSubcomponentBuilderProvider;

    private LabelFeedV2ActivitySubcomponentImpl(LabelFeedV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Uses labelFeedModule as copied in initialize. Calling this before the constructor finishes
     * would pass a null module.
     */
    private LabelFeedViewModel labelFeedViewModel() {
      return LabelFeedModule_ProvideLabelFeedViewModel$app_lifeReleaseFactory.proxyProvideLabelFeedViewModel$app_lifeRelease(
          labelFeedModule,
          DaggerAppComponent.this.dataManagerProvider.get(),
          AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    /**
     * Three entries match newMapBuilder(3). DownloadMediaBSDFragment can be injected inside this
     * activity but not inside BaseDetailActivity, whose map lacks it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectors() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .put(DownloadMediaBSDFragment.class, (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectors(), Collections.emptyMap());
    }

    /**
     * The module is copied first, then the three builder providers are assigned. All must be set
     * before inject, because fragmentInjectors() reads these fields at call time.
     */
    private void initialize(final LabelFeedV2ActivitySubcomponentBuilder builder) {
      this.labelFeedModule = builder.labelFeedModule;
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogSubcomponent.Builder get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
      this.downloadMediaBSDFragmentSubcomponentBuilderProvider =
          new Provider<DownloadMediaBSDFragmentSubcomponent.Builder>() {
            @Override
            public DownloadMediaBSDFragmentSubcomponent.Builder get() {
              return new DownloadMediaBSDFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(LabelFeedV2Activity arg0) {
      injectLabelFeedV2Activity(arg0);
    }

    /**
     * The view model is injected before the fragment injector. Both are new objects for this
     * activity instance.
     */
    private LabelFeedV2Activity injectLabelFeedV2Activity(LabelFeedV2Activity instance) {
      LabelFeedV2Activity_MembersInjector.injectViewModel(instance, labelFeedViewModel());
      LabelFeedV2Activity_MembersInjector.injectFragmentInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    /**
     * Built per fragment. Its module comes from the builder, which defaults it when unset.
     */
    private final class DownloadMediaBSDFragmentSubcomponentImpl
        implements DownloadMediaBSDFragmentSubcomponent {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragmentSubcomponentImpl(
          DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new DownloadMediaViewModel each call, from the shared DataManager provider and
       * the app scheduler factory.
       */
      private DownloadMediaViewModel downloadMediaViewModel() {
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel$app_lifeRelease(
            downloadMediaModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        this.downloadMediaModule = builder.downloadMediaModule;
      }

      @Override
      public void inject(DownloadMediaBSDFragment arg0) {
        injectDownloadMediaBSDFragment(arg0);
      }

      private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(
          DownloadMediaBSDFragment instance) {
        DownloadMediaBSDFragment_MembersInjector.injectViewModel(
            instance, downloadMediaViewModel());
        return instance;
      }
}

    private final class DownloadMediaBSDFragmentSubcomponentBuilder
        extends DownloadMediaBSDFragmentSubcomponent.Builder {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragment downloadMediaBSDFragment;

      /**
       * The module is optional and defaults to new DownloadMediaModule(). The fragment must be
       * seeded or build() throws IllegalStateException.
       */
      @Override
      public DownloadMediaBSDFragmentSubcomponent build() {
        if (downloadMediaModule == null) {
          this.downloadMediaModule = new DownloadMediaModule();
        }
        if (downloadMediaBSDFragment == null) {
          throw new IllegalStateException(
              DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadMediaBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadMediaBSDFragment instance) {
        this.downloadMediaBSDFragment = Preconditions.checkNotNull(instance);
      }
}

    private final class UsersDialogSubcomponentImpl
        implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        // Delegates so that the untyped AndroidInjector entry point and the typed one run the same
        // default-module and seed checks.
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        // A module the caller did not supply is created with its no-argument constructor, so
        // building never needs a module to be set explicitly.
        if(this.usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // seedInstance must be called before build. Otherwise this throws IllegalStateException
        // naming the type that was not seeded.
        if(this.usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog dialog) {
        // Null is rejected at seeding time rather than later during build.
        this.usersDialog = Preconditions.checkNotNull(dialog);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent buildSubcomponent() {
        if(this.optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if(this.optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment fragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(fragment);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OptionMenuViewModel createViewModel() {
        // Creates a new view model on every inject call. DataManager comes from the component-wide
        // provider, and the scheduler provider is requested from appModule on each call. Whether
        // that scheduler provider is shared depends on AppModule's provide method, not on this
        // component.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        // The builder has already replaced a missing module with a default one, so this field is
        // never null after construction.
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }
}
}

  private final class LabelFeedV2ActivitySubcomponentBuilder extends ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent.Builder {
    private LabelFeedModule labelFeedModule;

    private LabelFeedV2Activity labelFeedV2Activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * The label feed module defaults if not set, and the seeded activity is required before the
     * subcomponent is built.
     */
    public ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent buildSubcomponent() {
      if(this.labelFeedModule == null) {
        this.labelFeedModule = new LabelFeedModule();
      }
      if(this.labelFeedV2Activity == null) {
        throw new IllegalStateException(LabelFeedV2Activity.class.getCanonicalName() + " must be set");
      }
      return new LabelFeedV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LabelFeedV2Activity activity) {
      this.labelFeedV2Activity = Preconditions.checkNotNull(activity);
    }
}

  /**
   * Subcomponent for one group detail activity. It owns the three fragment builder providers that
   * back its fragment injector map.
   */
  private final class GroupDetailV2ActivitySubcomponentImpl implements ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease.GroupDetailV2ActivitySubcomponent {
    private GroupDetailModule groupDetailModule;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder> downloadMediaBSDFragmentSubcomponentBuilderProvider;

    private GroupDetailV2ActivitySubcomponentImpl(
        GroupDetailV2ActivitySubcomponentBuilder builder) {
      // This has to run before any inject call, because the fragment map reads the provider fields
      // that initialize sets. If they were unset, the map values would be null.
      initialize(builder);
    }

    private GroupDetailViewModel createViewModel() {
      return GroupDetailModule_ProvideGroupDetailViewModel$app_lifeReleaseFactory.proxyProvideGroupDetailViewModel$app_lifeRelease(groupDetailModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> createFragmentInjectorMap() {
      // Keyed by each fragment's class. The dispatching injector finds a fragment's builder by its
      // exact class here, so only OptionMenuBSDFragment, UsersDialog and DownloadMediaBSDFragment
      // can be injected through this activity. The raw Provider casts are needed because a
      // provider of one specific subcomponent builder does not match the wildcard factory type
      // under Java generics. The capacity of 3 matches the three entries.
      return  MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).put(DownloadMediaBSDFragment.class, (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      // Builds a new dispatching injector and a new map each time the activity is injected.
      // Nothing here caches them.
      return DispatchingAndroidInjector_Factory.newInstance((Map) createFragmentInjectorMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupDetailV2ActivitySubcomponentBuilder builder) {
      this.groupDetailModule = builder.groupDetailModule;
      // The three providers are built once per activity subcomponent and live as long as it does.
      // Every fragment injector map built later points at these same provider objects.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          // Each lookup returns a fresh builder, so every fragment instance gets its own
          // subcomponent. No seeded fragment or module carries over from one fragment to the next.
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
      this.downloadMediaBSDFragmentSubcomponentBuilderProvider = new Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>() {
        @Override
        public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder get() {
          return new DownloadMediaBSDFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GroupDetailV2Activity activity) {
      injectGroupDetailV2Activity(activity);
    }

    private GroupDetailV2Activity injectGroupDetailV2Activity(GroupDetailV2Activity instance) {
      // Sets a fresh view model and a fresh fragment injector on every injection, so nothing is
      // reused across activity instances.
      GroupDetailV2Activity_MembersInjector.injectViewModel(instance, createViewModel());
      GroupDetailV2Activity_MembersInjector.injectFragmentInjector(instance, createFragmentInjector());
      return instance;
    }

    /**
     * Nested inside the group detail subcomponent, so its impl reads that subcomponent's scope
     * along with the outer dataManagerProvider and appModule. The label feed subcomponent has its
     * own class of the same name.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent buildSubcomponent() {
        if(this.optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if(this.optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment fragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(fragment);
      }
}

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OptionMenuViewModel createViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }
}

    /**
     * Like the option menu builder, this is scoped to the group detail subcomponent. The users
     * dialog classes under the label feed subcomponent are separate types.
     */
    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        if(this.usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if(this.usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog dialog) {
        this.usersDialog = Preconditions.checkNotNull(dialog);
      }
}

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LinearLayoutManager createLinearLayoutManager() {
        // The dialog seeded into the builder is passed to the layout manager provider. That is why
        // this subcomponent keeps its seeded instance, while the option menu and download media
        // subcomponents do not keep theirs.
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel createUsersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        // This is non-null here: seedInstance rejects null, and buildSubcomponent refuses to build
        // until seedInstance has been called.
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog dialog) {
        injectUsersDialog(dialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // The adapter, layout manager and view model are each created anew for every dialog
        // injected. None of them is shared between dialogs.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, createLinearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, createUsersDialogViewModel());
        return instance;
      }
}

    private final class DownloadMediaBSDFragmentSubcomponentBuilder extends DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragment downloadMediaBSDFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      /**
       * Same contract as the other builders: the module defaults if not set, and the seeded
       * fragment is required.
       */
      public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent buildSubcomponent() {
        if(this.downloadMediaModule == null) {
          this.downloadMediaModule = new DownloadMediaModule();
        }
        if(this.downloadMediaBSDFragment == null) {
          throw new IllegalStateException(DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadMediaBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadMediaBSDFragment fragment) {
        this.downloadMediaBSDFragment = Preconditions.checkNotNull(fragment);
      }
}

    private final class DownloadMediaBSDFragmentSubcomponentImpl implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragmentSubcomponentImpl(DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private DownloadMediaViewModel createViewModel() {
        // Produces a new DownloadMediaViewModel per injected fragment, using the shared
        // DataManager provider and appModule's scheduler provider.
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel$app_lifeRelease(downloadMediaModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        this.downloadMediaModule = builder.downloadMediaModule;
      }

      @Override
      public void inject(DownloadMediaBSDFragment fragment) {
        injectDownloadMediaBSDFragment(fragment);
      }

      private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(DownloadMediaBSDFragment instance) {
        DownloadMediaBSDFragment_MembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }
}
}

  private final class GroupDetailV2ActivitySubcomponentBuilder extends ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease.GroupDetailV2ActivitySubcomponent.Builder {
    private GroupDetailModule groupDetailModule;

    private GroupDetailV2Activity groupDetailV2Activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    /**
     * The group detail module defaults if not supplied, and the seeded activity is required before
     * the subcomponent is built.
     */
    public ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease.GroupDetailV2ActivitySubcomponent buildSubcomponent() {
      if(this.groupDetailModule == null) {
        this.groupDetailModule = new GroupDetailModule();
      }
      if(this.groupDetailV2Activity == null) {
        throw new IllegalStateException(GroupDetailV2Activity.class.getCanonicalName() + " must be set");
      }
      return new GroupDetailV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupDetailV2Activity activity) {
      // Null activities are rejected here, so a successful build always has an activity to inject.
      this.groupDetailV2Activity = Preconditions.checkNotNull(activity);
    }
}

  /**
   * Subcomponent for the general feed activity. It has the same three fragment builder providers
   * as the group detail screen, held in its own fields.
   */
  /**
   * Subcomponent for one GeneralFeedV2Activity injection. Fragment builders obtained here create
   * fragment subcomponents nested inside this one, so those fragments share this activity's parent
   * graph.
   */
  private final class GeneralFeedV2ActivitySubcomponentImpl implements ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease.GeneralFeedV2ActivitySubcomponent {
    private GeneralFeedModule generalFeedModule;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder> downloadMediaBSDFragmentSubcomponentBuilderProvider;

    private GeneralFeedV2ActivitySubcomponentImpl(
        GeneralFeedV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a new GeneralFeedViewModel per call from the general feed module, the shared
     * DataManager provider and appModule's scheduler provider.
     */
    private GeneralFeedViewModel createViewModel() {
      return GeneralFeedModule_ProvideGeneralFeedViewModel$app_lifeReleaseFactory.proxyProvideGeneralFeedViewModel$app_lifeRelease(generalFeedModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> createFragmentInjectorMap() {
      // Holds the same three fragment bindings as the group detail screen, but in a separate map.
      // A fragment type is injectable from this activity only if it is listed here, whatever the
      // other screen binds.
      return  MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).put(DownloadMediaBSDFragment.class, (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) createFragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * Each provider below returns a brand-new builder on every get(). Two fragments of the same
     * type therefore never share a builder, a seeded instance or a module object.
     */
    private void initialize(final GeneralFeedV2ActivitySubcomponentBuilder builder) {
      this.generalFeedModule = builder.generalFeedModule;
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
      this.downloadMediaBSDFragmentSubcomponentBuilderProvider =
          new Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>() {
            @Override
            public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder
                get() {
              return new DownloadMediaBSDFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(GeneralFeedV2Activity activity) {
      injectGeneralFeedV2Activity(activity);
    }

    /**
     * Both members are set before this returns. Code in the activity that reads them must run
     * after inject().
     */
    private GeneralFeedV2Activity injectGeneralFeedV2Activity(GeneralFeedV2Activity instance) {
      GeneralFeedV2Activity_MembersInjector.injectViewModel(
          instance, createViewModel());
      GeneralFeedV2Activity_MembersInjector.injectFragmentInjector(
          instance, createFragmentInjector());
      return instance;
    }

    /**
     * Subcomponent for one OptionMenuBSDFragment. It keeps only the module; the seeded fragment is
     * checked by the builder but not needed by any provider here.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Nothing is cached. Each call asks the module for a view model, takes the current
       * DataManager from the root provider and asks AppModule for a scheduler provider again.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(
            instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * Collects the seed and optional module for one OptionMenuBSDFragment subcomponent. Each
     * instance is meant for a single build.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        // The module is optional. When none was supplied, a default OptionMenuModule is created
        // here, so every built subcomponent has a non-null module.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        // The fragment must be seeded before build(). Without it this fails fast with
        // IllegalStateException naming the fragment class.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment fragment) {
          // A null fragment is rejected here, at seeding time, rather than later in build().
          this.optionMenuBSDFragment = Preconditions.<OptionMenuBSDFragment>checkNotNull(fragment);
      }
}

    /**
     * Subcomponent for one UsersDialog. Unlike the other fragment subcomponents it keeps the
     * seeded dialog, because the layout manager provider takes the dialog as an argument.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Called once per injection, so each injected dialog gets its own LinearLayoutManager. A
       * layout manager belongs to a single RecyclerView.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(
            usersDialogModule, usersDialog);
      }

      /**
       * A new view model is requested from the module on each call; nothing is held between
       * injections.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(
            usersDialogModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog dialog) {
        injectUsersDialog(dialog);
      }

      /**
       * Adapter, layout manager and view model are each obtained fresh for this one dialog
       * instance.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    /**
     * Builder for the UsersDialog subcomponent. The dialog passed to seedInstance is handed on to
     * the subcomponent and reused by linearLayoutManager().
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
        // With no module supplied, a default UsersDialogModule is used.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        // build() refuses to proceed without a seeded dialog. The layout manager provider would
        // otherwise receive null.
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog dialog) {
          this.usersDialog = Preconditions.<UsersDialog>checkNotNull(dialog);
      }
}

    /**
     * Subcomponent for one DownloadMediaBSDFragment. Only the module is retained; the view model
     * is rebuilt per injection from the root DataManager and AppModule.
     */
    private final class DownloadMediaBSDFragmentSubcomponentImpl
        implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragmentSubcomponentImpl(DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same pattern as the other view models: module, current DataManager, and a scheduler
       * provider from AppModule, requested anew each call.
       */
      private DownloadMediaViewModel downloadMediaViewModel() {
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel$app_lifeRelease(
            downloadMediaModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        this.downloadMediaModule = builder.downloadMediaModule;
      }

      @Override
      public void inject(DownloadMediaBSDFragment fragment) {
        injectDownloadMediaBSDFragment(fragment);
      }

      private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(DownloadMediaBSDFragment instance) {
        DownloadMediaBSDFragment_MembersInjector.injectViewModel(
            instance, downloadMediaViewModel());
        return instance;
      }
}

    /**
     * Builder for the DownloadMediaBSDFragment subcomponent. The module defaults when absent, and
     * the fragment seed is mandatory.
     */
    private final class DownloadMediaBSDFragmentSubcomponentBuilder
        extends DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragment downloadMediaBSDFragment;

      @Override
      public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent build() {
        // The default module is created lazily, only when the caller supplied none.
        if (downloadMediaModule == null) {
          this.downloadMediaModule = new DownloadMediaModule();}
        if (downloadMediaBSDFragment == null) {
          throw new IllegalStateException(DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");}
        return new DownloadMediaBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadMediaBSDFragment fragment) {
          this.downloadMediaBSDFragment = Preconditions.<DownloadMediaBSDFragment>checkNotNull(fragment);
      }
}
}

  /**
   * Builder for the GeneralFeedV2Activity subcomponent. The activity seed is required and the
   * GeneralFeedModule falls back to a default.
   */
  private final class GeneralFeedV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease.GeneralFeedV2ActivitySubcomponent.Builder {
    private GeneralFeedModule generalFeedModule;

    private GeneralFeedV2Activity generalFeedV2Activity;

    @Override
    public ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease.GeneralFeedV2ActivitySubcomponent build() {
      // A missing module is not an error; a fresh GeneralFeedModule is used instead.
      if (generalFeedModule == null) {
        this.generalFeedModule = new GeneralFeedModule();}
      // The activity seed is the only mandatory input. build() throws IllegalStateException naming
      // the class if it was never set.
      if (generalFeedV2Activity == null) {
        throw new IllegalStateException(GeneralFeedV2Activity.class.getCanonicalName() + " must be set");}
      return new GeneralFeedV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeneralFeedV2Activity activity) {
        this.generalFeedV2Activity = Preconditions.<GeneralFeedV2Activity>checkNotNull(activity);
    }
}

  /**
   * Subcomponent for one FileDetailV2Activity injection. It has its own copies of the option-menu
   * and users-dialog subcomponent classes, so fragments injected through this activity hang off
   * this subcomponent.
   */
  private final class FileDetailV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent {
    private FileDetailModule fileDetailModule;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>
        usersDialogSubcomponentBuilderProvider;

    private FileDetailV2ActivitySubcomponentImpl(FileDetailV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Requested per call and not cached; each injection of the activity gets a new view model.
     */
    private FileDetailViewModel fileDetailViewModel() {
      return FileDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory.proxyProvideThoughtDetailViewModel$app_lifeRelease(
          fileDetailModule,
          DaggerAppComponent.this.dataManagerProvider.get(),
          AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
              DaggerAppComponent.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FileDetailV2ActivitySubcomponentBuilder builder) {
      // The builder providers are assigned before the module. createInjectorFactoryMap() reads
      // these fields, so they must be non-null before any injection runs.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
      this.fileDetailModule = builder.fileDetailModule;
    }

    @Override
    public void inject(FileDetailV2Activity activity) {
      injectFileDetailV2Activity(activity);
    }

    /**
     * A new dispatcher is built on every activity injection. It only knows the fragment types
     * present in the map below.
     */
    private DispatchingAndroidInjector<Fragment> createDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
          (Map) createInjectorFactoryMap(), Collections.emptyMap());}

    /**
     * Keys are exact fragment classes. Only OptionMenuBSDFragment and UsersDialog can be injected
     * through this activity's fragment injector; the initial capacity 2 matches those two entries.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        createInjectorFactoryMap() {
      // The raw Class and Provider casts are needed because a builder provider's declared type
      // does not match the wildcard value type Provider<AndroidInjector.Factory<? extends
      // Fragment>>.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(
              (Class) OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put((Class) UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Base-class members are set first, then the subclass's own view model and multiple-files
     * adapter. Each adapter is a separate module call, so none are shared between activity
     * instances.
     */
    private FileDetailV2Activity injectFileDetailV2Activity(FileDetailV2Activity instance) {
      // The fragment injector goes in before the adapters. Fragments attached later through this
      // activity look up their subcomponent builder via this dispatcher.
      BaseDetailV2Activity_MembersInjector.setFragmentInjector(
          instance, createDispatchingAndroidInjector());
      BaseDetailV2Activity_MembersInjector.setCommentAdapter(
          instance, FileDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory.proxyProvideCommentAdapter$app_lifeRelease(
              fileDetailModule));
      BaseDetailV2Activity_MembersInjector.setUserMentionAdapter(
          instance,
          FileDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
              .proxyProvideUserMentionAdapter$app_lifeRelease(fileDetailModule));
      BaseDetailV2Activity_MembersInjector.setHashtagMentionAdapter(
          instance,
          FileDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
              .proxyProvideHashtagMentionAdapter$app_lifeRelease(fileDetailModule));
      FileDetailV2Activity_MembersInjector.injectViewModel(instance, fileDetailViewModel());
      FileDetailV2Activity_MembersInjector.injectMultipleFilesAdapter(
          instance,
          FileDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory
              .proxyProvideMultipleFilesAdapter$app_lifeRelease(fileDetailModule));
      return instance;
    }

    /**
     * Option-menu subcomponent scoped under the file-detail activity. Its view model is built
     * fresh per fragment from the root DataManager and AppModule.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment fragment) {
        injectOptionMenuBSDFragment(fragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
}

    /**
     * One-shot builder for the option-menu fragment under this activity. The module defaults when
     * absent, and the fragment seed is mandatory.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment fragment) {
          this.optionMenuBSDFragment = Preconditions.<OptionMenuBSDFragment>checkNotNull(fragment);
      }
}

    /**
     * Users-dialog subcomponent under the file-detail activity. It keeps the seeded dialog because
     * the layout manager provider needs it.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * One layout manager per injected dialog; it is never shared across dialogs.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);}

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                    .proxyProvideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog dialog) {
        injectUsersDialog(dialog);}

      /**
       * All three members are assigned before returning, each obtained anew for this dialog.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
}

    /**
     * Builder for the users-dialog subcomponent under this activity. The dialog seed is required,
     * and the module is created if none was given.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        // Without a seeded dialog, build() stops with IllegalStateException rather than passing
        // null on to the layout manager provider.
        if (usersDialog == null) {
          throw new IllegalStateException(
              UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog dialog) {
          this.usersDialog = Preconditions.<UsersDialog>checkNotNull(dialog);
      }
}
}

  /**
   * Holds the module and seeded activity for one FileDetailV2Activity subcomponent. The
   * subcomponent constructor reads fileDetailModule from this builder.
   */
    /**
     * Builder for the file-detail activity subcomponent. Only its build() and seedInstance() are
     * shown, and the seeded activity is checked only for presence.
     */
  private final class FileDetailV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent.Builder {
    private FileDetailModule fileDetailModule;

    private FileDetailV2Activity fileDetailV2Activity;

        @Override
        public ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent build() {
            // An unset module is not an error: a default FileDetailModule is created, so callers
            // only have to seed the activity.
            if (fileDetailModule == null) {
                fileDetailModule = new FileDetailModule();
            }
            // The seeded activity is mandatory. Calling build() before seedInstance() fails here,
            // with the class's canonical name in the message.
            if (fileDetailV2Activity == null) {
                throw new IllegalStateException(
                        FileDetailV2Activity.class.getCanonicalName() + " must be set");
            }
            return new FileDetailV2ActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FileDetailV2Activity activity) {
            // Rejects null at seeding time, so a null activity raises NullPointerException here
            // instead of reaching build().
            this.fileDetailV2Activity = Preconditions.checkNotNull(activity);
        }
}

    /**
     * Subcomponent for MultipleContentDetailActivity. It owns the builders for the three fragment
     * subcomponents this activity can inject: option menu, users dialog and download media.
     */
    private final class MultipleContentDetailActivitySubcomponentImpl
            implements ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent {
        private MultipleContentDetailModule multipleContentDetailModule;
        private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
                optionMenuBSDFragmentSubcomponentBuilderProvider;
        private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>
                usersDialogSubcomponentBuilderProvider;
        private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>
                downloadMediaBSDFragmentSubcomponentBuilderProvider;

        private MultipleContentDetailActivitySubcomponentImpl(
                MultipleContentDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its subcomponent builder.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The size hint 3 is the number of put() calls below, so keep them in step when a
            // fragment is added. The raw Provider casts are needed because Provider<...Builder> is
            // not assignable to Provider<AndroidInjector.Factory<? extends Fragment>> under Java's
            // invariant generics. A fragment class missing from this map gets no factory from this
            // activity's dispatching injector, and dagger.android then throws
            // IllegalArgumentException.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(3)
                    .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
                    .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
                    .put(DownloadMediaBSDFragment.class, (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Builds a new map and a new injector on every call. It is called once per activity
         * injection, so each activity instance gets its own dispatcher.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Asks the module for a view model, using the app-wide DataManager and a scheduler
         * provider from AppModule. Nothing is cached here, so each call repeats both lookups.
         */
        private MultipleContentDetailViewModel getMultipleContentDetailViewModel() {
            return MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory
                    .proxyProvideThoughtDetailViewModel$app_lifeRelease(
                            multipleContentDetailModule,
                            DaggerAppComponent.this.dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                    DaggerAppComponent.this.appModule));
        }

        private void initialize(final MultipleContentDetailActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every fragment injection starts from empty
            // builder state. A builder is never shared between two fragments.
            this.optionMenuBSDFragmentSubcomponentBuilderProvider =
                    new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
                        @Override
                        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
                            return new OptionMenuBSDFragmentSubcomponentBuilder();
                        }
                    };
            this.usersDialogSubcomponentBuilderProvider =
                    new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
                        @Override
                        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
                            // Resolves to the UsersDialogSubcomponentBuilder nested in this class,
                            // so the dialog subcomponent is an inner object of this activity's
                            // subcomponent.
                            return new UsersDialogSubcomponentBuilder();
                        }
                    };
            this.downloadMediaBSDFragmentSubcomponentBuilderProvider =
                    new Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>() {
                        @Override
                        public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder get() {
                            return new DownloadMediaBSDFragmentSubcomponentBuilder();
                        }
                    };
            // build() in the builder always fills in a default module before this object is
            // constructed, so this is non-null when reached through build().
            this.multipleContentDetailModule = builder.multipleContentDetailModule;
        }

        @Override
        public void inject(MultipleContentDetailActivity activity) {
            injectMultipleContentDetailActivity(activity);
        }

        /**
         * Base-class fields are set first: the fragment injector, then the comment, user-mention
         * and hashtag-mention adapters. The fields declared on MultipleContentDetailActivity come
         * last. Each adapter comes from a separate module call on the same module instance.
         */
        private MultipleContentDetailActivity injectMultipleContentDetailActivity(
                MultipleContentDetailActivity activity) {
            BaseDetailV2Activity_MembersInjector.setFragmentInjector(
                    activity, getDispatchingAndroidInjectorOfFragment());
            BaseDetailV2Activity_MembersInjector.setCommentAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory
                            .proxyProvideCommentAdapter$app_lifeRelease(multipleContentDetailModule));
            BaseDetailV2Activity_MembersInjector.setUserMentionAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
                            .proxyProvideUserMentionAdapter$app_lifeRelease(multipleContentDetailModule));
            BaseDetailV2Activity_MembersInjector.setHashtagMentionAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
                            .proxyProvideHashtagMentionAdapter$app_lifeRelease(multipleContentDetailModule));
            MultipleContentDetailActivity_MembersInjector.injectViewModel(
                    activity, getMultipleContentDetailViewModel());
            MultipleContentDetailActivity_MembersInjector.injectMultipleFilesAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory
                            .proxyProvideMultipleFilesAdapter$app_lifeRelease(multipleContentDetailModule));
            return activity;
        }

        /**
         * Subcomponent for DownloadMediaBSDFragment. It keeps only the module; the seeded fragment
         * is not stored because nothing provided here depends on it.
         */
        private final class DownloadMediaBSDFragmentSubcomponentImpl
                implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent {
            private DownloadMediaModule downloadMediaModule;

            private DownloadMediaBSDFragmentSubcomponentImpl(
                    DownloadMediaBSDFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private DownloadMediaViewModel getDownloadMediaViewModel() {
                return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel$app_lifeRelease(
                        downloadMediaModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
                this.downloadMediaModule = builder.downloadMediaModule;
            }

            @Override
            public void inject(DownloadMediaBSDFragment fragment) {
                injectDownloadMediaBSDFragment(fragment);
            }

            private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(
                    DownloadMediaBSDFragment fragment) {
                DownloadMediaBSDFragment_MembersInjector.injectViewModel(
                        fragment, getDownloadMediaViewModel());
                return fragment;
            }
}

        /**
         * Same rules as the activity builders: the module defaults to a new instance, and the
         * fragment must be seeded and non-null before build().
         */
        private final class DownloadMediaBSDFragmentSubcomponentBuilder
                extends DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder {
            private DownloadMediaModule downloadMediaModule;
            private DownloadMediaBSDFragment downloadMediaBSDFragment;

            @Override
            public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent build() {
                if (downloadMediaModule == null) {
                    downloadMediaModule = new DownloadMediaModule();
                }
                // Fails with the fragment's canonical name when build() runs before
                // seedInstance().
                if (downloadMediaBSDFragment == null) {
                    throw new IllegalStateException(
                            DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");
                }
                return new DownloadMediaBSDFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DownloadMediaBSDFragment fragment) {
                this.downloadMediaBSDFragment = Preconditions.checkNotNull(fragment);
            }
}

        /**
         * Unlike the option-menu and download-media subcomponents, this one keeps the seeded
         * dialog, because the LinearLayoutManager provision takes the dialog as an argument.
         */
        private final class UsersDialogSubcomponentImpl
                implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
            private UsersDialogModule usersDialogModule;
            private UsersDialog usersDialog;

            private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * The dialog passed to the module is non-null here, because build() refuses to
             * construct this subcomponent without a seeded dialog.
             */
            private LinearLayoutManager getLinearLayoutManager() {
                return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                        .provideLinearLayoutManager(usersDialogModule, usersDialog);
            }

            private UsersDialogViewModel getUsersDialogViewModel() {
                return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
                        .provideEmployeesDialogViewModel(
                                usersDialogModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule));
            }

            private void initialize(final UsersDialogSubcomponentBuilder builder) {
                this.usersDialogModule = builder.usersDialogModule;
                this.usersDialog = builder.usersDialog;
            }

            @Override
            public void inject(UsersDialog dialog) {
                injectUsersDialog(dialog);
            }

            /**
             * Injects the list adapter, the layout manager and the view model in that order, each
             * obtained anew on this call.
             */
            private UsersDialog injectUsersDialog(UsersDialog dialog) {
                UsersDialog_MembersInjector.setAdapter(
                        dialog,
                        UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                                .provideListUserAdapter(usersDialogModule));
                UsersDialog_MembersInjector.setLayoutManager(dialog, getLinearLayoutManager());
                UsersDialog_MembersInjector.setViewModel(dialog, getUsersDialogViewModel());
                return dialog;
            }
}

        /**
         * Builder for the dialog subcomponent. The dialog it holds is handed on to the
         * subcomponent, which needs it for the layout manager.
         */
        private final class UsersDialogSubcomponentBuilder
                extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
            private UsersDialogModule usersDialogModule;
            private UsersDialog usersDialog;

            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
                if (usersDialogModule == null) {
                    usersDialogModule = new UsersDialogModule();
                }
                // The dialog is required. Without it the layout-manager provision would receive
                // null, so build() stops here instead.
                if (usersDialog == null) {
                    throw new IllegalStateException(
                            UsersDialog.class.getCanonicalName() + " must be set");
                }
                return new UsersDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UsersDialog dialog) {
                this.usersDialog = Preconditions.checkNotNull(dialog);
            }
}

        /**
         * Subcomponent for OptionMenuBSDFragment. It keeps only the module and injects only the
         * view model.
         */
        private final class OptionMenuBSDFragmentSubcomponentImpl
                implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
            private OptionMenuModule optionMenuModule;

            private OptionMenuBSDFragmentSubcomponentImpl(
                    OptionMenuBSDFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Same lookup pattern as the other view models: the DataManager and the scheduler
             * provider are fetched again on each call.
             */
            private OptionMenuViewModel getOptionMenuViewModel() {
                return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
                        optionMenuModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            private void initialize(final OptionMenuBSDFragmentSubcomponentBuilder builder) {
                this.optionMenuModule = builder.optionMenuModule;
            }

            @Override
            public void inject(OptionMenuBSDFragment fragment) {
                injectOptionMenuBSDFragment(fragment);
            }

            private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment fragment) {
                OptionMenuBSDFragment_MembersInjector.injectViewModel(fragment, getOptionMenuViewModel());
                return fragment;
            }
}

        /**
         * Builder for the option-menu fragment subcomponent. The fragment is required and
         * non-null, and the module defaults to a new instance.
         */
        private final class OptionMenuBSDFragmentSubcomponentBuilder
                extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
            private OptionMenuModule optionMenuModule;
            private OptionMenuBSDFragment optionMenuBSDFragment;

            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
                if (optionMenuModule == null) {
                    optionMenuModule = new OptionMenuModule();
                }
                if (optionMenuBSDFragment == null) {
                    throw new IllegalStateException(
                            OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
                }
                return new OptionMenuBSDFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OptionMenuBSDFragment fragment) {
                this.optionMenuBSDFragment = Preconditions.checkNotNull(fragment);
            }
}
}

    /**
     * Builder for the multiple-content activity subcomponent. The seeded activity is checked for
     * presence, but the subcomponent built from it reads only the module.
     */
    private final class MultipleContentDetailActivitySubcomponentBuilder
            extends ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent.Builder {
        private MultipleContentDetailModule multipleContentDetailModule;
        private MultipleContentDetailActivity multipleContentDetailActivity;

        @Override
        public ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent build() {
            // A missing module is replaced by a default instance, so the subcomponent's module
            // field is never null after build().
            if (multipleContentDetailModule == null) {
                multipleContentDetailModule = new MultipleContentDetailModule();
            }
            if (multipleContentDetailActivity == null) {
                throw new IllegalStateException(
                        MultipleContentDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new MultipleContentDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MultipleContentDetailActivity activity) {
            this.multipleContentDetailActivity = Preconditions.checkNotNull(activity);
        }
}

    /**
     * Subcomponent for ThoughtDetailV2Activity. Its fragment map registers only
     * OptionMenuBSDFragment and UsersDialog. In this component, DownloadMediaBSDFragment has a
     * factory only in the multiple-content subcomponent's map, so injecting that fragment through
     * this activity finds none.
     */
    /**
     * Subcomponent for the thought detail screen. Its nested dialog and option menu subcomponents
     * read both this class's fields and the root component's fields.
     */
    private final class ThoughtDetailV2ActivitySubcomponentImpl
            implements ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent {
        private ThoughtDetailModule thoughtDetailModule;
      /**
       * Source of option menu fragment builders. Each builder must be seeded with its fragment
       * before build(), or build() throws.
       */
        private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
                optionMenuBSDFragmentSubcomponentBuilderProvider;
        private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>
                usersDialogSubcomponentBuilderProvider;

        private ThoughtDetailV2ActivitySubcomponentImpl(ThoughtDetailV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its subcomponent builder.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Two entries, matching the size hint. The raw casts are needed for the same generics
            // reason as in the multiple-content map.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(2)
                    .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
                    .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        private ThoughtDetailViewModel getThoughtDetailViewModel() {
            return ThoughtDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory
                    .proxyProvideThoughtDetailViewModel$app_lifeRelease(
                            thoughtDetailModule,
                            DaggerAppComponent.this.dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                    DaggerAppComponent.this.appModule));
        }

        /**
         * The providers only create builders when get() is called, so assigning them before the
         * module has no effect on what they return.
         */
        private void initialize(final ThoughtDetailV2ActivitySubcomponentBuilder builder) {
            this.optionMenuBSDFragmentSubcomponentBuilderProvider =
                    new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
                        @Override
                        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
                            return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
                        }
                    };
            this.usersDialogSubcomponentBuilderProvider =
                    new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
                        @Override
                        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
                            return new UsersDialogSubcomponentBuilder();
                        }
                    };
            this.thoughtDetailModule = builder.thoughtDetailModule;
        }

        @Override
        public void inject(ThoughtDetailV2Activity activity) {
            injectThoughtDetailV2Activity(activity);
        }

        /**
         * Same field order as the multiple-content activity, except that ThoughtDetailV2Activity
         * receives no multiple-files adapter.
         */
        private ThoughtDetailV2Activity injectThoughtDetailV2Activity(ThoughtDetailV2Activity activity) {
            BaseDetailV2Activity_MembersInjector.setFragmentInjector(
                    activity, getDispatchingAndroidInjectorOfFragment());
            BaseDetailV2Activity_MembersInjector.setCommentAdapter(
                    activity,
                    ThoughtDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory
                            .proxyProvideCommentAdapter$app_lifeRelease(thoughtDetailModule));
            BaseDetailV2Activity_MembersInjector.setUserMentionAdapter(
                    activity,
                    ThoughtDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
                            .proxyProvideUserMentionAdapter$app_lifeRelease(thoughtDetailModule));
            BaseDetailV2Activity_MembersInjector.setHashtagMentionAdapter(
                    activity,
                    ThoughtDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
                            .proxyProvideHashtagMentionAdapter$app_lifeRelease(thoughtDetailModule));
            ThoughtDetailV2Activity_MembersInjector.injectViewModel(activity, getThoughtDetailViewModel());
            return activity;
        }

        /**
         * Dialog subcomponent for dialogs hosted by the thought-detail activity. It is a separate
         * class from the one nested in the multiple-content subcomponent, and it also keeps the
         * seeded dialog for the layout-manager provision.
         */
      /**
       * Subcomponent that fills one UsersDialog. It is built only through
       * UsersDialogSubcomponentBuilder.
       */
        private final class UsersDialogSubcomponentImpl
                implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
            private UsersDialogModule usersDialogModule;
            private UsersDialog usersDialog;

            private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Passes the stored dialog to the module, as in the multiple-content variant.
             */
            private LinearLayoutManager getLinearLayoutManager() {
                return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                        .provideLinearLayoutManager(usersDialogModule, usersDialog);
            }

            private UsersDialogViewModel getUsersDialogViewModel() {
                return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
                        .provideEmployeesDialogViewModel(
                                usersDialogModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule));
            }

            /**
             * Copies both the module and the dialog from the builder. The dialog is kept because
             * the layout manager is built from it.
             */
            private void initialize(final UsersDialogSubcomponentBuilder builder) {
                this.usersDialogModule = builder.usersDialogModule;
                this.usersDialog = builder.usersDialog;
            }

            @Override
            public void inject(UsersDialog dialog) {
                injectUsersDialog(dialog);
            }

        /**
         * Sets the adapter, layout manager and view model on the dialog, in that order, and
         * returns the same dialog it was given.
         */
        private UsersDialog injectUsersDialog(UsersDialog instance) {
          UsersDialog_MembersInjector.setAdapter(instance,
                  UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
          UsersDialog_MembersInjector.setLayoutManager(instance, getLinearLayoutManager());
          UsersDialog_MembersInjector.setViewModel(instance, getUsersDialogViewModel());
          return instance;
        }
}

      /**
       * Collects the dialog and an optional module before build(). The module defaults to a fresh
       * UsersDialogModule when none was given.
       */
      private final class UsersDialogSubcomponentBuilder


          extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
        private UsersDialogModule usersDialogModule;

        private UsersDialog usersDialog;

        /**
         * A missing module is replaced by a default instance, but the seeded dialog is mandatory.
         * Building without seedInstance throws IllegalStateException naming the dialog class.
         */
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
          if (usersDialogModule == null) {
            this.usersDialogModule = new UsersDialogModule();
          }
          if (usersDialog == null) {
            throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
          }
          return new UsersDialogSubcomponentImpl(this);
        }

        /**
         * Null is already rejected here by Preconditions.checkNotNull. The null check in build()
         * therefore fires only when seedInstance was never called.
         */
        @Override
        public void seedInstance(UsersDialog dialog) {
          this.usersDialog = Preconditions.checkNotNull(dialog);
        }
}

      /**
       * Same contract as the other builders: module optional, fragment required, null rejected at
       * seedInstance.
       */
      private final class _R_OptionMenuBSDFragmentSubcomponentBuilder


          extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
        private OptionMenuModule optionMenuModule;

        private OptionMenuBSDFragment optionMenuBSDFragment;

        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
          if (optionMenuModule == null) {
            this.optionMenuModule = new OptionMenuModule();
          }
          if (optionMenuBSDFragment == null) {
            throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
          }
          return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OptionMenuBSDFragment instance) {
          this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
        }
}

      /**
       * Fills one OptionMenuBSDFragment. It reads dataManagerProvider and appModule from the root
       * component, not from the thought detail subcomponent.
       */
      private final class _R_OptionMenuBSDFragmentSubcomponentImpl


          implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
        private OptionMenuModule optionMenuModule;

        private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Each call goes through the module's provide method with the current DataManager and a
         * scheduler provider taken from the root appModule. Nothing is held in this subcomponent
         * between calls.
         */
        private OptionMenuViewModel getOptionMenuViewModel() {
          return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(),
                  AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
        }

        /**
         * Only the module is carried over from the builder. The seeded fragment stays in the
         * builder and is not read again after build().
         */
        private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
          this.optionMenuModule = builder.optionMenuModule;
        }

        @Override
        public void inject(OptionMenuBSDFragment fragment) {
          injectOptionMenuBSDFragment(fragment);
        }

        /**
         * Returns the same fragment it was given, after its view model is set.
         */
        private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
          OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, getOptionMenuViewModel());
          return instance;
        }
}
}

    /**
     * Builder for the thought detail subcomponent. The activity must be seeded first; the module
     * falls back to a default ThoughtDetailModule.
     */
    private final class ThoughtDetailV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent.Builder {
      private ThoughtDetailModule thoughtDetailModule;

      private ThoughtDetailV2Activity thoughtDetailV2Activity;

      /**
       * Throws IllegalStateException naming the activity class if seedInstance was never called.
       */
      @Override
      public ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent build() {
        if (thoughtDetailModule == null) {
          this.thoughtDetailModule = new ThoughtDetailModule();
        }
        if (thoughtDetailV2Activity == null) {
          throw new IllegalStateException(ThoughtDetailV2Activity.class.getCanonicalName() + " must be set");
        }
        return new ThoughtDetailV2ActivitySubcomponentImpl(this);
      }

      /**
       * A null activity fails here through Preconditions.checkNotNull, before build() is reached.
       */
      @Override
      public void seedInstance(ThoughtDetailV2Activity instance) {
        this.thoughtDetailV2Activity = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Fills one CreatePollV2Activity. Its only own state is the poll module copied from the
     * builder.
     */
    private final class CreatePollV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent {
      private CreatePollActivityModule createPollActivityModule;

      private CreatePollV2ActivitySubcomponentImpl(CreatePollV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Combines the poll module, the current DataManager and a scheduler provider from the root
       * appModule on each call.
       */
      private CreatePollViewModel getCreatePollViewModel() {
        return CreatePollActivityModule_ProvideCreatePollViewModelFactory.proxyProvideCreatePollViewModel(createPollActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final CreatePollV2ActivitySubcomponentBuilder builder) {
        this.createPollActivityModule = builder.createPollActivityModule;
      }

      @Override
      public void inject(CreatePollV2Activity activity) {
        injectCreatePollV2Activity(activity);
      }

      /**
       * Returns the same activity after its view model is set.
       */
      private CreatePollV2Activity injectCreatePollV2Activity(CreatePollV2Activity instance) {
        CreatePollV2Activity_MembersInjector.injectViewModel(instance, getCreatePollViewModel());
        return instance;
      }
}

    private final class CreatePollV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent.Builder {
      private CreatePollActivityModule createPollActivityModule;

      private CreatePollV2Activity createPollV2Activity;

      /**
       * The module is optional and defaults to a new CreatePollActivityModule. The seeded activity
       * is required, or IllegalStateException is thrown.
       */
      @Override
      public ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent build() {
        if (createPollActivityModule == null) {
          this.createPollActivityModule = new CreatePollActivityModule();
        }
        if (createPollV2Activity == null) {
          throw new IllegalStateException(CreatePollV2Activity.class.getCanonicalName() + " must be set");
        }
        return new CreatePollV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CreatePollV2Activity instance) {
        this.createPollV2Activity = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Fills one GroupNameV2Activity, keeping only the group name module.
     */
    private final class GroupNameV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent {
      private GroupNameActivityModule groupNameActivityModule;

      private GroupNameV2ActivitySubcomponentImpl(GroupNameV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Asks the module for a view model on every call, passing the current DataManager and a
       * scheduler provider from the root.
       */
      private GroupNameViewModel getGroupNameViewModel() {
        return GroupNameActivityModule_ProvideGroupNameViewModel$app_lifeReleaseFactory.provideGroupNameViewModel(groupNameActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final GroupNameV2ActivitySubcomponentBuilder builder) {
        this.groupNameActivityModule = builder.groupNameActivityModule;
      }

      @Override
      public void inject(GroupNameV2Activity activity) {
        injectGroupNameV2Activity(activity);
      }

      private GroupNameV2Activity injectGroupNameV2Activity(GroupNameV2Activity instance) {
        GroupNameV2Activity_MembersInjector.injectViewModel(instance, getGroupNameViewModel());
        return instance;
      }
}

    private final class GroupNameV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent.Builder {
      private GroupNameActivityModule groupNameActivityModule;

      private GroupNameV2Activity groupNameV2Activity;

      /**
       * Default module if none was set. A missing activity throws IllegalStateException naming the
       * class.
       */
      @Override
      public ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent build() {
        if (groupNameActivityModule == null) {
          this.groupNameActivityModule = new GroupNameActivityModule();
        }
        if (groupNameV2Activity == null) {
          throw new IllegalStateException(GroupNameV2Activity.class.getCanonicalName() + " must be set");
        }
        return new GroupNameV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupNameV2Activity instance) {
        this.groupNameV2Activity = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Fills one CustomReasonV2Activity. Only the custom reason module is kept from the builder.
     */
    private final class CustomReasonV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent {
      private CustomReasonActivityModule customReasonActivityModule;

      private CustomReasonV2ActivitySubcomponentImpl(CustomReasonV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call passes the module, the current DataManager and a root scheduler provider to the
       * provide method.
       */
      private CustomReasonViewModel getCustomReasonViewModel() {
        return CustomReasonActivityModule_ProvideCustomReasonViewModel$app_lifeReleaseFactory.proxyProvideViewModel(customReasonActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final CustomReasonV2ActivitySubcomponentBuilder builder) {
        this.customReasonActivityModule = builder.customReasonActivityModule;
      }

      @Override
      public void inject(CustomReasonV2Activity activity) {
        injectCustomReasonV2Activity(activity);
      }

      private CustomReasonV2Activity injectCustomReasonV2Activity(CustomReasonV2Activity instance) {
        CustomReasonV2Activity_MembersInjector.injectCustomReasonViewModel(instance, getCustomReasonViewModel());
        return instance;
      }
}

    private final class CustomReasonV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent.Builder {
      private CustomReasonActivityModule customReasonActivityModule;

      private CustomReasonV2Activity customReasonV2Activity;

      /**
       * Same rule as the other builders: module optional with a default instance, activity
       * mandatory.
       */
      @Override
      public ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent build() {
        if (customReasonActivityModule == null) {
          this.customReasonActivityModule = new CustomReasonActivityModule();
        }
        if (customReasonV2Activity == null) {
          throw new IllegalStateException(CustomReasonV2Activity.class.getCanonicalName() + " must be set");
        }
        return new CustomReasonV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomReasonV2Activity instance) {
        this.customReasonV2Activity = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Fills one FeelingStickerV2Activity with an adapter, a view model and a grid layout manager,
     * all from the sticker module.
     */
    private final class FeelingStickerV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent {
      private FeelingStickerActivityModule feelingStickerActivityModule;

      private FeelingStickerV2ActivitySubcomponentImpl(FeelingStickerV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call fetches the DataManager and scheduler provider again from the root component.
       */
      private FeelingStickerViewModel getFeelingStickerViewModel() {
        return FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_lifeReleaseFactory.provideFeelingStickerViewModel(feelingStickerActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Built from the root component's context provider, not from the seeded activity, which this
       * subcomponent does not keep.
       */
      private GridLayoutManager getGridLayoutManager() {
        return FeelingStickerActivityModule_ProvideGridLayoutManager$app_lifeReleaseFactory.provideGridLayoutManager(feelingStickerActivityModule, contextProvider.get());
      }

      private void initialize(final FeelingStickerV2ActivitySubcomponentBuilder builder) {
        this.feelingStickerActivityModule = builder.feelingStickerActivityModule;
      }

      @Override
      public void inject(FeelingStickerV2Activity activity) {
        injectFeelingStickerV2Activity(activity);
      }

      /**
       * The adapter and view model are injected before the layout manager. Each comes from its own
       * call into the sticker module at inject time.
       */
      private FeelingStickerV2Activity injectFeelingStickerV2Activity(FeelingStickerV2Activity instance) {
        FeelingStickerV2Activity_MembersInjector.injectAdapter(instance,
                FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_lifeReleaseFactory.provideFeelingStickerAdapter(feelingStickerActivityModule));
        FeelingStickerV2Activity_MembersInjector.injectViewModel(instance, getFeelingStickerViewModel());
        FeelingStickerV2Activity_MembersInjector.injectLayoutManager(instance, getGridLayoutManager());
        return instance;
      }
}

    private final class FeelingStickerV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent.Builder {
      private FeelingStickerActivityModule feelingStickerActivityModule;

      private FeelingStickerV2Activity feelingStickerV2Activity;

      /**
       * A missing module gets a default FeelingStickerActivityModule. A missing activity throws
       * IllegalStateException.
       */
      @Override
      public ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent build() {
        if (feelingStickerActivityModule == null) {
          this.feelingStickerActivityModule = new FeelingStickerActivityModule();
        }
        if (feelingStickerV2Activity == null) {
          throw new IllegalStateException(FeelingStickerV2Activity.class.getCanonicalName() + " must be set");
        }
        return new FeelingStickerV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeelingStickerV2Activity instance) {
        this.feelingStickerV2Activity = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Fills one FeelingReasonV2Activity with an adapter and a view model from the reason module.
     */
    private final class FeelingReasonV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent {
      private FeelingReasonActivityModule feelingReasonActivityModule;

      private FeelingReasonV2ActivitySubcomponentImpl(FeelingReasonV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      private FeelingReasonViewModel getFeelingReasonViewModel() {
        return FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_lifeReleaseFactory.proxyProvideViewModel(feelingReasonActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final FeelingReasonV2ActivitySubcomponentBuilder builder) {
        this.feelingReasonActivityModule = builder.feelingReasonActivityModule;
      }

      @Override
      public void inject(FeelingReasonV2Activity activity) {
        injectFeelingReasonV2Activity(activity);
      }

      /**
       * Sets the adapter before the view model and returns the same activity.
       */
      private FeelingReasonV2Activity injectFeelingReasonV2Activity(FeelingReasonV2Activity instance) {
        FeelingReasonV2Activity_MembersInjector.injectAdapter(instance,
                FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_lifeReleaseFactory.proxyProvideAdapter(feelingReasonActivityModule));
        FeelingReasonV2Activity_MembersInjector.injectViewModel(instance, getFeelingReasonViewModel());
        return instance;
      }
}

    private final class FeelingReasonV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent.Builder {
      private FeelingReasonActivityModule feelingReasonActivityModule;

      private FeelingReasonV2Activity feelingReasonV2Activity;

      /**
       * Module optional with a default instance. The activity must have been passed to
       * seedInstance, which already rejects null.
       */
      @Override
      public ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent build() {
        if (feelingReasonActivityModule == null) {
          this.feelingReasonActivityModule = new FeelingReasonActivityModule();
        }
        if (feelingReasonV2Activity == null) {
          throw new IllegalStateException(FeelingReasonV2Activity.class.getCanonicalName() + " must be set");
        }
        return new FeelingReasonV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeelingReasonV2Activity instance) {
        this.feelingReasonV2Activity = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Holds only the feeling type module. Its view model is assembled on request from the root's
     * data manager and scheduler provider.
     */
  /**
   * Per-activity graph for FeelingTypeActivity. It is made by its builder once the activity has
   * been seeded, and holds only the module taken from that builder.
   */
    private final class FeelingTypeActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent {
      private FeelingTypeActivityModule feelingTypeActivityModule;

      private FeelingTypeActivitySubcomponentImpl(FeelingTypeActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call goes to the module's provide method with the current DataManager and a scheduler
       * provider from the root appModule.
       */
      private FeelingTypeViewModel getFeelingTypeViewModel() {
        return FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_lifeReleaseFactory.provideFeelingSelectionViewModel(feelingTypeActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

    @Override
    public void inject(FeelingTypeActivity activity) {
      // Each call builds a fresh adapter, view model and layout manager. Nothing in this class
      // caches them, so injecting the same activity twice replaces all three.
      injectFeelingTypeActivity(activity);
    }

    /**
     * A new layout manager on every call. A RecyclerView layout manager can be attached to only
     * one RecyclerView, so it must not be shared between screens.
     */
    private SpannableLinearLayoutManager spannableLayoutManager() {
      return FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_lifeReleaseFactory
          .provideSpannableLinearLayoutManager(feelingTypeActivityModule, contextProvider.get());
    }

    private void initialize(final FeelingTypeActivitySubcomponentBuilder builder) {
      this.feelingTypeActivityModule = builder.feelingTypeActivityModule;
    }

    private FeelingTypeActivity injectFeelingTypeActivity(FeelingTypeActivity instance) {
      FeelingTypeActivity_MembersInjector.injectAdapter(
          instance,
          FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_lifeReleaseFactory
              .provideFeelingSelectionAdapter(feelingTypeActivityModule));
      FeelingTypeActivity_MembersInjector.injectViewModel(instance, getFeelingTypeViewModel());
      FeelingTypeActivity_MembersInjector.injectLayoutManager(instance, spannableLayoutManager());
      return instance;
    }
}

  /**
   * build() keeps two rules. A module that was not supplied is created with its no-arg
   * constructor, and the seeded activity is mandatory.
   */
  private final class FeelingTypeActivitySubcomponentBuilder
      extends ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent.Builder {
    private FeelingTypeActivityModule feelingTypeActivityModule;

    private FeelingTypeActivity feelingTypeActivity;

    @Override
    public ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent build() {
      if (feelingTypeActivityModule == null) {
        this.feelingTypeActivityModule = new FeelingTypeActivityModule();
      }
      // Fails fast instead of yielding a subcomponent that was never bound to an activity.
      if (feelingTypeActivity == null) {
        throw new IllegalStateException(
            FeelingTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new FeelingTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeelingTypeActivity instance) {
      // A null activity is rejected here, at seeding time, rather than later in build().
      this.feelingTypeActivity = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Per-activity graph for PostComposerV2Activity. It has the same shape as the feeling-type
   * graph, with a view model and four adapters.
   */
  private final class PostComposerV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent {
    private PostComposerActivityModule postComposerActivityModule;

    private PostComposerV2ActivitySubcomponentImpl(PostComposerV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(PostComposerV2Activity activity) {
      injectPostComposerV2Activity(activity);
    }

    /**
     * The data manager and scheduler factory are fetched on every call. Each injection therefore
     * asks the module for its own view model.
     */
    private PostComposerViewModel createViewModel() {
      return PostComposerActivityModule_ProvidePostComposerViewModel$app_lifeReleaseFactory
          .providePostComposerViewModel(
              postComposerActivityModule,
              dataManagerProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    private void initialize(final PostComposerV2ActivitySubcomponentBuilder builder) {
      this.postComposerActivityModule = builder.postComposerActivityModule;
    }

    private PostComposerV2Activity injectPostComposerV2Activity(PostComposerV2Activity instance) {
      // Every adapter below comes from the module on each injection. None is shared between two
      // PostComposerV2Activity instances by this code.
      PostComposerV2Activity_MembersInjector.setViewModel(instance, createViewModel());
      PostComposerV2Activity_MembersInjector
          .setUserMentionAdapter(
              instance,
              PostComposerActivityModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
                  .provideUserMentionAdapter(postComposerActivityModule));
      PostComposerV2Activity_MembersInjector
          .setHashtagMentionAdapter(
              instance,
              PostComposerActivityModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
                  .provideHashtagMentionAdapter(postComposerActivityModule));
      PostComposerV2Activity_MembersInjector
          .setMultipleFilesAdapter(
              instance,
              PostComposerActivityModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory
                  .provideMultipleFilesAdapter(postComposerActivityModule));
      PostComposerV2Activity_MembersInjector
          .setMultipleMediaAdapter(
              instance,
              PostComposerActivityModule_ProvideMultipleMediaAdapter$app_lifeReleaseFactory
                  .provideMultipleMediaAdapter(postComposerActivityModule));
      return instance;
    }
}

    /**
     * Stores the seeded PostComposerV2Activity. Preconditions.checkNotNull rejects null at once.
     */
  private final class PostComposerV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent.Builder {
    private PostComposerActivityModule postComposerActivityModule;

    private PostComposerV2Activity postComposerV2Activity;

    @Override
    public ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent build() {
      // The module defaults to a no-arg instance when the caller supplies none.
      if (postComposerActivityModule == null) {
        this.postComposerActivityModule = new PostComposerActivityModule();
      }
      if (postComposerV2Activity == null) {
        throw new IllegalStateException(
            PostComposerV2Activity.class.getCanonicalName() + " must be set");
      }
      return new PostComposerV2ActivitySubcomponentImpl(this);
    }

        @Override
        public void seedInstance(PostComposerV2Activity arg0) {
            postComposerV2Activity = Preconditions.checkNotNull(arg0);
        }
}

  /**
   * Per-activity graph for MultipleMediaPickerV2Activity. It also owns the builders for its three
   * picker fragments, so those fragments get their bindings from this activity's graph.
   */
  private final class MultipleMediaPickerV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent {
    private MultipleMediaPickerV2ActivityModule multipleMediaPickerV2ActivityModule;

    private Provider<PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder> picturePickerV2FragmentSubcomponentBuilderProvider;

    private Provider<GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder> galleryPickerV2FragmentSubcomponentBuilderProvider;

    private Provider<VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder> videoPickerV2FragmentSubcomponentBuilderProvider;

    private MultipleMediaPickerV2ActivitySubcomponentImpl(
        MultipleMediaPickerV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(MultipleMediaPickerV2Activity activity) {
      injectMultipleMediaPickerV2Activity(activity);
    }

    /**
     * Maps each picker fragment class to the factory that injects it. A fragment whose class is
     * not a key here cannot be injected through the activity's fragment injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Sized for exactly three entries. Adding a fragment type means adding a put and raising
      // this count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
              .put(
                  PicturePickerV2Fragment.class,
                  (Provider) picturePickerV2FragmentSubcomponentBuilderProvider)
              .put(
                  GalleryPickerV2Fragment.class,
                  (Provider) galleryPickerV2FragmentSubcomponentBuilderProvider)
              .put(
                  VideoPickerV2Fragment.class,
                  (Provider) videoPickerV2FragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Built anew, map included, on every activity injection. Each activity instance therefore
     * dispatches through its own injector.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorMap(), Collections.emptyMap());
    }

    private MultipleMediaPickerV2ViewModel createViewModel() {
      return MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_lifeReleaseFactory
          .proxyProvideMultipleMediaPickerViewModel$app_lifeRelease(
              multipleMediaPickerV2ActivityModule,
              dataManagerProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    /**
     * The fragment builder providers are anonymous classes rather than shared instances. Every
     * get() returns a new builder, so each fragment injection seeds and builds its own
     * subcomponent.
     */
    private void initialize(final MultipleMediaPickerV2ActivitySubcomponentBuilder builder) {
      this.multipleMediaPickerV2ActivityModule = builder.multipleMediaPickerV2ActivityModule;
      this.picturePickerV2FragmentSubcomponentBuilderProvider = new Provider<PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder>() {
        @Override
        public PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder get() {
          return new PicturePickerV2FragmentSubcomponentBuilder();
        }
      };
      this.galleryPickerV2FragmentSubcomponentBuilderProvider = new Provider<GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder>() {
        @Override
        public GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder get() {
          return new GalleryPickerV2FragmentSubcomponentBuilder();
        }
      };
      this.videoPickerV2FragmentSubcomponentBuilderProvider = new Provider<VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder>() {
        @Override
        public VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder get() {
          return new VideoPickerV2FragmentSubcomponentBuilder();
        }
      };
    }

    private MultipleMediaPickerV2Activity injectMultipleMediaPickerV2Activity(
        MultipleMediaPickerV2Activity instance) {
      // The view model and the fragment injector are both set during activity injection. The
      // fragment injector has to be in place before any picker fragment asks to be injected.
      MultipleMediaPickerV2Activity_MembersInjector.injectViewModel(instance, createViewModel());
      MultipleMediaPickerV2Activity_MembersInjector.injectFragmentInjector(
          instance, fragmentInjector());
      return instance;
    }

    /**
     * Inner to the activity subcomponent, so the fragment graphs it builds reach the app-level
     * providers through two enclosing instances.
     */
    private final class PicturePickerV2FragmentSubcomponentBuilder
        extends PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder {
      private PicturePickerV2Module picturePickerV2Module;

      private PicturePickerV2Fragment picturePickerV2Fragment;

      @Override
      public PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent build() {
        // The same default-module and seeded-instance rules as the activity builders apply here.
        if (picturePickerV2Module == null) {
          this.picturePickerV2Module = new PicturePickerV2Module();
        }
        if (picturePickerV2Fragment == null) {
          throw new IllegalStateException(
              PicturePickerV2Fragment.class.getCanonicalName() + " must be set");
        }
        return new PicturePickerV2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PicturePickerV2Fragment instance) {
        // Null is rejected at seeding, so the check in build() only fires when seedInstance was
        // never called.
        this.picturePickerV2Fragment = Preconditions.checkNotNull(instance);
      }
}

    private final class GalleryPickerV2FragmentSubcomponentBuilder
        extends GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder {
      private GalleryPickerV2Module galleryPickerV2Module;

      private GalleryPickerV2Fragment galleryPickerV2Fragment;

      @Override
      public GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent build() {
        if (galleryPickerV2Module == null) {
          this.galleryPickerV2Module = new GalleryPickerV2Module();
        }
        if (galleryPickerV2Fragment == null) {
          throw new IllegalStateException(
              GalleryPickerV2Fragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryPickerV2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GalleryPickerV2Fragment instance) {
        this.galleryPickerV2Fragment = Preconditions.checkNotNull(instance);
      }
}

    private final class VideoPickerV2FragmentSubcomponentBuilder
        extends VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder {
      private VideoPickerV2Module videoPickerV2Module;

      private VideoPickerV2Fragment videoPickerV2Fragment;

      @Override
      public VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent build() {
        if (videoPickerV2Module == null) {
          this.videoPickerV2Module = new VideoPickerV2Module();
        }
        if (videoPickerV2Fragment == null) {
          throw new IllegalStateException(
              VideoPickerV2Fragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPickerV2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPickerV2Fragment instance) {
        this.videoPickerV2Fragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Per-fragment graph for PicturePickerV2Fragment. It keeps only the module; the seeded
     * fragment is used for the check in build() and nowhere after.
     */
    private final class PicturePickerV2FragmentSubcomponentImpl
        implements PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent {
      private PicturePickerV2Module picturePickerV2Module;

      private PicturePickerV2FragmentSubcomponentImpl(PicturePickerV2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PicturePickerV2Fragment fragment) {
        injectPicturePickerV2Fragment(fragment);
      }

      private PicturePickerV2ViewModel createViewModel() {
        // Fetches the data manager on each call, so every injected fragment asks the module for
        // its own view model.
        return PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_lifeReleaseFactory
            .proxyProvideViewModel(
                picturePickerV2Module,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final PicturePickerV2FragmentSubcomponentBuilder builder) {
        this.picturePickerV2Module = builder.picturePickerV2Module;
      }

      private PicturePickerV2Fragment injectPicturePickerV2Fragment(
          PicturePickerV2Fragment instance) {
        PicturePickerV2Fragment_MembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }
}

    /**
     * Per-fragment graph for GalleryPickerV2Fragment. It supplies a view model, an adapter and a
     * grid layout manager.
     */
    private final class GalleryPickerV2FragmentSubcomponentImpl
        implements GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent {
      private GalleryPickerV2Module galleryPickerV2Module;

      private GalleryPickerV2FragmentSubcomponentImpl(GalleryPickerV2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(GalleryPickerV2Fragment fragment) {
        injectGalleryPickerV2Fragment(fragment);
      }

      private GalleryPickerV2ViewModel createViewModel() {
        return GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_lifeReleaseFactory
            .proxyProvideGalleryPickerV2ViewModel$app_lifeRelease(
                galleryPickerV2Module,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      /**
       * Built per injection for the same reason as the feeling-type layout manager: one layout
       * manager per RecyclerView.
       */
      private GridLayoutManager gridLayoutManager() {
        return GalleryPickerV2Module_ProvideGridLayoutManager$app_lifeReleaseFactory
            .proxyProvideGridLayoutManager$app_lifeRelease(galleryPickerV2Module, contextProvider.get());
      }

      private void initialize(final GalleryPickerV2FragmentSubcomponentBuilder builder) {
        this.galleryPickerV2Module = builder.galleryPickerV2Module;
      }

      private GalleryPickerV2Fragment injectGalleryPickerV2Fragment(GalleryPickerV2Fragment instance) {
        // Each of the three members comes fresh from the module or the providers on this call.
        GalleryPickerV2Fragment_MembersInjector.injectViewModel(instance, createViewModel());
        GalleryPickerV2Fragment_MembersInjector.injectAdapter(
            instance,
            GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_lifeReleaseFactory
                .proxyProvideGalleryPickerAdapter$app_lifeRelease(galleryPickerV2Module));
        GalleryPickerV2Fragment_MembersInjector.injectLayoutManager(
            instance, gridLayoutManager());
        return instance;
      }
}

    /**
     * Per-fragment graph for VideoPickerV2Fragment. Like the picture picker, it injects only a
     * view model.
     */
    private final class VideoPickerV2FragmentSubcomponentImpl
        implements VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent {
      private VideoPickerV2Module videoPickerV2Module;

      private VideoPickerV2FragmentSubcomponentImpl(VideoPickerV2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(VideoPickerV2Fragment fragment) {
        injectVideoPickerV2Fragment(fragment);
      }

      private VideoPickerV2ViewModel createViewModel() {
        return VideoPickerV2Module_ProvideVideoPickerViewModel$app_lifeReleaseFactory
            .proxyProvideViewModel(
                videoPickerV2Module,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final VideoPickerV2FragmentSubcomponentBuilder builder) {
        this.videoPickerV2Module = builder.videoPickerV2Module;
      }

      private VideoPickerV2Fragment injectVideoPickerV2Fragment(VideoPickerV2Fragment instance) {
        VideoPickerV2Fragment_MembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }
}
}

  /**
   * Builds the media picker activity graph. If no module is supplied it creates one, and it
   * refuses to build until the activity has been seeded.
   */
  private final class MultipleMediaPickerV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent.Builder {
    private MultipleMediaPickerV2ActivityModule multipleMediaPickerV2ActivityModule;

    private MultipleMediaPickerV2Activity multipleMediaPickerV2Activity;

    @Override
    public ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent build() {
      if (multipleMediaPickerV2ActivityModule == null) {
        this.multipleMediaPickerV2ActivityModule = new MultipleMediaPickerV2ActivityModule();
      }
      if (multipleMediaPickerV2Activity == null) {
        throw new IllegalStateException(
            MultipleMediaPickerV2Activity.class.getCanonicalName() + " must be set");
      }
      return new MultipleMediaPickerV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MultipleMediaPickerV2Activity instance) {
      // Rejects null at seeding time. The check in build() covers the case where seedInstance was
      // never called.
      this.multipleMediaPickerV2Activity = Preconditions.checkNotNull(instance);
    }
}

    private final class SearchV2ActivitySubcomponentImpl
            implements ActivityBuilder_BindSearchV2Activity$app_lifeRelease
                    .SearchV2ActivitySubcomponent {
        private SearchActivityModule searchActivityModule;

        private Provider<
                        SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder>
                selectGroupV2FragmentSubcomponentBuilderProvider;

        private SearchV2ActivitySubcomponentImpl(SearchV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Holds one entry, so a fragment of any class other than SelectGroupV2Fragment finds no
         * factory in this map. The raw (Provider) cast is needed because Java generics are
         * invariant, and the builder's Provider type does not convert to the declared value type.
         * The entry's type is not checked here.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    SelectGroupV2Fragment.class, (Provider) selectGroupV2FragmentSubcomponentBuilderProvider);
        }

        /**
         * Called once per injection. The map is rebuilt on each call and nothing here caches it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Runs once per inject call and calls dataManagerProvider.get() at that moment. appModule
         * and dataManagerProvider are fields of the outer component, so they must be set before
         * any activity is injected.
         */
        private SearchViewModel getSearchViewModel() {
            return SearchActivityModule_ProvideSearchViewModel$app_lifeReleaseFactory
                    .proxyProvideSearchViewModel(
                            searchActivityModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        /**
         * Neither the provider nor the module is used until inject or get() runs, so the order of
         * these two assignments does not matter. Only the module is taken from the builder, and
         * the seeded activity is not kept.
         */
        private void initialize(final SearchV2ActivitySubcomponentBuilder builder) {
            this.selectGroupV2FragmentSubcomponentBuilderProvider =
                    new Provider<
                            SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                    .SelectGroupV2FragmentSubcomponent.Builder>() {
                        @Override
                        public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder get() {
                            // Returns a new builder on every get(), so each fragment gets its own
                            // subcomponent. The builder is an inner class of this instance and
                            // reads appModule and dataManagerProvider from the outer component.
                            return new SelectGroupV2FragmentSubcomponentBuilder();
                        }
                    };
            this.searchActivityModule = builder.searchActivityModule;
        }

        @Override
        public void inject(SearchV2Activity arg0) {
            injectSearchV2Activity(arg0);
        }

        private SearchV2Activity injectSearchV2Activity(SearchV2Activity instance) {
            SearchV2Activity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            SearchV2Activity_MembersInjector.injectViewModel(instance, getSearchViewModel());
            return instance;
        }

        private final class SelectGroupV2FragmentSubcomponentBuilder
                extends SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent.Builder {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2Fragment selectGroupV2Fragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                    .SelectGroupV2FragmentSubcomponent buildSubcomponent() {
                // Nothing in this class assigns selectGroupModule before this check, so each build
                // makes a new SelectGroupModule. A fragment under a search activity never shares a
                // module with the activity.
                if (selectGroupModule == null) {
                    this.selectGroupModule = new SelectGroupModule();
                }
                // The module default is applied before the fragment check. A build that throws
                // still leaves a module assigned, and a later build after seedInstance reuses it.
                if (selectGroupV2Fragment != null) {
                    return new SelectGroupV2FragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(
                        SelectGroupV2Fragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(SelectGroupV2Fragment arg0) {
                // Rejects null at once, so a null fragment never reaches buildSubcomponent.
                selectGroupV2Fragment = Preconditions.checkNotNull(arg0);
            }
}

        /**
         * Holds its own SelectGroupModule copied from the builder. The builder has made sure it is
         * non-null before this constructor runs.
         */
        private final class SelectGroupV2FragmentSubcomponentImpl
                implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2FragmentSubcomponentImpl(
                    SelectGroupV2FragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
                return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                        .provideViewModelFromModule(
                                selectGroupModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            private void initialize(SelectGroupV2FragmentSubcomponentBuilder builder) {
                this.selectGroupModule = builder.selectGroupModule;
            }

            @Override
            public void inject(SelectGroupV2Fragment arg0) {
                injectSelectGroupV2Fragment(arg0);
            }

            /**
             * The adapter is requested from selectGroupModule on every injection, and nothing here
             * keeps it between fragments.
             */
            private SelectGroupV2Fragment injectSelectGroupV2Fragment(
                    SelectGroupV2Fragment instance) {
                SelectGroupV2Fragment_MembersInjector.injectViewModel(
                        instance, getSelectGroupV2ViewModel());
                SelectGroupV2Fragment_MembersInjector.injectAdapter(
                        instance,
                        SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory
                                .provideAdapterFromModule(selectGroupModule));
                return instance;
            }
}
}

    private final class SearchV2ActivitySubcomponentBuilder
            extends ActivityBuilder_BindSearchV2Activity$app_lifeRelease
                    .SearchV2ActivitySubcomponent.Builder {
        private SearchActivityModule searchActivityModule;

        private SearchV2Activity searchV2Activity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindSearchV2Activity$app_lifeRelease
                .SearchV2ActivitySubcomponent buildSubcomponent() {
            // Falls back to a default SearchActivityModule when none was supplied. The activity
            // check comes after this, so an unseeded builder still throws.
            if (searchActivityModule == null) {
                this.searchActivityModule = new SearchActivityModule();
            }
            if (searchV2Activity != null) {
                return new SearchV2ActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(
                    SearchV2Activity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SearchV2Activity arg0) {
            // Null is rejected here, so the check in buildSubcomponent only catches a builder that
            // was never seeded.
            searchV2Activity = Preconditions.checkNotNull(arg0);
        }
}

    /**
     * Same wiring as SearchV2ActivitySubcomponentImpl, for SearchActivity: one
     * SelectGroupV2Fragment entry and a new SelectGroupModule per fragment build.
     */
    private final class SearchActivitySubcomponentImpl
            implements ActivityBuilder_BindSearchActivity$app_lifeRelease
                    .SearchActivitySubcomponent {
        private SearchActivityModule searchActivityModule;

        private Provider<
                        SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder>
                selectGroupV2FragmentSubcomponentBuilderProvider;

        private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private SearchViewModel getSearchViewModel() {
            return SearchActivityModule_ProvideSearchViewModel$app_lifeReleaseFactory
                    .proxyProvideSearchViewModel(
                            searchActivityModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    SelectGroupV2Fragment.class, (Provider) selectGroupV2FragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * The module is copied before the provider here, the reverse of the SearchV2 version.
         * Either order works because neither is used until injection.
         */
        private void initialize(final SearchActivitySubcomponentBuilder builder) {
            this.searchActivityModule = builder.searchActivityModule;
            this.selectGroupV2FragmentSubcomponentBuilderProvider =
                    new Provider<
                            SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                    .SelectGroupV2FragmentSubcomponent.Builder>() {
                        @Override
                        public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder get() {
                            return new SelectGroupV2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(SearchActivity arg0) {
            injectSearchActivity(arg0);
        }

        /**
         * The view model is set first, then the fragment injector. The two getters do not depend
         * on each other.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            SearchActivity_MembersInjector.injectViewModel(instance, getSearchViewModel());
            SearchActivity_MembersInjector.injectInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        private final class SelectGroupV2FragmentSubcomponentBuilder
                extends SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent.Builder {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2Fragment selectGroupV2Fragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                    .SelectGroupV2FragmentSubcomponent buildSubcomponent() {
                if (selectGroupModule == null) {
                    this.selectGroupModule = new SelectGroupModule();
                }
                if (selectGroupV2Fragment != null) {
                    return new SelectGroupV2FragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(
                        SelectGroupV2Fragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(SelectGroupV2Fragment arg0) {
                selectGroupV2Fragment = Preconditions.checkNotNull(arg0);
            }
}

        private final class SelectGroupV2FragmentSubcomponentImpl
                implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2FragmentSubcomponentImpl(
                    SelectGroupV2FragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
                return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                        .provideViewModelFromModule(
                                selectGroupModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            private void initialize(SelectGroupV2FragmentSubcomponentBuilder builder) {
                this.selectGroupModule = builder.selectGroupModule;
            }

            @Override
            public void inject(SelectGroupV2Fragment arg0) {
                injectSelectGroupV2Fragment(arg0);
            }

            private SelectGroupV2Fragment injectSelectGroupV2Fragment(
                    SelectGroupV2Fragment instance) {
                SelectGroupV2Fragment_MembersInjector.injectViewModel(
                        instance, getSelectGroupV2ViewModel());
                SelectGroupV2Fragment_MembersInjector.injectAdapter(
                        instance,
                        SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory
                                .provideAdapterFromModule(selectGroupModule));
                return instance;
            }
}
}

    private final class SearchActivitySubcomponentBuilder
            extends ActivityBuilder_BindSearchActivity$app_lifeRelease
                    .SearchActivitySubcomponent.Builder {
        private SearchActivityModule searchActivityModule;

        private SearchActivity searchActivity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindSearchActivity$app_lifeRelease
                .SearchActivitySubcomponent buildSubcomponent() {
            if (searchActivityModule == null) {
                this.searchActivityModule = new SearchActivityModule();
            }
            if (searchActivity != null) {
                return new SearchActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(
                    SearchActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SearchActivity arg0) {
            searchActivity = Preconditions.checkNotNull(arg0);
        }
}

    /**
     * The only activity subcomponent here whose fragments share its module instead of building
     * their own.
     */
    private final class SelectGroupV2ActivitySubcomponentImpl
            implements ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                    .SelectGroupV2ActivitySubcomponent {
        private SelectGroupModule selectGroupModule;

        private Provider<
                        SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder>
                selectGroupV2FragmentSubcomponentBuilderProvider;

        private SelectGroupV2ActivitySubcomponentImpl(
                SelectGroupV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Called once for the activity and again for each fragment injection, with the same
         * selectGroupModule each time and a new dataManagerProvider.get() call each time.
         */
        private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
            return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                    .provideViewModelFromModule(
                            selectGroupModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    SelectGroupV2Fragment.class, (Provider) selectGroupV2FragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * The provider below returns a builder bound to this instance, which is how the fragment
         * subcomponent reaches this selectGroupModule. The provider body runs only on get(), so
         * the module is always copied before any fragment is injected.
         */
        private void initialize(SelectGroupV2ActivitySubcomponentBuilder builder) {
            this.selectGroupModule = builder.selectGroupModule;
            this.selectGroupV2FragmentSubcomponentBuilderProvider =
                    new Provider<
                            SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                    .SelectGroupV2FragmentSubcomponent.Builder>() {
                        @Override
                        public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder get() {
                            return new SelectGroupV2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(SelectGroupV2Activity arg0) {
            injectSelectGroupV2Activity(arg0);
        }

        private SelectGroupV2Activity injectSelectGroupV2Activity(SelectGroupV2Activity instance) {
            SelectGroupV2Activity_MembersInjector.injectViewModel(
                    instance, getSelectGroupV2ViewModel());
            SelectGroupV2Activity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Unlike the fragment builders under the search subcomponents, this one holds no
         * SelectGroupModule and never creates one. The module comes from the activity subcomponent
         * that created this builder.
         */
        private final class SelectGroupV2FragmentSubcomponentBuilder
                extends SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent.Builder {
            private SelectGroupV2Fragment selectGroupV2Fragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                    .SelectGroupV2FragmentSubcomponent buildSubcomponent() {
                // Only the seeded fragment is checked. A builder used without seedInstance fails
                // here with IllegalStateException instead of building.
                if (selectGroupV2Fragment != null) {
                    return new SelectGroupV2FragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(
                        SelectGroupV2Fragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(SelectGroupV2Fragment arg0) {
                selectGroupV2Fragment = Preconditions.checkNotNull(arg0);
            }
}

        // Shares the enclosing activity subcomponent's SelectGroupModule.
        private final class SelectGroupV2FragmentSubcomponentImpl
                implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent {
            /**
             * Nothing is copied from the builder here. getSelectGroupV2ViewModel and the adapter
             * call below read selectGroupModule from the enclosing
             * SelectGroupV2ActivitySubcomponentImpl, so the fragment and its activity are fed from
             * one module instance.
             */
            private SelectGroupV2FragmentSubcomponentImpl(SelectGroupV2FragmentSubcomponentBuilder builder) {

            }

            private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
                return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                        .provideViewModelFromModule(
                                selectGroupModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            @Override
            public void inject(SelectGroupV2Fragment arg0) {
                injectSelectGroupV2Fragment(arg0);
            }

            private SelectGroupV2Fragment injectSelectGroupV2Fragment(
                    SelectGroupV2Fragment instance) {
                SelectGroupV2Fragment_MembersInjector.injectViewModel(
                        instance, getSelectGroupV2ViewModel());
                SelectGroupV2Fragment_MembersInjector.injectAdapter(
                        instance,
                        SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory
                                .provideAdapterFromModule(selectGroupModule));
                return instance;
            }
}
}

    private final class SelectGroupV2ActivitySubcomponentBuilder
            extends ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                    .SelectGroupV2ActivitySubcomponent.Builder {
        private SelectGroupModule selectGroupModule;

        private SelectGroupV2Activity selectGroupV2Activity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                .SelectGroupV2ActivitySubcomponent buildSubcomponent() {
            // This module instance goes to the activity subcomponent and, through it, to every
            // SelectGroupV2Fragment injected under that activity.
            if (selectGroupModule == null) {
                this.selectGroupModule = new SelectGroupModule();
            }
            if (selectGroupV2Activity != null) {
                return new SelectGroupV2ActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(
                    SelectGroupV2Activity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SelectGroupV2Activity arg0) {
            selectGroupV2Activity = Preconditions.checkNotNull(arg0);
        }
}

    /**
     * Unlike the other activity subcomponents, this one keeps the seeded activity, because the
     * layout manager is built from it.
     */
    /**
     * Subcomponent for LearningDetailActivity. It nests the popup quiz fragment subcomponent, so
     * that fragment's injection sees this activity's module and instance.
     */
    private final class LearningDetailActivitySubcomponentImpl
            implements ActivityBuilder_BindLearningDetailActivity$app_lifeRelease
                    .LearningDetailActivitySubcomponent {
        private LearningDetailModule learningDetailModule;

        private LearningDetailActivity learningDetailActivity;

        private Provider<
                        PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                                .PopupQuizDialogFragmentSubcomponent.Builder>
                popupQuizDialogFragmentSubcomponentBuilderProvider;

        private LearningDetailActivitySubcomponentImpl(
                LearningDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private LearningDetailViewModel getLearningDetailViewModel() {
            return LearningDetailModule_ProvideLearningViewModel$app_lifeReleaseFactory
                    .provideLearningDetailViewModel(
                            learningDetailModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    PopupQuizDialogFragment.class, (Provider) popupQuizDialogFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    (Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

        /**
         * Built on every injection from the activity stored in initialize, not from the instance
         * passed to inject. The two differ if inject is called with another activity.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return LearningDetailModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                    .provideLinearLayoutManager(learningDetailModule, learningDetailActivity);
        }

        private void initialize(final LearningDetailActivitySubcomponentBuilder builder) {
            this.learningDetailModule = builder.learningDetailModule;
            this.popupQuizDialogFragmentSubcomponentBuilderProvider =
                    new Provider<
                            PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                                    .PopupQuizDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                                .PopupQuizDialogFragmentSubcomponent.Builder get() {
                            return new PopupQuizDialogFragmentSubcomponentBuilder();
                        }
                    };
            // Needed by getLinearLayoutManager. Without this copy the layout manager would be
            // built with null.
            this.learningDetailActivity = builder.learningDetailActivity;
        }

        @Override
        public void inject(LearningDetailActivity arg0) {
            injectLearningDetailActivity(arg0);
        }

        /**
         * The adapter and the layout manager both come from the learningDetailModule copied in
         * initialize.
         */
        private LearningDetailActivity injectLearningDetailActivity(
                LearningDetailActivity instance) {
            LearningDetailActivity_MembersInjector.setViewModel(
                    instance, getLearningDetailViewModel());
            LearningDetailActivity_MembersInjector.setFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            LearningDetailActivity_MembersInjector.setAdapter(
                    instance,
                    LearningDetailModule_ProvideMissionAdapter$app_lifeReleaseFactory
                            .provideMissionAdapter(learningDetailModule));
            LearningDetailActivity_MembersInjector.setLayoutManager(
                    instance, getLinearLayoutManager());
            return instance;
        }

        /**
         * Takes its PopupQuizDialogModule from the builder. The view model getter also reads
         * appModule and dataManagerProvider from the outer component on each call.
         */
        /**
         * Injects PopupQuizDialogFragment inside the learning detail scope. Its Builder below
         * supplies the module.
         */
        private final class PopupQuizDialogFragmentSubcomponentImpl
                implements PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                        .PopupQuizDialogFragmentSubcomponent {
            private PopupQuizDialogModule popupQuizDialogModule;

            private PopupQuizDialogFragmentSubcomponentImpl(
                    PopupQuizDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private PopupQuizDialogViewModel popupQuizDialogViewModel() {
                return PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory
                        .proxyProvidePopupQuizDialogViewModel(
                                popupQuizDialogModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            private void initialize(PopupQuizDialogFragmentSubcomponentBuilder builder) {
                this.popupQuizDialogModule = builder.popupQuizDialogModule;
            }

            @Override
            public void inject(PopupQuizDialogFragment fragment) {
                injectPopupQuizDialogFragment(fragment);
            }

            private PopupQuizDialogFragment injectPopupQuizDialogFragment(
                    PopupQuizDialogFragment instance) {
                // The view model is created during each inject call, so two fragments injected
                // here never share one.
                PopupQuizDialogFragment_MembersInjector.injectViewModel(instance,
                        popupQuizDialogViewModel());
                return instance;
            }
}

        /**
         * Builder for the nested popup quiz subcomponent. seedInstance must run before build().
         */
        private final class PopupQuizDialogFragmentSubcomponentBuilder
                extends PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent.Builder {
            private PopupQuizDialogModule popupQuizDialogModule;

            private PopupQuizDialogFragment popupQuizDialogFragment;

            @Override
            public AndroidInjector build() {
                // build() and buildSubcomponent() return the same object. build() satisfies the
                // generic AndroidInjector contract, and buildSubcomponent() keeps the concrete
                // type.
                return buildSubcomponent();
            }

            public PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent buildSubcomponent() {
                // A module that was never supplied is replaced with a default instance, so a
                // Builder used without setting one still works.
                if (popupQuizDialogModule == null) {
                    popupQuizDialogModule = new PopupQuizDialogModule();
                }
                // Building before seedInstance fails here with IllegalStateException naming the
                // fragment class, rather than failing later during injection.
                if (popupQuizDialogFragment == null) {
                    throw new IllegalStateException(PopupQuizDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new PopupQuizDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PopupQuizDialogFragment instance) {
                // A null instance is rejected at seeding time, so the null check in
                // buildSubcomponent only catches a Builder that was never seeded.
                popupQuizDialogFragment = Preconditions.checkNotNull(instance);
            }
}
}

    /**
     * Builder for the LearningDetailActivity subcomponent. Every subcomponent Builder in this file
     * follows the same rule: default the module, then require the seeded instance.
     */
    private final class LearningDetailActivitySubcomponentBuilder
            extends ActivityBuilder_BindLearningDetailActivity$app_lifeRelease.LearningDetailActivitySubcomponent.Builder {
        private LearningDetailModule learningDetailModule;

        private LearningDetailActivity learningDetailActivity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindLearningDetailActivity$app_lifeRelease.LearningDetailActivitySubcomponent buildSubcomponent() {
            // A missing LearningDetailModule is replaced with a new instance before the
            // subcomponent is created.
            if (learningDetailModule == null) {
                learningDetailModule = new LearningDetailModule();
            }
            // Throws IllegalStateException if the activity was never seeded.
            if (learningDetailActivity == null) {
                throw new IllegalStateException(LearningDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new LearningDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LearningDetailActivity instance) {
            learningDetailActivity = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Subcomponent for EditProfileActivity. Its only binding is the edit profile view model.
     */
    private final class EditProfileActivitySubcomponentImpl
            implements ActivityBuilder_BindEditProfileActivity$app_lifeRelease.EditProfileActivitySubcomponent {
        private EditProfileActivityModule editProfileActivityModule;

        /**
         * Must be built through the Builder, because initialize reads the module the Builder
         * filled in.
         */
        private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private EditProfileViewModel getEditProfileViewModel() {
            // Nothing is cached. Every call builds a new view model from the module, the current
            // DataManager and a scheduler factory over appModule.
            return EditProfileActivityModule_ProvideEditProfileViewModel$app_lifeReleaseFactory.createViewModel(editProfileActivityModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
            // The Builder always sets this field before construction, since buildSubcomponent
            // replaces a null module first.
            this.editProfileActivityModule = builder.editProfileActivityModule;
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
            // The view model is fetched once per inject call, so each EditProfileActivity instance
            // gets its own.
            EditProfileActivity_MembersInjector.injectViewModel(instance, getEditProfileViewModel());
            return instance;
        }
}

    /**
     * Builder for the EditProfileActivity subcomponent. Call seedInstance with the activity, then
     * build().
     */
    private final class EditProfileActivitySubcomponentBuilder
            extends ActivityBuilder_BindEditProfileActivity$app_lifeRelease.EditProfileActivitySubcomponent.Builder {
        private EditProfileActivityModule editProfileActivityModule;

        private EditProfileActivity editProfileActivity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindEditProfileActivity$app_lifeRelease.EditProfileActivitySubcomponent buildSubcomponent() {
            // Falls back to a default EditProfileActivityModule when none was given.
            if (editProfileActivityModule == null) {
                editProfileActivityModule = new EditProfileActivityModule();
            }
            // Rejects a Builder that was never seeded, with the activity class name in the
            // message.
            if (editProfileActivity == null) {
                throw new IllegalStateException(EditProfileActivity.class.getCanonicalName() + " must be set");
            }
            return new EditProfileActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditProfileActivity instance) {
            editProfileActivity = Preconditions.checkNotNull(instance);
        }
}

    /**
     * Subcomponent for MainActivity. It owns one Builder provider per fragment type hosted by this
     * activity, and uses them to inject those fragments.
     */
  /**
   * Subcomponent for one MainActivity instance. It owns the builder providers for every fragment
   * the activity hosts, so fragment subcomponents can use both this activity's module and the root
   * graph.
   */
  /**
   * Inner, non-static class, so the fragment subcomponents nested in it can reach the outer
   * component's module and providers. Each fragment type has a Builder that collects its module
   * and fragment, and an Impl that performs member injection.
   */
  /**
   * Parent of the fragment subcomponents used under MainActivity. Their builders are inner classes
   * of this one, so they reach the root's appModule and dataManagerProvider through this instance.
   */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent {
    /**
     * Taken from the builder as-is in initialize. It is kept for the lifetime of this
     * subcomponent.
     */
        private MainActivityModule mainActivityModule;

        /**
         * Fragment Builder providers are scoped to this activity subcomponent, so fragments see
         * MainActivityModule bindings as well as the root ones.
         */
    /**
     * Each of these fields is filled exactly once in initialize. They stay null until then, so
     * nothing may request a fragment builder before initialize has run.
     */
        private Provider<ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease.ListActivitiesFragmentSubcomponent.Builder> listActivitiesFragmentSubcomponentBuilderProvider;

        private Provider<ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder> listColleaguesFragmentSubcomponentBuilderProvider;

        private Provider<HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

        private Provider<HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

        private Provider<LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent.Builder> learningPageFragmentSubcomponentBuilderProvider;

        private Provider<LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent.Builder> learningFragmentSubcomponentBuilderProvider;

        private Provider<PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease.PointsFragmentSubcomponent.Builder> pointsFragmentSubcomponentBuilderProvider;

        private Provider<LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder> leaderboardFragmentSubcomponentBuilderProvider;

        private Provider<LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder> leaderboardItemFragmentSubcomponentBuilderProvider;

        private Provider<UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder> userProfileV2FragmentSubcomponentBuilderProvider;

        private Provider<DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.DialogFragmentSubcomponent.Builder> dialogFragmentSubcomponentBuilderProvider;

        private Provider<SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent.Builder> skillsFragmentSubcomponentBuilderProvider;

        private Provider<ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent.Builder> valuesFragmentSubcomponentBuilderProvider;

        private Provider<ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent.Builder> activitiesFragmentSubcomponentBuilderProvider;

        private Provider<LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder> learningHistoryFragmentSubcomponentBuilderProvider;

        /**
         * PopupQuizDialogFragment is also bound under LearningDetailActivity. This entry only
         * serves fragments dispatched through this activity's map.
         */
        private Provider<PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent.Builder> popupQuizDialogFragmentSubcomponentBuilderProvider;

        private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private MainViewModel getMainViewModel() {
            // Like the edit profile view model, this is built fresh on every call and never
            // stored.
            return MainActivityModule_ProvideMainViewModel$app_lifeReleaseFactory.provideMainViewModel(mainActivityModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Keys are exact fragment classes, and the size hint of 16 matches the 16 entries
            // below. Adding a fragment needs both a provider field and a put here. The raw
            // Provider casts let each typed Builder provider fit the map's value type. A new map
            // is built on every call.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(16).put(ListActivitiesFragment.class, (Provider) this.listActivitiesFragmentSubcomponentBuilderProvider).put(ListColleaguesFragment.class, (Provider) this.listColleaguesFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) this.homeFragmentSubcomponentBuilderProvider).put(OptionMenuBSDFragment.class, (Provider) this.optionMenuBSDFragmentSubcomponentBuilderProvider).put(LearningPageFragment.class, (Provider) this.learningPageFragmentSubcomponentBuilderProvider).put(LearningFragment.class, (Provider) this.learningFragmentSubcomponentBuilderProvider).put(PointsFragment.class, (Provider) this.pointsFragmentSubcomponentBuilderProvider).put(LeaderboardFragment.class, (Provider) this.leaderboardFragmentSubcomponentBuilderProvider).put(LeaderboardItemFragment.class, (Provider) this.leaderboardItemFragmentSubcomponentBuilderProvider).put(UserProfileV2Fragment.class, (Provider) this.userProfileV2FragmentSubcomponentBuilderProvider).put(DialogFragment.class, (Provider) this.dialogFragmentSubcomponentBuilderProvider).put(SkillsFragment.class, (Provider) this.skillsFragmentSubcomponentBuilderProvider).put(ValuesFragment.class, (Provider) this.valuesFragmentSubcomponentBuilderProvider).put(ActivitiesFragment.class, (Provider) this.activitiesFragmentSubcomponentBuilderProvider).put(LearningHistoryFragment.class, (Provider) this.learningHistoryFragmentSubcomponentBuilderProvider).put(PopupQuizDialogFragment.class, (Provider) this.popupQuizDialogFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjector() {
            // The dispatching injector picks a factory by the fragment's class from this map. A
            // fragment whose class has no entry gets no factory from this injector.
            return DispatchingAndroidInjector_Factory.newInstance((Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }

    // Sets up a builder provider for each fragment hosted by the main activity.
    private void initialize(MainActivitySubcomponentBuilder builder) {
      // Copied first so that everything set up afterwards sees the same module instance as the
      // builder.
      mainActivityModule = builder.mainActivityModule;
      // Every get() returns a new builder and never a cached one. Two fragments of the same type
      // therefore never share a builder or its seeded fragment.
      listActivitiesFragmentSubcomponentBuilderProvider =
          new Provider<ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease.ListActivitiesFragmentSubcomponent.Builder>() {
            @Override
            public ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease.ListActivitiesFragmentSubcomponent.Builder get() {
              return new ListActivitiesFragmentSubcomponentBuilder();
            }
          };
      listColleaguesFragmentSubcomponentBuilderProvider =
          new Provider<ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder>() {
            @Override
            public ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder get() {
              return new ListColleaguesFragmentSubcomponentBuilder();
            }
          };
      homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease.HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      learningPageFragmentSubcomponentBuilderProvider =
          new Provider<LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent.Builder>() {
            @Override
            public LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent.Builder get() {
              return new LearningPageFragmentSubcomponentBuilder();
            }
          };
      learningFragmentSubcomponentBuilderProvider =
          new Provider<LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent.Builder>() {
            @Override
            public LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent.Builder get() {
              return new LearningFragmentSubcomponentBuilder();
            }
          };
      pointsFragmentSubcomponentBuilderProvider =
          new Provider<PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease.PointsFragmentSubcomponent.Builder>() {
            @Override
            public PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease.PointsFragmentSubcomponent.Builder get() {
              return new PointsFragmentSubcomponentBuilder();
            }
          };
      leaderboardFragmentSubcomponentBuilderProvider =
          new Provider<LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder>() {
            @Override
            public LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder get() {
              return new LeaderboardFragmentSubcomponentBuilder();
            }
          };
      leaderboardItemFragmentSubcomponentBuilderProvider =
          new Provider<LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder>() {
            @Override
            public LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder get() {
              return new LeaderboardItemFragmentSubcomponentBuilder();
            }
          };
      userProfileV2FragmentSubcomponentBuilderProvider =
          new Provider<UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder>() {
            @Override
            public UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder get() {
              return new UserProfileV2FragmentSubcomponentBuilder();
            }
          };
      dialogFragmentSubcomponentBuilderProvider =
          new Provider<DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.DialogFragmentSubcomponent.Builder>() {
            @Override
            public DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.DialogFragmentSubcomponent.Builder get() {
              return new DialogFragmentSubcomponentBuilder();
            }
          };
      skillsFragmentSubcomponentBuilderProvider =
          new Provider<SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent.Builder>() {
            @Override
            public SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent.Builder get() {
              return new SkillsFragmentSubcomponentBuilder();
            }
          };
      valuesFragmentSubcomponentBuilderProvider =
          new Provider<ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent.Builder>() {
            @Override
            public ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent.Builder get() {
              return new ValuesFragmentSubcomponentBuilder();
            }
          };
      activitiesFragmentSubcomponentBuilderProvider =
          new Provider<ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent.Builder>() {
            @Override
            public ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent.Builder get() {
              return new ActivitiesFragmentSubcomponentBuilder();
            }
          };
      learningHistoryFragmentSubcomponentBuilderProvider =
          new Provider<LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder>() {
            @Override
            public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder get() {
              return new LearningHistoryFragmentSubcomponentBuilder();
            }
          };
      popupQuizDialogFragmentSubcomponentBuilderProvider =
          new Provider<PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent.Builder>() {
            @Override
            public PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent.Builder get() {
              return new PopupQuizDialogFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point for injecting a MainActivity. The activity returned by the helper is dropped,
     * because the caller already holds the reference.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the view model and the fragment injector before returning. A caller that reads these
     * fields before inject has run will see them unset.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      // A fresh view model is obtained on each injection rather than reused across activity
      // instances.
      MainActivity_MembersInjector.injectViewModel(activity, getMainViewModel());
      MainActivity_MembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjector());
      return activity;
    }

    /**
     * Built for one PopupQuizDialogFragment. Its only own state is the module, which is fixed at
     * construction.
     */
    private final class PopupQuizDialogFragmentSubcomponentImpl
        implements PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent {
      private PopupQuizDialogModule popupQuizDialogModule;

      private PopupQuizDialogFragmentSubcomponentImpl(PopupQuizDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view model on every call from three inputs: this subcomponent's module, the
       * DataManager from the root provider, and the scheduler from the root AppModule. Calling it
       * twice yields two view models.
       */
      private PopupQuizDialogViewModel getPopupQuizDialogViewModel() {
        // The scheduler is requested through the AppModule factory on each call, so it follows
        // whatever that module method returns each time.
        return PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory.proxyProvidePopupQuizDialogViewModel(popupQuizDialogModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(DaggerAppComponent.this.appModule));
      }

      /**
       * The builder has already defaulted the module, so the copied value is never null when built
       * through build().
       */
      private void initialize(PopupQuizDialogFragmentSubcomponentBuilder builder) {
        popupQuizDialogModule = builder.popupQuizDialogModule;
      }

      @Override
      public void inject(PopupQuizDialogFragment fragment) {
        injectPopupQuizDialogFragment(fragment);
      }

      /**
       * Only the view model is injected into this fragment. No adapter is provided for it.
       */
      private PopupQuizDialogFragment injectPopupQuizDialogFragment(PopupQuizDialogFragment fragment) {
        PopupQuizDialogFragment_MembersInjector.injectViewModel(fragment, getPopupQuizDialogViewModel());
        return fragment;
      }
}

    /**
     * Builder used once per dialog fragment. The module is optional, but the fragment instance is
     * required.
     */
    private final class PopupQuizDialogFragmentSubcomponentBuilder
        extends PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent.Builder {
      private PopupQuizDialogModule popupQuizDialogModule;
      private PopupQuizDialogFragment popupQuizDialogFragment;

      /**
       * Rules: a missing module is replaced with a new default instance, while a missing fragment
       * fails the build. The module check runs first, so the default is created even when the
       * build then throws.
       */
      @Override
      public PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent build() {
        if (popupQuizDialogModule == null) {
          popupQuizDialogModule = new PopupQuizDialogModule();
        }
        // Fails with IllegalStateException. The message names the fragment class, for example
        // "….PopupQuizDialogFragment must be set".
        if (popupQuizDialogFragment == null) {
          throw new IllegalStateException(PopupQuizDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new PopupQuizDialogFragmentSubcomponentImpl(this);
      }

      /**
       * Stores the fragment this subcomponent will be built for. Calling it again replaces the
       * earlier fragment.
       */
      @Override
      public void seedInstance(PopupQuizDialogFragment fragment) {
        // A null fragment is rejected here, so the null case in build() can only mean seedInstance
        // was never called.
        popupQuizDialogFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Same shape as the popup quiz subcomponent. In addition, the view model and the adapter are
     * both taken from one shared LearningHistoryModule instance.
     */
    private final class LearningHistoryFragmentSubcomponentImpl
        implements LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent {
      private LearningHistoryModule learningHistoryModule;

      private LearningHistoryFragmentSubcomponentImpl(LearningHistoryFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view model per call, combining the module, the root DataManager and the root
       * scheduler provider.
       */
      private LearningHistoryViewModel getLearningHistoryViewModel() {
        return LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory.createViewModel(learningHistoryModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(DaggerAppComponent.this.appModule));
      }

      private void initialize(LearningHistoryFragmentSubcomponentBuilder builder) {
        learningHistoryModule = builder.learningHistoryModule;
      }

      @Override
      public void inject(LearningHistoryFragment fragment) {
        injectLearningHistoryFragment(fragment);
      }

      /**
       * Injects the view model first and then the adapter. Both come from the same module
       * instance, so any state the module holds is shared between them.
       */
      private LearningHistoryFragment injectLearningHistoryFragment(LearningHistoryFragment fragment) {
        LearningHistoryFragment_MembersInjector.injectViewModel(fragment, getLearningHistoryViewModel());
        // The adapter is requested from the module on each injection, not cached by this
        // subcomponent.
        LearningHistoryFragment_MembersInjector.injectAdapter(fragment,
            LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory.createAdapter(learningHistoryModule));
        return fragment;
      }
}

    /**
     * Builder for one LearningHistoryFragment. It follows the same rules as the popup quiz
     * builder: a default module when none is set, and a required fragment.
     */
    private final class LearningHistoryFragmentSubcomponentBuilder
        extends LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent.Builder {
      private LearningHistoryModule learningHistoryModule;
      private LearningHistoryFragment learningHistoryFragment;

      @Override
      public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease.LearningHistoryFragmentSubcomponent build() {
        // A default module is created lazily here, so callers only set one when they need
        // non-default behaviour.
        if (learningHistoryModule == null) {
          learningHistoryModule = new LearningHistoryModule();
        }
        if (learningHistoryFragment == null) {
          throw new IllegalStateException(LearningHistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new LearningHistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearningHistoryFragment fragment) {
        learningHistoryFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Subcomponent for one ActivitiesFragment. It provides a view model and an adapter from a
     * single ActivitiesModule.
     */
    private final class ActivitiesFragmentSubcomponentImpl
        implements ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent {
      private ActivitiesModule activitiesModule;

      private ActivitiesFragmentSubcomponentImpl(ActivitiesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Returns a new ActivitiesViewModel on each call. It is wired from the module plus the root
       * DataManager and scheduler provider.
       */
      private ActivitiesViewModel getActivitiesViewModel() {
        return ActivitiesModule_ProvideActivitiesViewModelFactory.createViewModel(activitiesModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(DaggerAppComponent.this.appModule));
      }

      private void initialize(ActivitiesFragmentSubcomponentBuilder builder) {
        activitiesModule = builder.activitiesModule;
      }

      @Override
      public void inject(ActivitiesFragment fragment) {
        injectActivitiesFragment(fragment);
      }

      /**
       * Sets the view model before the adapter. Both are obtained fresh during this one injection.
       */
      private ActivitiesFragment injectActivitiesFragment(ActivitiesFragment fragment) {
        ActivitiesFragment_MembersInjector.injectViewModel(fragment, getActivitiesViewModel());
        // The adapter factory receives only the module, so the adapter does not depend on the view
        // model built just above.
        ActivitiesFragment_MembersInjector.injectAdapter(fragment,
            ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory.createAdapter(activitiesModule));
        return fragment;
      }
}

    /**
     * Builder for one ActivitiesFragment. build() requires the fragment field to be set and fills
     * in a default module when none is given.
     */
    /**
     * Holds only the seeded fragment. seedInstance rejects null with NullPointerException.
     */
    private final class ActivitiesFragmentSubcomponentBuilder
        extends ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent.Builder {
      private ActivitiesModule activitiesModule;
      private ActivitiesFragment activitiesFragment;

      @Override
      public ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent build() {
        // Defaulting happens before the fragment check, as in the other builders.
        if (activitiesModule == null) {
          activitiesModule = new ActivitiesModule();
        }
        // Fails with IllegalStateException naming ActivitiesFragment whenever no fragment has been
        // stored in this builder.
        if (activitiesFragment == null) {
          throw new IllegalStateException(ActivitiesFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivitiesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActivitiesFragment fragment) {
        this.activitiesFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Keeps only the module from the builder. The seeded fragment is dropped because no binding
     * used here takes it as input.
     */
    private final class ValuesFragmentSubcomponentImpl
        implements ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent {
      private ValuesModule valuesModule;

      private ValuesFragmentSubcomponentImpl(ValuesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Built anew on each call. The module method is invoked directly with the data manager and
       * the scheduler provider from appModule, and nothing is cached in this class, so injecting
       * the same fragment twice asks the modules for a view model twice.
       */
      private ValuesViewModel getValuesViewModel() {
        return ValuesModule_ProvideValuesViewModelFactory.createViewModel(
            valuesModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * The builder has already replaced a null module with a default one, so valuesModule is
       * never null here.
       */
      private void initialize(final ValuesFragmentSubcomponentBuilder builder) {
        this.valuesModule = builder.valuesModule;
      }

      @Override
      public void inject(ValuesFragment fragment) {
        injectValuesFragment(fragment);
      }

      /**
       * The view model and both adapters come from the same ValuesModule instance, so any state
       * that module holds is shared among them for this subcomponent. The instance is returned so
       * the call can be chained.
       */
      private ValuesFragment injectValuesFragment(ValuesFragment instance) {
        ValuesFragment_MembersInjector.injectViewModel(instance, getValuesViewModel());
        ValuesFragment_MembersInjector.injectValuesAdapter(
            instance, ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory.createAdapter(valuesModule));
        ValuesFragment_MembersInjector.injectParentValuesAdapter(
            instance,
            ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory.createAdapter(valuesModule));
        return instance;
      }
}

    /**
     * Call seedInstance before build. A module left unset is replaced with a default-constructed
     * one, but an unset fragment makes build throw.
     */
    private final class ValuesFragmentSubcomponentBuilder
        extends ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent.Builder {
      private ValuesModule valuesModule;

      private ValuesFragment valuesFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * The module default is applied before the fragment check, so a failed build still leaves
       * valuesModule assigned on this builder. For example, build() without seedInstance throws
       * IllegalStateException whose message is the ValuesFragment canonical class name followed by
       * " must be set".
       */
      public ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent createSubcomponent() {
        if (valuesModule == null) {
          this.valuesModule = new ValuesModule();
        }
        if (valuesFragment == null) {
          throw new IllegalStateException(ValuesFragment.class.getCanonicalName() + " must be set");
        }
        return new ValuesFragmentSubcomponentImpl(this);
      }

      /**
       * Null is rejected here with NullPointerException, so the null check in createSubcomponent
       * only fires when seedInstance was never called.
       */
      @Override
      public void seedInstance(ValuesFragment fragment) {
        this.valuesFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Same shape as the values subcomponent: only the module is kept, not the fragment.
     */
    private final class SkillsFragmentSubcomponentImpl
        implements SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent {
      private SkillsModule skillsModule;

      private SkillsFragmentSubcomponentImpl(SkillsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Called once per injection, with the same data manager and scheduler inputs as the other
       * view models.
       */
      private SkillsViewModel getSkillsViewModel() {
        return SkillsModule_ProvideSkillsViewModelFactory.createViewModel(
            skillsModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final SkillsFragmentSubcomponentBuilder builder) {
        this.skillsModule = builder.skillsModule;
      }

      @Override
      public void inject(SkillsFragment fragment) {
        injectSkillsFragment(fragment);
      }

      /**
       * The adapter is requested from skillsModule on every injection, with no caching here.
       */
      private SkillsFragment injectSkillsFragment(SkillsFragment instance) {
        SkillsFragment_MembersInjector.injectViewModel(instance, getSkillsViewModel());
        SkillsFragment_MembersInjector.injectAdapter(
            instance,
            SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory.createAdapter(skillsModule));
        return instance;
      }
}

    /**
     * An unset module becomes new SkillsModule(). An unset fragment makes createSubcomponent throw
     * IllegalStateException.
     */
    private final class SkillsFragmentSubcomponentBuilder
        extends SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent.Builder {
      private SkillsModule skillsModule;

      private SkillsFragment skillsFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent createSubcomponent() {
        if (skillsModule == null) {
          this.skillsModule = new SkillsModule();
        }
        if (skillsFragment == null) {
          throw new IllegalStateException(
              SkillsFragment.class.getCanonicalName() + " must be set");
        }
        return new SkillsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SkillsFragment fragment) {
        this.skillsFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Injects only the view model. DialogModule supplies nothing else to the fragment.
     */
    private final class DialogFragmentSubcomponentImpl
        implements DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.DialogFragmentSubcomponent {
      private DialogModule dialogModule;

      private DialogFragmentSubcomponentImpl(DialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private DialogViewModel getDialogViewModel() {
        return DialogModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel$app_lifeRelease(
            dialogModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final DialogFragmentSubcomponentBuilder builder) {
        this.dialogModule = builder.dialogModule;
      }

      @Override
      public void inject(DialogFragment fragment) {
        injectDialogFragment(fragment);
      }

      private DialogFragment injectDialogFragment(DialogFragment instance) {
        DialogFragment_MembersInjector.injectViewModel(instance, getDialogViewModel());
        return instance;
      }
}

    /**
     * Same rules as the other builders: the module defaults to new DialogModule(), and the
     * fragment is required.
     */
    private final class DialogFragmentSubcomponentBuilder
        extends DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.DialogFragmentSubcomponent.Builder {
      private DialogModule dialogModule;

      private DialogFragment dialogFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.DialogFragmentSubcomponent createSubcomponent() {
        if (dialogModule == null) {
          this.dialogModule = new DialogModule();
        }
        if (dialogFragment == null) {
          throw new IllegalStateException(
              DialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DialogFragment fragment) {
        this.dialogFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Injects only the view model. The module is kept, the seeded fragment is not.
     */
    private final class UserProfileV2FragmentSubcomponentImpl
        implements UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent {
      private UserProfileModule userProfileModule;

      private UserProfileV2FragmentSubcomponentImpl(UserProfileV2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private UserProfileViewModel getUserProfileViewModel() {
        return UserProfileModule_ProvideUserProfileViewModelFactory.createViewModel(
            userProfileModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final UserProfileV2FragmentSubcomponentBuilder builder) {
        this.userProfileModule = builder.userProfileModule;
      }

      @Override
      public void inject(UserProfileV2Fragment fragment) {
        injectUserProfileV2Fragment(fragment);
      }

      private UserProfileV2Fragment injectUserProfileV2Fragment(UserProfileV2Fragment instance) {
        UserProfileV2Fragment_MembersInjector.injectViewModel(instance, getUserProfileViewModel());
        return instance;
      }
}

    /**
     * The module defaults to new UserProfileModule(). Building without a seeded fragment throws
     * IllegalStateException.
     */
    private final class UserProfileV2FragmentSubcomponentBuilder
        extends UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder {
      private UserProfileModule userProfileModule;

      private UserProfileV2Fragment userProfileV2Fragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent createSubcomponent() {
        if (userProfileModule == null) {
          this.userProfileModule = new UserProfileModule();
        }
        if (userProfileV2Fragment == null) {
          throw new IllegalStateException(
              UserProfileV2Fragment.class.getCanonicalName() + " must be set");
        }
        return new UserProfileV2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserProfileV2Fragment fragment) {
        this.userProfileV2Fragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Unlike the other subcomponents, this one also keeps the seeded fragment, because the
     * LinearLayoutManager binding takes the fragment as input.
     */
    private final class LeaderboardItemFragmentSubcomponentImpl
        implements LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent {
      private LeaderboardItemModule leaderboardItemModule;

      private LeaderboardItemFragment leaderboardItemFragment;

      private LeaderboardItemFragmentSubcomponentImpl(
          LeaderboardItemFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LeaderboardItemViewModel getLeaderboardItemViewModel() {
        return LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_lifeReleaseFactory.provideLeaderboardItemViewModel(
            leaderboardItemModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * Built from the fragment seeded in the builder, not the one passed to inject. If inject
       * receives a different LeaderboardItemFragment, the layout manager it gets is tied to the
       * seeded one.
       */
      private LinearLayoutManager getLinearLayoutManager() {
        return LeaderboardItemModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(
            leaderboardItemModule, leaderboardItemFragment);
      }

      /**
       * Both fields are non-null here: the builder defaults the module and refuses to build
       * without the fragment.
       */
      private void initialize(final LeaderboardItemFragmentSubcomponentBuilder builder) {
        this.leaderboardItemModule = builder.leaderboardItemModule;
        this.leaderboardItemFragment = builder.leaderboardItemFragment;
      }

      @Override
      public void inject(LeaderboardItemFragment fragment) {
        injectLeaderboardItemFragment(fragment);
      }

      /**
       * Uses setter-style injectors. The layout manager is requested from the module on every
       * injection, so each call binds a fresh request to the seeded fragment.
       */
      private LeaderboardItemFragment injectLeaderboardItemFragment(LeaderboardItemFragment instance) {
        LeaderboardItemFragment_MembersInjector.setViewModel(
            instance, getLeaderboardItemViewModel());
        LeaderboardItemFragment_MembersInjector.setAdapter(
            instance,
            LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_lifeReleaseFactory.provideLeaderboardItemAdapter(
                leaderboardItemModule));
        LeaderboardItemFragment_MembersInjector.setLayoutManager(
            instance, getLinearLayoutManager());
        return instance;
      }
}

    /**
     * Both the module and the fragment end up in the Impl. Leaving the fragment unset throws at
     * build; leaving the module unset gives new LeaderboardItemModule().
     */
    private final class LeaderboardItemFragmentSubcomponentBuilder
        extends LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder {
      private LeaderboardItemModule leaderboardItemModule;

      private LeaderboardItemFragment leaderboardItemFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent createSubcomponent() {
        if (leaderboardItemModule == null) {
          this.leaderboardItemModule = new LeaderboardItemModule();
        }
        if (leaderboardItemFragment == null) {
          throw new IllegalStateException(
              LeaderboardItemFragment.class.getCanonicalName() + " must be set");
        }
        return new LeaderboardItemFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LeaderboardItemFragment fragment) {
        this.leaderboardItemFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Injects only the view model. The module is kept, the fragment is not.
     */
    private final class LeaderboardFragmentSubcomponentImpl
        implements LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent {
      private LeaderboardModule leaderboardModule;

      private LeaderboardFragmentSubcomponentImpl(LeaderboardFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LeaderboardViewModel getLeaderboardViewModel() {
        return LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory.provideLeaderboardViewModel(
            leaderboardModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final LeaderboardFragmentSubcomponentBuilder builder) {
        this.leaderboardModule = builder.leaderboardModule;
      }

      @Override
      public void inject(LeaderboardFragment fragment) {
        injectLeaderboardFragment(fragment);
      }

      private LeaderboardFragment injectLeaderboardFragment(LeaderboardFragment instance) {
        LeaderboardFragment_MembersInjector.setViewModel(instance, getLeaderboardViewModel());
        return instance;
      }
}

    /**
     * The module defaults to new LeaderboardModule(). The fragment is required.
     */
    private final class LeaderboardFragmentSubcomponentBuilder
        extends LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder {
      private LeaderboardModule leaderboardModule;

      private LeaderboardFragment leaderboardFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent createSubcomponent() {
        if (leaderboardModule == null) {
          this.leaderboardModule = new LeaderboardModule();
        }
        if (leaderboardFragment == null) {
          throw new IllegalStateException(
              LeaderboardFragment.class.getCanonicalName() + " must be set");
        }
        return new LeaderboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LeaderboardFragment fragment) {
        this.leaderboardFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Injects one view model and three adapters, all from the same PointsModule instance.
     */
    private final class PointsFragmentSubcomponentImpl
        implements PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease.PointsFragmentSubcomponent {
      private PointsModule pointsModule;

      private PointsFragmentSubcomponentImpl(PointsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private PointsViewModel getPointsViewModel() {
        return PointsModule_ProvidePointsViewModel$app_lifeReleaseFactory.proxyProvidePointsViewModel(
            pointsModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      private void initialize(final PointsFragmentSubcomponentBuilder builder) {
        this.pointsModule = builder.pointsModule;
      }

      @Override
      public void inject(PointsFragment fragment) {
        injectPointsFragment(fragment);
      }

      /**
       * Each adapter comes straight from its module method on every injection. The view model is
       * set first, then the mission, leaderboard and history adapters.
       */
      private PointsFragment injectPointsFragment(PointsFragment instance) {
        PointsFragment_MembersInjector.injectViewModel(instance, getPointsViewModel());
        PointsFragment_MembersInjector.injectMissionAdapter(
            instance,
            PointsModule_ProvidePointsMissionAdapter$app_lifeReleaseFactory.proxyProvidePointsMissionAdapter(
                pointsModule));
        PointsFragment_MembersInjector.injectLeaderboardAdapter(
            instance,
            PointsModule_ProvidePointsLeaderboardAdapter$app_lifeReleaseFactory.proxyProvidePointsLeaderboardAdapter(
                pointsModule));
        PointsFragment_MembersInjector.injectHistoryAdapter(
            instance,
            PointsModule_ProvidePointsHistoryAdapter$app_lifeReleaseFactory.proxyProvidePointsHistoryAdapter(
                pointsModule));
        return instance;
      }
}

    /**
     * The module defaults to new PointsModule(). Building without a seeded fragment throws
     * IllegalStateException.
     */
    private final class PointsFragmentSubcomponentBuilder
        extends PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease.PointsFragmentSubcomponent.Builder {
      private PointsModule pointsModule;

      private PointsFragment pointsFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease.PointsFragmentSubcomponent createSubcomponent() {
        if (pointsModule == null) {
          this.pointsModule = new PointsModule();
        }
        if (pointsFragment == null) {
          throw new IllegalStateException(PointsFragment.class.getCanonicalName() + " must be set");
        }
        return new PointsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PointsFragment fragment) {
        this.pointsFragment = Preconditions.checkNotNull(fragment);
      }
}

    /**
     * Only the module is kept from the builder.
     */
    private final class LearningFragmentSubcomponentImpl
        implements LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent {
      private LearningItemModule learningItemModule;

      private LearningFragmentSubcomponentImpl(LearningFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Same inputs as the other view models: the module, the shared data manager and the
       * scheduler provider from appModule, requested on each call.
       */
      private LearningViewModel getLearningViewModel() {
        return LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory.provideLearningViewModel(
            learningItemModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                DaggerAppComponent.this.appModule));
      }

      /**
       * The builder is expected to have replaced a null module before construction, as the other
       * builders do.
       */
      private void initialize(final LearningFragmentSubcomponentBuilder builder) {
        this.learningItemModule = builder.learningItemModule;
      }

      @Override
      public void inject(LearningFragment learningFragment) {
        injectLearningFragment(learningFragment);
      }

      private LearningFragment injectLearningFragment(LearningFragment instance) {
        LearningFragment_MembersInjector.setViewModel(instance, getLearningViewModel());
        LearningFragment_MembersInjector.setAdapter(
            instance,
            LearningItemModule_ProvideLearningAdapter$app_lifeReleaseFactory
                .provideLearningAdapter(learningItemModule));

        return instance;
      }
}

    /**
     * Same rules as the activity builder: HomeModule gets a default, and HomeFragment must be
     * seeded before build().
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease
            .HomeFragmentSubcomponent.Builder {
      private HomeModule homeModule;

      private HomeFragment homeFragment;

      @Override
      public HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease.HomeFragmentSubcomponent build() {
        if (homeModule == null) {
          this.homeModule = new HomeModule();
        }
        if (homeFragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.homeFragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Keeps the seeded HomeFragment as well as the module, because the layout-manager providers
     * take the fragment as an argument.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease.HomeFragmentSubcomponent {
      private HomeModule homeModule;

      private HomeFragment homeFragment;

      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the references once. Reassigning the builder's fields after build() does not affect
       * this instance.
       */
      private void initialize(final HomeFragmentSubcomponentBuilder builder) {
        this.homeModule = builder.homeModule;
        this.homeFragment = builder.homeFragment;
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
      }

      /**
       * Every dependency is requested anew on each inject() call; nothing in this subcomponent is
       * cached.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModel(instance, getHomeViewModel());
        HomeFragment_MembersInjector.injectAdapter(
            instance,
            HomeModule_ProvideHomeAdapter$app_lifeReleaseFactory.provideHomeAdapter(homeModule));
        HomeFragment_MembersInjector.injectHighlightAdapter(
            instance,
            HomeModule_ProvideHighlightAdapter$app_lifeReleaseFactory.provideHighlightAdapter(
                homeModule));
        HomeFragment_MembersInjector.injectLinearLayoutManager(
            instance, getLinearLayoutManager());
        // A LayoutManager can serve only one RecyclerView at a time. The second list therefore
        // gets the result of its own call rather than reusing the first one.
        HomeFragment_MembersInjector.injectSecondLinearLayoutManager(
            instance,
            getLinearLayoutManager());
        HomeFragment_MembersInjector.injectGridLayoutManager(
            instance,
            getGridLayoutManager());
        return instance;
      }

      /**
       * Both the DataManager and the scheduler provider are resolved again on each call, so each
       * injection builds its view model from fresh lookups.
       */
      private HomeViewModel getHomeViewModel() {
        return HomeModule_ProvideHomeModel$app_lifeReleaseFactory.provideHomeViewModel(
            homeModule,
                dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                    appModule));
      }

      /**
       * Passes the fragment seeded into the builder, not the argument given to inject(). Only the
       * seeded instance ever reaches the module.
       */
      private LinearLayoutManager getLinearLayoutManager() {
        return HomeModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(
                homeModule, homeFragment);
      }

      private GridLayoutManager getGridLayoutManager() {
        return HomeModule_ProvideGridLayoutManager$app_lifeReleaseFactory
            .provideGridLayoutManager(
                homeModule, homeFragment);
      }
}

    /**
     * Same rules as the other builders: OptionMenuModule gets a default, and OptionMenuBSDFragment
     * must be seeded.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Keeps only the module. The seeded fragment is not copied because nothing injected here takes
     * it.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment optionMenuBSDFragment) {
        injectOptionMenuBSDFragment(optionMenuBSDFragment);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, getOptionMenuViewModel());
        return instance;
      }

      private OptionMenuViewModel getOptionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
                dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(
                appModule));
      }
}

    /**
     * Same rules as the other builders: LearningModule gets a default, and LearningPageFragment
     * must be seeded.
     */
    private final class LearningPageFragmentSubcomponentBuilder
        extends LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease
            .LearningPageFragmentSubcomponent.Builder {
      private LearningModule learningModule;

      private LearningPageFragment learningPageFragment;

      @Override
      public LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent build() {
        if (learningModule == null) {
          this.learningModule = new LearningModule();
        }
        if (learningPageFragment == null) {
          throw new IllegalStateException(
              LearningPageFragment.class.getCanonicalName() + " must be set");
        }
        return new LearningPageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearningPageFragment instance) {
        this.learningPageFragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Keeps only the module, since the view model needs no reference to the fragment.
     */
    private final class LearningPageFragmentSubcomponentImpl
        implements LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease.LearningPageFragmentSubcomponent {
      private LearningModule learningModule;

      private LearningPageFragmentSubcomponentImpl(
          LearningPageFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LearningPageFragmentSubcomponentBuilder builder) {
        this.learningModule = builder.learningModule;
      }

      @Override
      public void inject(LearningPageFragment learningPageFragment) {
        injectLearningPageFragment(learningPageFragment);
      }

      private LearningPageFragment injectLearningPageFragment(LearningPageFragment instance) {
        LearningPageFragment_MembersInjector.setViewModel(instance, getLearningPageViewModel());
        return instance;
      }

      private LearningPageViewModel getLearningPageViewModel() {
        return LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory
            .provideLearningPageViewModel(
                learningModule,
                    dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                    .proxyProvideSchedulerProvider(appModule));
      }
}

    /**
     * Same rules as the other builders: LearningItemModule gets a default, and LearningFragment
     * must be seeded.
     */
    private final class LearningFragmentSubcomponentBuilder
        extends LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease
            .LearningFragmentSubcomponent.Builder {
      private LearningItemModule learningItemModule;

      private LearningFragment learningFragment;

      @Override
      public LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent build() {
        if (learningItemModule == null) {
          this.learningItemModule = new LearningItemModule();
        }
        if (learningFragment == null) {
          throw new IllegalStateException(
              LearningFragment.class.getCanonicalName() + " must be set");
        }
        return new LearningFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LearningFragment instance) {
        this.learningFragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Same rules as the other builders: ListColleaguesModule gets a default, and
     * ListColleaguesFragment must be seeded.
     */
    private final class ListColleaguesFragmentSubcomponentBuilder
        extends ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease
            .ListColleaguesFragmentSubcomponent.Builder {
      private ListColleaguesModule listColleaguesModule;

      private ListColleaguesFragment listColleaguesFragment;

      @Override
      public ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent build() {
        if (listColleaguesModule == null) {
          this.listColleaguesModule = new ListColleaguesModule();
        }
        if (listColleaguesFragment == null) {
          throw new IllegalStateException(
              ListColleaguesFragment.class.getCanonicalName() + " must be set");
        }
        return new ListColleaguesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ListColleaguesFragment instance) {
        this.listColleaguesFragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Keeps the seeded fragment because the layout-manager provider takes it as an argument.
     */
    private final class ListColleaguesFragmentSubcomponentImpl
        implements ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent {
      private ListColleaguesModule listColleaguesModule;

      private ListColleaguesFragment listColleaguesFragment;

      private ListColleaguesFragmentSubcomponentImpl(
          ListColleaguesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ListColleaguesFragmentSubcomponentBuilder builder) {
        this.listColleaguesModule = builder.listColleaguesModule;
        this.listColleaguesFragment = builder.listColleaguesFragment;
      }

      @Override
      public void inject(ListColleaguesFragment listColleaguesFragment) {
        injectListColleaguesFragment(listColleaguesFragment);
      }

      /**
       * Each call creates a new view model, adapter and layout manager for the given instance.
       */
      private ListColleaguesFragment injectListColleaguesFragment(
          ListColleaguesFragment instance) {
        ListColleaguesFragment_MembersInjector.injectViewModel(instance, getListColleaguesViewModel());
        ListColleaguesFragment_MembersInjector.injectAdapter(
            instance,
            ListColleaguesModule_ProvideListColleaguesAdapter$app_lifeReleaseFactory
                .provideListColleaguesAdapter(listColleaguesModule));
        ListColleaguesFragment_MembersInjector.injectLayoutManager(
            instance, getLinearLayoutManager());
        return instance;
      }

      private ListColleaguesViewModel getListColleaguesViewModel() {
        return ListColleaguesModule_ProvideListColleaguesModel$app_lifeReleaseFactory
            .provideListColleaguesModel(
                listColleaguesModule,
                    dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                    .proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Uses the fragment seeded into the builder, not the one passed to inject().
       */
      private LinearLayoutManager getLinearLayoutManager() {
        return ListColleaguesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(listColleaguesModule, listColleaguesFragment);
      }
}

    /**
     * Same rules as the other builders: ListActivitiesModule gets a default, and
     * ListActivitiesFragment must be seeded.
     */
    private final class ListActivitiesFragmentSubcomponentBuilder
        extends ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
            .ListActivitiesFragmentSubcomponent.Builder {
      private ListActivitiesModule listActivitiesModule;

      private ListActivitiesFragment listActivitiesFragment;

      @Override
      public ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease.ListActivitiesFragmentSubcomponent build() {
        if (listActivitiesModule == null) {
          this.listActivitiesModule = new ListActivitiesModule();
        }
        if (listActivitiesFragment == null) {
          throw new IllegalStateException(
              ListActivitiesFragment.class.getCanonicalName() + " must be set");
        }
        return new ListActivitiesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ListActivitiesFragment instance) {
        this.listActivitiesFragment = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Keeps the seeded fragment because the layout-manager provider takes it as an argument.
     */
    private final class ListActivitiesFragmentSubcomponentImpl
        implements ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease.ListActivitiesFragmentSubcomponent {
      private ListActivitiesModule listActivitiesModule;

      private ListActivitiesFragment listActivitiesFragment;

      private ListActivitiesFragmentSubcomponentImpl(
          ListActivitiesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ListActivitiesFragmentSubcomponentBuilder builder) {
        this.listActivitiesModule = builder.listActivitiesModule;
        this.listActivitiesFragment = builder.listActivitiesFragment;
      }

      @Override
      public void inject(ListActivitiesFragment listActivitiesFragment) {
        injectListActivitiesFragment(listActivitiesFragment);
      }

      /**
       * Each call creates a new view model, adapter and layout manager for the given instance.
       */
      private ListActivitiesFragment injectListActivitiesFragment(
          ListActivitiesFragment instance) {
        ListActivitiesFragment_MembersInjector.injectViewModel(instance, getListActivitiesViewModel());
        ListActivitiesFragment_MembersInjector.injectAdapter(
            instance,
            ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory
                .provideListActivitiesAdapter(listActivitiesModule));
        ListActivitiesFragment_MembersInjector.injectLayoutManager(
            instance, getLinearLayoutManager());
        return instance;
      }

      private ListActivitiesViewModel getListActivitiesViewModel() {
        return ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory
            .provideListActivitiesModel(
                listActivitiesModule,
                    dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                    .proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Uses the fragment seeded into the builder, not the one passed to inject().
       */
      private LinearLayoutManager getLinearLayoutManager() {
        return ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(listActivitiesModule, listActivitiesFragment);
      }
}
}

  /**
   * Builder for the MainActivity subcomponent. The module is optional and gets a default; the
   * activity instance is mandatory.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity mainActivity;

    @Override
    public ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent build() {
      // A module the caller did not supply is created with its no-arg constructor and stored on
      // the builder. A repeated build() on the same builder reuses it.
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      // seedInstance already rejects null, so this throws only when seedInstance was never called
      // before build().
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // checkNotNull throws at once on a null instance, so the failure shows at the seeding call
      // and not later at build().
      this.mainActivity = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Hangs directly off the root component rather than MainActivity, so it sees only root-level
   * bindings plus its own module.
   */
  private final class GroupVisibilityActivitySubcomponentImpl
      implements ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease.GroupVisibilityActivitySubcomponent {
    private GroupVisibilityActivityModule groupVisibilityActivityModule;

    private GroupVisibilityActivitySubcomponentImpl(
        GroupVisibilityActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Resolves the DataManager and the scheduler provider anew each time it is called.
     */
    private GroupVisibilityViewModel getGroupVisibilityViewModel() {
      return GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory
          .provideGroupVisibilityViewModel(
              groupVisibilityActivityModule,
                  dataManagerProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                  .proxyProvideSchedulerProvider(appModule));
    }

    /**
     * Takes only the module. The seeded activity is not kept because nothing injected here needs
     * it.
     */
    private void initialize(final GroupVisibilityActivitySubcomponentBuilder builder) {
      this.groupVisibilityActivityModule = builder.groupVisibilityActivityModule;
    }

    @Override
    public void inject(GroupVisibilityActivity groupVisibilityActivity) {
      injectGroupVisibilityActivity(groupVisibilityActivity);
    }

    private GroupVisibilityActivity injectGroupVisibilityActivity(
        GroupVisibilityActivity instance) {
      GroupVisibilityActivity_MembersInjector.injectViewModel(
          instance, getGroupVisibilityViewModel());
      return instance;
    }
}

  /**
   * Same rules as the other builders: GroupVisibilityActivityModule gets a default, and
   * GroupVisibilityActivity must be seeded.
   */
  private final class GroupVisibilityActivitySubcomponentBuilder
      extends ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease
          .GroupVisibilityActivitySubcomponent.Builder {
    private GroupVisibilityActivityModule groupVisibilityActivityModule;

    private GroupVisibilityActivity groupVisibilityActivity;

    @Override
    public ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease.GroupVisibilityActivitySubcomponent build() {
      if (groupVisibilityActivityModule == null) {
        this.groupVisibilityActivityModule = new GroupVisibilityActivityModule();
      }
      if (groupVisibilityActivity == null) {
        throw new IllegalStateException(
            GroupVisibilityActivity.class.getCanonicalName() + " must be set");
      }
      return new GroupVisibilityActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GroupVisibilityActivity instance) {
      this.groupVisibilityActivity = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Sits at root level like the group-visibility subcomponent. It holds a provider of builders for
   * the user-profile fragment subcomponent.
   */
    /**
     * Subcomponent for one UserProfileV2Activity. It owns a builder provider for each of the six
     * fragment types the activity can inject, and it owns the userProfileModule that it shares
     * with its UserProfileV2Fragment.
     */
  /**
   * Activity-level scope for the profile screen. The fragment subcomponent is nested inside it, so
   * fragments can reach this instance's members.
   */
  private final class UserProfileV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent {
    private UserProfileModule userProfileModule;

    private Provider<UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder>
        userProfileV2FragmentSubcomponentBuilderProvider;

        private Provider<UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                .UserProfileV2FragmentSubcomponent.Builder> userProfileFragmentBuilderProvider;

        private Provider<SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                .SkillsFragmentSubcomponent.Builder> skillsFragmentBuilderProvider;

        private Provider<ValuesProvider_ProvideValuesFactory$app_lifeRelease
                .ValuesFragmentSubcomponent.Builder> valuesFragmentBuilderProvider;

        private Provider<ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                .ActivitiesFragmentSubcomponent.Builder> activitiesFragmentBuilderProvider;

        private Provider<LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                .LearningHistoryFragmentSubcomponent.Builder>
                learningHistoryFragmentBuilderProvider;

        private Provider<ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                .ListActivitiesFragmentSubcomponent.Builder>
                listActivitiesFragmentBuilderProvider;

        private UserProfileV2ActivitySubcomponentImpl(
                UserProfileV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Keys are the concrete fragment classes. The dispatching injector looks a fragment up by
         * its exact runtime class, so a subclass of one of these fragments finds no entry.
         * Capacity 6 matches the six puts below. The raw Provider casts are needed because each
         * field is typed to its own builder, while the map value is the wildcard factory provider.
         * Because the casts are unchecked, a builder placed under the wrong key only fails when
         * that fragment is injected.
         */
        private Map<Class<? extends Fragment>,
                javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>,
                            javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(UserProfileV2Fragment.class, (Provider) userProfileFragmentBuilderProvider)
                    .put(SkillsFragment.class, (Provider) skillsFragmentBuilderProvider)
                    .put(ValuesFragment.class, (Provider) valuesFragmentBuilderProvider)
                    .put(ActivitiesFragment.class, (Provider) activitiesFragmentBuilderProvider)
                    .put(LearningHistoryFragment.class, (Provider) learningHistoryFragmentBuilderProvider)
                    .put(ListActivitiesFragment.class, (Provider) listActivitiesFragmentBuilderProvider)
                    .build();
        }

        /**
         * Builds a new map and injector on every call. injectUserProfileActivity calls this once
         * per activity injection, so each activity gets its own dispatcher over the same builder
         * providers.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentInjectorFactories(), Collections.emptyMap());
        }

        /**
         * Returns a fresh view model on each call, and nothing here caches it. The data manager is
         * fetched from the app-level provider per call. The scheduler argument is a factory over
         * appModule, created anew each time, not a value taken from it.
         */
        private UserProfileViewModel userProfileViewModel() {
            return UserProfileModule_ProvideUserProfileViewModelFactory.createViewModel(
                    userProfileModule,
                    DaggerAppComponent.this.dataManagerProvider.get(),
                    AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                            .create(DaggerAppComponent.this.appModule));
        }

        /**
         * Each builder provider hands out a new builder on every get(), so state seeded for one
         * fragment never carries over to the next. The providers only capture the enclosing
         * instance and read nothing from it yet, so copying userProfileModule last is harmless.
         */
        private void initialize(final UserProfileV2ActivitySubcomponentBuilder builder) {
            this.userProfileFragmentBuilderProvider =
                    new Provider<
                            UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                                    .UserProfileV2FragmentSubcomponent.Builder>() {
                        @Override
                        public UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                                .UserProfileV2FragmentSubcomponent.Builder get() {
                            return new UserProfileV2FragmentSubcomponentBuilder();
                        }
                    };
            this.skillsFragmentBuilderProvider =
                    new Provider<
                            SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                                    .SkillsFragmentSubcomponent.Builder>() {
                        @Override
                        public SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                                .SkillsFragmentSubcomponent.Builder get() {
                            return new SkillsFragmentSubcomponentBuilder();
                        }
                    };
            this.valuesFragmentBuilderProvider =
                    new Provider<
                            ValuesProvider_ProvideValuesFactory$app_lifeRelease
                                    .ValuesFragmentSubcomponent.Builder>() {
                        @Override
                        public ValuesProvider_ProvideValuesFactory$app_lifeRelease
                                .ValuesFragmentSubcomponent.Builder get() {
                            return new ValuesFragmentSubcomponentBuilder();
                        }
                    };
            this.activitiesFragmentBuilderProvider =
                    new Provider<
                            ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                                    .ActivitiesFragmentSubcomponent.Builder>() {
                        @Override
                        public ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                                .ActivitiesFragmentSubcomponent.Builder get() {
                            return new ActivitiesFragmentSubcomponentBuilder();
                        }
                    };
            this.learningHistoryFragmentBuilderProvider =
                    new Provider<
                            LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                                    .LearningHistoryFragmentSubcomponent.Builder>
                            () {
                        @Override
                        public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                                .LearningHistoryFragmentSubcomponent.Builder get() {
                            return new LearningHistoryFragmentSubcomponentBuilder();
                        }
                    };
            this.listActivitiesFragmentBuilderProvider =
                    new Provider<
                            ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                                    .ListActivitiesFragmentSubcomponent.Builder>
                            () {
                        @Override
                        public ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                                .ListActivitiesFragmentSubcomponent.Builder get() {
                            return new ListActivitiesFragmentSubcomponentBuilder();
                        }
                    };
            // Shared with UserProfileV2FragmentSubcomponentImpl, which reads it through the
            // enclosing instance. Activity and fragment view models are built from this same
            // module object but remain separate instances.
            this.userProfileModule = builder.module;
        }

        @Override
        public void inject(UserProfileV2Activity activity) {
            injectUserProfileActivity(activity);
        }

        /**
         * Sets the fragment injector first, then the view model. Both are new objects per call, so
         * calling inject twice on one activity replaces the earlier ones.
         */
        private UserProfileV2Activity injectUserProfileActivity(
                UserProfileV2Activity instance) {
            UserProfileV2Activity_MembersInjector.injectAndroidInjector(
                    instance, fragmentInjector());
            UserProfileV2Activity_MembersInjector.injectViewModel(
                    instance, userProfileViewModel());
            return instance;
        }

        /**
         * Holds no state of its own. It ignores its builder argument and uses the activity
         * subcomponent's userProfileModule plus the app-level providers.
         */
    /**
     * Fragment scope nested in the profile activity scope. It has no module of its own.
     */
        private final class UserProfileV2FragmentSubcomponentImpl
                implements UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                .UserProfileV2FragmentSubcomponent {
            private UserProfileV2FragmentSubcomponentImpl(
                    UserProfileV2FragmentSubcomponentBuilder builder) {
            }

            /**
             * Built the same way as the activity's userProfileViewModel, so the fragment gets its
             * own instance, not the activity's.
             */
            private UserProfileViewModel userProfileViewModel() {
                return UserProfileModule_ProvideUserProfileViewModelFactory.createViewModel(
                        UserProfileV2ActivitySubcomponentImpl.this.userProfileModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            @Override
            public void inject(UserProfileV2Fragment fragment) {
                injectUserProfileV2Fragment(fragment);
            }


      /**
       * The view model comes from userProfileViewModel() on an enclosing instance, so it follows
       * the activity scope's setup rather than a fragment module.
       */
      private UserProfileV2Fragment injectUserProfileV2Fragment(UserProfileV2Fragment instance) {
        UserProfileV2Fragment_MembersInjector.injectViewModel(instance, userProfileViewModel());
        return instance;
      }
}

        /**
         * One builder per fragment injection, obtained from skillsFragmentBuilderProvider.
         * seedInstance must receive a non-null fragment before build, and the module is created on
         * demand when none was set.
         */
        private final class SkillsFragmentSubcomponentBuilder
                extends SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                .SkillsFragmentSubcomponent.Builder {
            private SkillsModule skillsModule;
            private SkillsFragment skillsFragment;

            @Override
            public void seedInstance(SkillsFragment fragment) {
                // A null fragment fails here with checkNotNull's NullPointerException, not later
                // in buildSubcomponent.
                this.skillsFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * The module default runs before the fragment check, so a builder that throws here
             * still has its module assigned. Only this method assigns skillsModule, so every build
             * uses a new SkillsModule.
             */
            public SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent buildSubcomponent() {
                if (skillsModule == null) {
                    this.skillsModule = new SkillsModule();
                }
                // Reached when build is called without seedInstance. The message carries the
                // fragment's canonical class name.
                if (skillsFragment == null) {
                    throw new IllegalStateException(
                            SkillsFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new SkillsFragmentSubcomponentImpl(this);
            }
}

        /**
         * Keeps only the module. The seeded fragment is not stored because nothing built here
         * needs it.
         */
        private final class SkillsFragmentSubcomponentImpl
                implements SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                .SkillsFragmentSubcomponent {
            private SkillsModule skillsModule;

            private SkillsFragmentSubcomponentImpl(
                    SkillsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Returns a new view model per call, built from this subcomponent's module, the app
             * data manager and a scheduler factory over appModule.
             */
            private SkillsViewModel skillsViewModel() {
                return SkillsModule_ProvideSkillsViewModelFactory.createViewModel(this.skillsModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(SkillsFragmentSubcomponentBuilder builder) {
                this.skillsModule = builder.skillsModule;
            }

            @Override
            public void inject(SkillsFragment fragment) {
                injectSkillsFragment(fragment);
            }

            /**
             * Sets the view model before the adapter. Both are created fresh for this fragment,
             * and the adapter depends only on the module.
             */
            private SkillsFragment injectSkillsFragment(
                    SkillsFragment instance) {
                SkillsFragment_MembersInjector.injectViewModel(
                        instance, skillsViewModel());
                SkillsFragment_MembersInjector.injectAdapter(
                        instance,
                        SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory.createAdapter(
                                this.skillsModule));
                return instance;
            }
}

        /**
         * Follows the same rules as the skills builder: a non-null fragment must be seeded before
         * build, and a missing module is defaulted.
         */
        private final class ValuesFragmentSubcomponentBuilder
                extends ValuesProvider_ProvideValuesFactory$app_lifeRelease
                .ValuesFragmentSubcomponent.Builder {
            private ValuesModule valuesModule;

            private ValuesFragment valuesFragment;

            @Override
            public void seedInstance(ValuesFragment fragment) {
                this.valuesFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * Defaults the module before checking the fragment. A missing seedInstance ends in
             * IllegalStateException naming ValuesFragment.
             */
            public ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent buildSubcomponent() {
                if (valuesModule == null) {
                    this.valuesModule = new ValuesModule();
                }
                if (valuesFragment == null) {
                    throw new IllegalStateException(
                            ValuesFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ValuesFragmentSubcomponentImpl(this);
            }
}

        /**
         * Keeps only the module. The values fragment itself is not needed to build its members.
         */
        private final class ValuesFragmentSubcomponentImpl
                implements ValuesProvider_ProvideValuesFactory$app_lifeRelease
                .ValuesFragmentSubcomponent {
            private ValuesModule valuesModule;

            private ValuesFragmentSubcomponentImpl(
                    ValuesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Returns a new view model per call, built from the same module that feeds both
             * adapters.
             */
            private ValuesViewModel valuesViewModel() {
                return ValuesModule_ProvideValuesViewModelFactory.createViewModel(
                        valuesModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(ValuesFragmentSubcomponentBuilder builder) {
                this.valuesModule = builder.valuesModule;
            }

            @Override
            public void inject(ValuesFragment fragment) {
                injectValuesFragment(fragment);
            }

            /**
             * Both adapters come from the same valuesModule through separate factory calls. The
             * view model is set first, then the values adapter, then the parent values adapter.
             */
            private ValuesFragment injectValuesFragment(
                    ValuesFragment instance) {
                ValuesFragment_MembersInjector.injectViewModel(
                        instance, valuesViewModel());
                ValuesFragment_MembersInjector.injectValuesAdapter(
                        instance,
                        ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory.createAdapter(
                                valuesModule));
                ValuesFragment_MembersInjector.injectParentValuesAdapter(
                        instance,
                        ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory
                                .createAdapter(valuesModule));
                return instance;
            }
}

        /**
         * Builder for ActivitiesFragment, despite the ProvideSkills name of its outer type. It has
         * the same seeding and module-default rules as the other fragment builders.
         */
        private final class ActivitiesFragmentSubcomponentBuilder
                extends ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                .ActivitiesFragmentSubcomponent.Builder {
            private ActivitiesModule activitiesModule;

            private ActivitiesFragment activitiesFragment;

            @Override
            public void seedInstance(ActivitiesFragment fragment) {
                this.activitiesFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * A missing seedInstance ends in IllegalStateException naming ActivitiesFragment. The
             * module is defaulted first either way.
             */
            public ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent buildSubcomponent() {
                if (activitiesModule == null) {
                    this.activitiesModule = new ActivitiesModule();
                }
                if (activitiesFragment == null) {
                    throw new IllegalStateException(
                            ActivitiesFragment
                                    .class.getCanonicalName()
                                    + " must be set");
                }
                return new ActivitiesFragmentSubcomponentImpl(this);
            }
}

        /**
         * Keeps only the module. The fragment is not needed to build its view model or adapter.
         */
        private final class ActivitiesFragmentSubcomponentImpl
                implements ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                .ActivitiesFragmentSubcomponent {
            private ActivitiesModule activitiesModule;

            private ActivitiesFragmentSubcomponentImpl(
                    ActivitiesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ActivitiesViewModel activitiesViewModel() {
                return ActivitiesModule_ProvideActivitiesViewModelFactory.createViewModel(
                        activitiesModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(ActivitiesFragmentSubcomponentBuilder builder) {
                this.activitiesModule = builder.activitiesModule;
            }

            @Override
            public void inject(ActivitiesFragment fragment) {
                injectActivitiesFragment(fragment);
            }

            /**
             * Sets the view model before the adapter. Each is a new object per injection.
             */
            private ActivitiesFragment injectActivitiesFragment(
                    ActivitiesFragment instance) {
                ActivitiesFragment_MembersInjector.injectViewModel(
                        instance, activitiesViewModel());
                ActivitiesFragment_MembersInjector.injectAdapter(
                        instance,
                        ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory
                                .createAdapter(activitiesModule));
                return instance;
            }
}

        /**
         * Builder for LearningHistoryFragment with the same rules: a non-null fragment must be
         * seeded, and a module is created when absent.
         */
        private final class LearningHistoryFragmentSubcomponentBuilder
                extends LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                .LearningHistoryFragmentSubcomponent.Builder {
            private LearningHistoryModule learningHistoryModule;

            private LearningHistoryFragment learningHistoryFragment;

            @Override
            public void seedInstance(LearningHistoryFragment fragment) {
                this.learningHistoryFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * Defaults the module before the fragment check. The exception names
             * LearningHistoryFragment when seedInstance was skipped.
             */
            public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                    .LearningHistoryFragmentSubcomponent buildSubcomponent() {
                if (learningHistoryModule == null) {
                    this.learningHistoryModule = new LearningHistoryModule();
                }
                if (learningHistoryFragment == null) {
                    throw new IllegalStateException(LearningHistoryFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new LearningHistoryFragmentSubcomponentImpl(this);
            }
}

        /**
         * Keeps only the module. The seeded fragment is dropped after build.
         */
        private final class LearningHistoryFragmentSubcomponentImpl
                implements LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                .LearningHistoryFragmentSubcomponent {
            private LearningHistoryModule learningHistoryModule;

            private LearningHistoryFragmentSubcomponentImpl(
                    LearningHistoryFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private LearningHistoryViewModel learningHistoryViewModel() {
                return LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory
                        .createViewModel(
                                learningHistoryModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                        .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(LearningHistoryFragmentSubcomponentBuilder builder) {
                this.learningHistoryModule = builder.learningHistoryModule;
            }

            @Override
            public void inject(LearningHistoryFragment fragment) {
                injectLearningHistoryFragment(fragment);
            }

            /**
             * Sets the view model before the adapter, both created fresh from
             * learningHistoryModule.
             */
            private LearningHistoryFragment injectLearningHistoryFragment(
                    LearningHistoryFragment instance) {
                LearningHistoryFragment_MembersInjector.injectViewModel(
                        instance, learningHistoryViewModel());
                LearningHistoryFragment_MembersInjector.injectAdapter(
                        instance,
                        LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory
                                .createAdapter(learningHistoryModule));
                return instance;
            }
}

        /**
         * Builder for ListActivitiesFragment. Unlike the other fragment builders, the fragment it
         * seeds is read after build, so seedInstance matters beyond the null check.
         */
        private final class ListActivitiesFragmentSubcomponentBuilder
                extends ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                .ListActivitiesFragmentSubcomponent.Builder {
            private ListActivitiesModule listActivitiesModule;

            private ListActivitiesFragment listActivitiesFragment;

            @Override
            public void seedInstance(ListActivitiesFragment fragment) {
                this.listActivitiesFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * Defaults the module before the fragment check. A missing seedInstance ends in
             * IllegalStateException naming ListActivitiesFragment.
             */
            public ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                    .ListActivitiesFragmentSubcomponent buildSubcomponent() {
                if (listActivitiesModule == null) {
                    this.listActivitiesModule = new ListActivitiesModule();
                }
                if (listActivitiesFragment == null) {
                    throw new IllegalStateException(
                            ListActivitiesFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ListActivitiesFragmentSubcomponentImpl(this);
            }
}

        /**
         * Unlike the other fragment subcomponents, this one keeps the seeded fragment because the
         * layout manager is built from it.
         */
        private final class ListActivitiesFragmentSubcomponentImpl
                implements ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                .ListActivitiesFragmentSubcomponent {
            private ListActivitiesModule listActivitiesModule;

            private ListActivitiesFragment listActivitiesFragment;

            private ListActivitiesFragmentSubcomponentImpl(
                    ListActivitiesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ListActivitiesViewModel listActivitiesViewModel() {
                return ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory
                        .provideListActivitiesModel(
                                listActivitiesModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                        .create(DaggerAppComponent.this.appModule));
            }

            /**
             * Built from the fragment given to seedInstance, not the one passed to inject. Under
             * DispatchingAndroidInjector these are the same object, because it seeds the builder
             * with the instance it then injects. Returns a new manager on each call.
             */
            private LinearLayoutManager linearLayoutManager() {
                return ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                        .provideLinearLayoutManager(
                                listActivitiesModule, listActivitiesFragment);
            }

            private void initialize(ListActivitiesFragmentSubcomponentBuilder builder) {
                this.listActivitiesModule = builder.listActivitiesModule;
                // Must be copied here, because linearLayoutManager reads this field rather than
                // the inject argument.
                this.listActivitiesFragment = builder.listActivitiesFragment;
            }

            @Override
            public void inject(ListActivitiesFragment fragment) {
                injectListActivitiesFragment(fragment);
            }

            /**
             * Sets three members in order: view model, adapter, then layout manager. Each is a new
             * object per injection, so re-injecting a fragment replaces all three.
             */
            private ListActivitiesFragment injectListActivitiesFragment(
                    ListActivitiesFragment instance) {
                ListActivitiesFragment_MembersInjector.injectViewModel(
                        instance, listActivitiesViewModel());
                ListActivitiesFragment_MembersInjector.injectAdapter(
                        instance,
                        ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory
                                .provideListActivitiesAdapter(listActivitiesModule));
                ListActivitiesFragment_MembersInjector.injectLayoutManager(
                        instance, linearLayoutManager());
                return instance;
            }
}

    private UserProfileModule module;

    /**
     * Collects the fragment before building. Unlike the activity builders it has no module to
     * default.
     */
    private final class UserProfileV2FragmentSubcomponentBuilder extends UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder {
      private UserProfileV2Fragment seedInstance;

      /**
       * Delegates to createSubcomponent() so build() and direct callers go through the same null
       * check.
       */
      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * Throws IllegalStateException if seedInstance was never called, for example when build()
       * runs first.
       */
      public UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent createSubcomponent() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(UserProfileV2Fragment.class.getCanonicalName() + " must be set");
        } else {
          return new UserProfileV2FragmentSubcomponentImpl(this);
        }
      }

      /**
       * Preconditions.checkNotNull throws on null, so a null fragment fails here and not later at
       * build time.
       */
      @Override
      public void seedInstance(UserProfileV2Fragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
}
}

  /**
   * The module may stay unset; createSubcomponent() supplies a default instance.
   */
  private final class UserProfileV2ActivitySubcomponentBuilder extends ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent.Builder {
    private UserProfileModule module;

    private UserProfileV2Activity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Fills in the module before checking the seed. The default is kept in the builder even when
     * the check then throws, so later builds from this builder reuse the same module instance.
     */
    public ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new UserProfileModule();
      }

      // The activity must be seeded first. Without it the subcomponent cannot be tied to an
      // instance.
      if (this.seedInstance == null) {
        throw new IllegalStateException(UserProfileV2Activity.class.getCanonicalName() + " must be set");
      } else {
        return new UserProfileV2ActivitySubcomponentImpl(this);
      }
    }

    /**
     * Rejects null at once, so the only way to reach the IllegalStateException is by never calling
     * this.
     */
    @Override
    public void seedInstance(UserProfileV2Activity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * Only the module is copied from the builder. The activity itself arrives later through
   * inject().
   */
  private final class VerificationMethodActivitySubcomponentImpl implements ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent {
    private VerificationMethodActivityModule module;

    /**
     * The builder must already have a non-null module. createSubcomponent() ensures that, but
     * constructing this directly with a bare builder would leave module null.
     */
    private VerificationMethodActivitySubcomponentImpl(VerificationMethodActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    /**
     * Copies the module reference, so the builder and this subcomponent share one module object.
     */
    @SuppressWarnings("unchecked")
	private void initialize(final VerificationMethodActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * Builds a fresh view model on every call, with no caching. Each injection gets its own
     * instance, and the DataManager provider is consulted each time.
     */
    private VerificationMethodViewModel verificationMethodViewModel() {
      return VerificationMethodActivityModule_ProvideVerificationViewModel$app_lifeReleaseFactory.provideViewModelFromModule(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(VerificationMethodActivity activity) {
      injectVerificationMethodActivity(activity);
    }

    /**
     * Field injection happens here. The instance is returned only for chaining; the caller's
     * reference is the same object.
     */
    private VerificationMethodActivity injectVerificationMethodActivity(VerificationMethodActivity instance) {
      VerificationMethodActivity_MembersInjector.injectViewModel(instance, verificationMethodViewModel());
      return instance;
    }
}

  /**
   * Same contract as the other builders: the module is optional and defaults, the seed is required
   * and non-null.
   */
  private final class VerificationMethodActivitySubcomponentBuilder extends ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent.Builder {
    private VerificationMethodActivityModule module;

    private VerificationMethodActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Module defaulting comes before the seed check, in the same order as the other builders.
     */
    public ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new VerificationMethodActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(VerificationMethodActivity.class.getCanonicalName() + " must be set");
      } else {
        return new VerificationMethodActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(VerificationMethodActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * Same shape as the verification method scope: copies the module, then supplies a new view model
   * per inject.
   */
  private final class VerificationPhoneActivitySubcomponentImpl implements ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent {
    private VerificationPhoneModule module;

    private VerificationPhoneActivitySubcomponentImpl(VerificationPhoneActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final VerificationPhoneActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model on every call; nothing is kept between injections.
     */
    private VerificationPhoneViewModel verificationPhoneViewModel() {
      return VerificationPhoneModule_ProvideVerificationViewModel$app_lifeReleaseFactory.provideViewModelFromModule(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(VerificationPhoneActivity activity) {
      injectVerificationPhoneActivity(activity);
    }

    private VerificationPhoneActivity injectVerificationPhoneActivity(VerificationPhoneActivity instance) {
      VerificationPhoneActivity_MembersInjector.injectViewModel(instance, verificationPhoneViewModel());
      return instance;
    }
}

  /**
   * The module is optional and the seed is required; a missing seed makes createSubcomponent()
   * throw IllegalStateException.
   */
  private final class VerificationPhoneActivitySubcomponentBuilder extends ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent.Builder {
    private VerificationPhoneModule module;

    private VerificationPhoneActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Repeated calls on one builder share the module set on the first call.
     */
    public ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new VerificationPhoneModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(VerificationPhoneActivity.class.getCanonicalName() + " must be set");
      } else {
        return new VerificationPhoneActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(VerificationPhoneActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * The SMS code screen scope. It follows the same rules as the phone scope.
   */
  private final class VerificationCodeActivitySubcomponentImpl implements ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent {
    private VerificationCodeModule module;

    private VerificationCodeActivitySubcomponentImpl(VerificationCodeActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final VerificationCodeActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call, using the shared DataManager provider and the app module's
     * scheduler factory.
     */
    private VerificationCodeViewModel verificationCodeViewModel() {
      return VerificationCodeModule_ProvideVerificationViewModel$app_lifeReleaseFactory.provideViewModelFromModule(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(VerificationCodeActivity activity) {
      injectVerificationCodeActivity(activity);
    }

    private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
      VerificationCodeActivity_MembersInjector.injectViewModel(instance, verificationCodeViewModel());
      return instance;
    }
}

  /**
   * A seed is required before build(). A null seed is rejected in seedInstance().
   */
  private final class VerificationCodeActivitySubcomponentBuilder extends ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent.Builder {
    private VerificationCodeModule module;

    private VerificationCodeActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new VerificationCodeModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(VerificationCodeActivity.class.getCanonicalName() + " must be set");
      } else {
        return new VerificationCodeActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(VerificationCodeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * The login screen scope. It copies only the module; the activity comes through inject().
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivityModule module;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * No caching, so a recreated activity gets a new view model.
     */
    private LoginViewModel loginViewModel() {
      return LoginActivityModule_ProvideLoginViewModel$app_lifeReleaseFactory.provideViewModelFromModule(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }
}

  /**
   * Supplies a default LoginActivityModule when none was set.
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule module;

    private LoginActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new LoginActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      } else {
        return new LoginActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * The activation screen scope. Its factory method is named provideActivationModule but returns
   * the ActivationViewModel.
   */
  private final class ActivationActivitySubcomponentImpl implements ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent {
    private ActivationActivityModule module;

    private ActivationActivitySubcomponentImpl(ActivationActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final ActivationActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * The factory method name differs from the view model it returns; the return type decides what
     * is injected.
     */
    private ActivationViewModel activationViewModel() {
      return ActivationActivityModule_ProvideActivationModuleFactory.create(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(ActivationActivity activity) {
      injectActivationActivity(activity);
    }

    private ActivationActivity injectActivationActivity(ActivationActivity instance) {
      ActivationActivity_MembersInjector.injectViewModel(instance, activationViewModel());
      return instance;
    }
}

  /**
   * Same required-seed and default-module rules as the other builders.
   */
  private final class ActivationActivitySubcomponentBuilder extends ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent.Builder {
    private ActivationActivityModule module;

    private ActivationActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new ActivationActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(ActivationActivity.class.getCanonicalName() + " must be set");
      } else {
        return new ActivationActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ActivationActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * The reset password scope. The module comes from the builder and the activity from inject().
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivityModule module;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final ResetPasswordActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call.
     */
    private ResetPasswordViewModel resetPasswordViewModel() {
      return ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_lifeReleaseFactory.provideViewModelFromModule(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectViewModel(instance, resetPasswordViewModel());
      return instance;
    }
}

  /**
   * Throws IllegalStateException from createSubcomponent() if no activity was seeded.
   */
  private final class ResetPasswordActivitySubcomponentBuilder extends ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent.Builder {
    private ResetPasswordActivityModule module;

    private ResetPasswordActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new ResetPasswordActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      } else {
        return new ResetPasswordActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ResetPasswordActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * The logout screen scope. Same structure as the others, with its own module type.
   */
  private final class AzureLogoutActivitySubcomponentImpl implements ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent {
    private AzureLogoutActivityModule module;

    private AzureLogoutActivitySubcomponentImpl(AzureLogoutActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final AzureLogoutActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call, built from the shared DataManager provider and the scheduler
     * factory.
     */
    private AzureLogoutViewModel azureLogoutViewModel() {
      return AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory.create(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(AzureLogoutActivity activity) {
      injectAzureLogoutActivity(activity);
    }

    private AzureLogoutActivity injectAzureLogoutActivity(AzureLogoutActivity instance) {
      AzureLogoutActivity_MembersInjector.injectViewModel(instance, azureLogoutViewModel());
      return instance;
    }
}

  /**
   * The module defaults when unset, and the seed must be provided and non-null.
   */
  private final class AzureLogoutActivitySubcomponentBuilder extends ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent.Builder {
    private AzureLogoutActivityModule module;

    private AzureLogoutActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new AzureLogoutActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(AzureLogoutActivity.class.getCanonicalName() + " must be set");
      } else {
        return new AzureLogoutActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(AzureLogoutActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

  /**
   * The change password scope. It reads dataManagerProvider and appModule from the enclosing
   * component at injection time.
   */
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivityModule module;

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call, so separate activity instances never share one.
     */
    private ChangePasswordViewModel changePasswordViewModel() {
      return ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory.createViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectViewModel(instance, changePasswordViewModel());
      return instance;
    }
}

  /**
   * The last builder. A null seed fails in seedInstance(); a missing seed fails in
   * createSubcomponent().
   */
  private final class ChangePasswordActivitySubcomponentBuilder extends ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivityModule module;

    private ChangePasswordActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new ChangePasswordActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      } else {
        return new ChangePasswordActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ChangePasswordActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
}

    private final class BootstrapActivitySubcomponentBuilder extends ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder {

        private BootstrapActivityModule bootstrapActivityModule;

        private BootstrapActivity bootstrapActivity;

        @Override
        public void seedInstance(BootstrapActivity bootstrapActivity) {
            // A null activity fails here with NullPointerException, not later in build. A second
            // call replaces the earlier instance.
            this.bootstrapActivity = Preconditions.checkNotNull(bootstrapActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent buildSubcomponent() {
            // The module gets a default instance before the activity check, and nothing here
            // assigns it earlier. So the subcomponent always uses a default-constructed module
            // unless something sets the field before build.
            if (bootstrapActivityModule == null) {
                bootstrapActivityModule = new BootstrapActivityModule();
            }
            // This runs when build is called without a prior seedInstance. It throws
            // IllegalStateException and names the missing type.
            if (bootstrapActivity == null) {
                throw new IllegalStateException(BootstrapActivity.class.getCanonicalName() + " must be set");
            }
            return new BootstrapActivitySubcomponentImpl(this);
        }
}

    private final class BootstrapActivitySubcomponentImpl implements ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent {
        private BootstrapActivityModule bootstrapActivityModule;

        private BootstrapActivitySubcomponentImpl(BootstrapActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private BootstrapViewModel createBootstrapViewModel() {
            // A new view model is built on every inject call, and nothing caches it. Injecting the
            // same activity twice replaces the first view model with a second one.
            return BootstrapActivityModule_ProvideBootstrapViewModel$app_lifeReleaseFactory.provideBootstrapViewModel(bootstrapActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(BootstrapActivitySubcomponentBuilder builder) {
            // Only the module is copied from the builder. The seeded activity is not kept, because
            // this subcomponent's view model needs only the module, DataManager and scheduler.
            bootstrapActivityModule = builder.bootstrapActivityModule;
        }

        @Override
        public void inject(BootstrapActivity bootstrapActivity) {
            injectBootstrapActivity(bootstrapActivity);
        }

        private BootstrapActivity injectBootstrapActivity(BootstrapActivity bootstrapActivity) {
            BootstrapActivity_MembersInjector.setViewModel(bootstrapActivity, createBootstrapViewModel());
            return bootstrapActivity;
        }
}

    private final class OnBoardActivitySubcomponentBuilder extends ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder {

        private OnBoardActivityModule onBoardActivityModule;

        private OnBoardActivity onBoardActivity;

        @Override
        public void seedInstance(OnBoardActivity onBoardActivity) {
            // A null value throws at once. build checks only that some activity was seeded.
            this.onBoardActivity = Preconditions.checkNotNull(onBoardActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent buildSubcomponent() {
            if (onBoardActivityModule == null) {
                onBoardActivityModule = new OnBoardActivityModule();
            }
            // If no activity was seeded, this throws before the subcomponent is created, so
            // createOnBoardPagerAdapter never sees a null activity.
            if (onBoardActivity == null) {
                throw new IllegalStateException(OnBoardActivity.class.getCanonicalName() + " must be set");
            }
            return new OnBoardActivitySubcomponentImpl(this);
        }
}

    private final class OnBoardActivitySubcomponentImpl implements ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent {
        private OnBoardActivityModule onBoardActivityModule;
        private OnBoardActivity onBoardActivity;
        private Provider<ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent.Builder> contentOnBoardFragmentSubcomponentBuilderProvider;

        private OnBoardActivitySubcomponentImpl(OnBoardActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private OnBoardViewModel createOnBoardViewModel() {
            // The view model uses the module, the shared DataManager and the scheduler from
            // appModule. Any of them being unset fails here at inject time.
            return OnBoardActivityModule_ProvideOnBoardViewModel$app_lifeReleaseFactory.proxyProvideOnBoardViewModel(onBoardActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private OnBoardPagerAdapter createOnBoardPagerAdapter() {
            // The adapter is made per inject call from the seeded activity.
            return OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_lifeReleaseFactory.proxyProvideOnBoardPagerAdapter(onBoardActivityModule, onBoardActivity);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> createFragmentInjectorMap() {
            // The map holds exactly one entry, so this activity's fragment injector knows only
            // ContentOnBoardFragment. Any other fragment type would need its own entry here. The
            // raw Provider cast is needed because the builder provider's generic type does not
            // match the map's value type. The map cannot be modified, so add entries by building a
            // different map, not by calling put.
            return Collections.singletonMap(ContentOnBoardFragment.class, (Provider) contentOnBoardFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) createFragmentInjectorMap(), Collections.emptyMap());
        }

        private void initialize(OnBoardActivitySubcomponentBuilder builder) {
            onBoardActivityModule = builder.onBoardActivityModule;
            // The pager adapter is built from this seeded activity, not from the argument later
            // passed to inject. Both must be the same object, or the adapter is bound to a
            // different activity than the one being injected.
            onBoardActivity = builder.onBoardActivity;
            // Hands out a fresh fragment subcomponent builder on every request.
            contentOnBoardFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                // Each request returns a new builder. Every fragment seeds its own instance, so
                // one fragment's seed cannot be built into another fragment's subcomponent.
                public ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent.Builder newBuilder() {
                    return new ContentOnBoardFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(OnBoardActivity onBoardActivity) {
            injectOnBoardActivity(onBoardActivity);
        }

        /**
         * The steps run in this order: view model, then pager adapter, then a new fragment
         * injector. Each inject call makes a new fragment injector, so activity instances never
         * share one.
         */
        private OnBoardActivity injectOnBoardActivity(OnBoardActivity onBoardActivity) {
            OnBoardActivity_MembersInjector.injectViewModel(onBoardActivity, createOnBoardViewModel());
            OnBoardActivity_MembersInjector.injectPagerAdapter(onBoardActivity, createOnBoardPagerAdapter());

            // The fragment injector is set after the view model and pager adapter. It holds only
            // the ContentOnBoardFragment mapping built above.
            DispatchingAndroidInjector fragmentInjector = createDispatchingFragmentInjector();
            OnBoardActivity_MembersInjector.injectFragmentInjector(onBoardActivity, fragmentInjector);
            return onBoardActivity;
        }

        /**
         * This is an inner class of the activity subcomponent. Each fragment subcomponent keeps a
         * reference to it, and through it to the seeded activity, for as long as the fragment
         * subcomponent lives.
         */
        private final class ContentOnBoardFragmentSubcomponentImpl implements ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent {
            private ContentOnBoardModule contentOnBoardModule;

            private ContentOnBoardFragmentSubcomponentImpl(ContentOnBoardFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ContentOnBoardViewModel createContentOnBoardViewModel() {
                // This has the same shape as the activity view models, but the result is wrapped
                // in a ViewModelProvider.Factory instead of being set directly.
                return ContentOnBoardModule_ContentOnBoardViewModel$app_lifeReleaseFactory.proxyProvideContentOnBoardViewModel(contentOnBoardModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
            }

            private ViewModelProvider.Factory createViewModelFactory() {
                // The view model is built as soon as the factory is made, at inject time. So each
                // fragment injection constructs one view model, even if the fragment never asks
                // the factory for it.
                return ContentOnBoardModule_ProvideContentOnBoardViewModel$app_lifeReleaseFactory.proxyProvideContentOnBoardViewModelFactory(contentOnBoardModule, createContentOnBoardViewModel());
            }

            private void initialize(ContentOnBoardFragmentSubcomponentBuilder builder) {
                contentOnBoardModule = builder.contentOnBoardModule;
            }

            @Override
            public void inject(ContentOnBoardFragment contentOnBoardFragment) {
                injectContentOnBoardFragment(contentOnBoardFragment);
            }

            /**
             * Only the view model factory is injected. Each injection builds a fresh factory
             * around a fresh view model.
             */
            private ContentOnBoardFragment injectContentOnBoardFragment(ContentOnBoardFragment contentOnBoardFragment) {
                ContentOnBoardFragment_MembersInjector.injectViewModelFactory(contentOnBoardFragment, createViewModelFactory());
                return contentOnBoardFragment;
            }
}

        private final class ContentOnBoardFragmentSubcomponentBuilder extends ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent.Builder {

            private ContentOnBoardModule contentOnBoardModule;

            private ContentOnBoardFragment contentOnBoardFragment;

            @Override
            public void seedInstance(ContentOnBoardFragment contentOnBoardFragment) {
                // This is the same null rule as the activity builders: null fails here, and a
                // missing seed fails in build.
                this.contentOnBoardFragment = Preconditions.checkNotNull(contentOnBoardFragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent buildSubcomponent() {
                // Each fragment subcomponent gets its own default module, because every request
                // uses a new builder.
                if (contentOnBoardModule == null) {
                    contentOnBoardModule = new ContentOnBoardModule();
                }
                // If no fragment was seeded, this throws IllegalStateException naming the fragment
                // type.
                if (contentOnBoardFragment == null) {
                    throw new IllegalStateException(ContentOnBoardFragment.class.getCanonicalName() + " must be set");
                }
                return new ContentOnBoardFragmentSubcomponentImpl(this);
            }
}
}

    private final class RemindOrgNameActivitySubcomponentBuilder extends ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder {

        private RemindOrgNameActivityModule remindOrgNameActivityModule;

        private RemindOrgNameActivity remindOrgNameActivity;

        @Override
        public void seedInstance(RemindOrgNameActivity remindOrgNameActivity) {
            this.remindOrgNameActivity = Preconditions.checkNotNull(remindOrgNameActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent buildSubcomponent() {
            // The default module is created before the seed check. If build then throws, the
            // module is kept on the builder for a later build.
            if (remindOrgNameActivityModule == null) {
                remindOrgNameActivityModule = new RemindOrgNameActivityModule();
            }
            if (remindOrgNameActivity == null) {
                throw new IllegalStateException(RemindOrgNameActivity.class.getCanonicalName() + " must be set");
            }
            return new RemindOrgNameActivitySubcomponentImpl(this);
        }
}

    private final class RemindOrgNameActivitySubcomponentImpl implements ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent {

        private RemindOrgNameActivityModule remindOrgNameActivityModule;

        private RemindOrgNameActivitySubcomponentImpl(RemindOrgNameActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private RemindOrgNameViewModel createRemindOrgNameViewModel() {
            // A fresh view model is created for each injection. The seeded activity is not passed
            // to the module.
            return RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory.provideViewModelFromModule(remindOrgNameActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(RemindOrgNameActivitySubcomponentBuilder builder) {
            remindOrgNameActivityModule = builder.remindOrgNameActivityModule;
        }

        @Override
        public void inject(RemindOrgNameActivity remindOrgNameActivity) {
            injectRemindOrgNameActivity(remindOrgNameActivity);
        }

        private RemindOrgNameActivity injectRemindOrgNameActivity(RemindOrgNameActivity remindOrgNameActivity) {
            RemindOrgNameActivity_MembersInjector.injectViewModel(remindOrgNameActivity, createRemindOrgNameViewModel());
            return remindOrgNameActivity;
        }
}

    private final class OrganizationNameActivitySubcomponentBuilder extends ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent.Builder {

        private OrganizationNameActivityModule organizationNameActivityModule;

        private OrganizationNameActivity organizationNameActivity;

        @Override
        public void seedInstance(OrganizationNameActivity organizationNameActivity) {
            this.organizationNameActivity = Preconditions.checkNotNull(organizationNameActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent buildSubcomponent() {
            // The module defaults the same way as in the other activity builders. Only a missing
            // activity makes build fail.
            if (organizationNameActivityModule == null) {
                organizationNameActivityModule = new OrganizationNameActivityModule();
            }
            if (organizationNameActivity == null) {
                throw new IllegalStateException(OrganizationNameActivity.class.getCanonicalName() + " must be set");
            }
            return new OrganizationNameActivitySubcomponentImpl(this);
        }
}

    private final class OrganizationNameActivitySubcomponentImpl implements ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent{
        private OrganizationNameActivityModule organizationNameActivityModule;

        private OrganizationNameActivitySubcomponentImpl(OrganizationNameActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private OrganizationNameViewModel createOrganizationNameViewModel() {
            // Each inject call builds a new view model from the module, DataManager and scheduler.
            return OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory.provideViewModelFromModule(organizationNameActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(OrganizationNameActivitySubcomponentBuilder builder) {
            organizationNameActivityModule = builder.organizationNameActivityModule;
        }

        @Override
        public void inject(OrganizationNameActivity organizationNameActivity) {
            injectOrganizationNameActivity(organizationNameActivity);
        }

        private OrganizationNameActivity injectOrganizationNameActivity(OrganizationNameActivity organizationNameActivity) {
            OrganizationNameActivity_MembersInjector.injectViewModel(organizationNameActivity, createOrganizationNameViewModel());
            return organizationNameActivity;
        }
}

    private final class HelpActivitySubcomponentBuilder extends ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder {

        private HelpActivityModule helpActivityModule;

        private HelpActivity helpActivity;

        @Override
        public void seedInstance(HelpActivity helpActivity) {
            this.helpActivity = Preconditions.checkNotNull(helpActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent buildSubcomponent() {
            // The module defaults first, then the seeded activity is required.
            if (helpActivityModule == null) {
                helpActivityModule = new HelpActivityModule();
            }
            if (helpActivity == null) {
                throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
            }
            return new HelpActivitySubcomponentImpl(this);
        }
}

    private final class HelpActivitySubcomponentImpl implements ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent {

        private HelpActivityModule helpActivityModule;

        private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private HelpViewModel createHelpViewModel() {
            // Each inject call creates a separate view model. Nothing is cached between calls.
            return HelpActivityModule_ProvideHelpViewModelFactory.provideViewModelFromModule(helpActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(HelpActivitySubcomponentBuilder builder) {
            helpActivityModule = builder.helpActivityModule;
        }

        @Override
        public void inject(HelpActivity helpActivity) {
            injectHelpActivity(helpActivity);
        }

        private HelpActivity injectHelpActivity(HelpActivity helpActivity) {
            HelpActivity_MembersInjector.injectViewModel(helpActivity, createHelpViewModel());
            return helpActivity;
        }
}

    private final class AzureAuthActivitySubcomponentBuilder extends ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent.Builder {

        private AzureAuthActivityModule azureAuthActivityModule;

        private AzureAuthActivity azureAuthActivity;

        @Override
        public void seedInstance(AzureAuthActivity azureAuthActivity) {
            this.azureAuthActivity = Preconditions.checkNotNull(azureAuthActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent buildSubcomponent() {
            // The module defaults first, and a missing activity throws IllegalStateException.
            if (azureAuthActivityModule == null) {
                azureAuthActivityModule = new AzureAuthActivityModule();
            }
            if (azureAuthActivity == null) {
                throw new IllegalStateException(AzureAuthActivity.class.getCanonicalName() + " must be set");
            }
            return new AzureAuthActivitySubcomponentImpl(this);
        }
}

    private final class AzureAuthActivitySubcomponentImpl implements ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent {

        private AzureAuthActivityModule azureAuthActivityModule;

        private AzureAuthActivitySubcomponentImpl(AzureAuthActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private AzureAuthViewModel createAzureAuthViewModel() {
            // The view model comes from the factory's create method, not a provide method. Its
            // arguments are the same module, DataManager and scheduler as the others.
            return AzureAuthActivityModule_ProvideAzureAuthViewModelFactory.create(azureAuthActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(AzureAuthActivitySubcomponentBuilder builder) {
            azureAuthActivityModule = builder.azureAuthActivityModule;
        }

        @Override
        public void inject(AzureAuthActivity azureAuthActivity) {
            injectAzureAuthActivity(azureAuthActivity);
        }

        private AzureAuthActivity injectAzureAuthActivity(AzureAuthActivity azureAuthActivity) {
            AzureAuthActivity_MembersInjector.injectViewModel(azureAuthActivity, createAzureAuthViewModel());
            return azureAuthActivity;
        }
}

    private final class EmailLoginActivitySubcomponentBuilder extends ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent.Builder {

        /**
         * Shorter field names are used here, but the null and default rules match the other
         * builders.
         */
        private EmailLoginActivityModule module;

        private EmailLoginActivity activity;

        @Override
        public void seedInstance(EmailLoginActivity emailLoginActivity) {
            this.activity = Preconditions.checkNotNull(emailLoginActivity);
        }

        @Override
        public AndroidInjector build() {
            // build delegates to createSubcomponent, not buildSubcomponent. The behaviour is the
            // same as in the other builders.
            return createSubcomponent();
        }

        /**
         * The module defaults first. A missing activity throws IllegalStateException naming
         * EmailLoginActivity.
         */
        public ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent createSubcomponent() {
            if (module == null) {
                module = new EmailLoginActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(EmailLoginActivity.class.getCanonicalName() + " must be set");
            }
            return new EmailLoginActivitySubcomponentImpl(this);
        }
}

    private final class EmailLoginActivitySubcomponentImpl implements ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent {
        private EmailLoginActivityModule module;

        private EmailLoginActivitySubcomponentImpl(EmailLoginActivitySubcomponentBuilder builder) {
            // Only the module is taken from the builder. The seeded activity is not stored.
            initModule(builder);
        }

        private EmailLoginViewModel createViewModel() {
            return EmailLoginActivityModule_ProvideEmailLoginViewModelFactory.create(module, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initModule(EmailLoginActivitySubcomponentBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(EmailLoginActivity activity) {
            injectActivity(activity);
        }

        /**
         * One new view model is created per call and set on the instance passed in.
         */
        private EmailLoginActivity injectActivity(EmailLoginActivity instance) {
            EmailLoginActivity_MembersInjector.injectViewModel(instance, createViewModel());
            return instance;
        }
}

    /**
     * This is the only static nested builder. It has no outer instance and hands itself to the
     * component constructor.
     */
    private static final class Builder implements AppComponent.Builder {

        private AppModule appModule;

        private Application application;

        @Override
        public AppComponent.Builder application(Application application) {
            // This forwards to applyApplication, so both entry points share the same null check.
            return applyApplication(application);
        }

        @Override
        public AppComponent build() {
            // The app module defaults when none is given, but the application has no default.
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Calling build before setting an application throws IllegalStateException naming the
            // Application type.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public DaggerAppComponent.Builder applyApplication(Application application) {
            // A null application fails here with NullPointerException. A later call replaces the
            // earlier value.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
}
}
