/*
 * Copies the bytes behind a content Uri into a new timestamped file under the app's external
 * Documents folder, on a background thread. It hands the resulting File, or null on failure, to a
 * callback. execute() runs saveToFile off the main thread, and onPostExecute then passes the
 * result through notifyFinished to onFinish on the main thread.
 */
package co.norrilin.android.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveUriToFile(
    private val context: Context,
    private val uri: Uri,
    private val fileExtension: String,
    private val nameSuffix: String?,
    private val onFinish: (File?) -> Unit
) : AsyncTask<Any, Void, File>() {

    companion object {
        fun create(
            context: Context,
            uri: Uri,
            fileExtension: String,
            nameSuffix: String?,
            onFinish: (File?) -> Unit
        ) = SaveUriToFile(context, uri, fileExtension, nameSuffix, onFinish)
    }

    /**
     * The execute arguments are passed along, but saveToFile does not read them.
     */
    override fun doInBackground(vararg params: Any?): File? = saveToFile(params)

    override fun onPostExecute(result: File?) = notifyFinished(result)

    protected fun notifyFinished(result: File?) {
        super.onPostExecute(result)
        onFinish(result)
    }

    @SuppressLint("NewApi")
    protected fun saveToFile(vararg params: Any?): File? {
        val destFolder = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Happy5")
        destFolder.mkdirs()
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        // A suffix "_t" with extension "mp4" gives a name like <yyyyMMdd_HHmmss>_t.mp4, and a null
        // suffix adds nothing. Two copies started in the same second with the same suffix and
        // extension target the same file.
        val destFile = File(destFolder, "${sdf.format(Date())}${nameSuffix ?: ""}.${fileExtension}")
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(destFile)
            val buf = ByteArray(1024)
            var len = 0
            // read returns -1 at end of stream, which ends the loop. A null stream yields 0, so
            // the file is left empty and still returned.
            while ((inputStream?.read(buf).also { len = it ?: 0 } ?: 0) > 0) {
                outputStream.write(buf, 0, len)
            }
            return destFile
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.close()
            inputStream?.close()
        }
        return null
    }

}
