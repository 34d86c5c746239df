package co.norrilin.android.v2.di.component;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindActivationActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindChangePasswordActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmailLoginActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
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
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.learning.LearningProvider_ProvideLearningFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.learning.item.LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.main.MainActivityModule;
import co.norrilin.android.v2.ui.main.MainActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment_MembersInjector;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.values.ValuesProvider_ProvideValuesFactory$app_lifeRelease;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. It holds one shared AppModule and DataManager provider, plus one
 * provider of subcomponent builders per activity. Inner subcomponents are non-static classes so
 * they can read these fields through DaggerAppComponent.this. A subcomponent must therefore come
 * from a component whose fields are already set, or its view model getters will dereference null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read directly by every fragment subcomponent when it asks for a scheduler provider. It is
   * never replaced after setup, so all subcomponents share the same module instance.
   */
  private AppModule appModule;
  /**
   * Each view model getter calls get() on this provider once per injection. Whether the same
   * DataManager comes back each time depends on how the provider is bound, not on the callers
   * here.
   */
  private Provider<DataManager> dataManagerProvider;
  /**
   * Each builder provider stands for one activity type. Calling get() is expected to hand out a
   * builder that is used once to build a single subcomponent for a single activity instance.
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
   * Subcomponent for one MainActivity instance. It owns the builder providers for every fragment
   * the activity hosts, so fragment subcomponents can use both this activity's module and the root
   * graph.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent {
    /**
     * Taken from the builder as-is in initialize. It is kept for the lifetime of this
     * subcomponent.
     */
    private MainActivityModule mainActivityModule;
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
              return new HomeOptionMenuBSDFragmentSubcomponentBuilder();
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
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(activity, getDispatchingAndroidInjectorOfFragment());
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
        return PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory.proxyProvidePopupQuizDialogViewModel$app_lifeRelease(popupQuizDialogModule,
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
        return LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory.proxyProvideLearningHistoryViewModel$app_lifeRelease(learningHistoryModule,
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
            LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory.proxyProvideLearningHistoryAdapter$app_lifeRelease(learningHistoryModule));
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
        return ActivitiesModule_ProvideActivitiesViewModelFactory.proxyProvideActivitiesViewModel(activitiesModule,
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
            ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory.proxyProvideActivitiesAdapter$app_lifeRelease(activitiesModule));
        return fragment;
      }
    }

    /**
     * Builder for one ActivitiesFragment. build() requires the fragment field to be set and fills
     * in a default module when none is given.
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
    }
  }
}
