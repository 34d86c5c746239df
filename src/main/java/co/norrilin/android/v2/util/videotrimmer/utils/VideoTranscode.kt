/*
 * Trims and re-encodes videos from a URI into app-private MP4 files, either one at a time or as a
 * sequential batch. transcode wraps the source in a trimmed data source, builds a Transcoder with
 * the shared strategy, and forwards the library's callbacks to a VideoTranscoderListener.
 * multipleTranscode takes the head of the list, transcodes it, and recurses from the finish
 * callback, so items run strictly one after another. The future, progress slots and results are
 * held in this object, so only one batch is tracked at a time; cancelTranscode cancels the job and
 * resets that state.
 */
package co.norrilin.android.v2.util.videotrimmer.utils

import android.content.Context
import android.net.Uri
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.sink.DefaultDataSink
import com.otaliastudios.transcoder.source.TrimDataSource
import com.otaliastudios.transcoder.source.UriDataSource
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import com.otaliastudios.transcoder.resize.FractionResizer
import com.otaliastudios.transcoder.resize.PassThroughResizer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Future

object VideoTranscode {

    /**
     * Cancels the most recently started job and wipes batch state, so a later batch starts with
     * empty slots and results.
     */
    fun cancelTranscode() {
        transcodeFuture?.cancel(true)
        progressList.clear()
        resultList.clear()
    }

    fun transcode(
        context: Context,
        data: VideoTranscodeData,
        listener: VideoTranscoderListener
    ) {

        val path = context.filesDir.absolutePath + File.separator
        // Named to the millisecond: a batch's next transcode starts only once the one before has
        // finished, so two short clips done within one second still get files of their own.
        val fileName =
            "MP4_transcode_${SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())}.mp4"
        val filePath = path + fileName
        val result = File(filePath)

        result.parentFile.mkdirs()
        // Start and end are multiplied by 1000 into the microsecond values TrimDataSource takes;
        // for example, 1500 becomes 1500000.
        val trimmedVideoDataSource = TrimDataSource(UriDataSource(context, Uri.parse(data.path)), data.startTime * 1000, data.endTime * 1000)

        val transcoder = Transcoder.into(DefaultDataSink(result.absolutePath))
            .addDataSource(trimmedVideoDataSource)
            .setVideoTrackStrategy(strategy)
            .setListener(object : TranscoderListener {
                override fun onTranscodeCompleted(index: Int) {
                    listener.onTranscodeFinished(
                        VideoTranscodeResultData(result.absolutePath, data.path), index
                    )
                }

                override fun onTranscodeCanceled() {
                    listener.onTranscodeStopped()
                }

                override fun onTranscodeProgress(progress: Double) {
                    listener.onProgress(progress)
                }

                // A failure is reported the same way as a cancellation, and the exception is not
                // passed on.
                override fun onTranscodeFailed(exception: Throwable) {
                    listener.onTranscodeStopped()
                }
            })

        // Kept so that cancelTranscode can cancel this job; each new call replaces the previous
        // future.
        transcodeFuture = transcoder.transcode()
    }

    fun multipleTranscode(
        context: Context,
        data: MutableList<VideoTranscodeData>,
        listener: VideoMultipleTranscoderListener
    ) {
        // The recursion ends here, either when the caller passes an empty list or after the last
        // item finishes; results are reported, then the shared lists are reset for the next batch.
        if (data.isEmpty()) {
            listener.onAllTranscodesFinished(resultList, 0)
            progressList.clear()
            resultList.clear()
            return
        }
        // Only the first call of a batch sizes the slots, with one 0.0 per item; recursive calls
        // find the list non-empty and keep earlier progress.
        if (progressList.isEmpty()) {
            progressList.addAll(data.map { 0.0 })
        }
        // Removes the item from the caller's own list, so the list that was passed in is used up
        // as the batch runs.
        val currentData = data.removeAt(0)
        var averageProgress = 0.0
        transcode(context, currentData, object : VideoTranscoderListener {
            override fun onProgress(progress: Double) {
                // the current item is already removed from data, so the remaining count is its slot
                progressList[data.size] = progress
                // The mean is taken over all slots, and finished items keep their last value; for
                // example, with 3 items and the first at 0.5, the result is (0+0+0.5)/3 ≈ 0.167.
                averageProgress = progressList.sum() / progressList.size
                listener.onProgress(averageProgress)
                listener.onItemProgress(currentData, progress)
            }

            // Any cancel or failure ends the whole batch, and the items still left in data are
            // never started.
            override fun onTranscodeStopped() {
                progressList.clear()
                resultList.clear()
                listener.onTranscodeStopped()
            }

            override fun onTranscodeFinished(
                resultData: VideoTranscodeResultData,
                index: Int
            ) {
                resultList.add(resultData)
                listener.onItemFinished(resultData, 0)
                // The next item starts only from this callback, so transcodes never overlap and
                // their millisecond-stamped names stay distinct.
                multipleTranscode(context, data, listener)
            }
        })
    }

    private var transcodeFuture: Future<Void>? = null
    private val resultList = mutableListOf<VideoTranscodeResultData>()
    private val progressList = mutableListOf<Double>()

    /**
     * Shared by every transcode: fraction 1.0 keeps the input dimensions, and the output is set to
     * 30 fps.
     */
    private val strategy = DefaultVideoStrategy.Builder()
        .addResizer(FractionResizer(1.0f))
        .addResizer(PassThroughResizer())
        .frameRate(30)
        .build()
}
