/*
 * Batch callbacks: per-item progress, each finished item, and all results once the queue empties.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

interface VideoMultipleTranscoderListener : BaseTranscodeListener {
    fun onItemProgress(data: VideoTranscodeData, progress: Double)
    fun onItemFinished(resultData: VideoTranscodeResultData, index: Int)
    fun onAllTranscodesFinished(results: List<VideoTranscodeResultData>, index: Int)
}
