/*
 * Single-transcode callbacks: adds a finish event carrying the output and the library-supplied
 * index.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

interface VideoTranscoderListener : BaseTranscodeListener {
    fun onTranscodeFinished(resultData: VideoTranscodeResultData, index: Int)
}
