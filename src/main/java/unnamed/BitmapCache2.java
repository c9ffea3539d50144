/*
 * Decodes image files into Bitmaps and keeps them in a size-bounded in-memory map keyed by an
 * integer position. cacheImageAt and cacheFirstImage follow one path: read the image bounds,
 * double the shared sample size until the image fits its share of maxSize, return early on a cache
 * hit, decode according to cacheType, then either store the bitmap or evict
 * least-recently-accessed entries to make room. cacheSize tracks the summed byte count of stored
 * bitmaps, and clear resets it. maxSize and limit are static, so every instance reads and changes
 * the same budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapCache2 {
    /**
     * Byte budget shared by all instances. Each constructor overwrites it, and the cache methods
     * may raise it up to limit.
     */
    public static long maxSize = 5000000;
    /**
     * Sum of getByteCount over the bitmaps in cache. The put paths add to it, eviction subtracts
     * from it, and clear sets it to zero.
     */
    public long cacheSize;
    /**
     * Cap used whenever the budget is raised (50,000,000 bytes). The size-aware constructor also
     * applies it.
     */
    public static long limit = 50000000;
    /**
     * Access-ordered map, so iteration starts at the entry read or written longest ago. Eviction
     * relies on that order.
     */
    public Map<Integer, Bitmap> cache;
    float scale = 1;
    private int displayHeight, displayWidth;
    /**
     * Divisor passed to decodeRotated. It starts at 1, is only ever doubled and keeps its value
     * across calls, so one large image lowers the resolution of every later decode by this
     * instance.
     */
    private int sampleSize = 1;
    static int counter;
    /**
     * 0 decodes scaled to the display size using sampleSize, and 1 decodes through
     * decodeWithRotation. Any other value decodes nothing, and the cache methods then return true
     * without storing anything.
     */
    private int cacheType;

    /**
     * Without display dimensions, displayWidth and displayHeight stay 0 for decodeRotated, and the
     * budget is not capped by limit.
     */
    public BitmapCache2(int cacheType) {
        this.cacheType = cacheType;
        // use 1/n of the memory
        maxSize = Runtime.getRuntime().maxMemory() / 3;
        cache = Collections.synchronizedMap(new LinkedHashMap<>(20, 0.7f, true));

    }

    public BitmapCache2(int displayWidth, int displayHeight, int cacheType) {
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.cacheType = cacheType;
        // use 1/n of the memory
        maxSize = Math.min(Runtime.getRuntime().maxMemory() / 3, limit);
        cache = Collections.synchronizedMap(new LinkedHashMap<>(20, 0.7f, true));

    }

    private void setMaxSize(long size) {
        maxSize = size;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public boolean contains(int position) {
        return cache.containsKey(position);
    }

    /**
     * Caches the image at dataList[index] under key index. Returns true on success or when the
     * index is already cached, and false when index is out of range, decoding fails or eviction
     * cannot make room. burstSize splits the budget so that each image gets maxSize / (burstSize *
     * 2).
     */
    public boolean cacheImageAt(ArrayList<ImageInfo> dataList, int index,
            int burstSize) {
        if (dataList == null || dataList.size() <= index) {
            return false;
        }
        String path = dataList.get(index).getFilePath();
        int degrees = DuplicateFinder.exifToDegrees(dataList.get(index));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: no pixels are allocated, and only options.outWidth and outHeight are
        // filled for the size estimate.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        Bitmap bm = null;

        int sampleSize = BitmapUtils.byteSize(options.outWidth,
                options.outHeight);
        if (burstSize == 0) {
            DiagLog.logSelfDebug("why is count 0");
        }
        if (this.sampleSize == 0) {
            DiagLog.logSelfDebug("why is samplesize = 0");
        }
        // grow the sample size until the image fits into its share of the cache
        while (sampleSize / this.sampleSize > maxSize / (Math.max(burstSize, 1) * 2)) {
            this.sampleSize = this.sampleSize * 2;
        }
        // The hit check comes after the sample-size loop, so even a cached index can raise
        // this.sampleSize.
        if (cache.containsKey(index)) {
            return true;
        }

        if (cacheType == 0) {
            bm = BitmapUtils.decodeRotated(path, displayWidth,
                    displayHeight, degrees, this.sampleSize);

            if (bm == null) {
                DiagLog.logSelfDebug("photoCache: Async failed");
                return false;
            }
        } else if (cacheType == 1) {
            bm = BitmapUtils.decodeWithRotation(path, degrees);
            if (bm == null) {
                DiagLog.logSelfDebug("thumbCache: Async failed");
                return false;
            }
        }
        if (bm != null) {
            long value = bm.getByteCount();
            // Raises the budget when the whole burst at this bitmap's size would not fit. Example:
            // value 8,000,000 and burstSize 5 give 40,000,000; with maxSize 30,000,000 the budget
            // becomes min(48,000,000, limit) = 48,000,000.
            if (burstSize * value > maxSize) {
                setMaxSize(Math.min((burstSize + 1) * value, limit));
            }

            // evict old entries until the new bitmap fits
            if (cacheSize + value > 100000000) {
                // Entries are visited oldest access first. Each bitmap is recycled before its
                // entry is removed, and the new bitmap is stored as soon as the total fits within
                // maxSize.
                Iterator<Map.Entry<Integer, Bitmap>> iterator = cache.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Bitmap> entry = iterator.next();
                    long val = entry.getValue().getByteCount();
                    if (entry.getValue() != null
                            && !entry.getValue().isRecycled()) {
                        entry.getValue().recycle();
                    }
                    iterator.remove();
                    cacheSize -= val;
                    if (cacheSize + value <= maxSize) {
                        cacheSize = cacheSize + value;
                        DiagLog.logSelfDebug("entry put in cache at: " + index);
                        cache.put(index, bm);
                        return true;
                    }

                }
                // Reached when every entry has been evicted and the new bitmap still exceeds
                // maxSize. The bitmap is not stored, and the cache is left empty.
                DiagLog.logSelfDebug("AsyncCache: too much space being used by: "
                        + cacheType);
                return false;
            } else {
                // Below the eviction threshold the bitmap is stored without being checked against
                // maxSize.
                cacheSize = cacheSize + value;
                cache.put(index, bm);
            }
        }
        return true;
    }

    /**
     * Runs the same decode-and-store path for dataList[0] and stores the result under key count.
     * It fails when the burst store holds fewer groups than count. Each image's share is maxSize
     * divided by the number of burst groups, and the eviction threshold is 10,000,000 bytes
     * instead of 100,000,000.
     */
    public boolean cacheFirstImage(ArrayList<ImageInfo> dataList, int count) {
        if (dataList == null) {
            return false;
        }
        if (BurstPhotoStore.getInstance().getBurstGroups().size() < count) {
            return false;
        }
        int size = BurstPhotoStore.getInstance().getBurstGroups().size();
        // An empty dataList throws an IndexOutOfBoundsException here, because only null is checked
        // above.
        String path = dataList.get(0).getFilePath();
        int degrees = DuplicateFinder.exifToDegrees(dataList.get(0));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        Bitmap bm = null;

        int sampleSize = BitmapUtils.byteSize(options.outWidth,
                options.outHeight);

        // grow the sample size until the image fits into its share of the cache
        while (sampleSize / this.sampleSize > maxSize / (size)) {
            this.sampleSize = this.sampleSize * 2;
        }
        if (cache.containsKey(count)) {
            DiagLog.logDebug("entry", "false in here? why?");
            return true;
        }

        if (cacheType == 0) {
            bm = BitmapUtils.decodeRotated(path, displayWidth,
                    displayHeight, degrees, this.sampleSize);

            if (bm == null) {
                DiagLog.logSelfDebug("photoCache: Async failed");
                return false;
            }
        } else if (cacheType == 1) {
            bm = BitmapUtils.decodeWithRotation(path, degrees);
            if (bm == null) {
                DiagLog.logSelfDebug("thumbCache: Async failed");
                return false;
            }
        }
        if (bm != null) {
            DiagLog.logSelfDebug("cache bm isn't null");
            long value = bm.getByteCount();
            if (size * value > maxSize) {
                setMaxSize(Math.min((size + 1) * value, limit));
            }

            // evict old entries until the new bitmap fits
            if (cacheSize + value > 10000000) {
                Iterator<Map.Entry<Integer, Bitmap>> iterator = cache.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Bitmap> entry = iterator.next();
                    long val = entry.getValue().getByteCount();
                    if (entry.getValue() != null
                            && !entry.getValue().isRecycled()) {
                        entry.getValue().recycle();
                    }
                    iterator.remove();
                    cacheSize -= val;
                    if (cacheSize + value <= maxSize) {
                        cacheSize = cacheSize + value;
                        DiagLog.logSelfDebug("cache put in at: " + count);
                        cache.put(count, bm);
                        return true;
                    }

                }
                DiagLog.logSelfDebug("AsyncCache: too much space being used by: "
                        + cacheType);
                return false;
            } else {
                DiagLog.logSelfDebug("cache put in at: " + count);
                cacheSize = cacheSize + value;
                cache.put(count, bm);
            }
        }
        DiagLog.logSelfDebug("cache nevergoes through for some reason");
        return true;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Returns null for a position that is not cached. A read counts as an access and moves the
     * entry to the end of the eviction order.
     */
    public Bitmap getBitmap(int position) {
        return cache.get(position);
    }

    /**
     * Recycles every bitmap not already recycled, then empties the map and zeroes cacheSize so the
     * budget matches the empty cache. Bitmaps previously returned by getBitmap cannot be drawn
     * after this.
     */
    public void clear() {
        for (Map.Entry<Integer, Bitmap> entry : cache.entrySet()) {
            DiagLog.logSelfDebug("in the cache, clear starting now");
            Bitmap bm = entry.getValue();
            if (bm != null && !bm.isRecycled()) {
                DiagLog.logSelfDebug("clearing items");
                entry.getValue().recycle();
            }
        }
        cache.clear();
        cacheSize = 0;
    }
}
