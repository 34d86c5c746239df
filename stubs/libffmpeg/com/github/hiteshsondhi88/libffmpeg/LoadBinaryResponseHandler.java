/*
 * Stand-in for the FFmpeg Android library (com.github.hiteshsondhi88.libffmpeg), which no registry
 * here serves: told how FFmpeg.loadBinary went. Its members carry the library's names.
 */
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {

    /** Loading started. */
    public void onStart() {
    }

    /** Loading failed. */
    public void onFailure() {
    }

    /** Loading succeeded. */
    public void onSuccess() {
    }

    /** Loading ended, after onFailure or onSuccess. */
    public void onFinish() {
    }
}
