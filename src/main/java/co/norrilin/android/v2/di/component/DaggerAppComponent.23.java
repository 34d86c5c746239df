package co.norrilin.android.v2.di.component;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupVisibilityActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMainActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUserProfileActivity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity_MembersInjector;
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityViewModel;
import co.norrilin.android.v2.ui.home.HomeFragment;
import co.norrilin.android.v2.ui.home.HomeFragment_MembersInjector;
import co.norrilin.android.v2.ui.home.HomeModule;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideGridLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHighlightAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHomeAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideHomeFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.home.HomeProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.home.HomeViewModel;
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
import co.norrilin.android.v2.ui.learning.item.LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesViewModel;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.main.MainActivityModule;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every subcomponent below is a non-static inner class, so each one reads
 * appModule and dataManagerProvider from this instance instead of holding its own copy. A
 * subcomponent is therefore tied to the component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every view-model getter below asks this module for a scheduler provider on each call. Nothing
   * at this level caches the result.
   */
  private AppModule appModule;

  /**
   * Each view-model getter calls get() once per injection. Whether screens share one DataManager
   * therefore depends on how this provider is set up, not on the subcomponents.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
      onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
      bootstrapActivitySubcomponentBuilderProvider;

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
   * Parent of the fragment subcomponents used under MainActivity. Their builders are inner classes
   * of this one, so they reach the root's appModule and dataManagerProvider through this instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$app_lifeRelease.MainActivitySubcomponent {
    private MainActivityModule mainActivityModule;

    private Provider<ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease.ListActivitiesFragmentSubcomponent.Builder>
        listActivitiesFragmentSubcomponentBuilderProvider;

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
        return HomeModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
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
            .proxyProvideLinearLayoutManager(
                homeModule, homeFragment);
      }

      private GridLayoutManager getGridLayoutManager() {
        return HomeModule_ProvideGridLayoutManager$app_lifeReleaseFactory
            .proxyProvideGridLayoutManager(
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
        LearningPageFragment_MembersInjector.injectViewModel(instance, getLearningPageViewModel());
        return instance;
      }

      private LearningPageViewModel getLearningPageViewModel() {
        return LearningModule_ProvideLearningViewModel$app_lifeReleaseFactory
            .proxyProvideLearningPageViewModel(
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

    private final class LearningFragmentSubcomponentImpl
        implements LearningItemProvider_ProvideLearningItemFragmentFactory$app_lifeRelease.LearningFragmentSubcomponent {
      private LearningItemModule learningItemModule;

      @Override
      public void inject(LearningFragment learningFragment) {
        injectLearningFragment(learningFragment);
      }

      private LearningFragment injectLearningFragment(LearningFragment instance) {
        LearningFragment_MembersInjector.injectViewModel(instance, getLearningViewModel());
        LearningFragment_MembersInjector.injectAdapter(
            instance,
            LearningItemModule_ProvideLearningAdapter$app_lifeReleaseFactory
                .provideLearningAdapter(learningItemModule));

        return instance;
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
            .proxyProvideListColleaguesModel(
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
            .proxyProvideLinearLayoutManager(listColleaguesModule, listColleaguesFragment);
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
            .proxyProvideListActivitiesModel(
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
            .proxyProvideLinearLayoutManager(listActivitiesModule, listActivitiesFragment);
      }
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
          .proxyProvideGroupVisibilityViewModel(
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
  private final class UserProfileV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent {
    private UserProfileModule userProfileModule;

    private Provider<UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder>
        userProfileV2FragmentSubcomponentBuilderProvider;
  }

}
