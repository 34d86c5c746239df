package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmailLoginActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUserProfileActivity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.listactivities.ListActivitiesViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule_ProvideUserProfileViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment;
import co.norrilin.android.v2.ui.user.profile.UserProfileViewModel;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesModule_ProvideActivitiesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryViewModel;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsModule_ProvideSkillsViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsProvider_ProvideSkillsFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.skills.SkillsViewModel;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment;
import co.norrilin.android.v2.ui.user.profile.values.ValuesFragment_MembersInjector;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesModule_ProvideValuesViewModelFactory;
import co.norrilin.android.v2.ui.user.profile.values.ValuesProvider_ProvideValuesFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its providers and appModule are read by the nested subcomponents through
 * DaggerAppComponent.this, so every view model built below shares the same app-level data manager
 * provider and scheduler module.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<DataManager> dataManagerProvider;

    private Provider<
            ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent.Builder>
            azureAuthActivitySubcomponentBuilderProvider;

    private Provider<
            ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent
                    .Builder> emailLoginActivitySubcomponentBuilderProvider;

    private Provider<
            ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
            onBoardActivitySubcomponentBuilderProvider;

    private Provider<
            ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
            bootstrapActivitySubcomponentBuilderProvider;

    private Provider<
            ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease
                    .RemindOrgNameActivitySubcomponent.Builder>
            remindOrgNameActivitySubcomponentBuilderProvider;

    private Provider<
            ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder>
            helpActivitySubcomponentBuilderProvider;

    private Provider<
            ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease
                    .OrganizationNameActivitySubcomponent.Builder>
            organizationNameActivitySubcomponentBuilderProvider;

    private AppModule appModule;

    /**
     * Subcomponent for one UserProfileV2Activity. It owns a builder provider for each of the six
     * fragment types the activity can inject, and it owns the userProfileModule that it shares
     * with its UserProfileV2Fragment.
     */
    private final class UserProfileV2ActivitySubcomponentImpl
            implements ActivityBuilder_BindUserProfileActivity$app_lifeRelease
            .UserProfileV2ActivitySubcomponent {
        private UserProfileModule userProfileModule;

        private Provider<UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                .UserProfileV2FragmentSubcomponent.Builder> userProfileFragmentBuilderProvider;

        private Provider<SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                .SkillsFragmentSubcomponent.Builder> skillsFragmentBuilderProvider;

        private Provider<ValuesProvider_ProvideValuesFactory$app_lifeRelease
                .ValuesFragmentSubcomponent.Builder> valuesFragmentBuilderProvider;

        private Provider<ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                .ActivitiesFragmentSubcomponent.Builder> activitiesFragmentBuilderProvider;

        private Provider<LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                .LearningHistoryFragmentSubcomponent.Builder>
                learningHistoryFragmentBuilderProvider;

        private Provider<ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                .ListActivitiesFragmentSubcomponent.Builder>
                listActivitiesFragmentBuilderProvider;

        private UserProfileV2ActivitySubcomponentImpl(
                UserProfileV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Keys are the concrete fragment classes. The dispatching injector looks a fragment up by
         * its exact runtime class, so a subclass of one of these fragments finds no entry.
         * Capacity 6 matches the six puts below. The raw Provider casts are needed because each
         * field is typed to its own builder, while the map value is the wildcard factory provider.
         * Because the casts are unchecked, a builder placed under the wrong key only fails when
         * that fragment is injected.
         */
        private Map<Class<? extends Fragment>,
                javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorFactories() {
            return MapBuilder
                    .<Class<? extends Fragment>,
                            javax.inject.Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6)
                    .put(UserProfileV2Fragment.class, (Provider) userProfileFragmentBuilderProvider)
                    .put(SkillsFragment.class, (Provider) skillsFragmentBuilderProvider)
                    .put(ValuesFragment.class, (Provider) valuesFragmentBuilderProvider)
                    .put(ActivitiesFragment.class, (Provider) activitiesFragmentBuilderProvider)
                    .put(LearningHistoryFragment.class, (Provider) learningHistoryFragmentBuilderProvider)
                    .put(ListActivitiesFragment.class, (Provider) listActivitiesFragmentBuilderProvider)
                    .build();
        }

        /**
         * Builds a new map and injector on every call. injectUserProfileActivity calls this once
         * per activity injection, so each activity gets its own dispatcher over the same builder
         * providers.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorFactories());
        }

        /**
         * Returns a fresh view model on each call, and nothing here caches it. The data manager is
         * fetched from the app-level provider per call. The scheduler argument is a factory over
         * appModule, created anew each time, not a value taken from it.
         */
        private UserProfileViewModel userProfileViewModel() {
            return UserProfileModule_ProvideUserProfileViewModelFactory.createViewModel(
                    userProfileModule,
                    DaggerAppComponent.this.dataManagerProvider.get(),
                    AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                            .create(DaggerAppComponent.this.appModule));
        }

        /**
         * Each builder provider hands out a new builder on every get(), so state seeded for one
         * fragment never carries over to the next. The providers only capture the enclosing
         * instance and read nothing from it yet, so copying userProfileModule last is harmless.
         */
        private void initialize(final UserProfileV2ActivitySubcomponentBuilder builder) {
            this.userProfileFragmentBuilderProvider =
                    new Provider<
                            UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                                    .UserProfileV2FragmentSubcomponent.Builder>() {
                        @Override
                        public UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                                .UserProfileV2FragmentSubcomponent.Builder get() {
                            return new UserProfileV2FragmentSubcomponentBuilder();
                        }
                    };
            this.skillsFragmentBuilderProvider =
                    new Provider<
                            SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                                    .SkillsFragmentSubcomponent.Builder>() {
                        @Override
                        public SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                                .SkillsFragmentSubcomponent.Builder get() {
                            return new SkillsFragmentSubcomponentBuilder();
                        }
                    };
            this.valuesFragmentBuilderProvider =
                    new Provider<
                            ValuesProvider_ProvideValuesFactory$app_lifeRelease
                                    .ValuesFragmentSubcomponent.Builder>() {
                        @Override
                        public ValuesProvider_ProvideValuesFactory$app_lifeRelease
                                .ValuesFragmentSubcomponent.Builder get() {
                            return new ValuesFragmentSubcomponentBuilder();
                        }
                    };
            this.activitiesFragmentBuilderProvider =
                    new Provider<
                            ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                                    .ActivitiesFragmentSubcomponent.Builder>() {
                        @Override
                        public ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                                .ActivitiesFragmentSubcomponent.Builder get() {
                            return new ActivitiesFragmentSubcomponentBuilder();
                        }
                    };
            this.learningHistoryFragmentBuilderProvider =
                    new Provider<
                            LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                                    .LearningHistoryFragmentSubcomponent.Builder>
                            () {
                        @Override
                        public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                                .LearningHistoryFragmentSubcomponent.Builder get() {
                            return new LearningHistoryFragmentSubcomponentBuilder();
                        }
                    };
            this.listActivitiesFragmentBuilderProvider =
                    new Provider<
                            ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                                    .ListActivitiesFragmentSubcomponent.Builder>
                            () {
                        @Override
                        public ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                                .ListActivitiesFragmentSubcomponent.Builder get() {
                            return new ListActivitiesFragmentSubcomponentBuilder();
                        }
                    };
            // Shared with UserProfileV2FragmentSubcomponentImpl, which reads it through the
            // enclosing instance. Activity and fragment view models are built from this same
            // module object but remain separate instances.
            this.userProfileModule = builder.userProfileModule;
        }

        @Override
        public void inject(UserProfileV2Activity activity) {
            injectUserProfileActivity(activity);
        }

        /**
         * Sets the fragment injector first, then the view model. Both are new objects per call, so
         * calling inject twice on one activity replaces the earlier ones.
         */
        private UserProfileV2Activity injectUserProfileActivity(
                UserProfileV2Activity instance) {
            UserProfileV2Activity_MembersInjector.injectAndroidInjector(
                    instance, fragmentInjector());
            UserProfileV2Activity_MembersInjector.injectViewModel(
                    instance, userProfileViewModel());
            return instance;
        }

        /**
         * Holds no state of its own. It ignores its builder argument and uses the activity
         * subcomponent's userProfileModule plus the app-level providers.
         */
        private final class UserProfileV2FragmentSubcomponentImpl
                implements UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease
                .UserProfileV2FragmentSubcomponent {
            private UserProfileV2FragmentSubcomponentImpl(
                    UserProfileV2FragmentSubcomponentBuilder builder) {
            }

            /**
             * Built the same way as the activity's userProfileViewModel, so the fragment gets its
             * own instance, not the activity's.
             */
            private UserProfileViewModel userProfileViewModel() {
                return UserProfileModule_ProvideUserProfileViewModelFactory.createViewModel(
                        UserProfileV2ActivitySubcomponentImpl.this.userProfileModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            @Override
            public void inject(UserProfileV2Fragment fragment) {
                injectFragment(fragment);
            }

        }

        /**
         * One builder per fragment injection, obtained from skillsFragmentBuilderProvider.
         * seedInstance must receive a non-null fragment before build, and the module is created on
         * demand when none was set.
         */
        private final class SkillsFragmentSubcomponentBuilder
                extends SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                .SkillsFragmentSubcomponent.Builder {
            private SkillsModule skillsModule;
            private SkillsFragment skillsFragment;

            @Override
            public void seedInstance(SkillsFragment fragment) {
                // A null fragment fails here with checkNotNull's NullPointerException, not later
                // in buildSubcomponent.
                this.skillsFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * The module default runs before the fragment check, so a builder that throws here
             * still has its module assigned. Only this method assigns skillsModule, so every build
             * uses a new SkillsModule.
             */
            public SkillsProvider_ProvideSkillsFactory$app_lifeRelease.SkillsFragmentSubcomponent buildSubcomponent() {
                if (skillsModule == null) {
                    this.skillsModule = new SkillsModule();
                }
                // Reached when build is called without seedInstance. The message carries the
                // fragment's canonical class name.
                if (skillsFragment == null) {
                    throw new IllegalStateException(
                            SkillsFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new SkillsFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Keeps only the module. The seeded fragment is not stored because nothing built here
         * needs it.
         */
        private final class SkillsFragmentSubcomponentImpl
                implements SkillsProvider_ProvideSkillsFactory$app_lifeRelease
                .SkillsFragmentSubcomponent {
            private SkillsModule skillsModule;

            private SkillsFragmentSubcomponentImpl(
                    SkillsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Returns a new view model per call, built from this subcomponent's module, the app
             * data manager and a scheduler factory over appModule.
             */
            private SkillsViewModel skillsViewModel() {
                return SkillsModule_ProvideSkillsViewModelFactory.createViewModel(this.skillsModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(SkillsFragmentSubcomponentBuilder builder) {
                this.skillsModule = builder.skillsModule;
            }

            @Override
            public void inject(SkillsFragment fragment) {
                injectSkillsFragment(fragment);
            }

            /**
             * Sets the view model before the adapter. Both are created fresh for this fragment,
             * and the adapter depends only on the module.
             */
            private SkillsFragment injectSkillsFragment(
                    SkillsFragment instance) {
                SkillsFragment_MembersInjector.injectViewModel(
                        instance, skillsViewModel());
                SkillsFragment_MembersInjector.injectAdapter(
                        instance,
                        SkillsModule_ProvideSkillsAdapter$app_lifeReleaseFactory.createAdapter(
                                this.skillsModule));
                return instance;
            }
        }

        /**
         * Follows the same rules as the skills builder: a non-null fragment must be seeded before
         * build, and a missing module is defaulted.
         */
        private final class ValuesFragmentSubcomponentBuilder
                extends ValuesProvider_ProvideValuesFactory$app_lifeRelease
                .ValuesFragmentSubcomponent.Builder {
            private ValuesModule valuesModule;

            private ValuesFragment valuesFragment;

            @Override
            public void seedInstance(ValuesFragment fragment) {
                this.valuesFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * Defaults the module before checking the fragment. A missing seedInstance ends in
             * IllegalStateException naming ValuesFragment.
             */
            public ValuesProvider_ProvideValuesFactory$app_lifeRelease.ValuesFragmentSubcomponent buildSubcomponent() {
                if (valuesModule == null) {
                    this.valuesModule = new ValuesModule();
                }
                if (valuesFragment == null) {
                    throw new IllegalStateException(
                            ValuesFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ValuesFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Keeps only the module. The values fragment itself is not needed to build its members.
         */
        private final class ValuesFragmentSubcomponentImpl
                implements ValuesProvider_ProvideValuesFactory$app_lifeRelease
                .ValuesFragmentSubcomponent {
            private ValuesModule valuesModule;

            private ValuesFragmentSubcomponentImpl(
                    ValuesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Returns a new view model per call, built from the same module that feeds both
             * adapters.
             */
            private ValuesViewModel valuesViewModel() {
                return ValuesModule_ProvideValuesViewModelFactory.createViewModel(
                        valuesModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(ValuesFragmentSubcomponentBuilder builder) {
                this.valuesModule = builder.valuesModule;
            }

            @Override
            public void inject(ValuesFragment fragment) {
                injectValuesFragment(fragment);
            }

            /**
             * Both adapters come from the same valuesModule through separate factory calls. The
             * view model is set first, then the values adapter, then the parent values adapter.
             */
            private ValuesFragment injectValuesFragment(
                    ValuesFragment instance) {
                ValuesFragment_MembersInjector.injectViewModel(
                        instance, valuesViewModel());
                ValuesFragment_MembersInjector.injectValuesAdapter(
                        instance,
                        ValuesModule_ProvideValuesAdapter$app_lifeReleaseFactory.createAdapter(
                                valuesModule));
                ValuesFragment_MembersInjector.injectParentValuesAdapter(
                        instance,
                        ValuesModule_ProvideParentValuesAdapter$app_lifeReleaseFactory
                                .createAdapter(valuesModule));
                return instance;
            }

        }

        /**
         * Builder for ActivitiesFragment, despite the ProvideSkills name of its outer type. It has
         * the same seeding and module-default rules as the other fragment builders.
         */
        private final class ActivitiesFragmentSubcomponentBuilder
                extends ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                .ActivitiesFragmentSubcomponent.Builder {
            private ActivitiesModule activitiesModule;

            private ActivitiesFragment activitiesFragment;

            @Override
            public void seedInstance(ActivitiesFragment fragment) {
                this.activitiesFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * A missing seedInstance ends in IllegalStateException naming ActivitiesFragment. The
             * module is defaulted first either way.
             */
            public ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease.ActivitiesFragmentSubcomponent buildSubcomponent() {
                if (activitiesModule == null) {
                    this.activitiesModule = new ActivitiesModule();
                }
                if (activitiesFragment == null) {
                    throw new IllegalStateException(
                            ActivitiesFragment
                                    .class.getCanonicalName()
                                    + " must be set");
                }
                return new ActivitiesFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Keeps only the module. The fragment is not needed to build its view model or adapter.
         */
        private final class ActivitiesFragmentSubcomponentImpl
                implements ActivitiesProvider_ProvideSkillsFactory$app_lifeRelease
                .ActivitiesFragmentSubcomponent {
            private ActivitiesModule activitiesModule;

            private ActivitiesFragmentSubcomponentImpl(
                    ActivitiesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ActivitiesViewModel activitiesViewModel() {
                return ActivitiesModule_ProvideActivitiesViewModelFactory.createViewModel(
                        activitiesModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(ActivitiesFragmentSubcomponentBuilder builder) {
                this.activitiesModule = builder.activitiesModule;
            }

            @Override
            public void inject(ActivitiesFragment fragment) {
                injectActivitiesFragment(fragment);
            }

            /**
             * Sets the view model before the adapter. Each is a new object per injection.
             */
            private ActivitiesFragment injectActivitiesFragment(
                    ActivitiesFragment instance) {
                ActivitiesFragment_MembersInjector.injectViewModel(
                        instance, activitiesViewModel());
                ActivitiesFragment_MembersInjector.injectAdapter(
                        instance,
                        ActivitiesModule_ProvideActivitiesAdapter$app_lifeReleaseFactory
                                .createAdapter(activitiesModule));
                return instance;
            }

        }

        /**
         * Builder for LearningHistoryFragment with the same rules: a non-null fragment must be
         * seeded, and a module is created when absent.
         */
        private final class LearningHistoryFragmentSubcomponentBuilder
                extends LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                .LearningHistoryFragmentSubcomponent.Builder {
            private LearningHistoryModule learningHistoryModule;

            private LearningHistoryFragment learningHistoryFragment;

            @Override
            public void seedInstance(LearningHistoryFragment fragment) {
                this.learningHistoryFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * Defaults the module before the fragment check. The exception names
             * LearningHistoryFragment when seedInstance was skipped.
             */
            public LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                    .LearningHistoryFragmentSubcomponent buildSubcomponent() {
                if (learningHistoryModule == null) {
                    this.learningHistoryModule = new LearningHistoryModule();
                }
                if (learningHistoryFragment == null) {
                    throw new IllegalStateException(LearningHistoryFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new LearningHistoryFragmentSubcomponentImpl(this);
            }

        }

        /**
         * Keeps only the module. The seeded fragment is dropped after build.
         */
        private final class LearningHistoryFragmentSubcomponentImpl
                implements LearningHistoryProvider_ProvideLearningHistoryFragmentFactory$app_lifeRelease
                .LearningHistoryFragmentSubcomponent {
            private LearningHistoryModule learningHistoryModule;

            private LearningHistoryFragmentSubcomponentImpl(
                    LearningHistoryFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private LearningHistoryViewModel learningHistoryViewModel() {
                return LearningHistoryModule_ProvideLearningHistoryViewModel$app_lifeReleaseFactory
                        .createViewModel(
                                learningHistoryModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                        .create(DaggerAppComponent.this.appModule));
            }

            private void initialize(LearningHistoryFragmentSubcomponentBuilder builder) {
                this.learningHistoryModule = builder.learningHistoryModule;
            }

            @Override
            public void inject(LearningHistoryFragment fragment) {
                injectLearningHistoryFragment(fragment);
            }

            /**
             * Sets the view model before the adapter, both created fresh from
             * learningHistoryModule.
             */
            private LearningHistoryFragment injectLearningHistoryFragment(
                    LearningHistoryFragment instance) {
                LearningHistoryFragment_MembersInjector.injectViewModel(
                        instance, learningHistoryViewModel());
                LearningHistoryFragment_MembersInjector.injectAdapter(
                        instance,
                        LearningHistoryModule_ProvideLearningHistoryAdapter$app_lifeReleaseFactory
                                .createAdapter(learningHistoryModule));
                return instance;
            }

        }

        /**
         * Builder for ListActivitiesFragment. Unlike the other fragment builders, the fragment it
         * seeds is read after build, so seedInstance matters beyond the null check.
         */
        private final class ListActivitiesFragmentSubcomponentBuilder
                extends ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                .ListActivitiesFragmentSubcomponent.Builder {
            private ListActivitiesModule listActivitiesModule;

            private ListActivitiesFragment listActivitiesFragment;

            @Override
            public void seedInstance(ListActivitiesFragment fragment) {
                this.listActivitiesFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            /**
             * Defaults the module before the fragment check. A missing seedInstance ends in
             * IllegalStateException naming ListActivitiesFragment.
             */
            public ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                    .ListActivitiesFragmentSubcomponent buildSubcomponent() {
                if (listActivitiesModule == null) {
                    this.listActivitiesModule = new ListActivitiesModule();
                }
                if (listActivitiesFragment == null) {
                    throw new IllegalStateException(
                            ListActivitiesFragment.class.getCanonicalName()
                                    + " must be set");
                }
                return new ListActivitiesFragmentSubcomponentImpl(this);
            }
        }

        /**
         * Unlike the other fragment subcomponents, this one keeps the seeded fragment because the
         * layout manager is built from it.
         */
        private final class ListActivitiesFragmentSubcomponentImpl
                implements ListActivitiesProvider_ProvideListActivitiesFragmentFactory$app_lifeRelease
                .ListActivitiesFragmentSubcomponent {
            private ListActivitiesModule listActivitiesModule;

            private ListActivitiesFragment listActivitiesFragment;

            private ListActivitiesFragmentSubcomponentImpl(
                    ListActivitiesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ListActivitiesViewModel listActivitiesViewModel() {
                return ListActivitiesModule_ProvideListActivitiesModel$app_lifeReleaseFactory
                        .provideListActivitiesModel(
                                listActivitiesModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory
                                        .create(DaggerAppComponent.this.appModule));
            }

            /**
             * Built from the fragment given to seedInstance, not the one passed to inject. Under
             * DispatchingAndroidInjector these are the same object, because it seeds the builder
             * with the instance it then injects. Returns a new manager on each call.
             */
            private LinearLayoutManager linearLayoutManager() {
                return ListActivitiesModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                        .provideLinearLayoutManager(
                                listActivitiesModule, listActivitiesFragment);
            }

            private void initialize(ListActivitiesFragmentSubcomponentBuilder builder) {
                this.listActivitiesModule = builder.listActivitiesModule;
                // Must be copied here, because linearLayoutManager reads this field rather than
                // the inject argument.
                this.listActivitiesFragment = builder.listActivitiesFragment;
            }

            @Override
            public void inject(ListActivitiesFragment fragment) {
                injectListActivitiesFragment(fragment);
            }

            /**
             * Sets three members in order: view model, adapter, then layout manager. Each is a new
             * object per injection, so re-injecting a fragment replaces all three.
             */
            private ListActivitiesFragment injectListActivitiesFragment(
                    ListActivitiesFragment instance) {
                ListActivitiesFragment_MembersInjector.injectViewModel(
                        instance, listActivitiesViewModel());
                ListActivitiesFragment_MembersInjector.injectAdapter(
                        instance,
                        ListActivitiesModule_ProvideListActivitiesAdapter$app_lifeReleaseFactory
                                .provideListActivitiesAdapter(listActivitiesModule));
                ListActivitiesFragment_MembersInjector.injectLayoutManager(
                        instance, linearLayoutManager());
                return instance;
            }

        }
    }
}
