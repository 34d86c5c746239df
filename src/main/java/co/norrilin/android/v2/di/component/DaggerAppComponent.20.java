package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindActivationActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindChangePasswordActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEditProfileActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmailLoginActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLearningDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLoginActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMainActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindResetPasswordActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUserProfileActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationMethodActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationPhone;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationSms;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.home.HomeFragment;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.learning.LearningPageFragment;
import co.norrilin.android.v2.ui.learning.LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule;
import co.norrilin.android.v2.ui.learning.item.LearningFragment;
import co.norrilin.android.v2.ui.learning.item.LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.main.MainActivityModule;
import co.norrilin.android.v2.ui.main.MainActivityModule_ProvideMainViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.android.v2.ui.points.PointsFragment;
import co.norrilin.android.v2.ui.points.PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment_MembersInjector;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivityModule_ProvideEditProfileViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileActivity_MembersInjector;
import co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment;
import co.norrilin.android.v2.ui.user.profile.values.ValuesProvider_ProvideValuesFactory$app_lifeRelease;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection component. The outer fields are shared with every inner subcomponent class,
 * because those classes are non-static and read appModule and dataManagerProvider from this
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
    private AppModule appModule;
    /**
     * Both the edit-profile and main view models call get() on this provider each time one is
     * built, so they share whatever this provider hands out.
     */
    private Provider<DataManager> dataManagerProvider;
    /**
     * Each activity gets a provider of a subcomponent Builder rather than a ready subcomponent, so
     * a fresh Builder can be seeded per activity instance.
     */
    private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder> remindOrgNameActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent.Builder> organizationNameActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent.Builder> azureAuthActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent.Builder> emailLoginActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent.Builder> verificationMethodActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent.Builder> verificationCodeActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent.Builder> verificationPhoneActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent.Builder> activationActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent.Builder> resetPasswordActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent.Builder> azureLogoutActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent.Builder> userProfileV2ActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease.GroupVisibilityActivitySubcomponent.Builder> groupVisibilityActivitySubcomponentBuilderProvider;

    /**
     * Subcomponent for LearningDetailActivity. It nests the popup quiz fragment subcomponent, so
     * that fragment's injection sees this activity's module and instance.
     */
    private final class LearningDetailActivitySubcomponentImpl
            implements ActivityBuilder_BindLearningDetailActivity$app_lifeRelease.LearningDetailActivitySubcomponent {
        private LearningDetailModule learningDetailModule;
        private LearningDetailActivity learningDetailActivity;

        /**
         * Injects PopupQuizDialogFragment inside the learning detail scope. Its Builder below
         * supplies the module.
         */
        private final class PopupQuizDialogFragmentSubcomponentImpl
                implements PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease.PopupQuizDialogFragmentSubcomponent {
            private PopupQuizDialogModule popupQuizDialogModule;

            @Override
            public void inject(PopupQuizDialogFragment fragment) {
                injectPopupQuizDialogFragment(fragment);
            }

            private PopupQuizDialogFragment injectPopupQuizDialogFragment(
                    PopupQuizDialogFragment instance) {
                // The view model is created during each inject call, so two fragments injected
                // here never share one.
                PopupQuizDialogFragment_MembersInjector.injectViewModel(instance,
                        createPopupQuizDialogViewModel());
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
            return EditProfileActivityModule_ProvideEditProfileViewModel$app_lifeReleaseFactory.proxyProvideEditProfileViewModel(editProfileActivityModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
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
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent {
        private MainActivityModule mainActivityModule;

        /**
         * Fragment Builder providers are scoped to this activity subcomponent, so fragments see
         * MainActivityModule bindings as well as the root ones.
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
            return MainActivityModule_ProvideMainViewModel$app_lifeReleaseFactory.proxyProvideMainViewModel(mainActivityModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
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
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }
    }
}
