package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity_MembersInjector;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity_MembersInjector;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity_MembersInjector;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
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
 * The unchecked suppression covers the raw Provider casts that fill the fragment injector maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;
  private Provider<DataManager> dataManagerProvider;
  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;
  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  /**
   * Activity-level subcomponent. As an inner class it reaches the component's data manager and app
   * module through DaggerAppComponent.this. Its nested builders and subcomponents belong to this
   * one instance.
   */
  private final class EmployeeRecognitionActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeRecognitionActivity$app_lifeRelease.EmployeeRecognitionActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    private EmployeeRecognitionActivitySubcomponentImpl(EmployeeRecognitionActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Maps each fragment class to the provider of its subcomponent builder. A fragment whose
      // class is not a key here cannot be injected through this activity. The raw Provider casts
      // widen each specific builder provider to the map's wildcard value type, which the generic
      // signatures alone would not accept.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogBuilderProvider).build();
    }

    /**
     * A new dispatching injector and map are built on every call, so each injected activity gets
     * its own injector instead of sharing one.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeRecognitionActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      // get() returns a fresh builder on every call, so each dialog injection seeds and builds its
      // own subcomponent and no dialog state carries over between instances.
      this.usersDialogBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(EmployeeRecognitionActivity activity) {
      injectEmployeeRecognitionActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity. Fragments hosted by it are injected later
     * through that injector, keyed by their class.
     */
    private EmployeeRecognitionActivity injectEmployeeRecognitionActivity(EmployeeRecognitionActivity instance) {
      EmployeeRecognitionActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * Delegates so the override can return the raw AndroidInjector type while buildSubcomponent
       * keeps the specific subcomponent return type.
       */
      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        // A module left unset falls back to a new default instance, so a caller only has to seed
        // the dialog.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // seedInstance must have been called first. Otherwise building fails with an
        // IllegalStateException naming UsersDialog, before any subcomponent exists.
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        // A null dialog is rejected here, at seeding time, rather than later in buildSubcomponent.
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        // Passes the seeded dialog instance, which buildSubcomponent has already checked is
        // non-null.
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        // The data manager and app module are read from the enclosing component on each call, not
        // captured when this subcomponent is built, so a view model always sees the component's
        // current values.
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        // The builder's references are copied once here. Reassigning the builder's fields after
        // build does not change this subcomponent.
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // The adapter, layout manager and view model are set in this order. Each injection calls
        // the module's provide methods again, so injecting the same dialog twice replaces all
        // three with whatever the module returns at that time.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
    }

    /**
     * The option menu subcomponent holds only its module. The seeded fragment is not copied
     * because nothing here reads it.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        // Like the dialog view model, this reads the data manager and app module from the
        // enclosing component at call time.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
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
        // The view model is the only member set on the fragment.
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }
  }

  /**
   * The nested types here mirror those of the recognition activity but are separate classes. A
   * change made to one set is not carried over to the other two activities.
   */
  private final class EmployeeFeelingActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private EmployeeFeelingActivitySubcomponentImpl(EmployeeFeelingActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeFeelingActivitySubcomponentBuilder builder) {
      // Each get() yields a new builder, so every option menu fragment gets its own subcomponent
      // and view model.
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
    }

    @Override
    public void inject(EmployeeFeelingActivity activity) {
      injectEmployeeFeelingActivity(activity);
    }

    /**
     * Sets only the fragment injector. The option menu and users dialog fragments are injected
     * later through it.
     */
    private EmployeeFeelingActivity injectEmployeeFeelingActivity(EmployeeFeelingActivity instance) {
      EmployeeFeelingActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Same contract as the other dialog builders: the module is optional, the dialog instance is
     * required.
     */
    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // Building without a seeded dialog throws IllegalStateException naming UsersDialog.
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        // Copies the builder's module and dialog once; later changes to the builder are not seen.
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Each injection asks the module again for the adapter, layout manager and view model, in
        // that order.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
    }

    /**
     * The option menu builder requires a seeded fragment; the module falls back to a default
     * instance.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent buildSubcomponent() {
        // A missing module is replaced by a new default, so only the fragment has to be supplied.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // Throws IllegalStateException naming OptionMenuBSDFragment when build runs before
        // seedInstance.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        // A null fragment fails here rather than at build time.
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        // Only the module is kept; the seeded fragment is not needed to build the view model.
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
  }

  /**
   * Builds the feeling-activity subcomponent. The activity must be seeded with a non-null value
   * before build, or an IllegalStateException naming the activity class is thrown.
   */
  private final class EmployeeFeelingActivitySubcomponentBuilder extends ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent.Builder {
    private EmployeeFeelingActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindEmployeeFeelingActivity$app_lifeRelease.EmployeeFeelingActivitySubcomponent buildSubcomponent() {
      if (activity == null) {
        throw new IllegalStateException(EmployeeFeelingActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeFeelingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeFeelingActivity activity) {
      // Null is rejected at seeding, so buildSubcomponent only has to check that seeding happened.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same layout as the feeling activity subcomponent: an activity-level injector that hands
   * fragment injection to per-fragment builders created on demand.
   */
  private final class EmployeeRecentPostsActivitySubcomponentImpl implements ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent {
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private EmployeeRecentPostsActivitySubcomponentImpl(EmployeeRecentPostsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorFactories() {
      // Two entries, keyed by the option menu fragment and the users dialog classes. Adding a
      // fragment type means adding both its provider field and its map entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider).put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new injector per call, built from the map above.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeRecentPostsActivitySubcomponentBuilder builder) {
      this.optionMenuBSDFragmentSubcomponentBuilderProvider = new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
          return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
        }
      };
      // A fresh builder per get(), so dialogs never share a subcomponent.
      this.usersDialogSubcomponentBuilderProvider = new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
          return new UsersDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(EmployeeRecentPostsActivity activity) {
      injectEmployeeRecentPostsActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity itself.
     */
    private EmployeeRecentPostsActivity injectEmployeeRecentPostsActivity(EmployeeRecentPostsActivity instance) {
      EmployeeRecentPostsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class UsersDialogSubcomponentBuilder extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent buildSubcomponent() {
        // An unset module falls back to a default instance.
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        // Throws IllegalStateException naming UsersDialog if the dialog was never seeded.
        if (usersDialog == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog usersDialog) {
        this.usersDialog = Preconditions.checkNotNull(usersDialog);
      }
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        // Reads the data manager and app module from the enclosing component on every call.
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory.provideEmployeesDialogViewModel(usersDialogModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog usersDialog) {
        injectUsersDialog(usersDialog);
      }

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        // Adapter, layout manager and view model are set in this order, each taken anew from the
        // module.
        UsersDialog_MembersInjector.setAdapter(instance, UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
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
        // A missing module is replaced by a new default instance.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // Build fails with IllegalStateException naming OptionMenuBSDFragment unless the fragment
        // was seeded.
        if (optionMenuBSDFragment == null) {
          throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment optionMenuBSDFragment) {
        this.optionMenuBSDFragment = Preconditions.checkNotNull(optionMenuBSDFragment);
      }
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private OptionMenuViewModel optionMenuViewModel() {
        // Reads the enclosing component's data manager and app module at call time.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(DaggerAppComponent.this.appModule));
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
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }
  }

  /**
   * Builds the recent-posts subcomponent. A non-null activity must be seeded first, or build
   * throws IllegalStateException naming the activity class.
   */
  private final class EmployeeRecentPostsActivitySubcomponentBuilder extends ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent.Builder {
    private EmployeeRecentPostsActivity activity;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindEmployeeRecentPostsActivity$app_lifeRelease.EmployeeRecentPostsActivitySubcomponent buildSubcomponent() {
      if (activity == null) {
        throw new IllegalStateException(EmployeeRecentPostsActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeRecentPostsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeRecentPostsActivity activity) {
      // A null activity is rejected here instead of at build time.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

}
