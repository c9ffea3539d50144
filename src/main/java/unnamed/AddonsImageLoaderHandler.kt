/*
 * Process-wide holder for a Volley RequestQueue and ImageLoader that AddOnsUtils.loadImage uses to
 * fetch images. The first getInstance call builds the queue with a 20 MiB disk cache in a
 * subfolder of the app cache directory, then wraps it in an ImageLoader whose memory cache is an
 * LruCache. Later calls reuse that instance and ignore the context they pass.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.ImageLoader
import java.io.File

class AddonsImageLoaderHandler private constructor(context: Context) {
    private var mRequestQueue: RequestQueue? = null

    /**
     * ImageLoader backed by the in-memory bitmap cache.
     */
    val imageLoader: ImageLoader
    /**
     * LruCache counts entries by default, so a cacheSize of 50 keeps up to 50 bitmaps whatever
     * their byte size.
     */
    private val cache: LruCache<String, Bitmap?>?

    init {
        mRequestQueue = getRequestQueue(context)
        cache = LruCache(cacheSize)
        imageLoader = ImageLoader(mRequestQueue, object : ImageLoader.ImageCache {
            override fun getBitmap(url: String): Bitmap? {
                return cache?.get(url)
            }

            override fun putBitmap(url: String, bitmap: Bitmap?) {
                cache?.put(url, bitmap)
            }
        })
    }

    /**
     * Creates and starts the queue only once; the init block calls this while mRequestQueue is
     * still null, so the queue exists before the ImageLoader is built around it.
     */
    fun getRequestQueue(context: Context): RequestQueue {
        if (mRequestQueue == null) {
            val cacheDir = context.cacheDir
            val absolutePath = cacheDir.absolutePath
            val defaultCacheDir = File(absolutePath, DEFAULT_CACHE_DIR)
            if (!defaultCacheDir.exists()) {
                defaultCacheDir.mkdir()
            }
            mRequestQueue = RequestQueue(DiskBasedCache(
                    defaultCacheDir,
                    DEFAULT_DISK_USAGE_BYTES
            ), BasicNetwork(HurlStack()))
            mRequestQueue?.start()
        }
        return mRequestQueue as RequestQueue
    }

    companion object {
        /**
         * Lazy initialisation of instance variable.
         */
        private var instance: AddonsImageLoaderHandler? = null
        private const val cacheSize = 50
        private val DEFAULT_CACHE_DIR = "MobileFirst_cache"
        /**
         * 1024 * 1024 * 20 is 20,971,520 bytes, the limit passed to DiskBasedCache.
         */
        private val DEFAULT_DISK_USAGE_BYTES = 1024 * 1024 * 20
        /**
         * Synchronized so that concurrent first calls cannot build two instances.
         */
        @Synchronized
        fun getInstance(context: Context): AddonsImageLoaderHandler {
            if (instance == null) {
                instance = AddonsImageLoaderHandler(context)
            }
            return instance as AddonsImageLoaderHandler
        }
    }
}
