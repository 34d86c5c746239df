package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.search.SearchActivity;
import co.norrilin.android.ui.search.SearchActivity_MembersInjector;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLearningDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostComposerActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSearchActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSearchV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindSelectGroupActivity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.group.SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity_MembersInjector;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideLearningViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailModule_ProvideMissionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.learning.detail.LearningDetailViewModel;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel;
import co.norrilin.android.v2.ui.search.SearchActivityModule;
import co.norrilin.android.v2.ui.search.SearchActivityModule_ProvideSearchViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.ui.search.SearchV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.search.SearchViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. appModule and dataManagerProvider are read by every nested subcomponent through
 * the enclosing instance. If either is null, the failure shows up as a NullPointerException at
 * injection time, not when a subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private AppModule appModule;

    private Provider<DataManager> dataManagerProvider;

    private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
            onBoardActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
            bootstrapActivitySubcomponentBuilderProvider;

    private Provider<
                    ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease
                            .RemindOrgNameActivitySubcomponent.Builder>
            remindOrgNameActivitySubcomponentBuilderProvider;

    /**
     * Stores the seeded PostComposerV2Activity. Preconditions.checkNotNull rejects null at once.
     */
    private final class PostComposerV2ActivitySubcomponentBuilder
            extends ActivityBuilder_BindPostComposerActivity$app_lifeRelease
                    .PostComposerV2ActivitySubcomponent.Builder {
        private PostComposerV2Activity postComposerV2Activity;

        @Override
        public void seedInstance(PostComposerV2Activity arg0) {
            postComposerV2Activity = Preconditions.checkNotNull(arg0);
        }
    }

    private final class SearchV2ActivitySubcomponentImpl
            implements ActivityBuilder_BindSearchV2Activity$app_lifeRelease
                    .SearchV2ActivitySubcomponent {
        private SearchActivityModule searchActivityModule;

        private Provider<
                        SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder>
                selectGroupV2FragmentSubcomponentBuilderProvider;

        private SearchV2ActivitySubcomponentImpl(SearchV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Holds one entry, so a fragment of any class other than SelectGroupV2Fragment finds no
         * factory in this map. The raw (Provider) cast is needed because Java generics are
         * invariant, and the builder's Provider type does not convert to the declared value type.
         * The entry's type is not checked here.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    SelectGroupV2Fragment.class, (Provider) selectGroupV2FragmentSubcomponentBuilderProvider);
        }

        /**
         * Called once per injection. The map is rebuilt on each call and nothing here caches it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Runs once per inject call and calls dataManagerProvider.get() at that moment. appModule
         * and dataManagerProvider are fields of the outer component, so they must be set before
         * any activity is injected.
         */
        private SearchViewModel getSearchViewModel() {
            return SearchActivityModule_ProvideSearchViewModel$app_lifeReleaseFactory
                    .proxyProvideSearchViewModel(
                            searchActivityModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        /**
         * Neither the provider nor the module is used until inject or get() runs, so the order of
         * these two assignments does not matter. Only the module is taken from the builder, and
         * the seeded activity is not kept.
         */
        private void initialize(final SearchV2ActivitySubcomponentBuilder builder) {
            this.selectGroupV2FragmentSubcomponentBuilderProvider =
                    new Provider<
                            SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                    .SelectGroupV2FragmentSubcomponent.Builder>() {
                        @Override
                        public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder get() {
                            // Returns a new builder on every get(), so each fragment gets its own
                            // subcomponent. The builder is an inner class of this instance and
                            // reads appModule and dataManagerProvider from the outer component.
                            return new SelectGroupV2FragmentSubcomponentBuilder();
                        }
                    };
            this.searchActivityModule = builder.searchActivityModule;
        }

        @Override
        public void inject(SearchV2Activity arg0) {
            injectSearchV2Activity(arg0);
        }

        private SearchV2Activity injectSearchV2Activity(SearchV2Activity instance) {
            SearchV2Activity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            SearchV2Activity_MembersInjector.injectViewModel(instance, getSearchViewModel());
            return instance;
        }

        private final class SelectGroupV2FragmentSubcomponentBuilder
                extends SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent.Builder {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2Fragment selectGroupV2Fragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                    .SelectGroupV2FragmentSubcomponent buildSubcomponent() {
                // Nothing in this class assigns selectGroupModule before this check, so each build
                // makes a new SelectGroupModule. A fragment under a search activity never shares a
                // module with the activity.
                if (selectGroupModule == null) {
                    this.selectGroupModule = new SelectGroupModule();
                }
                // The module default is applied before the fragment check. A build that throws
                // still leaves a module assigned, and a later build after seedInstance reuses it.
                if (selectGroupV2Fragment != null) {
                    return new SelectGroupV2FragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(
                        SelectGroupV2Fragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(SelectGroupV2Fragment arg0) {
                // Rejects null at once, so a null fragment never reaches buildSubcomponent.
                selectGroupV2Fragment = Preconditions.checkNotNull(arg0);
            }
        }

        /**
         * Holds its own SelectGroupModule copied from the builder. The builder has made sure it is
         * non-null before this constructor runs.
         */
        private final class SelectGroupV2FragmentSubcomponentImpl
                implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2FragmentSubcomponentImpl(
                    SelectGroupV2FragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
                return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                        .provideViewModel(
                                selectGroupModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            private void initialize(SelectGroupV2FragmentSubcomponentBuilder builder) {
                this.selectGroupModule = builder.selectGroupModule;
            }

            @Override
            public void inject(SelectGroupV2Fragment arg0) {
                injectSelectGroupV2Fragment(arg0);
            }

            /**
             * The adapter is requested from selectGroupModule on every injection, and nothing here
             * keeps it between fragments.
             */
            private SelectGroupV2Fragment injectSelectGroupV2Fragment(
                    SelectGroupV2Fragment instance) {
                SelectGroupV2Fragment_MembersInjector.injectViewModel(
                        instance, getSelectGroupV2ViewModel());
                SelectGroupV2Fragment_MembersInjector.injectAdapter(
                        instance,
                        SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory
                                .provideAdapter(selectGroupModule));
                return instance;
            }
        }
    }

    private final class SearchV2ActivitySubcomponentBuilder
            extends ActivityBuilder_BindSearchV2Activity$app_lifeRelease
                    .SearchV2ActivitySubcomponent.Builder {
        private SearchActivityModule searchActivityModule;

        private SearchV2Activity searchV2Activity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindSearchV2Activity$app_lifeRelease
                .SearchV2ActivitySubcomponent buildSubcomponent() {
            // Falls back to a default SearchActivityModule when none was supplied. The activity
            // check comes after this, so an unseeded builder still throws.
            if (searchActivityModule == null) {
                this.searchActivityModule = new SearchActivityModule();
            }
            if (searchV2Activity != null) {
                return new SearchV2ActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(
                    SearchV2Activity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SearchV2Activity arg0) {
            // Null is rejected here, so the check in buildSubcomponent only catches a builder that
            // was never seeded.
            searchV2Activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Same wiring as SearchV2ActivitySubcomponentImpl, for SearchActivity: one
     * SelectGroupV2Fragment entry and a new SelectGroupModule per fragment build.
     */
    private final class SearchActivitySubcomponentImpl
            implements ActivityBuilder_BindSearchActivity$app_lifeRelease
                    .SearchActivitySubcomponent {
        private SearchActivityModule searchActivityModule;

        private Provider<
                        SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder>
                selectGroupV2FragmentSubcomponentBuilderProvider;

        private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private SearchViewModel getSearchViewModel() {
            return SearchActivityModule_ProvideSearchViewModel$app_lifeReleaseFactory
                    .proxyProvideSearchViewModel(
                            searchActivityModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    SelectGroupV2Fragment.class, (Provider) selectGroupV2FragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The module is copied before the provider here, the reverse of the SearchV2 version.
         * Either order works because neither is used until injection.
         */
        private void initialize(final SearchActivitySubcomponentBuilder builder) {
            this.searchActivityModule = builder.searchActivityModule;
            this.selectGroupV2FragmentSubcomponentBuilderProvider =
                    new Provider<
                            SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                    .SelectGroupV2FragmentSubcomponent.Builder>() {
                        @Override
                        public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder get() {
                            return new SelectGroupV2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(SearchActivity arg0) {
            injectSearchActivity(arg0);
        }

        /**
         * The view model is set first, then the fragment injector. The two getters do not depend
         * on each other.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            SearchActivity_MembersInjector.injectViewModel(instance, getSearchViewModel());
            SearchActivity_MembersInjector.injectInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        private final class SelectGroupV2FragmentSubcomponentBuilder
                extends SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent.Builder {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2Fragment selectGroupV2Fragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                    .SelectGroupV2FragmentSubcomponent buildSubcomponent() {
                if (selectGroupModule == null) {
                    this.selectGroupModule = new SelectGroupModule();
                }
                if (selectGroupV2Fragment != null) {
                    return new SelectGroupV2FragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(
                        SelectGroupV2Fragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(SelectGroupV2Fragment arg0) {
                selectGroupV2Fragment = Preconditions.checkNotNull(arg0);
            }
        }

        private final class SelectGroupV2FragmentSubcomponentImpl
                implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent {
            private SelectGroupModule selectGroupModule;

            private SelectGroupV2FragmentSubcomponentImpl(
                    SelectGroupV2FragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
                return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                        .provideViewModel(
                                selectGroupModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            private void initialize(SelectGroupV2FragmentSubcomponentBuilder builder) {
                this.selectGroupModule = builder.selectGroupModule;
            }

            @Override
            public void inject(SelectGroupV2Fragment arg0) {
                injectSelectGroupV2Fragment(arg0);
            }

            private SelectGroupV2Fragment injectSelectGroupV2Fragment(
                    SelectGroupV2Fragment instance) {
                SelectGroupV2Fragment_MembersInjector.injectViewModel(
                        instance, getSelectGroupV2ViewModel());
                SelectGroupV2Fragment_MembersInjector.injectAdapter(
                        instance,
                        SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory
                                .provideAdapter(selectGroupModule));
                return instance;
            }
        }
    }

    private final class SearchActivitySubcomponentBuilder
            extends ActivityBuilder_BindSearchActivity$app_lifeRelease
                    .SearchActivitySubcomponent.Builder {
        private SearchActivityModule searchActivityModule;

        private SearchActivity searchActivity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindSearchActivity$app_lifeRelease
                .SearchActivitySubcomponent buildSubcomponent() {
            if (searchActivityModule == null) {
                this.searchActivityModule = new SearchActivityModule();
            }
            if (searchActivity != null) {
                return new SearchActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(
                    SearchActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SearchActivity arg0) {
            searchActivity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * The only activity subcomponent here whose fragments share its module instead of building
     * their own.
     */
    private final class SelectGroupV2ActivitySubcomponentImpl
            implements ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                    .SelectGroupV2ActivitySubcomponent {
        private SelectGroupModule selectGroupModule;

        private Provider<
                        SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder>
                selectGroupV2FragmentSubcomponentBuilderProvider;

        private SelectGroupV2ActivitySubcomponentImpl(
                SelectGroupV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Called once for the activity and again for each fragment injection, with the same
         * selectGroupModule each time and a new dataManagerProvider.get() call each time.
         */
        private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
            return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                    .provideViewModel(
                            selectGroupModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    SelectGroupV2Fragment.class, (Provider) selectGroupV2FragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The provider below returns a builder bound to this instance, which is how the fragment
         * subcomponent reaches this selectGroupModule. The provider body runs only on get(), so
         * the module is always copied before any fragment is injected.
         */
        private void initialize(SelectGroupV2ActivitySubcomponentBuilder builder) {
            this.selectGroupModule = builder.selectGroupModule;
            this.selectGroupV2FragmentSubcomponentBuilderProvider =
                    new Provider<
                            SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                    .SelectGroupV2FragmentSubcomponent.Builder>() {
                        @Override
                        public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                                .SelectGroupV2FragmentSubcomponent.Builder get() {
                            return new SelectGroupV2FragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(SelectGroupV2Activity arg0) {
            injectSelectGroupV2Activity(arg0);
        }

        private SelectGroupV2Activity injectSelectGroupV2Activity(SelectGroupV2Activity instance) {
            SelectGroupV2Activity_MembersInjector.injectViewModel(
                    instance, getSelectGroupV2ViewModel());
            SelectGroupV2Activity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Unlike the fragment builders under the search subcomponents, this one holds no
         * SelectGroupModule and never creates one. The module comes from the activity subcomponent
         * that created this builder.
         */
        private final class SelectGroupV2FragmentSubcomponentBuilder
                extends SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent.Builder {
            private SelectGroupV2Fragment selectGroupV2Fragment;

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                    .SelectGroupV2FragmentSubcomponent buildSubcomponent() {
                // Only the seeded fragment is checked. A builder used without seedInstance fails
                // here with IllegalStateException instead of building.
                if (selectGroupV2Fragment != null) {
                    return new SelectGroupV2FragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(
                        SelectGroupV2Fragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(SelectGroupV2Fragment arg0) {
                selectGroupV2Fragment = Preconditions.checkNotNull(arg0);
            }
        }

        // Shares the enclosing activity subcomponent's SelectGroupModule.
        private final class SelectGroupV2FragmentSubcomponentImpl
                implements SelectGroupProvider_ProvideSelectGroupFragmentFactory$app_lifeRelease
                        .SelectGroupV2FragmentSubcomponent {
            /**
             * Nothing is copied from the builder here. getSelectGroupV2ViewModel and the adapter
             * call below read selectGroupModule from the enclosing
             * SelectGroupV2ActivitySubcomponentImpl, so the fragment and its activity are fed from
             * one module instance.
             */
            private SelectGroupV2FragmentSubcomponentImpl(SelectGroupV2FragmentSubcomponentBuilder builder) {

            }

            private SelectGroupV2ViewModel getSelectGroupV2ViewModel() {
                return SelectGroupModule_ProvideSelectGroupViewModel$app_lifeReleaseFactory
                        .provideViewModel(
                                selectGroupModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            @Override
            public void inject(SelectGroupV2Fragment arg0) {
                injectSelectGroupV2Fragment(arg0);
            }

            private SelectGroupV2Fragment injectSelectGroupV2Fragment(
                    SelectGroupV2Fragment instance) {
                SelectGroupV2Fragment_MembersInjector.injectViewModel(
                        instance, getSelectGroupV2ViewModel());
                SelectGroupV2Fragment_MembersInjector.injectAdapter(
                        instance,
                        SelectGroupModule_ProvideSelectGroupAdapterV2$app_lifeReleaseFactory
                                .provideAdapter(selectGroupModule));
                return instance;
            }
        }
    }

    private final class SelectGroupV2ActivitySubcomponentBuilder
            extends ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                    .SelectGroupV2ActivitySubcomponent.Builder {
        private SelectGroupModule selectGroupModule;

        private SelectGroupV2Activity selectGroupV2Activity;

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindSelectGroupActivity$app_lifeRelease
                .SelectGroupV2ActivitySubcomponent buildSubcomponent() {
            // This module instance goes to the activity subcomponent and, through it, to every
            // SelectGroupV2Fragment injected under that activity.
            if (selectGroupModule == null) {
                this.selectGroupModule = new SelectGroupModule();
            }
            if (selectGroupV2Activity != null) {
                return new SelectGroupV2ActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(
                    SelectGroupV2Activity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(SelectGroupV2Activity arg0) {
            selectGroupV2Activity = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Unlike the other activity subcomponents, this one keeps the seeded activity, because the
     * layout manager is built from it.
     */
    private final class LearningDetailActivitySubcomponentImpl
            implements ActivityBuilder_BindLearningDetailActivity$app_lifeRelease
                    .LearningDetailActivitySubcomponent {
        private LearningDetailModule learningDetailModule;

        private LearningDetailActivity learningDetailActivity;

        private Provider<
                        PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                                .PopupQuizDialogFragmentSubcomponent.Builder>
                popupQuizDialogFragmentSubcomponentBuilderProvider;

        private LearningDetailActivitySubcomponentImpl(
                LearningDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private LearningDetailViewModel getLearningDetailViewModel() {
            return LearningDetailModule_ProvideLearningViewModel$app_lifeReleaseFactory
                    .provideLearningDetailViewModel(
                            learningDetailModule,
                            dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                    appModule));
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            return Collections.singletonMap(
                    PopupQuizDialogFragment.class, (Provider) popupQuizDialogFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.a(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Built on every injection from the activity stored in initialize, not from the instance
         * passed to inject. The two differ if inject is called with another activity.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return LearningDetailModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                    .provideLinearLayoutManager(learningDetailModule, learningDetailActivity);
        }

        private void initialize(final LearningDetailActivitySubcomponentBuilder builder) {
            this.learningDetailModule = builder.learningDetailModule;
            this.popupQuizDialogFragmentSubcomponentBuilderProvider =
                    new Provider<
                            PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                                    .PopupQuizDialogFragmentSubcomponent.Builder>() {
                        @Override
                        public PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                                .PopupQuizDialogFragmentSubcomponent.Builder get() {
                            return new PopupQuizDialogFragmentSubcomponentBuilder();
                        }
                    };
            // Needed by getLinearLayoutManager. Without this copy the layout manager would be
            // built with null.
            this.learningDetailActivity = builder.learningDetailActivity;
        }

        @Override
        public void inject(LearningDetailActivity arg0) {
            injectLearningDetailActivity(arg0);
        }

        /**
         * The adapter and the layout manager both come from the learningDetailModule copied in
         * initialize.
         */
        private LearningDetailActivity injectLearningDetailActivity(
                LearningDetailActivity instance) {
            LearningDetailActivity_MembersInjector.setViewModel(
                    instance, getLearningDetailViewModel());
            LearningDetailActivity_MembersInjector.setFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            LearningDetailActivity_MembersInjector.setAdapter(
                    instance,
                    LearningDetailModule_ProvideMissionAdapter$app_lifeReleaseFactory
                            .provideMissionAdapter(learningDetailModule));
            LearningDetailActivity_MembersInjector.setLayoutManager(
                    instance, getLinearLayoutManager());
            return instance;
        }

        /**
         * Takes its PopupQuizDialogModule from the builder. The view model getter also reads
         * appModule and dataManagerProvider from the outer component on each call.
         */
        private final class PopupQuizDialogFragmentSubcomponentImpl
                implements PopupQuizDialogProvider_ProvidePopupQuizDialogFactory$app_lifeRelease
                        .PopupQuizDialogFragmentSubcomponent {
            private PopupQuizDialogModule popupQuizDialogModule;

            private PopupQuizDialogFragmentSubcomponentImpl(
                    PopupQuizDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private PopupQuizDialogViewModel popupQuizDialogViewModel() {
                return PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_lifeReleaseFactory
                        .proxyProvidePopupQuizDialogViewModel(
                                popupQuizDialogModule,
                                dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(
                                        appModule));
            }

            private void initialize(PopupQuizDialogFragmentSubcomponentBuilder builder) {
                this.popupQuizDialogModule = builder.popupQuizDialogModule;
            }
        }
    }
}
