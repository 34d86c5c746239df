package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity_MembersInjector;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPollDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease.RecognitionDetailActivitySubcomponent;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.UsersDialogModule;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent;
import co.norrilin.android.v2.ui.feed.UsersDialogViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each of the three detail activities gets its own subcomponent pair, and each
 * pair nests its own copies of the option menu and users dialog subcomponents. They are inner
 * classes so they can read appModule and dataManagerProvider from this instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
      onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
      bootstrapActivitySubcomponentBuilderProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Holds one fragment injector for the lifetime of one activity injection. The nested builders
   * are created lazily through the providers set in initialize.
   */
  private final class RecognitionDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease
          .RecognitionDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    /**
     * All provider fields are filled before the instance is returned, so inject can rely on them
     * being non-null.
     */
    private RecognitionDetailActivitySubcomponentImpl(
        RecognitionDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. The dispatching injector looks a fragment up by its own
     * class, so only OptionMenuBSDFragment and UsersDialog can be injected inside this activity.
     * Any other fragment type, including a subclass of these two, finds no entry. The map is sized
     * for exactly these two entries. The raw Provider casts are needed because the builder types
     * are subtypes of AndroidInjector.Factory, but Java generics do not let Provider<Builder>
     * stand in for Provider<Factory>.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A fresh map and injector are built on every call. This runs once per activity injection, so
     * nothing is cached here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecognitionDetailActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder. Each fragment injection therefore gets its own
      // subcomponent and its own module instance, and no view model is shared between two
      // fragments or two openings of the same dialog.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogSubcomponent.Builder get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(RecognitionDetailActivity instance) {
      injectRecognitionDetailActivity(instance);
    }

    /**
     * The return value is unused by inject. The activity receives a dispatching injector limited
     * to the two fragment types in the map.
     */
    private RecognitionDetailActivity injectRecognitionDetailActivity(
        RecognitionDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Built once per UsersDialog by its builder. Both fields are copied from the builder in
     * initialize and are not reassigned afterwards.
     */
    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Uses the dialog stored by seedInstance, not the one passed to inject. Through
       * AndroidInjector.Factory both are the same object, because the factory seeds the instance,
       * builds, and then injects it. Calling build and inject by hand with different dialogs would
       * give the layout manager the wrong one.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      /**
       * Each call builds a new view model with no scoping. The data manager is fetched from the
       * root component's provider, and the scheduler provider is produced from appModule on every
       * call.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .proxyProvideEmployeesDialogViewModel(
                usersDialogModule,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                    appModule));
      }

      /**
       * The builder has already filled in a default module and checked the dialog, so neither
       * field is null here.
       */
      private void initialize(final UsersDialogSubcomponentBuilder builder) {

        this.usersDialogModule = builder.usersDialogModule;

        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Order is adapter, then layout manager, then view model. Each setter receives a newly
        // created object, so injecting the same dialog twice replaces all three.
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
     * Collects the optional module and the required dialog. createSubcomponent may be called more
     * than once, and each call creates a separate subcomponent that shares the same module and
     * dialog.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public UsersDialogSubcomponent createSubcomponent() {
        // The module is optional and defaults to a no-argument instance, so after this check
        // usersDialogModule is never null in the subcomponent.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // The dialog is required. build() fails here if seedInstance was never called.
        if (usersDialog == null) {
          throw new IllegalStateException(
              UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        // Rejects null when the dialog is seeded, so the error surfaces at the caller rather than
        // later during build or injection.
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
    }

    /**
     * Built once per OptionMenuBSDFragment. Only the module is kept; the seeded fragment is not
     * passed on to any provision here.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new view model on every call, built from the shared data manager provider and a
       * scheduler provider derived from appModule.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        // Non-null, because the builder substitutes a default OptionMenuModule when none was set.
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        // The view model is the only member injected into the fragment.
        OptionMenuBSDFragment_MembersInjector.injectViewModel(
            instance, optionMenuViewModel());
        return instance;
      }
    }

    /**
     * Same rule as the users dialog builder: the module is optional and the fragment is required.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
            .OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      public OptionMenuBSDFragmentSubcomponent createSubcomponent() {
        // Defaults the module so the subcomponent never sees null.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // Reached when seedInstance was skipped.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
    }
  }

  /**
   * The activity subcomponent takes no module, so the seeded activity is its only requirement.
   */
  private final class RecognitionDetailActivitySubcomponentBuilder
      extends RecognitionDetailActivitySubcomponent.Builder {
    private RecognitionDetailActivity recognitionDetailActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Fails if seedInstance was never called. The seeded activity is checked but not read by the
     * subcomponent.
     */
    public RecognitionDetailActivitySubcomponent createSubcomponent() {
      if (recognitionDetailActivity == null) {
        throw new IllegalStateException(
            RecognitionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new RecognitionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecognitionDetailActivity recognitionDetailActivity) {
      // Null is refused at seeding time.
      this.recognitionDetailActivity = Preconditions.checkNotNull(recognitionDetailActivity);
    }
  }

  /**
   * Same wiring as the recognition detail subcomponent: the same two fragment types, each with its
   * own nested builder classes.
   */
  private final class PollDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilder;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilder;

    private PollDetailActivitySubcomponentImpl(PollDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only the two listed fragment classes can be injected in this activity. An unlisted class
     * finds no factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilder)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilder)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PollDetailActivitySubcomponentBuilder builder) {
      // Fresh builders on every get(), so fragment injections share no state.
      this.optionMenuBSDFragmentSubcomponentBuilder =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilder =
          new Provider<UsersDialogSubcomponent.Builder>() {
            @Override
            public UsersDialogSubcomponent.Builder get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(PollDetailActivity instance) {
      injectPollDetailActivity(instance);
    }

    /**
     * Supplies the fragment injector through the shared base detail activity injector.
     */
    private PollDetailActivity injectPollDetailActivity(PollDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Relies on the seeded dialog being the same one that inject receives.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
  }

     private  UsersDialogViewModel usersDialogViewModel() {
     return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.proxyProvideEmployeesDialogViewModel(
          usersDialogModule,
          dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(appModule));
        }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

      /**
       * Setter order matches the other users dialog injections: adapter, layout manager, view
       * model.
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

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * The module falls back to a default instance, while a missing dialog is an error.
       */
      public UsersDialogSubcomponent createSubcomponent() {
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
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends
        OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * The module is defaulted and the fragment must have been seeded.
       */
      public OptionMenuBSDFragmentSubcomponent createSubcomponent() {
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
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
    }
  }

  /**
   * Requires only the seeded PollDetailActivity.
   */
  private final class PollDetailActivitySubcomponentBuilder
      extends ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent.Builder {
    private PollDetailActivity pollDetailActivity;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindPollDetailActivity$app_lifeRelease.PollDetailActivitySubcomponent createSubcomponent() {
      // Thrown when build runs before seedInstance.
      if (pollDetailActivity == null) {
        throw new IllegalStateException(
            PollDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PollDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PollDetailActivity pollDetailActivity) {
      this.pollDetailActivity = Preconditions.checkNotNull(pollDetailActivity);
    }
  }

  /**
   * Same fragment wiring as the other two detail activities, with this activity's own nested
   * builders.
   */
  private final class PhotoDetailActivitySubcomponentImpl
      implements
      ActivityBuilder_BindPhotoBoardDetailActivity$app_lifeRelease.PhotoDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilder;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private PhotoDetailActivitySubcomponentImpl(PhotoDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The two registered fragment classes are the only ones this activity can inject.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilder)
          .put(UsersDialog.class, (Provider) usersDialogBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoDetailActivitySubcomponentBuilder builder) {
      // Each provider call yields a new builder and so a new subcomponent per fragment.
      this.optionMenuBSDFragmentSubcomponentBuilder =
          new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
            @Override
            public OptionMenuBSDFragmentSubcomponent.Builder get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogBuilderProvider = new Provider<UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(PhotoDetailActivity instance) {
      injectPhotoDetailActivity(instance);
    }

    /**
     * The base detail activity field receives an injector covering the two fragment types.
     */
    private PhotoDetailActivity injectPhotoDetailActivity(PhotoDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The seeded dialog and the injected dialog are expected to be the same object.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .proxyProvideEmployeesDialogViewModel(
                usersDialogModule,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                    .provideSchedulerProvider(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {

        this.usersDialogModule = builder.usersDialogModule;

        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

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

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * Defaults the module and requires the dialog before constructing.
       */
      public UsersDialogSubcomponent createSubcomponent() {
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
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view model per fragment injection.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends
        OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;
    }
  }
}
