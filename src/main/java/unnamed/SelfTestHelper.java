/*
 * Static helpers for the self-test upload path: a shared HTTP client with fixed timeouts, a
 * response reader, app and build identifiers, a choice of regional server for three endpoints,
 * stored IMEI and MEID lookups, and mappings from numeric codes to status and section names. The
 * URL getters and identity getters read the same private preferences file, and the name mappings
 * feed ResultManager.generateResultJson.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class SelfTestHelper {
    /**
     * Built once in the static block below and shared by every caller; being public and non-final,
     * reassigning it replaces the client for all of them.
     */
    public static DefaultHttpClient httpClient;

    public static String environment = "PROD";

    // region-specific servers
    public static String selfTestUrlWest = "https://west.diag.example/api/selfTestUpload";
    public static String selfTestUrlEast = "https://east.diag.example/api/selfTestUpload";

    private static String springCleaningUrlWest = "https://west.diag.example/api/getSpringCleaningInfo";
    private static String springCleaningUrlEast = "https://east.diag.example/api/getSpringCleaningInfo";

    private static String homeCoverUrlWest = "https://west.diag.example/api/homeCoverUpload";
    private static String homeCoverUrlEast = "https://east.diag.example/api/homeCoverUpload";

    static {
        HttpParams connParams = new BasicHttpParams();
        // 61000 ms, about 61 seconds, applies both to opening the connection and to waiting for
        // data on the socket.
        HttpConnectionParams.setConnectionTimeout(connParams, 61000);
        HttpConnectionParams.setSoTimeout(connParams, 61000);
        httpClient = new DefaultHttpClient(connParams);
    }

    /**
     * Reads the response body as a UTF-8 string, unzipping gzip-encoded content.
     *
     * @param aResp is HttpResponse
     * @return String from the response inputStream
     * @throws IOException throws IOException
     */

    public static String readIt(HttpResponse aResp) throws IOException {
        InputStream is = null;
        StringWriter writer = null;
        InputStreamReader streamReader = null;
        int len = 0;
        char[] chars = null;

        try {
            Header contentTypeHeader = aResp.getFirstHeader("Content-Encoding");
            if (contentTypeHeader != null && (contentTypeHeader.getValue().equalsIgnoreCase("gzip"))) {
                is = new GZIPInputStream(aResp.getEntity().getContent());
            } else {
                is = aResp.getEntity().getContent();
            }

            streamReader = new InputStreamReader(is, "UTF-8");

            writer = new StringWriter();
            // The buffer is only a chunk size: the declared length when positive, else 2048 chars.
            // Content length counts bytes, so a 100-byte body gives a 100-char buffer, and the
            // loop still reads to end of stream.
            if (aResp.getEntity().getContentLength() <= 0) {
                chars = new char[2048];
            } else {
                chars = new char[(int) aResp.getEntity().getContentLength()];
            }
            while ((len = streamReader.read(chars)) > 0) {
                writer.write(chars, 0, len);
            }
            return writer.toString();
        } finally {
            if (writer != null)
                writer.close();
            // Closing the reader also closes the stream under it; closing a StringWriter has no
            // effect.
            if (streamReader != null)
                streamReader.close();
        }
    }

    public static long getCurrentTimeMillis() {
        // Gives the same value as System.currentTimeMillis(), read through the default Calendar.
        Calendar startup = Calendar.getInstance();
        return startup.getTimeInMillis();
    }

    public static String getAppVersion(Context context) {
        String appversion = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appversion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DiagLog.logSelfDebug(e.getMessage() + "Exception in getAppVersion");
        }
        return appversion;
    }

    public static String getBuildFingerprint() {
        String buildFingerprint = "";

        // Returns the first non-empty of FINGERPRINT, DISPLAY and BOOTLOADER, else an empty
        // string.
        if (!TextUtils.isEmpty(Build.FINGERPRINT)) {
            buildFingerprint = Build.FINGERPRINT;
        } else if (!TextUtils.isEmpty(Build.DISPLAY)) {
            buildFingerprint = Build.DISPLAY;
        } else if (!TextUtils.isEmpty(Build.BOOTLOADER)) {
            buildFingerprint = Build.BOOTLOADER;
        }

        return buildFingerprint;
    }

    public static String getHomeSite(Context context) {
        SharedPreferences shared = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        // Null when no home site is stored.
        String homeSite = shared.getString("homeSite", null);
        DiagLog.logSelfDebug("homeSite " + homeSite);
        return homeSite;
    }

    public static String getSelfTestUploadUrl(Context context) {
        // West is the default and east is chosen when the current millisecond count ends in 0 to
        // 4; a stored home site of W or E, in any case, overrides that. At a time ending in 3 the
        // east server is chosen unless the home site is "w".
        String selfTestUploadServer = selfTestUrlWest;
        if (System.currentTimeMillis() % 10 < 5)
            selfTestUploadServer = selfTestUrlEast;
        if ("W".equalsIgnoreCase(SelfTestHelper.getHomeSite(context))) {
            selfTestUploadServer = selfTestUrlWest;
        } else if ("E".equalsIgnoreCase(SelfTestHelper.getHomeSite(context))) {
            selfTestUploadServer = selfTestUrlEast;
        }
        return selfTestUploadServer;
    }

    public static String getSpringCleaningUrl(Context context) {
        // Same selection rule as getSelfTestUploadUrl, for the spring cleaning endpoint.
        String springCleaningUrlServer = springCleaningUrlWest;
        if (System.currentTimeMillis() % 10 < 5)
            springCleaningUrlServer = springCleaningUrlEast;
        if ("W".equalsIgnoreCase(SelfTestHelper.getHomeSite(context))) {
            springCleaningUrlServer = springCleaningUrlWest;
        } else if ("E".equalsIgnoreCase(SelfTestHelper.getHomeSite(context))) {
            springCleaningUrlServer = springCleaningUrlEast;
        }
        return springCleaningUrlServer;
    }

    public static String getHomeCoverUploadUrl(Context context) {
        // Same rule again, for the home coverage upload endpoint used by HomeCoverageUploader.
        String homeCoverServer = homeCoverUrlWest;
        if (System.currentTimeMillis() % 10 < 5)
            homeCoverServer = homeCoverUrlEast;
        if ("W".equalsIgnoreCase(SelfTestHelper.getHomeSite(context))) {
            homeCoverServer = homeCoverUrlWest;
        } else if ("E".equalsIgnoreCase(SelfTestHelper.getHomeSite(context))) {
            homeCoverServer = homeCoverUrlEast;
        }
        return homeCoverServer;
    }

    public static String getImei(Context context) {
        SharedPreferences shared = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        // Null when nothing is stored; callers use it only when the live IMEI lookup is empty.
        return shared.getString("imei", null);
    }

    public static String getMeid(Context context) {
        SharedPreferences shared = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        // Same fallback role for the MEID.
        return shared.getString("meid", null);
    }

    public static String statusName(int category) {
        String status = "";
        // 0 maps to PASS, 1 and 2 to FAIL, any other category to an empty string.
        if (category == 0)
            status = "PASS";
        else if ((category == 1) || (category == 2))
            status = "FAIL";
        return status;
    }

    public static String sectionName(int group_id) {
        String sectionName = "";
        // Group ids 1 to 4 give Battery, Storage, Performance and Connectivity; any other id gives
        // an empty string.
        if (group_id == 1) {
            sectionName = "Battery";
        } else if (group_id == 2) {
            sectionName = "Storage";
        } else if (group_id == 3) {
            sectionName = "Performance";
        } else if (group_id == 4) {
            sectionName = "Connectivity";
        }
        return sectionName;
    }

}
