/*
 * Resolves content, document and file URIs to local file system paths, and gathers helpers for
 * file names, sizes, extensions, media folder scans and video metadata. getFilePath picks
 * getDataColumn or getDocumentPath by API level; getDocumentPath dispatches on the URI's authority
 * and scheme, then either reads the _data column through queryDataColumn or copies the stream into
 * a file under external storage via copyUriToFile, getFileName and getExternalStorageFile. Media
 * browsing combines getMediaDirectories, hasMediaFile and getDirectoryFile for folder scans, or
 * uses queryMediaFiles for a MediaStore query, filtering by extension lists and an
 * already-selected set. The object has no fields; each method works only on its arguments, the
 * content resolver, the file system and PrefShareUtil's download settings.
 */
package co.norrilin.android.ui.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.CursorLoader
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import co.norrilin.android.v2.util.PrefShareUtil
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A Utility class for File related operations
 */
object FileUtil {

    /**
     * This method is to return the absolute path from file uri.
     *
     * @param context The context for this method.
     * @param fileUri The File Uri.
     * @return Absolute path.
     */
    fun getFilePath(context: Context, fileUri: Uri): String? {
        // Below KitKat the data column is queried directly, otherwise the document path is resolved
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            getDataColumn(context, fileUri)
        else
            getDocumentPath(context, fileUri)
    }

    /**
     * For Android versions below KitKat
     * Get uri related content real local file path.
     */
    @SuppressLint("NewApi")
    fun getDataColumn(context: Context, contentUri: Uri): String? {
        var cursor: Cursor?
        val column = MediaStore.Video.Media.DATA
        val projection = arrayOf(column)
        var path: String? = null
        // loadInBackground runs the query on the calling thread, so this blocks until the provider
        // answers; a null cursor leaves path null.
        cursor = CursorLoader(context, contentUri, projection, null, null, null).loadInBackground()
        if (cursor != null) {
            try {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                // Only the first row's _data value is read.
                cursor.moveToFirst()
                path = cursor.getString(columnIndex)
            } finally {
                cursor.close()
            }
            cursor = null
        }
        return path
    }

    /**
     * For Android versions greater than KitKat
     *
     * Get uri related content real local file path.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("NewApi")
    fun getDocumentPath(context: Context, uri: Uri): String? {
        // Check that SDK version is KitKat or greater.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            when {
                isExternalStorageDocument(uri) -> {
                    // ExternalStorageProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    // A document id such as "primary:DCIM/a.jpg" splits into ["primary",
                    // "DCIM/a.jpg"], and the second part is appended to the external storage root.
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    // Only the primary volume is mapped; ids for other volumes leave the when
                    // without a return and reach the final return null.
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                isDownloadsDocument(uri) -> {
                    // DownloadsProvider
                    var cursor: Cursor? = null
                    val columnNames = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
                    val path: String
                    try {
                        cursor = context.contentResolver.query(uri, columnNames, null, null, null)
                        cursor!!.moveToNext()
                        val fileName = cursor.getString(0)
                        // The display name is joined to the public Download folder, and this path
                        // is used only if a file actually exists there.
                        path = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                    } finally {
                        cursor?.close()
                    }

                    if (!TextUtils.isEmpty(path) && File(path).exists()) {
                        return path
                    }

                    val id = DocumentsContract.getDocumentId(uri)
                    // An id like "raw:/storage/emulated/0/Download/a.pdf" already holds the path,
                    // so stripping the prefix returns it directly.
                    if (id.startsWith("raw:")) {
                        return id.replaceFirst("raw:".toRegex(), "")
                    }
                    // Any other id that is not a number (such as "msf:12") resolves to no path.
                    val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads"), id.toLongOrNull() ?: return null)
                    return queryDataColumn(context, contentUri, null, null)
                }
                isMediaDocument(uri) -> {
                    // MediaProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var contentUri: Uri? = null
                    // The id's prefix chooses the MediaStore table: "image:37" queries the images
                    // table with _id=37; any other prefix gives null.
                    when (split[0]) {
                        "image" ->
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" ->
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" ->
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    return queryDataColumn(context, contentUri, selection, selectionArgs)
                }
            }
        } else if ("content".equals(uri.scheme!!, ignoreCase = true)) {
            // Return the remote address
            return when {
                // The last path segment is returned unchanged, without querying the provider.
                isGooglePhotosUri(uri) -> uri.lastPathSegment
                // These two authority matches are read as streams and copied into a file under
                // external storage, and that file's absolute path is returned.
                isGoogleDriveUri(uri) -> copyUriToFile(context, uri)
                isDropboxAuthority(uri) -> copyUriToFile(context, uri)
                // Reached only when neither authority test matched, so this covers URIs whose
                // path, not authority, contains the marker.
                isDropboxPath(uri) -> uri.path
                else -> queryDataColumn(context, uri, null, null)
            }
        } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
            // file URIs already carry the path.
            return uri.path
        }
        return null
    }

    /**
     * Shared by the downloads, media and generic content branches: returns the _data column of the
     * first matching row, or null when the cursor is null or empty, closing the cursor in every
     * case; uri must be non-null.
     */
    private fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column = MediaStore.Video.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Drive.
     */
    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return uri.authority!!.contains("com.google.android.apps.docs.storage")
    }

    /**
     * Matches on the path rather than the authority; getFileName uses the same test to take the
     * name from the last path segment.
     */
    private fun isDropboxPath(uri: Uri): Boolean = uri.path!!.contains("com.dropbox.android")

    private fun isDropboxAuthority(uri: Uri): Boolean = uri.authority!!.contains("com.dropbox.android")

    /**
     * Returns the display name of the uri, or only its extension when [fileExtension] is true.
     */
    fun getFileName(context: Context, uri: Uri?, fileExtension: Boolean = false): String {
        // Stays "" when uri is null or when the lookup throws, since exceptions are printed and
        // swallowed.
        var result: String = ""
        if (uri != null) {
            if (isDropboxPath(uri)) {
                result = uri.lastPathSegment!!
                // lastIndexOf('.') + 1 keeps the text after the last dot, so "a.b.pdf" gives
                // "pdf"; with no dot the index becomes 0 and the whole name is kept.
                if (fileExtension) result = result.substring(result.lastIndexOf('.') + 1)
            } else {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                try {
                    // All columns are queried and DISPLAY_NAME is read from the first row; a null
                    // cursor throws here and is caught below.
                    val nameIndex = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    result = cursor.getString(nameIndex)
                    if (fileExtension) result = result.substring(result.lastIndexOf('.') + 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
            }
        }

        return result
    }

    fun copyUriToFile(context: Context, uri: Uri): String {
        val inputStream: InputStream = context.contentResolver.openInputStream(uri)!!
        return inputStream.use {
            // available() is only an estimate of readable bytes; it sizes the buffer, not the
            // amount copied, and anything smaller, such as 0, falls back to DEFAULT_BUFFER_SIZE
            // (8192).
            val fileSize = inputStream.available()
            val fileName = getFileName(context, uri, false)
            // The output name comes from the provider's display name, and append is false, so an
            // existing file of that name under the storage root is overwritten.
            val file = getExternalStorageFile(fileName)
            val bis = BufferedInputStream(inputStream)
            val bos = BufferedOutputStream(FileOutputStream(file, false))
            bos.use {
                val buf = ByteArray(maxOf(fileSize, DEFAULT_BUFFER_SIZE))
                // Reads until read returns -1, writing only the count of bytes actually read on
                // each pass.
                var count = bis.read(buf)
                while (count != -1) {
                    bos.write(buf, 0, count)
                    count = bis.read(buf)
                }
                bos.flush()
                bos.close()
            }
            bis.close()
            // The absolute path is the value of the use block, so it is what copyUriToFile
            // returns.
            file.absolutePath
        }
    }

    private fun getExternalStorageFile(fileName: String): File {
        val baseDir = File(Environment.getExternalStorageDirectory().absolutePath)
        // File(fileName).name keeps only the last path component, so "docs/a.pdf" becomes
        // <base>/a.pdf.
        val file = File(baseDir, File(fileName).name)
        // Names that resolve outside the base are rejected: ".." gives <base>/.., whose canonical
        // parent is not the base, so IllegalArgumentException is thrown.
        if (file.canonicalFile.parentFile != baseDir.canonicalFile) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }
        return file
    }

    /**
     * The Method is used to check if the file type is allowed for downloading or not
     *
     * @param fileUrl the download url of the file
     * */
    fun isAllowedFileType(fileUrl: String): Boolean {
        // The extension is everything after the last dot of the whole URL, so ".../report.PDF"
        // gives "PDF".
        val extension = fileUrl.substring(fileUrl.lastIndexOf('.') + 1)
        // When the preference allows downloads, every type passes; otherwise only extensions in
        // the allowed list match, ignoring case.
        if (!PrefShareUtil.isAllowDownloadFile) {
            for (allowedExtension in PrefShareUtil.allowedDownloadableExtensions) {
                if (extension.equals(allowedExtension, ignoreCase = true)) return true
            }
            return false
        } else {
            return true
        }
    }

    /**
     * The Method is used to open/View the file on an application
     *
     * @param context the context of the requesting activity
     * @param fileUrl the download url of the file to be opened/viewed
     * */
    fun openFile(context: Context, fileUrl: String) {
        // The system picks the viewer from the parsed URI; startActivity throws
        // ActivityNotFoundException when no activity can handle it.
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(fileUrl)
        })
    }

    /**
     * Method to get the file size of the given uri
     * */
    fun getFileSize(context: Context, uri: Uri): String {
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.MediaColumns.SIZE)
            // Returns the SIZE column of the first row as a raw byte-count string, which is the
            // input formatFileSize expects.
            cursor = context.contentResolver.query(uri, projection, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }
    }

    fun formatFileSize(size: String): String {
        var formattedSize: String? = null
        // Uses decimal units: "3400000" gives 3.4 MB, printed as "3 MB"; "45000" gives "45 KB";
        // under 1000 bytes both quotients are below 1 and "" is returned. size must parse as an
        // Int.
        val fileSizeInMb: Float = size.toInt().toFloat() / 1000000
        val fileSizeInKb: Float = size.toInt().toFloat() / 1000

        if (fileSizeInMb >= 1) formattedSize = String.format(Locale.getDefault(), "%.0f MB", fileSizeInMb)
        else if (fileSizeInKb >= 1) formattedSize = String.format(Locale.getDefault(), "%.0f KB", fileSizeInKb)
        return formattedSize ?: ""
    }

    fun getMediaDirectories(directory: String): ArrayList<String> {
        val mediaFolders = ArrayList<String>()
        // Only direct children are checked: a non-empty subfolder is kept if hasMediaFile finds
        // media at its top level; listFiles gives null for a missing or unreadable path, which
        // leaves the list empty.
        File(directory).listFiles()?.let {
            for (file in it) {
                if (file.isDirectory && file.list()?.isNotEmpty() == true) {
                    val path = file.absolutePath
                    if (hasMediaFile(path)) {
                        mediaFolders.add(path)
                    }
                }
            }
        }

        return mediaFolders
    }

    fun getDirectoryFile(directory: String, selectedMedia: ArrayList<String>, allowedImageExtensions: ArrayList<String>, allowedVideoExtensions: ArrayList<String>): ArrayList<File> {
        val files = ArrayList<File>()
        File(directory).listFiles()?.let {
            for (file in it) {
                val fileExtension = getFileExtension(file.name)
                // Extensions are compared case-sensitively against the caller's lists, and files
                // whose absolute path is already in selectedMedia are skipped.
                val isImageOrVideo = !selectedMedia.contains(file.absolutePath) && (allowedImageExtensions.contains(fileExtension) || allowedVideoExtensions.contains(fileExtension))
                if (file.isFile && isImageOrVideo) {
                    files.add(file)
                }
            }
        }
        if (files.size > 1) {
            // Orders newest first by last-modified time.
            files.sortByDescending { it.lastModified() }
        }

        return files
    }

    fun hasMediaFile(directory: String): Boolean {
        File(directory).listFiles()?.let {
            for (file in it) {
                // Stops at the first match; subfolders are not searched.
                if (isImageOrVideo(file.name)) {
                    return true
                }
            }
        }
        return false
    }

    fun queryMediaFiles(contentResolver: ContentResolver?, includeOrientation: Boolean, cursorId: String,
                        cursorData: String, cursorContentUri: Uri,
                        selectedMedia: ArrayList<String>, allowedImageExtensions: ArrayList<String>,
                        allowedVideoExtensions: ArrayList<String>): ArrayList<File> {
        val files = ArrayList<File>()
        val requiredColumns = if (includeOrientation) {
            arrayOf(cursorId, cursorData, MediaStore.Files.FileColumns.ORIENTATION)
        } else {
            arrayOf(cursorId, cursorData)
        }

        var cursor: Cursor? = null
        try {
            // Rows come newest first by DATE_TAKEN; a null resolver gives a null cursor and an
            // empty result.
            cursor = contentResolver?.query(cursorContentUri, requiredColumns, null, null, "${MediaStore.Files.FileColumns.DATE_TAKEN} DESC")
            cursor?.let {
                while (it.moveToNext()) {
                    val cursorFilePath = it.getString(it.getColumnIndex(cursorData))
                    val fileExtension = getFileExtension(cursorFilePath)

                    // Uses the same selectedMedia and extension filter as getDirectoryFile,
                    // applied to the path read from the cursorData column.
                    val isImageOrVideo = !selectedMedia.contains(cursorFilePath) && (allowedImageExtensions.contains(fileExtension) || allowedVideoExtensions.contains(fileExtension))
                    if (isImageOrVideo) {
                        files.add(File(cursorFilePath))
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is printed, and the files gathered so far are still returned.
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }

        return files
    }

    fun getFileExtension(path: String): String {
        // Same last-dot rule: "clip.MP4" gives "MP4", and a name with no dot is returned whole.
        return path.substring(path.lastIndexOf('.') + 1, path.length)
    }

    private fun isImageOrVideo(file: String?): Boolean {
        val ext = file?.substring(file.lastIndexOf('.') + 1)
        // Accepts jpg, png and mp4 only in all-lower or all-upper case; a null name yields a null
        // extension and false.
        return ext == "jpg" || ext == "png" || ext == "JPG" || ext == "PNG" || ext == "mp4" || ext == "MP4"
    }

    fun isMp4File(file: String?): Boolean {
        val ext = file?.substring(file.lastIndexOf('.') + 1)
        return ext == "mp4" || ext == "MP4"
    }

    fun isImageFile(file: String?): Boolean {
        val ext = file?.substring(file.lastIndexOf('.') + 1)
        // Accepts jpg, jpeg and png in all-lower or all-upper case; a null name gives false.
        return ext == "jpg" || ext == "png" || ext == "JPG" || ext == "PNG" || ext == "jpeg" || ext == "JPEG"
    }

    fun isGifFile(file: String?): Boolean {
        val ext = file?.substring(file.lastIndexOf('.') + 1)
        // Only the lower-case "gif" matches.
        return ext == "gif"
    }

    fun getVideoDuration(contentResolver: ContentResolver?, uri: Uri?): String {
        val videoCursor = MediaStore.Video.query(contentResolver, uri, arrayOf(MediaStore.Video.VideoColumns.DURATION))
        var duration = 0L
        if (videoCursor != null && videoCursor.moveToFirst()) {
            // DURATION is in milliseconds; without a row it stays 0, giving "00 : 00".
            duration = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
        }
        videoCursor?.close()

        // Minutes, then the leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
        // so "02 : 05".
        return String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))
    }

    fun getVideoId(videoFilePath: String, contentResolver: ContentResolver): Long {
        val projection = arrayOf(MediaStore.Video.Media._ID)
        val selection = "${MediaStore.Video.Media.DATA}=?"
        val selectionArgs = arrayOf(videoFilePath)

        // Looks up the video row whose _data column equals the given path.
        val cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
        // Stays 0 when the cursor is null or no row matches.
        var videoId: Long = 0
        cursor?.let {
            if (it.moveToFirst()) {
                videoId = it.getLong(0)
            }
        }

        cursor?.close()
        return videoId
    }
}
