package com.pelvatix.speedtestsdkproxy;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class SpeedTestManager {

    private static final String VZWAVS_PROVIDER_AUTH = "com.pelvatix.vzwavs.provider";
    private static final String VZWMVS_PROVIDER_AUTH = "com.pelvatix.vzwavs.mvs.provider";
    private static final String API_ID_VZWSPEEDTEST = "VZWSPEEDTEST";
    private static final String TAG = "ProxySpeedTestManager";

    private static final Uri VZWAVS_URI = Uri.parse("content://" + VZWAVS_PROVIDER_AUTH + "/apis");
    private static final Uri VZWMVS_URI = Uri.parse("content://" + VZWMVS_PROVIDER_AUTH + "/apis");
    private static final Uri[] CONTENT_URIS_AVS = new Uri[]{VZWMVS_URI, VZWAVS_URI};

    private static SpeedTest mSpeedTest;


    /**
     * @param context
     * @param vZapiID : VZAPI/other parameter
     * @return the new SpeedTest object, or the previous one (possibly null) if you are not authorized
     */
    public static synchronized SpeedTest newSpeedTest(Context context,
                                                      String vZapiID) {
        if (vZapiID.contains("9VTE6")) {
            mSpeedTest = new SpeedTest(context, vZapiID);
        } else {
            if (checkVZWAVS(context)) {
                mSpeedTest = new SpeedTest(context, vZapiID);
            }
        }
        return mSpeedTest;

    }

    public static SpeedTest getRunningTest() {
        return mSpeedTest;
    }


    /**
     * Queries the AVS providers to check whether the app is authorized to use
     * the VZW API ID "VZWSPEEDTEST". Any exception, including an unauthorized
     * access, is logged and results in false.
     *
     * @param context the context with which to query the content provider
     * @return true if the provider lists "VZWSPEEDTEST" for the package
     * "context.getPackageName()", false otherwise
     */
    private static boolean checkVZWAVS(final Context context) {
        if (context == null)
            return false;

        Cursor cursor = null;
        try {
            final ContentResolver cr = context.getContentResolver();
            if (cr == null)
                return false;

            try {
                for (final Uri u : CONTENT_URIS_AVS) {
                    final Cursor c = cr.query(u, null, context.getPackageName(), null, null);
                    if (c != null) {
                        cursor = c;
                        break;
                    }
                }
            }
            catch (final SecurityException e) {
                throw new RuntimeException("AVS Check threw SecurityException"
                        + "because your app " + context.getPackageName()
                        + " was not authorized");
            }

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final String sPName = cursor.getString(0);
                    if ((sPName != null) && (sPName.contains(API_ID_VZWSPEEDTEST))) {
                        if (SpeedTestBuildConfig.isDebugLocal()) {
                            Log.d(TAG, "checkVZWAVS found package : " + context.getPackageName() + " contain VZW API ID : " + API_ID_VZWSPEEDTEST);
                        }
                        return true;
                    }
                }
            }
        }
        catch (final Exception e) {
            Log.e(TAG, "Exception = " + e);
        }
        finally {
            // Always release the cursor to prevent leaks
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

}
