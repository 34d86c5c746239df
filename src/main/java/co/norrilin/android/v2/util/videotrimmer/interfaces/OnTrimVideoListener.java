package co.norrilin.android.v2.util.videotrimmer.interfaces;

import android.net.Uri;

/**
 * Told by H5VideoTrimmer how a trim goes: started, done with the trimmed file, failed, or cancelled.
 */
public interface OnTrimVideoListener {
    void showProgress();

    void onTrimSuccess(Uri uri);

    void onTrimError(String message);

    void onCancel();
}
