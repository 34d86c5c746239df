package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGeneralFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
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
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedModule_ProvideGeneralFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailModule_ProvideGroupDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel;
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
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

// Dagger component: builds the per-screen subcomponents and injects their view models.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every subcomponent. Each one passes it to the scheduler provider factory whenever it
   * creates a view model.
   */
  private AppModule appModule;

  /**
   * One DataManager provider serves the whole component, and every view model in every nested
   * subcomponent draws from it.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder> remindOrgNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for the label feed screen. It nests its own option menu and users dialog classes,
   * separate from the classes of the same names under the group detail screen.
   */
  private final class LabelFeedV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent {
    private LabelFeedModule labelFeedModule;

    /**
     * Holds a provider of builders rather than a single builder, so each request can start a new
     * subcomponent.
     */
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, createLinearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, createUsersDialogViewModel());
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
      return GroupDetailModule_ProvideGroupDetailViewModel$app_lifeReleaseFactory.proxyProvideGroupDetailViewModel(groupDetailModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(createFragmentInjectorMap());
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
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel createUsersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.proxyProvideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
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
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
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
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideDownloadMediaViewModel(downloadMediaModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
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
      return GeneralFeedModule_ProvideGeneralFeedViewModel$app_lifeReleaseFactory.proxyProvideGeneralFeedViewModel(generalFeedModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> createFragmentInjectorMap() {
      // Holds the same three fragment bindings as the group detail screen, but in a separate map.
      // A fragment type is injectable from this activity only if it is listed here, whatever the
      // other screen binds.
      return  MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).put(DownloadMediaBSDFragment.class, (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(createFragmentInjectorMap());
    }

  }
}
