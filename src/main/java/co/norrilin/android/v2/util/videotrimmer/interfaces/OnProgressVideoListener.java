package co.norrilin.android.v2.util.videotrimmer.interfaces;

/**
 * Told of the playback position: time in milliseconds, max the video's duration, and percentage the
 * position as a percentage (0 to 100) of the whole video.
 */
public interface OnProgressVideoListener {
    void onProgressUpdated(int time, int max, float percentage);
}
