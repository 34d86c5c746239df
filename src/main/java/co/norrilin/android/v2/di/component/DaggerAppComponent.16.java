package co.norrilin.android.v2.di.component;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.UsersDialogModule;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.UsersDialogViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailModule;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailViewModel;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailViewModel;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Every activity and fragment subcomponent is a non-static inner
 * class, so it reads dataManagerProvider and appModule through DaggerAppComponent.this. Both
 * fields must be assigned before any subcomponent injects, or the view-model getters fail; a null
 * dataManagerProvider throws NullPointerException at get().
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder>
            onBoardActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder>
            bootstrapActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder>
            remindOrgNameActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder>
            helpActivitySubcomponentBuilderProvider;
    /**
     * Passed to provideSchedulerProvider on every view-model lookup in the nested subcomponents.
     */
    private AppModule appModule;
    /**
     * Read on every view-model lookup in the nested subcomponents. Each lookup calls get() again
     * rather than keeping the result.
     */
    private Provider<DataManager> dataManagerProvider;

    /**
     * Builder for the file-detail activity subcomponent. Only its build() and seedInstance() are
     * shown, and the seeded activity is checked only for presence.
     */
    private final class FileDetailV2ActivitySubcomponentBuilder
            extends ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent.Builder {
        private FileDetailModule fileDetailModule;
        private FileDetailV2Activity fileDetailV2Activity;

        @Override
        public ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease.FileDetailV2ActivitySubcomponent build() {
            // An unset module is not an error: a default FileDetailModule is created, so callers
            // only have to seed the activity.
            if (fileDetailModule == null) {
                fileDetailModule = new FileDetailModule();
            }
            // The seeded activity is mandatory. Calling build() before seedInstance() fails here,
            // with the class's canonical name in the message.
            if (fileDetailV2Activity == null) {
                throw new IllegalStateException(
                        FileDetailV2Activity.class.getCanonicalName() + " must be set");
            }
            return new FileDetailV2ActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FileDetailV2Activity activity) {
            // Rejects null at seeding time, so a null activity raises NullPointerException here
            // instead of reaching build().
            this.fileDetailV2Activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for MultipleContentDetailActivity. It owns the builders for the three fragment
     * subcomponents this activity can inject: option menu, users dialog and download media.
     */
    private final class MultipleContentDetailActivitySubcomponentImpl
            implements ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent {
        private MultipleContentDetailModule multipleContentDetailModule;
        private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
                optionMenuBSDFragmentSubcomponentBuilderProvider;
        private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>
                usersDialogSubcomponentBuilderProvider;
        private Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>
                downloadMediaBSDFragmentSubcomponentBuilderProvider;

        private MultipleContentDetailActivitySubcomponentImpl(
                MultipleContentDetailActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its subcomponent builder.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The size hint 3 is the number of put() calls below, so keep them in step when a
            // fragment is added. The raw Provider casts are needed because Provider<...Builder> is
            // not assignable to Provider<AndroidInjector.Factory<? extends Fragment>> under Java's
            // invariant generics. A fragment class missing from this map gets no factory from this
            // activity's dispatching injector, and dagger.android then throws
            // IllegalArgumentException.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(3)
                    .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
                    .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
                    .put(DownloadMediaBSDFragment.class, (Provider) downloadMediaBSDFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Builds a new map and a new injector on every call. It is called once per activity
         * injection, so each activity instance gets its own dispatcher.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Asks the module for a view model, using the app-wide DataManager and a scheduler
         * provider from AppModule. Nothing is cached here, so each call repeats both lookups.
         */
        private MultipleContentDetailViewModel getMultipleContentDetailViewModel() {
            return MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory
                    .provideThoughtDetailViewModel(
                            multipleContentDetailModule,
                            DaggerAppComponent.this.dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                    DaggerAppComponent.this.appModule));
        }

        private void initialize(final MultipleContentDetailActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder, so every fragment injection starts from empty
            // builder state. A builder is never shared between two fragments.
            this.optionMenuBSDFragmentSubcomponentBuilderProvider =
                    new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
                        @Override
                        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
                            return new OptionMenuBSDFragmentSubcomponentBuilder();
                        }
                    };
            this.usersDialogSubcomponentBuilderProvider =
                    new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
                        @Override
                        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
                            // Resolves to the UsersDialogSubcomponentBuilder nested in this class,
                            // so the dialog subcomponent is an inner object of this activity's
                            // subcomponent.
                            return new UsersDialogSubcomponentBuilder();
                        }
                    };
            this.downloadMediaBSDFragmentSubcomponentBuilderProvider =
                    new Provider<DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder>() {
                        @Override
                        public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder get() {
                            return new DownloadMediaBSDFragmentSubcomponentBuilder();
                        }
                    };
            // build() in the builder always fills in a default module before this object is
            // constructed, so this is non-null when reached through build().
            this.multipleContentDetailModule = builder.multipleContentDetailModule;
        }

        @Override
        public void inject(MultipleContentDetailActivity activity) {
            injectMultipleContentDetailActivity(activity);
        }

        /**
         * Base-class fields are set first: the fragment injector, then the comment, user-mention
         * and hashtag-mention adapters. The fields declared on MultipleContentDetailActivity come
         * last. Each adapter comes from a separate module call on the same module instance.
         */
        private MultipleContentDetailActivity injectMultipleContentDetailActivity(
                MultipleContentDetailActivity activity) {
            BaseDetailV2Activity_MembersInjector.injectFragmentInjector(
                    activity, getDispatchingAndroidInjectorOfFragment());
            BaseDetailV2Activity_MembersInjector.injectCommentAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory
                            .provideCommentAdapter(multipleContentDetailModule));
            BaseDetailV2Activity_MembersInjector.injectUserMentionAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
                            .provideUserMentionAdapter(multipleContentDetailModule));
            BaseDetailV2Activity_MembersInjector.injectHashtagMentionAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
                            .provideHashtagMentionAdapter(multipleContentDetailModule));
            MultipleContentDetailActivity_MembersInjector.injectViewModel(
                    activity, getMultipleContentDetailViewModel());
            MultipleContentDetailActivity_MembersInjector.injectMultipleFilesAdapter(
                    activity,
                    MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory
                            .provideMultipleFilesAdapter(multipleContentDetailModule));
            return activity;
        }

        /**
         * Subcomponent for DownloadMediaBSDFragment. It keeps only the module; the seeded fragment
         * is not stored because nothing provided here depends on it.
         */
        private final class DownloadMediaBSDFragmentSubcomponentImpl
                implements DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent {
            private DownloadMediaModule downloadMediaModule;

            private DownloadMediaBSDFragmentSubcomponentImpl(
                    DownloadMediaBSDFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private DownloadMediaViewModel getDownloadMediaViewModel() {
                return DownloadMediaModule_ProvideHomeModel$app_lifeReleaseFactory.provideHomeModel(
                        downloadMediaModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            private void initialize(final DownloadMediaBSDFragmentSubcomponentBuilder builder) {
                this.downloadMediaModule = builder.downloadMediaModule;
            }

            @Override
            public void inject(DownloadMediaBSDFragment fragment) {
                injectDownloadMediaBSDFragment(fragment);
            }

            private DownloadMediaBSDFragment injectDownloadMediaBSDFragment(
                    DownloadMediaBSDFragment fragment) {
                DownloadMediaBSDFragment_MembersInjector.injectViewModel(
                        fragment, getDownloadMediaViewModel());
                return fragment;
            }
        }

        /**
         * Same rules as the activity builders: the module defaults to a new instance, and the
         * fragment must be seeded and non-null before build().
         */
        private final class DownloadMediaBSDFragmentSubcomponentBuilder
                extends DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent.Builder {
            private DownloadMediaModule downloadMediaModule;
            private DownloadMediaBSDFragment downloadMediaBSDFragment;

            @Override
            public DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease.DownloadMediaBSDFragmentSubcomponent build() {
                if (downloadMediaModule == null) {
                    downloadMediaModule = new DownloadMediaModule();
                }
                // Fails with the fragment's canonical name when build() runs before
                // seedInstance().
                if (downloadMediaBSDFragment == null) {
                    throw new IllegalStateException(
                            DownloadMediaBSDFragment.class.getCanonicalName() + " must be set");
                }
                return new DownloadMediaBSDFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DownloadMediaBSDFragment fragment) {
                this.downloadMediaBSDFragment = Preconditions.checkNotNull(fragment);
            }
        }

        /**
         * Unlike the option-menu and download-media subcomponents, this one keeps the seeded
         * dialog, because the LinearLayoutManager provision takes the dialog as an argument.
         */
        private final class UsersDialogSubcomponentImpl
                implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
            private UsersDialogModule usersDialogModule;
            private UsersDialog usersDialog;

            private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * The dialog passed to the module is non-null here, because build() refuses to
             * construct this subcomponent without a seeded dialog.
             */
            private LinearLayoutManager getLinearLayoutManager() {
                return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                        .provideLinearLayoutManager(usersDialogModule, usersDialog);
            }

            private UsersDialogViewModel getUsersDialogViewModel() {
                return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
                        .provideEmployeesDialogViewModel(
                                usersDialogModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule));
            }

            private void initialize(final UsersDialogSubcomponentBuilder builder) {
                this.usersDialogModule = builder.usersDialogModule;
                this.usersDialog = builder.usersDialog;
            }

            @Override
            public void inject(UsersDialog dialog) {
                injectUsersDialog(dialog);
            }

            /**
             * Injects the list adapter, the layout manager and the view model in that order, each
             * obtained anew on this call.
             */
            private UsersDialog injectUsersDialog(UsersDialog dialog) {
                UsersDialog_MembersInjector.injectListUsersAdapter(
                        dialog,
                        UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory
                                .provideListUsersAdapter(usersDialogModule));
                UsersDialog_MembersInjector.injectLinearLayoutManager(dialog, getLinearLayoutManager());
                UsersDialog_MembersInjector.injectViewModel(dialog, getUsersDialogViewModel());
                return dialog;
            }
        }

        /**
         * Builder for the dialog subcomponent. The dialog it holds is handed on to the
         * subcomponent, which needs it for the layout manager.
         */
        private final class UsersDialogSubcomponentBuilder
                extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
            private UsersDialogModule usersDialogModule;
            private UsersDialog usersDialog;

            @Override
            public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
                if (usersDialogModule == null) {
                    usersDialogModule = new UsersDialogModule();
                }
                // The dialog is required. Without it the layout-manager provision would receive
                // null, so build() stops here instead.
                if (usersDialog == null) {
                    throw new IllegalStateException(
                            UsersDialog.class.getCanonicalName() + " must be set");
                }
                return new UsersDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UsersDialog dialog) {
                this.usersDialog = Preconditions.checkNotNull(dialog);
            }
        }

        /**
         * Subcomponent for OptionMenuBSDFragment. It keeps only the module and injects only the
         * view model.
         */
        private final class OptionMenuBSDFragmentSubcomponentImpl
                implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
            private OptionMenuModule optionMenuModule;

            private OptionMenuBSDFragmentSubcomponentImpl(
                    OptionMenuBSDFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Same lookup pattern as the other view models: the DataManager and the scheduler
             * provider are fetched again on each call.
             */
            private OptionMenuViewModel getOptionMenuViewModel() {
                return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.provideHomeModel(
                        optionMenuModule,
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                DaggerAppComponent.this.appModule));
            }

            private void initialize(final OptionMenuBSDFragmentSubcomponentBuilder builder) {
                this.optionMenuModule = builder.optionMenuModule;
            }

            @Override
            public void inject(OptionMenuBSDFragment fragment) {
                injectOptionMenuBSDFragment(fragment);
            }

            private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment fragment) {
                OptionMenuBSDFragment_MembersInjector.injectViewModel(fragment, getOptionMenuViewModel());
                return fragment;
            }
        }

        /**
         * Builder for the option-menu fragment subcomponent. The fragment is required and
         * non-null, and the module defaults to a new instance.
         */
        private final class OptionMenuBSDFragmentSubcomponentBuilder
                extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
            private OptionMenuModule optionMenuModule;
            private OptionMenuBSDFragment optionMenuBSDFragment;

            @Override
            public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
                if (optionMenuModule == null) {
                    optionMenuModule = new OptionMenuModule();
                }
                if (optionMenuBSDFragment == null) {
                    throw new IllegalStateException(
                            OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
                }
                return new OptionMenuBSDFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OptionMenuBSDFragment fragment) {
                this.optionMenuBSDFragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the multiple-content activity subcomponent. The seeded activity is checked for
     * presence, but the subcomponent built from it reads only the module.
     */
    private final class MultipleContentDetailActivitySubcomponentBuilder
            extends ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent.Builder {
        private MultipleContentDetailModule multipleContentDetailModule;
        private MultipleContentDetailActivity multipleContentDetailActivity;

        @Override
        public ActivityBuilder_BindMultipleContentDetailActivity$app_lifeRelease.MultipleContentDetailActivitySubcomponent build() {
            // A missing module is replaced by a default instance, so the subcomponent's module
            // field is never null after build().
            if (multipleContentDetailModule == null) {
                multipleContentDetailModule = new MultipleContentDetailModule();
            }
            if (multipleContentDetailActivity == null) {
                throw new IllegalStateException(
                        MultipleContentDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new MultipleContentDetailActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MultipleContentDetailActivity activity) {
            this.multipleContentDetailActivity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for ThoughtDetailV2Activity. Its fragment map registers only
     * OptionMenuBSDFragment and UsersDialog. In this component, DownloadMediaBSDFragment has a
     * factory only in the multiple-content subcomponent's map, so injecting that fragment through
     * this activity finds none.
     */
    private final class ThoughtDetailV2ActivitySubcomponentImpl
            implements ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent {
        private ThoughtDetailModule thoughtDetailModule;
        private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>
                optionMenuBSDFragmentSubcomponentBuilderProvider;
        private Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>
                usersDialogSubcomponentBuilderProvider;

        private ThoughtDetailV2ActivitySubcomponentImpl(ThoughtDetailV2ActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        // Maps each fragment class to the provider of its subcomponent builder.
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // Two entries, matching the size hint. The raw casts are needed for the same generics
            // reason as in the multiple-content map.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(2)
                    .put(OptionMenuBSDFragment.class, (Provider) optionMenuBSDFragmentSubcomponentBuilderProvider)
                    .put(UsersDialog.class, (Provider) usersDialogSubcomponentBuilderProvider)
                    .build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private ThoughtDetailViewModel getThoughtDetailViewModel() {
            return ThoughtDetailModule_ProvideThoughtDetailViewModel$app_lifeReleaseFactory
                    .provideThoughtDetailViewModel(
                            thoughtDetailModule,
                            DaggerAppComponent.this.dataManagerProvider.get(),
                            AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                    DaggerAppComponent.this.appModule));
        }

        /**
         * The providers only create builders when get() is called, so assigning them before the
         * module has no effect on what they return.
         */
        private void initialize(final ThoughtDetailV2ActivitySubcomponentBuilder builder) {
            this.optionMenuBSDFragmentSubcomponentBuilderProvider =
                    new Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder>() {
                        @Override
                        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder get() {
                            return new OptionMenuBSDFragmentSubcomponentBuilder();
                        }
                    };
            this.usersDialogSubcomponentBuilderProvider =
                    new Provider<UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder>() {
                        @Override
                        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder get() {
                            return new UsersDialogSubcomponentBuilder();
                        }
                    };
            this.thoughtDetailModule = builder.thoughtDetailModule;
        }

        @Override
        public void inject(ThoughtDetailV2Activity activity) {
            injectThoughtDetailV2Activity(activity);
        }

        /**
         * Same field order as the multiple-content activity, except that ThoughtDetailV2Activity
         * receives no multiple-files adapter.
         */
        private ThoughtDetailV2Activity injectThoughtDetailV2Activity(ThoughtDetailV2Activity activity) {
            BaseDetailV2Activity_MembersInjector.injectFragmentInjector(
                    activity, getDispatchingAndroidInjectorOfFragment());
            BaseDetailV2Activity_MembersInjector.injectCommentAdapter(
                    activity,
                    ThoughtDetailModule_ProvideCommentAdapter$app_lifeReleaseFactory
                            .provideCommentAdapter(thoughtDetailModule));
            BaseDetailV2Activity_MembersInjector.injectUserMentionAdapter(
                    activity,
                    ThoughtDetailModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
                            .provideUserMentionAdapter(thoughtDetailModule));
            BaseDetailV2Activity_MembersInjector.injectHashtagMentionAdapter(
                    activity,
                    ThoughtDetailModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
                            .provideHashtagMentionAdapter(thoughtDetailModule));
            ThoughtDetailV2Activity_MembersInjector.injectViewModel(activity, getThoughtDetailViewModel());
            return activity;
        }

        /**
         * Dialog subcomponent for dialogs hosted by the thought-detail activity. It is a separate
         * class from the one nested in the multiple-content subcomponent, and it also keeps the
         * seeded dialog for the layout-manager provision.
         */
        private final class UsersDialogSubcomponentImpl
                implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
            private UsersDialogModule usersDialogModule;
            private UsersDialog usersDialog;

            private UsersDialogSubcomponentImpl(UsersDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Passes the stored dialog to the module, as in the multiple-content variant.
             */
            private LinearLayoutManager getLinearLayoutManager() {
                return UsersDialogModule_ProvideLinearLayoutManager$app_lifeReleaseFactory
                        .provideLinearLayoutManager(usersDialogModule, usersDialog);
            }

            private UsersDialogViewModel getUsersDialogViewModel() {
                return UsersDialogModule_ProvideEmployeesDialogViewModel$app_lifeReleaseFactory
                        .provideEmployeesDialogViewModel(
                                usersDialogModule,
                                DaggerAppComponent.this.dataManagerProvider.get(),
                                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule));
            }

            /**
             * Copies both the module and the dialog from the builder. The dialog is kept because
             * the layout manager is built from it.
             */
            private void initialize(final UsersDialogSubcomponentBuilder builder) {
                this.usersDialogModule = builder.usersDialogModule;
                this.usersDialog = builder.usersDialog;
            }

            @Override
            public void inject(UsersDialog dialog) {
                injectUsersDialog(dialog);
            }
        }
    }
}
