package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity_MembersInjector;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionDetailActivity$app_lifeRelease.RecognitionDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRecognitionGroupDetailActivity$app_lifeRelease.RecognitionGroupDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUnknownDetailActivity$app_lifeRelease.UnknownDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoDetailActivity$app_lifeRelease.VideoDetailActivitySubcomponent;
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
 * Root component. The app module and data manager provider held here are read by every nested
 * subcomponent below, so they must be set before any activity or fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<DataManager> dataManagerProvider;

  private Provider<OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  /**
   * Builds the video detail subcomponent. seedInstance must be called before build, or build
   * throws IllegalStateException naming the activity class.
   */
  private final class VideoDetailActivitySubcomponentBuilder extends VideoDetailActivitySubcomponent.Builder {
    private VideoDetailActivity activity;

    @Override
    public VideoDetailActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(VideoDetailActivity.class.getCanonicalName() + " must be set");}
      return new VideoDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoDetailActivity instance) {
      // A null activity fails here with NullPointerException, before it can reach build.
      this.activity = Preconditions.checkNotNull(instance);}
  }

  /**
   * Subcomponent for the video detail screen. It keeps builder providers for the option menu
   * fragment and the users dialog, the two children created inside it.
   */
  private final class VideoDetailActivitySubcomponentImpl implements VideoDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        // No module was supplied, so a default one is created. A module set by the caller is kept
        // as is.
        if(optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        // The fragment is the seeded instance and has no default, so build fails without it.
        if(optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);}
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call builds a new view model from the data manager and a scheduler provider taken
       * from the root app module. Two injections never share a view model.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Only the module is copied from the builder. The seeded fragment is not kept, because
       * nothing in this subcomponent needs it after build.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);}

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }

    /**
     * Builds the users dialog subcomponent. The module falls back to a default, but the dialog
     * must be seeded first.
     */
    private final class UsersDialogSubcomponentBuilder extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public UsersDialogSubcomponent build() {
        if(usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        if(usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);}
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * Both the module and the seeded dialog are kept, because the layout manager is built from
       * the dialog.
       */
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);}

      /**
       * Sets the adapter, layout manager and view model on the dialog. Each is created anew for
       * this dialog only.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
    }
  }

  /**
   * Builds the unknown detail subcomponent. seedInstance must come before build, or build throws
   * IllegalStateException.
   */
  private final class UnknownDetailActivitySubcomponentBuilder extends UnknownDetailActivitySubcomponent.Builder {
    private UnknownDetailActivity activity;

    @Override
    public UnknownDetailActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(UnknownDetailActivity.class.getCanonicalName() + " must be set");}
      return new UnknownDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnknownDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);}
  }

  /**
   * Subcomponent for the unknown detail screen. It maps each fragment class that may be injected
   * inside this activity to a builder for that fragment's subcomponent.
   */
  private final class UnknownDetailActivitySubcomponentImpl implements UnknownDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    /**
     * initialize must run here, because the fragment map reads both providers and they stay null
     * until it does.
     */
    private UnknownDetailActivitySubcomponentImpl(UnknownDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map holds two entries, so its expected size is 2. The raw Provider casts are needed
     * because Provider<...Builder> is not a subtype of Provider<AndroidInjector.Factory<? extends
     * Fragment>> under Java's invariant generics, even though each builder is such a factory.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).build();
    }

    /**
     * A new injector and a new map are built on each call. The injector picks a factory by the
     * fragment's class, so a fragment whose class is not one of these two keys has no factory
     * here.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final UnknownDetailActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so each fragment gets its own subcomponent and
      // module, and no seeded instance is carried over between fragments. The unqualified class
      // name resolves to this activity's own nested builder, so the fragment subcomponent can use
      // this activity's outer state.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(UnknownDetailActivity arg0) {
      injectUnknownDetailActivity(arg0);}

    /**
     * The activity receives the fragment injector that its fragments use when they are injected.
     */
    private UnknownDetailActivity injectUnknownDetailActivity(UnknownDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      /**
       * Same build rule as the other builders: the module may be omitted, but the fragment must be
       * seeded.
       */
      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        if(optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        if(optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);}
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new view model is built per call, with the data manager and a scheduler provider from
       * the root app module.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Only the module is copied from the builder. The seeded fragment is not kept here.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);}

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }

    private final class UsersDialogSubcomponentBuilder extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * The module defaults when absent. A missing dialog throws IllegalStateException.
       */
      @Override
      public UsersDialogSubcomponent build() {
        if(usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        if(usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);}
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * initialize copies the module and dialog, and the layout manager and view model factories
       * read them, so it must run before inject.
       */
      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The layout manager is built from the seeded dialog, not from the argument to inject. The
       * two must be the same instance, which holds when the dispatching injector seeds the dialog
       * it then injects.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      /**
       * A new view model is built per call from the data manager and the app module's scheduler
       * provider.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.proxyProvideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);}

      /**
       * Each injected value is created for this call only. Nothing is cached between dialogs.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
    }
  }

  /**
   * Builds the recognition group detail subcomponent. The activity must be seeded first, or build
   * throws IllegalStateException.
   */
  private final class RecognitionGroupDetailActivitySubcomponentBuilder extends RecognitionGroupDetailActivitySubcomponent.Builder {
    private RecognitionGroupDetailActivity activity;

    @Override
    public RecognitionGroupDetailActivitySubcomponent build() {
      if(activity == null) {
        throw new IllegalStateException(RecognitionGroupDetailActivity.class.getCanonicalName() + " must be set");}
      return new RecognitionGroupDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecognitionGroupDetailActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);}
  }

  /**
   * Subcomponent for the recognition group detail screen. It offers the same two fragment kinds as
   * the unknown detail screen, through its own nested builders.
   */
  private final class RecognitionGroupDetailActivitySubcomponentImpl implements RecognitionGroupDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private RecognitionGroupDetailActivitySubcomponentImpl(RecognitionGroupDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw casts let each subcomponent builder stand in for an AndroidInjector.Factory in a map
     * whose value type is fixed. Two entries means an expected size of 2.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).build();
    }

    /**
     * Rebuilt on every call. Fragments of any class outside the two map keys cannot be injected
     * through it.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This must run in the constructor, before the map is read. Each provider hands out a new
     * builder per fragment, bound to this activity's nested classes.
     */
    private void initialize(final RecognitionGroupDetailActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RecognitionGroupDetailActivity arg0) {
      injectRecognitionGroupDetailActivity(arg0);}

    /**
     * Gives the activity the fragment injector its child fragments are injected through.
     */
    private RecognitionGroupDetailActivity injectRecognitionGroupDetailActivity(RecognitionGroupDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      /**
       * A default module is created when none was set. The fragment has no default, so build fails
       * without it.
       */
      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        if(optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();}
        if(optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");}
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment instance) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);}
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view model on each call. The scheduler provider comes from the root
       * component's app module.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Only the module is kept, since the seeded fragment plays no part in building the view
       * model.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);}

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }

    private final class UsersDialogSubcomponentBuilder extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * The module defaults when missing. The dialog must be seeded, or an IllegalStateException
       * names its class.
       */
      @Override
      public UsersDialogSubcomponent build() {
        if(usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();}
        if(usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");}
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog instance) {
        this.usersDialog = Preconditions.checkNotNull(instance);}
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Built from the dialog seeded in the builder, so the seeded and injected dialogs must be
       * the same instance.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      /**
       * New on each call, combining the module, the data manager and the app module's scheduler
       * provider.
       */
      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.proxyProvideEmployeesDialogViewModel(usersDialogModule, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);}

      /**
       * Adapter, layout manager and view model are each created anew for this dialog.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.proxyProvideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
    }
  }

  private final class RecognitionDetailActivitySubcomponentImpl implements RecognitionDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilder;
  }
}
