/*
 * Groups recent camera photos into batches of near-duplicates, and removes chosen photos from
 * storage and from the shared burst state. findNearDuplicates walks MediaStore images newest first
 * and compares each camera photo with the previous row by capture time and file size. It builds
 * batches and records each path's batch in BurstPhotoStore's info map; removeBatchEntry undoes one
 * such record. deleteImages deletes files, passes them to StorageCleaner and trims
 * BurstPhotoStore's groups. setResolver must be called before findNearDuplicates, which queries
 * through the static resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.provider.MediaStore;

import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DuplicateFinder {
    /**
     * Created on the first getInstance call. The resolver is static, so it is shared no matter
     * which instance set it.
     */
    private static DuplicateFinder instance;
    private static ContentResolver resolver;

    public static DuplicateFinder getInstance() {
        if (instance == null) {
            instance = new DuplicateFinder();
        }
        return instance;
    }

    /**
     * A null resolver is rejected and the previous one kept. Returns whether the new resolver was
     * stored.
     */
    public boolean setResolver(ContentResolver resolver) {
        if (resolver == null) return false;
        DuplicateFinder.resolver = resolver;
        return true;
    }

    /**
     * Deletes each image file and, when that succeeds, removes it from the media store. It then
     * resets StorageCleaner's selection, queues every image as a one-entry selection keyed by its
     * path, and runs deleteSelected. If images is as long as the burst photo list, that list is
     * removed from the burst groups and images is emptied; otherwise the images are removed from
     * the burst photo list. A null list does nothing.
     */
    public static long deleteImages(Context context, ContentResolver contentResolver,
            ArrayList<ImageInfo> images) {
        long deletedBytes = 0L;
        ArrayList<ImageInfo> burstPhotos = BurstPhotoStore.getInstance().getBurstPhotos();
        if (images != null) {
            for (ImageInfo burstPic : images) {
                deletedBytes += burstPic.getDateAdded();
                DiagLog.logDebug("DELETE", "Deleting from contentresolver: " + ContentUris
                        .withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, burstPic.getID()));
                File fileToDelete = new File(burstPic.getFilePath());
                if (fileToDelete.delete()) {
                    StorageCleaner.getInstance().deleteFromMediaStore(
                            context.getContentResolver(), fileToDelete);
                }
            }
            // Clears an existing non-empty selection in place, or installs a fresh empty map, so
            // earlier positions are not carried into deleteSelected.
            if ((StorageCleaner.getInstance().getSelectedPositions() != null)
                    && (StorageCleaner.getInstance().getSelectedPositions()
                            .size() > 0)) {
                StorageCleaner.getInstance().getSelectedPositions().clear();
            } else {
                StorageCleaner.getInstance().setSelectedPositions(
                        new HashMap<String, ArrayList<Integer>>());
            }
            for (int i = 0; i < images.size(); i++) {
                ArrayList<FileEntry> list = new ArrayList<FileEntry>();
                FileEntry file = new FileEntry();
                file.setFilePath(images.get(i).getFilePath());
                file.setFileSize(images.get(i).getDateAdded());
                list.add(file);
                StorageCleaner.getInstance().getSelectedFiles()
                        .put(images.get(i).getFilePath(), list);
            }
            StorageCleaner.getInstance().deleteSelected(context, 26);
            // Decided by count alone: when the sizes match, the whole burst photo list is removed
            // from the groups.
            if (images.size() == burstPhotos.size()) {
                images.clear();
                BurstPhotoStore.getInstance().getBurstGroups().remove(burstPhotos);
            } else {
                burstPhotos.removeAll(images);
            }
        }
        return deletedBytes;
    }

    /**
     * Find all near-duplicates and return them grouped into groups
     * 
     * @param timeDiff maximum time difference between neighbouring images
     * @return Grouped batches
     */
    public ArrayList<ArrayList<ImageInfo>> findNearDuplicates(int timeDiff) {
        // Batches start as one empty list. i always indexes the last batch, because every branch
        // below either appends a batch and advances i, or removes batch i and appends a
        // replacement at the same index.
        ArrayList<ArrayList<ImageInfo>> batches = new ArrayList<ArrayList<ImageInfo>>();
        ArrayList<ImageInfo> list = new ArrayList<ImageInfo>();
        batches.add(list);
        Cursor imageCursor = null;
        long lastFileSize = 0;
        long fileFivePercent = 0;
        try {
            final String[] columns = {MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.SIZE};
            // Sorts newest first by capture time, falling back to the date added when DATE_TAKEN
            // is 0.
            final String orderBy = "CASE WHEN "
                    + MediaStore.Images.Media.DATE_TAKEN + " == 0 THEN "
                    + MediaStore.Images.Media.DATE_ADDED + " ELSE "
                    + MediaStore.Images.Media.DATE_TAKEN + " END DESC";

            imageCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, orderBy);

            int dataColumn = 0;
            int dateTakenColumn = 0;
            int dateAddedColumn = 0;
            int idColumn = 0;
            int imageCount = 0;
            int fileSize = 0;
            if (imageCursor != null) {
                dataColumn = imageCursor.
                        getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                idColumn = imageCursor.
                        getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                dateTakenColumn = imageCursor.
                        getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN);
                dateAddedColumn = imageCursor.
                        getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
                fileSize = imageCursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                imageCount = imageCursor.getCount();
            }

            imageCursor.moveToFirst();
            if (imageCursor != null) {
                // Fewer than two images cannot form a batch, so the result holds only the empty
                // starting batch.
                if (imageCursor.getCount() < 2) {
                    imageCursor.close();
                    return batches;
                }
                long lastDate = imageCursor.getLong(
                        dateTakenColumn);
                long lastDateAdded = imageCursor
                        .getLong(dateAddedColumn);
            	int i = 0;
                // orien is reset for each row, so a .png or an unreadable file is treated as
                // normal orientation.
                int orien = 0;
					for (int j = 0; j < imageCount; j++) {
						orien = ExifInterface.ORIENTATION_NORMAL;

						String path = imageCursor.getString(dataColumn);
						long id = imageCursor.getLong(idColumn);
						long date = imageCursor.getLong(dateTakenColumn);
						long dateAdded = imageCursor.getLong(dateAddedColumn);
						long fileSizes = imageCursor.getLong(fileSize);
						try {
							ExifInterface exif = null;
							File file = new File(path);
							if(!file.getAbsolutePath().contains(".png")){
								exif = new ExifInterface(file.getAbsolutePath());
								 orien = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
							}

						} catch (IOException e) {
                        DiagLog.logErrorSelf("NearDupeUtils"
                                + "something broke in accessing exif tags" + e);
						}
                    // Both differences are taken against the previous cursor row, including rows
                    // outside camera folders, because lastDate and lastFileSize advance for every
                    // row.
                    long diff = lastDate - date;
                    long fileSizeDifference = lastFileSize - fileSizes;
                    if (fileSizeDifference < 0) {
                        fileSizeDifference *= -1;
                    }
                    // Tolerance tiers: under 252,000 bytes 1%, under 512,000 bytes 2%, under
                    // 2,560,000 bytes 5%, otherwise 10%. Example: a 1,000,000-byte photo gets
                    // 50,000, so its neighbour must differ by less than 50,000 bytes.
                    if (fileSizes < 252000) {
                        fileFivePercent = (1 * fileSizes / 100);
                    } else if (fileSizes < (10 * 50 * 1024)) {
                        fileFivePercent = (2 * fileSizes / 100);
                    } else if (fileSizes < (50 * 50 * 1024)) {
                        fileFivePercent = (5 * fileSizes / 100);
                    } else {
                        fileFivePercent = (10 * fileSizes / 100);
                    }
                    DiagLog.logSelfDebug("fileFivePercent : " + fileFivePercent
                            + " fileSizeDifference " + fileSizeDifference);
                    // Only paths under DCIM with a camera-style folder name are grouped. Other
                    // images are skipped, but they still become the comparison base for the next
                    // row.
                    if ((path.contains("DCIM") && (path.contains("Camera")
                            || path.contains("camera") || path.contains("100media")
                            || path.contains("100Media") || path.contains("100MEDIA")))) {
                        // A photo joins the current batch when its capture time is within timeDiff
                        // of the previous row in either direction (in DATE_TAKEN units), and its
                        // size difference is below both 512,000 bytes and the tolerance. The first
                        // row never qualifies, because its size is compared against 0.
                        if (diff < timeDiff && diff > -timeDiff
                                && fileSizeDifference < 10 * 50 * 1024
                                && fileSizeDifference < fileFivePercent) {
                            DiagLog.logSelfDebug(
                                    "batches size: " + batches.size() + " at a");
                            // Caps batches at 30: a full batch is closed, and this photo starts a
                            // new batch that continues the run.
                            if (batches.get(i).size() >= 30) {
                                batches.add(new ArrayList<ImageInfo>());
                                i++;
                            }

							ImageInfo imageInfo = new ImageInfo(path, id,
									fileSizes, date, orien, false);
                            DiagLog.logSelfDebug(
                                    "batches size: " + batches.size() + " at b");
                            batches.get(i).add(imageInfo);
                            // The map holds a reference to the batch list itself, so photos added
                            // to this batch later are visible through every path mapped to it.
                            BurstPhotoStore.getInstance().getInfoMap()
                                    .put(path, batches.get(i));
                        } else {
                            DiagLog.logSelfDebug(
                                    "batches size: " + batches.size() + " at c");
                            // On a break, a batch with fewer than two photos is discarded,
                            // together with its lone photo's map entry. A batch of two or more is
                            // kept, and i moves past it. Either way, the photo then starts a fresh
                            // batch.
                            if (batches.get(i).size() < 2) {
                                if (batches.get(i).size() > 0) {
                                    DiagLog.logSelfDebug("batches size: "
                                            + batches.size() + " at d");
                                    if (BurstPhotoStore.getInstance().getInfoMap()
                                            .containsKey(
                                                    batches.get(i).get(0)
                                                            .getFilePath())) {
                                        BurstPhotoStore.getInstance().getInfoMap()
                                                .remove(batches.get(i).get(0)
                                                        .getFilePath());
                                        DiagLog.logSelfDebug("batches size: "
                                                + batches.size() + " at d2");
                                    }
                                    DiagLog.logSelfDebug(
                                            "batches size: " + batches.size() + " at e");
                                }
                                DiagLog.logSelfDebug(
                                        "batches size: " + batches.size() + " at f");
                                batches.remove(i);
                            } else {
                                i++;
                            }
                            batches.add(new ArrayList<ImageInfo>());

							ImageInfo imageInfo = new ImageInfo(path, id,
									fileSizes, date, orien, false);
							batches.get(i).add(imageInfo);
                            DiagLog.logSelfDebug(
                                    "batches size: " + batches.size() + " at g");
                            BurstPhotoStore.getInstance().getInfoMap()
                                    .put(path, batches.get(i));
                        }
                    }

                    imageCursor.moveToNext();
                    lastDate = date;
                    lastFileSize = fileSizes;
                }
                imageCursor.close();
            }
            DiagLog.logSelfDebug("batches size: " + batches.size() + " at h");

            // The trailing batch is dropped when it holds fewer than two photos.
            if (batches.get(batches.size() - 1).size() < 2) {
                batches.remove(batches.size() - 1);
            }
            return batches;
        } catch (Exception e) {
            if (imageCursor != null && !imageCursor.isClosed()) {
                imageCursor.close();
            }
            return batches;
        }
    }

    /**
     * Removes path from its batch list and from the info map. Returns true only when the path is
     * mapped and its list holds an image with that path. Returning right after the removal keeps
     * the for-each loop from continuing over the modified list.
     */
    public static boolean removeBatchEntry(String path) {
        Map<String, ArrayList<ImageInfo>> informationMap =
                BurstPhotoStore.getInstance().getInfoMap();
        if (informationMap.containsKey(path)) {
            ArrayList<ImageInfo> infoList = informationMap.get(path);
            for (ImageInfo temp : infoList) {
                if (temp.getFilePath().equals(path)) {
                    infoList.remove(temp);
                    informationMap.remove(path);
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Converts the EXIF orientation stored on the image into degrees. The three rotation values
     * give 90, 180 and 270, and every other value, including normal and mirrored ones, gives 0.
     */
    public static int exifToDegrees(ImageInfo bitmap) {

        switch (bitmap.getOrientation()) {
        case ExifInterface.ORIENTATION_ROTATE_90:
            return 90;
        case ExifInterface.ORIENTATION_ROTATE_180:
            return 180;
        case ExifInterface.ORIENTATION_ROTATE_270:
            return 270;
        default:
            return 0;
        }
    }
}
