/*
 * Pairs the transcoded output file path with the source path it came from.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

data class VideoTranscodeResultData(val resultPath: String, val originalPath: String)
