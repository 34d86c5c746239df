package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.BaseDetailActivity_MembersInjector;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBaseDetailActivity$app_lifeRelease.BaseDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingDetailActivity$app_lifeRelease.FeelingDetailActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLabelFeedV2Activity$app_lifeRelease.LabelFeedV2ActivitySubcomponent;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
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
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel;
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule;
import co.norrilin.android.v2.ui.feed.label.LabelFeedModule_ProvideLabelFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.label.LabelFeedViewModel;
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
 * Needed because fragmentInjectors() puts builder providers into the map through raw Provider
 * casts. Their declared types do not match the wildcard value type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Passed to AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create every time a view
  // model is built. It must be set before any subcomponent injects.
  private AppModule appModule;

  // Every view model method calls get() on this anew. Nothing in this class keeps the returned
  // DataManager.
  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
      onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
      bootstrapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder>
      remindOrgNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  // seedInstance must be called with a non-null activity before build(). A null argument fails in
  // Preconditions.checkNotNull with a NullPointerException. Skipping seedInstance makes build()
  // throw IllegalStateException.
  private final class FeelingDetailActivitySubcomponentBuilder
      extends FeelingDetailActivitySubcomponent.Builder {
    private FeelingDetailActivity feelingDetailActivity;

    @Override
    public FeelingDetailActivitySubcomponent build() {
      if (feelingDetailActivity == null) {
        throw new IllegalStateException(
            FeelingDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new FeelingDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeelingDetailActivity instance) {
      this.feelingDetailActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class FeelingDetailActivitySubcomponentImpl
      implements FeelingDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogBuilderProvider;

    /**
     * The module is optional and the fragment is mandatory. This builder can therefore be used
     * with only seedInstance.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
        // With no module set, a fresh OptionMenuModule from its no-argument constructor is used.
        // This check runs before the constructor below copies the field, so the subcomponent never
        // sees a null module.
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

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new call into the module on every invocation, with no caching here. Each injected
       * fragment receives its own view model.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      /**
       * The builder's build() fills optionMenuModule before this runs, so the copied value is
       * non-null.
       */
      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);
      }

      /**
       * Only the view model is injected into the fragment.
       */
      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }

    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(
                usersDialogModule));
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
      public UsersDialogSubcomponent build() {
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
  }

  // Same contract as the other activity builders: a non-null activity via seedInstance is required
  // before build().
  private final class BaseDetailActivitySubcomponentBuilder
      extends BaseDetailActivitySubcomponent.Builder {
    private BaseDetailActivity baseDetailActivity;

    @Override
    public BaseDetailActivitySubcomponent build() {
      if (baseDetailActivity == null) {
        throw new IllegalStateException(
            BaseDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BaseDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseDetailActivity instance) {
      this.baseDetailActivity = Preconditions.checkNotNull(instance);
    }
  }

  // Serves fragment injection inside BaseDetailActivity, for OptionMenuBSDFragment and UsersDialog
  // only.
  private final class BaseDetailActivitySubcomponentImpl
      implements BaseDetailActivitySubcomponent {
    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private BaseDetailActivitySubcomponentImpl(BaseDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Keys are exact fragment classes. A fragment whose class is not a key finds no factory in
     * this activity's injector. The capacity 2 matches the two entries; add to both when adding a
     * fragment type. The provider fields are read when this runs, so it must not run before
     * initialize.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectors() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new injector, and a new map through fragmentInjectors(), on every call. Nothing is
     * kept between calls.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectors());
    }

    /**
     * Each get() returns a new builder. Every fragment injection therefore gets its own
     * subcomponent, module and seeded instance, and no state is shared between fragments.
     */
    private void initialize(final BaseDetailActivitySubcomponentBuilder builder) {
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
    public void inject(BaseDetailActivity arg0) {
      injectBaseDetailActivity(arg0);
    }

    /**
     * Only the Android injector is set on this activity. It has no view model here.
     */
    private BaseDetailActivity injectBaseDetailActivity(BaseDetailActivity instance) {
      BaseDetailActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment optionMenuBSDFragment;

      /**
       * Same rule as the other option-menu builder: the module defaults to a new instance, and the
       * fragment must have been seeded.
       */
      @Override
      public OptionMenuBSDFragmentSubcomponent build() {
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

    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Uses the shared DataManager provider and the app-level scheduler factory. The module
       * instance is local to this subcomponent.
       */
      private OptionMenuViewModel optionMenuViewModel() {
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      @Override
      public void inject(OptionMenuBSDFragment arg0) {
        injectOptionMenuBSDFragment(arg0);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, optionMenuViewModel());
        return instance;
      }
    }

    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      /**
       * A missing module is replaced by new UsersDialogModule(). A missing dialog throws
       * IllegalStateException before any impl is created.
       */
      @Override
      public UsersDialogSubcomponent build() {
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

    /**
     * Keeps the seeded dialog because the layout manager is built from it. For UsersDialog,
     * seedInstance must receive the same dialog that is later injected.
     */
    private final class UsersDialogSubcomponentImpl implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The dialog is passed to the module each time. Every call yields a new LinearLayoutManager,
       * and nothing here reuses one.
       */
      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      /**
       * Both fields come from the builder after its checks. The dialog is non-null and the module
       * is either the one supplied or a default.
       */
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.usersDialog = builder.usersDialog;
      }

      @Override
      public void inject(UsersDialog arg0) {
        injectUsersDialog(arg0);
      }

      /**
       * Sets adapter, layout manager and view model in that order. Each value is created fresh for
       * this injection.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(
                usersDialogModule));
        UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
        UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
        return instance;
      }
    }
  }

  // Serves LabelFeedV2Activity. It supplies its view model and an injector for three fragment
  // types: OptionMenuBSDFragment, UsersDialog and DownloadMediaBSDFragment.
  private final class LabelFeedV2ActivitySubcomponentImpl
      implements LabelFeedV2ActivitySubcomponent {
    private LabelFeedModule labelFeedModule;

    private Provider<OptionMenuBSDFragmentSubcomponent.Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogSubcomponent.Builder> usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaBSDFragmentSubcomponent.Builder>
        downloadMediaBSDFragmentSubcomponentBuilderProvider;

    private LabelFeedV2ActivitySubcomponentImpl(LabelFeedV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Uses labelFeedModule as copied in initialize. Calling this before the constructor finishes
     * would pass a null module.
     */
    private LabelFeedViewModel labelFeedViewModel() {
      return LabelFeedModule_ProvideLabelFeedViewModel$app_lifeReleaseFactory.provideLabelFeedViewModel(
          labelFeedModule,
          DaggerAppComponent.this.dataManagerProvider.get(),
          AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    /**
     * Three entries match newMapBuilder(3). DownloadMediaBSDFragment can be injected inside this
     * activity but not inside BaseDetailActivity, whose map lacks it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectors() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .put(DownloadMediaBSDFragment.class, (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectors());
    }

    /**
     * The module is copied first, then the three builder providers are assigned. All must be set
     * before inject, because fragmentInjectors() reads these fields at call time.
     */
    private void initialize(final LabelFeedV2ActivitySubcomponentBuilder builder) {
      this.labelFeedModule = builder.labelFeedModule;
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
      this.downloadMediaBSDFragmentSubcomponentBuilderProvider =
          new Provider<DownloadMediaBSDFragmentSubcomponent.Builder>() {
            @Override
            public DownloadMediaBSDFragmentSubcomponent.Builder get() {
              return new DownloadMediaBSDFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(LabelFeedV2Activity arg0) {
      injectLabelFeedV2Activity(arg0);
    }

    /**
     * The view model is injected before the fragment injector. Both are new objects for this
     * activity instance.
     */
    private LabelFeedV2Activity injectLabelFeedV2Activity(LabelFeedV2Activity instance) {
      LabelFeedV2Activity_MembersInjector.injectViewModel(instance, labelFeedViewModel());
      LabelFeedV2Activity_MembersInjector.injectFragmentInjector(
          instance, dispatchingAndroidInjector());
      return instance;
    }

    /**
     * Built per fragment. Its module comes from the builder, which defaults it when unset.
     */
    private final class DownloadMediaBSDFragmentSubcomponentImpl
        implements DownloadMediaBSDFragmentSubcomponent {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragmentSubcomponentImpl(
          DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new DownloadMediaViewModel each call, from the shared DataManager provider and
       * the app scheduler factory.
       */
      private DownloadMediaViewModel downloadMediaViewModel() {
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.provideDownloadMediaViewModel(
            downloadMediaModule,
            DaggerAppComponent.this.dataManagerProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        this.downloadMediaModule = builder.downloadMediaModule;
      }

      @Override
      public void inject(DownloadMediaBSDFragment arg0) {
        injectDownloadMediaBSDFragment(arg0);
      }

      private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(
          DownloadMediaBSDFragment instance) {
        DownloadMediaBSDFragment_MembersInjector.injectViewModel(
            instance, downloadMediaViewModel());
        return instance;
      }
    }

    private final class DownloadMediaBSDFragmentSubcomponentBuilder
        extends DownloadMediaBSDFragmentSubcomponent.Builder {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragment downloadMediaBSDFragment;

      /**
       * The module is optional and defaults to new DownloadMediaModule(). The fragment must be
       * seeded or build() throws IllegalStateException.
       */
      @Override
      public DownloadMediaBSDFragmentSubcomponent build() {
        if (downloadMediaModule == null) {
          this.downloadMediaModule = new DownloadMediaModule();
        }
        if (downloadMediaBSDFragment == null) {
          throw new IllegalStateException(
              DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadMediaBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadMediaBSDFragment instance) {
        this.downloadMediaBSDFragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class UsersDialogSubcomponentImpl
        implements UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog usersDialog;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private LinearLayoutManager linearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, usersDialog);
      }

      private UsersDialogViewModel usersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final UsersDialogSubcomponentBuilder builder) {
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
