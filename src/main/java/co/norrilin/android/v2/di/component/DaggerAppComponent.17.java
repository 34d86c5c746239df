package co.norrilin.android.v2.di.component;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindCreatePollActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindGroupNameActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.UsersDialogModule;
import co.norrilin.android.v2.ui.feed.UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.UsersDialog_MembersInjector;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailModule;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuViewModel;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonActivityModule_ProvideCustomReasonViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingreason.CustomReasonViewModel;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerActivityModule_ProvideGridLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeViewModel;
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule;
import co.norrilin.android.v2.ui.group.name.GroupNameActivityModule_ProvideGroupNameViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity;
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.group.name.GroupNameViewModel;
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule;
import co.norrilin.android.v2.ui.poll.CreatePollActivityModule_ProvideCreatePollViewModelFactory;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity;
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.poll.CreatePollViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector. It holds the app-wide bindings (appModule, data manager, context). Every nested
 * subcomponent below reads these fields directly, so each per-screen subcomponent only owns its
 * own screen module.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every view model request in the nested subcomponents reads this and passes it to the
     * scheduler-provider factory. It must be set before any subcomponent builds a view model.
     */
    private AppModule appModule;

    /**
     * Shared DataManager source for every screen. Each view model request calls get() again and
     * does not keep the result in the subcomponent.
     */
    private Provider<DataManager> dataManagerProvider;

    private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

    /**
     * In the shown code, only the sticker grid's layout manager reads this, and it calls get() on
     * each request.
     */
    private Provider<Context> contextProvider;


    /**
     * Subcomponent for the thought detail screen. Its nested dialog and option menu subcomponents
     * read both this class's fields and the root component's fields.
     */
    private final class ThoughtDetailV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent {
      private ThoughtDetailModule thoughtDetailModule;

      /**
       * Source of option menu fragment builders. Each builder must be seeded with its fragment
       * before build(), or build() throws.
       */
      private Provider<OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder> optionMenuBSDFragmentSubcomponentBuilderProvider;

      /**
       * Subcomponent that fills one UsersDialog. It is built only through
       * UsersDialogSubcomponentBuilder.
       */
      private final class UsersDialogSubcomponentImpl


          implements UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent {
        private UsersDialogModule usersDialogModule;

        /**
         * Sets the adapter, layout manager and view model on the dialog, in that order, and
         * returns the same dialog it was given.
         */
        private UsersDialog injectUsersDialog(UsersDialog instance) {
          UsersDialog_MembersInjector.setAdapter(instance,
                  UsersDialogModule_ProvideListUsersAdapter$app_lifeReleaseFactory.provideListUserAdapter(usersDialogModule));
          UsersDialog_MembersInjector.setLayoutManager(instance, linearLayoutManager());
          UsersDialog_MembersInjector.setViewModel(instance, usersDialogViewModel());
          return instance;
        }
      }

      /**
       * Collects the dialog and an optional module before build(). The module defaults to a fresh
       * UsersDialogModule when none was given.
       */
      private final class UsersDialogSubcomponentBuilder


          extends UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent.Builder {
        private UsersDialogModule usersDialogModule;

        private UsersDialog usersDialog;

        /**
         * A missing module is replaced by a default instance, but the seeded dialog is mandatory.
         * Building without seedInstance throws IllegalStateException naming the dialog class.
         */
        @Override
        public UsersDialogProvider_ProvideEmployeesDialogFactory$app_lifeRelease.UsersDialogSubcomponent build() {
          if (usersDialogModule == null) {
            this.usersDialogModule = new UsersDialogModule();
          }
          if (usersDialog == null) {
            throw new IllegalStateException(UsersDialog.class.getCanonicalName() + " must be set");
          }
          return new UsersDialogSubcomponentImpl(this);
        }

        /**
         * Null is already rejected here by Preconditions.checkNotNull. The null check in build()
         * therefore fires only when seedInstance was never called.
         */
        @Override
        public void seedInstance(UsersDialog dialog) {
          this.usersDialog = Preconditions.checkNotNull(dialog);
        }
      }

      /**
       * Same contract as the other builders: module optional, fragment required, null rejected at
       * seedInstance.
       */
      private final class _R_OptionMenuBSDFragmentSubcomponentBuilder


          extends OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent.Builder {
        private OptionMenuModule optionMenuModule;

        private OptionMenuBSDFragment optionMenuBSDFragment;

        @Override
        public OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent build() {
          if (optionMenuModule == null) {
            this.optionMenuModule = new OptionMenuModule();
          }
          if (optionMenuBSDFragment == null) {
            throw new IllegalStateException(OptionMenuBSDFragment.class.getCanonicalName() + " must be set");
          }
          return new _R_OptionMenuBSDFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OptionMenuBSDFragment instance) {
          this.optionMenuBSDFragment = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Fills one OptionMenuBSDFragment. It reads dataManagerProvider and appModule from the root
       * component, not from the thought detail subcomponent.
       */
      private final class _R_OptionMenuBSDFragmentSubcomponentImpl


          implements OptionMenuProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease.OptionMenuBSDFragmentSubcomponent {
        private OptionMenuModule optionMenuModule;

        private _R_OptionMenuBSDFragmentSubcomponentImpl(_R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Each call goes through the module's provide method with the current DataManager and a
         * scheduler provider taken from the root appModule. Nothing is held in this subcomponent
         * between calls.
         */
        private OptionMenuViewModel getOptionMenuViewModel() {
          return OptionMenuModule_ProvideHomeModel$app_lifeReleaseFactory.proxyProvideViewModel(optionMenuModule, dataManagerProvider.get(),
                  AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
        }

        /**
         * Only the module is carried over from the builder. The seeded fragment stays in the
         * builder and is not read again after build().
         */
        private void initialize(final _R_OptionMenuBSDFragmentSubcomponentBuilder builder) {
          this.optionMenuModule = builder.optionMenuModule;
        }

        @Override
        public void inject(OptionMenuBSDFragment fragment) {
          injectOptionMenuBSDFragment(fragment);
        }

        /**
         * Returns the same fragment it was given, after its view model is set.
         */
        private OptionMenuBSDFragment injectOptionMenuBSDFragment(OptionMenuBSDFragment instance) {
          OptionMenuBSDFragment_MembersInjector.injectViewModel(instance, getOptionMenuViewModel());
          return instance;
        }
      }
    }

    /**
     * Builder for the thought detail subcomponent. The activity must be seeded first; the module
     * falls back to a default ThoughtDetailModule.
     */
    private final class ThoughtDetailV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent.Builder {
      private ThoughtDetailModule thoughtDetailModule;

      private ThoughtDetailV2Activity thoughtDetailV2Activity;

      /**
       * Throws IllegalStateException naming the activity class if seedInstance was never called.
       */
      @Override
      public ActivityBuilder_BindThoughtDetailV2Activity$app_lifeRelease.ThoughtDetailV2ActivitySubcomponent build() {
        if (thoughtDetailModule == null) {
          this.thoughtDetailModule = new ThoughtDetailModule();
        }
        if (thoughtDetailV2Activity == null) {
          throw new IllegalStateException(ThoughtDetailV2Activity.class.getCanonicalName() + " must be set");
        }
        return new ThoughtDetailV2ActivitySubcomponentImpl(this);
      }

      /**
       * A null activity fails here through Preconditions.checkNotNull, before build() is reached.
       */
      @Override
      public void seedInstance(ThoughtDetailV2Activity instance) {
        this.thoughtDetailV2Activity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fills one CreatePollV2Activity. Its only own state is the poll module copied from the
     * builder.
     */
    private final class CreatePollV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent {
      private CreatePollActivityModule createPollActivityModule;

      private CreatePollV2ActivitySubcomponentImpl(CreatePollV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Combines the poll module, the current DataManager and a scheduler provider from the root
       * appModule on each call.
       */
      private CreatePollViewModel getCreatePollViewModel() {
        return CreatePollActivityModule_ProvideCreatePollViewModelFactory.proxyProvideCreatePollViewModel(createPollActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final CreatePollV2ActivitySubcomponentBuilder builder) {
        this.createPollActivityModule = builder.createPollActivityModule;
      }

      @Override
      public void inject(CreatePollV2Activity activity) {
        injectCreatePollV2Activity(activity);
      }

      /**
       * Returns the same activity after its view model is set.
       */
      private CreatePollV2Activity injectCreatePollV2Activity(CreatePollV2Activity instance) {
        CreatePollV2Activity_MembersInjector.injectViewModel(instance, getCreatePollViewModel());
        return instance;
      }
    }

    private final class CreatePollV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent.Builder {
      private CreatePollActivityModule createPollActivityModule;

      private CreatePollV2Activity createPollV2Activity;

      /**
       * The module is optional and defaults to a new CreatePollActivityModule. The seeded activity
       * is required, or IllegalStateException is thrown.
       */
      @Override
      public ActivityBuilder_BindCreatePollActivity$app_lifeRelease.CreatePollV2ActivitySubcomponent build() {
        if (createPollActivityModule == null) {
          this.createPollActivityModule = new CreatePollActivityModule();
        }
        if (createPollV2Activity == null) {
          throw new IllegalStateException(CreatePollV2Activity.class.getCanonicalName() + " must be set");
        }
        return new CreatePollV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CreatePollV2Activity instance) {
        this.createPollV2Activity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fills one GroupNameV2Activity, keeping only the group name module.
     */
    private final class GroupNameV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent {
      private GroupNameActivityModule groupNameActivityModule;

      private GroupNameV2ActivitySubcomponentImpl(GroupNameV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Asks the module for a view model on every call, passing the current DataManager and a
       * scheduler provider from the root.
       */
      private GroupNameViewModel getGroupNameViewModel() {
        return GroupNameActivityModule_ProvideGroupNameViewModel$app_lifeReleaseFactory.provideGroupNameViewModel(groupNameActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final GroupNameV2ActivitySubcomponentBuilder builder) {
        this.groupNameActivityModule = builder.groupNameActivityModule;
      }

      @Override
      public void inject(GroupNameV2Activity activity) {
        injectGroupNameV2Activity(activity);
      }

      private GroupNameV2Activity injectGroupNameV2Activity(GroupNameV2Activity instance) {
        GroupNameV2Activity_MembersInjector.injectViewModel(instance, getGroupNameViewModel());
        return instance;
      }
    }

    private final class GroupNameV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent.Builder {
      private GroupNameActivityModule groupNameActivityModule;

      private GroupNameV2Activity groupNameV2Activity;

      /**
       * Default module if none was set. A missing activity throws IllegalStateException naming the
       * class.
       */
      @Override
      public ActivityBuilder_BindGroupNameActivity$app_lifeRelease.GroupNameV2ActivitySubcomponent build() {
        if (groupNameActivityModule == null) {
          this.groupNameActivityModule = new GroupNameActivityModule();
        }
        if (groupNameV2Activity == null) {
          throw new IllegalStateException(GroupNameV2Activity.class.getCanonicalName() + " must be set");
        }
        return new GroupNameV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GroupNameV2Activity instance) {
        this.groupNameV2Activity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fills one CustomReasonV2Activity. Only the custom reason module is kept from the builder.
     */
    private final class CustomReasonV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent {
      private CustomReasonActivityModule customReasonActivityModule;

      private CustomReasonV2ActivitySubcomponentImpl(CustomReasonV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call passes the module, the current DataManager and a root scheduler provider to the
       * provide method.
       */
      private CustomReasonViewModel getCustomReasonViewModel() {
        return CustomReasonActivityModule_ProvideCustomReasonViewModel$app_lifeReleaseFactory.proxyProvideViewModel(customReasonActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final CustomReasonV2ActivitySubcomponentBuilder builder) {
        this.customReasonActivityModule = builder.customReasonActivityModule;
      }

      @Override
      public void inject(CustomReasonV2Activity activity) {
        injectCustomReasonV2Activity(activity);
      }

      private CustomReasonV2Activity injectCustomReasonV2Activity(CustomReasonV2Activity instance) {
        CustomReasonV2Activity_MembersInjector.injectViewModel(instance, getCustomReasonViewModel());
        return instance;
      }
    }

    private final class CustomReasonV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent.Builder {
      private CustomReasonActivityModule customReasonActivityModule;

      private CustomReasonV2Activity customReasonV2Activity;

      /**
       * Same rule as the other builders: module optional with a default instance, activity
       * mandatory.
       */
      @Override
      public ActivityBuilder_BindFeelingCustomReasonActivity$app_lifeRelease.CustomReasonV2ActivitySubcomponent build() {
        if (customReasonActivityModule == null) {
          this.customReasonActivityModule = new CustomReasonActivityModule();
        }
        if (customReasonV2Activity == null) {
          throw new IllegalStateException(CustomReasonV2Activity.class.getCanonicalName() + " must be set");
        }
        return new CustomReasonV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomReasonV2Activity instance) {
        this.customReasonV2Activity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fills one FeelingStickerV2Activity with an adapter, a view model and a grid layout manager,
     * all from the sticker module.
     */
    private final class FeelingStickerV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent {
      private FeelingStickerActivityModule feelingStickerActivityModule;

      private FeelingStickerV2ActivitySubcomponentImpl(FeelingStickerV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call fetches the DataManager and scheduler provider again from the root component.
       */
      private FeelingStickerViewModel getFeelingStickerViewModel() {
        return FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_lifeReleaseFactory.provideFeelingStickerViewModel(feelingStickerActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      /**
       * Built from the root component's context provider, not from the seeded activity, which this
       * subcomponent does not keep.
       */
      private GridLayoutManager getGridLayoutManager() {
        return FeelingStickerActivityModule_ProvideGridLayoutManager$app_lifeReleaseFactory.provideGridLayoutManager(feelingStickerActivityModule, contextProvider.get());
      }

      private void initialize(final FeelingStickerV2ActivitySubcomponentBuilder builder) {
        this.feelingStickerActivityModule = builder.feelingStickerActivityModule;
      }

      @Override
      public void inject(FeelingStickerV2Activity activity) {
        injectFeelingStickerV2Activity(activity);
      }

      /**
       * The adapter and view model are injected before the layout manager. Each comes from its own
       * call into the sticker module at inject time.
       */
      private FeelingStickerV2Activity injectFeelingStickerV2Activity(FeelingStickerV2Activity instance) {
        FeelingStickerV2Activity_MembersInjector.injectAdapter(instance,
                FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_lifeReleaseFactory.provideFeelingStickerAdapter(feelingStickerActivityModule));
        FeelingStickerV2Activity_MembersInjector.injectViewModel(instance, getFeelingStickerViewModel());
        FeelingStickerV2Activity_MembersInjector.injectLayoutManager(instance, getGridLayoutManager());
        return instance;
      }
    }

    private final class FeelingStickerV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent.Builder {
      private FeelingStickerActivityModule feelingStickerActivityModule;

      private FeelingStickerV2Activity feelingStickerV2Activity;

      /**
       * A missing module gets a default FeelingStickerActivityModule. A missing activity throws
       * IllegalStateException.
       */
      @Override
      public ActivityBuilder_BindFeelingStickerActivity$app_lifeRelease.FeelingStickerV2ActivitySubcomponent build() {
        if (feelingStickerActivityModule == null) {
          this.feelingStickerActivityModule = new FeelingStickerActivityModule();
        }
        if (feelingStickerV2Activity == null) {
          throw new IllegalStateException(FeelingStickerV2Activity.class.getCanonicalName() + " must be set");
        }
        return new FeelingStickerV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeelingStickerV2Activity instance) {
        this.feelingStickerV2Activity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fills one FeelingReasonV2Activity with an adapter and a view model from the reason module.
     */
    private final class FeelingReasonV2ActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent {
      private FeelingReasonActivityModule feelingReasonActivityModule;

      private FeelingReasonV2ActivitySubcomponentImpl(FeelingReasonV2ActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      private FeelingReasonViewModel getFeelingReasonViewModel() {
        return FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_lifeReleaseFactory.proxyProvideViewModel(feelingReasonActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }

      private void initialize(final FeelingReasonV2ActivitySubcomponentBuilder builder) {
        this.feelingReasonActivityModule = builder.feelingReasonActivityModule;
      }

      @Override
      public void inject(FeelingReasonV2Activity activity) {
        injectFeelingReasonV2Activity(activity);
      }

      /**
       * Sets the adapter before the view model and returns the same activity.
       */
      private FeelingReasonV2Activity injectFeelingReasonV2Activity(FeelingReasonV2Activity instance) {
        FeelingReasonV2Activity_MembersInjector.injectAdapter(instance,
                FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_lifeReleaseFactory.proxyProvideAdapter(feelingReasonActivityModule));
        FeelingReasonV2Activity_MembersInjector.injectViewModel(instance, getFeelingReasonViewModel());
        return instance;
      }
    }

    private final class FeelingReasonV2ActivitySubcomponentBuilder


        extends ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent.Builder {
      private FeelingReasonActivityModule feelingReasonActivityModule;

      private FeelingReasonV2Activity feelingReasonV2Activity;

      /**
       * Module optional with a default instance. The activity must have been passed to
       * seedInstance, which already rejects null.
       */
      @Override
      public ActivityBuilder_BindFeelingReasonActivity$app_lifeRelease.FeelingReasonV2ActivitySubcomponent build() {
        if (feelingReasonActivityModule == null) {
          this.feelingReasonActivityModule = new FeelingReasonActivityModule();
        }
        if (feelingReasonV2Activity == null) {
          throw new IllegalStateException(FeelingReasonV2Activity.class.getCanonicalName() + " must be set");
        }
        return new FeelingReasonV2ActivitySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeelingReasonV2Activity instance) {
        this.feelingReasonV2Activity = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds only the feeling type module. Its view model is assembled on request from the root's
     * data manager and scheduler provider.
     */
    private final class FeelingTypeActivitySubcomponentImpl


        implements ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent {
      private FeelingTypeActivityModule feelingTypeActivityModule;

      private FeelingTypeActivitySubcomponentImpl(FeelingTypeActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call goes to the module's provide method with the current DataManager and a scheduler
       * provider from the root appModule.
       */
      private FeelingTypeViewModel getFeelingTypeViewModel() {
        return FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_lifeReleaseFactory.provideFeelingSelectionViewModel(feelingTypeActivityModule, dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.proxyProvideSchedulerProvider(appModule));
      }
    }

}
