package co.norrilin.android.v2.di.component;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMainActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogModule;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogViewModel;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment_MembersInjector;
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
import co.norrilin.android.v2.ui.learning.item.LearningItemModule;
import co.norrilin.android.v2.ui.learning.item.LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.item.LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.learning.item.LearningViewModel;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.main.MainActivityModule;
import co.norrilin.android.v2.ui.points.PointsFragment;
import co.norrilin.android.v2.ui.points.PointsFragment_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsModule;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsHistoryAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsLeaderboardAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsMissionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsModule_ProvidePointsViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.points.PointsProvider_ProvidePointsFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.points.PointsViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule_ProvideUserProfileViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.UserProfileViewModel;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsViewModel;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesProvider_ProvideValuesFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested subcomponents read appModule and dataManagerProvider through
 * DaggerAppComponent.this, so both must be assigned before any fragment subcomponent builds a view
 * model. A null provider fails with NullPointerException when a fragment is injected, not when its
 * subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  /**
   * Shared by every fragment view model below. Each view model getter calls get() once per
   * injection.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
      onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
      bootstrapActivitySubcomponentBuilderProvider;

  /**
   * Inner, non-static class, so the fragment subcomponents nested in it can reach the outer
   * component's module and providers. Each fragment type has a Builder that collects its module
   * and fragment, and an Impl that performs member injection.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent {
    private MainActivityModule mainActivityModule;

    private Provider<ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease.ListActivitiesFragmentSubcomponent.Builder>
        listActivitiesFragmentSubcomponentBuilderProvider;

    /**
     * Holds only the seeded fragment. seedInstance rejects null with NullPointerException.
     */
    private final class ActivitiesFragmentSubcomponentBuilder
        extends ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent.Builder {
      private ActivitiesFragment activitiesFragment;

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
        return ValuesModule_ProvideValuesViewModelFactory.proxyProvideValuesViewModel(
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
            instance, ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory.proxyProvideValuesAdapter(valuesModule));
        ValuesFragment_MembersInjector.injectParentValuesAdapter(
            instance,
            ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory.proxyProvideParentValuesAdapter(valuesModule));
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
        return SkillsModule_ProvideSkillsViewModelFactory.proxyProvideSkillsViewModel(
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
            SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory.proxyProvideSkillsAdapter(skillsModule));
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
        return DialogModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideDialogViewModel(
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
        return UserProfileModule_ProvideUserProfileViewModelFactory.proxyCreateViewModel(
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
        return LeaderboardItemModule_ProvideLeaderboardItemViewModel$app_lifeReleaseFactory.proxyProvideLeaderboardItemViewModel(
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
        return LeaderboardItemModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(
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
            LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_lifeReleaseFactory.proxyProvideLeaderboardItemAdapter(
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
        return LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory.proxyProvideLeaderboardViewModel(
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
        return LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory.proxyProvideLearningViewModel(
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
    }
  }
}
