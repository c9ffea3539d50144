/*
 * Downloads or restores a React Native bundle into cache/react and points the application at it.
 * onHandleWork picks a mode from the Intent. A "DECRYPT" extra copies an existing file or asset
 * straight into the versioned bundle. A "url" extra queues a GET after a random delay, saves the
 * reply as an _enc bundle and then copies it to the plain bundle name; a failed request instead
 * falls back to a packaged asset bundle of the fallback version. Each successful copy records the
 * version in preferences, sets the bundle path and copies image and font assets beside it, while
 * failures are logged as REACT_DOWNLOAD_BUNDLE_FAILED activities rather than thrown.
 */
package com.cybemex.mobilefirst.commons.services;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.VzwJobIntentService;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.AnalyticsService;
import unnamed.AppPreferences;
import unnamed.ByteArrayRequest;
import unnamed.ImageSaver;
import unnamed.NetworkRequestor2;

public class ReactBundleDlwdService extends VzwJobIntentService {

    private final static String TAG = ReactBundleDlwdService.class.getSimpleName();
    /**
     * Marks the bundle as downloaded and stores its version once a copy succeeds; onHandleWork
     * requests injection before any step reads it.
     */
    public AppPreferences sharedPreferencesUtil;
    /**
     * These fields carry one work item's settings into the delayed download callbacks, which read
     * them when they run, not when the request was queued.
     */
    private  String encryptedPath;
    /**
     * Source of the next copy: an absolute cache path for downloaded files, or an asset name when
     * copying from assets.
     */
    private  String bundleFileName;
    /**
     * Only the "url" mode sets this; it names the asset bundle used when the download fails.
     */
    private String fallbackVersion;
    /**
     * Version embedded in every bundle file name written; copyBundleFromAssets replaces it with
     * the fallback version.
     */
    private  String currentFileVersion;


    @Override
    public void onHandleWork(Intent intent) {
        MobileFirstApplication.dependencyGraphOf(this.getApplicationContext()).inject(this);

        if (intent != null) {
            if (intent.hasExtra("DECRYPT")) {
                encryptedPath  = intent.getStringExtra("ENC_PATH");
                bundleFileName  = intent.getStringExtra("DECRYPT");
                currentFileVersion  = intent.getStringExtra("CURRENT_FILE_VERSION");

                // When true, bundleFileName is read as an asset name instead of a file path.
                boolean pickFromAssets = intent.getBooleanExtra("PICK_FROM_ASSESTS",false);
                decryptAndCopyBundle(pickFromAssets);
            } else if (intent.hasExtra("url")) {
                final String url = intent.getStringExtra("url");
                currentFileVersion = intent.getStringExtra("CURRENT_FILE_VERSION");
                fallbackVersion = intent.getStringExtra("FALL_BACK_VERSION");
                encryptedPath = intent.getStringExtra("ENC_PATH");
                // An empty or missing URL ends the work item with neither a download nor a
                // fallback.
                if (!TextUtils.isEmpty(url)) {
                    downloadBundle(getApplicationContext(), url);
                }
            }
        }
    }

    public NetworkRequestor2 getNetworkRequestor() {
        return MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getNetworkRequestor();
    }

    public void downloadBundle(Context context, String url) {

        final ByteArrayRequest byteArrayRequest = new ByteArrayRequest(Request.Method.GET, url,
                (byte[] response) -> onBundleDownloaded(context, response),
                error -> onBundleDownloadFailed(error),null);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The request is posted to the main looper after randomIndex seconds; an index of 3 delays
        // it by 3000 ms.
        int randomIndex = ImageSaver.getRandomIndex();
        mainHandler.postDelayed(() -> addRequest(byteArrayRequest), 1000 * (randomIndex));
    }

    private void onBundleDownloaded(Context context,byte[] bytes) {
        // A null body does nothing, and any exception while saving is only logged, with no
        // fallback to assets.
        if (bytes != null) {
            try {
                saveBundle(context,bytes);
            } catch (Exception e) {
                Log.d(TAG, "Unable to dwnload file!");
            }
        }
    }

    private void onBundleDownloadFailed(VolleyError error) {
        // Any request error restores the bundle from the packaged fallback asset instead.
        copyBundleFromAssets();

    }

    private void addRequest(final ByteArrayRequest byteArrayRequest) {
        getNetworkRequestor().add(byteArrayRequest);
    }

    public void saveBundle(Context context, byte[] bytes) throws IOException {

        File mydir = new File(context.getCacheDir().getAbsolutePath()+"/react");
        if(!mydir.exists()){
            mydir.mkdir();
        }

        // Downloaded bytes go to a file with an _enc suffix; for version 12 that is
        // cache/react/index.android_v12_enc.bundle, separate from the plain file written later.
        File bundleFile = new File(mydir.getPath(), "index.android_v"+currentFileVersion+"_enc"+".bundle");
        if(bundleFile.exists()){
            bundleFile.delete();
        }
        bundleFile.createNewFile();

        if (bytes != null) {
            final FileOutputStream output = new FileOutputStream(bundleFile);
            output.write(bytes);
            output.close();
            // Preferences and the bundle path are set here and again in decryptAndCopyBundle, both
            // pointing at the plain file name, for example cache/react/index.android_v12.bundle.
            sharedPreferencesUtil.setFileCompletelyDownloaded(true);
            sharedPreferencesUtil.setCurrentReactFileVersion(currentFileVersion);
            String fileName = "/"+"index.android_v"+sharedPreferencesUtil.getCurrentReactFileVersion()+ ".bundle";
            final String base = MobileFirstApplication.getAppContext().getCacheDir().getAbsolutePath()+"/react"+ fileName;
            MobileFirstApplication.setReactBundlePath(base);
            // Hands the saved _enc file to decryptAndCopyBundle as a plain file path, which reads
            // it and writes the unsuffixed bundle.
            bundleFileName = bundleFile.getAbsolutePath();
            decryptAndCopyBundle(false);
        } else {
            // A null array restores the fallback asset bundle instead.
            copyBundleFromAssets();
        }
    }

    public void copyBundleFromAssets() {
        try {
            bundleFileName ="index.android_v"+fallbackVersion+".bundle";

            // Only the root of the assets folder is listed; if no file matches the fallback name,
            // nothing is copied and nothing is logged.
            String[] files = getResources().getAssets().list("");
            if (Arrays.asList(files).contains(bundleFileName)) {
                // The fallback version replaces currentFileVersion so the output file name and the
                // stored version match the asset used.
                currentFileVersion =fallbackVersion;
                decryptAndCopyBundle(true);
            }
        } catch (IOException e) {
            HashMap<String, Object> stringObjectHashMap = buildErrorMap(null, "COPY BUNDLE FILES", e.toString());
            AnalyticsService.getInstance().logActivity("REACT_DOWNLOAD_BUNDLE_FAILED", stringObjectHashMap,
                    "MOBILEFIRST", false);

        }
    }

    public void decryptAndCopyBundle(boolean fromAssets) {
        try {

            File mydir = new File(getApplicationContext().getCacheDir().getAbsolutePath()+"/react");
            if(!mydir.exists()){
                mydir.mkdir();
            }

            // The target is deleted and re-created empty before the source is read, so if reading
            // fails it stays empty and preferences are left unchanged.
            File bundleFile = new File(mydir.getPath(), "index.android_v"+currentFileVersion+".bundle");
            if(bundleFile.exists()){
                bundleFile.delete();
            }
            bundleFile.createNewFile();

            byte[] bytes;
            if(fromAssets){
                bytes = readAssetFile(bundleFileName);
            }else{
                bytes = readFile(bundleFileName);
            }

            if (bytes != null) {
                // The bytes pass through a String built with the platform default charset and are
                // encoded back with that charset before writing.
                String content = new String(bytes);
                final FileOutputStream output = new FileOutputStream(bundleFile);
                output.write(content.getBytes());
                output.close();
                sharedPreferencesUtil.setFileCompletelyDownloaded(true);
                sharedPreferencesUtil.setCurrentReactFileVersion(currentFileVersion);
                String fileName = "/"+"index.android_v"+sharedPreferencesUtil.getCurrentReactFileVersion()+ ".bundle";
                final String base = MobileFirstApplication.getAppContext().getCacheDir().getAbsolutePath()+"/react"+ fileName;
                MobileFirstApplication.setReactBundlePath(base);

                // Images and fonts are copied only after a bundle was written; each copier skips
                // files that already exist.
                copyImageAssets();
                copyFontAssets();
            }
        } catch ( IOException e) {
            HashMap<String, Object> stringObjectHashMap = buildErrorMap(null, "DECRYPT AND COPY FILE", e.toString());
            AnalyticsService.getInstance().logActivity("REACT_DOWNLOAD_BUNDLE_FAILED", stringObjectHashMap,
                    "MOBILEFIRST", false);

        }
    }

    public byte[] readFile(String filePath)  {
        byte[] content = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from file.length() cast to int, and the loop keeps reading until
            // it is full or the stream ends, since one read may return fewer bytes.
            content = new byte[(int) file.length()];

            int offset = 0;
            int numRead = 0;
            while (offset < content.length
                    && (numRead = fis.read(content, offset, content.length - offset)) >= 0) {
                offset += numRead;
            }

            fis.close();
        } catch (IOException e) {
            HashMap<String, Object> stringObjectHashMap = buildErrorMap(null, "READING FILE", e.toString());
            AnalyticsService.getInstance().logActivity("REACT_DOWNLOAD_BUNDLE_FAILED", stringObjectHashMap,
                    "MOBILEFIRST", false);
            // Returning null makes decryptAndCopyBundle skip the write and the preference updates.
            return null;
        }

        return content;
    }

    public byte[] readAssetFile(String filePath){
        byte[] buffer =null;
        try {
            InputStream iS = getAssets().open(filePath);
            // The buffer is sized from available() and filled with a single read call.
            buffer = new byte[iS.available()];
            iS.read(buffer);
            iS.close();
        } catch (IOException e) {
            HashMap<String, Object> stringObjectHashMap = buildErrorMap(null, "READING FILE FROM ASSETS", e.toString());
            AnalyticsService.getInstance().logActivity("REACT_DOWNLOAD_BUNDLE_FAILED", stringObjectHashMap,
                    "MOBILEFIRST", false);
            return null;
        }
        return buffer;
    }

    public  void copyImageAssets()  {
        // Each name, minus its .png suffix, is looked up as a drawable resource of this app.
        String[] assetNames = {"src_assets_images_chevron_right.png","src_assets_images_mf_gray_circle.png","src_assets_images_mf_green_checkmark.png","src_assets_images_mf_gray_checkmark.png",
        "src_assets_images_mf_orange_checkmark.png","src_assets_images_mf_orange_failed_checkmark.png","src_assets_images_activelocator.png","src_assets_images_closebutton.png","src_assets_images_exportblack.png","src_assets_images_graymarker.png",
        "src_assets_images_heartempty.png","src_assets_images_searchbaricon.png","src_assets_images_share.png","src_assets_images_heartfilled.png"};
        try {
            for (String assetName : assetNames) {
                File fileCheck = new File(MobileFirstApplication.getAppContext().getCacheDir().getAbsolutePath() + "/react/drawable-mdpi/" + assetName);
                // Files already present are left alone, so each image is written once per cache.
                if (!fileCheck.exists()) {
                    File mydir = new File(MobileFirstApplication.getAppContext().getCacheDir().getAbsolutePath() + "/react/drawable-mdpi");
                    if (!mydir.exists()) {
                        mydir.mkdir();
                    }
                    File bundleFile = new File(mydir.getPath(), assetName);
                    if (!bundleFile.exists()) {
                        bundleFile.createNewFile();
                    }

                    // split takes a regular expression in which the dot matches any character; the
                    // first part is the resource name, for example src_assets_images_share for
                    // src_assets_images_share.png.
                    String[] split = assetName.split(".png");//image split png
                    int resourceId = getResources().getIdentifier(split[0], "drawable", this.getApplicationContext().getPackageName());
                    Bitmap icon = BitmapFactory.decodeResource(this.getResources(), resourceId);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG output ignores the quality value 60, so the image is stored losslessly.
                    icon.compress(Bitmap.CompressFormat.PNG, 60, stream);

                    final FileOutputStream output = new FileOutputStream(bundleFile);
                    output.write(stream.toByteArray());
                    output.close();
                }
            }
        } catch (IOException e) {
            // An IOException ends the loop, so later images in the list are not copied on this
            // run.
            HashMap<String, Object> stringObjectHashMap = buildErrorMap(null, "FAILED WHILE COPYING ASSETS", e.toString());
            AnalyticsService.getInstance().logActivity("REACT_DOWNLOAD_BUNDLE_FAILED", stringObjectHashMap,
                    "MOBILEFIRST", false);
        }
    }

    public void copyFontAssets() {
        // Fonts are read from the fonts folder of the assets and written straight into cache/react
        // under the same names.
        String[] assetNames = {"NHaasGroteskDSStd-55Rg.otf","NHaasGroteskDSStd-75Bd.otf"};
        try {
            for (String assetName : assetNames) {
                File fileCheck = new File(MobileFirstApplication.getAppContext().getCacheDir().getAbsolutePath() + "/react/" + assetName);
                if (!fileCheck.exists()) {
                    File mydir = new File(MobileFirstApplication.getAppContext().getCacheDir().getAbsolutePath() + "/react");
                    if (!mydir.exists()) {
                        mydir.mkdir();
                    }
                    File bundleFile = new File(mydir.getPath(), assetName);
                    if (!bundleFile.exists()) {
                        bundleFile.createNewFile();
                    }

                    final FileOutputStream output = new FileOutputStream(bundleFile);
                    output.write(readAssetFile("fonts/"+assetName));
                    output.close();
                }
            }
        } catch (IOException e) {
            HashMap<String, Object> stringObjectHashMap = buildErrorMap(null, "FAILED WHILE COPYING Fonts", e.toString());
            AnalyticsService.getInstance().logActivity("REACT_DOWNLOAD_BUNDLE_FAILED", stringObjectHashMap,
                    "MOBILEFIRST", false);
        }
    }

    /**
     * Adds one entry, keyed by the failing step, to the given map and creates a new map when it is
     * null; every caller here passes null, so each log carries a single entry.
     */
    private HashMap<String, Object> buildErrorMap(HashMap<String, Object> map, String errorMethod, String errorDescription) {
        if(map==null) {
            map = new HashMap<String, Object>();
        }
        map.put(errorMethod, errorDescription);
        return map;
    }
}
