/*
 * Downloads an image with Glide and writes it as a PNG under the app's external Pictures
 * directory. downloadAndSave creates the target file through createImageFile, blocks on Glide for
 * a full-size bitmap, writes it with saveBitmapAsPng, recycles the bitmap and returns the path.
 * getRandomIndex stands apart from this flow.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

object ImageSaver {

    private val TAG = ImageSaver::class.java.simpleName

    /**
     * Returns 0 through 29, using a new Random on each call.
     */
    @JvmStatic
    fun getRandomIndex(): Int = Random().nextInt(30)

    /**
     * Returns null for an empty URI. A failed download or save is logged and null is returned,
     * though the created file may remain on disk. Glide's get() blocks until the load
     * ends, so call this off the main thread.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun downloadAndSave(context: Context, imageUri: String): String? {
        if (TextUtils.isEmpty(imageUri)) return null
        val file: String = createImageFile(context, imageUri)
        if (!TextUtils.isEmpty(file)) {
            try {
                val myBitmap: Bitmap = Glide.with(context)
                        .asBitmap()
                        .load(imageUri)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()

                saveBitmapAsPng(file, myBitmap)
                // Recycling comes after compress has read the pixels. The bitmap must not be
                // touched afterwards.
                myBitmap.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return file
        }
        return null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(context: Context, imageUri: String): String {
        // The name is guessed from the URL. If that yields nothing, a timestamped temp file with a
        // ".png" suffix is created instead.
        val queryName: String? = URLUtil.guessFileName(imageUri, null, null)
        var image: File
        // getExternalFilesDir can return null when shared storage is not available.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (TextUtils.isEmpty(queryName)) {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val imageFileName = "JPEG_${timeStamp}_"
            image = File.createTempFile(imageFileName, ".png", storageDir)
        } else {
            // An existing file with this name is reused and later overwritten, so two URLs that
            // yield the same name share one file.
            image = File(storageDir, queryName)
            if (!image.exists()) {
                image.createNewFile()
            }
        }
        return image.absolutePath
    }

    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmapAsPng(filePath: String, resource: Bitmap): Boolean {
        if (!TextUtils.isEmpty(filePath)) {
            val file: FileOutputStream = FileOutputStream(filePath)
            // PNG is lossless, so compress ignores the quality of 100.
            resource.compress(Bitmap.CompressFormat.PNG, 100, file)
            file.close()
            return true
        }
        return false
    }
}
