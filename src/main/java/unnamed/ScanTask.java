/*
 * Runs one StorageCleaner scan step off the main thread, chosen by the integer code given as the
 * first parameter, and returns that code, or 0 for an unknown code or a thrown error. On the main
 * thread, handleResult turns the returned code into a completion flag and starts further scans:
 * code 4 starts the large image and large video scans, 1 the large-other scan, and so on. The
 * seven flags are cleared before each rescan and set again here. StorageCleaner is notified only
 * once all seven are true, so the notification waits until every scan has finished.
 */
package unnamed;

import android.os.AsyncTask;

public class ScanTask extends AsyncTask<Integer, Integer, Integer> {
    @Override
    protected Integer doInBackground(Integer... params) {
        return runDuplicateTask(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Runs on the main thread, so the flags and the follow-on scan calls are all handled on
        // one thread.
        handleResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Only params[0] is read. Codes 1–3 rescan, group and count the duplicate images, videos and
     * others; 4 rescans downloads and counts files; 18–20 rescan and count the large items; 15–17
     * only regroup; 5–8 and 21–22 load thumbnails. Any other code, such as 9 to 14, returns 0.
     */
    protected Integer runDuplicateTask(Integer... params) {
        // An empty params array or a null first element throws here, is caught below and yields 0,
        // just like an unknown code.
        try {
            if (params[0] == 1) {
                // Each flag is cleared before its rescan, so the all-complete check in
                // handleResult cannot pass on stale values while the rescan runs.
                StorageCleaner.getInstance().hasDuplicateImages = false;
                StorageCleaner.getInstance().rescanDuplicateImages();
                StorageCleaner.getInstance().groupDuplicateImagesByApp();
                StorageCleaner.getInstance().countDuplicateImages();
                return 1;
            } else if (params[0] == 2) {
                StorageCleaner.getInstance().hasDuplicateVideos = false;
                StorageCleaner.getInstance().rescanDuplicateVideos();
                StorageCleaner.getInstance().groupDuplicateVideosByApp();
                StorageCleaner.getInstance().countDuplicateVideos();
                return 2;
            } else if (params[0] == 3) {
                StorageCleaner.getInstance().hasDuplicateOthers = false;
                StorageCleaner.getInstance().rescanDuplicateOthers();
                StorageCleaner.getInstance().groupDuplicateOthersByApp();
                StorageCleaner.getInstance().countDuplicateOthers();
                return 3;
            } else if (params[0] == 4) {
                StorageCleaner.getInstance().hasScannedFiles = false;
                StorageCleaner.getInstance().resetAndScanDownloads();
                StorageCleaner.getInstance().countFiles();
                return 4;
            } else if (params[0] == 5) {
                StorageCleaner.getInstance().loadImageThumbnails();
                return 5;
            } else if (params[0] == 6) {
                StorageCleaner.getInstance().loadVideoThumbnails();
                return 6;
            } else if (params[0] == 7) {
                StorageCleaner.getInstance().loadDuplicateImageThumbnails();
                return 7;
            } else if (params[0] == 8) {
                StorageCleaner.getInstance().loadDuplicateVideoThumbnails();
                return 8;
            } else if (params[0] == 15) {
                StorageCleaner.getInstance().groupDuplicateImagesByApp();
                return 15;
            } else if (params[0] == 16) {
                StorageCleaner.getInstance().groupDuplicateVideosByApp();
                return 16;
            } else if (params[0] == 17) {
                StorageCleaner.getInstance().groupDuplicateOthersByApp();
                return 17;
            } else if (params[0] == 18) {
                StorageCleaner.getInstance().hasLargeImages = false;
                StorageCleaner.getInstance().rescanLargeImages();
                StorageCleaner.getInstance().countLargeImages();
                return 18;
            } else if (params[0] == 19) {
                StorageCleaner.getInstance().hasLargeVideos = false;
                StorageCleaner.getInstance().rescanLargeVideos();
                StorageCleaner.getInstance().countLargeVideos();
                return 19;
            } else if (params[0] == 20) {
                StorageCleaner.getInstance().hasLargeOthers = false;
                StorageCleaner.getInstance().rescanLargeOthers();
                StorageCleaner.getInstance().countLargeOthers();
                return 20;
            } else if (params[0] == 21) {
                StorageCleaner.getInstance().loadLargeImageThumbnails();
                return 21;
            } else if (params[0] == 22) {
                StorageCleaner.getInstance().loadLargeVideoThumbnails();
                return 22;
            }
        } catch (Throwable e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
        return 0;
    }

    /**
     * Codes 0, 5–8, 15–17 and 21–22 are only logged; they set no flag and start no scan.
     */
    protected void handleResult(Integer result) {
        super.onPostExecute(result);
        DiagLog.logSelfDebug("FinedDuplicateFilesAsyncTask " + result);
        // Each completion code sets its own flag; some codes also start the next scans, in the
        // order these branches list.
        if (result == 4) {
            StorageCleaner.getInstance().startLargeImageScan();
            StorageCleaner.getInstance().startLargeVideoScan();
            StorageCleaner.getInstance().hasScannedFiles = true;
        } else if (result == 1) {
            StorageCleaner.getInstance().hasDuplicateImages = true;
            StorageCleaner.getInstance().startLargeOtherScan();
        } else if (result == 2) {
            StorageCleaner.getInstance().hasDuplicateVideos = true;
            StorageCleaner.getInstance().startSelectedScan();
        } else if (result == 3) {
            StorageCleaner.getInstance().hasDuplicateOthers = true;
        } else if (result == 18) {
            StorageCleaner.getInstance().hasLargeImages = true; // Large Images completed
            StorageCleaner.getInstance().startSelectionSummary();
        } else if (result == 19) {
            StorageCleaner.getInstance().hasLargeVideos = true; // Large Videos completed
            StorageCleaner.getInstance().startCleanupSummary();
        } else if (result == 20) {
            StorageCleaner.getInstance().hasLargeOthers = true;
        }
        // Only the seven completion codes can trigger the notification. For example, if code 4
        // arrives last, after the other six flags are already true, the check passes and
        // notifyStatusChanged runs. If any flag is still false, nothing is sent until a later code
        // completes the set.
        if (result == 4 || result == 1 || result == 2 || result == 3 || result == 18 || result == 19 || result == 20) {
            if (StorageCleaner.getInstance().hasScannedFiles && StorageCleaner.getInstance().hasDuplicateImages && StorageCleaner.getInstance().hasDuplicateVideos && StorageCleaner.getInstance().hasDuplicateOthers && StorageCleaner.getInstance().hasLargeImages && StorageCleaner.getInstance().hasLargeVideos && StorageCleaner.getInstance().hasLargeOthers) {
                StorageCleaner.getInstance().notifyStatusChanged();
            }
        }
    }
}
