/*
 * Records analytics tags as rows of a spreadsheet under the app's external files directory and
 * takes a screenshot for each tag. recordAction and recordPage build a data map marked "Action" or
 * "Page", then call loadWorkbook, populateSheet and saveWorkbook in that order; populateSheet
 * schedules captureScreenshot. An instance caches one Workbook in its field, so its first load
 * deletes any existing file of that name. Every later call adds a row to the same in-memory sheet
 * and rewrites the whole file. Failures are logged and reported as false rather than thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Update analytics flows or journey for all features and document session details in excel.
 */

public class AnalyticsTagRecorder {

    private static final String TAG = AnalyticsTracker3.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused afterwards, so the workbook it caches
     * carries rows across calls.
     */
    static AnalyticsTagRecorder instance = null;

    private static String lastImagePath;
    /**
     * Once set, loadWorkbook returns this unchanged and ignores its name and sheet arguments.
     */
    Workbook workbook;
    String analyticsTagDir;

    public static AnalyticsTagRecorder getInstance() {

        if(instance == null) {
            instance = new AnalyticsTagRecorder();
        }
        return instance;
    }

    /**
     * Record a page action in the excel file.
     */
    @SuppressWarnings("all")
    public boolean recordAction(Context context, String fileName, String action, Map<String, Object> additionalParams) {
        // Stays false unless saveWorkbook succeeds; any exception in the steps below is logged and
        // also leaves it false.
        boolean workbookSaved = false;
        try {
            String defaultSheet = "PageActionTracker";
            Workbook wbook = loadWorkbook(context, fileName, defaultSheet);
            if(null == wbook){
                return false;
            }

            // loadWorkbook creates and heads this sheet only when the workbook lacks it, so the
            // lookup depends on the same sheet name being used there.
            Sheet sheet = wbook.getSheet(defaultSheet);
            if(sheet == null){
                return false;
            }

            // The caller's parameters are copied after the preset keys, so a caller-supplied
            // "Action" or "TagType" entry overrides the values set here.
            HashMap<String, Object> data = new HashMap<>();
            data.put("Action", action);
            data.put("TagType","Action");
            if(additionalParams != null) {
                data.putAll(additionalParams);
            }
            populateSheet(context, wbook, sheet, data);
            workbookSaved = saveWorkbook(context, wbook, fileName);
        } catch (Exception e) {
            Log.w(TAG, "Failed to capture Analytics tag in excel file");
        }
        return workbookSaved;
    }

    /**
     * Record a page view in the excel file.
     */
    @SuppressWarnings("all")
    public boolean recordPage(Context context, String fileName, Map<String, Object> additionalParams) {
        boolean workbookSaved = false;
        try {
            String defaultSheet = "PageActionTracker";
            Workbook wbook = loadWorkbook(context, fileName, defaultSheet);
            if(null == wbook){
                return false;
            }

            Sheet sheet = wbook.getSheet(defaultSheet);
            if(sheet == null){
                return false;
            }

            HashMap<String, Object> data = new HashMap<>();
            // Only "TagType" is preset here; because it is not "Action", populateSheet waits 5000
            // ms before the screenshot.
            data.put("TagType","Page");
            if(additionalParams != null) {
                data.putAll(additionalParams);
            }
            populateSheet(context, wbook, sheet, data);
            workbookSaved = saveWorkbook(context, wbook, fileName);
        } catch (Exception e) {
            Log.w(TAG, "Failed to capture Analytics tag in excel file");
        }
        return workbookSaved;
    }

    /**
     * Save workbook to external storage
     */
    @SuppressWarnings("all")
    public boolean saveWorkbook(Context context, Workbook workbook, String wbName){

        FileOutputStream fileOut = null;
        File analyticsTag = null;
        File dir = null;

        // The same directory that loadWorkbook clears, so this save replaces any earlier export
        // with the same name.
        String analyticsTagDir = context.getExternalFilesDir(null) + "/AnalyticsTag/";
        analyticsTag = new File(analyticsTagDir + "/", wbName);

        try {
            dir = new File(analyticsTagDir);

            // If the directory cannot be created, the method returns false before any stream is
            // opened.
            if (!dir.exists()) {
                if(!dir.mkdirs()) {
                    return false;
                }
            }

            // The condition reduces to "the file exists or was just created"; FileOutputStream
            // truncates an existing file, so every save writes the full workbook again rather than
            // appending.
            if (analyticsTag.exists() || (!analyticsTag.exists() && analyticsTag.createNewFile() == true)) {
                fileOut = new FileOutputStream(analyticsTag);
                workbook.write(fileOut);
                Log.w(TAG, "Writing file" + analyticsTag);
            } else {
                return false;
            }

        } catch (IOException e) {
            Log.w(TAG, "Error writing " + analyticsTag, e);
            return false;
        } catch (Exception e) {
            Log.w(TAG, "Failed to save file", e);
            return false;
        } finally {
            // Runs after success and after each caught failure; a close error is only logged, so a
            // save whose write succeeded still returns true.
            try {
                if (null != fileOut) {
                    fileOut.close();
                }
            } catch (Exception ex) {
                Log.w(TAG, "Failed to close output stream", ex);
            }
        }
        return true;
    }

    /**
     * Create the workbook, deleting any existing file, and add the header row to the sheet.
     */
    @SuppressWarnings("all")
    public Workbook loadWorkbook(Context context, String workbookName, String sheetName){

        // On the cached path the sheet check below is skipped, so a different sheet name passed on
        // a later call gets no new sheet.
        if(null != workbook){
            return workbook;
        }

        analyticsTagDir = context.getExternalFilesDir(null) + "/AnalyticsTag/";

        try {
            File analyticsTag = new File(analyticsTagDir +"/", workbookName);
            // Removes any previous export of this name so a session starts from an empty workbook;
            // the result of delete is ignored.
            if(analyticsTag.exists()){
                analyticsTag.delete();
            }
            workbook = new WorkbookImpl();
        } catch (Exception e) {
            Log.w(TAG, "Error reading file");
        }

        if(workbook.getSheet(sheetName) == null){
            Sheet sheet = workbook.createSheet(sheetName);

            // The header goes in row index 2, and populateSheet writes each tag at getLastRowNum()
            // + 1, so tag rows are placed after it by that index.
            Row row = sheet.getRow(2);
            if(row != null && TextUtils.equals(sheetName, "PageActionTracker")){
                // These indices must match populateSheet: 0 tag type, 1 image name, 3 to 12 the
                // mapped keys, 13 the whole data map; populateSheet does not write column 2
                // ("Image").
                row.getCell(0).setValue("Tag Type");
                row.getCell(1).setValue("Image Name");
                row.getCell(2).setValue("Image");
                row.getCell(3).setValue("Page Name");
                row.getCell(4).setValue("Page Type");
                row.getCell(5).setValue("Flow Name");
                row.getCell(6).setValue("Flow Type");
                row.getCell(7).setValue("Category");
                row.getCell(8).setValue("Sub Category");
                row.getCell(9).setValue("Sub sub Category");
                row.getCell(10).setValue("Action");
                row.getCell(11).setValue("Link Name");
                row.getCell(12).setValue("PageName|LinkName");
                row.getCell(13).setValue("Extra Information");
            }

            // Width 7500 is set for every index from the size reported for column 2 down to 0; for
            // example, a size of 14 sets indices 14 through 0, fifteen columns in all.
            int columns = sheet.getColumn(2).size();
            for(int index = columns; index >= 0; index--) {
                sheet.setColumnWidth(index, 7500);
            }
        }
        return workbook;
    }

    /**
     * Capture a screenshot and write the tag data into the next row of the sheet,
     * putting each known key into its own column and the whole data into the last one.
     */
    @SuppressWarnings("all")
    public void populateSheet(Context context, Workbook wb, Sheet sheet, HashMap<String, Object> data) {

        String imagePath;
        String fileName = "";

        // Taking the row after the last one appends each tag below the header and earlier tags.
        int lastRowNumber = sheet.getLastRowNum();

        Row row = sheet.getRow(lastRowNumber + 1);

        // Example: "/home/offers" becomes "_home_offers" and then the prefix "home_offers"; a path
        // that does not start with "/" leaves the prefix empty.
        if(null != AnalyticsTagRecorder.lastImagePath && lastImagePath.contains("/")) {
            String screenName = lastImagePath.replace("/", "_");
            if(screenName.startsWith("_")) {
                fileName = screenName.substring(1).trim();
            }
        }

        // Needs a non-null "TagType" entry or toString throws; both record methods set one. Pages
        // wait 5000 ms before the screenshot and actions wait 0.
        long timeToWait = !StringUtils2.equals("Action", data.get("TagType").toString()) ? 5000 : 0;
        imagePath = captureScreenshot(context, fileName, timeToWait);

        // captureScreenshot returns the path at once, before its delayed write, so the name is
        // recorded even if the image is never saved. Example: ".../Screenshots/home_offers123.jpg"
        // stores "home_offers123.jpg".
        data.put("ImageName", (null != imagePath && imagePath.contains("/")) ?
                imagePath.substring(imagePath.lastIndexOf("/") + 1) : null);
        data.put("ImagePath", imagePath);

        if(row != null) {

            // Keys are compared in lower case against lowercased constants, so matching ignores
            // case; entries with a null key or value are skipped, and unrecognised keys appear
            // only in column 13.
            for(Map.Entry<String, Object> entry : data.entrySet()) {

                if(entry == null || entry.getValue() == null || entry.getKey() == null)
                    continue;

                String key = entry.getKey().toLowerCase();

                // The sheet-name check does not depend on the entry: on any other sheet no mapped
                // cells are written, but column 13 is still filled.
                if(!TextUtils.equals(sheet.getName(), "PageActionTracker")) {
                    continue;
                }

                if(TextUtils.equals(key, "TagType".toLowerCase())) {
                    row.getCell(0).setValue(entry.getValue().toString());
                } else if(TextUtils.equals(key, "ImageName".toLowerCase())) {
                    row.getCell(1).setValue(entry.getValue().toString());
                } else if(TextUtils.equals(key, "vzdl.page.name".toLowerCase())) {
                    row.getCell(3).setValue(entry.getValue().toString());
                } else if(TextUtils.equals(key, "vzdl.page.id".toLowerCase())) {
                    row.getCell(4).setValue(entry.getValue().toString());
                } else if (TextUtils.equals(key, "vzdl.page.flowName".toLowerCase())) {
                    row.getCell(5).setValue(entry.getValue().toString());
                } else if (TextUtils.equals(key, "vzdl.page.flowType".toLowerCase())) {
                    row.getCell(6).setValue(entry.getValue().toString());
                } else if (TextUtils.equals(key, "vzwi.mvmapp.Category".toLowerCase())) {
                    row.getCell(7).setValue(entry.getValue().toString());
                } else if (TextUtils.equals(key, "vzwi.mvmapp.SubCategory".toLowerCase())) {
                    row.getCell(8).setValue(entry.getValue().toString());
                } else if (TextUtils.equals(key, "vzwi.mvmapp.subSubCategory".toLowerCase())) {
                    row.getCell(9).setValue(entry.getValue().toString());
                } else if(TextUtils.equals(key, "Action".toLowerCase())) {
                    row.getCell(10).setValue(entry.getValue().toString());
                } else if (TextUtils.equals(key, "vzdl.page.linkName".toLowerCase())) {
                    row.getCell(11).setValue(entry.getValue().toString());
                } else if (TextUtils.equals(key, "vzdl.page.pageLinkName".toLowerCase())) {
                    row.getCell(12).setValue(entry.getValue().toString());
                }
            }
            // Holds the whole map's toString, including ImagePath, unmapped keys and entries with
            // null values.
            row.getCell(13).setValue(data.toString());
        }
    }


    public String captureScreenshot(Context context, final String fileName, long time) {

        // With no current activity the path is "", and populateSheet then stores a null image name
        // because "" has no "/".
        if(AnalyticsTracker3.getActivity() == null)
            return "";

        final Activity activity = AnalyticsTracker3.getActivity();

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; otherwise the constructor throws.
        final Handler handler = new Handler();
        final String analyticsTagDir = context.getExternalFilesDir(null) + "/AnalyticsTag/";
        // The name is prefix plus current milliseconds plus ".jpg"; the path is fixed now and
        // returned before the runnable runs.
        final String imageName = fileName + System.currentTimeMillis() + ".jpg";
        final File imagePath = new File(analyticsTagDir + "/Screenshots/", imageName);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                FileOutputStream fos;
                try {
                    View view = activity.getWindow().getDecorView().getRootView();
                    // The drawing cache is copied into a new bitmap before caching is turned off,
                    // because turning it off can release the cached bitmap.
                    view.setDrawingCacheEnabled(true);
                    Bitmap bitmap = null;
                    if (view.getDrawingCache() != null) bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    view.setDrawingCacheEnabled(false);
                    if (bitmap == null) return;

                    File dir = new File(analyticsTagDir + "/Screenshots/");
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) return;
                    }
                    if (imagePath.exists() || (!imagePath.exists() && imagePath.createNewFile() == true)) {
                        fos = new FileOutputStream(imagePath);
                        boolean saved = false;
                        // If compress or flush throws, the stream is still closed and the partly
                        // written image is deleted.
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            saved = true;
                        } finally {
                            fos.close();
                            if (!saved) imagePath.delete();
                        }
                    } else {
                        return;
                    }

                    // Registers the new image with the media scanner so other apps can see it; the
                    // completion callback only logs.
                    MediaScannerConnection.scanFile(activity, new String[]{imagePath.toString()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String pathL, Uri uri) {
                                    Log.i("ExternalStorage", "Scanned " + pathL + ":");
                                    Log.i("ExternalStorage", "-> uri=" + uri);
                                }
                            });

                } catch (Throwable e) {
                    // Every failure in the runnable ends here, after captureScreenshot has already
                    // returned, so the returned path may name a file that was never written.
                    Log.w(TAG, "Failed to capture screenshot");
                }
            }
        }, time);
        return imagePath.getAbsolutePath();
    }
}
