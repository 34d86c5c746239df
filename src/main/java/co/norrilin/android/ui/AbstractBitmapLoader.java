/*
 * Loader base that caches its latest result and hands every result it drops to releaseResult.
 * deliverResult swaps in new data and passes it on only while started. onStartLoading redelivers
 * the cache and reloads when content changed or nothing is cached. onStopLoading cancels, and
 * onReset cancels and releases the cached result.
 */
package co.norrilin.android.ui;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import co.norrilin.android.v2.util.AppLogger;

public abstract class AbstractBitmapLoader<T> extends AsyncTaskLoader<T> {
  private static final String logTag = AbstractBitmapLoader.class.getSimpleName();

  public AbstractBitmapLoader(Context context) {
    super(context);
  }

  /**
   * The result held for redelivery; null before the first load and after reset.
   */
  private T data;

  @Override
  public void deliverResult(final T data) {
    AppLogger.instance.logVerbose(logTag, "deliverResult()");

    // A result arriving after reset has no receiver, so it is released at once.
    if (isReset()) {
      releaseResult(data);
      return;
    }

    final T oldData = this.data;
    this.data = data;

    if (isStarted()) {
      super.deliverResult(data);
    }

    // The identity check keeps a redelivered cached result from being released while it is still
    // in use.
    if (oldData != null && oldData != data) {
      releaseResult(oldData);
    }
  }

  @Override
  protected void onStartLoading() {
    AppLogger.instance.logVerbose(logTag, "onStartLoading()");

    if (data != null) {
      deliverResult(data);
    }

    if (takeContentChanged() || data == null) {
      // if observer already notified, we must reload anyway
      forceLoad();
    }
  }

  @Override
  protected void onStopLoading() {
    AppLogger.instance.logVerbose(logTag, "onStopLoading()");

    cancelLoad();
  }

  @Override
  protected void onReset() {
    AppLogger.instance.logVerbose(logTag, "onReset()");

    onStopLoading();

    if (data != null) {
      releaseResult(data);
      data = null;
    }
  }

  @Override
  public void onCanceled(T data) {
    AppLogger.instance.logVerbose(logTag, "onCanceled()");

    super.onCanceled(data);

    // A cancelled result that is also the cached one stays alive for redelivery.
    if (data != null && data != this.data) {
      releaseResult(data);
    }
  }

  /**
   * Called for replaced results, results arriving after reset, cancelled results, and the held
   * result on reset.
   */
  protected abstract void releaseResult(T data);
}
