/*
 * Loads a Bitmap from a Uri on the loader's background thread and recycles each bitmap that
 * AbstractBitmapLoader releases. A missing file gives a null result after a debug log.
 */
package co.norrilin.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.v2.util.AppLogger;

import java.io.FileNotFoundException;

import uudashr.labs.android.common.util.ArtworkUtils;

public class BitmapLoader extends AbstractBitmapLoader<Bitmap> {
  private static final String logTag = BitmapLoader.class.getSimpleName();

  private final Uri uri;

  public BitmapLoader(Context context, Uri uri) {
    super(context);
    this.uri = uri;
  }

  /**
   * Releasing means recycling, so a released bitmap must not be drawn afterwards.
   */
  @Override
  protected void releaseResult(Bitmap bitmap) {
    recycleBitmap(bitmap);
  }

  @Override
  public Bitmap loadInBackground() {
    return this.loadBitmap();
  }

  public Bitmap loadBitmap() {
    AppLogger.instance.logVerbose(logTag, "loadInBackground()");

    try {
      final Bitmap bitmap = ArtworkUtils.loadBitmap(getContext(), uri);
      return bitmap;
    } catch (FileNotFoundException e) {
      AppLogger.instance.logDebug(logTag, String.format("Failed loading bitmap from %s", uri) + e.getMessage());
    }

    return null;
  }

  /**
   * Skips null and already-recycled bitmaps, so repeated releases of the same bitmap are harmless.
   */
  protected void recycleBitmap(Bitmap bitmap) {
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
  }
}
