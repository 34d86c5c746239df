/*
 * Stand-in for the FFmpeg Android library (com.github.hiteshsondhi88.libffmpeg), which no registry
 * here serves and whose ffmpeg binary can't be had. It runs the two kinds of command this app
 * gives, handing the work on to the served com.otaliastudios:transcoder and the platform:
 *   -i IN ... [-s WxH] [-b:v RATE] OUT.mp4        re-encode, the video fitting within WxH
 *   -i IN [-ss SECONDS] -vframes 1 OUT.jpg         one frame as a JPEG
 * Any other command fails through ExecuteBinaryResponseHandler.onFailure. Its members carry the
 * library's names.
 */
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Future;

/**
 * Flags are read from the command. The job then goes either to a new thread that saves one frame
 * or to the transcoder. While `running` or `runningThread` marks a job in flight, a second execute
 * throws. The library hands the whole command to a real ffmpeg binary, but this stub acts only on
 * five flags and silently drops every other one.
 */
public class FFmpeg {

    private static FFmpeg instance;

    private final Context context;
    private volatile Future<?> running;
    private volatile Thread runningThread;

    private FFmpeg(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg(context);
        }
        return instance;
    }

    /** Nothing to load: the work is done by the platform's codecs, which need API 18. */
    public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        // Only the API level is checked here, and nothing is copied. The library instead checks
        // the device's CPU and installs its ffmpeg binary.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            throw new FFmpegNotSupportedException("Video encoding needs API 18");
        }
        handler.onStart();
        handler.onSuccess();
        handler.onFinish();
    }

    /** Starts the command; the handler hears how it goes. */
    public synchronized void execute(String[] command, ExecuteBinaryResponseHandler handler)
            throws FFmpegCommandAlreadyRunningException {
        if (isRunning()) {
            throw new FFmpegCommandAlreadyRunningException("A command is already running");
        }
        String input = null;
        String output = command.length > 0 ? command[command.length - 1] : null;
        String size = null;
        long bitRate = DefaultVideoStrategy.BITRATE_UNKNOWN;
        double seekSeconds = 0;
        boolean oneFrame = false;
        for (int i = 0; i < command.length - 1; i++) {
            String value = command[i + 1];
            switch (command[i]) {
                case "-i":
                    input = value;
                    break;
                case "-s":
                    size = value;
                    break;
                case "-b:v":
                    bitRate = parseRate(value);
                    break;
                case "-ss":
                    seekSeconds = Double.parseDouble(value);
                    break;
                case "-vframes":
                    oneFrame = "1".equals(value);
                    break;
                default:
                    break;
            }
        }
        handler.onStart();
        if (input == null || output == null) {
            fail(handler, "No input or output in the command");
        } else if (oneFrame && output.toLowerCase(Locale.US).endsWith(".jpg")) {
            extractFrame(input, seekSeconds, output, handler);
        } else if (output.toLowerCase(Locale.US).endsWith(".mp4")) {
            transcode(input, size, bitRate, output, handler);
        } else {
            fail(handler, "Unsupported command: " + String.join(" ", command));
        }
    }

    /** Stops the running command, if any. */
    public void killRunningProcesses() {
        Future<?> future = running;
        if (future != null) {
            future.cancel(true);
        }
        Thread thread = runningThread;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private boolean isRunning() {
        return (running != null && !running.isDone()) || (runningThread != null && runningThread.isAlive());
    }

    private void transcode(String input, String size, long bitRate, String output, ExecuteBinaryResponseHandler handler) {
        DefaultVideoStrategy.Builder video;
        if (size != null && size.matches("\\d+x\\d+")) {
            String[] wh = size.split("x");
            int w = Integer.parseInt(wh[0]);
            int h = Integer.parseInt(wh[1]);
            // Taking min and max makes 1280x720 and 720x1280 the same bound. In ffmpeg, -s sets
            // the exact width and height in the order given.
            video = DefaultVideoStrategy.atMost(Math.min(w, h), Math.max(w, h));
        } else {
            video = new DefaultVideoStrategy.Builder();
        }
        long durationMs = durationMs(input);
        TranscoderOptions.Builder options = Transcoder.into(output);
        if (input.contains("://")) {
            options.addDataSource(context, Uri.parse(input));
        } else {
            options.addDataSource(input);
        }
        running = options.setVideoTrackStrategy(video.bitRate(bitRate).build())
                .setListener(new TranscoderListener() {
                    @Override
                    public void onTranscodeProgress(double progress) {
                        // Instead of ffmpeg's own log lines, this reports a made-up time line: the
                        // progress fraction times the source duration. For example, 0.5 of 130000
                        // ms gives "time=00:01:05.00". When the duration is unknown (0), every
                        // line reads 00:00:00.00.
                        handler.onProgress(timeLine((long) (progress * durationMs)));
                    }

                    @Override
                    public void onTranscodeCompleted(int successCode) {
                        running = null;
                        // onSuccess gets only the final time line, whereas the library passes
                        // ffmpeg's whole output.
                        handler.onSuccess(timeLine(durationMs));
                        handler.onFinish();
                    }

                    @Override
                    public void onTranscodeCanceled() {
                        running = null;
                        fail(handler, "Cancelled");
                    }

                    @Override
                    public void onTranscodeFailed(Throwable exception) {
                        running = null;
                        fail(handler, String.valueOf(exception));
                    }
                })
                .transcode();
    }

    private void extractFrame(String input, double seconds, String output, ExecuteBinaryResponseHandler handler) {
        runningThread = new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                setSource(retriever, input);
                Bitmap frame = retriever.getFrameAtTime((long) (seconds * 1_000_000), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    fail(handler, "No frame at " + seconds + "s");
                    return;
                }
                try (FileOutputStream out = new FileOutputStream(output)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                runningThread = null;
                handler.onSuccess(output);
                handler.onFinish();
            } catch (IOException | RuntimeException e) {
                fail(handler, String.valueOf(e));
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                    // already released
                }
            }
        });
        runningThread.start();
    }

    private long durationMs(String input) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            setSource(retriever, input);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // already released
            }
        }
    }

    private void setSource(MediaMetadataRetriever retriever, String input) {
        if (input.contains("://")) {
            retriever.setDataSource(context, Uri.parse(input));
        } else {
            retriever.setDataSource(input);
        }
    }

    private static void fail(ExecuteBinaryResponseHandler handler, String message) {
        handler.onFailure(message);
        handler.onFinish();
    }

    /** A progress line as ffmpeg logs it, e.g. "time=00:01:05.20". */
    private static String timeLine(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "time=%02d:%02d:%02d.%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60, (ms % 1000) / 10);
    }

    /** "1200k" is 1200000 bits a second; "2M" 2000000. */
    private static long parseRate(String value) {
        String v = value.toLowerCase(Locale.US);
        long factor = v.endsWith("k") ? 1_000 : v.endsWith("m") ? 1_000_000 : 1;
        return (long) (Double.parseDouble(factor == 1 ? v : v.substring(0, v.length() - 1)) * factor);
    }
}
