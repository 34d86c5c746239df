package co.norrilin.android.v2.di.component;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindActivationActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindChangePasswordActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindLoginActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindResetPasswordActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindUserProfileActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationMethodActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationPhone;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindVerificationSms;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivityModule_ProvideActivationModuleFactory;
import co.norrilin.android.v2.ui.auth.activation.ActivationActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.activation.ActivationViewModel;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.azure.AzureLogoutViewModel;
import co.norrilin.android.v2.ui.auth.login.LoginActivity;
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule;
import co.norrilin.android.v2.ui.auth.login.LoginActivityModule_ProvideLoginViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.login.LoginActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.login.LoginViewModel;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordViewModel;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivityModule_ProvideVerificationViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.VerificationMethodViewModel;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneModule_ProvideVerificationViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeActivity_MembersInjector;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeModule_ProvideVerificationViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeViewModel;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordActivity_MembersInjector;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordViewModel;
import co.norrilin.android.v2.ui.user.profile.UserProfileModule;
import co.norrilin.android.v2.ui.user.profile.UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each nested builder and impl pair serves one screen. The impls are inner classes
 * and read dataManagerProvider and appModule from this object, so both must be set before any
 * subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to the scheduler factory on every view model creation. A null here reaches every
   * screen's view model.
   */
  private AppModule appModule;

  /**
   * get() is called once per view model creation, so how often a DataManager is created depends on
   * how this provider is scoped.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  /**
   * Activity-level scope for the profile screen. The fragment subcomponent is nested inside it, so
   * fragments can reach this instance's members.
   */
  private final class UserProfileV2ActivitySubcomponentImpl implements ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent {
    private UserProfileModule module;

    /**
     * Fragment scope nested in the profile activity scope. It has no module of its own.
     */
    private final class UserProfileV2FragmentSubcomponentImpl implements UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent {

      /**
       * The view model comes from userProfileViewModel() on an enclosing instance, so it follows
       * the activity scope's setup rather than a fragment module.
       */
      private UserProfileV2Fragment injectUserProfileV2Fragment(UserProfileV2Fragment instance) {
        UserProfileV2Fragment_MembersInjector.injectViewModel(instance, userProfileViewModel());
        return instance;
      }
    }

    /**
     * Collects the fragment before building. Unlike the activity builders it has no module to
     * default.
     */
    private final class UserProfileV2FragmentSubcomponentBuilder extends UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent.Builder {
      private UserProfileV2Fragment seedInstance;

      /**
       * Delegates to createSubcomponent() so build() and direct callers go through the same null
       * check.
       */
      @Override
      public AndroidInjector build() {
        return createSubcomponent();
      }

      /**
       * Throws IllegalStateException if seedInstance was never called, for example when build()
       * runs first.
       */
      public UserProfileProvider_ProvideUserProfileFragmentFactory$app_lifeRelease.UserProfileV2FragmentSubcomponent createSubcomponent() {
        if (this.seedInstance == null) {
          throw new IllegalStateException(UserProfileV2Fragment.class.getCanonicalName() + " must be set");
        } else {
          return new UserProfileV2FragmentSubcomponentImpl(this);
        }
      }

      /**
       * Preconditions.checkNotNull throws on null, so a null fragment fails here and not later at
       * build time.
       */
      @Override
      public void seedInstance(UserProfileV2Fragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }
  }

  /**
   * The module may stay unset; createSubcomponent() supplies a default instance.
   */
  private final class UserProfileV2ActivitySubcomponentBuilder extends ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent.Builder {
    private UserProfileModule module;

    private UserProfileV2Activity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Fills in the module before checking the seed. The default is kept in the builder even when
     * the check then throws, so later builds from this builder reuse the same module instance.
     */
    public ActivityBuilder_BindUserProfileActivity$app_lifeRelease.UserProfileV2ActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new UserProfileModule();
      }

      // The activity must be seeded first. Without it the subcomponent cannot be tied to an
      // instance.
      if (this.seedInstance == null) {
        throw new IllegalStateException(UserProfileV2Activity.class.getCanonicalName() + " must be set");
      } else {
        return new UserProfileV2ActivitySubcomponentImpl(this);
      }
    }

    /**
     * Rejects null at once, so the only way to reach the IllegalStateException is by never calling
     * this.
     */
    @Override
    public void seedInstance(UserProfileV2Activity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Only the module is copied from the builder. The activity itself arrives later through
   * inject().
   */
  private final class VerificationMethodActivitySubcomponentImpl implements ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent {
    private VerificationMethodActivityModule module;

    /**
     * The builder must already have a non-null module. createSubcomponent() ensures that, but
     * constructing this directly with a bare builder would leave module null.
     */
    private VerificationMethodActivitySubcomponentImpl(VerificationMethodActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    /**
     * Copies the module reference, so the builder and this subcomponent share one module object.
     */
    @SuppressWarnings("unchecked")
	private void initialize(final VerificationMethodActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * Builds a fresh view model on every call, with no caching. Each injection gets its own
     * instance, and the DataManager provider is consulted each time.
     */
    private VerificationMethodViewModel verificationMethodViewModel() {
      return VerificationMethodActivityModule_ProvideVerificationViewModel$app_lifeReleaseFactory.provideViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(VerificationMethodActivity activity) {
      injectVerificationMethodActivity(activity);
    }

    /**
     * Field injection happens here. The instance is returned only for chaining; the caller's
     * reference is the same object.
     */
    private VerificationMethodActivity injectVerificationMethodActivity(VerificationMethodActivity instance) {
      VerificationMethodActivity_MembersInjector.injectViewModel(instance, verificationMethodViewModel());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: the module is optional and defaults, the seed is required
   * and non-null.
   */
  private final class VerificationMethodActivitySubcomponentBuilder extends ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent.Builder {
    private VerificationMethodActivityModule module;

    private VerificationMethodActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Module defaulting comes before the seed check, in the same order as the other builders.
     */
    public ActivityBuilder_BindVerificationMethodActivity.VerificationMethodActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new VerificationMethodActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(VerificationMethodActivity.class.getCanonicalName() + " must be set");
      } else {
        return new VerificationMethodActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(VerificationMethodActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same shape as the verification method scope: copies the module, then supplies a new view model
   * per inject.
   */
  private final class VerificationPhoneActivitySubcomponentImpl implements ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent {
    private VerificationPhoneModule module;

    private VerificationPhoneActivitySubcomponentImpl(VerificationPhoneActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final VerificationPhoneActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model on every call; nothing is kept between injections.
     */
    private VerificationPhoneViewModel verificationPhoneViewModel() {
      return VerificationPhoneModule_ProvideVerificationViewModel$app_lifeReleaseFactory.provideViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(VerificationPhoneActivity activity) {
      injectVerificationPhoneActivity(activity);
    }

    private VerificationPhoneActivity injectVerificationPhoneActivity(VerificationPhoneActivity instance) {
      VerificationPhoneActivity_MembersInjector.injectViewModel(instance, verificationPhoneViewModel());
      return instance;
    }
  }

  /**
   * The module is optional and the seed is required; a missing seed makes createSubcomponent()
   * throw IllegalStateException.
   */
  private final class VerificationPhoneActivitySubcomponentBuilder extends ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent.Builder {
    private VerificationPhoneModule module;

    private VerificationPhoneActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    /**
     * Repeated calls on one builder share the module set on the first call.
     */
    public ActivityBuilder_BindVerificationPhone.VerificationPhoneActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new VerificationPhoneModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(VerificationPhoneActivity.class.getCanonicalName() + " must be set");
      } else {
        return new VerificationPhoneActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(VerificationPhoneActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The SMS code screen scope. It follows the same rules as the phone scope.
   */
  private final class VerificationCodeActivitySubcomponentImpl implements ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent {
    private VerificationCodeModule module;

    private VerificationCodeActivitySubcomponentImpl(VerificationCodeActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final VerificationCodeActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call, using the shared DataManager provider and the app module's
     * scheduler factory.
     */
    private VerificationCodeViewModel verificationCodeViewModel() {
      return VerificationCodeModule_ProvideVerificationViewModel$app_lifeReleaseFactory.provideViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(VerificationCodeActivity activity) {
      injectVerificationCodeActivity(activity);
    }

    private VerificationCodeActivity injectVerificationCodeActivity(VerificationCodeActivity instance) {
      VerificationCodeActivity_MembersInjector.injectViewModel(instance, verificationCodeViewModel());
      return instance;
    }
  }

  /**
   * A seed is required before build(). A null seed is rejected in seedInstance().
   */
  private final class VerificationCodeActivitySubcomponentBuilder extends ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent.Builder {
    private VerificationCodeModule module;

    private VerificationCodeActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindVerificationSms.VerificationCodeActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new VerificationCodeModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(VerificationCodeActivity.class.getCanonicalName() + " must be set");
      } else {
        return new VerificationCodeActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(VerificationCodeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The login screen scope. It copies only the module; the activity comes through inject().
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivityModule module;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * No caching, so a recreated activity gets a new view model.
     */
    private LoginViewModel loginViewModel() {
      return LoginActivityModule_ProvideLoginViewModel$app_lifeReleaseFactory.provideViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }
  }

  /**
   * Supplies a default LoginActivityModule when none was set.
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule module;

    private LoginActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new LoginActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      } else {
        return new LoginActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The activation screen scope. Its factory method is named provideActivationModule but returns
   * the ActivationViewModel.
   */
  private final class ActivationActivitySubcomponentImpl implements ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent {
    private ActivationActivityModule module;

    private ActivationActivitySubcomponentImpl(ActivationActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final ActivationActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * The factory method name differs from the view model it returns; the return type decides what
     * is injected.
     */
    private ActivationViewModel activationViewModel() {
      return ActivationActivityModule_ProvideActivationModuleFactory.provideActivationModule(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(ActivationActivity activity) {
      injectActivationActivity(activity);
    }

    private ActivationActivity injectActivationActivity(ActivationActivity instance) {
      ActivationActivity_MembersInjector.injectViewModel(instance, activationViewModel());
      return instance;
    }
  }

  /**
   * Same required-seed and default-module rules as the other builders.
   */
  private final class ActivationActivitySubcomponentBuilder extends ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent.Builder {
    private ActivationActivityModule module;

    private ActivationActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindActivationActivity$app_lifeRelease.ActivationActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new ActivationActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(ActivationActivity.class.getCanonicalName() + " must be set");
      } else {
        return new ActivationActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ActivationActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The reset password scope. The module comes from the builder and the activity from inject().
   */
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent {
    private ResetPasswordActivityModule module;

    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final ResetPasswordActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call.
     */
    private ResetPasswordViewModel resetPasswordViewModel() {
      return ResetPasswordActivityModule_ProvideResetPasswordViewModel$app_lifeReleaseFactory.provideViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectViewModel(instance, resetPasswordViewModel());
      return instance;
    }
  }

  /**
   * Throws IllegalStateException from createSubcomponent() if no activity was seeded.
   */
  private final class ResetPasswordActivitySubcomponentBuilder extends ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent.Builder {
    private ResetPasswordActivityModule module;

    private ResetPasswordActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindResetPasswordActivity$app_lifeRelease.ResetPasswordActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new ResetPasswordActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(ResetPasswordActivity.class.getCanonicalName() + " must be set");
      } else {
        return new ResetPasswordActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ResetPasswordActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The logout screen scope. Same structure as the others, with its own module type.
   */
  private final class AzureLogoutActivitySubcomponentImpl implements ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent {
    private AzureLogoutActivityModule module;

    private AzureLogoutActivitySubcomponentImpl(AzureLogoutActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final AzureLogoutActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call, built from the shared DataManager provider and the scheduler
     * factory.
     */
    private AzureLogoutViewModel azureLogoutViewModel() {
      return AzureLogoutActivityModule_ProvideAzureLogoutViewModelFactory.provideAzureLogoutViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(AzureLogoutActivity activity) {
      injectAzureLogoutActivity(activity);
    }

    private AzureLogoutActivity injectAzureLogoutActivity(AzureLogoutActivity instance) {
      AzureLogoutActivity_MembersInjector.injectViewModel(instance, azureLogoutViewModel());
      return instance;
    }
  }

  /**
   * The module defaults when unset, and the seed must be provided and non-null.
   */
  private final class AzureLogoutActivitySubcomponentBuilder extends ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent.Builder {
    private AzureLogoutActivityModule module;

    private AzureLogoutActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindAzureLogoutActivity$app_lifeRelease.AzureLogoutActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new AzureLogoutActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(AzureLogoutActivity.class.getCanonicalName() + " must be set");
      } else {
        return new AzureLogoutActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(AzureLogoutActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The change password scope. It reads dataManagerProvider and appModule from the enclosing
   * component at injection time.
   */
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivityModule module;

    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {

      this.initialize(builder);

    }

    @SuppressWarnings("unchecked")
	private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      this.module = builder.module;
    }

    /**
     * A new view model per call, so separate activity instances never share one.
     */
    private ChangePasswordViewModel changePasswordViewModel() {
      return ChangePasswordActivityModule_ProvideChangePasswordViewModelFactory.provideChangePasswordViewModel(this.module, dataManagerProvider.get(), AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectViewModel(instance, changePasswordViewModel());
      return instance;
    }
  }

  /**
   * The last builder. A null seed fails in seedInstance(); a missing seed fails in
   * createSubcomponent().
   */
  private final class ChangePasswordActivitySubcomponentBuilder extends ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivityModule module;

    private ChangePasswordActivity seedInstance;

    @Override
    public AndroidInjector build() {
      return createSubcomponent();
    }

    public ActivityBuilder_BindChangePasswordActivity$app_lifeRelease.ChangePasswordActivitySubcomponent createSubcomponent() {
      if (this.module == null) {
        this.module = new ChangePasswordActivityModule();
      }

      if (this.seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      } else {
        return new ChangePasswordActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ChangePasswordActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
