package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.feed.HashtagFeedActivity_MembersInjector;
import co.norrilin.android.ui.post.BaseDetailActivity_MembersInjector;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultiplePhotoActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoDetailActivity$app_lifeRelease;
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

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the fragment subcomponents at every injection, not only once at build time.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Used to make a scheduler-provider factory on each view-model request. It must be set before
   * any fragment injection.
   */
  private AppModule appModule;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  /**
   * Fragment builders nested here refer to this activity subcomponent, so each activity gets its
   * own builder classes.
   */
  private final class EmployeeRecognitionActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent {
    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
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
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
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
  private final class VideoDetailActivitySubcomponentImpl implements ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent {
    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private VideoDetailActivitySubcomponentImpl(VideoDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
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

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Same two entries as the other activities, keyed by fragment class. Only the provider field
      // names differ here.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogBuilderProvider).build();
    }
  }
}
