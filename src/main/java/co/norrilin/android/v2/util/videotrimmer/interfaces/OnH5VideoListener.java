package co.norrilin.android.v2.util.videotrimmer.interfaces;

/**
 * Told by H5VideoTrimmer once its video is prepared and the range can be chosen.
 */
public interface OnH5VideoListener {
    void onVideoReady();
}
