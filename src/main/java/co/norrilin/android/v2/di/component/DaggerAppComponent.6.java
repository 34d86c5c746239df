package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity_MembersInjector;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindConversationActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindListConversationsActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.conversation.ConversationActivity_MembersInjector;
import co.norrilin.android.v2.ui.conversation.ConversationModule;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideConversationsAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationViewModel;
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
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedModule_ProvideProfileFeedViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedViewModel;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity;
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity_MembersInjector;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideListConversationsAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector. The activity and fragment subcomponents are inner, non-static classes so they can
 * read the app-wide providers and module through DaggerAppComponent.this instead of receiving
 * them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every view model provision below. It must be set before any subcomponent injects, or
   * the scheduler factory is created from null.
   */
  private AppModule appModule;

  /**
   * Every view model provision calls get() on this provider once per injection. Whether screens
   * share one repository instance is decided by this provider's binding, not by the subcomponents.
   */
  private Provider<DataManager> onBoardModuleProvideOnBoardRepositoryProvider;

  /**
   * Held as providers rather than builders so each get() can hand out a fresh builder per activity
   * launch.
   */
  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
      onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
      bootstrapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder>
      remindOrgNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  /**
   * Per-activity graph for one ConversationActivity. It keeps the module and the activity it was
   * built for, and caches nothing, so each inject call creates a new adapter, layout manager and
   * view model.
   */
  private final class ConversationActivitySubcomponentImpl
      implements ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent {
    private ConversationModule conversationModule;

    /**
     * Kept because the layout manager provision takes the activity itself.
     */
    private ConversationActivity seedInstance;

    private ConversationActivitySubcomponentImpl(ConversationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The seed activity is passed to the module so the layout manager is bound to this activity
     * and not to another screen.
     */
    private LinearLayoutManager provideLinearLayoutManager() {
      return ConversationModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
          .provideLinearLayoutManager(conversationModule, seedInstance);
    }

    /**
     * The same repository provider and a scheduler factory built from the app module are passed to
     * every screen's view model provision. Changing either here changes it for only this screen.
     */
    private ConversationViewModel provideConversationViewModel() {
      return ConversationModule_ProvideOnBoardViewModel$app_lifeReleaseFactory
          .provideOnBoardViewModel(
              conversationModule,
              DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                  DaggerAppComponent.this.appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationActivitySubcomponentBuilder builder) {
      this.conversationModule = builder.conversationModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ConversationActivity instance) {
      injectConversationActivity(instance);
    }

    /**
     * Sets the adapter, then the layout manager, then the view model. Each call builds its object
     * anew, so injecting the same activity twice replaces all three fields.
     */
    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      ConversationActivity_MembersInjector.setConversationAdapter(
          instance,
          ConversationModule_ProvideConversationsAdapter$app_lifeReleaseFactory
              .provideConversationsAdapter(conversationModule));

      ConversationActivity_MembersInjector.setLayoutManager(
          instance, provideLinearLayoutManager());

      ConversationActivity_MembersInjector.setViewModel(instance, provideConversationViewModel());

      return instance;
    }
  }

  /**
   * Collects the activity and an optional module before building. Not reusable as a cache: each
   * provider get() creates a new builder.
   */
  private final class ConversationActivitySubcomponentBuilder
      extends ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent.Builder {
    private ConversationModule conversationModule;

    private ConversationActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent
        buildSubcomponent() {
      // The module is optional: a default instance is created when none was supplied.
      if (conversationModule == null) {
        this.conversationModule = new ConversationModule();
      }
      // The activity is mandatory. Building without calling seedInstance fails here with
      // IllegalStateException rather than later with a null layout manager context.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConversationActivity.class.getCanonicalName() + " must be set");
      }
      return new ConversationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConversationActivity seedInstance) {
      // Null is rejected at once with a NullPointerException, so the later null check only catches
      // a missing call.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same shape as the conversation graph: module and seed activity copied once, objects created on
   * every inject.
   */
  private final class ListConversationsActivitySubcomponentImpl
      implements ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent {
    private ListConversationsModule listConversationsModule;

    private ListConversationsActivity seedInstance;

    private ListConversationsActivitySubcomponentImpl(
        ListConversationsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private ListConversationsViewModel provideListConversationsViewModel() {
      return ListConversationsModule_ProvideOnBoardViewModel$app_lifeReleaseFactory
          .provideOnBoardViewModel(
              listConversationsModule,
              DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                  DaggerAppComponent.this.appModule));
    }

    private LinearLayoutManager provideLinearLayoutManager() {
      return ListConversationsModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
          .provideLinearLayoutManager(listConversationsModule, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ListConversationsActivitySubcomponentBuilder builder) {
      this.listConversationsModule = builder.listConversationsModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ListConversationsActivity instance) {
      injectListConversationsActivity(instance);
    }

    private ListConversationsActivity injectListConversationsActivity(
        ListConversationsActivity instance) {
      // Injection order here is view model, adapter, layout manager. The three provisions do not
      // depend on each other, so the order carries no meaning.
      ListConversationsActivity_MembersInjector.injectViewModel(
          instance, provideListConversationsViewModel());

      ListConversationsActivity_MembersInjector.injectAdapter(
          instance,
          ListConversationsModule_ProvideListConversationsAdapter$app_lifeReleaseFactory
              .provideListConversationsAdapter(listConversationsModule));

      ListConversationsActivity_MembersInjector.injectLayoutManager(
          instance, provideLinearLayoutManager());

      return instance;
    }
  }

  private final class ListConversationsActivitySubcomponentBuilder
      extends ActivityBuilder_BindListConversationsActivity$app_lifeRelease.ListConversationsActivitySubcomponent.Builder {
    private ListConversationsModule listConversationsModule;

    private ListConversationsActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindListConversationsActivity$app_lifeRelease
            .ListConversationsActivitySubcomponent
        buildSubcomponent() {
      if (listConversationsModule == null) {
        this.listConversationsModule = new ListConversationsModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ListConversationsActivity.class.getCanonicalName() + " must be set");
      }
      return new ListConversationsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListConversationsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Activity graph that owns fragment subcomponents. It has no module of its own and exists so
   * fragments hosted by this activity get their own injectors.
   */
  private final class EmployeeSavedPostsActivitySubcomponentImpl
      implements ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease
                     .EmployeeSavedPostsActivitySubcomponent {
    /**
     * These providers are filled in by initialize and stay fixed for the life of this
     * subcomponent.
     */
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                         .OptionMenuBSDFragmentSubcomponent
                         .Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                         .UsersDialogSubcomponent
                         .Builder>
        usersDialogSubcomponentBuilderProvider;

    private EmployeeSavedPostsActivitySubcomponentImpl(
        EmployeeSavedPostsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // The casts to raw Provider are needed because a provider of a specific builder type is not
      // assignable to a provider of AndroidInjector.Factory under generic invariance. The capacity
      // matches the two entries.
      return MapBuilder.<
              Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(2)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and dispatcher are built on every call. Only OptionMenuBSDFragment and UsersDialog
     * have injectors here, so any other fragment class has no entry.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeSavedPostsActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so two fragments injected from the same activity never
      // share a builder's seed or module.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<
              OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                  .OptionMenuBSDFragmentSubcomponent
                  .Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                    .OptionMenuBSDFragmentSubcomponent
                    .Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<
              UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                  .UsersDialogSubcomponent
                  .Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                    .UsersDialogSubcomponent
                    .Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(EmployeeSavedPostsActivity instance) {
      injectEmployeeSavedPostsActivity(instance);
    }

    private EmployeeSavedPostsActivity injectEmployeeSavedPostsActivity(
        EmployeeSavedPostsActivity instance) {
      // Only the fragment dispatcher is injected. The activity's own members need nothing else
      // from this graph.
      EmployeeSavedPostsActivity_MembersInjector.injectFragmentInjector(
          instance, dispatchingFragmentInjector());

      return instance;
    }

    /**
     * Builder for the option menu fragment graph, scoped inside the activity graph so the built
     * subcomponent can reach the app-wide providers.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentBuilder
        extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
      private OptionMenuModule optionMenuModule;

      private OptionMenuBSDFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent
          buildSubcomponent() {
        // Default module when none was supplied, as in the activity builders.
        if (optionMenuModule == null) {
          this.optionMenuModule = new OptionMenuModule();
        }
        // The fragment is mandatory even though the built subcomponent does not keep it.
        if (seedInstance == null) {
          throw new IllegalStateException(
              OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
        }
        return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OptionMenuBSDFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps only the module. The fragment seed is checked by the builder but not stored, since
     * nothing here provides from it.
     */
    private final class _R_OptionMenuBSDFragmentSubcomponentImpl
        implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
      private OptionMenuModule optionMenuModule;

      private _R_OptionMenuBSDFragmentSubcomponentImpl(
          _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
        this.optionMenuModule = builder.optionMenuModule;
      }

      private OptionMenuViewModel provideOptionMenuViewModel() {
        // A new view model is created on each inject call. Nothing is cached in this subcomponent.
        return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(
            optionMenuModule,
            DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(OptionMenuBSDFragment instance) {
        injectOptionMenuBSDFragment(instance);
      }

      private OptionMenuBSDFragment injectOptionMenuBSDFragment(
          OptionMenuBSDFragment instance) {
        OptionMenuBSDFragment_MembersInjector.injectViewModel(
            instance, provideOptionMenuViewModel());

        return instance;
      }
    }

    /**
     * Builder for the users dialog graph. Same rules: optional module, mandatory dialog instance.
     */
    private final class UsersDialogSubcomponentBuilder
        extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
        .UsersDialogSubcomponent.Builder {
      private UsersDialogModule usersDialogModule;

      private UsersDialog seedInstance;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

      public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent
          buildSubcomponent() {
        if (usersDialogModule == null) {
          this.usersDialogModule = new UsersDialogModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
        }
        return new UsersDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UsersDialog seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps both the module and the dialog, because the layout manager provision takes the dialog.
     */
    private final class UsersDialogSubcomponentImpl
        implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
      private UsersDialogModule usersDialogModule;

      private UsersDialog seedInstance;

      private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UsersDialogSubcomponentBuilder builder) {
        this.usersDialogModule = builder.usersDialogModule;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Built from the dialog instance, so each dialog gets its own layout manager.
       */
      private LinearLayoutManager provideLinearLayoutManager() {
        return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
            .provideLinearLayoutManager(usersDialogModule, seedInstance);
      }

      private UsersDialogViewModel provideUsersDialogViewModel() {
        return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
            .provideEmployeesDialogViewModel(
                usersDialogModule,
                DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                    DaggerAppComponent.this.appModule));
      }

      @Override
      public void inject(UsersDialog instance) {
        injectUsersDialog(instance);
      }

      /**
       * Adapter, layout manager and view model are all created fresh per inject call.
       */
      private UsersDialog injectUsersDialog(UsersDialog instance) {
        UsersDialog_MembersInjector.setAdapter(
            instance,
            UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                .provideListUserAdapter(usersDialogModule));

        UsersDialog_MembersInjector.setLayoutManager(
            instance, provideLinearLayoutManager());

        UsersDialog_MembersInjector.setViewModel(instance, provideUsersDialogViewModel());

        return instance;
      }
    }
  }

  /**
   * No module field: the activity graph needs only the seed, so building checks nothing else.
   */
  private final class EmployeeSavedPostsActivitySubcomponentBuilder
      extends ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease
      .EmployeeSavedPostsActivitySubcomponent.Builder {
    private EmployeeSavedPostsActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return buildSubcomponent();
    }

    public ActivityBuilder_BindEmployeeSavedPostActivity$app_lifeRelease.EmployeeSavedPostsActivitySubcomponent
        buildSubcomponent() {
      // Fails with IllegalStateException when seedInstance was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(
            EmployeeSavedPostsActivity.class.getCanonicalName() + " must be set");
      }
      return new EmployeeSavedPostsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmployeeSavedPostsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Activity graph for the profile feed. It carries its own module for the view model and three
   * fragment subcomponent providers.
   */
  private final class ProfileFeedV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileFeedV2Activity$app_lifeRelease
                     .ProfileFeedV2ActivitySubcomponent {
    private ProfileFeedModule profileFeedModule;

    /**
     * Separate provider fields from the saved-posts graph, so each activity graph hands out its
     * own fragment builders.
     */
    private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                         .OptionMenuBSDFragmentSubcomponent
                         .Builder>
        optionMenuBSDFragmentSubcomponentBuilderProvider;

    private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                         .UsersDialogSubcomponent
                         .Builder>
        usersDialogSubcomponentBuilderProvider;

    private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
                         .DownloadMediaBSDFragmentSubcomponent
                         .Builder>
        downloadMediaBSDFragmentSubcomponentBuilderProvider;

    private ProfileFeedV2ActivitySubcomponentImpl(
        ProfileFeedV2ActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * A new view model is built on every inject call, from this graph's module, the shared
     * repository provider and a scheduler factory from the app module.
     */
    private ProfileFeedViewModel provideProfileFeedViewModel() {
      return ProfileFeedModule_ProvideProfileFeedViewModel$app_lifeReleaseFactory
          .proxyProvideViewModel(
              profileFeedModule,
              DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                  DaggerAppComponent.this.appModule));
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Three entries, matching the capacity. DownloadMediaBSDFragment is injectable only from
      // this activity, not from the saved-posts activity.
      return MapBuilder.<
              Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(3)
          .put(
              OptionMenuBSDFragment.class,
              (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
          .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
          .put(
              DownloadMediaBSDFragment.class,
              (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on every call. Fragments whose class is not a key in the map above have no injector
     * here.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFeedV2ActivitySubcomponentBuilder builder) {
      // The module is copied from the builder once. All later view model provisions use this same
      // module instance.
      this.profileFeedModule = builder.profileFeedModule;
      // Each get() creates a new builder, so fragments hosted by the same activity never share
      // builder state.
      this.optionMenuBSDFragmentSubcomponentBuilderProvider =
          new Provider<
              OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                  .OptionMenuBSDFragmentSubcomponent
                  .Builder>() {
            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease
                    .OptionMenuBSDFragmentSubcomponent
                    .Builder
                get() {
              return new _R_OptionMenuBSDFragmentSubcomponentBuilder();
            }
          };
      this.usersDialogSubcomponentBuilderProvider =
          new Provider<
              UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                  .UsersDialogSubcomponent
                  .Builder>() {
            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease
                    .UsersDialogSubcomponent
                    .Builder
                get() {
              return new UsersDialogSubcomponentBuilder();
            }
          };
      this.downloadMediaBSDFragmentSubcomponentBuilderProvider =
          new Provider<
              DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
                  .DownloadMediaBSDFragmentSubcomponent
                  .Builder>() {
            @Override
            public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
                    .DownloadMediaBSDFragmentSubcomponent
                    .Builder
                get() {
              return new DownloadMediaBSDFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ProfileFeedV2Activity instance) {
      injectProfileFeedV2Activity(instance);
    }

    private ProfileFeedV2Activity injectProfileFeedV2Activity(ProfileFeedV2Activity instance) {
      // The view model is set before the fragment dispatcher. The two are independent, so swapping
      // them changes nothing.
      ProfileFeedV2Activity_MembersInjector.injectViewModel(
          instance, provideProfileFeedViewModel());

      ProfileFeedV2Activity_MembersInjector.injectFragmentInjector(
          instance, dispatchingFragmentInjector());

      return instance;
    }

    private final class DownloadMediaBSDFragmentSubcomponentBuilder
        extends DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
        .DownloadMediaBSDFragmentSubcomponent.Builder {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragment seedInstance;

      @Override
      public AndroidInjector build() {
        return buildSubcomponent();
      }

    }

    /**
     * Keeps only the module. The fragment is not needed to build its view model.
     */
    private final class DownloadMediaBSDFragmentSubcomponentImpl
        implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease
        .DownloadMediaBSDFragmentSubcomponent {
      private DownloadMediaModule downloadMediaModule;

      private DownloadMediaBSDFragmentSubcomponentImpl(
          DownloadMediaBSDFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private DownloadMediaViewModel provideDownloadMediaViewModel() {
        // A new view model per inject call, from the shared repository provider and a scheduler
        // factory built from the app module.
        return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.provideDownloadMediaViewModel(
            downloadMediaModule,
            DaggerAppComponent.this.onBoardModuleProvideOnBoardRepositoryProvider.get(),
            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                DaggerAppComponent.this.appModule));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
        // The module is the only state copied from the builder.
        this.downloadMediaModule = builder.downloadMediaModule;
      }

      @Override
      public void inject(DownloadMediaBSDFragment instance) {
        injectDownloadMediaBSDFragment(instance);
      }

      private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(DownloadMediaBSDFragment instance) {
        DownloadMediaBSDFragment_MembersInjector.injectViewModel(instance, provideDownloadMediaViewModel());
        return instance;
      }
    }
  }

}
