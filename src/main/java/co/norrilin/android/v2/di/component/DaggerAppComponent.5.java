package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindConversationActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectValueActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.conversation.ConversationModule;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2ViewModel;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment_MembersInjector;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.leaderboard.LeaderboardViewModel;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemModule;
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesModule_ProvideListColleaguesModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesViewModel;
import co.norrilin.android.v2.ui.points.PointsLeaderboardPageActivity;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.recognition.keybehavior.KeyBehaviorViewModel;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueActivityModule_ProvideSelectValueModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity;
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.recognition.value.SelectValueViewModel;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity_MembersInjector;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw types are needed where a typed builder provider is stored as a map value of a wider Provider
 * type, and the suppression silences the resulting unchecked warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  // This one DataManager provider is shared by every subcomponent below. Each view model factory
  // call pulls from it, so whatever scoping it has decides whether screens share one DataManager.
  private Provider<DataManager> dataManagerProvider;

  // Every view model factory below asks this module for a scheduler provider at the moment the
  // view model is built. It must therefore be set before any subcomponent injects.
  private AppModule appModule;

  // Collects the per-activity module and the activity instance before build(). One builder yields
  // one subcomponent.
  private final class KeyBehaviorV2ActivitySubcomponentBuilder extends ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent.Builder {
    private KeyBehaviorActivityModule keyBehaviorActivityModule;

    private KeyBehaviorV2Activity keyBehaviorV2Activity;

    @Override
    public void seedInstance(KeyBehaviorV2Activity arg0) {
      // A null activity fails here with a NullPointerException instead of surfacing later as the
      // "must be set" error in build().
      this.keyBehaviorV2Activity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent build() {
      // The module is optional and defaults to a new instance when none was supplied.
      if (keyBehaviorActivityModule == null) {
        this.keyBehaviorActivityModule = new KeyBehaviorActivityModule();
      }
      // The seeded activity is mandatory, and building without calling seedInstance first throws
      // IllegalStateException.
      if (keyBehaviorV2Activity == null) {
        throw new IllegalStateException(KeyBehaviorV2Activity.class.getCanonicalName() + " must be set");
      }
      return new KeyBehaviorV2ActivitySubcomponentImpl(this);
    }
  }

  private final class KeyBehaviorV2ActivitySubcomponentImpl implements ActivityBuilder_BindKeyBehaviorActivity$app_lifeRelease.KeyBehaviorV2ActivitySubcomponent {
    private KeyBehaviorActivityModule keyBehaviorActivityModule;

    private KeyBehaviorV2Activity keyBehaviorV2Activity;

    /**
     * The builder has already passed build()'s checks, so both copied fields are non-null here.
     */
    private KeyBehaviorV2ActivitySubcomponentImpl(KeyBehaviorV2ActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private KeyBehaviorViewModel getKeyBehaviorViewModel() {
      // There is no scoping here, so every call builds a new view model. Each inject call
      // therefore gives the activity a fresh instance, backed by the shared DataManager and a
      // scheduler provider taken from appModule.
      return KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_lifeReleaseFactory.proxyProvideKeyBehaviorViewModel(keyBehaviorActivityModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private LinearLayoutManager getLinearLayoutManager() {
      // The layout manager is built from the activity given to seedInstance, not from the instance
      // passed to inject. Injecting a different activity than the one seeded would give it a
      // layout manager bound to the seeded one.
      return KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(keyBehaviorActivityModule, keyBehaviorV2Activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KeyBehaviorV2ActivitySubcomponentBuilder builder) {
      // The impl keeps its own references, so later changes to the builder do not affect an
      // already built subcomponent.
      this.keyBehaviorActivityModule = builder.keyBehaviorActivityModule;

      this.keyBehaviorV2Activity = builder.keyBehaviorV2Activity;
    }

    @Override
    public void inject(KeyBehaviorV2Activity arg0) {
      injectKeyBehaviorV2Activity(arg0);
    }

    private KeyBehaviorV2Activity injectKeyBehaviorV2Activity(KeyBehaviorV2Activity instance) {
      // All three members are created anew on every inject call. The adapter depends only on the
      // module, while the view model and layout manager also depend on the app-wide and seeded
      // objects.
      KeyBehaviorV2Activity_MembersInjector.injectViewModel(instance, getKeyBehaviorViewModel());
      KeyBehaviorV2Activity_MembersInjector.injectAdapter(instance, KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory.proxyProvideListKeyBehaviorAdapter(keyBehaviorActivityModule));
      KeyBehaviorV2Activity_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }
  }

  private final class SelectValueV2ActivitySubcomponentBuilder extends ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent.Builder {
    private SelectValueActivityModule selectValueActivityModule;

    private SelectValueV2Activity selectValueV2Activity;

    @Override
    public void seedInstance(SelectValueV2Activity arg0) {
      this.selectValueV2Activity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent build() {
      if (selectValueActivityModule == null) {
        this.selectValueActivityModule = new SelectValueActivityModule();
      }
      if (selectValueV2Activity == null) {
        throw new IllegalStateException(SelectValueV2Activity.class.getCanonicalName() + " must be set");
      }
      return new SelectValueV2ActivitySubcomponentImpl(this);
    }
  }

  private final class SelectValueV2ActivitySubcomponentImpl implements ActivityBuilder_BindSelectValueActivity$app_lifeRelease.SelectValueV2ActivitySubcomponent {
    private SelectValueActivityModule selectValueActivityModule;

    private SelectValueV2Activity selectValueV2Activity;

    private SelectValueV2ActivitySubcomponentImpl(SelectValueV2ActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * This creates a new view model per call, built from the module, the shared DataManager and
     * appModule's scheduler provider.
     */
    private SelectValueViewModel getSelectValueViewModel() {
      return SelectValueActivityModule_ProvideSelectValueModel$app_lifeReleaseFactory.proxyProvideSelectValueViewModel(selectValueActivityModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private LinearLayoutManager getLinearLayoutManager() {
      // Like the key behavior screen, this binds the layout manager to the seeded activity rather
      // than the inject argument.
      return SelectValueActivityModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(selectValueActivityModule, selectValueV2Activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectValueV2ActivitySubcomponentBuilder builder) {
      this.selectValueActivityModule = builder.selectValueActivityModule;

      this.selectValueV2Activity = builder.selectValueV2Activity;
    }

    @Override
    public void inject(SelectValueV2Activity arg0) {
      injectSelectValueV2Activity(arg0);
    }

    private SelectValueV2Activity injectSelectValueV2Activity(SelectValueV2Activity instance) {
      // Each inject call supplies new view model, adapter and layout manager instances.
      SelectValueV2Activity_MembersInjector.injectViewModel(instance, getSelectValueViewModel());
      SelectValueV2Activity_MembersInjector.injectAdapter(instance, SelectValueActivityModule_ProvideListSelectValueAdapter$app_lifeReleaseFactory.proxyProvideListSelectValueAdapter(selectValueActivityModule));
      SelectValueV2Activity_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }
  }

  // Builder for the colleague-selection activity. It holds a module and the activity, and build()
  // enforces the same rules as the other activity builders.
  private final class SelectColleagueActivitySubcomponentBuilder extends ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent.Builder {
    private SelectColleagueModule selectColleagueModule;

    private SelectColleagueActivity selectColleagueActivity;

    @Override
    public void seedInstance(SelectColleagueActivity arg0) {
      this.selectColleagueActivity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent build() {
      if (selectColleagueModule == null) {
        this.selectColleagueModule = new SelectColleagueModule();
      }
      if (selectColleagueActivity == null) {
        throw new IllegalStateException(SelectColleagueActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectColleagueActivitySubcomponentImpl(this);
    }
  }

  // Besides its own members, this subcomponent owns the builder provider for
  // ListColleaguesFragment, which makes it the parent of that fragment subcomponent.
  private final class SelectColleagueActivitySubcomponentImpl implements ActivityBuilder_BindSelectColleagueActivity$app_lifeRelease.SelectColleagueActivitySubcomponent {
    private SelectColleagueModule selectColleagueModule;

    private Provider<ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder> listColleaguesFragmentSubcomponentBuilderProvider;

    private SelectColleagueActivitySubcomponentImpl(SelectColleagueActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * This creates a new view model per call, so each inject call gets its own instance.
     */
    private SelectColleagueViewModel getSelectColleagueViewModel() {
      return SelectColleagueModule_ProvideOnBoardViewModel$app_lifeReleaseFactory.proxyProvideViewModel(selectColleagueModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only ListColleaguesFragment is registered, so this activity's fragment injector can serve
      // no other fragment class. The cast through the raw Provider is needed because Provider is
      // invariant in its type argument, so a Provider of the builder type does not type-check as a
      // Provider of the factory type. The map is immutable, so registering a second fragment needs
      // a different map type.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ListColleaguesFragment.class, ((Provider) listColleaguesFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built from the map on every call, so each injected activity
      // gets its own. A fragment class missing from the map cannot be injected through it.
      return DispatchingAndroidInjector_Factory.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectColleagueActivitySubcomponentBuilder builder) {
      // The seeded activity is not kept because nothing injected into this activity depends on it.
      this.selectColleagueModule = builder.selectColleagueModule;

      // Each get() returns a brand new builder, so every ListColleaguesFragment gets its own seed,
      // module and subcomponent. Builders are never reused between fragments.
      this.listColleaguesFragmentSubcomponentBuilderProvider = new Provider<ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder>() {
        @Override
        public ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder get() {
          return new ListColleaguesFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SelectColleagueActivity arg0) {
      injectSelectColleagueActivity(arg0);
    }

    private SelectColleagueActivity injectSelectColleagueActivity(SelectColleagueActivity instance) {
      SelectColleagueActivity_MembersInjector.injectViewModel(instance, getSelectColleagueViewModel());
      // The fragment injector is handed to the activity here, which is how ListColleaguesFragment
      // is later injected through this activity's subcomponent.
      SelectColleagueActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent so that fragment subcomponents can reach the
     * activity subcomponent's state as well as the app-wide providers.
     */
    private final class ListColleaguesFragmentSubcomponentBuilder extends ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent.Builder {
      private ListColleaguesModule listColleaguesModule;

      private ListColleaguesFragment listColleaguesFragment;

      @Override
      public void seedInstance(ListColleaguesFragment arg0) {
        this.listColleaguesFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent build() {
        if (listColleaguesModule == null) {
          this.listColleaguesModule = new ListColleaguesModule();
        }
        // Building without a seeded fragment throws IllegalStateException, and the module defaults
        // to a new instance when none was given.
        if (listColleaguesFragment == null) {
          throw new IllegalStateException(ListColleaguesFragment.class.getCanonicalName() + " must be set");
        }
        return new ListColleaguesFragmentSubcomponentImpl(this);
      }
    }

    private final class ListColleaguesFragmentSubcomponentImpl implements ListColleaguesProvider_ProvideListColleaguesFragmentFactory$app_lifeRelease.ListColleaguesFragmentSubcomponent {
      private ListColleaguesModule listColleaguesModule;

      private ListColleaguesFragment listColleaguesFragment;

      private ListColleaguesFragmentSubcomponentImpl(ListColleaguesFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      private ListColleaguesViewModel getListColleaguesViewModel() {
        // This creates a new view model per call from the fragment's own module, the shared
        // DataManager and appModule's scheduler provider.
        return ListColleaguesModule_ProvideListColleaguesModel$app_lifeReleaseFactory.proxyProvideListColleaguesModel(listColleaguesModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private LinearLayoutManager getLinearLayoutManager() {
        // Bound to the seeded fragment, so inject is expected to receive the same fragment that
        // was seeded.
        return ListColleaguesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory.proxyProvideLinearLayoutManager(listColleaguesModule, listColleaguesFragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ListColleaguesFragmentSubcomponentBuilder builder) {
        this.listColleaguesModule = builder.listColleaguesModule;

        this.listColleaguesFragment = builder.listColleaguesFragment;
      }

      @Override
      public void inject(ListColleaguesFragment arg0) {
        injectListColleaguesFragment(arg0);
      }

      private ListColleaguesFragment injectListColleaguesFragment(ListColleaguesFragment instance) {
        // Each inject call supplies new view model, adapter and layout manager instances.
        ListColleaguesFragment_MembersInjector.injectViewModel(instance, getListColleaguesViewModel());
        ListColleaguesFragment_MembersInjector.injectAdapter(instance, ListColleaguesModule_ProvideListColleaguesAdapter$app_lifeReleaseFactory.proxyProvideListColleaguesAdapter(listColleaguesModule));
        ListColleaguesFragment_MembersInjector.injectLayoutManager(instance, getLinearLayoutManager());
        return instance;
      }
    }
  }

  private final class ConversationActivitySubcomponentImpl implements ActivityBuilder_BindConversationActivity$app_lifeRelease.ConversationActivitySubcomponent {
    private ConversationModule conversationModule;
  }

  private final class PointsLeaderboardPageActivitySubcomponentBuilder extends ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent.Builder {
    private LeaderboardModule leaderboardModule;

    private PointsLeaderboardPageActivity pointsLeaderboardPageActivity;

    @Override
    public void seedInstance(PointsLeaderboardPageActivity arg0) {
      this.pointsLeaderboardPageActivity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent build() {
      // The module defaults to a new instance when none was given. Because the fragment
      // subcomponents reuse it, this single instance serves every leaderboard fragment of the
      // activity.
      if (leaderboardModule == null) {
        this.leaderboardModule = new LeaderboardModule();
      }
      if (pointsLeaderboardPageActivity == null) {
        throw new IllegalStateException(PointsLeaderboardPageActivity.class.getCanonicalName() + " must be set");
      }
      return new PointsLeaderboardPageActivitySubcomponentImpl(this);
    }
  }

  // Owns the module and the builder provider for LeaderboardFragment. No activity members are
  // injected here.
  private final class PointsLeaderboardPageActivitySubcomponentImpl implements ActivityBuilder_BindPointsLeaderboardPageActivity$app_lifeRelease.PointsLeaderboardPageActivitySubcomponent {
    private LeaderboardModule leaderboardModule;

    private Provider<LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder> leaderboardFragmentSubcomponentBuilderProvider;

    private PointsLeaderboardPageActivitySubcomponentImpl(PointsLeaderboardPageActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PointsLeaderboardPageActivitySubcomponentBuilder builder) {
      this.leaderboardModule = builder.leaderboardModule;

      // Each get() returns a fresh builder, so each LeaderboardFragment gets its own subcomponent
      // while sharing the activity's module.
      this.leaderboardFragmentSubcomponentBuilderProvider = new Provider<LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder>() {
        @Override
        public LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder get() {
          return new LeaderboardFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This builder has no module field, unlike the others. build() only requires the fragment to
     * have been seeded.
     */
    private final class LeaderboardFragmentSubcomponentBuilder extends LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent.Builder {
      private LeaderboardFragment leaderboardFragment;

      @Override
      public void seedInstance(LeaderboardFragment arg0) {
        this.leaderboardFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent build() {
        if (leaderboardFragment == null) {
          throw new IllegalStateException(LeaderboardFragment.class.getCanonicalName() + " must be set");
        }
        return new LeaderboardFragmentSubcomponentImpl(this);
      }
    }

    private final class LeaderboardFragmentSubcomponentImpl implements LeaderboardProvider_ProvideLeaderboardFragmentFactory$app_lifeRelease.LeaderboardFragmentSubcomponent {
      /**
       * The builder is ignored because nothing injected here needs the seeded fragment, so it is
       * not kept.
       */
      private LeaderboardFragmentSubcomponentImpl(LeaderboardFragmentSubcomponentBuilder builder) {

      }

      private LeaderboardViewModel getLeaderboardViewModel() {
        // This reads leaderboardModule from the enclosing activity subcomponent, because the
        // fragment builder has no module of its own. All leaderboard fragments under one activity
        // therefore share that module instance.
        return LeaderboardModule_ProvideLeaderboardViewModel$app_lifeReleaseFactory.proxyProvideLeaderboardViewModel(leaderboardModule, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      @Override
      public void inject(LeaderboardFragment arg0) {
        injectLeaderboardFragment(arg0);
      }

      private LeaderboardFragment injectLeaderboardFragment(LeaderboardFragment instance) {
        // Only the view model is injected, and a new one is built on every call.
        LeaderboardFragment_MembersInjector.injectViewModel(instance, getLeaderboardViewModel());
        return instance;
      }
    }

    private final class LeaderboardItemFragmentSubcomponentBuilder extends LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent.Builder {
      private LeaderboardItemModule leaderboardItemModule;

      private LeaderboardItemFragment leaderboardItemFragment;

      @Override
      public void seedInstance(LeaderboardItemFragment arg0) {
        this.leaderboardItemFragment = Preconditions.checkNotNull(arg0);
      }

      @Override
      public LeaderboardItemProvider_ProvideLeaderboardItemFactory$app_lifeRelease.LeaderboardItemFragmentSubcomponent build() {
        // The module defaults to a new instance, and a missing seeded fragment makes build() throw
        // IllegalStateException.
        if (leaderboardItemModule == null) {
          this.leaderboardItemModule = new LeaderboardItemModule();
        }
        if (leaderboardItemFragment == null) {
          throw new IllegalStateException(LeaderboardItemFragment.class.getCanonicalName() + " must be set");
        }
        return new LeaderboardItemFragmentSubcomponentImpl(this);
      }
    }

  }

  private final class VideoPlayerV2ActivitySubcomponentBuilder extends ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent.Builder {
    private VideoPlayerV2Module videoPlayerV2Module;

    private VideoPlayerV2Activity videoPlayerV2Activity;

    @Override
    public void seedInstance(VideoPlayerV2Activity arg0) {
      this.videoPlayerV2Activity = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent build() {
      if (videoPlayerV2Module == null) {
        this.videoPlayerV2Module = new VideoPlayerV2Module();
      }
      // The seeded activity is required even though the built subcomponent does not keep it.
      if (videoPlayerV2Activity == null) {
        throw new IllegalStateException(VideoPlayerV2Activity.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayerV2ActivitySubcomponentImpl(this);
    }
  }

  private final class VideoPlayerV2ActivitySubcomponentImpl implements ActivityBuilder_BindVideoPlayerV2Activity$app_lifeRelease.VideoPlayerV2ActivitySubcomponent {
    private VideoPlayerV2Module videoPlayerV2Module;

    private VideoPlayerV2ActivitySubcomponentImpl(VideoPlayerV2ActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * This creates a new view model per call from the module, the shared DataManager and
     * appModule's scheduler provider.
     */
    private VideoPlayerV2ViewModel getVideoPlayerV2ViewModel() {
      return VideoPlayerV2Module_ProvideVideoPlayerV2ViewModel$app_lifeReleaseFactory.proxyProvideViewModel(videoPlayerV2Module, DaggerAppComponent.this.dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoPlayerV2ActivitySubcomponentBuilder builder) {
      // Only the module is copied, because nothing injected here depends on the activity instance.
      this.videoPlayerV2Module = builder.videoPlayerV2Module;
    }

    @Override
    public void inject(VideoPlayerV2Activity arg0) {
      injectVideoPlayerV2Activity(arg0);
    }

    private VideoPlayerV2Activity injectVideoPlayerV2Activity(VideoPlayerV2Activity instance) {
      // The view model is the only member injected, and each inject call supplies a new one.
      VideoPlayerV2Activity_MembersInjector.injectViewModel(instance, getVideoPlayerV2ViewModel());
      return instance;
    }
  }
}
