/*
 * Gathers static helpers used across the app: a shared Apache HTTP client built once in a static
 * initializer, density conversions, Gson parsing from strings, assets and HTTP responses, media
 * download into a SMART folder, image loading, keyboard and dialog helpers, permission checks and
 * package-signature checks. Most methods keep no state; the exceptions are the screen fields set
 * by initSpecs, the lazily cached Roboto typeface and the shared client. downloadFile gets its
 * target path from videoFilePath, and chModInternallyMemory rebuilds the same cache-dir path when
 * storage permission is absent. Many methods log a failure through SmartLogger and return null or
 * a default instead of throwing.
 */
package com.cybemex.geofencing.smart.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.cache.ImageLoader;
import com.cybemex.geofencing.smart.model.cardstack.ExploreZones;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import unnamed.PermissionHelper;

/**
 * This is utility class
 *
 */
public class Utils {
    /**
     * Log tag
     */
    public static final String TAG = "Utils";
    /**
     * Package name used by isMVS and isMVSServiceLibAvailable, and passed on to verifyMVSKeystore.
     */
    private static final String MVS_SERVICE_NAME = "com.pelvatix.mips.services";
    /**
     * Default value until initSpecs replaces it with the screen_res string resource, which Android
     * picks for the current device configuration.
     */
    public static String SCREEN_RES = "HDPI";
    /**
     * Horizontal and vertical activity margins in pixels; both stay 0 until initSpecs runs.
     */
    public static int HR_MARGIN = 0;
    public static int VR_MARGIN = 0;
    /**
     * Filled on the first getRobotoFontMedium call and reused after that.
     */
    private static Typeface robotoMediumTypeface = null;

    /**
     * Process-wide client built once by the static block and returned by getHttpClient.
     */
    public static DefaultHttpClient httpClient;

    static {

        final HttpParams params = new BasicHttpParams();
        // Both the connect timeout and the socket-read timeout become 61 × 1000 = 61,000 ms.
        final int _15Seconds = 61 * 1000;
        HttpConnectionParams.setConnectionTimeout(params, _15Seconds);
        HttpConnectionParams.setSoTimeout(params, _15Seconds);

        final SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();

        // Registers plain sockets for http on port 80 and the default SSL socket factory for https
        // on 443, so only these two schemes can be requested through this client.
        final SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", sslSocketFactory, 443));

        // The thread-safe manager pools connections, so the one shared client can serve requests
        // from several threads at once.
        final ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);
        httpClient = new DefaultHttpClient(ccm, params);
    }

    /**
     * Builds a fresh client with the same 61,000 ms timeouts but its own connection manager,
     * sharing nothing with httpClient.
     */
    public static HttpClient getNewHttpClient() {
        final HttpParams params = new BasicHttpParams();
        final int _15Seconds = 61 * 1000;
        HttpConnectionParams.setConnectionTimeout(params, _15Seconds);
        HttpConnectionParams.setSoTimeout(params, _15Seconds);
        return new DefaultHttpClient(params);
    }


    /**
     * Always returns the same shared instance, so a setting changed on it affects every caller.
     */
    public static DefaultHttpClient getHttpClient() {

        return httpClient;
    }


    /**
     * This method change pixel to DP
     *
     * @param px      pixel
     * @param context Context of calling activity
     * @return int value in DP
     */
    public static int convertPixelsToDp(final int px, final Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Divides by the density scale densityDpi / 160; at 480 dpi the scale is 3, so 100 px
        // gives 33.33, and adding 0.5 before the int cast rounds it to 33.
        final float dp = px / (metrics.densityDpi / 160f);
        return (int) (dp + 0.5f);
    }

    /**
     * This method changes a DP value to pixels
     *
     * @param dp      dp  value
     * @param context Context of calling activity
     * @return int values in Pixel
     */
    public static int convertDpToPixel(final int dp, final Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // At 240 dpi the scale is 1.5, so 10 dp gives 15.0, and 15.5 truncates to 15; because the
        // cast truncates toward zero, negative results round toward zero.
        final float px = dp * (metrics.densityDpi / 160f);
        return (int) (px + 0.5f);
    }

    /**
     * This method initialize screen specific data ot application .
     *
     * @param context Context of application.
     */
    public static void initSpecs(final Context context) {
        // Overwrites the three static fields; run it before any code reads SCREEN_RES, HR_MARGIN
        // or VR_MARGIN, or that code sees the defaults.
        SCREEN_RES = context.getString(R.string.screen_res);
        // getDimension returns pixels as a float and the cast drops the fraction, so 16.5 becomes
        // 16.
        HR_MARGIN = (int) (context.getResources().getDimension(R.dimen.activity_horizontal_margin));
        VR_MARGIN = (int) (context.getResources().getDimension(R.dimen.activity_vertical_margin));
    }


    public static Typeface getRobotoFontMedium(Context context) {
        // Reads Roboto-Medium.ttf from assets only on the first call; later calls ignore the
        // context and return the cached Typeface.
        if (robotoMediumTypeface == null) {
            robotoMediumTypeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf");

        }
        return robotoMediumTypeface;
    }


    /**
     * Copies everything from the input stream to the output stream; errors are ignored.
     *
     * @param inp source stream
     * @param out target stream
     */
    public static void CopyStream(final InputStream inp, final OutputStream out) {
        // Copies in 1 KB chunks until read returns -1; neither stream is closed here, and an
        // exception ends the copy silently, leaving out partly written.
        final byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = inp.read(buffer, 0, buffer.length)) != -1)
                out.write(buffer, 0, len);
        } catch (final Exception e) {
        }
    }


    public static ExploreZones getSwipeCards(final Context context) {
        final AssetManager asset = context.getAssets();
        ExploreZones jsonResponse = null;
        try {
            // try-with-resources closes the reader and the asset stream even when Gson throws;
            // only IOException is caught, so a Gson parse error reaches the caller.
            try (final InputStream is = asset.open("swipecard.json");
                 final BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
                jsonResponse = new Gson().fromJson(reader, ExploreZones.class);
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
        // Null when the asset cannot be opened or read.
        return jsonResponse;
    }


    /**
     * Reads the whole entity body into a String as UTF-8, unzipping it first when Content-Encoding
     * is gzip.
     */
    public static String readIt(final HttpResponse response) {
        try {
            Reader reader = null;
            InputStream instream = null;
            char[] tmp = null;
            final StringWriter writer = new StringWriter();

            try {
                final Header contentEncoding = response.getFirstHeader("Content-Encoding");
                // The header value is compared ignoring case, so GZIP also selects the
                // GZIPInputStream wrapper.
                if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                    instream = new GZIPInputStream(response.getEntity().getContent());
                } else {
                    instream = response.getEntity().getContent();
                }
                reader = new InputStreamReader(instream, "UTF-8");
                // The char buffer takes its size from Content-Length when that is positive, so 500
                // gives a 500-char buffer; an unknown (-1) or zero length falls back to 2048. The
                // loop keeps reading until read stops returning a positive count, whatever the
                // buffer size.
                if (response.getEntity().getContentLength() <= 0) {
                    tmp = new char[2048];
                } else {
                    tmp = new char[(int) response.getEntity().getContentLength()];
                }

                int charRead;
                while ((charRead = reader.read(tmp)) > 0) {
                    writer.write(tmp, 0, charRead);
                }
            } finally {
                // Closing a StringWriter does not clear it, so toString below still returns
                // everything written; closing the reader also closes the entity stream.
                if (writer != null) writer.close();
                if (reader != null) reader.close();
            }
            return writer.toString();
        } catch (IOException e) {
            // I/O errors propagate unchecked
            throw sneakyThrow(e);
        }
    }

    /**
     * Parse the json string in to a json object
     *
     * @param clazz class type to define json object
     * @return generic type for the object
     */
    public static <T> T load(String toLoad, Class<T> clazz) {
        // Returns null when Gson throws (the error is only logged), and also when toLoad is null
        // or empty, because Gson yields null for those.
        T rettype = null;
        try {
            final Gson gson = new Gson();
            rettype = gson.fromJson(toLoad, clazz);
        } catch (Exception ex) {
            SmartLogger.e(TAG, ex.toString());
        }
        return rettype;
    }

    /**
     * Parse the json string in to a json object
     *
     * @param clazz class type to define json object
     * @return generic type for the object
     */
    public static <T> T loadSearch(String toLoad, Class<T> clazz) {
        // Unlike load, this does not catch parse errors, so a malformed string throws to the
        // caller.
        final Gson gson = new Gson();
        return gson.fromJson(toLoad, clazz);
    }


    /**
     * Get the file contents from specified file name
     *
     * @param filaName name of file
     * @return file contents
     */
    public static String getFileContent(Context context, String filaName) {
        AssetManager asset = context.getAssets();
        // Stays empty if the asset cannot be opened; if a read fails partway, the lines read so
        // far are returned.
        String contents = "";
        try {
            try (InputStream is = asset.open(filaName);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
                String line = reader.readLine();
                while (line != null) {
                    // Every line, the last one included, gets a trailing newline, so two lines a
                    // and b become "a\nb\n" whatever line endings the file had.
                    contents += line + "\n";
                    line = reader.readLine();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return contents;
    }


    /**
     * Downloads url to the path from videoFilePath and returns that path; it returns null on a
     * non-200 response or on any exception.
     */
    public static String downloadFile(Context context, URL url) {
        SmartLogger.d("url : " + url);
        int BUFFER_SIZE = 16384;
        HttpURLConnection httpConn = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String filePath = null;

        // opens an HTTP connection to the video
        try {
            httpConn = (HttpURLConnection) url.openConnection();
            int responseCode = httpConn.getResponseCode();
            SmartLogger.d("responseCode : " + responseCode);
            // always check HTTP response code first
            if (responseCode == HttpURLConnection.HTTP_OK) {
                SmartLogger.d("HttpURLConnection.HTTP_OK");
                String disposition = httpConn.getHeaderField("Content-Disposition");
                String contentType = httpConn.getContentType();
                int contentLength = httpConn.getContentLength();

                SmartLogger.d("Content-Type = " + contentType);
                SmartLogger.d("Content-Disposition = " + disposition);
                SmartLogger.d("Content-Length = " + contentLength);

                inputStream = httpConn.getInputStream();
                // If videoFilePath returns null, new File(null) throws NullPointerException, and
                // the catch below turns that into a null result.
                filePath = videoFilePath(context, url);

                // A file that already exists under this name counts as downloaded: its path is
                // returned without reading the body, and the finally block still closes the
                // connection.
                if (new File(filePath).exists()) {
                    return filePath;
                }

                // opens an output stream to save into file
                outputStream = new FileOutputStream(filePath);

                int bytesRead = -1;
                byte[] buffer = new byte[BUFFER_SIZE];
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }

                outputStream.close();
                inputStream.close();

                SmartLogger.d("File downloaded");
            } else {
                SmartLogger.d("No file to download. Server replied HTTP code: " + responseCode);
                filePath = null;
            }
        } catch (Exception e) {
            SmartLogger.e("Exception in downloadFile : " + e.getMessage());
            // The partly written file is deleted only when the output stream was opened, so a
            // failure before writing began leaves any file on disk untouched.
            if (outputStream != null && filePath != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
                new File(filePath).delete();
            }
            filePath = null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (httpConn != null) {
                    httpConn.disconnect();
                }
            } catch (Exception e) {
                SmartLogger.e("Exception in downloadFile finally block : " + e.getMessage());
            }
        }
        return filePath;
    }

    /**
     * Builds the local path from the part of url.getFile() after the last '/', so
     * '/media/clip.mp4' gives 'clip.mp4'; getFile keeps any query string, so '/a/b.mp4?x=1' gives
     * 'b.mp4?x=1'.
     */
    public static String videoFilePath(Context context, URL url) {
        String filePath = null;
        String fileUrl = url.getFile();
        String mediaFileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);

        try {
            // With write permission the folder is SMART under external storage; without it, SMART
            // under the app cache dir. chModInternallyMemory relies on this same choice.
            if (checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/" + "SMART");
                try {
                    if (!file.exists())
                        file.mkdirs();
                } catch (Exception e) {
                    SmartLogger.e("Exception in creating folder :" + e.getMessage());
                }
                filePath = file.getAbsolutePath() + File.separator + mediaFileName;

            } else {
                File file = new File(context.getCacheDir(),
                        "/" + "SMART");
                try {
                    if (!file.exists())
                        file.mkdirs();
                } catch (Exception e) {
                    SmartLogger.e("Exception in creating folder :" + e.getMessage());
                }
                filePath = file.getAbsolutePath() + File.separator + mediaFileName;


            }
        } catch (Exception e) {
            SmartLogger.e(TAG, "Error creating file");
        }
        return filePath;
    }

    /**
     * Acts only when storage write permission is missing, which is exactly when videoFilePath put
     * the file in the cache-dir SMART folder. It then makes that file readable, writable and
     * executable by all users, not just the owner.
     */
    public static void chModInternallyMemory(Context context, URL url) {

        String fileUrl = url.getFile();
        String mediaFileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        if (!checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                File file = new File(context.getCacheDir(),"/" + "SMART" + "/" + mediaFileName);
                file.setExecutable(true, false);
                file.setWritable(true, false);
                file.setReadable(true, false);
                SmartLogger.d("File permission changed");
            } catch (Exception e) {
                SmartLogger.e("Exception onClick :" + e.getMessage());
            }
        }
    }

    public static boolean checkPermission(Context context, String permission) {
        boolean flag=false;
        // Below Android M (API 23) permissions are granted at install, so this returns true
        // without checking; from M on, it returns true only if the permission is granted now.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if(PermissionHelper.checkSelfPermission(context,permission)!=PackageManager.PERMISSION_GRANTED)
            {
                SmartLogger.d(permission+" : disabled");
            }

            else {
                SmartLogger.d(permission+" : enabled");
                flag=true;
            }
        }
        else
            flag=true;

        return flag;
    }

    // Here it uses Picasso Lib to hadnle images
    public static void loadImage(final ImageView imgView, String url) {

        // A null url leaves the ImageView unchanged.
        if (url == null) {

        } else if (url.toLowerCase().startsWith("http")) {
            // The 'http' prefix check ignores case and also matches https; spaces become %20
            // before Picasso loads the URL, and the same drawable shows while loading and on
            // error.
            url = EncodeTheURL(url);
            Picasso.with(imgView.getContext()).load(url).placeholder(R.drawable.smart_loading_asset).error(R.drawable.smart_loading_asset).into(imgView);
        } else {
            // Any other value is taken as a lowercased drawable name in this package, so 'Logo'
            // looks up a drawable named logo; getIdentifier returns 0 when no such drawable
            // exists.
            int id = imgView.getResources().getIdentifier(url.toLowerCase(Locale.ROOT), "drawable", imgView.getContext().getPackageName());
            imgView.setImageResource(id);
        }

    }

    public static String EncodeTheURL(String OriginalURL) {
        String NewURL = null;
        // Only spaces are encoded; other characters pass through unchanged, and a null argument
        // throws.
        NewURL = OriginalURL.replaceAll(" ", "%20");
        return NewURL;
    }

    public static Bitmap getBitmap(Activity ctx, String url) {
        // Each call builds a new ImageLoader; getBitmap and getBitmapImg differ only in taking an
        // Activity or any Context.
        ImageLoader imageLoader = new ImageLoader(ctx);
        return imageLoader.getBitmap(url);
    }

    public static Bitmap getBitmapImg(Context ctx, String url) {
        ImageLoader imageLoader = new ImageLoader(ctx);
        return imageLoader.getBitmap(url);
    }


    public static void setReview(View view, String review, Double rating) {
        // The view must contain pro_rating_title, pro_rating_number and rating_bar, and rating
        // must not be null because it is unboxed.
        TextView reviewLable = (TextView) view.findViewById(R.id.pro_rating_title);
        reviewLable.setText(review);
        TextView reviewRating = (TextView) view.findViewById(R.id.pro_rating_number);
        // Set up the rating layout
        if (rating.intValue() != 0) {
            reviewRating.setText(String.format("%.1f", rating));
        } else {
            reviewRating.setText(String.format("%.1f", rating));
            reviewRating.setVisibility(View.INVISIBLE);
        }
        ImageView reviewRatingBar = (ImageView) view.findViewById(R.id.rating_bar);
        // The bar image follows the whole-star part, so 3.7 shows the three-star bar beside the
        // text 3.7; a whole part outside 0 to 5 matches no case and keeps the current image.
        switch (rating.intValue()) {
            case 1:
                reviewRatingBar.setImageResource(R.drawable.product_reviews_bar_one);
                break;
            case 2:
                reviewRatingBar.setImageResource(R.drawable.product_reviews_bar_two);
                break;
            case 3:
                reviewRatingBar.setImageResource(R.drawable.product_reviews_bar_three);
                break;
            case 4:
                reviewRatingBar.setImageResource(R.drawable.product_reviews_bar_four);
                break;
            case 5:
                reviewRatingBar.setImageResource(R.drawable.product_reviews_bar_five);
                break;
            case 0:
                reviewRatingBar.setImageResource(R.drawable.product_reviews_bar_zero);
                break;
        }

    }

    public static void hide_keyboard(Activity activity, View fragmentView) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        // With no view there is no window token to pass, so nothing is hidden and the case is only
        // logged.
        if (fragmentView != null) {
            imm.hideSoftInputFromWindow(fragmentView.getWindowToken(), 0);
        } else {
            SmartLogger.d(TAG, "hide_keyboard SearchProductFragment.view = null  ");
        }

    }

    public static void hideKeyboard(Activity activity) {
        // Only when some view has focus
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view supplies the window token, so nothing is hidden when the input method
        // is inactive or no view has focus.
        if (inputManager.isActive () && activity.getCurrentFocus () != null) {
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus ().getWindowToken () , 0);
        }
    }

    /**
     * Method used to get a pixel value from a dp value
     *
     * @param dp      value that needs to be converted
     * @param context context to be used
     * @return int equivalent of dp value in pixel
     */
    public static int dpToPx(int dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so this gives the same scale as convertDpToPixel; results differ
        // only for negatives, where -1.7 px becomes -2 here but -1 there.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    public static void showServerFailDailog(AppCompatActivity activity) {
        GeofencingDialog serverFailDialog = GeofencingDialog.showServerFialDailog();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The dialog is added only when no fragment tagged geofencingDialog is attached, so
        // repeated failures show just one dialog; commitAllowingStateLoss lets the commit run even
        // after the activity has saved its state.
        if (activity.getSupportFragmentManager().findFragmentByTag("geofencingDialog") == null) {
            ft.add(serverFailDialog, "geofencingDialog");
            ft.commitAllowingStateLoss();
        }
    }

    public static boolean isMVM(Context context) {
        boolean returnValue = false;
        try {
            String packageName = context.getPackageName();
            // True when the host package name matches one of three fixed package names, ignoring
            // case.
            if ("com.cybemex.hss.myverizon".equalsIgnoreCase(packageName) || "com.cybemex.hss.myverizontabletlte".equalsIgnoreCase(packageName) || "com.cybemex.hss.myverizonged".equalsIgnoreCase(packageName)) {
                returnValue = true;
            }

        } catch (Exception e) {
            SmartLogger.e("Exception " + e.getMessage());
        }
        SmartLogger.d("Is Calling Application is MVM -->" + returnValue);
        return returnValue;
    }

    public static boolean isMVS(Context context) {
        boolean returnValue = false;
        try {
            String packageName = context.getPackageName();
            // True only when the host app is itself the MVS_SERVICE_NAME package.
            if (MVS_SERVICE_NAME.equalsIgnoreCase(packageName)) {
                returnValue = true;
            }

        } catch (Exception e) {
            SmartLogger.e("Exception " + e.getMessage());
        }
        SmartLogger.d("Is Calling Application is MVM -->" + returnValue);
        return returnValue;
    }

    public static boolean isMVSServiceLibAvailable(Context context) {
        boolean returnValue = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // and the catch turns that into false.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    MVS_SERVICE_NAME,
                    0);
            if (info != null) {
                returnValue = true;
            }
            SmartLogger.d("isMVSServiceLibAvailable -->" + returnValue);
            if (returnValue) {
                // Being installed is not enough: the package's signature must also pass
                // verifyMVSKeystore.
                returnValue = verifyMVSKeystore(context, MVS_SERVICE_NAME);
                SmartLogger.d("Key Store check passed? -->" + returnValue);
            }
        } catch (Exception e) {
            SmartLogger.e("Exception " + e.getMessage());
            returnValue = false;
        }
        SmartLogger.d("isMVSServiceLibAvailable -->" + returnValue);
        return returnValue;
    }

    private static boolean verifyMVSKeystore(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();

        boolean isVerified = false;
        try {
            // GET_SIGNATURES fills info.signatures and only the first entry is checked; a missing
            // package or an empty array throws into the catch, which leaves the result false.
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            // Digest of the package signature (the result is not used)
            MessageDigest digest = MessageDigest.getInstance("SHA");
            digest.update(info.signatures[0].toByteArray());
            int hashCode = info.signatures[0].hashCode();
            SmartLogger.d("Hash code-->" + info.signatures[0].hashCode());
            SmartLogger.d("MVS original code-->" + 855874384);
            // Passes only when the first Signature object's hashCode equals this fixed value.
            isVerified = hashCode == 855874384;

            SmartLogger.d("MVS verified-->" + isVerified);
        } catch (Exception e) {
            SmartLogger.e("Exception in verifyKeystore -->" + e.toString());
        }
        return isVerified;
    }

    public static boolean useRuntimePermissions() {
        // True on API 23 (M) and above, where permissions are requested at run time.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static boolean checkLocationPermission(Context context) {
        // Checks coarse location only; on older versions the install-time grant counts as granted.
        if (!useRuntimePermissions() || PermissionHelper.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Parses a date given as MM/dd/yyyy and formats it with the result format.
     * If parsing fails, the current date is formatted.
     *
     * @param dateString
     * @param resultDataFormat
     */
    public static String getFormattedDate(String dateString, String resultDataFormat) {

        String DEFAULT_DATE_FORMAT_EBILL = "MM/dd/yyyy";
        // Starts as the current time, so when parsing fails the current date is what gets
        // formatted.
        Date resultDate = new Date();
        // Both formatters use the default locale and are lenient by default, so an out-of-range
        // field such as month 13 rolls into the next year instead of failing.
        SimpleDateFormat ebillInputFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT_EBILL);
        try {
            resultDate = ebillInputFormat.parse(dateString);
        } catch (ParseException e) {
            SmartLogger.d(TAG, "" + e.toString());
        }

        // An invalid resultDataFormat pattern makes this constructor throw
        // IllegalArgumentException, which is not caught here.
        SimpleDateFormat formatterResultFormat = new SimpleDateFormat(resultDataFormat);
        String mFormattedDate = formatterResultFormat.format(resultDate);

        SmartLogger.d(TAG, "mDate= " + resultDate + " --- mFormattedDate= " + mFormattedDate);

        return mFormattedDate;
    }

    /**
     * Rethrows thrown unchanged even when it is a checked exception: the cast to T is erased at
     * run time, so no ClassCastException occurs, and the RuntimeException return type lets callers
     * write throw sneakyThrow(e) so the compiler accepts it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
