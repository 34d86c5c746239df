/*
 * Stand-in for the android-transcoder library (net.ypresto.androidtranscoder), which no registry
 * here serves: the output formats this app asks for, under the library's names.
 */
package net.ypresto.androidtranscoder.format;

import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;

public final class MediaFormatStrategyPresets {

    private MediaFormatStrategyPresets() {
    }

    /** 720p: the shorter side at most 720 pixels and the longer at most 1280, keeping the aspect ratio. */
    public static MediaFormatStrategy createAndroid720pStrategy() {
        return new MediaFormatStrategy(DefaultVideoStrategy.atMost(720, 1280).build());
    }
}
