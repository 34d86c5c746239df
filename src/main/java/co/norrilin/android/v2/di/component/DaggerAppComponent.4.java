package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.Happy5Application_MembersInjector;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsHistoryActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsMissionPageActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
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
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity;
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity;
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity_MembersInjector;
import co.norrilin.android.v2.ui.points.PointsMissionPageActivity;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. The activity subcomponents are inner classes so they can read
 * dataManagerProvider and appModule through DaggerAppComponent.this. Those fields must be set
 * before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder> remindOrgNameActivitySubcomponentBuilderProvider;

  @Override
  public void inject(Happy5Application application) {
    injectHappy5Application(application);
  }

  /**
   * Activities are injected through the injector set here. This must run before the first activity
   * asks the application for its injector.
   */
  private Happy5Application injectHappy5Application(Happy5Application application) {
    Happy5Application_MembersInjector.injectActivityInjector(application, activityInjector());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    /**
     * Not cached. Each call asks the data manager provider again and asks AppModule for a
     * scheduler provider, so every injection gets its own view model call.
     */
    private PointsHistoryViewModel pointsHistoryViewModel() {
      return PointsHistoryModule_ProvidePointsHistoryViewModel$app_lifeReleaseFactory.providePointsHistoryViewModel(pointsHistoryModule,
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
        return LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory.provideLearningHistoryViewModel(learningHistoryModule,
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
            LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory.provideLearningHistoryAdapter(learningHistoryModule));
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    /**
     * Used both for the activity here and, through the same learningModule, by
     * LearningPageFragmentSubcomponentImpl.
     */
    private LearningPageViewModel learningPageViewModel() {
      return LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory.provideLearningViewModel(learningModule,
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
        return LearningItemModule_ProvideLearningItemViewModel$app_lifeReleaseFactory.provideLearningItemViewModel(learningItemModule,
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
        LearningFragment_MembersInjector.injectViewModel(fragment, learningViewModel());
        LearningFragment_MembersInjector.injectAdapter(fragment,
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
        return LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory.provideLearningViewModel(PointsMissionPageActivitySubcomponentImpl.this.learningModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(LearningPageFragment fragment) {
        injectLearningPageFragment(fragment);
      }

      private LearningPageFragment injectLearningPageFragment(LearningPageFragment fragment) {
        LearningPageFragment_MembersInjector.injectViewModel(fragment, learningPageViewModel());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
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
        LeaderboardItemFragment_MembersInjector.injectViewModel(fragment, leaderboardItemViewModel());
        LeaderboardItemFragment_MembersInjector.injectAdapter(fragment,
            LeaderboardItemModule_ProvideLeaderboardItemAdapter$app_lifeReleaseFactory.provideLeaderboardItemAdapter(leaderboardItemModule));
        // A new layout manager is provided on every injection. It is never shared between
        // fragments.
        LeaderboardItemFragment_MembersInjector.injectLayoutManager(fragment, linearLayoutManager());
        return fragment;
      }
    }

    private final class LeaderboardItemFragmentSubcomponentBuilder
        extends LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder {
      private LeaderboardItemModule leaderboardItemModule;

      private LeaderboardItemFragment leaderboardItemFragment;
    }
  }
}
