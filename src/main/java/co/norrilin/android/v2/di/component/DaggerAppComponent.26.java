package co.norrilin.android.v2.di.component;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindEmailLoginActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivityModule_ProvideAzureAuthViewModelFactory;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.azure.AzureAuthViewModel;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivityModule_ProvideEmailLoginViewModelFactory;
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel;
import co.norrilin.android.v2.ui.auth.help.HelpActivity;
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule;
import co.norrilin.android.v2.ui.auth.help.HelpActivityModule_ProvideHelpViewModelFactory;
import co.norrilin.android.v2.ui.auth.help.HelpActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.help.HelpViewModel;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivityModule_ProvideBootstrapViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity_MembersInjector;
import co.norrilin.android.v2.ui.bootstrap.BootstrapViewModel;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.OnBoardActivityModule_ProvideOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.OnBoardActivity_MembersInjector;
import co.norrilin.android.v2.ui.onboard.OnBoardPagerAdapter;
import co.norrilin.android.v2.ui.onboard.OnBoardViewModel;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardFragment;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardFragment_MembersInjector;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule_ContentOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardModule_ProvideContentOnBoardViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Every nested subcomponent here is a non-static inner class. They all read appModule and
 * dataManagerProvider from this outer instance, so those fields must be set before any inject
 * call.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * This is read by every create method through create(appModule). A null value would only
     * surface when an activity or fragment is injected.
     */
    private AppModule appModule;
    /**
     * It is dereferenced with get() on every view model creation. Whether those calls return the
     * same DataManager depends on this provider, not on the callers.
     */
    private Provider<DataManager> dataManagerProvider;
    private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;
    private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder> remindOrgNameActivitySubcomponentBuilderProvider;

    private final class BootstrapActivitySubcomponentBuilder extends ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder {

        private BootstrapActivityModule bootstrapActivityModule;

        private BootstrapActivity bootstrapActivity;

        @Override
        public void seedInstance(BootstrapActivity bootstrapActivity) {
            // A null activity fails here with NullPointerException, not later in build. A second
            // call replaces the earlier instance.
            this.bootstrapActivity = Preconditions.checkNotNull(bootstrapActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent buildSubcomponent() {
            // The module gets a default instance before the activity check, and nothing here
            // assigns it earlier. So the subcomponent always uses a default-constructed module
            // unless something sets the field before build.
            if (bootstrapActivityModule == null) {
                bootstrapActivityModule = new BootstrapActivityModule();
            }
            // This runs when build is called without a prior seedInstance. It throws
            // IllegalStateException and names the missing type.
            if (bootstrapActivity == null) {
                throw new IllegalStateException(BootstrapActivity.class.getCanonicalName() + " must be set");
            }
            return new BootstrapActivitySubcomponentImpl(this);
        }
    }

    private final class BootstrapActivitySubcomponentImpl implements ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent {
        private BootstrapActivityModule bootstrapActivityModule;

        private BootstrapActivitySubcomponentImpl(BootstrapActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private BootstrapViewModel createBootstrapViewModel() {
            // A new view model is built on every inject call, and nothing caches it. Injecting the
            // same activity twice replaces the first view model with a second one.
            return BootstrapActivityModule_ProvideBootstrapViewModel$app_lifeReleaseFactory.provideBootstrapViewModel(bootstrapActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(BootstrapActivitySubcomponentBuilder builder) {
            // Only the module is copied from the builder. The seeded activity is not kept, because
            // this subcomponent's view model needs only the module, DataManager and scheduler.
            bootstrapActivityModule = builder.bootstrapActivityModule;
        }

        @Override
        public void inject(BootstrapActivity bootstrapActivity) {
            injectBootstrapActivity(bootstrapActivity);
        }

        private BootstrapActivity injectBootstrapActivity(BootstrapActivity bootstrapActivity) {
            BootstrapActivity_MembersInjector.setViewModel(bootstrapActivity, createBootstrapViewModel());
            return bootstrapActivity;
        }
    }

    private final class OnBoardActivitySubcomponentBuilder extends ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder {

        private OnBoardActivityModule onBoardActivityModule;

        private OnBoardActivity onBoardActivity;

        @Override
        public void seedInstance(OnBoardActivity onBoardActivity) {
            // A null value throws at once. build checks only that some activity was seeded.
            this.onBoardActivity = Preconditions.checkNotNull(onBoardActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent buildSubcomponent() {
            if (onBoardActivityModule == null) {
                onBoardActivityModule = new OnBoardActivityModule();
            }
            // If no activity was seeded, this throws before the subcomponent is created, so
            // createOnBoardPagerAdapter never sees a null activity.
            if (onBoardActivity == null) {
                throw new IllegalStateException(OnBoardActivity.class.getCanonicalName() + " must be set");
            }
            return new OnBoardActivitySubcomponentImpl(this);
        }
    }

    private final class OnBoardActivitySubcomponentImpl implements ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent {
        private OnBoardActivityModule onBoardActivityModule;
        private OnBoardActivity onBoardActivity;
        private Provider<ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent.Builder> contentOnBoardFragmentSubcomponentBuilderProvider;

        private OnBoardActivitySubcomponentImpl(OnBoardActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private OnBoardViewModel createOnBoardViewModel() {
            // The view model uses the module, the shared DataManager and the scheduler from
            // appModule. Any of them being unset fails here at inject time.
            return OnBoardActivityModule_ProvideOnBoardViewModel$app_lifeReleaseFactory.provideOnBoardViewModel(onBoardActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private OnBoardPagerAdapter createOnBoardPagerAdapter() {
            // The adapter is made per inject call from the seeded activity.
            return OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_lifeReleaseFactory.provideOnBoardPagerAdapter(onBoardActivityModule, onBoardActivity);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> createFragmentInjectorMap() {
            // The map holds exactly one entry, so this activity's fragment injector knows only
            // ContentOnBoardFragment. Any other fragment type would need its own entry here. The
            // raw Provider cast is needed because the builder provider's generic type does not
            // match the map's value type. The map cannot be modified, so add entries by building a
            // different map, not by calling put.
            return Collections.singletonMap(ContentOnBoardFragment.class, (Provider) contentOnBoardFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> createDispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.a(createFragmentInjectorMap());
        }

        private void initialize(OnBoardActivitySubcomponentBuilder builder) {
            onBoardActivityModule = builder.onBoardActivityModule;
            // The pager adapter is built from this seeded activity, not from the argument later
            // passed to inject. Both must be the same object, or the adapter is bound to a
            // different activity than the one being injected.
            onBoardActivity = builder.onBoardActivity;
            // Hands out a fresh fragment subcomponent builder on every request.
            contentOnBoardFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return newBuilder();
                }

                // Each request returns a new builder. Every fragment seeds its own instance, so
                // one fragment's seed cannot be built into another fragment's subcomponent.
                public ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent.Builder newBuilder() {
                    return new ContentOnBoardFragmentSubcomponentBuilder();
                }
            };
        }

        @Override
        public void inject(OnBoardActivity onBoardActivity) {
            injectOnBoardActivity(onBoardActivity);
        }

        /**
         * The steps run in this order: view model, then pager adapter, then a new fragment
         * injector. Each inject call makes a new fragment injector, so activity instances never
         * share one.
         */
        private OnBoardActivity injectOnBoardActivity(OnBoardActivity onBoardActivity) {
            OnBoardActivity_MembersInjector.injectViewModel(onBoardActivity, createOnBoardViewModel());
            OnBoardActivity_MembersInjector.injectPagerAdapter(onBoardActivity, createOnBoardPagerAdapter());

            // The fragment injector is set after the view model and pager adapter. It holds only
            // the ContentOnBoardFragment mapping built above.
            DispatchingAndroidInjector fragmentInjector = createDispatchingFragmentInjector();
            OnBoardActivity_MembersInjector.injectFragmentInjector(onBoardActivity, fragmentInjector);
            return onBoardActivity;
        }

        /**
         * This is an inner class of the activity subcomponent. Each fragment subcomponent keeps a
         * reference to it, and through it to the seeded activity, for as long as the fragment
         * subcomponent lives.
         */
        private final class ContentOnBoardFragmentSubcomponentImpl implements ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent {
            private ContentOnBoardModule contentOnBoardModule;

            private ContentOnBoardFragmentSubcomponentImpl(ContentOnBoardFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ContentOnBoardViewModel createContentOnBoardViewModel() {
                // This has the same shape as the activity view models, but the result is wrapped
                // in a ViewModelProvider.Factory instead of being set directly.
                return ContentOnBoardModule_ContentOnBoardViewModel$app_lifeReleaseFactory.provideContentOnBoardViewModel(contentOnBoardModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
            }

            private ViewModelProvider.Factory createViewModelFactory() {
                // The view model is built as soon as the factory is made, at inject time. So each
                // fragment injection constructs one view model, even if the fragment never asks
                // the factory for it.
                return ContentOnBoardModule_ProvideContentOnBoardViewModel$app_lifeReleaseFactory.provideContentOnBoardViewModelFactory(contentOnBoardModule, createContentOnBoardViewModel());
            }

            private void initialize(ContentOnBoardFragmentSubcomponentBuilder builder) {
                contentOnBoardModule = builder.contentOnBoardModule;
            }

            @Override
            public void inject(ContentOnBoardFragment contentOnBoardFragment) {
                injectContentOnBoardFragment(contentOnBoardFragment);
            }

            /**
             * Only the view model factory is injected. Each injection builds a fresh factory
             * around a fresh view model.
             */
            private ContentOnBoardFragment injectContentOnBoardFragment(ContentOnBoardFragment contentOnBoardFragment) {
                ContentOnBoardFragment_MembersInjector.injectViewModelFactory(contentOnBoardFragment, createViewModelFactory());
                return contentOnBoardFragment;
            }
        }

        private final class ContentOnBoardFragmentSubcomponentBuilder extends ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent.Builder {

            private ContentOnBoardModule contentOnBoardModule;

            private ContentOnBoardFragment contentOnBoardFragment;

            @Override
            public void seedInstance(ContentOnBoardFragment contentOnBoardFragment) {
                // This is the same null rule as the activity builders: null fails here, and a
                // missing seed fails in build.
                this.contentOnBoardFragment = Preconditions.checkNotNull(contentOnBoardFragment);
            }

            @Override
            public AndroidInjector build() {
                return buildSubcomponent();
            }

            public ContentOnBoardProvider_ProvideContentOnBoardFragmentFactory$app_lifeRelease.ContentOnBoardFragmentSubcomponent buildSubcomponent() {
                // Each fragment subcomponent gets its own default module, because every request
                // uses a new builder.
                if (contentOnBoardModule == null) {
                    contentOnBoardModule = new ContentOnBoardModule();
                }
                // If no fragment was seeded, this throws IllegalStateException naming the fragment
                // type.
                if (contentOnBoardFragment == null) {
                    throw new IllegalStateException(ContentOnBoardFragment.class.getCanonicalName() + " must be set");
                }
                return new ContentOnBoardFragmentSubcomponentImpl(this);
            }
        }
    }

    private final class RemindOrgNameActivitySubcomponentBuilder extends ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder {

        private RemindOrgNameActivityModule remindOrgNameActivityModule;

        private RemindOrgNameActivity remindOrgNameActivity;

        @Override
        public void seedInstance(RemindOrgNameActivity remindOrgNameActivity) {
            this.remindOrgNameActivity = Preconditions.checkNotNull(remindOrgNameActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent buildSubcomponent() {
            // The default module is created before the seed check. If build then throws, the
            // module is kept on the builder for a later build.
            if (remindOrgNameActivityModule == null) {
                remindOrgNameActivityModule = new RemindOrgNameActivityModule();
            }
            if (remindOrgNameActivity == null) {
                throw new IllegalStateException(RemindOrgNameActivity.class.getCanonicalName() + " must be set");
            }
            return new RemindOrgNameActivitySubcomponentImpl(this);
        }
    }

    private final class RemindOrgNameActivitySubcomponentImpl implements ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent {

        private RemindOrgNameActivityModule remindOrgNameActivityModule;

        private RemindOrgNameActivitySubcomponentImpl(RemindOrgNameActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private RemindOrgNameViewModel createRemindOrgNameViewModel() {
            // A fresh view model is created for each injection. The seeded activity is not passed
            // to the module.
            return RemindOrgNameActivityModule_ProvideRemindOrgNameViewModelFactory.provideViewModel(remindOrgNameActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(RemindOrgNameActivitySubcomponentBuilder builder) {
            remindOrgNameActivityModule = builder.remindOrgNameActivityModule;
        }

        @Override
        public void inject(RemindOrgNameActivity remindOrgNameActivity) {
            injectRemindOrgNameActivity(remindOrgNameActivity);
        }

        private RemindOrgNameActivity injectRemindOrgNameActivity(RemindOrgNameActivity remindOrgNameActivity) {
            RemindOrgNameActivity_MembersInjector.injectViewModel(remindOrgNameActivity, createRemindOrgNameViewModel());
            return remindOrgNameActivity;
        }
    }

    private final class OrganizationNameActivitySubcomponentBuilder extends ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent.Builder {

        private OrganizationNameActivityModule organizationNameActivityModule;

        private OrganizationNameActivity organizationNameActivity;

        @Override
        public void seedInstance(OrganizationNameActivity organizationNameActivity) {
            this.organizationNameActivity = Preconditions.checkNotNull(organizationNameActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent buildSubcomponent() {
            // The module defaults the same way as in the other activity builders. Only a missing
            // activity makes build fail.
            if (organizationNameActivityModule == null) {
                organizationNameActivityModule = new OrganizationNameActivityModule();
            }
            if (organizationNameActivity == null) {
                throw new IllegalStateException(OrganizationNameActivity.class.getCanonicalName() + " must be set");
            }
            return new OrganizationNameActivitySubcomponentImpl(this);
        }
    }

    private final class OrganizationNameActivitySubcomponentImpl implements ActivityBuilder_BindOrganizationNameActivity$app_lifeRelease.OrganizationNameActivitySubcomponent{
        private OrganizationNameActivityModule organizationNameActivityModule;

        private OrganizationNameActivitySubcomponentImpl(OrganizationNameActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private OrganizationNameViewModel createOrganizationNameViewModel() {
            // Each inject call builds a new view model from the module, DataManager and scheduler.
            return OrganizationNameActivityModule_ProvideOrganizationNameViewModelFactory.provideViewModel(organizationNameActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(OrganizationNameActivitySubcomponentBuilder builder) {
            organizationNameActivityModule = builder.organizationNameActivityModule;
        }

        @Override
        public void inject(OrganizationNameActivity organizationNameActivity) {
            injectOrganizationNameActivity(organizationNameActivity);
        }

        private OrganizationNameActivity injectOrganizationNameActivity(OrganizationNameActivity organizationNameActivity) {
            OrganizationNameActivity_MembersInjector.injectViewModel(organizationNameActivity, createOrganizationNameViewModel());
            return organizationNameActivity;
        }
    }

    private final class HelpActivitySubcomponentBuilder extends ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder {

        private HelpActivityModule helpActivityModule;

        private HelpActivity helpActivity;

        @Override
        public void seedInstance(HelpActivity helpActivity) {
            this.helpActivity = Preconditions.checkNotNull(helpActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent buildSubcomponent() {
            // The module defaults first, then the seeded activity is required.
            if (helpActivityModule == null) {
                helpActivityModule = new HelpActivityModule();
            }
            if (helpActivity == null) {
                throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
            }
            return new HelpActivitySubcomponentImpl(this);
        }
    }

    private final class HelpActivitySubcomponentImpl implements ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent {

        private HelpActivityModule helpActivityModule;

        private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private HelpViewModel createHelpViewModel() {
            // Each inject call creates a separate view model. Nothing is cached between calls.
            return HelpActivityModule_ProvideHelpViewModelFactory.provideViewModel(helpActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(HelpActivitySubcomponentBuilder builder) {
            helpActivityModule = builder.helpActivityModule;
        }

        @Override
        public void inject(HelpActivity helpActivity) {
            injectHelpActivity(helpActivity);
        }

        private HelpActivity injectHelpActivity(HelpActivity helpActivity) {
            HelpActivity_MembersInjector.injectViewModel(helpActivity, createHelpViewModel());
            return helpActivity;
        }
    }

    private final class AzureAuthActivitySubcomponentBuilder extends ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent.Builder {

        private AzureAuthActivityModule azureAuthActivityModule;

        private AzureAuthActivity azureAuthActivity;

        @Override
        public void seedInstance(AzureAuthActivity azureAuthActivity) {
            this.azureAuthActivity = Preconditions.checkNotNull(azureAuthActivity);
        }

        @Override
        public AndroidInjector build() {
            return buildSubcomponent();
        }

        public ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent buildSubcomponent() {
            // The module defaults first, and a missing activity throws IllegalStateException.
            if (azureAuthActivityModule == null) {
                azureAuthActivityModule = new AzureAuthActivityModule();
            }
            if (azureAuthActivity == null) {
                throw new IllegalStateException(AzureAuthActivity.class.getCanonicalName() + " must be set");
            }
            return new AzureAuthActivitySubcomponentImpl(this);
        }
    }

    private final class AzureAuthActivitySubcomponentImpl implements ActivityBuilder_BindAzureActivity$app_lifeRelease.AzureAuthActivitySubcomponent {

        private AzureAuthActivityModule azureAuthActivityModule;

        private AzureAuthActivitySubcomponentImpl(AzureAuthActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private AzureAuthViewModel createAzureAuthViewModel() {
            // The view model comes from the factory's create method, not a provide method. Its
            // arguments are the same module, DataManager and scheduler as the others.
            return AzureAuthActivityModule_ProvideAzureAuthViewModelFactory.create(azureAuthActivityModule, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initialize(AzureAuthActivitySubcomponentBuilder builder) {
            azureAuthActivityModule = builder.azureAuthActivityModule;
        }

        @Override
        public void inject(AzureAuthActivity azureAuthActivity) {
            injectAzureAuthActivity(azureAuthActivity);
        }

        private AzureAuthActivity injectAzureAuthActivity(AzureAuthActivity azureAuthActivity) {
            AzureAuthActivity_MembersInjector.injectViewModel(azureAuthActivity, createAzureAuthViewModel());
            return azureAuthActivity;
        }
    }

    private final class EmailLoginActivitySubcomponentBuilder extends ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent.Builder {

        /**
         * Shorter field names are used here, but the null and default rules match the other
         * builders.
         */
        private EmailLoginActivityModule module;

        private EmailLoginActivity activity;

        @Override
        public void seedInstance(EmailLoginActivity emailLoginActivity) {
            this.activity = Preconditions.checkNotNull(emailLoginActivity);
        }

        @Override
        public AndroidInjector build() {
            // build delegates to createSubcomponent, not buildSubcomponent. The behaviour is the
            // same as in the other builders.
            return createSubcomponent();
        }

        /**
         * The module defaults first. A missing activity throws IllegalStateException naming
         * EmailLoginActivity.
         */
        public ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent createSubcomponent() {
            if (module == null) {
                module = new EmailLoginActivityModule();
            }
            if (activity == null) {
                throw new IllegalStateException(EmailLoginActivity.class.getCanonicalName() + " must be set");
            }
            return new EmailLoginActivitySubcomponentImpl(this);
        }
    }

    private final class EmailLoginActivitySubcomponentImpl implements ActivityBuilder_BindEmailLoginActivity$app_lifeRelease.EmailLoginActivitySubcomponent {
        private EmailLoginActivityModule module;

        private EmailLoginActivitySubcomponentImpl(EmailLoginActivitySubcomponentBuilder builder) {
            // Only the module is taken from the builder. The seeded activity is not stored.
            initModule(builder);
        }

        private EmailLoginViewModel createViewModel() {
            return EmailLoginActivityModule_ProvideEmailLoginViewModelFactory.create(module, (DataManager) dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
        }

        private void initModule(EmailLoginActivitySubcomponentBuilder builder) {
            module = builder.module;
        }

        @Override
        public void inject(EmailLoginActivity activity) {
            injectActivity(activity);
        }

        /**
         * One new view model is created per call and set on the instance passed in.
         */
        private EmailLoginActivity injectActivity(EmailLoginActivity instance) {
            EmailLoginActivity_MembersInjector.injectViewModel(instance, createViewModel());
            return instance;
        }
    }

    /**
     * This is the only static nested builder. It has no outer instance and hands itself to the
     * component constructor.
     */
    private static final class Builder implements AppComponent.Builder {

        private AppModule appModule;

        private Application application;

        @Override
        public AppComponent.Builder setApplication(Application application) {
            // This forwards to applyApplication, so both entry points share the same null check.
            return applyApplication(application);
        }

        @Override
        public AppComponent build() {
            // The app module defaults when none is given, but the application has no default.
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Calling build before setting an application throws IllegalStateException naming the
            // Application type.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public DaggerAppComponent.Builder applyApplication(Application application) {
            // A null application fails here with NullPointerException. A later call replaces the
            // earlier value.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

    }
}
