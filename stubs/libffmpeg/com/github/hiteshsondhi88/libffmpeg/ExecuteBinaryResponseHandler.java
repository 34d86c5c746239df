/*
 * Stand-in for the FFmpeg Android library (com.github.hiteshsondhi88.libffmpeg), which no registry
 * here serves: told how FFmpeg.execute goes. The one-letter names are the ones this app's caller
 * overrides.
 */
package com.github.hiteshsondhi88.libffmpeg;

public class ExecuteBinaryResponseHandler {

    /** The command started. */
    public void a() {
    }

    /** A progress line, in ffmpeg's log form ("time=HH:MM:SS.xx"). */
    public void a(String message) {
    }

    /** The command failed, with why. */
    public void b(String message) {
    }

    /** The command succeeded. */
    public void c(String message) {
    }

    /** The command ended, after b(String) or c(String). */
    public void d() {
    }
}
