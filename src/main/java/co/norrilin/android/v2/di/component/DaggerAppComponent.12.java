package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity_MembersInjector;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLeaderBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLinkBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.UsersDialogModule;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.UsersDialogViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its appModule and dataManagerProvider are read through DaggerAppComponent.this
 * by every nested view-model factory below, so they must be assigned before any activity or
 * fragment subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
      onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
      bootstrapActivitySubcomponentBuilderProvider;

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
   * Holds per-activity providers for the fragment builders that the photo detail activity
   * dispatches to.
   */
  private final class PhotoDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease
          .PhotoDetailActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilder;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
            .UsersDialogSubcomponent.Builder>
        usersDialogBuilderProvider;

    /**
     * Builder for the option-menu fragment subcomponent, nested so it can reach the enclosing
     * photo subcomponent and the root component.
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorMap());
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
      BaseDetailActivity_MembersInjector.injectFragmentInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorMap());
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
      BaseDetailActivity_MembersInjector.injectFragmentInjector(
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorMap());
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
      BaseDetailActivity_MembersInjector.injectFragmentInjector(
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
    }
  }
}
