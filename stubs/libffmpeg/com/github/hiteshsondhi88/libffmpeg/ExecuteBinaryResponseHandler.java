/*
 * Stand-in for the FFmpeg Android library (com.github.hiteshsondhi88.libffmpeg), which no registry
 * here serves: told how FFmpeg.execute goes. Its members carry the library's names.
 */
package com.github.hiteshsondhi88.libffmpeg;

public class ExecuteBinaryResponseHandler {

    /** The command started. */
    public void onStart() {
    }

    /** A progress line, in ffmpeg's log form ("time=HH:MM:SS.xx"). */
    public void onProgress(String message) {
    }

    /** The command failed, with why. */
    public void onFailure(String message) {
    }

    /** The command succeeded. */
    public void onSuccess(String message) {
    }

    /** The command ended, after onFailure or onSuccess. */
    public void onFinish() {
    }
}
