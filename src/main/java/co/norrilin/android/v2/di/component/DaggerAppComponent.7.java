package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostTypeFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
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
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedViewModel;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Every nested subcomponent reads dataManagerProvider and appModule through this
 * outer instance, so both must be assigned before any activity or fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder> remindOrgNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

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
      return PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_lifeReleaseFactory.proxyProvidePostTypeFeedViewModel(postTypeFeedModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf());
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
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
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
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.proxyProvideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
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
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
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
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideDownloadMediaViewModel(downloadMediaModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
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
   * The fragment builder and subcomponent classes nested here are distinct types from the
   * same-named ones under PostTypeFeedV2ActivitySubcomponentImpl. Changing one set does not change
   * the other.
   */
  private final class ProfileFeedV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease.ProfileFeedV2ActivitySubcomponent {
    private ProfileFeedModule profileFeedModule;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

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
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.proxyProvideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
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
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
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
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideHomeModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider$app_lifeRelease(appModule));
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
   * Dispatches only two fragment types. DownloadMediaBSDFragment has no entry in this map, so only
   * the options menu and users dialog fragments can be injected through this activity's injector.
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

  }
}
