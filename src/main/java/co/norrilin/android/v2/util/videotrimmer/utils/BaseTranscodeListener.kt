/*
 * Common progress and stop callbacks for single and batch video transcodes.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

interface BaseTranscodeListener {
    fun onProgress(progress: Double)
    fun onTranscodeStopped()
}
