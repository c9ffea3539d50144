/*
 * Copies a file into the public Downloads area and hands files to email or print screens. On
 * Android Q and later the copy goes through a new MediaStore Downloads row; earlier versions get a
 * FileProvider URI for a path in the public Downloads directory. In both cases the bytes are then
 * streamed into that URI's output stream. shareViaEmail and openPrintActivity only start
 * activities and log any exception instead of throwing it.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.views.activities.CustomPrintActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale

object DownloadsFileHelper {

    /**
     * Resolved once when the object is first used; only the pre-Q branch reads it.
     */
    private val downloadsDirectory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @JvmStatic
    fun saveFileToDownloads(context: Context, fileName: String, filePath: String): Uri? {
        // fileName becomes the File whose bytes are read, and filePath is passed on as the name
        // written into the Downloads entry.
        return copyFileToMediaStore(context, File(fileName), filePath)
    }

    /**
     * The extension is lowercased before the lookup; when no MIME type is known for it,
     * application/pdf is used.
     */
    private fun getMimeType(file: File, fallbackType: String = "application/pdf"): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
        return if (extension != null)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())) ?: fallbackType
        else
            fallbackType
    }

    private fun copyFileToMediaStore(context: Context, file: File, fileName: String): Uri? {
        val resolver = context.contentResolver
        // Android Q and later write through MediaStore, older versions through the FileProvider
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                put(MediaStore.Downloads.MIME_TYPE, getMimeType(file))
                put(MediaStore.Downloads.SIZE, file.length())
            }
            // insert returns null when the row cannot be created, in which case nothing is copied
            // and null is returned.
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            // getUriForFile throws if no FileProvider with the package name plus ".provider" as
            // authority is declared.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                File(downloadsDirectory, fileName)
            )
        }
        // Copies in 1024-byte chunks until read returns -1; use closes both streams even when a
        // write throws.
        uri?.let {
            resolver.openOutputStream(it).use { out ->
                val buf = ByteArray(1024)
                var len: Int

                BufferedInputStream(FileInputStream(file.absoluteFile)).use { inStream ->

                    while (inStream.read(buf, 0, buf.size).also { len = it } != -1) {
                        out?.write(buf, 0, len)
                    }
                    out?.flush()
                }
            }
        }
        return uri
    }

    @JvmStatic
    fun shareViaEmail(context: Context, file: Uri, subject: String, extraTxt: String) {

        try {
            val intent = Intent(Intent.ACTION_SEND)
            // Only this MIME type narrows which apps can handle the share; any exception from
            // startActivity, such as no matching app, is logged and swallowed.
            intent.type = "vnd.android.cursor.dir/email"
            intent.putExtra(Intent.EXTRA_STREAM, file)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, extraTxt)
            context.startActivity(intent)
        } catch (exc: Exception) {
            MobileFirstApplication.getLogHandler().e("Exc", "" + exc.localizedMessage);
        }
    }

    @JvmStatic
    fun openPrintActivity(context: Context, filePath: String) {
        try {
            val printIntent = Intent(context, CustomPrintActivity::class.java)
            // The path is passed under the "printFilePath" extra key, and a failure to start the
            // activity is only logged.
            printIntent.putExtra("printFilePath", filePath)
            context.startActivity(printIntent)
        } catch (exc: Exception) {
            MobileFirstApplication.getLogHandler().e("Exc", "" + exc.localizedMessage);
        }

    }
}
