package co.norrilin.android.v2.util.videotrimmer.interfaces;

import android.net.Uri;

/**
 * Receives the untrimmed video with the chosen range instead of a trimmed file: startTrim is the
 * length cut from the start and endTrim the length cut from the end, both in milliseconds (0 and 0
 * keep the whole video).
 */
public interface OnRawVideoListener {
    void onRawVideo(Uri uri, long startTrim, long endTrim);
}
