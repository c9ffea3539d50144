/*
 * Owns a Volley RequestQueue with a 20 MiB disk cache in the app's cache directory, plus an
 * ImageLoader backed by an in-memory LruCache. One instance serves the whole process.
 * ImageUtils4.loadRemoteImage gets the loader from it and clears both caches through clearCache().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;

public class VolleyRequestManager {
   private static VolleyRequestManager instance = null;
   private LruCache<String, Bitmap> cache;
   private ImageLoader mImageLoader;
   private RequestQueue mRequestQueue;

   private VolleyRequestManager(Context context) {
      // The queue must exist before the ImageLoader, because the loader is built on top of it.
      this.mRequestQueue = this.getRequestQueue(context);
      // No sizeOf override, so LruCache counts entries: it holds at most 50 bitmaps.
      this.cache = new LruCache<>(50);
      this.mImageLoader = new ImageLoader(this.mRequestQueue, new ImageLoader.ImageCache() {
         @Override
         public Bitmap getBitmap(String url) {
            return VolleyRequestManager.this.cache.get(url);
         }

         @Override
         public void putBitmap(String url, Bitmap bitmap) {
            VolleyRequestManager.this.cache.put(url, bitmap);
         }
      });
   }

   /**
    * Synchronized, so concurrent first calls create only one instance. Only the first caller's
    * context is used, and later calls ignore their context.
    */
   public static synchronized VolleyRequestManager getInstance(Context context) {
      if(instance == null) {
         instance = new VolleyRequestManager(context);
      }

      return instance;
   }

   /**
    * Clears the disk cache and the memory bitmap cache together.
    */
   public void clearCache() {
      if(this.mRequestQueue != null) {
         this.mRequestQueue.getCache().clear();
         this.cache.evictAll();
      }

   }

   /**
    * Builds and starts the queue only once. 20971520 bytes is 20 × 1024 × 1024, or 20 MiB.
    */
   public RequestQueue getRequestQueue(Context context) {
      if(this.mRequestQueue == null) {
         String cachePath = context.getCacheDir().getAbsolutePath();
         File cacheDir = new File(cachePath, "MobileFirst_cache");
         if(!cacheDir.exists()) {
            cacheDir.mkdir();
         }

         DiskBasedCache diskCache = new DiskBasedCache(cacheDir, 20971520);
         BasicNetwork network = new BasicNetwork(new HurlStack());
         this.mRequestQueue = new RequestQueue(diskCache, network);
         this.mRequestQueue.start();
      }

      return this.mRequestQueue;
   }

   public ImageLoader getImageLoader() {
      return this.mImageLoader;
   }
}
