/*
 * Stand-in for the FFmpeg Android library (com.github.hiteshsondhi88.libffmpeg), which no registry
 * here serves: told how FFmpeg.loadBinary went. The one-letter names are the ones this app's
 * caller overrides.
 */
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {

    /** Loading started. */
    public void a() {
    }

    /** Loading failed. */
    public void b() {
    }

    /** Loading succeeded. */
    public void c() {
    }

    /** Loading ended, after b() or c(). */
    public void d() {
    }
}
