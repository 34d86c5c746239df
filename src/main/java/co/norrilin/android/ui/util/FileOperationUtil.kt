/*
 * Builds the picker intent for choosing a document, and turns a picked content Uri into an
 * AttachmentItem with name, path, type and formatted size. On Android Q and later, SaveUriToFile
 * first copies the content into app storage, and the item arrives later through onFinish. On older
 * versions a file path is resolved directly and onFinish runs at once.
 */
package co.norrilin.android.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import co.norrilin.android.datamodel.item.AttachmentItem
import java.io.File

object FileOperationUtil {
    fun createOpenIntent(intentType: String): Intent {
        // ACTION_OPEN_DOCUMENT needs KitKat; older devices fall back to ACTION_GET_CONTENT.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent.ACTION_OPEN_DOCUMENT
        } else {
            Intent.ACTION_GET_CONTENT
        }
        return Intent(action).apply {
            type = intentType
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }

    fun Context.getDocumentFile(data: Uri, onFinish: (AttachmentItem) -> Unit) {
        val fileName = FileUtil.getFileName(this, data)
        val fileType = FileUtil.getFileExtension(fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The callback runs after the copy finishes even when the copy failed, and the item's
            // path is then null.
            SaveUriToFile.create(this, data, fileType, null) {
                onFinish(AttachmentItem()
                    .withFileName(fileName)
                    .withPath(it?.path)
                    .withType(fileType)
                    .withSize(FileUtil.formatFileSize(it?.length().toString())))
            }.execute()
        } else {
            // If no file path can be resolved, onFinish is never called.
            FileUtil.getFilePath(this, data)?.let {
                onFinish(AttachmentItem()
                    .withFileName(fileName)
                    .withPath(it)
                    .withType(fileType)
                    .withSize(FileUtil.formatFileSize(File(it).length().toString())))
            }
        }
    }
}
