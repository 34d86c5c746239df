package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.UsersDialogModule;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.UsersDialogViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailViewModel;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity_MembersInjector;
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
 * Root Dagger component. It holds the app-wide providers. Every activity and fragment subcomponent
 * is an inner class, so they reach dataManagerProvider and appModule through
 * DaggerAppComponent.this instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Builder providers for the other bound activities. A subcomponent for those activities is built
   * from a fresh builder taken from these.
   */
  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder> remindOrgNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for one GeneralFeedV2Activity injection. Fragment builders obtained here create
   * fragment subcomponents nested inside this one, so those fragments share this activity's parent
   * graph.
   */
  private final class GeneralFeedV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease.GeneralFeedV2ActivitySubcomponent {
    private GeneralFeedModule generalFeedModule;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>
        usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>
        downloadMediaBSDFragmentSubcomponentBuilderProvider;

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
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(
            usersDialogModule, usersDialog);
      }

      /**
       * A new view model is requested from the module on each call; nothing is held between
       * injections.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.proxyProvideEmployeesDialogViewModel(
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
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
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
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideDownloadMediaViewModel(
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
      return FileDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory.proxyProvideThoughtDetailViewModel(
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
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          createInjectorFactoryMap());}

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
          instance, FileDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory.proxyProvideCommentAdapter(
              fileDetailModule));
      BaseDetailV2Activity_MembersInjector.setUserMentionAdapter(
          instance,
          FileDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
              .proxyProvideUserMentionAdapter(fileDetailModule));
      BaseDetailV2Activity_MembersInjector.setHashtagMentionAdapter(
          instance,
          FileDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
              .proxyProvideHashtagMentionAdapter(fileDetailModule));
      FileDetailV2Activity_MembersInjector.injectViewModel(instance, fileDetailViewModel());
      FileDetailV2Activity_MembersInjector.injectMultipleFilesAdapter(
          instance,
          FileDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory
              .proxyProvideMultipleFilesAdapter(fileDetailModule));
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
            .proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);}

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .proxyProvideEmployeesDialogViewModel(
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
                .proxyProvideListUserAdapter(usersDialogModule));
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
  private final class FileDetailV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent.Builder {
    private FileDetailModule fileDetailModule;

    private FileDetailV2Activity fileDetailV2Activity;
  }

}
