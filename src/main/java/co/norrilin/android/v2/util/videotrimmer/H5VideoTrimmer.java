/*
 * Builds its own child views in code and drives them from two event sources: thumb callbacks from
 * the RangeSeekBarView, and a main-thread Handler loop that runs while the video plays.
 * onRangeChanged turns thumb percentages into startMs and endMs. Both the playback loop and save
 * read those two fields. Set setMaxDuration and the listeners before setVideoURI, because
 * onVideoPrepared reads maxDurationMs and calls the ready listener as soon as the player reports
 * its duration. Save only reads the range, so it uses whatever the thumbs last held.
 */
package co.norrilin.android.v2.util.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.source.TrimDataSource;
import com.otaliastudios.transcoder.source.UriDataSource;

import java.io.File;
import java.util.Locale;

import co.norrilin.android.v2.util.videotrimmer.interfaces.OnH5VideoListener;
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnRangeSeekBarListener;
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnRawVideoListener;
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnTrimVideoListener;
import co.norrilin.android.v2.util.videotrimmer.view.ProgressBarView;
import co.norrilin.android.v2.util.videotrimmer.view.RangeSeekBarView;

/**
 * Video trimming view: plays the video, lets the user choose a range of at most the maximum
 * duration (in seconds; 0 means no limit) with a RangeSeekBarView, and plays only that range.
 * Save hands the range to the raw video listener when one is set, otherwise trims the video into
 * the destination folder and reports the new file. Cancel reports onCancel.
 */
public class H5VideoTrimmer extends LinearLayout implements OnRangeSeekBarListener {

    /**
     * Delay between playback position checks, so the end of the range can be noticed up to this
     * late.
     */
    private static final int PROGRESS_INTERVAL_MS = 100;

    private final VideoView videoView;
    private final RangeSeekBarView rangeSeekBarView;
    private final ProgressBarView progressBarView;
    private final TextView informationText;
    /**
     * Bound to the main looper, so the progress loop touches the VideoView on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * updateProgress reschedules this only while the video plays, which makes a polling loop;
     * togglePlayback, stop and save cancel it.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    private Uri source;
    private String destinationPath;
    /**
     * Zero or less means no limit, since every check uses maxDurationMs > 0.
     */
    private int maxDurationMs;
    private int durationMs;
    /**
     * onRangeChanged sets startMs and endMs from the thumbs; both stay 0 until the first thumb
     * callback.
     */
    private int startMs;
    private int endMs;
    private OnTrimVideoListener onTrimVideoListener;
    private OnH5VideoListener onH5VideoListener;
    private OnRawVideoListener onRawVideoListener;

    public H5VideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        videoView = new VideoView(context);
        // A height of 0 with weight 1 lets the video take whatever height the bar, text and
        // buttons leave.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        videoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlayback();
            }
        });

        FrameLayout bar = new FrameLayout(context);
        rangeSeekBarView = new RangeSeekBarView(context, null);
        progressBarView = new ProgressBarView(context, null);
        // The 40dp seek bar and the bottom-aligned progress bar share one 48dp frame, so the
        // progress line sits under the thumbs.
        bar.addView(rangeSeekBarView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, Math.round(40 * density)));
        bar.addView(progressBarView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(48 * density)));
        // Registered before this view, so the progress bar hears each thumb change before
        // onRangeChanged runs.
        rangeSeekBarView.addOnRangeSeekBarListener(progressBarView);
        rangeSeekBarView.addOnRangeSeekBarListener(this);

        informationText = new TextView(context);
        informationText.setGravity(Gravity.CENTER);
        addView(informationText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTrimVideoListener != null) onTrimVideoListener.onCancel();
            }
        });
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(save, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMaxDuration(int maxDurationSeconds) {
        // Converts seconds to milliseconds, so 60 becomes 60000; 0 leaves the range unlimited.
        this.maxDurationMs = maxDurationSeconds * 1000;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.onTrimVideoListener = listener;
    }

    public void setOnH5VideoListener(OnH5VideoListener listener) {
        this.onH5VideoListener = listener;
    }

    public void setOnRawVideoListener(OnRawVideoListener listener) {
        this.onRawVideoListener = listener;
    }

    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public void setVideoInformationVisibility(boolean visible) {
        informationText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Loads the video; the range is set up once it is prepared: from the start, as long as the
     * maximum duration allows.
     */
    public void setVideoURI(Uri uri) {
        this.source = uri;
        // The prepared listener is set before the URI so the preparation is not missed; the
        // MediaPlayer gives the duration in milliseconds.
        videoView.setOnPreparedListener(mediaPlayer -> onVideoPrepared(mediaPlayer.getDuration()));
        videoView.setVideoURI(uri);
    }

    void onVideoPrepared(int duration) {
        durationMs = duration;
        // Example: a 90000 ms video with a 60000 ms maximum gives end 60000, so thumb 1 goes to
        // 66.67. With no maximum it goes to 100. A zero duration puts it at 100 without dividing.
        int end = maxDurationMs > 0 ? Math.min(durationMs, maxDurationMs) : durationMs;
        rangeSeekBarView.setThumbValue(1, durationMs == 0 ? 100f : end * 100f / durationMs);
        // The end thumb is set first. This second call then reaches onRangeChanged through
        // onRangeSeekEnd with both thumbs in their final places, so it seeks to 0 and fills in the
        // range text.
        rangeSeekBarView.setThumbValue(0, 0f);
        if (onH5VideoListener != null) onH5VideoListener.onVideoReady();
    }

    public void stop() {
        // Cancels any queued progress check so the loop does not poll a stopped player.
        handler.removeCallbacks(progressUpdater);
        videoView.stopPlayback();
    }

    private void togglePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
            handler.removeCallbacks(progressUpdater);
        } else {
            videoView.start();
            // One immediate post starts the polling loop, and updateProgress reschedules it from
            // then on.
            handler.post(progressUpdater);
        }
    }

    /**
     * Playback stays inside the range: reaching its end pauses and goes back to its start.
     */
    private void updateProgress() {
        int position = videoView.getCurrentPosition();
        // Example: with a range of 20000 to 50000 ms, position 50100 pauses, seeks to 20000 and
        // reports 20000. isPlaying is then false, so the loop ends and the next tap plays again
        // from the range start.
        if (position >= endMs) {
            videoView.pause();
            videoView.seekTo(startMs);
            position = startMs;
        }
        if (durationMs > 0) {
            // The percentage is of the whole video, not the range: 20000 of 100000 ms is 20.
            progressBarView.onProgressUpdated(position, durationMs, position * 100f / durationMs);
        }
        if (videoView.isPlaying()) handler.postDelayed(progressUpdater, PROGRESS_INTERVAL_MS);
    }

    /**
     * Keeps the range within the maximum duration by moving the other thumb, then plays from its
     * start.
     */
    private void onRangeChanged(int index) {
        // Thumb values are percentages of the whole duration: 20 and 80 on a 100000 ms video give
        // startMs 20000 and endMs 80000.
        startMs = Math.round(rangeSeekBarView.getThumbValue(0) * durationMs / 100f);
        endMs = Math.round(rangeSeekBarView.getThumbValue(1) * durationMs / 100f);
        // With a 30000 ms maximum, that 60000 ms span is too long. Moving the start thumb pulls
        // the end to (20000 + 30000) * 100 / 100000 = 50. setThumbValue fires onRangeSeekEnd,
        // which re-enters this method with a 30000 ms span and does the seek and text. The return
        // skips both for the rejected range.
        if (maxDurationMs > 0 && endMs - startMs > maxDurationMs && durationMs > 0) {
            if (index == 0) {
                rangeSeekBarView.setThumbValue(1, (startMs + maxDurationMs) * 100f / durationMs);
            } else {
                rangeSeekBarView.setThumbValue(0, (endMs - maxDurationMs) * 100f / durationMs);
            }
            return;
        }
        // Seeks to the range start on each accepted change, so the frame shown follows the start
        // thumb even while the end thumb is dragged.
        videoView.seekTo(startMs);
        informationText.setText(String.format(Locale.US, "%s - %s (%s)", formatTime(startMs), formatTime(endMs),
                formatTime(endMs - startMs)));
    }

    private static String formatTime(int ms) {
        // Partial seconds are dropped: 75999 ms gives 75 s, shown as 1:15.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The lengths cut from the start and from the end, in milliseconds, as TrimDataSource takes
     * them.
     */
    private void save() {
        videoView.pause();
        handler.removeCallbacks(progressUpdater);
        // Example: a 100000 ms video with a range of 20000 to 50000 gives startTrim 20000 and
        // endTrim 50000. The max keeps endTrim at 0 or above if endMs is past durationMs.
        long startTrim = startMs;
        long endTrim = Math.max(0, durationMs - endMs);
        // The raw listener comes first: it gets the source URI and both trims, no file is written,
        // and showProgress is not called.
        if (onRawVideoListener != null) {
            onRawVideoListener.onRawVideo(source, startTrim, endTrim);
            return;
        }
        if (onTrimVideoListener != null) onTrimVideoListener.showProgress();
        // The file name carries the current time and lives in destinationPath, so repeated saves
        // make separate files.
        final File result = new File(destinationPath, "trimmed_" + System.currentTimeMillis() + ".mp4");
        try {
            // Both trims are multiplied by 1000 for TrimDataSource, so 20000 becomes 20000000. The
            // listener below maps completion to onTrimSuccess with the new file, cancellation to
            // onCancel and failure to onTrimError.
            Transcoder.into(result.getAbsolutePath())
                    .addDataSource(new TrimDataSource(new UriDataSource(getContext(), source), startTrim * 1000, endTrim * 1000))
                    .setListener(new TranscoderListener() {
                        @Override
                        public void onTranscodeProgress(double progress) {
                        }

                        @Override
                        public void onTranscodeCompleted(int successCode) {
                            if (onTrimVideoListener != null) onTrimVideoListener.onTrimSuccess(Uri.fromFile(result));
                        }

                        @Override
                        public void onTranscodeCanceled() {
                            if (onTrimVideoListener != null) onTrimVideoListener.onCancel();
                        }

                        @Override
                        public void onTranscodeFailed(Throwable exception) {
                            // String.valueOf turns a null message into the text "null" rather than
                            // passing null on.
                            if (onTrimVideoListener != null) onTrimVideoListener.onTrimError(String.valueOf(exception.getMessage()));
                        }
                    })
                    .transcode();
        } catch (RuntimeException e) {
            // A RuntimeException thrown while building or starting the transcode is reported the
            // same way as a failure from the listener.
            if (onTrimVideoListener != null) onTrimVideoListener.onTrimError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onRangeSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value) {
        // All four thumb events go to onRangeChanged; the index tells which thumb moved, and so
        // which one gets pulled back.
        onRangeChanged(index);
    }

    @Override
    public void onRangeSeekMove(RangeSeekBarView rangeSeekBarView, int index, float value) {
        onRangeChanged(index);
    }

    @Override
    public void onRangeSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
        onRangeChanged(index);
    }

    @Override
    public void onRangeSeekEnd(RangeSeekBarView rangeSeekBarView, int index, float value) {
        onRangeChanged(index);
    }
}
