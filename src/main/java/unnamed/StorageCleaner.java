/*
 * Scans external storage for images, videos and other files, keeps the results in maps keyed by
 * file extension or by the path of a kept original, and deletes whatever files a caller selects.
 * One shared instance from getInstance holds every map, byte total, counter and thumbnail. The
 * start methods only queue a ScanTask with a numeric code. The find, rescan, count, group and load
 * methods fill that state synchronously on the thread that calls them. Duplicates come from
 * sorting each extension's files by size and comparing a leading byte sample of equal-size
 * neighbours. deleteSelected removes the selected files from disk and from the MediaStore, updates
 * every map that listed them and rebuilds the per-app duplicate groups.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * All scan results live in instance fields of this one object. A map and its byte total are
 * emptied only by the rescan, reset and group methods, each of which clears its own targets before
 * refilling them. Deletion lowers totals entry by entry instead.
 */
public class StorageCleaner {
    /**
     * Set on the first getInstance call and returned by every later one, so all callers share the
     * same maps and totals.
     */
    private static StorageCleaner instance;
    /**
     * Suffixes tested by isImageFile. They decide which files collectImageFiles and indexFile put
     * into image maps. The first suffix that matches returns true, so the order only affects how
     * many tests run.
     */
    private final String[] imageExtensions = {"jpg", "png", "gif", "jpeg", "tiff", "bmp"};
    /**
     * Suffixes tested by isVideoFile. A name matching any of them goes into the video maps.
     */
    private final String[] videoExtensions = {"avi", "flv", "wmv", "mov", "mpeg", "mp4", "qt"};
    /**
     * Suffixes tested by isDocumentFile for the "other" category. Besides documents, the list
     * holds audio and archive formats, so all of these share the other-file maps, totals and
     * thresholds.
     */
    private final String[] documentExtensions = {"pdf", "doc", "docx", "ppt", "pptx", "xml", "txt", "xls", "xlsx", "rtf", "mp3", "wav", "aiff", "wma", "flac", "ogg", "aac", "pcm", "zip", "rar"};
    /**
     * Duplicate image groups. Each key is the path of the entry that came first in an equal-size
     * run after the size sort. Each value lists the later entries whose size and sampled bytes
     * matched it. The key file itself never appears in its own list.
     */
    private HashMap<String, ArrayList<FileEntry>> duplicateImages = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> duplicateVideos = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> duplicateOthers = new HashMap<>();
    /**
     * Thumbnails keyed by file path. The load methods add an entry only for a path not yet
     * present, so a path keeps the first thumbnail made for it, even after a rescan.
     */
    private HashMap<String, Bitmap> thumbnailCache = new HashMap<>();
    /**
     * Files chosen for deletion, grouped under caller-supplied keys. Deletion and the
     * countSelected methods read only the lists, so the keys have no meaning for them.
     */
    private HashMap<String, ArrayList<FileEntry>> selectedFiles = new HashMap<>();
    /**
     * Handled only through its getter and setter in this class, which pass the map as given.
     */
    private HashMap<String, ArrayList<Integer>> selectedPositions = new HashMap<>();
    /**
     * Per-app regroupings of the duplicate maps, rebuilt by the three group methods. Each key is
     * the first path in a duplicate group that contains the app's substring. Each value lists the
     * other such paths from that group.
     */
    private HashMap<String, ArrayList<FileEntry>> whatsappImages = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> whatsappVideos = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> whatsappOthers = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> facebookImages = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> facebookVideos = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> facebookOthers = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> instagramImages = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> instagramVideos = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> instagramOthers = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> snapchatImages = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> snapchatVideos = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> snapchatOthers = new HashMap<>();


    /**
     * Byte totals for the per-app maps. Each group method sets its four totals to zero before
     * summing them again.
     */
    private long whatsappImagesSize = 0, whatsappVideosSize = 0, whatsappOthersSize = 0;
    private long facebookImagesSize = 0, facebookVideosSize = 0, facebookOthersSize = 0;
    private long instagramImagesSize = 0, instagramVideosSize = 0, instagramOthersSize = 0;
    private long snapchatImagesSize = 0, snapchatVideosSize = 0, snapchatOthersSize = 0;

    /**
     * Stored and returned through setters and getters only. No calculation in this class reads or
     * changes them.
     */
    private long selectedSize;
    private long freedSize;
    /**
     * Byte totals for the duplicate maps. The find methods raise them and the delete methods lower
     * them. The getDuplicate*Size getters hide the value behind the matching has flag.
     */
    private long duplicateImagesSize = 0;
    private long duplicateVideosSize = 0;
    private long duplicateOthersSize = 0;


    /**
     * Public gates for the size getters. While a flag is false, its getter returns 0 whatever the
     * stored total holds. hasScannedFiles gates the three download-scan totals.
     */
    public boolean hasDuplicateImages = false;
    public boolean hasDuplicateVideos = false;
    public boolean hasDuplicateOthers = false;
    public boolean hasScannedFiles = false;

    /**
     * Files above their category's size threshold, keyed by the extension text from the file name
     * with its case unchanged. Lists are in descending size order, because the find methods add
     * entries in that order.
     */
    private HashMap<String, ArrayList<FileEntry>> largeImages = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> largeVideos = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> largeOthers = new HashMap<>();

    /**
     * largePngSize is the share of largeImagesSize that comes from entries under a key equal to
     * png, in any case. findLargeImages adds to both, and deleteImages lowers both.
     */
    private long largeImagesSize = 0, largePngSize = 0;
    private long largeVideosSize = 0;
    private long largeOthersSize = 0;
    /**
     * Filled by countLargeImages and its siblings. These add the current list sizes to whatever
     * value the counter already holds.
     */
    private long largeImagesCount = 0, largeVideosCount = 0, largeOthersCount = 0;
    /**
     * Raised by countSelectedLarge* from the whole selection. deleteSelected calls them just
     * before a large-file delete in codes 23 to 25.
     */
    private long selectedLargeImagesCount = 0, selectedLargeVideosCount = 0, selectedLargeOthersCount = 0;

    public boolean hasLargeImages = false;
    public boolean hasLargeVideos = false;
    public boolean hasLargeOthers = false;

    /**
     * countDuplicate* adds one per group for the kept original, plus one per listed duplicate.
     */
    private long duplicateImagesCount = 0, duplicateVideosCount = 0, duplicateOthersCount = 0;
    /**
     * Entry counts of the download-scan maps, added by countFiles.
     */
    private long imagesCount = 0, videosCount = 0, othersCount = 0;
    /**
     * Raised by countSelectedImages, countSelectedVideos and countSelectedOthers in delete codes
     * 12 to 14.
     */
    private long selectedImagesCount = 0, selectedVideosCount = 0, selectedOthersCount = 0;
    /**
     * Raised by the countSelectedDuplicate* methods in delete codes 9 to 11.
     */
    private long selectedDuplicateImagesCount = 0, selectedDuplicateVideosCount = 0, selectedDuplicateOthersCount = 0;

    public long getLargeImagesCount() {
        return largeImagesCount;
    }

    public long getLargeVideosCount() {
        return largeVideosCount;
    }

    public long getLargeOthersCount() {
        return largeOthersCount;
    }

    public long getSelectedLargeImagesCount() {
        return selectedLargeImagesCount;
    }

    public long getSelectedLargeVideosCount() {
        return selectedLargeVideosCount;
    }

    public long getSelectedLargeOthersCount() {
        return selectedLargeOthersCount;
    }


    /**
     * Results of scanning the public Downloads tree, keyed by extension. indexFile keeps
     * imageFilesSize, videoFilesSize and otherFilesSize in step as it adds entries, and the delete
     * methods lower them per removed entry.
     */
    private HashMap<String, ArrayList<FileEntry>> imageFiles = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> videoFiles = new HashMap<>();
    private HashMap<String, ArrayList<FileEntry>> otherFiles = new HashMap<>();


    private long imageFilesSize = 0;
    private long otherFilesSize = 0;
    private long videoFilesSize = 0;

    /**
     * Lazily creates the single instance on first use. Every later call returns that same object.
     */
    public static StorageCleaner getInstance() {
        if (instance == null) {
            instance = new StorageCleaner();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an object. All state comes from the field
     * initializers.
     */
    private StorageCleaner() {
    }

    /**
     * The current file, read and set through getCurrentFile and setCurrentFile. It starts as an
     * empty FileEntry rather than null.
     */
    private FileEntry fileEntry = new FileEntry();

    /**
     * Queues only the image scan. An exception thrown while queuing is logged and swallowed, never
     * rethrown to the caller.
     */
    public void scanImages() {
        try {
            startImageScan();
        } catch (Exception ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    /**
     * Each call below only queues a ScanTask on AsyncTask.THREAD_POOL_EXECUTOR and returns. That
     * pool has several threads, so the seven tasks can run at the same time and finish in any
     * order. If one queuing call throws, the calls after it are skipped and the exception is only
     * logged.
     */
    public void scanAll() {
        try {
            startImageScan();
            startVideoScan();
            startOtherScan();
            startDownloadScan();
            startImageSummary();
            startVideoSummary();
            startOtherSummary();
        } catch (Exception ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    /**
     * The integer passed to the task picks the work ScanTask does: codes 1 to 8 for scans and 18
     * to 22 for summaries. Each start method creates a fresh task, because an AsyncTask instance
     * can be executed only once.
     */
    public void startImageScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{1});
    }

    public void startVideoScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{2});
    }

    public void startOtherScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{3});
    }

    public void startDownloadScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{4});
    }

    public void startLargeImageScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{5});
    }

    public void startLargeVideoScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{6});
    }

    public void startLargeOtherScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{7});
    }

    public void startSelectedScan() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{8});
    }

    public void startImageSummary() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{18});
    }

    public void startVideoSummary() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{19});
    }

    public void startOtherSummary() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{20});
    }

    public void startSelectionSummary() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{21});
    }

    public void startCleanupSummary() {
        new ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{22});
    }

    /**
     * Runs on the calling thread and reads file contents across all of external storage, so it can
     * take long. When the map has entries it is cleared in place, so references handed out earlier
     * by getDuplicateImages see the new results. When it is empty, a new map is assigned instead.
     * The total is set to zero before findDuplicateImages adds to it.
     */
    public void rescanDuplicateImages() {
        if (duplicateImages != null && duplicateImages.size() > 0) {
            duplicateImages.clear();
        } else {
            duplicateImages = new HashMap<>();
        }
        duplicateImagesSize = 0;
        findDuplicateImages();

    }

    /**
     * Reads the map through getInstance, which is this same object. Example: groups with 1 and 3
     * duplicates add (1+1)+(1+3)=6 to duplicateImagesCount, on top of its current value.
     */
    public void countDuplicateImages() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getDuplicateImages();

        for (String key : tempMap.keySet()) {
            // One for the group's key file, which is the kept original and is not in its own list.
            duplicateImagesCount += 1;
            ArrayList<FileEntry> imageList = tempMap.get(key);
            if (imageList != null) {
                duplicateImagesCount += imageList.size();
            }
        }
    }

    /**
     * Video counterpart of rescanDuplicateImages: empties or replaces the map, sets the total to
     * zero, then refills both on the calling thread.
     */
    public void rescanDuplicateVideos() {
        if (duplicateVideos != null && duplicateVideos.size() > 0) {
            duplicateVideos.clear();
        } else {
            duplicateVideos = new HashMap<>();
        }
        duplicateVideosSize = 0;
        findDuplicateVideos();

    }

    /**
     * Adds one per video group plus its duplicates. Example: a single group with 2 duplicates adds
     * 3.
     */
    public void countDuplicateVideos() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getDuplicateVideos();

        for (String key : tempMap.keySet()) {
            duplicateVideosCount += 1;
            ArrayList<FileEntry> videoList = tempMap.get(key);
            if (videoList != null) {
                duplicateVideosCount += videoList.size();
            }
        }
    }

    /**
     * Same reset-then-refill order for the other-file duplicates.
     */
    public void rescanDuplicateOthers() {
        if (duplicateOthers != null && duplicateOthers.size() > 0) {
            duplicateOthers.clear();
        } else {
            duplicateOthers = new HashMap<>();
        }
        duplicateOthersSize = 0;
        findDuplicateOthers();
    }

    /**
     * Counts every other-file group's kept original and its listed duplicates into
     * duplicateOthersCount.
     */
    public void countDuplicateOthers() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getDuplicateOthers();

        for (String key : tempMap.keySet()) {
            duplicateOthersCount += 1;
            ArrayList<FileEntry> otherList = tempMap.get(key);
            if (otherList != null) {
                duplicateOthersCount += otherList.size();
            }
        }
    }

    /**
     * Sets both largeImagesSize and largePngSize to zero, because findLargeImages adds to each of
     * them.
     */
    public void rescanLargeImages() {
        if (largeImages != null && largeImages.size() > 0) {
            largeImages.clear();
        } else {
            largeImages = new HashMap<>();
        }
        largePngSize = 0;
        largeImagesSize = 0;
        findLargeImages();
    }

    /**
     * Unlike countDuplicateImages, this counts only list entries. Keys here are extensions, not
     * files. Example: {jpg:[2 entries], png:[1]} adds 3.
     */
    public void countLargeImages() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getLargeImages();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> imageList = tempMap.get(key);
            if (imageList != null) {
                largeImagesCount += imageList.size();
            }
        }
    }

    /**
     * Empties the large-video map and total, then rebuilds them from a full walk of external
     * storage.
     */
    public void rescanLargeVideos() {
        if (largeVideos != null && largeVideos.size() > 0) {
            largeVideos.clear();
        } else {
            largeVideos = new HashMap<>();
        }
        largeVideosSize = 0;
        findLargeVideos();
    }

    /**
     * Adds the number of large videos across all extension keys.
     */
    public void countLargeVideos() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getLargeVideos();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> videoList = tempMap.get(key);
            if (videoList != null) {
                largeVideosCount += videoList.size();
            }
        }
    }

    /**
     * Empties the large other-file map and total, then rebuilds them with the 15 MB threshold.
     */
    public void rescanLargeOthers() {
        if (largeOthers != null && largeOthers.size() > 0) {
            largeOthers.clear();
        } else {
            largeOthers = new HashMap<>();
        }
        largeOthersSize = 0;
        findLargeOthers();
    }

    /**
     * Adds the number of large other files across all extension keys.
     */
    public void countLargeOthers() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getLargeOthers();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> otherList = tempMap.get(key);
            if (otherList != null) {
                largeOthersCount += otherList.size();
            }
        }
    }

    /**
     * Empties the three download maps and sets their totals to zero before indexing, because
     * indexFile only adds. The public Downloads directory is then walked on the calling thread.
     * scanDirectory enters every readable subdirectory, cache and Android included.
     */
    public void resetAndScanDownloads() {
        if (imageFiles != null && imageFiles.size() > 0) {
            imageFiles.clear();
        } else {
            imageFiles = new HashMap<>();
        }
        if (videoFiles != null && videoFiles.size() > 0) {
            videoFiles.clear();
        } else {
            videoFiles = new HashMap<>();
        }
        if (otherFiles != null && otherFiles.size() > 0) {
            otherFiles.clear();
        } else {
            otherFiles = new HashMap<>();
        }

        imageFilesSize = 0;
        videoFilesSize = 0;
        otherFilesSize = 0;
        scanDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));

    }

    /**
     * Adds the entry counts of the three download maps to imagesCount, videosCount and
     * othersCount. Example: imageFiles {jpg:[3 entries], png:[2]} adds 5 to imagesCount.
     */
    public void countFiles() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getImageFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> imageList = tempMap.get(key);
            if (imageList != null) {
                imagesCount += imageList.size();
            }
        }
        tempMap = StorageCleaner.getInstance().getVideoFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> videoList = tempMap.get(key);
            if (videoList != null) {
                videosCount += videoList.size();
            }
        }
        tempMap = StorageCleaner.getInstance().getOtherFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> otherList = tempMap.get(key);
            if (otherList != null) {
                othersCount += otherList.size();
            }
        }
    }

    /**
     * Returns the live map, not a copy, so callers see later scans and deletions, and changes a
     * caller makes show up here.
     */
    public HashMap<String, ArrayList<FileEntry>> getImageFiles() {
        return imageFiles;
    }

    public HashMap<String, ArrayList<FileEntry>> getVideoFiles() {
        return videoFiles;
    }

    public HashMap<String, ArrayList<FileEntry>> getOtherFiles() {
        return otherFiles;
    }

    /**
     * Returns 0 unless hasScannedFiles is true and imageFiles holds at least one key. A key whose
     * list deletion has emptied still counts, so the running total is returned in that case.
     */
    public long getImageFilesSize() {
        if (!hasScannedFiles || imageFiles == null || imageFiles.size() <= 0) {
            return 0;
        } else {
            return imageFilesSize;
        }
    }

    /**
     * Same gate as getImageFilesSize, applied to videoFiles and videoFilesSize.
     */
    public long getVideoFilesSize() {
        if (!hasScannedFiles || videoFiles == null || videoFiles.size() <= 0) {
            return 0;
        } else {
            return videoFilesSize;
        }
    }

    /**
     * Same gate, applied to otherFiles and otherFilesSize.
     */
    public long getOtherFilesSize() {
        if (!hasScannedFiles || otherFiles == null || otherFiles.size() <= 0) {
            return 0;
        } else {
            return otherFilesSize;
        }
    }


    /**
     * Returns the live cache shared by all thumbnail loaders, keyed by file path.
     */
    public HashMap<String, Bitmap> getThumbnailCache() {
        return thumbnailCache;
    }

    /**
     * Returns the live duplicate map that the delete and group methods also change in place.
     */
    public HashMap<String, ArrayList<FileEntry>> getDuplicateImages() {
        return duplicateImages;
    }

    public HashMap<String, ArrayList<FileEntry>> getDuplicateVideos() {
        return duplicateVideos;
    }

    public HashMap<String, ArrayList<FileEntry>> getDuplicateOthers() {
        return duplicateOthers;
    }

    public HashMap<String, ArrayList<FileEntry>> getLargeImages() {
        return largeImages;
    }

    public HashMap<String, ArrayList<FileEntry>> getLargeVideos() {
        return largeVideos;
    }

    public HashMap<String, ArrayList<FileEntry>> getLargeOthers() {
        return largeOthers;
    }

    /**
     * Returns 0 unless hasDuplicateImages is true and at least one group key remains. Otherwise it
     * returns the running total.
     */
    public long getDuplicateImagesSize() {
        if (!hasDuplicateImages || duplicateImages == null || duplicateImages.size() <= 0) {
            return 0;
        } else {
            return duplicateImagesSize;
        }
    }

    public long getDuplicateVideosSize() {
        if (!hasDuplicateVideos || duplicateVideos == null || duplicateVideos.size() <= 0) {
            return 0;
        } else {
            return duplicateVideosSize;
        }
    }

    public long getDuplicateOthersSize() {
        if (!hasDuplicateOthers || duplicateOthers == null || duplicateOthers.size() <= 0) {
            return 0;
        } else {
            return duplicateOthersSize;
        }
    }

    /**
     * Gated on hasLargeImages and a non-empty largeImages map.
     */
    public long getLargeImagesSize() {
        if (!hasLargeImages || largeImages == null || largeImages.size() <= 0) {
            return 0;
        } else {
            return largeImagesSize;
        }
    }

    /**
     * Uses the same gate as getLargeImagesSize, because the png share lives in the same map.
     */
    public long getLargePngSize() {
        if (!hasLargeImages || largeImages == null || largeImages.size() <= 0) {
            return 0;
        } else {
            return largePngSize;
        }
    }

    /**
     * Gated on hasLargeVideos and a non-empty largeVideos map.
     */
    public long getLargeVideosSize() {
        if (!hasLargeVideos || largeVideos == null || largeVideos.size() <= 0) {
            return 0;
        } else {
            return largeVideosSize;
        }
    }

    /**
     * Gated on hasLargeOthers and a non-empty largeOthers map.
     */
    public long getLargeOthersSize() {
        if (!hasLargeOthers || largeOthers == null || largeOthers.size() <= 0) {
            return 0;
        } else {
            return largeOthersSize;
        }
    }

    public HashMap<String, ArrayList<FileEntry>> getSelectedFiles() {
        return selectedFiles;
    }

    /**
     * Replaces the map that deleteSelected, the countSelected methods and
     * clearSelectedFilesFromCache read. The map is used as given, so the caller's later changes to
     * it show up here.
     */
    public void setSelectedFiles(HashMap<String, ArrayList<FileEntry>> selectedFiles) {
        this.selectedFiles = selectedFiles;
    }

    public HashMap<String, ArrayList<Integer>> getSelectedPositions() {
        return selectedPositions;
    }

    public void setSelectedPositions(HashMap<String, ArrayList<Integer>> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public HashMap<String, ArrayList<FileEntry>> getWhatsappImages() {
        return whatsappImages;
    }

    public HashMap<String, ArrayList<FileEntry>> getWhatsappVideos() {
        return whatsappVideos;
    }

    public HashMap<String, ArrayList<FileEntry>> getWhatsappOthers() {
        return whatsappOthers;
    }

    public HashMap<String, ArrayList<FileEntry>> getFacebookImages() {
        return facebookImages;
    }

    public HashMap<String, ArrayList<FileEntry>> getFacebookVideos() {
        return facebookVideos;
    }

    public HashMap<String, ArrayList<FileEntry>> getFacebookOthers() {
        return facebookOthers;
    }

    public HashMap<String, ArrayList<FileEntry>> getInstagramImages() {
        return instagramImages;
    }

    public HashMap<String, ArrayList<FileEntry>> getInstagramVideos() {
        return instagramVideos;
    }

    public HashMap<String, ArrayList<FileEntry>> getInstagramOthers() {
        return instagramOthers;
    }

    public HashMap<String, ArrayList<FileEntry>> getSnapchatImages() {
        return snapchatImages;
    }

    public HashMap<String, ArrayList<FileEntry>> getSnapchatVideos() {
        return snapchatVideos;
    }

    public HashMap<String, ArrayList<FileEntry>> getSnapchatOthers() {
        return snapchatOthers;
    }

    public long getWhatsappImagesSize() {
        return whatsappImagesSize;
    }

    public long getWhatsappVideosSize() {
        return whatsappVideosSize;
    }

    public long getWhatsappOthersSize() {
        return whatsappOthersSize;
    }

    public long getFacebookImagesSize() {
        return facebookImagesSize;
    }

    public long getFacebookVideosSize() {
        return facebookVideosSize;
    }

    public long getFacebookOthersSize() {
        return facebookOthersSize;
    }

    public long getInstagramImagesSize() {
        return instagramImagesSize;
    }

    public long getInstagramVideosSize() {
        return instagramVideosSize;
    }

    public long getInstagramOthersSize() {
        return instagramOthersSize;
    }

    public long getSnapchatImagesSize() {
        return snapchatImagesSize;
    }

    public long getSnapchatVideosSize() {
        return snapchatVideosSize;
    }

    public long getSnapchatOthersSize() {
        return snapchatOthersSize;
    }

    public long getDuplicateImagesCount() {
        return duplicateImagesCount;
    }

    public long getDuplicateVideosCount() {
        return duplicateVideosCount;
    }

    public long getDuplicateOthersCount() {
        return duplicateOthersCount;
    }

    public long getSelectedDuplicateImagesCount() {
        return selectedDuplicateImagesCount;
    }

    public long getSelectedDuplicateVideosCount() {
        return selectedDuplicateVideosCount;
    }

    public long getSelectedDuplicateOthersCount() {
        return selectedDuplicateOthersCount;
    }

    public long getImagesCount() {
        return imagesCount;
    }

    public long getVideosCount() {
        return videosCount;
    }

    public long getOthersCount() {
        return othersCount;
    }

    public long getSelectedImagesCount() {
        return selectedImagesCount;
    }

    public long getSelectedVideosCount() {
        return selectedVideosCount;
    }

    public long getSelectedOthersCount() {
        return selectedOthersCount;
    }

    /**
     * Depth-first walk from directoryName. Every readable regular file goes to addImageFile, which
     * keeps only image names. Directories named cache or Android, in any case, are not entered at
     * any depth, and unreadable entries are skipped entirely. listFiles returns null for a
     * non-directory or on an I/O error, which quietly ends that branch.
     */
    private void collectImageFiles(String directoryName, HashMap<String, ArrayList<FileEntry>> map) {
        File directory = new File(directoryName);
        File[] fList = directory.listFiles();
        if (fList != null) {
            for (int i = 0; i < fList.length; i++) {
                File file = fList[i];
                if (file.canRead()) {
                    if (file.isDirectory()) {
                        if (!file.getName().equalsIgnoreCase("cache")
                                && !file.getName().equalsIgnoreCase("Android")) {
                            collectImageFiles(file.getPath(), map);
                        }
                    } else {
                        addImageFile(file, file.getName(), map);
                    }
                }
            }
        }
    }

    /**
     * Same walk and skipped directory names as collectImageFiles, but files go to addVideoFile.
     */
    private void collectVideoFiles(String directoryName, HashMap<String, ArrayList<FileEntry>> map) {
        File directory = new File(directoryName);
        File[] fList = directory.listFiles();
        if (fList != null) {
            for (int i = 0; i < fList.length; i++) {
                File file = fList[i];
                if (file.canRead()) {
                    if (file.isDirectory()) {
                        if (!file.getName().equalsIgnoreCase("cache")
                                && !file.getName().equalsIgnoreCase("Android")) {
                            collectVideoFiles(file.getPath(), map);
                        }
                    } else {
                        addVideoFile(file, file.getName(), map);
                    }
                }
            }
        }
    }

    /**
     * Same walk again, with files passed to addOtherFile.
     */
    private void collectOtherFiles(String directoryName, HashMap<String, ArrayList<FileEntry>> map) {
        File directory = new File(directoryName);
        File[] fList = directory.listFiles();
        if (fList != null) {
            for (int i = 0; i < fList.length; i++) {
                File file = fList[i];
                if (file.canRead()) {
                    if (file.isDirectory()) {
                        if (!file.getName().equalsIgnoreCase("cache")
                                && !file.getName().equalsIgnoreCase("Android")) {
                            collectOtherFiles(file.getPath(), map);
                        }
                    } else {
                        addOtherFile(file, file.getName(), map);
                    }
                }
            }
        }
    }

    /**
     * Unlike the collect methods, this enters every readable directory with no name exclusions.
     * Each file goes to indexFile, which writes to the shared download maps and their totals.
     */
    public void scanDirectory(File directory) {
        File[] fList = directory.listFiles();
        if (fList != null) {
            for (int i = 0; i < fList.length; i++) {
                File file = fList[i];
                if (file.canRead()) {
                    if (file.isDirectory()) {
                        scanDirectory(file);
                    } else {
                        indexFile(file, file.getName());
                    }
                }
            }
        }
    }

    /**
     * Files one entry under the text after the last dot, keeping its case. Example: "Trip.JPG"
     * matches jpg after lower-casing, splits into ["Trip","JPG"] and is stored under key JPG,
     * apart from any jpg key. The three category tests are separate ifs, not else-if, so each is
     * checked on its own.
     */
    public void indexFile(File file, String fileName) {
        if (isImageFile(fileName)) {
            // split takes a regular expression, so the dot is bracketed to mean a literal period.
            // A name with no dot gives one part, so the whole name becomes the key.
            String[] fileNameParts = fileName.split("[.]");
            if (fileNameParts != null) {
                if (hasKey(imageFiles, fileNameParts[fileNameParts.length - 1])) {
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    imageFiles.get(fileNameParts[fileNameParts.length - 1]).add(fileEntry);
                } else {
                    ArrayList<FileEntry> tempFileList = new ArrayList<>();

                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    tempFileList.add(fileEntry);
                    imageFiles.put(fileNameParts[fileNameParts.length - 1], tempFileList);
                }
                // Added once per file, whichever branch created the list entry.
                imageFilesSize += file.length();
            }
        }
        if (isVideoFile(fileName)) {
            String[] fileNameParts = fileName.split("[.]");
            if (fileNameParts != null) {
                if (hasKey(videoFiles, fileNameParts[fileNameParts.length - 1])) {
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    videoFiles.get(fileNameParts[fileNameParts.length - 1]).add(fileEntry);
                } else {
                    ArrayList<FileEntry> tempFileList = new ArrayList<>();

                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    tempFileList.add(fileEntry);
                    videoFiles.put(fileNameParts[fileNameParts.length - 1], tempFileList);
                }
                videoFilesSize += file.length();
            }
        }
        if (isDocumentFile(fileName)) {
            String[] fileNameParts = fileName.split("[.]");
            if (fileNameParts != null) {
                if (hasKey(otherFiles, fileNameParts[fileNameParts.length - 1])) {
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    otherFiles.get(fileNameParts[fileNameParts.length - 1]).add(fileEntry);
                } else {
                    ArrayList<FileEntry> tempFileList = new ArrayList<>();

                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    tempFileList.add(fileEntry);
                    otherFiles.put(fileNameParts[fileNameParts.length - 1], tempFileList);
                }
                otherFilesSize += file.length();
            }
        }
    }

    /**
     * Reports to the callback fragment held by DeviceHealthController, passing the test case that
     * TestCaseManager returns for id 27. With no fragment registered, the call does nothing.
     */
    public void notifyStatusChanged() {
        if (DeviceHealthController.getInstance().getCallbackFragment() != null) {
            DeviceHealthController.getInstance().getCallbackFragment().updateResult(TestCaseManager.getInstance().getTestCaseById(27));
        }
    }

    /**
     * deleteFor picks which counters move and which follow-up runs. Codes 9 to 11 count the
     * selection as duplicates, 12 to 14 as plain files and 23 to 25 as large files. Code 26
     * deletes images with no counting. Each delete method tries every selected path against all
     * three maps of its category, whatever the code. An unknown code does nothing. Any throwable
     * is logged and swallowed, so a failure partway keeps deletions already done and skips the
     * rest.
     */
    public void deleteSelected(Context context, int deleteFor) {
        try {
            DiagLog.logSelfDebug("selectedFilesPath " + selectedFiles.size());
            if (selectedFiles != null && selectedFiles.size() > 0) {
                switch (deleteFor) {

                    case 9:
                        // Counting runs before deletion, so it covers the whole selection,
                        // including files whose delete then fails.
                        countSelectedDuplicateImages();
                        deleteImages(context);
                        // Regrouping runs after deletion, so the per-app maps are rebuilt from the
                        // updated duplicateImages.
                        groupDuplicateImagesByApp();
                        // Passes each selected path to DuplicateFinder.removeBatchEntry. Only the
                        // image flows, codes 9, 12 and 23, make this call.
                        clearSelectedFilesFromCache();
                        break;
                    case 10:
                        countSelectedDuplicateVideos();
                        deleteVideos(context);
                        groupDuplicateVideosByApp();
                        break;
                    case 11:
                        countSelectedDuplicateOthers();
                        deleteOthers(context);
                        groupDuplicateOthersByApp();
                        break;


                    // Codes 12 to 14 skip regrouping.
                    case 12:
                        countSelectedImages();
                        deleteImages(context);
                        clearSelectedFilesFromCache();
                        break;
                    case 13:
                        countSelectedVideos();
                        deleteVideos(context);
                        break;
                    case 14:
                        countSelectedOthers();
                        deleteOthers(context);
                        break;



                    // The large-file flows regroup duplicates too, because the delete methods also
                    // remove the selected paths from the duplicate maps.
                    case 23:
                        countSelectedLargeImages();
                        deleteImages(context);
                        groupDuplicateImagesByApp();
                        clearSelectedFilesFromCache();
                        break;
                    case 24:
                        countSelectedLargeVideos();
                        deleteVideos(context);
                        groupDuplicateVideosByApp();
                        break;
                    case 25:
                        countSelectedLargeOthers();
                        deleteOthers(context);
                        groupDuplicateOthersByApp();
                        break;

                    // Deletes and regroups images without raising any selected counter and without
                    // the removeBatchEntry step.
                    case 26:
                        deleteImages(context);
                        groupDuplicateImagesByApp();
                        break;
                }
            }
        } catch (Throwable tw) {
            DiagLog.logSelfDebug("Exception " + tw.getMessage());
        }
    }

    /**
     * Adds the total number of selected entries across all keys. Every countSelected* method
     * computes this same sum from selectedFiles and differs only in which counter it raises.
     * Example: {a:[2 entries], b:[1]} adds 3.
     */
    public void countSelectedDuplicateImages() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> imageList = tempMap.get(key);
            if (imageList != null) {
                selectedDuplicateImagesCount += imageList.size();
            }
        }
    }

    public void countSelectedDuplicateVideos() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> videoList = tempMap.get(key);
            if (videoList != null) {
                selectedDuplicateVideosCount += videoList.size();
            }
        }
    }

    public void countSelectedDuplicateOthers() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> otherList = tempMap.get(key);
            if (otherList != null) {
                selectedDuplicateOthersCount += otherList.size();
            }
        }
    }


    /**
     * Same selection sum, added to selectedImagesCount for code 12.
     */
    public void countSelectedImages() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> imageList = tempMap.get(key);
            if (imageList != null) {
                selectedImagesCount += imageList.size();
            }
        }
    }

    public void countSelectedVideos() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> videoList = tempMap.get(key);
            if (videoList != null) {
                selectedVideosCount += videoList.size();
            }
        }
    }

    public void countSelectedOthers() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> otherList = tempMap.get(key);
            if (otherList != null) {
                selectedOthersCount += otherList.size();
            }
        }
    }

    /**
     * Same selection sum, added to selectedLargeImagesCount for code 23.
     */
    public void countSelectedLargeImages() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> imageList = tempMap.get(key);
            if (imageList != null) {
                selectedLargeImagesCount += imageList.size();
            }
        }
    }

    public void countSelectedLargeVideos() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> videoList = tempMap.get(key);
            if (videoList != null) {
                selectedLargeVideosCount += videoList.size();
            }
        }
    }

    public void countSelectedLargeOthers() {
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getSelectedFiles();

        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> otherList = tempMap.get(key);
            if (otherList != null) {
                selectedLargeOthersCount += otherList.size();
            }
        }
    }



    /**
     * Runs after deleteImages, so selectedFiles still holds every path just processed, including
     * any whose delete failed.
     */
    private void clearSelectedFilesFromCache() {
        ArrayList<FileEntry> duplicateImageFiles = new ArrayList<>();
        for (String key : selectedFiles.keySet()) {
            duplicateImageFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateImageFiles.size(); i++) {
                DuplicateFinder.removeBatchEntry(duplicateImageFiles.get(i).getFilePath());
            }
        }
    }

    /**
     * Makes three passes over the selection, against imageFiles, largeImages and duplicateImages
     * in that order, then removes emptied duplicate groups. Only the first pass that finds a path
     * deletes the file. Later passes find it gone and take the else branch, which subtracts the
     * size stored in the entry and drops the entry. A failed delete leaves the entry and the total
     * as they were. The found flag limits each pass to the first matching entry per selected path.
     */
    private void deleteImages(Context context) {
        ArrayList<FileEntry> duplicateImageFiles = new ArrayList<>();
        for (String key : selectedFiles.keySet()) {
            duplicateImageFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateImageFiles.size(); i++) {
                boolean found = false;
                for (String key2 : imageFiles.keySet()) {
                    int j = 0;
                    while (j < imageFiles.get(key2).size()) {
                        // Paths are compared with equals, so the selection must carry exactly the
                        // path strings the scans stored.
                        if (imageFiles.get(key2).get(j).getFilePath().equals(duplicateImageFiles.get(i).getFilePath())) {
                            File file = new File(duplicateImageFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    imageFilesSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    // Removing at j is followed at once by break, so no later
                                    // index of this list is visited after the shift.
                                    imageFiles.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                // The file is already gone from disk, so the entry's recorded size
                                // is subtracted, since the length can no longer be read.
                                imageFilesSize -= imageFiles.get(key2).get(j).getFileSize();
                                imageFiles.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Second pass over the same selection. A path deleted by the first pass reaches the
        // missing-file branch here.
        for (String key : selectedFiles.keySet()) {
            duplicateImageFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateImageFiles.size(); i++) {
                boolean found = false;
                for (String key2 : largeImages.keySet()) {
                    int j = 0;
                    while (j < largeImages.get(key2).size()) {
                        if (largeImages.get(key2).get(j).getFilePath().equals(duplicateImageFiles.get(i).getFilePath())) {
                            // Keeps largePngSize in step with entries under a png key in any case,
                            // alongside the largeImagesSize update below.
                            if (key2.equalsIgnoreCase("png")) {
                                largePngSize -= largeImages.get(key2).get(j).getFileSize();
                            }
                            File file = new File(duplicateImageFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    largeImagesSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    largeImages.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                largeImagesSize -= largeImages.get(key2).get(j).getFileSize();
                                largeImages.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Third pass. A selected path may be a group key or a member of a group's list, and both
        // cases are handled.
        for (String key : selectedFiles.keySet()) {
            duplicateImageFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateImageFiles.size(); i++) {
                boolean found = false;
                for (String key2 : duplicateImages.keySet()) {
                    // A group key is the kept original and has no entry in its own list, so it is
                    // checked before the list is scanned.
                    if (key2.equals(duplicateImageFiles.get(i).getFilePath())) {
                        // The group's original is deleted: promote its first duplicate to be the new key.
                        File file = new File(key2);
                        if (file.exists()) {
                            if (file.delete()) {
                                deleteFromMediaStore(context.getContentResolver(), file);
                                DiagLog.logSelfDebug("file deleted");
                            } else {
                                DiagLog.logSelfDebug("file not Deleted");
                            }
                        }
                        ArrayList<FileEntry> duplicateFileEntries = duplicateImages.get(key2);
                        if (duplicateFileEntries != null && duplicateFileEntries.size() > 0) {
                            String newKey = duplicateFileEntries.get(0).getFilePath();
                            // The promoted file is no longer counted as a duplicate, so its size
                            // leaves the total. Example: key /a.jpg with [/b.jpg 2 MB, /c.jpg 2
                            // MB]. Selecting /a.jpg makes /b.jpg the key over [/c.jpg] and lowers
                            // duplicateImagesSize by 2 MB.
                            duplicateImagesSize -= duplicateFileEntries.get(0).getFileSize();
                            duplicateFileEntries.remove(0);
                            // The put and the removal below are followed by break before the key
                            // iterator advances. Changing the map while its keySet is being
                            // iterated would make the next step throw
                            // ConcurrentModificationException.
                            duplicateImages.put(newKey, duplicateFileEntries);
                        }
                        // When the group had no duplicates, the key is simply dropped and nothing
                        // is promoted.
                        duplicateImages.remove(key2);
                        found = true;
                        break;
                    }
                    int j = 0;
                    while (j < duplicateImages.get(key2).size()) {
                        if (duplicateImages.get(key2).get(j).getFilePath().equals(duplicateImageFiles.get(i).getFilePath())) {
                            File file = new File(duplicateImageFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    duplicateImagesSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    duplicateImages.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                duplicateImagesSize -= duplicateImages.get(key2).get(j).getFileSize();
                                duplicateImages.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Keys are collected first and removed after the loop, for the same
        // ConcurrentModificationException reason. A group left with an empty list is no longer a
        // duplicate group, so its key file's current length, if the file exists, also comes off
        // the total.
        ArrayList<String> duplicateKeyToRemove = new ArrayList<>();
        for (String key : duplicateImages.keySet()) {
            if (duplicateImages.get(key) == null) {
                DiagLog.logSelfDebug("duplicateImageFilesPath 555 null");
            } else {
                DiagLog.logSelfDebug("duplicateImageFilesPath 444 " + duplicateImages.get(key).size());
            }
            if (duplicateImages.get(key) == null || duplicateImages.get(key).size() == 0) {
                File file = new File(key);
                if (file.exists()) {
                    duplicateImagesSize -= file.length();
                    DiagLog.logSelfDebug("duplicateImageFilesPath 7777 reduce size");
                }
                duplicateKeyToRemove.add(key);
                DiagLog.logSelfDebug("duplicateImageFilesPath 6666 add item in list");
            }
        }
        if (duplicateKeyToRemove != null && duplicateKeyToRemove.size() > 0) {
            for (String key : duplicateKeyToRemove) {
                duplicateImages.remove(key);
                DiagLog.logSelfDebug("duplicateImageFilesPath 888 remove item from list");
            }
        }
        // An empty map sets the total to exactly 0, whatever the subtractions above left.
        if (duplicateImages == null || duplicateImages.size() == 0) {
            if (duplicateImages == null) {
                DiagLog.logSelfDebug("duplicateImageFilesPath 333 null");
            } else {
                DiagLog.logSelfDebug("duplicateImageFilesPath 222 " + duplicateImages.size());
            }
            duplicateImagesSize = 0;
        } else {
            DiagLog.logSelfDebug("duplicateImageFilesPath 11" + duplicateImages.size());
        }
    }

    /**
     * Same three-pass scheme as deleteImages, applied to videoFiles, largeVideos and
     * duplicateVideos, then the same cleanup of emptied groups. There is no png share for videos.
     */
    private void deleteVideos(Context context) {
        ArrayList<FileEntry> duplicateVideoFiles = new ArrayList<>();
        // First pass: the first match in videoFiles deletes the file and lowers videoFilesSize by
        // its length read just before deletion.
        for (String key : selectedFiles.keySet()) {
            duplicateVideoFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateVideoFiles.size(); i++) {

                boolean found = false;
                for (String key2 : videoFiles.keySet()) {
                    int j = 0;
                    while (j < videoFiles.get(key2).size()) {
                        if (videoFiles.get(key2).get(j).getFilePath().equals(duplicateVideoFiles.get(i).getFilePath())) {
                            File file = new File(duplicateVideoFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    videoFilesSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    videoFiles.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                videoFilesSize -= videoFiles.get(key2).get(j).getFileSize();
                                videoFiles.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Second pass against largeVideos. Files the first pass deleted are dropped here using
        // their stored sizes.
        for (String key : selectedFiles.keySet()) {
            duplicateVideoFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateVideoFiles.size(); i++) {

                boolean found = false;
                for (String key2 : largeVideos.keySet()) {
                    int j = 0;
                    while (j < largeVideos.get(key2).size()) {
                        if (largeVideos.get(key2).get(j).getFilePath().equals(duplicateVideoFiles.get(i).getFilePath())) {
                            File file = new File(duplicateVideoFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    largeVideosSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    largeVideos.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                largeVideosSize -= largeVideos.get(key2).get(j).getFileSize();
                                largeVideos.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Third pass against duplicateVideos, handling both a selected group key and a selected
        // list member.
        for (String key : selectedFiles.keySet()) {
            duplicateVideoFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateVideoFiles.size(); i++) {
                boolean found = false;
                for (String key2 : duplicateVideos.keySet()) {
                    // A selected video that is a group key: the file is deleted and the group's
                    // first duplicate takes its place as key.
                    if (key2.equals(duplicateVideoFiles.get(i).getFilePath())) {
                        File file = new File(key2);
                        if (file.exists()) {
                            if (file.delete()) {
                                deleteFromMediaStore(context.getContentResolver(), file);
                                DiagLog.logSelfDebug("file deleted");
                            } else {
                                DiagLog.logSelfDebug("file not Deleted");
                            }
                        }
                        ArrayList<FileEntry> duplicateFileEntries = duplicateVideos.get(key2);
                        if (duplicateFileEntries != null && duplicateFileEntries.size() > 0) {
                            String newKey = duplicateFileEntries.get(0).getFilePath();
                            // The promoted entry leaves the duplicate total, since it now stands
                            // as the kept original.
                            duplicateVideosSize -= duplicateFileEntries.get(0).getFileSize();
                            duplicateFileEntries.remove(0);
                            // Put before remove, then break, so the keySet is never iterated after
                            // the change.
                            duplicateVideos.put(newKey, duplicateFileEntries);
                        }
                        duplicateVideos.remove(key2);
                        found = true;
                        break;
                    }
                    int j = 0;
                    while (j < duplicateVideos.get(key2).size()) {
                        if (duplicateVideos.get(key2).get(j).getFilePath().equals(duplicateVideoFiles.get(i).getFilePath())) {
                            File file = new File(duplicateVideoFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    duplicateVideosSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    duplicateVideos.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                duplicateVideosSize -= duplicateVideos.get(key2).get(j).getFileSize();
                                duplicateVideos.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Removal is deferred until after the loop. Emptied groups also subtract their key file's
        // length if that file still exists.
        ArrayList<String> duplicateKeyToRemove = new ArrayList<>();
        for (String key : duplicateVideos.keySet()) {
            if (duplicateVideos.get(key) == null) {
                DiagLog.logSelfDebug("duplicateVideoFilesPath 555 null");
            } else {
                DiagLog.logSelfDebug("duplicateVideoFilesPath 444 " + duplicateVideos.get(key).size());
            }
            if (duplicateVideos.get(key) == null || duplicateVideos.get(key).size() == 0) {
                File file = new File(key);
                if (file.exists()) {
                    duplicateVideosSize -= file.length();
                    DiagLog.logSelfDebug("duplicateVideoFilesPath 7777 reduce size");
                }
                duplicateKeyToRemove.add(key);
                DiagLog.logSelfDebug("duplicateVideoFilesPath 6666 add item in list");
            }
        }
        if (duplicateKeyToRemove != null && duplicateKeyToRemove.size() > 0) {
            for (String key : duplicateKeyToRemove) {
                duplicateVideos.remove(key);
                DiagLog.logSelfDebug("duplicateVideoFilesPath 888 remove item from list");
            }
        }
        // An empty video duplicate map forces duplicateVideosSize to 0.
        if (duplicateVideos == null || duplicateVideos.size() == 0) {
            if (duplicateVideos == null) {
                DiagLog.logSelfDebug("duplicateVideoFilesPath 333 null");
            } else {
                DiagLog.logSelfDebug("duplicateVideoFilesPath 222 " + duplicateVideos.size());
            }
            duplicateVideosSize = 0;
        } else {
            DiagLog.logSelfDebug("duplicateVideoFilesPath 11" + duplicateVideos.size());
        }
    }

    /**
     * Same three-pass scheme for otherFiles, largeOthers and duplicateOthers, followed by the
     * emptied-group cleanup.
     */
    private void deleteOthers(Context context) {
        ArrayList<FileEntry> duplicateOtherFiles = new ArrayList<>();
        // First pass: deletes on the first match in otherFiles and lowers otherFilesSize.
        for (String key : selectedFiles.keySet()) {
            duplicateOtherFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateOtherFiles.size(); i++) {

                boolean found = false;
                for (String key2 : otherFiles.keySet()) {
                    int j = 0;
                    while (j < otherFiles.get(key2).size()) {
                        if (otherFiles.get(key2).get(j).getFilePath().equals(duplicateOtherFiles.get(i).getFilePath())) {
                            File file = new File(duplicateOtherFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    otherFilesSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    otherFiles.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                otherFilesSize -= otherFiles.get(key2).get(j).getFileSize();
                                otherFiles.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Second pass against largeOthers, with the same missing-file branch for paths the first
        // pass deleted.
        for (String key : selectedFiles.keySet()) {
            duplicateOtherFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateOtherFiles.size(); i++) {

                boolean found = false;
                for (String key2 : largeOthers.keySet()) {
                    int j = 0;
                    while (j < largeOthers.get(key2).size()) {
                        if (largeOthers.get(key2).get(j).getFilePath().equals(duplicateOtherFiles.get(i).getFilePath())) {
                            File file = new File(duplicateOtherFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    largeOthersSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    largeOthers.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                largeOthersSize -= largeOthers.get(key2).get(j).getFileSize();
                                largeOthers.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Third pass against duplicateOthers, checking group keys before list members.
        for (String key : selectedFiles.keySet()) {
            duplicateOtherFiles = selectedFiles.get(key);
            for (int i = 0; i < duplicateOtherFiles.size(); i++) {
                boolean found = false;
                for (String key2 : duplicateOthers.keySet()) {
                    // Promotes the first duplicate to key when the kept original is selected, then
                    // stops iterating the changed map.
                    if (key2.equals(duplicateOtherFiles.get(i).getFilePath())) {
                        File file = new File(key2);
                        if (file.exists()) {
                            if (file.delete()) {
                                deleteFromMediaStore(context.getContentResolver(), file);
                                DiagLog.logSelfDebug("file deleted");
                            } else {
                                DiagLog.logSelfDebug("file not Deleted");
                            }
                        }
                        ArrayList<FileEntry> duplicateFileEntries = duplicateOthers.get(key2);
                        if (duplicateFileEntries != null && duplicateFileEntries.size() > 0) {
                            String newKey = duplicateFileEntries.get(0).getFilePath();
                            // The promoted entry's stored size is subtracted because it no longer
                            // counts as a duplicate.
                            duplicateOthersSize -= duplicateFileEntries.get(0).getFileSize();
                            duplicateFileEntries.remove(0);
                            duplicateOthers.put(newKey, duplicateFileEntries);
                        }
                        duplicateOthers.remove(key2);
                        found = true;
                        break;
                    }
                    int j = 0;
                    while (j < duplicateOthers.get(key2).size()) {
                        if (duplicateOthers.get(key2).get(j).getFilePath().equals(duplicateOtherFiles.get(i).getFilePath())) {
                            File file = new File(duplicateOtherFiles.get(i).getFilePath());
                            if (file.exists()) {
                                long fileLength = file.length();
                                if (file.delete()) {
                                    duplicateOthersSize -= fileLength;
                                    deleteFromMediaStore(context.getContentResolver(), file);
                                    duplicateOthers.get(key2).remove(j);
                                    DiagLog.logSelfDebug("file deleted");
                                } else {
                                    DiagLog.logSelfDebug("file not Deleted");

                                }
                            } else {
                                duplicateOthersSize -= duplicateOthers.get(key2).get(j).getFileSize();
                                duplicateOthers.get(key2).remove(j);
                                DiagLog.logSelfDebug("file all ready Deleted");
                            }
                            found = true;
                            break;
                        }
                        j++;
                    }
                    if (found) {
                        break;
                    }
                }
            }
        }
        // Collects emptied other-file groups, subtracting each key file's length if present, then
        // removes them after the loop.
        ArrayList<String> duplicateKeyToRemove = new ArrayList<>();
        for (String key : duplicateOthers.keySet()) {
            if (duplicateOthers.get(key) == null) {
                DiagLog.logSelfDebug("duplicateOtherFilesPath 555 null");
            } else {
                DiagLog.logSelfDebug("duplicateOtherFilesPath 444 " + duplicateOthers.get(key).size());
            }
            if (duplicateOthers.get(key) == null || duplicateOthers.get(key).size() == 0) {
                File file = new File(key);
                if (file.exists()) {
                    duplicateOthersSize -= file.length();
                    DiagLog.logSelfDebug("duplicateOtherFilesPath 7777 reduce size");
                }
                duplicateKeyToRemove.add(key);
                DiagLog.logSelfDebug("duplicateOtherFilesPath 6666 add item in list");
            }
        }
        if (duplicateKeyToRemove != null && duplicateKeyToRemove.size() > 0) {
            for (String key : duplicateKeyToRemove) {
                duplicateOthers.remove(key);
                DiagLog.logSelfDebug("duplicateOtherFilesPath 888 remove item from list");
            }
        }
        // An empty map resets duplicateOthersSize to 0.
        if (duplicateOthers == null || duplicateOthers.size() == 0) {
            if (duplicateOthers == null) {
                DiagLog.logSelfDebug("duplicateOtherFilesPath 333 null");
            } else {
                DiagLog.logSelfDebug("duplicateOtherFilesPath 222 " + duplicateOthers.size());
            }
            duplicateOthersSize = 0;
        } else {
            DiagLog.logSelfDebug("duplicateOtherFilesPath 11" + duplicateOthers.size());
        }
    }


    /**
     * Works like the image branch of indexFile, but writes into the map passed in and keeps no
     * byte total. The find methods hand in a temporary map and discard it afterwards.
     */
    public void addImageFile(File file, String fileName, HashMap<String, ArrayList<FileEntry>> map) {
        if (isImageFile(fileName)) {
            String name[] = fileName.split("[.]");
            if (name != null) {
                if (hasKey(map, name[name.length - 1])) {
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    map.get(name[name.length - 1]).add(fileEntry);
                } else {
                    ArrayList<FileEntry> tempFileList = new ArrayList<>();

                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    tempFileList.add(fileEntry);
                    map.put(name[name.length - 1], tempFileList);
                }
            }
        }
    }

    /**
     * Video version of addImageFile: filters with isVideoFile and keys by the text after the last
     * dot.
     */
    public void addVideoFile(File file, String fileName, HashMap<String, ArrayList<FileEntry>> map) {
        if (isVideoFile(fileName)) {
            String name[] = fileName.split("[.]");
            if (name != null) {
                if (hasKey(map, name[name.length - 1])) {
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    map.get(name[name.length - 1]).add(fileEntry);
                } else {
                    ArrayList<FileEntry> tempFileList = new ArrayList<>();

                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    tempFileList.add(fileEntry);
                    map.put(name[name.length - 1], tempFileList);
                }
            }
        }
    }

    /**
     * Other-file version: filters with isDocumentFile and keys by the text after the last dot.
     */
    public void addOtherFile(File file, String fileName, HashMap<String, ArrayList<FileEntry>> map) {
        if (isDocumentFile(fileName)) {
            String name[] = fileName.split("[.]");
            if (name != null) {
                if (hasKey(map, name[name.length - 1])) {
                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    map.get(name[name.length - 1]).add(fileEntry);
                } else {
                    ArrayList<FileEntry> tempFileList = new ArrayList<>();

                    FileEntry fileEntry = new FileEntry();
                    fileEntry.setFileName(file.getName());
                    fileEntry.setFilePath(file.getPath());
                    fileEntry.setFileSize(file.length());
                    tempFileList.add(fileEntry);
                    map.put(name[name.length - 1], tempFileList);
                }
            }
        }
    }

    /**
     * Collects every image on external storage into a temporary map by extension, so only files
     * under the same key are compared. Each list is sorted largest first, and an entry is compared
     * only with the run of equal-size entries after it. A match is moved out of the list into
     * duplicateImages under the earlier entry's path, so a file joins at most one group and never
     * heads a later one. Results are added to the existing map, which rescanDuplicateImages
     * empties first.
     */
    public void findDuplicateImages() {
        HashMap<String, ArrayList<FileEntry>> duplicatesMap = new HashMap<>();
        collectImageFiles(Environment.getExternalStorageDirectory().getAbsolutePath(), duplicatesMap);
        for (String key : duplicatesMap.keySet()) {
            ArrayList<FileEntry> nameList = duplicatesMap.get(key);
            sortBySizeDesc(nameList);
            int i = 0;
            while (i < nameList.size()) {
                int j = i + 1;
                // The run ends at the first size mismatch, which suffices because the list is
                // sorted. Example: sizes [9,5,5,5] where the last two match the second. i=1
                // matches and removes index 2, j steps back, and the new index 2, formerly 3,
                // matches too. The list becomes [9,5].
                while (j < nameList.size() && nameList.get(i).getFileSize() == nameList.get(j).getFileSize()) {
                    File file1 = new File(nameList.get(i).getFilePath());
                    File file2 = new File(nameList.get(j).getFilePath());
                    if (isSameContent(file1, file2)) {
                        if (hasKey(duplicateImages, nameList.get(i).getFilePath())) {
                            nameList.get(j).setEncrypted(true);
                            duplicateImages.get(nameList.get(i).getFilePath()).add(nameList.get(j));
                        } else {
                            ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                            nameList.get(j).setEncrypted(true);
                            duplicateFileList.add(nameList.get(j));
                            duplicateImages.put(nameList.get(i).getFilePath(), duplicateFileList);
                            duplicateImagesSize += file2.length();
                        }
                        duplicateImagesSize += file2.length();
                        // Decrementing j makes the increment below revisit the same index, which
                        // now holds the next entry after the removal.
                        nameList.remove(j);
                        j = j - 1;
                    }
                    j = j + 1;
                }
                // Advances only after all equal-size partners of i have been checked or moved out.
                i = i + 1;
            }
        }
    }


    /**
     * Same grouping scheme as findDuplicateImages, written with for loops. The inner loop breaks
     * at the first size mismatch. Exceptions from one comparison are caught and logged per pair,
     * so the scan carries on with the next entry.
     */
    public void findDuplicateVideos() {
        HashMap<String, ArrayList<FileEntry>> duplicatesMap = new HashMap<String, ArrayList<FileEntry>>();
        collectVideoFiles(Environment.getExternalStorageDirectory().getAbsolutePath(), duplicatesMap);
        for (String key : duplicatesMap.keySet()) {
            ArrayList<FileEntry> nameList = duplicatesMap.get(key);
            sortBySizeDesc(nameList);
            for (int i = 0; i < nameList.size(); ) {
                for (int j = i + 1; j < nameList.size(); j++) {
                    if (nameList.get(i).getFileSize() == nameList.get(j).getFileSize()) {
                        File file1 = new File(nameList.get(i).getFilePath());
                        File file2 = new File(nameList.get(j).getFilePath());
                        try {
                            if (isSameContent(file1, file2)) {
                                if (hasKey(duplicateVideos, nameList.get(i).getFilePath())) {
                                    nameList.get(j).setEncrypted(true);
                                    duplicateVideos.get(nameList.get(i).getFilePath()).add(nameList.get(j));
                                } else {
                                    ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                    nameList.get(j).setEncrypted(true);
                                    duplicateFileList.add(nameList.get(j));
                                    duplicateVideos.put(nameList.get(i).getFilePath(), duplicateFileList);
                                    duplicateVideosSize += file2.length();
                                }
                                duplicateVideosSize += file2.length();
                                nameList.remove(j);
                                j--;
                            }
                        } catch (Exception ex) {
                            DiagLog.logSelfDebug("Exception " + ex.getMessage());
                        }
                    } else {
                        break;
                    }
                }
                ++i;
            }
        }
    }


    /**
     * Same scheme for the other category, without the per-pair try. isSameContent already turns
     * its own read errors into false.
     */
    public void findDuplicateOthers() {
        HashMap<String, ArrayList<FileEntry>> duplicatesMap = new HashMap<String, ArrayList<FileEntry>>();
        collectOtherFiles(Environment.getExternalStorageDirectory().getAbsolutePath(), duplicatesMap);
        for (String key : duplicatesMap.keySet()) {
            ArrayList<FileEntry> nameList = duplicatesMap.get(key);
            sortBySizeDesc(nameList);
            for (int i = 0; i < nameList.size(); ) {
                for (int j = i + 1; j < nameList.size(); j++) {
                    if (nameList.get(i).getFileSize() == nameList.get(j).getFileSize()) {
                        File file1 = new File(nameList.get(i).getFilePath());
                        File file2 = new File(nameList.get(j).getFilePath());
                        if (isSameContent(file1, file2)) {
                            if (hasKey(duplicateOthers, nameList.get(i).getFilePath())) {
                                nameList.get(j).setEncrypted(true);
                                duplicateOthers.get(nameList.get(i).getFilePath()).add(nameList.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<FileEntry>();
                                nameList.get(j).setEncrypted(true);
                                duplicateFileList.add(nameList.get(j));
                                duplicateOthers.put(nameList.get(i).getFilePath(), duplicateFileList);
                                duplicateOthersSize += file2.length();
                            }
                            duplicateOthersSize += file2.length();
                            nameList.remove(j);
                            j--;
                        }
                    } else {
                        break;
                    }
                }
                ++i;
            }
        }
    }


    /**
     * Keeps image files strictly over 10 MB, which is 10,485,760 bytes. Each list is sorted
     * largest first, so the loop stops at the first entry at or under the threshold. Example:
     * sizes [12 MB, 11 MB, 4 MB] under key jpg add two entries and 23 MB to largeImagesSize.
     */
    public void findLargeImages() {
        HashMap<String, ArrayList<FileEntry>> duplicatesMap = new HashMap<String, ArrayList<FileEntry>>();
        collectImageFiles(Environment.getExternalStorageDirectory().getAbsolutePath(), duplicatesMap);
        for (String key : duplicatesMap.keySet()) {
            ArrayList<FileEntry> nameList = duplicatesMap.get(key);
            sortBySizeDesc(nameList);
            for (int i = 0; i < nameList.size(); ) {
                if (nameList.get(i).getFileSize() > (1024 * 1024 * 10)) {
                    if (hasKey(largeImages, key)) {
                        largeImages.get(key).add(nameList.get(i));
                    } else {
                        ArrayList<FileEntry> duplicateFileList = new ArrayList<FileEntry>();
                        duplicateFileList.add(nameList.get(i));
                        largeImages.put(key, duplicateFileList);
                    }
                    largeImagesSize += nameList.get(i).getFileSize();
                    // The png share is summed here as well, so getLargePngSize can report it apart
                    // from the total.
                    if (key.equalsIgnoreCase("png")) {
                        largePngSize += nameList.get(i).getFileSize();
                    }
                    ++i;
                } else {
                    break;
                }
            }
        }
    }


    /**
     * Keeps video files strictly over 300 MB, which is 314,572,800 bytes and still fits in an int.
     * Like findLargeImages, it stops at the first smaller entry of each sorted list.
     */
    public void findLargeVideos() {
        HashMap<String, ArrayList<FileEntry>> duplicatesMap = new HashMap<String, ArrayList<FileEntry>>();
        collectVideoFiles(Environment.getExternalStorageDirectory().getAbsolutePath(), duplicatesMap);
        for (String key : duplicatesMap.keySet()) {
            ArrayList<FileEntry> nameList = duplicatesMap.get(key);
            sortBySizeDesc(nameList);
            for (int i = 0; i < nameList.size(); ) {
                if (nameList.get(i).getFileSize() > (1024 * 1024 * 300)) {
                    if (hasKey(largeVideos, key)) {
                        largeVideos.get(key).add(nameList.get(i));
                    } else {
                        ArrayList<FileEntry> duplicateFileList = new ArrayList<FileEntry>();
                        duplicateFileList.add(nameList.get(i));
                        largeVideos.put(key, duplicateFileList);
                    }
                    largeVideosSize += nameList.get(i).getFileSize();
                    ++i;
                } else {
                    break;
                }
            }
        }
    }


    /**
     * Keeps other files strictly over 15 MB, which is 15,728,640 bytes, and stops at the first
     * smaller entry of each sorted list.
     */
    public void findLargeOthers() {
        HashMap<String, ArrayList<FileEntry>> duplicatesMap = new HashMap<String, ArrayList<FileEntry>>();
        collectOtherFiles(Environment.getExternalStorageDirectory().getAbsolutePath(), duplicatesMap);
        for (String key : duplicatesMap.keySet()) {
            ArrayList<FileEntry> nameList = duplicatesMap.get(key);
            sortBySizeDesc(nameList);
            for (int i = 0; i < nameList.size(); ) {
                if (nameList.get(i).getFileSize() > (1024 * 1024 * 15)) {
                    if (hasKey(largeOthers, key)) {
                        largeOthers.get(key).add(nameList.get(i));
                    } else {
                        ArrayList<FileEntry> duplicateFileList = new ArrayList<FileEntry>();
                        duplicateFileList.add(nameList.get(i));
                        largeOthers.put(key, duplicateFileList);
                    }
                    largeOthersSize += nameList.get(i).getFileSize();
                    ++i;
                } else {
                    break;
                }
            }
        }
    }


    /**
     * Thin wrapper over containsKey, so a key mapped to null also counts as present.
     */
    public boolean hasKey(HashMap<String, ArrayList<FileEntry>> map, String key) {
        return map.containsKey(key);
    }

    // Compares only a leading sample of both files: a twentieth of the length, at most 10 MB.
    boolean isSameContent(File file1, File file2) {
        boolean isSame = false;
        FileInputStream stream1 = null;
        FileInputStream stream2 = null;
        try {
            stream1 = new FileInputStream(file1);
            stream2 = new FileInputStream(file2);
            // The sample length comes from file1 alone. file2's length is not read, because every
            // caller compares only entries of equal size. Example: a 40 MB file gives a
            // 2,097,152-byte sample. A 400 MB file gives 20,971,520 bytes, over the cap, so the
            // else branch reads 10 MB.
            if ((int) (file1.length() / 20) <= (1024 * 1024 * 10)) {
                int partLength = (int) (file1.length() / 20);
                byte[] part1 = readBytes(stream1, 0, partLength);
                byte[] part2 = readBytes(stream2, 0, partLength);
                // Arrays.equals compares the lengths and then every byte.
                if (Arrays.equals(part1, part2)) {
                    isSame = true;
                } else {
                    isSame = false;
                }
            } else if (Arrays.equals(readBytes(stream1, 0, (1024 * 1024 * 10)), readBytes(stream2, 0,
                    (1024 * 1024 * 10)))) {
                isSame = true;
            } else {
                isSame = false;
            }
        } catch (Throwable ex) {
            // readBytes rethrows I/O errors unchecked, and they end up here as a false result.
            DiagLog.logErrorSelf("Exception " + ex);
            isSame = false;
        } finally {
            // Runs even when opening stream2 failed. Closing a stream readBytes already closed
            // does nothing further.
            closeQuietly(stream1);
            closeQuietly(stream2);
        }
        return isSame;
    }

    /**
     * Accepts null, so it can run for a stream that was never opened. Close errors are dropped.
     */
    private static void closeQuietly(FileInputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Fills a buffer of length bytes from the current stream position. If the first read comes
     * back short, it keeps reading the remainder through a scratch buffer and copies each chunk to
     * the next free offset. The stream is closed in finally, so each stream serves a single call.
     * start is an offset into the result array, and both callers pass 0.
     */
    byte[] readBytes(FileInputStream stream, int start, int length) {
        try {
            byte[] fullBytes = new byte[length];
            byte[] bytes = new byte[length];
            try {
                int x = stream.read(bytes, start, length);
                if (x < length) {
                    int remaining = length - x;
                    while (remaining > 0) {
                        int read = stream.read(fullBytes, 0, remaining);
                        // Example: length 100 with a first read of 60 leaves remaining at 40. A
                        // following read of 40 is copied to offset 100 - 40 = 60, and the loop
                        // ends.
                        System.arraycopy(fullBytes, 0, bytes, length - remaining, read);
                        remaining -= read;
                    }
                }
            } catch (IOException e) {
                throw e;
            } finally {
                stream.close();
            }

            return bytes;
        } catch (Throwable t) {
            // Any throwable, checked IOException included, leaves through sneakyThrow without
            // wrapping. The throw keyword is only there to satisfy the compiler, because
            // sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }


    /**
     * A plain suffix test on the lower-cased name, so "IMG.PNG" matches png. The name needs no dot
     * before the suffix.
     */
    public boolean isImageFile(String filename) {
        for (int i = 0; i < imageExtensions.length; i++) {
            if (filename.toLowerCase().endsWith(imageExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same suffix test against the video list.
     */
    public boolean isVideoFile(String filename) {
        for (int i = 0; i < videoExtensions.length; i++) {
            if (filename.toLowerCase().endsWith(videoExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same suffix test against the other-file list.
     */
    public boolean isDocumentFile(String filename) {
        for (int i = 0; i < documentExtensions.length; i++) {
            if (filename.toLowerCase().endsWith(documentExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens every list of imageFiles, then makes a 52 by 36 centre-cropped thumbnail for each
     * path not yet cached. If decoding throws, it tries again with inSampleSize 8, a
     * one-eighth-scale decode. It runs on the calling thread and swallows any throwable, so a
     * failure silently stops the rest of the batch.
     */
    public void loadImageThumbnails() {
        try {
            ArrayList<FileEntry> tempImageFiles = new ArrayList<>();

            HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance()
                    .getImageFiles();
            for (String key : tempMap.keySet()) {
                ArrayList<FileEntry> imageList = tempMap.get(key);
                for (int i = 0; i < imageList.size(); i++) {
                    tempImageFiles.add(imageList.get(i));
                }
            }
            for (int i = 0; i < tempImageFiles.size(); i++) {
                if (!thumbnailCache.containsKey(tempImageFiles.get(i).getFilePath())) {

                    Bitmap sourceBitmap = null;
                    try {
                        sourceBitmap = decodeBitmap(tempImageFiles.get(i));
                        // decodeBitmap returns null rather than throwing, so the fallback below
                        // runs only when extractThumbnail or put throws.
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 52, 36);
                        thumbnailCache.put(tempImageFiles.get(i).getFilePath(), bitmap);
                    } catch (Throwable th) {
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        bmOptions.inSampleSize = 8;
                        sourceBitmap = BitmapFactory.decodeFile(tempImageFiles.get(i).getFilePath()
                                .toString(), bmOptions);
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 52, 36);
                        thumbnailCache.put(tempImageFiles.get(i).getFilePath(), bitmap);
                        DiagLog.logSelfDebug("unable to decode image");
                    }
                }
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * Flattens videoFiles and, for each path not yet cached, asks MediaMetadataRetriever for a
     * frame, scales it to 78 by 48 and caches it only when a frame came back. There is no outer
     * catch, so an exception from setDataSource leaves the method and skips the remaining paths.
     */
    public void loadVideoThumbnails() {

        ArrayList<FileEntry> tempVideoFiles = new ArrayList<>();

        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getVideoFiles();
        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> videoList = tempMap.get(key);
            for (int i = 0; i < videoList.size(); i++) {
                tempVideoFiles.add(videoList.get(i));
            }
        }
        for (int i = 0; i < tempVideoFiles.size(); i++) {
            if (!thumbnailCache.containsKey(tempVideoFiles.get(i).getFilePath())) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(tempVideoFiles.get(i).getFilePath());
                // getFrameAtTime takes microseconds, so 1000 is one millisecond into the clip.
                // OPTION_NEXT_SYNC picks the sync frame at or after that time.
                Bitmap bitmap = mmr.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                if (bitmap != null) {
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 78, 48);
                    thumbnailCache.put(tempVideoFiles.get(i).getFilePath(), bitmap);
                }
                try {
                    // Frees the retriever for every path checked, whether or not a frame was
                    // found.
                    mmr.release();
                } catch (IOException e) {
                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                }
            }
        }
    }


    /**
     * Thumbnails only the group keys, the kept originals, not the listed duplicates. It builds a
     * FileEntry per key from the file on disk, so decodeBitmap picks a sample size from the file's
     * current length.
     */
    public void loadDuplicateImageThumbnails() {
        try {
            ArrayList<FileEntry> tempDuplicateImagesFiles = new ArrayList<>();
            HashMap<String, ArrayList<FileEntry>> instance = StorageCleaner.getInstance()
                    .getDuplicateImages();
            Iterator<String> imgIterator = instance.keySet().iterator();
            while (imgIterator.hasNext()) {
                String key = imgIterator.next();
                FileEntry fileEntry = new FileEntry();
                File file = new File(key);
                fileEntry.setFileName(file.getName());
                fileEntry.setFilePath(file.getAbsolutePath());
                fileEntry.setFileSize(file.length());
                tempDuplicateImagesFiles.add(fileEntry);
            }
            for (int i = 0; i < tempDuplicateImagesFiles.size(); i++) {
                if (!thumbnailCache.containsKey(tempDuplicateImagesFiles.get(i).getFilePath())) {

                    Bitmap sourceBitmap = null;
                    try {
                        sourceBitmap = decodeBitmap(tempDuplicateImagesFiles.get(i));
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 52, 36);
                        thumbnailCache.put(tempDuplicateImagesFiles.get(i).getFilePath(), bitmap);
                    } catch (Throwable e) {
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        bmOptions.inSampleSize = 8;
                        sourceBitmap = BitmapFactory.decodeFile(tempDuplicateImagesFiles.get(i)
                                .getFilePath().toString(), bmOptions);
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 52, 36);
                        thumbnailCache.put(tempDuplicateImagesFiles.get(i).getFilePath(), bitmap);
                        DiagLog.logSelfDebug("unable to decode image");
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Video counterpart: takes one frame per duplicate-group key and caches a 78 by 48 thumbnail.
     * Like loadVideoThumbnails, it has no outer catch.
     */
    public void loadDuplicateVideoThumbnails() {
        ArrayList<FileEntry> tempDuplicateVideoFiles = new ArrayList<>();
        HashMap<String, ArrayList<FileEntry>> instance = StorageCleaner.getInstance()
                .getDuplicateVideos();
        Iterator<String> videoIterator = instance.keySet().iterator();
        while (videoIterator.hasNext()) {
            String key = videoIterator.next();
            FileEntry fileEntry = new FileEntry();
            File file = new File(key);
            fileEntry.setFileName(file.getName());
            fileEntry.setFilePath(file.getAbsolutePath());
            fileEntry.setFileSize(file.length());
            tempDuplicateVideoFiles.add(fileEntry);
        }
        for (int i = 0; i < tempDuplicateVideoFiles.size(); i++) {
            if (!thumbnailCache.containsKey(tempDuplicateVideoFiles.get(i).getFilePath())) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(tempDuplicateVideoFiles.get(i).getFilePath());
                Bitmap bitmap = mmr.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                if (bitmap != null) {
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 78, 48);
                    thumbnailCache.put(tempDuplicateVideoFiles.get(i).getFilePath(), bitmap);
                }
                try {
                    mmr.release();
                } catch (IOException e) {
                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                }
            }
        }
    }


    /**
     * Same decode, fallback and silent catch as loadImageThumbnails, applied to every entry of
     * largeImages.
     */
    public void loadLargeImageThumbnails() {
        try {
            ArrayList<FileEntry> templargeImageFiles = new ArrayList<>();
            HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance()
                    .getLargeImages();
            for (String key : tempMap.keySet()) {
                ArrayList<FileEntry> imageList = tempMap.get(key);
                for (int i = 0; i < imageList.size(); i++) {
                    templargeImageFiles.add(imageList.get(i));
                }
            }
            for (int i = 0; i < templargeImageFiles.size(); i++) {
                if (!thumbnailCache.containsKey(templargeImageFiles.get(i).getFilePath())) {
                    Bitmap sourceBitmap = null;
                    try {
                        sourceBitmap = decodeBitmap(templargeImageFiles.get(i));
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 52, 36);
                        thumbnailCache.put(templargeImageFiles.get(i).getFilePath(), bitmap);
                    } catch (Throwable th) {
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        bmOptions.inSampleSize = 8;
                        sourceBitmap = BitmapFactory.decodeFile(templargeImageFiles.get(i).getFilePath()
                                .toString(), bmOptions);
                        Bitmap bitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, 52, 36);
                        thumbnailCache.put(templargeImageFiles.get(i).getFilePath(), bitmap);
                        DiagLog.logSelfDebug("unable to decode image");

                    }
                }
            }
        } catch (Throwable ex) {
        }
    }


    /**
     * Same frame extraction as loadVideoThumbnails, applied to every entry of largeVideos.
     */
    public void loadLargeVideoThumbnails() {
        ArrayList<FileEntry> templargeVideoFiles = new ArrayList<>();
        HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance()
                .getLargeVideos();
        for (String key : tempMap.keySet()) {
            ArrayList<FileEntry> videoList = tempMap.get(key);
            for (int i = 0; i < videoList.size(); i++) {
                templargeVideoFiles.add(videoList.get(i));
            }
        }
        for (int i = 0; i < templargeVideoFiles.size(); i++) {
            if (!thumbnailCache.containsKey(templargeVideoFiles.get(i).getFilePath())) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(templargeVideoFiles.get(i).getFilePath());
                Bitmap bitmap = mmr.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                if (bitmap != null) {
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 78, 48);
                    thumbnailCache.put(templargeVideoFiles.get(i).getFilePath(), bitmap);
                }
                try {
                    mmr.release();
                } catch (IOException e) {
                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                }
            }
        }
    }


    /**
     * Rebuilds the four per-app image maps from duplicateImages in two passes. The first pass
     * counts, per group, how many of the key and its entries contain each app substring, and
     * queues the group for any app with a count above 1. The second pass picks a head path per
     * queued group and files that app's other matching paths under it, each flagged with
     * setEncrypted(true). Example, with APP standing for one substring: key /m/APP/a.jpg with
     * entries /n/b.jpg and /m/APP/c.jpg counts 2, so the app map gets /m/APP/a.jpg mapped to
     * [c.jpg].
     */
    public void groupDuplicateImagesByApp() {
        if (whatsappImages != null && whatsappImages.size() > 0) {
            whatsappImages.clear();
        } else {
            whatsappImages = new HashMap<>();
        }
        whatsappImagesSize = 0;
        if (facebookImages != null && facebookImages.size() > 0) {
            facebookImages.clear();
        } else {
            facebookImages = new HashMap<>();
        }
        facebookImagesSize = 0;
        if (instagramImages != null && instagramImages.size() > 0) {
            instagramImages.clear();
        } else {
            instagramImages = new HashMap<>();
        }
        instagramImagesSize = 0;
        if (snapchatImages != null && snapchatImages.size() > 0) {
            snapchatImages.clear();
        } else {
            snapchatImages = new HashMap<>();
        }
        snapchatImagesSize = 0;

        ArrayList<String> whatsappKeysToGroup = new ArrayList<>();
        ArrayList<String> facebookKeysToGroup = new ArrayList<>();
        ArrayList<String> instagramKeysToGroup = new ArrayList<>();
        ArrayList<String> snapchatKeysToGroup = new ArrayList<>();

        for (String key : duplicateImages.keySet()) {
            ArrayList<FileEntry> duplicateFileEntries = new ArrayList<>();
            int whatsappCount = 0;
            int facebookCount = 0;
            int instagramCount = 0;
            int snapchatCount = 0;

            // The match is case-sensitive, and the else-if chain counts a path only for the first
            // substring it contains, in this fixed order.
            if (key.contains("WhatsApp")) {
                whatsappCount++;
            } else if (key.contains("Facebook")) {
                facebookCount++;
            } else if (key.contains("Instagram")) {
                instagramCount++;
            } else if (key.contains("Snapchat")) {
                snapchatCount++;
            }

            duplicateFileEntries = duplicateImages.get(key);
            for (int i = 0; i < duplicateFileEntries.size(); i++) {
                if (duplicateFileEntries.get(i).getFilePath().contains("WhatsApp")) {
                    whatsappCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Facebook")) {
                    facebookCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Instagram")) {
                    instagramCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Snapchat")) {
                    snapchatCount++;
                }
            }

            // Only groups where at least two paths contain the same substring are grouped. A
            // single match has nothing to pair with.
            if (whatsappCount > 1) {
                whatsappKeysToGroup.add(key);
            }
            if (facebookCount > 1) {
                facebookKeysToGroup.add(key);
            }
            if (instagramCount > 1) {
                instagramKeysToGroup.add(key);
            }
            if (snapchatCount > 1) {
                snapchatKeysToGroup.add(key);
            }
        }

        // Per-app keys can differ from the duplicateImages keys. When the group key lacks the
        // substring, the first matching member becomes the head.
        if (whatsappKeysToGroup.size() > 0) {
            for (int i = 0; i < whatsappKeysToGroup.size(); i++) {
                // An empty key means no head has been chosen yet. TextUtils.isEmpty also treats
                // null as empty.
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateImages.get(whatsappKeysToGroup.get(i));

                if (whatsappKeysToGroup.get(i).contains("WhatsApp")) {
                    key = whatsappKeysToGroup.get(i);
                }

                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("WhatsApp")) {
                        // The first matching entry becomes the head and is not itself stored as a
                        // member.
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(whatsappImages, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                whatsappImages.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                whatsappImages.put(key, duplicateFileList);
                                whatsappImagesSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            whatsappImagesSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        // Same head-and-members step for the second substring, reading the same duplicate groups.
        if (facebookKeysToGroup.size() > 0) {
            for (int i = 0; i < facebookKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateImages.get(facebookKeysToGroup.get(i));

                if (facebookKeysToGroup.get(i).contains("Facebook")) {
                    key = facebookKeysToGroup.get(i);
                }

                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Facebook")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(facebookImages, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                facebookImages.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                facebookImages.put(key, duplicateFileList);
                                facebookImagesSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            facebookImagesSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        // Same step for the third substring.
        if (instagramKeysToGroup.size() > 0) {
            for (int i = 0; i < instagramKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateImages.get(instagramKeysToGroup.get(i));

                if (instagramKeysToGroup.get(i).contains("Instagram")) {
                    key = instagramKeysToGroup.get(i);
                }

                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Instagram")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(instagramImages, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                instagramImages.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                instagramImages.put(key, duplicateFileList);
                                instagramImagesSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            instagramImagesSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        // Same step for the fourth substring.
        if (snapchatKeysToGroup.size() > 0) {
            for (int i = 0; i < snapchatKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateImages.get(snapchatKeysToGroup.get(i));

                if (snapchatKeysToGroup.get(i).contains("Snapchat")) {
                    key = snapchatKeysToGroup.get(i);
                }

                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Snapchat")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(snapchatImages, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                snapchatImages.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                snapchatImages.put(key, duplicateFileList);
                                snapchatImagesSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            snapchatImagesSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }
    }


    /**
     * Same two-pass regrouping as groupDuplicateImagesByApp, applied to duplicateVideos and the
     * four per-app video maps and totals.
     */
    public void groupDuplicateVideosByApp() {
        if (whatsappVideos != null && whatsappVideos.size() > 0) {
            whatsappVideos.clear();
        } else {
            whatsappVideos = new HashMap<>();
        }
        whatsappVideosSize = 0;
        if (facebookVideos != null && facebookVideos.size() > 0) {
            facebookVideos.clear();
        } else {
            facebookVideos = new HashMap<>();
        }
        facebookVideosSize = 0;
        if (instagramVideos != null && instagramVideos.size() > 0) {
            instagramVideos.clear();
        } else {
            instagramVideos = new HashMap<>();
        }
        instagramVideosSize = 0;
        if (snapchatVideos != null && snapchatVideos.size() > 0) {
            snapchatVideos.clear();
        } else {
            snapchatVideos = new HashMap<>();
        }
        snapchatVideosSize = 0;

        ArrayList<String> whatsappKeysToGroup = new ArrayList<>();
        ArrayList<String> facebookKeysToGroup = new ArrayList<>();
        ArrayList<String> instagramKeysToGroup = new ArrayList<>();
        ArrayList<String> snapchatKeysToGroup = new ArrayList<>();

        // First pass: counts substring hits over each video group's key and entries, with the same
        // first-match-wins order.
        for (String key : duplicateVideos.keySet()) {
            ArrayList<FileEntry> duplicateFileEntries = new ArrayList<>();
            int whatsappCount = 0;
            int facebookCount = 0;
            int instagramCount = 0;
            int snapchatCount = 0;

            if (key.contains("WhatsApp")) {
                whatsappCount++;
            } else if (key.contains("Facebook")) {
                facebookCount++;
            } else if (key.contains("Instagram")) {
                instagramCount++;
            } else if (key.contains("Snapchat")) {
                snapchatCount++;
            }

            duplicateFileEntries = duplicateVideos.get(key);
            for (int i = 0; i < duplicateFileEntries.size(); i++) {
                if (duplicateFileEntries.get(i).getFilePath().contains("WhatsApp")) {
                    whatsappCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Facebook")) {
                    facebookCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Instagram")) {
                    instagramCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Snapchat")) {
                    snapchatCount++;
                }
            }

            if (whatsappCount > 1) {
                whatsappKeysToGroup.add(key);
            }
            if (facebookCount > 1) {
                facebookKeysToGroup.add(key);
            }
            if (instagramCount > 1) {
                instagramKeysToGroup.add(key);
            }
            if (snapchatCount > 1) {
                snapchatKeysToGroup.add(key);
            }
        }
        // Second pass for the first substring: the head is the group key when it matches,
        // otherwise the first matching entry.
        if (whatsappKeysToGroup.size() > 0) {
            for (int i = 0; i < whatsappKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateVideos.get(whatsappKeysToGroup.get(i));
                if (whatsappKeysToGroup.get(i).contains("WhatsApp")) {
                    key = whatsappKeysToGroup.get(i);
                }
                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("WhatsApp")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(whatsappVideos, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                whatsappVideos.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                whatsappVideos.put(key, duplicateFileList);
                                whatsappVideosSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            whatsappVideosSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        if (facebookKeysToGroup.size() > 0) {
            for (int i = 0; i < facebookKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateVideos.get(facebookKeysToGroup.get(i));
                if (facebookKeysToGroup.get(i).contains("Facebook")) {
                    key = facebookKeysToGroup.get(i);
                }
                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Facebook")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(facebookVideos, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                facebookVideos.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                facebookVideos.put(key, duplicateFileList);
                                facebookVideosSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            facebookVideosSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        if (instagramKeysToGroup.size() > 0) {
            for (int i = 0; i < instagramKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateVideos.get(instagramKeysToGroup.get(i));

                if (instagramKeysToGroup.get(i).contains("Instagram")) {
                    key = instagramKeysToGroup.get(i);
                }

                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Instagram")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(instagramVideos, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                instagramVideos.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                instagramVideos.put(key, duplicateFileList);
                                instagramVideosSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            instagramVideosSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        if (snapchatKeysToGroup.size() > 0) {
            for (int i = 0; i < snapchatKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateVideos.get(snapchatKeysToGroup.get(i));
                if (snapchatKeysToGroup.get(i).contains("Snapchat")) {
                    key = snapchatKeysToGroup.get(i);
                }
                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Snapchat")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(snapchatVideos, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                snapchatVideos.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                snapchatVideos.put(key, duplicateFileList);
                                snapchatVideosSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            snapchatVideosSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }
    }


    /**
     * Same two-pass regrouping, applied to duplicateOthers and the four per-app other-file maps
     * and totals.
     */
    public void groupDuplicateOthersByApp() {
        if (whatsappOthers != null && whatsappOthers.size() > 0) {
            whatsappOthers.clear();
        } else {
            whatsappOthers = new HashMap<>();
        }
        whatsappOthersSize = 0;
        if (facebookOthers != null && facebookOthers.size() > 0) {
            facebookOthers.clear();
        } else {
            facebookOthers = new HashMap<>();
        }
        facebookOthersSize = 0;
        if (instagramOthers != null && instagramOthers.size() > 0) {
            instagramOthers.clear();
        } else {
            instagramOthers = new HashMap<>();
        }
        instagramOthersSize = 0;
        if (snapchatOthers != null && snapchatOthers.size() > 0) {
            snapchatOthers.clear();
        } else {
            snapchatOthers = new HashMap<>();
        }
        snapchatOthersSize = 0;

        ArrayList<String> whatsappKeysToGroup = new ArrayList<>();
        ArrayList<String> facebookKeysToGroup = new ArrayList<>();
        ArrayList<String> instagramKeysToGroup = new ArrayList<>();
        ArrayList<String> snapchatKeysToGroup = new ArrayList<>();

        // Counts substring hits per other-file group and queues the groups with more than one hit
        // for an app.
        for (String key : duplicateOthers.keySet()) {
            ArrayList<FileEntry> duplicateFileEntries = new ArrayList<>();
            int whatsappCount = 0;
            int facebookCount = 0;
            int instagramCount = 0;
            int snapchatCount = 0;

            if (key.contains("WhatsApp")) {
                whatsappCount++;
            } else if (key.contains("Facebook")) {
                facebookCount++;
            } else if (key.contains("Instagram")) {
                instagramCount++;
            } else if (key.contains("Snapchat")) {
                snapchatCount++;
            }

            duplicateFileEntries = duplicateOthers.get(key);
            for (int i = 0; i < duplicateFileEntries.size(); i++) {
                if (duplicateFileEntries.get(i).getFilePath().contains("WhatsApp")) {
                    whatsappCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Facebook")) {
                    facebookCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Instagram")) {
                    instagramCount++;
                } else if (duplicateFileEntries.get(i).getFilePath().contains("Snapchat")) {
                    snapchatCount++;
                }
            }
            if (whatsappCount > 1) {
                whatsappKeysToGroup.add(key);
            }
            if (facebookCount > 1) {
                facebookKeysToGroup.add(key);
            }
            if (instagramCount > 1) {
                instagramKeysToGroup.add(key);
            }
            if (snapchatCount > 1) {
                snapchatKeysToGroup.add(key);
            }
        }

        // Files the matching members of each queued group under their per-app head, flagging each
        // one.
        if (whatsappKeysToGroup.size() > 0) {
            for (int i = 0; i < whatsappKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateOthers.get(whatsappKeysToGroup.get(i));
                if (whatsappKeysToGroup.get(i).contains("WhatsApp")) {
                    key = whatsappKeysToGroup.get(i);
                }
                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("WhatsApp")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(whatsappOthers, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                whatsappOthers.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                whatsappOthers.put(key, duplicateFileList);
                                whatsappOthersSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            whatsappOthersSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        if (facebookKeysToGroup.size() > 0) {
            for (int i = 0; i < facebookKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateOthers.get(facebookKeysToGroup.get(i));

                if (facebookKeysToGroup.get(i).contains("Facebook")) {
                    key = facebookKeysToGroup.get(i);
                }

                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Facebook")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(facebookOthers, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                facebookOthers.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                facebookOthers.put(key, duplicateFileList);
                                facebookOthersSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            facebookOthersSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        if (instagramKeysToGroup.size() > 0) {
            for (int i = 0; i < instagramKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateOthers.get(instagramKeysToGroup.get(i));
                if (instagramKeysToGroup.get(i).contains("Instagram")) {
                    key = instagramKeysToGroup.get(i);
                }
                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Instagram")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(instagramOthers, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                instagramOthers.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                instagramOthers.put(key, duplicateFileList);
                                instagramOthersSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            instagramOthersSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }

        if (snapchatKeysToGroup.size() > 0) {
            for (int i = 0; i < snapchatKeysToGroup.size(); i++) {
                String key = "";
                ArrayList<FileEntry> duplicateFileEntries = duplicateOthers.get(snapchatKeysToGroup.get(i));

                if (snapchatKeysToGroup.get(i).contains("Snapchat")) {
                    key = snapchatKeysToGroup.get(i);
                }
                for (int j = 0; j < duplicateFileEntries.size(); j++) {
                    if (duplicateFileEntries.get(j).getFilePath().contains("Snapchat")) {
                        if (TextUtils.isEmpty(key)) {
                            key = duplicateFileEntries.get(j).getFilePath();
                        } else {
                            if (hasKey(snapchatOthers, key)) {
                                duplicateFileEntries.get(j).setEncrypted(true);
                                snapchatOthers.get(key).add(duplicateFileEntries.get(j));
                            } else {
                                ArrayList<FileEntry> duplicateFileList = new ArrayList<>();
                                duplicateFileEntries.get(j).setEncrypted(true);
                                duplicateFileList.add(duplicateFileEntries.get(j));
                                snapchatOthers.put(key, duplicateFileList);
                                snapchatOthersSize += duplicateFileEntries.get(j).getFileSize();
                            }
                            snapchatOthersSize += duplicateFileEntries.get(j).getFileSize();
                        }
                    }
                }
            }
        }
    }


    /**
     * Sorts in place, largest first, because Long.compare(b, a) reverses the natural order.
     * Example: sizes 5, 9, 7 become 9, 7, 5. Collections.sort is stable, so entries of equal size
     * keep their listing order.
     */
    public static void sortBySizeDesc(ArrayList<FileEntry> entries) {
        Collections.sort(entries, new Comparator<FileEntry>() {
            // @TargetApi(19) marks these methods for lint as targeting API 19, where Long.compare
            // is available on Android.
            @TargetApi(19)
            @Override
            public int compare(FileEntry a, FileEntry b) {
                return compareBySize(a, b);
            }

            @TargetApi(19)
            int compareBySize(FileEntry a, FileEntry b) {
                return Long.compare(b.getFileSize(), a.getFileSize());
            }
        });
    }


    /**
     * Deletes MediaStore rows whose DATA column equals the file's canonical path. If that matched
     * nothing and the absolute path is spelled differently, it tries again with the absolute path.
     * Example: a file reached through a symbolic link has differing canonical and absolute paths,
     * so rows stored under either form are covered. Errors are logged, not thrown, so the file
     * deletion already done stands.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void deleteFromMediaStore(ContentResolver contentResolver, File file) {
        try {
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                canonicalPath = file.getAbsolutePath();
            }
            // "external" selects the files table of the primary external volume, which covers
            // images, videos and other files alike.
            final Uri uri = MediaStore.Files.getContentUri("external");
            final int result = contentResolver.delete(uri,
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
            if (result == 0) {
                final String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    contentResolver.delete(uri,
                            MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                }
            }
        } catch (Exception ex) {
            DiagLog.logSelfDebug("deleteFileFromMediaStore " + ex.getMessage());
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    public FileEntry getCurrentFile() {
        return fileEntry;
    }

    public void setCurrentFile(FileEntry fileEntry) {
        this.fileEntry = fileEntry;
    }

    public long getFreedSize() {
        return freedSize;
    }

    public void setFreedSize(long freedSize) {
        this.freedSize = freedSize;
    }

    /**
     * Picks inSampleSize from the stored byte size: over 1,000,000 gives 8, over 600,000 gives 4,
     * over 350,000 gives 2, otherwise 1. Example: a 700,000-byte file decodes at a quarter of its
     * width and height. It returns null when BitmapFactory cannot decode the file or anything
     * throws, and never throws itself.
     */
    public static Bitmap decodeBitmap(FileEntry fileEntry) {
        Bitmap retVal = null;
        int reqSize = 1;
        try {

            if (fileEntry.getFileSize() > 1000000) {
                reqSize = 8;
            } else if (fileEntry.getFileSize() > 600000) {
                reqSize = 4;
            } else if (fileEntry.getFileSize() > 350000) {
                reqSize = 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = reqSize;
            retVal = BitmapFactory.decodeFile(fileEntry.getFilePath(), o2);
            if (retVal == null) {
                return retVal;
            }
        } catch (Throwable tw) {
            return null;
        }
        return retVal;
    }

    /**
     * Same sample-size rule as decodeBitmap, but it reads the length from disk. File.length() is 0
     * for a missing file, which gives sample size 1 and then a null decode.
     */
    public static Bitmap decodeBitmapFromPath(String path) {

        Bitmap retVal = null;
        int reqSize = 1;
        try {

            File file = new File(path);
            if (file.length() > 1000000) {
                reqSize = 8;
            } else if (file.length() > 600000) {
                reqSize = 4;
            } else if (file.length() > 350000) {
                reqSize = 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = reqSize;
            retVal = BitmapFactory.decodeFile(path, o2);
            if (retVal == null) {
                return retVal;
            }
        } catch (Throwable tw) {
            return null;
        }
        return retVal;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time nothing is cast and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
