/*
 * Declares the Dagger Android subcomponent interface and abstract builder through which
 * DownloadMediaBSDFragment instances get their members injected with AndroidInjector.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

import dagger.android.AndroidInjector;

public abstract class DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_lifeRelease {
  public interface DownloadMediaBSDFragmentSubcomponent extends AndroidInjector<DownloadMediaBSDFragment> {
    abstract class Builder extends AndroidInjector.Builder<DownloadMediaBSDFragment> {
    }
  }
}
