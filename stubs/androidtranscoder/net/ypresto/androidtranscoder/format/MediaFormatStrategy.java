/*
 * Stand-in for the android-transcoder library (net.ypresto.androidtranscoder), which no registry
 * here serves: the output format of a transcode, as a video strategy of the served
 * com.otaliastudios:transcoder, which does the work.
 */
package net.ypresto.androidtranscoder.format;

import com.otaliastudios.transcoder.strategy.TrackStrategy;

public class MediaFormatStrategy {

    private final TrackStrategy videoStrategy;

    MediaFormatStrategy(TrackStrategy videoStrategy) {
        this.videoStrategy = videoStrategy;
    }

    public TrackStrategy getVideoStrategy() {
        return videoStrategy;
    }
}
