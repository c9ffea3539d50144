/*
 * Static helpers that read the phone's line and device identifiers (MDN, IMEI, MEID, ICCID, IMSI)
 * and answer connectivity and platform checks. With the needed phone-state permission, each
 * identifier getter reads the telephony APIs, walking carrier SIMs by slot on multi-SIM phones.
 * Without it, the getter falls back to rows from a carrier-services content provider cached in
 * subscriptionList. Carrier SIMs are found by slot subscription id, then a GID1 check and an
 * MCC/MNC match against a fixed list. isSelfDiagnosticAvailable stays false until init runs, and
 * getUuid gives a per-install random id kept in preferences.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;

public class DeviceIdentity {

    /**
     * Shared cache of provider rows: row 0 feeds the first-line getters and row 1 the second-line
     * ones. Each fetchSubscriptions call replaces it, and an empty cache is fetched again on the
     * next fallback read.
     */
    public static ArrayList<DeviceIdentifiers> subscriptionList = new ArrayList<DeviceIdentifiers>();

    /** The application context kept by init, for the checks that take none. */
    private static Context appContext;

    /**
     * Keeps the application context for the checks that take none (isSelfDiagnosticAvailable).
     */
    public static void init(Context context) {
        // Falls back to the given context when it has no application context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * True on a home-carrier device with a home-carrier SIM, the only ones the data meter widget
     * works on.
     */
    public static boolean isSupported(Context context) {
        return DeviceUtils.isSupportedDeviceAndSim(context);
    }

    public static boolean isAirplaneModeOn(Context context) {
        return ApnChecks.isAirplaneModeOn(context);
    }

    public static boolean isWifiConnected(Context context) {
        return ApnChecks.isWifiConnected(context);
    }

    /** True when some network is connected (Wi-Fi or mobile). */
    public static boolean isNetworkConnected(Context context) {
        // No active network (null info) counts as not connected.
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /** True when the connected network is the mobile one. */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // A connected Wi-Fi network gives false here; only the mobile type counts.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    /**
     * The carrier SSO token comes from the line of a carrier SIM: true when such a SIM is in.
     */
    public static boolean isSsoEnabled(Context context) {
        try {
            // True when at least one slot holds a carrier SIM; any failure answers false.
            ArrayList<TelephonyManager> sims = getVerizonSimManagers(context);
            return sims != null && !sims.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the self-diagnostic app can run here; false before init. */
    public static boolean isSelfDiagnosticAvailable() {
        return appContext != null && CarrierDeviceUtils.isSelfDiagnosticsSupported(appContext);
    }

    /** The in-app PDF viewer draws the pages with the platform PDF renderer (API 21 and up). */
    public static boolean isInAppPdfViewerSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether a web view can let file pages read other files (API 16 and up). */
    public static boolean isFileUrlAccessSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Hands the PDF file to the viewer app the user has for it. */
    public static void openPdfExternally(String filePath, Context context) {
        DeviceUtils.openPdfFile(filePath, context);
    }

    public static boolean isSmsCapable(Context context) {
        // A missing telephony service answers false.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.isSmsCapable();
    }

    public static ArrayList<DeviceIdentifiers> getSubscriptions(Context context) {
        // Fetches only when the cache is empty, so a provider with no rows is queried again on
        // every call.
        if (subscriptionList == null || subscriptionList.size() == 0) {
            subscriptionList = fetchSubscriptions(context);
        }
        return subscriptionList;
    }

    /**
     * Three paths. With phone-state permission on a single-SIM phone, it reads the device MDN.
     * With that permission on a multi-SIM phone, it takes the first non-empty MDN among the
     * carrier SIMs in slot order. Without the permission, it takes row 0 of the provider cache,
     * fetching first if the cache is empty. Exceptions are swallowed, and an empty or null result
     * is replaced with the fixed value below, so this never returns null or empty.
     */
    public static String getMDN(Context context) {
        String mdn = null;

        try {
            if (DeviceUtils5.isReadPhoneStateGranted(context)) {
                if (!isMultiSim(context)) {
                    mdn = DeviceUtils5.getMDN(context);
                    DiagLog.logSelfDebug("Device MDN = " + mdn);
                } else {
                    ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                    if (simTMs != null && simTMs.size() > 0) {
                        for (int idx = 0; idx < simTMs.size(); idx++) {
                            mdn = DeviceUtils5.getMdnForSim(context, simTMs.get(idx));
                            DiagLog.logSelfDebug("Device MDN = " + mdn);
                            // If every carrier SIM gives an empty value, the last one read stays
                            // in mdn.
                            if (!TextUtils.isEmpty(mdn)) {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 0) {
                    mdn = subscriptionList.get(0).getMDN();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 0) {
                        mdn = subscriptionList.get(0).getMDN();
                    }
                }
            }

        } catch (Exception e) {

        }


        if (TextUtils.isEmpty(mdn)) {
            mdn = "9999999999";
        }

        return mdn;
    }

    /**
     * Needs the privileged phone-state permission, unlike getMDN. On a single-SIM phone an empty
     * read falls back to the "imei" entry in RDDPrefsFile. The result can be null, since there is
     * no final substitution.
     */
    public static String getImei(Context context) {
        String imei = null;

        try {
            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                if (!isMultiSim(context)) {
                    imei = DeviceUtils5.getImei2(context);
                    if(TextUtils.isEmpty(imei)){
                        SharedPreferences preferences = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
                        imei = preferences.getString("imei",null);
                    }
                } else {
                    ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                    if (simTMs != null && simTMs.size() > 0) {
                        for (int idx = 0; idx < simTMs.size(); idx++) {
                            imei = DeviceUtils5.getImeiForSim(context, simTMs.get(idx));
                            DiagLog.logSelfDebug("Device imei = " + imei);
                            if (!TextUtils.isEmpty(imei)) {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 0) {
                    imei = subscriptionList.get(0).getIMEI();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 0) {
                        imei = subscriptionList.get(0).getIMEI();
                    }
                }
            }

        } catch (Exception e) {

        }

        return imei;
    }

    /**
     * Same paths as getImei, with the single-SIM fallback taken from the "meid" preference entry.
     */
    public static String getMeid(Context context) {
        String meid = null;

        try {
            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                if (!isMultiSim(context)) {
                    meid = DeviceUtils5.getMeid(context);
                    if(TextUtils.isEmpty(meid)){
                        SharedPreferences preferences = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
                        meid = preferences.getString("meid",null);
                    }
                } else {
                    ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                    if (simTMs != null && simTMs.size() > 0) {
                        for (int idx = 0; idx < simTMs.size(); idx++) {
                            meid = DeviceUtils5.getMeidForSim(context, simTMs.get(idx));
                            DiagLog.logSelfDebug("Device meid = " + meid);
                            if (!TextUtils.isEmpty(meid)) {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 0) {
                    meid = subscriptionList.get(0).getMEID();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 0) {
                        meid = subscriptionList.get(0).getMEID();
                    }
                }
            }

        } catch (Exception e) {

        }

        return meid;
    }

    public static String getIccid(Context context) {
        String iccid = null;

        try {
            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                if (!isMultiSim(context)) {
                    iccid = DeviceUtils5.getIccid(context);
                    // Only a null single-SIM read becomes "UNKNOWN"; an empty string, the
                    // multi-SIM path and the provider path are returned as they are.
                    if (iccid == null)
                        iccid = "UNKNOWN";

                } else {
                    ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                    if (simTMs != null && simTMs.size() > 0) {
                        for (int idx = 0; idx < simTMs.size(); idx++) {
                            iccid = DeviceUtils5.getIccidForSim(context, simTMs.get(idx));
                            DiagLog.logSelfDebug("Device iccid = " + iccid);
                            if (!TextUtils.isEmpty(iccid)) {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 0) {
                    iccid = subscriptionList.get(0).getICCID();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 0) {
                        iccid = subscriptionList.get(0).getICCID();
                    }
                }
            }

        } catch (Exception e) {

        }

        return iccid;
    }

    /**
     * No preference fallback or substitution here; null is returned when nothing is found.
     */
    public static String getIMSI(Context context) {
        String imsi = null;

        try {
            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                if (!isMultiSim(context)) {
                    imsi = DeviceUtils5.getIMSI(context);
                } else {
                    ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                    if (simTMs != null && simTMs.size() > 0) {
                        for (int idx = 0; idx < simTMs.size(); idx++) {
                            imsi = DeviceUtils5.getImsiForSim(context, simTMs.get(idx));
                            DiagLog.logSelfDebug("Device imsi = " + imsi);
                            if (!TextUtils.isEmpty(imsi)) {
                                break;
                            }
                        }
                    }
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 0) {
                    imsi = subscriptionList.get(0).getIMSI();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 0) {
                        imsi = subscriptionList.get(0).getIMSI();
                    }
                }
            }

        } catch (Exception e) {

        }

        return imsi;
    }

    /**
     * Uses index 1 of the carrier-SIM list, so a value comes only when both slots hold carrier
     * SIMs. With one carrier SIM, in either slot, the list has size 1 and the fixed value is
     * returned.
     */
    public static String getSecondMdn(Context context) {
        String mdn = null;

        try {
            if (DeviceUtils5.isReadPhoneStateGranted(context)) {
                ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                if (simTMs != null && simTMs.size() > 1) {
                    mdn = DeviceUtils5.getMdnForSim(context, simTMs.get(1));
                    DiagLog.logSelfDebug("Device MDN = " + mdn);
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 1) {
                    mdn = subscriptionList.get(1).getMDN();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 1) {
                        mdn = subscriptionList.get(1).getMDN();
                    }
                }
            }

        } catch (Exception e) {

        }

        if (TextUtils.isEmpty(mdn)) {
            mdn = "9999999999";
        }

        return mdn;
    }

    /**
     * Same rule as getSecondMdn, but gated on the privileged permission and returning null when
     * there is no second carrier SIM or provider row.
     */
    public static String getSecondImei(Context context) {
        String imei = null;

        try {

            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                if (simTMs != null && simTMs.size() > 1) {
                    imei = DeviceUtils5.getImeiForSim(context, simTMs.get(1));
                    DiagLog.logSelfDebug("Device imei = " + imei);
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 1) {
                    imei = subscriptionList.get(1).getIMEI();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 1) {
                        imei = subscriptionList.get(1).getIMEI();
                    }
                }
            }

        } catch (Exception e) {

        }

        return imei;
    }

    /**
     * Second-line MEID; null unless a second carrier SIM or a second provider row exists.
     */
    public static String getSecondMeid(Context context) {
        String meid = null;

        try {
            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                if (simTMs != null && simTMs.size() > 1) {
                    meid = DeviceUtils5.getMeidForSim(context, simTMs.get(1));
                    DiagLog.logSelfDebug("Device meid = " + meid);
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 1) {
                    meid = subscriptionList.get(1).getMEID();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 1) {
                        meid = subscriptionList.get(1).getMEID();
                    }
                }
            }

        } catch (Exception e) {

        }

        return meid;
    }

    /**
     * Second-line ICCID, with the same index-1 rule and null result as the other second-line
     * getters.
     */
    public static String getSecondIccid(Context context) {
        String iccid = null;

        try {
            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                if (simTMs != null && simTMs.size() > 1) {
                    iccid = DeviceUtils5.getIccidForSim(context, simTMs.get(1));
                    DiagLog.logSelfDebug("Device iccid = " + iccid);
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 1) {
                    iccid = subscriptionList.get(1).getICCID();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 1) {
                        iccid = subscriptionList.get(1).getICCID();
                    }
                }
            }

        } catch (Exception e) {

        }

        return iccid;
    }

    /**
     * Second-line IMSI, with the same index-1 rule; null when no second entry is found.
     */
    public static String getSecondImsi(Context context) {
        String imsi = null;

        try {
            if (DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)) {
                ArrayList<TelephonyManager> simTMs = getVerizonSimManagers(context);
                if (simTMs != null && simTMs.size() > 1) {
                    imsi = DeviceUtils5.getImsiForSim(context, simTMs.get(1));
                    DiagLog.logSelfDebug("Device imsi = " + imsi);
                }
            } else {
                if (subscriptionList != null && subscriptionList.size() > 1) {
                    imsi = subscriptionList.get(1).getIMSI();
                } else {
                    subscriptionList = fetchSubscriptions(context);
                    if (subscriptionList != null && subscriptionList.size() > 1) {
                        imsi = subscriptionList.get(1).getIMSI();
                    }
                }
            }

        } catch (Exception e) {

        }

        return imsi;
    }

    /**
     * Grants read access on the provider URI to the named package, then builds one
     * DeviceIdentifiers per row. Columns map as mdn, imei, meid, subscriberid to IMSI and
     * simserial to ICCID. The cache is replaced with an empty list before reading, so a query with
     * no rows leaves it empty. A SecurityException is logged and the current list is returned;
     * other exceptions reach the caller. The cursor is always closed.
     */
    public static ArrayList<DeviceIdentifiers> fetchSubscriptions(Context context) {

        Cursor rddCursor = null;
        try {

            final ContentResolver resolver = context.getApplicationContext().getContentResolver();
            final Uri path = Uri.parse("content://com.pelvatix.carrierservices.provider/info");
            context.getApplicationContext().grantUriPermission("com.pelvatix.vzwcarrierpermission", path, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            rddCursor = resolver.query(path, null, null, null, null);
            DeviceIdentifiers deviceIdentifiers = null;
            subscriptionList = new ArrayList<DeviceIdentifiers>();
            if (rddCursor != null && rddCursor.getCount() > 0 && rddCursor.moveToFirst()) {
                do {
                    deviceIdentifiers = new DeviceIdentifiers();
                    // Each column is read in its own try, so a missing column or failed read
                    // leaves only that field unset and the row is still added.
                    try {
                        deviceIdentifiers.setMDN(rddCursor.getString(rddCursor.getColumnIndex("mdn")));
                    } catch (Exception e) {

                    }
                    try {
                        deviceIdentifiers.setIMEI(rddCursor.getString(rddCursor.getColumnIndex("imei")));
                    } catch (Exception e) {

                    }
                    try {
                        deviceIdentifiers.setMEID(rddCursor.getString(rddCursor.getColumnIndex("meid")));
                    } catch (Exception e) {

                    }
                    try {
                        deviceIdentifiers.setIMSI(rddCursor.getString(rddCursor.getColumnIndex("subscriberid")));
                    } catch (Exception e) {

                    }
                    try {
                        String eSN = rddCursor.getString(rddCursor.getColumnIndex("deviceid"));
                    } catch (Exception e) {

                    }
                    try {
                        deviceIdentifiers.setICCID(rddCursor.getString(rddCursor.getColumnIndex("simserial")));
                    } catch (Exception e) {

                    }

                    subscriptionList.add(deviceIdentifiers);

                } while (rddCursor.moveToNext());
            }
            return subscriptionList;
        } catch (SecurityException e) {
            DiagLog.logSelfDebug("security exception, so no data");
        } finally {
            if (rddCursor != null) {
                rddCursor.close();
            }
        }
        return subscriptionList;
    }

    /**
     * Before API 23 this always answers false, so the getters use their single-SIM path there.
     */
    public static boolean isMultiSim(Context context) {
        boolean isMultiSim = false;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (tm.getPhoneCount() >= 2) {
                isMultiSim = true;
                DiagLog.logSelfDebug("TelephonyManager count is >= 2");
            } else {
                DiagLog.logSelfDebug("TelephonyManger count is less than 2");
            }
        }

        return isMultiSim;
    }

    /**
     * Checks slot 0 and then slot 1, so list order follows slot order, which the first- and
     * second-line getters rely on. A slot with no active subscription gives -1 and is skipped.
     * Per-subscription managers are created only on API 24 and up, so below that the null manager
     * never passes the carrier test and the list comes back empty. An inner failure is logged and
     * the list built so far is returned.
     */
    public static ArrayList<TelephonyManager> getVerizonSimManagers(Context context) {
        ArrayList<TelephonyManager> verTmList = null;
        try {
            verTmList = new ArrayList<TelephonyManager>();
            try {
                int subInfo1 = getSubIdForSlot(0, context);
                int subInfo2 = getSubIdForSlot(1, context);
                DiagLog.logSelfDebug(" SubInfo1 value: " + subInfo1);
                DiagLog.logSelfDebug(" SubInfo2 value: " + subInfo2);

                TelephonyManager tManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                TelephonyManager verTm = null;
                if (subInfo1 != -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        verTm = tManager.createForSubscriptionId(subInfo1);
                    }
                    if (isVerizonSim(context, verTm)) {
                        verTmList.add(verTm);
                    }
                }
                if (subInfo2 != -1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        verTm = tManager.createForSubscriptionId(subInfo2);
                    }
                    if (isVerizonSim(context, verTm)) {
                        verTmList.add(verTm);
                    }
                }

            } catch (Throwable t) {
                DiagLog.logSelfDebug("getVerizonSimTMs exception: "
                        + t.getMessage());
            }

        } catch (Throwable throwable) {
            DiagLog.logSelfDebug("Exception in getVerizonSimTMs: "
                    + throwable.getMessage());
            return null;
        }
        return verTmList;
    }

    /**
     * Returns the lowercased, trimmed SIM operator code only when phone-state permission is
     * granted, the SIM is ready and GID1, lowercased and trimmed, equals the fixed value. A failed
     * ActivityCompat permission check gives "". Every other case, including a null GID1 that
     * throws, gives "NOT RETRIEVABLE".
     */
    public static String getMccMnc(Context context, TelephonyManager tm) {
        String retMCCMNCValue = "NOT RETRIEVABLE";
        String modifierGid = "NOT RETRIEVABLE";
        try {
            if (DeviceUtils5.isReadPhoneStateGranted(context)) {
                if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    if (tm != null) {
                        String MCCMNC = tm.getSimOperator();
                        DiagLog.logSelfDebug("MCCMNC is: " + MCCMNC);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                return "";
                            }
                            modifierGid = tm.getGroupIdLevel1().toLowerCase().trim();
                            DiagLog.logSelfDebug("GID is: " + modifierGid);
                        }
                        if (MCCMNC != null) {
                            if ("bae0000000000000".equals(modifierGid)) {
                                try {
                                    retMCCMNCValue = MCCMNC.toLowerCase().trim();
                                } catch (Exception e) {
                                    DiagLog.logErrorSelf("Exception in getMCCMNCForDSDS()"
                                            + e.getMessage());
                                }
                            }
                        }
                    }
                } else {
                    DiagLog.logSelfDebug("SIM State is not ready. Cannot get MCCMNC");
                    return "NOT RETRIEVABLE";
                }
            }
        } catch (Throwable e) {
            retMCCMNCValue = "NOT RETRIEVABLE";
            DiagLog.logErrorSelf("Exception in getMCCMNC()" + e.getMessage());
        }
        return retMCCMNCValue;
    }

    /**
     * The "" that getMccMnc can return is skipped by the isEmpty test, and any exception answers
     * false.
     */
    public static boolean isVerizonSim(Context context, TelephonyManager tManager) {
        boolean isVerizonSimms = false;
        try {

            String currMccMnc = getMccMnc(context, tManager);
            DiagLog.logSelfDebug("mccmnc : " + currMccMnc);
            // The code must equal one whole entry of the '#'-separated list. "NOT RETRIEVABLE"
            // never matches.
            if (!currMccMnc.isEmpty()) {
                isVerizonSimms = Arrays.asList("311480#311489#311270".split("#")).contains(currMccMnc);
            }
            DiagLog.logSelfDebug("IS MCC MNC in list: "
                    + isVerizonSimms);
        } catch (Exception e) {
            DiagLog.logErrorSelf("Exception in isMCCMNCVerizonForDSDS() : "
                    + e.getMessage());
            return isVerizonSimms;
        }
        return isVerizonSimms;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static int getSubIdForSlot(int slotId, Context context) {
        try {
            SubscriptionManager mSubManager = SubscriptionManager.from(context);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return -1;
            }
            SubscriptionInfo subInfo = mSubManager.getActiveSubscriptionInfoForSimSlotIndex(slotId);
            if (subInfo != null) {
                return subInfo.getSubscriptionId();
            }
        } catch (Throwable t) {
            DiagLog.logSelfDebug("getSubIdForSimSlotIndex : " + t.getMessage());
        }
        return -1;
    }

    // Other spellings the self-diagnostic and store code use for the lookups above.
    public static String getMdn(Context context) {
        return getMDN(context);
    }

    public static String getIMEI(Context context) {
        return getImei(context);
    }

    public static String getMEID(Context context) {
        return getMeid(context);
    }

    public static String getICCID(Context context) {
        return getIccid(context);
    }

    public static String getImsi(Context context) {
        return getIMSI(context);
    }

    public static ArrayList<TelephonyManager> getSimManagers(Context context) {
        return getVerizonSimManagers(context);
    }

    /**
     * GSM phones identify with IMSI, ICCID and IMEI; others (CDMA) with MEID.
     */
    public static boolean isGsmDevice(Context context) {
        // A missing telephony service answers false, as on a device without telephony.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM;
    }

    public static String getConnectionType(Context context) {
        return NetworkDiagnostics.getConnectionType(context);
    }

    /**
     * Whether this install already has its own identifier (made by getUuid on first use).
     */
    public static boolean hasDeviceIdentity(Context context) {
        return context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE).contains("deviceUuid");
    }

    /**
     * This install's own identifier: a random UUID made on first use and kept in the shared
     * preferences, so every later call returns the same value.
     */
    public static String getUuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        String uuid = preferences.getString("deviceUuid", null);
        if (uuid == null) {
            uuid = java.util.UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences hold the value
            // at once, so a second call in the same process returns the same UUID.
            preferences.edit().putString("deviceUuid", uuid).apply();
        }
        return uuid;
    }
}
