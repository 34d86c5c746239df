/*
 * Stand-in for the android-transcoder library (net.ypresto.androidtranscoder), which no registry
 * here serves. Hands the transcode on to the served com.otaliastudios:transcoder and passes its
 * outcome to the Listener. Its members carry the library's names.
 */
package net.ypresto.androidtranscoder;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;

import net.ypresto.androidtranscoder.format.MediaFormatStrategy;

import java.io.FileDescriptor;
import java.util.concurrent.Future;

public class MediaTranscoder {

    /** Told how a transcode goes; called on the main thread. */
    public interface Listener {
        void onTranscodeProgress(double progress);

        /** The transcode finished and the output file is complete. */
        void onTranscodeCompleted();

        /** The transcode was cancelled. */
        void onTranscodeCanceled();

        void onTranscodeFailed(Exception exception);
    }

    private static final MediaTranscoder INSTANCE = new MediaTranscoder();

    private MediaTranscoder() {
    }

    public static MediaTranscoder getInstance() {
        return INSTANCE;
    }

    /** Transcodes the input into the output file in the strategy's format; the future cancels it. */
    public Future<Void> transcodeVideo(FileDescriptor input, String outputPath, MediaFormatStrategy strategy, Listener listener) {
        return Transcoder.into(outputPath)
                .addDataSource(input)
                .setVideoTrackStrategy(strategy.getVideoStrategy())
                .setListener(new TranscoderListener() {
                    @Override
                    public void onTranscodeProgress(double progress) {
                        listener.onTranscodeProgress(progress);
                    }

                    @Override
                    public void onTranscodeCompleted(int successCode) {
                        listener.onTranscodeCompleted();
                    }

                    @Override
                    public void onTranscodeCanceled() {
                        listener.onTranscodeCanceled();
                    }

                    @Override
                    public void onTranscodeFailed(Throwable exception) {
                        listener.onTranscodeFailed(exception instanceof Exception ? (Exception) exception : new Exception(exception));
                    }
                })
                .transcode();
    }
}
