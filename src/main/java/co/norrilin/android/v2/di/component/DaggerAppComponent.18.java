package co.norrilin.android.v2.di.component;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindBootstrapActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindHelpActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindOnBoardActivity;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindPostComposerActivity$app_lifeRelease;
import co.norrilin.android.v2.di.builder.ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease;
import co.norrilin.android.v2.di.module.AppModule;
import co.norrilin.android.v2.di.module.AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideMultipleMediaAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvidePostComposerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerActivityModule_ProvideUserMentionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Module_ProvideGridLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2ViewModel;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment_MembersInjector;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Module;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Module_ProvideVideoPickerViewModel$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease;
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2ViewModel;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_lifeReleaseFactory;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity_MembersInjector;
import co.norrilin.android.v2.widget.SpannableLinearLayoutManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * App-level component. Its nested subcomponents are inner, non-static classes, so each one reads
 * contextProvider, dataManagerProvider and appModule through the enclosing instance instead of
 * holding copies. A subcomponent therefore only works on a component whose providers are already
 * assigned.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Resolved again on every layout-manager request, so each injected screen gets the current
   * value.
   */
  private Provider<Context> contextProvider;

  private Provider<DataManager> dataManagerProvider;

  /**
   * Builder providers for the other activity subcomponents. They are kept at this level so all
   * activity bindings share one place.
   */
  private Provider<ActivityBuilder_BindOnBoardActivity.OnBoardActivitySubcomponent.Builder> onBoardActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBootstrapActivity.BootstrapActivitySubcomponent.Builder> bootstrapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRemindOrgNameV2Activity$app_lifeRelease.RemindOrgNameActivitySubcomponent.Builder> remindOrgNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_lifeRelease.HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  /**
   * Passed to the scheduler factory in every view-model method below. It must be set before any
   * subcomponent injects.
   */
  private AppModule appModule;

  /**
   * Per-activity graph for FeelingTypeActivity. It is made by its builder once the activity has
   * been seeded, and holds only the module taken from that builder.
   */
  private final class FeelingTypeActivitySubcomponentImpl
      implements ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent {
    private FeelingTypeActivityModule feelingTypeActivityModule;

    private FeelingTypeActivitySubcomponentImpl(FeelingTypeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(FeelingTypeActivity activity) {
      // Each call builds a fresh adapter, view model and layout manager. Nothing in this class
      // caches them, so injecting the same activity twice replaces all three.
      injectFeelingTypeActivity(activity);
    }

    /**
     * A new layout manager on every call. A RecyclerView layout manager can be attached to only
     * one RecyclerView, so it must not be shared between screens.
     */
    private SpannableLinearLayoutManager spannableLayoutManager() {
      return FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_lifeReleaseFactory
          .provideSpannableLinearLayoutManager(feelingTypeActivityModule, contextProvider.get());
    }

    private void initialize(final FeelingTypeActivitySubcomponentBuilder builder) {
      this.feelingTypeActivityModule = builder.feelingTypeActivityModule;
    }

    private FeelingTypeActivity injectFeelingTypeActivity(FeelingTypeActivity instance) {
      FeelingTypeActivity_MembersInjector.injectAdapter(
          instance,
          FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_lifeReleaseFactory
              .provideFeelingSelectionAdapter(feelingTypeActivityModule));
      // This subcomponent defines no createViewModel of its own, so the call goes to the enclosing
      // component's method.
      FeelingTypeActivity_MembersInjector.injectViewModel(
          instance, DaggerAppComponent.this.createViewModel());
      FeelingTypeActivity_MembersInjector.injectLayoutManager(instance, spannableLayoutManager());
      return instance;
    }
  }

  /**
   * build() keeps two rules. A module that was not supplied is created with its no-arg
   * constructor, and the seeded activity is mandatory.
   */
  private final class FeelingTypeActivitySubcomponentBuilder
      extends ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent.Builder {
    private FeelingTypeActivityModule feelingTypeActivityModule;

    private FeelingTypeActivity feelingTypeActivity;

    @Override
    public ActivityBuilder_BindFeelingTypeActivity$app_lifeRelease.FeelingTypeActivitySubcomponent build() {
      if (feelingTypeActivityModule == null) {
        this.feelingTypeActivityModule = new FeelingTypeActivityModule();
      }
      // Fails fast instead of yielding a subcomponent that was never bound to an activity.
      if (feelingTypeActivity == null) {
        throw new IllegalStateException(
            FeelingTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new FeelingTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeelingTypeActivity instance) {
      // A null activity is rejected here, at seeding time, rather than later in build().
      this.feelingTypeActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for PostComposerV2Activity. It has the same shape as the feeling-type
   * graph, with a view model and four adapters.
   */
  private final class PostComposerV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent {
    private PostComposerActivityModule postComposerActivityModule;

    private PostComposerV2ActivitySubcomponentImpl(PostComposerV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(PostComposerV2Activity activity) {
      injectPostComposerV2Activity(activity);
    }

    /**
     * The data manager and scheduler factory are fetched on every call. Each injection therefore
     * asks the module for its own view model.
     */
    private PostComposerViewModel createViewModel() {
      return PostComposerActivityModule_ProvidePostComposerViewModel$app_lifeReleaseFactory
          .providePostComposerViewModel(
              postComposerActivityModule,
              dataManagerProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    private void initialize(final PostComposerV2ActivitySubcomponentBuilder builder) {
      this.postComposerActivityModule = builder.postComposerActivityModule;
    }

    private PostComposerV2Activity injectPostComposerV2Activity(PostComposerV2Activity instance) {
      // Every adapter below comes from the module on each injection. None is shared between two
      // PostComposerV2Activity instances by this code.
      PostComposerV2Activity_MembersInjector.setViewModel(instance, createViewModel());
      PostComposerV2Activity_MembersInjector
          .setUserMentionAdapter(
              instance,
              PostComposerActivityModule_ProvideUserMentionAdapter$app_lifeReleaseFactory
                  .provideUserMentionAdapter(postComposerActivityModule));
      PostComposerV2Activity_MembersInjector
          .setHashtagMentionAdapter(
              instance,
              PostComposerActivityModule_ProvideHashtagMentionAdapter$app_lifeReleaseFactory
                  .provideHashtagMentionAdapter(postComposerActivityModule));
      PostComposerV2Activity_MembersInjector
          .setMultipleFilesAdapter(
              instance,
              PostComposerActivityModule_ProvideMultipleFilesAdapter$app_lifeReleaseFactory
                  .provideMultipleFilesAdapter(postComposerActivityModule));
      PostComposerV2Activity_MembersInjector
          .setMultipleMediaAdapter(
              instance,
              PostComposerActivityModule_ProvideMultipleMediaAdapter$app_lifeReleaseFactory
                  .provideMultipleMediaAdapter(postComposerActivityModule));
      return instance;
    }
  }

  private final class PostComposerV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent.Builder {
    private PostComposerActivityModule postComposerActivityModule;

    private PostComposerV2Activity postComposerV2Activity;

    @Override
    public ActivityBuilder_BindPostComposerActivity$app_lifeRelease.PostComposerV2ActivitySubcomponent build() {
      // The module defaults to a no-arg instance when the caller supplies none.
      if (postComposerActivityModule == null) {
        this.postComposerActivityModule = new PostComposerActivityModule();
      }
      if (postComposerV2Activity == null) {
        throw new IllegalStateException(
            PostComposerV2Activity.class.getCanonicalName() + " must be set");
      }
      return new PostComposerV2ActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for MultipleMediaPickerV2Activity. It also owns the builders for its three
   * picker fragments, so those fragments get their bindings from this activity's graph.
   */
  private final class MultipleMediaPickerV2ActivitySubcomponentImpl
      implements ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent {
    private MultipleMediaPickerV2ActivityModule multipleMediaPickerV2ActivityModule;

    private Provider<PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder> picturePickerV2FragmentSubcomponentBuilderProvider;

    private Provider<GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder> galleryPickerV2FragmentSubcomponentBuilderProvider;

    private Provider<VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder> videoPickerV2FragmentSubcomponentBuilderProvider;

    private MultipleMediaPickerV2ActivitySubcomponentImpl(
        MultipleMediaPickerV2ActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(MultipleMediaPickerV2Activity activity) {
      injectMultipleMediaPickerV2Activity(activity);
    }

    /**
     * Maps each picker fragment class to the factory that injects it. A fragment whose class is
     * not a key here cannot be injected through the activity's fragment injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        fragmentInjectorMap() {
      // Sized for exactly three entries. Adding a fragment type means adding a put and raising
      // this count.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
              .put(
                  PicturePickerV2Fragment.class,
                  (Provider) picturePickerV2FragmentSubcomponentBuilderProvider)
              .put(
                  GalleryPickerV2Fragment.class,
                  (Provider) galleryPickerV2FragmentSubcomponentBuilderProvider)
              .put(
                  VideoPickerV2Fragment.class,
                  (Provider) videoPickerV2FragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Built anew, map included, on every activity injection. Each activity instance therefore
     * dispatches through its own injector.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private MultipleMediaPickerV2ViewModel createViewModel() {
      return MultipleMediaPickerV2ActivityModule_ProvideMultipleMediaPickerViewModel$app_lifeReleaseFactory
          .provideMultipleMediaPickerV2ViewModel(
              multipleMediaPickerV2ActivityModule,
              dataManagerProvider.get(),
              AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
    }

    /**
     * The fragment builder providers are anonymous classes rather than shared instances. Every
     * get() returns a new builder, so each fragment injection seeds and builds its own
     * subcomponent.
     */
    private void initialize(final MultipleMediaPickerV2ActivitySubcomponentBuilder builder) {
      this.multipleMediaPickerV2ActivityModule = builder.multipleMediaPickerV2ActivityModule;
      this.picturePickerV2FragmentSubcomponentBuilderProvider = new Provider<PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder>() {
        @Override
        public PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder get() {
          return new PicturePickerV2FragmentSubcomponentBuilder();
        }
      };
      this.galleryPickerV2FragmentSubcomponentBuilderProvider = new Provider<GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder>() {
        @Override
        public GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder get() {
          return new GalleryPickerV2FragmentSubcomponentBuilder();
        }
      };
      this.videoPickerV2FragmentSubcomponentBuilderProvider = new Provider<VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder>() {
        @Override
        public VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder get() {
          return new VideoPickerV2FragmentSubcomponentBuilder();
        }
      };
    }

    private MultipleMediaPickerV2Activity injectMultipleMediaPickerV2Activity(
        MultipleMediaPickerV2Activity instance) {
      // The view model and the fragment injector are both set during activity injection. The
      // fragment injector has to be in place before any picker fragment asks to be injected.
      MultipleMediaPickerV2Activity_MembersInjector.injectViewModel(instance, createViewModel());
      MultipleMediaPickerV2Activity_MembersInjector.injectFragmentInjector(
          instance, fragmentInjector());
      return instance;
    }

    /**
     * Inner to the activity subcomponent, so the fragment graphs it builds reach the app-level
     * providers through two enclosing instances.
     */
    private final class PicturePickerV2FragmentSubcomponentBuilder
        extends PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent.Builder {
      private PicturePickerV2Module picturePickerV2Module;

      private PicturePickerV2Fragment picturePickerV2Fragment;

      @Override
      public PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent build() {
        // The same default-module and seeded-instance rules as the activity builders apply here.
        if (picturePickerV2Module == null) {
          this.picturePickerV2Module = new PicturePickerV2Module();
        }
        if (picturePickerV2Fragment == null) {
          throw new IllegalStateException(
              PicturePickerV2Fragment.class.getCanonicalName() + " must be set");
        }
        return new PicturePickerV2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PicturePickerV2Fragment instance) {
        // Null is rejected at seeding, so the check in build() only fires when seedInstance was
        // never called.
        this.picturePickerV2Fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class GalleryPickerV2FragmentSubcomponentBuilder
        extends GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent.Builder {
      private GalleryPickerV2Module galleryPickerV2Module;

      private GalleryPickerV2Fragment galleryPickerV2Fragment;

      @Override
      public GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent build() {
        if (galleryPickerV2Module == null) {
          this.galleryPickerV2Module = new GalleryPickerV2Module();
        }
        if (galleryPickerV2Fragment == null) {
          throw new IllegalStateException(
              GalleryPickerV2Fragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryPickerV2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GalleryPickerV2Fragment instance) {
        this.galleryPickerV2Fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class VideoPickerV2FragmentSubcomponentBuilder
        extends VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent.Builder {
      private VideoPickerV2Module videoPickerV2Module;

      private VideoPickerV2Fragment videoPickerV2Fragment;

      @Override
      public VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent build() {
        if (videoPickerV2Module == null) {
          this.videoPickerV2Module = new VideoPickerV2Module();
        }
        if (videoPickerV2Fragment == null) {
          throw new IllegalStateException(
              VideoPickerV2Fragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPickerV2FragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPickerV2Fragment instance) {
        this.videoPickerV2Fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for PicturePickerV2Fragment. It keeps only the module; the seeded
     * fragment is used for the check in build() and nowhere after.
     */
    private final class PicturePickerV2FragmentSubcomponentImpl
        implements PicturePickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.PicturePickerV2FragmentSubcomponent {
      private PicturePickerV2Module picturePickerV2Module;

      private PicturePickerV2FragmentSubcomponentImpl(PicturePickerV2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PicturePickerV2Fragment fragment) {
        injectPicturePickerV2Fragment(fragment);
      }

      private PicturePickerV2ViewModel createViewModel() {
        // Fetches the data manager on each call, so every injected fragment asks the module for
        // its own view model.
        return PicturePickerV2Module_ProvideCameraViewPickerViewModel$app_lifeReleaseFactory
            .proxyProvideViewModel(
                picturePickerV2Module,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final PicturePickerV2FragmentSubcomponentBuilder builder) {
        this.picturePickerV2Module = builder.picturePickerV2Module;
      }

      private PicturePickerV2Fragment injectPicturePickerV2Fragment(
          PicturePickerV2Fragment instance) {
        PicturePickerV2Fragment_MembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }
    }

    /**
     * Per-fragment graph for GalleryPickerV2Fragment. It supplies a view model, an adapter and a
     * grid layout manager.
     */
    private final class GalleryPickerV2FragmentSubcomponentImpl
        implements GalleryPickerV2Provider_ProvideGalleryPickerFragmentFactory$app_lifeRelease.GalleryPickerV2FragmentSubcomponent {
      private GalleryPickerV2Module galleryPickerV2Module;

      private GalleryPickerV2FragmentSubcomponentImpl(GalleryPickerV2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(GalleryPickerV2Fragment fragment) {
        injectGalleryPickerV2Fragment(fragment);
      }

      private GalleryPickerV2ViewModel createViewModel() {
        return GalleryPickerV2Module_ProvideGalleryPickerV2ViewModel$app_lifeReleaseFactory
            .provideGalleryPickerV2ViewModel(
                galleryPickerV2Module,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      /**
       * Built per injection for the same reason as the feeling-type layout manager: one layout
       * manager per RecyclerView.
       */
      private GridLayoutManager gridLayoutManager() {
        return GalleryPickerV2Module_ProvideGridLayoutManager$app_lifeReleaseFactory
            .provideGridLayoutManager(galleryPickerV2Module, contextProvider.get());
      }

      private void initialize(final GalleryPickerV2FragmentSubcomponentBuilder builder) {
        this.galleryPickerV2Module = builder.galleryPickerV2Module;
      }

      private GalleryPickerV2Fragment injectGalleryPickerV2Fragment(GalleryPickerV2Fragment instance) {
        // Each of the three members comes fresh from the module or the providers on this call.
        GalleryPickerV2Fragment_MembersInjector.injectViewModel(instance, createViewModel());
        GalleryPickerV2Fragment_MembersInjector.injectGalleryPickerV2Adapter(
            instance,
            GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_lifeReleaseFactory
                .provideGalleryPickerV2Adapter(galleryPickerV2Module));
        GalleryPickerV2Fragment_MembersInjector.injectLayoutManager(
            instance, gridLayoutManager());
        return instance;
      }
    }

    /**
     * Per-fragment graph for VideoPickerV2Fragment. Like the picture picker, it injects only a
     * view model.
     */
    private final class VideoPickerV2FragmentSubcomponentImpl
        implements VideoPickerV2Provider_ProvideCameraViewPickerV2FragmentFactory$app_lifeRelease.VideoPickerV2FragmentSubcomponent {
      private VideoPickerV2Module videoPickerV2Module;

      private VideoPickerV2FragmentSubcomponentImpl(VideoPickerV2FragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(VideoPickerV2Fragment fragment) {
        injectVideoPickerV2Fragment(fragment);
      }

      private VideoPickerV2ViewModel createViewModel() {
        return VideoPickerV2Module_ProvideVideoPickerViewModel$app_lifeReleaseFactory
            .proxyProvideViewModel(
                videoPickerV2Module,
                dataManagerProvider.get(),
                AppModule_ProvideSchedulerProvider$app_lifeReleaseFactory.create(appModule));
      }

      private void initialize(final VideoPickerV2FragmentSubcomponentBuilder builder) {
        this.videoPickerV2Module = builder.videoPickerV2Module;
      }

      private VideoPickerV2Fragment injectVideoPickerV2Fragment(VideoPickerV2Fragment instance) {
        VideoPickerV2Fragment_MembersInjector.injectViewModel(instance, createViewModel());
        return instance;
      }
    }
  }

  /**
   * Builds the media picker activity graph. If no module is supplied it creates one, and it
   * refuses to build until the activity has been seeded.
   */
  private final class MultipleMediaPickerV2ActivitySubcomponentBuilder
      extends ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent.Builder {
    private MultipleMediaPickerV2ActivityModule multipleMediaPickerV2ActivityModule;

    private MultipleMediaPickerV2Activity multipleMediaPickerV2Activity;

    @Override
    public ActivityBuilder_BindMultipleMediaPickerActivity$app_lifeRelease.MultipleMediaPickerV2ActivitySubcomponent build() {
      if (multipleMediaPickerV2ActivityModule == null) {
        this.multipleMediaPickerV2ActivityModule = new MultipleMediaPickerV2ActivityModule();
      }
      if (multipleMediaPickerV2Activity == null) {
        throw new IllegalStateException(
            MultipleMediaPickerV2Activity.class.getCanonicalName() + " must be set");
      }
      return new MultipleMediaPickerV2ActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MultipleMediaPickerV2Activity instance) {
      // Rejects null at seeding time. The check in build() covers the case where seedInstance was
      // never called.
      this.multipleMediaPickerV2Activity = Preconditions.checkNotNull(instance);
    }
  }
}
