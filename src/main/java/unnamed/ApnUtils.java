/*
 * Decides whether to bind this process's traffic to a carrier APN network, and how, keeping that
 * state in static fields. startApn is the entry point: it returns early when skipped or disabled,
 * clears any binding on Wi-Fi, and otherwise calls startApnRoute, which checks the network type
 * and then calls routeTraffic2. routeTraffic2 either requests a network through
 * ConnectivityManager or goes through the VZWAPNLib library in ApnLibraryRouter; both retry up to
 * retryCount attempts. A result of 0 means routed, -1 failed, -2 non-APN network and -3 library
 * instance unavailable. A 0 schedules a one-shot refresh alarm, and resetApn undoes the binding.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import com.cybemex.apnlib.VZWAPNLib;
import com.cybemex.hss.mvm.common.apn.APNRefreshReceiver;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ApnUtils {
    /**
     * Default 1,680,000 ms, which is 28 minutes; changed through setRefreshIntervalMs.
     */
    public static int refreshIntervalMs = 1680000;
    /**
     * Written both by the network callback registered in requestApnNetwork and by the routing
     * loops, so it holds the last network reported available, or null after any onLost.
     */
    static Network apnNetwork;
    /**
     * Non-null once a callback has been registered, which stops requestApnNetwork from registering
     * a second one.
     */
    private static ConnectivityManager.NetworkCallback apnNetworkCallback;
    /**
     * Read once at class initialization and compared against 21 by both routing paths.
     */
    static int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * Read only by the route-to-host loop in ApnLibraryRouter, which resolves it with
     * InetAddress.getByName; it stays null until setRouteHost is called.
     */
    public static String routeHost = null;
    private static boolean apnDisabled = false;
    /**
     * Maximum attempts for each binding loop. The default of 1 means a single attempt with no
     * sleep, and any value of 1 or less also allows exactly one attempt.
     */
    public static int retryCount = 1;
    private static long httpStartTime;
    /**
     * Set to true by every successful route; nothing in this class sets it back to false.
     */
    private static boolean routeSucceeded;

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setRetryCount(int count) {
        retryCount = count;
    }

    public static void setRouteHost(String host) {
        routeHost = host;
    }

    public static void setRefreshIntervalMs(int interval) {
        refreshIntervalMs = interval;
    }

    public static boolean getApnDisabled() {
        return apnDisabled;
    }

    public static void setApnDisabled(boolean disabled) {
        apnDisabled = disabled;
    }

    /**
     * Returns true unless the LTE/tablet routing path runs and yields a code other than 0 or -2.
     * For example, -2 (non-APN network) gives true, while -1 or -3 gives false.
     */
    public static boolean startApn(Context context) {
        boolean result = true;
        // A skip request or disabled flag short-circuits before any device checks, so no routing,
        // reset or alarm happens.
        if (ApnFlags.apnSkipRequested || apnDisabled) {
            return true;
        }
        // On Wi-Fi, any earlier APN binding is cleared so traffic follows the default network, and
        // the result stays true.
        if (DeviceUtils5.isWifiConnected(context)) {
            FileLogger2.debug("APNUtils", "WIFI is connected, falling through.");
            resetApn(context);
        } else if (DeviceUtils5.detectLteSupport(context) || DeviceUtils5.isTablet(context)) {
            FileLogger2.debug("APNUtils", "LTE device, begin routing process");
            int routeResult = startApnRoute(context);
            if (!(routeResult == 0 || routeResult == -2)) {
                result = false;
            }
        } else {
            // Devices that are neither LTE-capable nor tablets are left untouched and still report
            // true.
            FileLogger2.debug("APNUtils", "Not a LTE Device and Not a ExampleApp Tablet, falling through.");
        }
        FileLogger2.debug("APNUtils", "startAPN: result is " + result);
        return result;
    }

    /**
     * Returns routeTraffic2's code when the network type is 13 or 14 or there is no active
     * NetworkInfo, -2 for other known types, and -1 for an unknown type (0) or any exception. Only
     * a final code of 0 schedules the refresh alarm.
     */
    public static int startApnRoute(Context context) {
        FileLogger2.debug("APNUtils", "starting APN Route");
        int apnRc = -1;
        try {
            // networkInfo is read once; the retry loop below re-reads only the type.
            NetworkInfo networkInfo = DeviceUtils5.getActiveNetworkInfo(context);
            int ntwkType = DeviceUtils5.getNetworkType(context);
            int retry = 0;
            // Up to three extra reads of the type happen back to back with no delay, so there are
            // at most four reads in all.
            while (ntwkType == 0 && retry < 3) {
                FileLogger2.debug("APNUtils", "Network Type is UNKNOWN, try it again");
                ntwkType = DeviceUtils5.getNetworkType(context);
                retry++;
            }
            FileLogger2.debug("APNUtils", "Network Type = " + ntwkType + " networkInfo = " + networkInfo);
            if (ntwkType == 0) {
                apnRc = -1;
                resetApn(context);
                FileLogger2.debug("APNUtils", "GENERIC_FAILURE");
            } else if (ntwkType == 13 || ntwkType == 14 || networkInfo == null) {
                FileLogger2.debug("APNUtils", "start routing");
                apnRc = routeTraffic2(context);
            } else {
                apnRc = -2;
                FileLogger2.debug("APNUtils", "NON_APN_NETWORK");
                resetApn(context);
            }
        } catch (Exception e) {
            // An exception skips the scheduling below because the code becomes -1.
            FileLogger2.debug("APNUtils", "ProcessRequest() EXCEPTION APN is -1 " + e.toString());
            apnRc = -1;
        }
        if (apnRc == 0) {
            scheduleRefreshAlarm(context);
        }
        return apnRc;
    }

    /**
     * Keeps at most one pending refresh broadcast: the stored PendingIntent is cancelled and
     * replaced, and FLAG_CANCEL_CURRENT also drops any matching intent the system still holds.
     */
    public static void scheduleRefreshAlarm(Context context) {
        AlarmManager refreshAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (APNRefreshReceiver.refreshAlarmIntent != null) {
            refreshAlarmManager.cancel(APNRefreshReceiver.refreshAlarmIntent);
            APNRefreshReceiver.refreshAlarmIntent = null;
            FileLogger2.debug("APNUtils", "cancel existing pending Intent for alarm manager");
        }
        APNRefreshReceiver.refreshAlarmIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, APNRefreshReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT);
        // One-shot wake-up alarm fixed at 30,000 ms from now; set does not repeat it.
        refreshAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 30000, APNRefreshReceiver.refreshAlarmIntent);
        FileLogger2.debug("APNUtils", "Set new pending Intent for alarm manager");
    }

    /**
     * Synchronized on the ApnUtils class, so concurrent routing attempts from different threads
     * run one at a time. rc starts at -1 so that an exception in the checks returns failure.
     */
    public static synchronized int routeTraffic2(Context context) {
        int rc;
        FileLogger2.debug("APNUtils", "routeTraffic()");
        FileLogger2.debug("APNUtils", "APN library available " + isApnServiceInstalled(context) + "\nSDK version " + Build.VERSION.SDK_INT + "\nisMVSAPNLibraryAvailable(context) " + hasSharedApnLibrary(context) + "\nDeviceUtils.isServiceLibAvailable(context, MVMRCConstants.MVS_LIBRARY) " + DeviceUtils5.isServiceLibAvailable(context, "com.pelvatix.mips.services"));
        rc = -1;
        try {
            // The framework path is taken only when the APN service package is missing and either
            // the shared library or the service library is unavailable. For example, with no
            // service package but both libraries present, the library path is used.
            if (!isApnServiceInstalled(context) && (!hasSharedApnLibrary(context) || !DeviceUtils5.isServiceLibAvailable(context, "com.pelvatix.mips.services"))) {
                rc = routeViaFramework(context);
                FileLogger2.debug("APNUtils", "framework result -- " + rc);
            } else {
                try {
                    // ApnLibraryRouter is a non-static inner class, so it needs an enclosing
                    // ApnUtils instance; that instance carries no state, since every ApnUtils
                    // field is static.
                    ApnLibraryRouter libraryRouter = new ApnUtils().new ApnLibraryRouter();
                    FileLogger2.debug("APNUtils", "Taking the device library path for APN routing");
                    rc = libraryRouter.routeWithLibrary(context);
                } catch (Exception e) {
                    FileLogger2.error("APNUtils", "catch library exception " + e.toString());
                    rc = -1;
                }
            }
        } catch (Exception e2) {
            // rc keeps its initial -1 when the checks themselves throw.
            FileLogger2.error("APNUtils", "catch APN exception " + e2.toString());
        }
        return rc;
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent; the empty catch
     * turns that, or any other exception, into false.
     */
    public static boolean isApnServiceInstalled(Context context) {
        boolean result = false;
        try {
            boolean z = true;
            if (context.getPackageManager().getApplicationInfo("com.cybemex.apnservice", 0) == null) {
                z = false;
            }
            result = z;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Matches the library name exactly and case-sensitively; any exception while listing or
     * iterating the names yields false.
     */
    public static boolean hasSharedApnLibrary(Context context) {
        boolean result = false;
        try {
            for (String lib : context.getPackageManager().getSystemSharedLibraryNames()) {
                if (lib.equals("com.cybemex.apnlib")) {
                    return true;
                }
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static int routeViaFramework(Context mAppContext) {
        FileLogger2.debug("APNUtils", "vzwAPNRoute()");
        int i = 0;
        boolean booleanResult = false;
        if (mAppContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Before API 21, or on the device named "deb", this path gives up at once without
            // requesting a network.
            if (sdkVersion < 21 || Build.DEVICE.equalsIgnoreCase("deb")) {
                FileLogger2.debug("APNUtils", "result --> " + -1);
                return -1;
            }
            do {
                FileLogger2.debug("APNUtils", "vzwAPNRoute start do  " + i);
                i++;
                // The sleep comes before every attempt except the first. With retryCount 3 and
                // every attempt failing, the loop makes three attempts with about 2 seconds of
                // sleep in all.
                if (i > 1) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is logged and the attempt goes ahead anyway.
                        FileLogger2.debug("APNUtils", "Exception in libAPNRoute" + e.toString());
                    }
                }
                // The request usually returns the network reported by an earlier callback, so the
                // first attempt can get null while later attempts pick up the network once
                // onAvailable has fired.
                apnNetwork = requestApnNetwork(mAppContext);
                if (apnNetwork != null) {
                    FileLogger2.debug("APNUtils", "vzwAPNRoute setting default network " + apnNetwork.toString());
                    // bindProcessToNetwork exists from API 23; earlier releases use the static
                    // setProcessDefaultNetwork, which has the same effect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        booleanResult = mConnectivityManager.bindProcessToNetwork(apnNetwork);
                    } else {
                        booleanResult = ConnectivityManager.setProcessDefaultNetwork(apnNetwork);
                    }
                } else {
                    FileLogger2.debug("APNUtils", "mAppApnNetwork is null --");
                }
                // A failure ends the loop only when the attempt count reaches retryCount;
                // otherwise it loops again.
                if (!booleanResult && i >= getRetryCount()) {
                    FileLogger2.debug("APNUtils", "above L not successful ");
                    return -1;
                } else if (booleanResult) {
                    routeSucceeded = true;
                    FileLogger2.debug("APNUtils", "above L successful so set it ");
                    return 0;
                }
            } while (!booleanResult);
            return -1;
        }
        return -1;
    }

    /**
     * Passing null removes the process-wide binding, so new sockets use the system default network
     * again. Returns false only if that call throws.
     */
    public static boolean resetApn(Context context) {
        FileLogger2.debug("APNUtils", "resetting apn");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // On API 19 and below nothing is unbound, and the method still returns true.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ConnectivityManager.setProcessDefaultNetwork(null);
                } else {
                    connectivityManager.bindProcessToNetwork(null);
                }
            }
        } catch (Exception e) {
            FileLogger2.debug("APNUtils", "resetting apn exception " + e.toString());
            return false;
        }
        FileLogger2.debug("APNUtils", "resetting apn true");
        return true;
    }

    /**
     * Uses the library refresh only when the APN service package is installed, a narrower test
     * than routeTraffic2's. Every exception is logged and swallowed, so callers get no failure
     * signal.
     */
    public static void refreshApn(Context context, boolean isClosePdpRequired) {
        FileLogger2.debug("APNUtils", "doAPNRefresh()");
        try {
            if (isApnServiceInstalled(context)) {
                ApnLibraryRouter libraryRouter = new ApnUtils().new ApnLibraryRouter();
                FileLogger2.debug("APNUtils", "calling libAPNRefresh");
                libraryRouter.refreshWithLibrary(context);
                return;
            }
            refreshFrameworkApn(context);
        } catch (Exception e) {
            FileLogger2.debug("APNUtils", "Exception happened in doAPNRefresh" + e.toString());
        }
    }

    /**
     * Only reads and logs the state of the network type-5 NetworkInfo; it changes no routing. A
     * null NetworkInfo throws here and is caught by refreshApn.
     */
    private static void refreshFrameworkApn(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        FileLogger2.debug("APNUtils", "vzwAPNRefresh()");
        NetworkInfo mobileInfo = mConnectivityManager.getNetworkInfo(5);
        if (mobileInfo.isConnected()) {
            FileLogger2.debug("APNUtils", "vzwAPNRefresh success =" + -1);
        }
    }

    public static long getHttpStartTime() {
        return httpStartTime;
    }

    // Registers a callback that tracks the network and returns whatever network is currently known.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Network requestApnNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // The callback sets apnNetwork asynchronously, so the value returned may come from an
            // earlier callback or be null. Only the first successful call registers a callback,
            // and it stays registered for the life of the process.
            if (apnNetworkCallback == null) {
                ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        ApnUtils.apnNetwork = network;
                    }

                    @Override
                    public void onLost(Network network) {
                        ApnUtils.apnNetwork = null;
                    }
                };
                connectivityManager.requestNetwork(new NetworkRequest.Builder().addCapability(5).build(), callback);
                apnNetworkCallback = callback;
            }
        } catch (SecurityException e) {
            // When registration throws SecurityException, apnNetworkCallback stays null, so the
            // next call tries to register again; this call returns whatever apnNetwork already
            // holds.
            FileLogger2.debug("APNUtils", "security exception " + e.toString());
        }
        return apnNetwork;
    }

    public static boolean getRouteSucceeded() {
        return routeSucceeded;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class ApnLibraryRouter {
        private ApnLibraryRouter() {
        }

        /**
         * Returns 0 on success, -3 when the library instance cannot be obtained, and -1 for every
         * other failure. Only one of the three retry loops runs per call, so i and lauResult start
         * fresh in whichever loop runs.
         */
        private int routeWithLibrary(Context mAppContext) {
            FileLogger2.debug("APNUtils", "libAPNRoute - device library");
            int i = 0;
            int resultVal = -1;
            boolean lauResult = false;
            VZWAPNLib vzwapnlib = null;
            if (mAppContext == null) {
                return -1;
            }
            ConnectivityManager mConnectivityManager = (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                FileLogger2.debug("APNUtils", "Getting Instance of APNLIB");
                // getInstance may return null; the API 21+ branches then fail inside the loop,
                // while the legacy branch turns null into -1.
                vzwapnlib = VZWAPNLib.getInstance(mAppContext);
                if (vzwapnlib != null) {
                    FileLogger2.debug("APNUtils", "Successfull vzwapnlib is" + vzwapnlib);
                } else {
                    FileLogger2.debug("APNUtils", "After get Instance Exception vzwapnlib is" + vzwapnlib);
                }
            } catch (NoClassDefFoundError noClassDefFoundError) {
                FileLogger2.debug("APNUtils", "Exception in libAPNRoute" + noClassDefFoundError.toString());
                return -3;
            } catch (Exception e5) {
                FileLogger2.debug("APNUtils", "Exception in libAPNRoute" + e5.toString());
                return -3;
            }
            try {
                // Any exception in this block, such as isConnected on a null vzwapnlib, is turned
                // into -1 by the catch below.
                if (ApnUtils.sdkVersion >= 21 && !DeviceUtils5.isKltevzwWithBaseband()) {
                    // The library's own network is used only if the APN apk check passes, or if
                    // both the shared library and the service library are present; otherwise the
                    // loop in the else branch requests a network directly.
                    if (DeviceUtils5.checkAllAPNapk(mAppContext) || ((ApnUtils.hasSharedApnLibrary(mAppContext) && DeviceUtils5.isServiceLibAvailable(mAppContext, "com.pelvatix.mips.services")))) {
                        FileLogger2.debug("APNUtils", "android L with proper lib");
                        if (vzwapnlib != null) {
                            try {
                                // The true argument selects the API 21+ variant of the library
                                // call; if it throws, routing stops with -1 before any retries.
                                vzwapnlib.startUsingNetworkFeature(true);
                            } catch (Exception e) {
                                return -1;
                            }
                        }
                        do {
                            FileLogger2.debug("APNUtils", "start do  " + i);
                            i++;
                            if (i > 1) {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    FileLogger2.debug("APNUtils", "Interruped" + e.toString());
                                }
                            }
                            // A connected library whose getNetwork returns null leaves lauResult
                            // false, so that attempt counts toward retryCount.
                            if (vzwapnlib.isConnected()) {
                                FileLogger2.debug("APNUtils", "above L lib is connected --");
                                Network nt = vzwapnlib.getNetwork();
                                if (nt != null) {
                                    FileLogger2.debug("APNUtils", "nt " + nt.toString());
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        lauResult = mConnectivityManager.bindProcessToNetwork(nt);
                                    } else {
                                        lauResult = ConnectivityManager.setProcessDefaultNetwork(nt);
                                    }
                                    FileLogger2.debug("APNUtils", "above L setting default network --");
                                }
                            } else {
                                FileLogger2.debug("APNUtils", "lib is not connected --");
                            }
                            if (!lauResult && i >= ApnUtils.getRetryCount()) {
                                FileLogger2.debug("APNUtils", "above L not successful ");
                                return -1;
                            } else if (lauResult) {
                                ApnUtils.routeSucceeded = true;
                                FileLogger2.debug("APNUtils", "above L successful so set it ");
                                return 0;
                            }
                        } while (!lauResult);
                    } else {
                        FileLogger2.debug("APNUtils", "no proper APN library on android L");
                        // Same request-and-bind loop as routeViaFramework, without the "deb"
                        // device check.
                        do {
                            FileLogger2.debug("APNUtils", "start do  " + i);
                            i++;
                            if (i > 1) {
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e2) {
                                    FileLogger2.debug("APNUtils", "Interruped" + e2.toString());
                                }
                            }
                            ApnUtils.apnNetwork = ApnUtils.requestApnNetwork(mAppContext);
                            if (ApnUtils.apnNetwork != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    lauResult = mConnectivityManager.bindProcessToNetwork(ApnUtils.apnNetwork);
                                } else {
                                    lauResult = ConnectivityManager.setProcessDefaultNetwork(ApnUtils.apnNetwork);
                                }
                            } else {
                                FileLogger2.debug("APNUtils", "lib is not connected --");
                            }
                            if (!lauResult && i >= ApnUtils.getRetryCount()) {
                                FileLogger2.debug("APNUtils", "above L not successful using android connectivity ");
                                return -1;
                            } else if (lauResult) {
                                ApnUtils.routeSucceeded = true;
                                FileLogger2.debug("APNUtils", "above L successful so set it using android connectivity ");
                                return 0;
                            }
                        } while (!lauResult);
                    }
                    return resultVal;
                }
                // Reached only when the API 21+ test fails, which sends the call on to the legacy
                // feature request below.
                FileLogger2.debug("APNUtils", "startUsingNetworkFeature below L or not latest library");
            } catch (Exception lauException) {
                FileLogger2.debug("APNUtils", "Exception in startusingNetworkFeature()" + lauException.toString() + -1);
                return -1;
            }
            // Only results 0 and 1 go on to routing, so a null instance or a thrown call ends with
            // -1.
            if (vzwapnlib != null) {
                try {
                    resultVal = vzwapnlib.startUsingNetworkFeature();
                } catch (Exception e3) {
                    resultVal = -1;
                }
            } else {
                resultVal = -1;
            }
            try {
                if (resultVal == 1 || resultVal == 0) {
                    FileLogger2.debug("APNUtils", "inside if ");
                    do {
                        FileLogger2.debug("APNUtils", "start do  " + i);
                        i++;
                        if (i > 1) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e22) {
                                FileLogger2.debug("APNUtils", "Interruped" + e22.toString());
                            }
                        }
                        // vzwapnlib is non-null here, because a null instance set resultVal to -1
                        // above and skipped this loop.
                        if (vzwapnlib.isConnected()) {
                            FileLogger2.debug("APNUtils", "lib is connected ");
                            try {
                                FileLogger2.debug("APNUtils", "requestRouteToHost below L ");
                                // If the host cannot be resolved, the exception is caught,
                                // lauResult stays false, and the attempt counts toward retryCount.
                                InetAddress inetAddress = InetAddress.getByName(ApnUtils.routeHost);
                                FileLogger2.debug("APNUtils", "APN inetAddress" + inetAddress);
                                lauResult = vzwapnlib.requestRouteToHost(inetAddress);
                            } catch (UnknownHostException e222) {
                                FileLogger2.debug("APNUtils", "Interruped" + e222.toString());
                            }
                            FileLogger2.debug("APNUtils", "Request route to host success =" + lauResult);
                        } else {
                            FileLogger2.debug("APNUtils", "lib is not connected --");
                        }
                        if (!lauResult && i >= ApnUtils.getRetryCount()) {
                            FileLogger2.debug("APNUtils", "not successful ");
                            return -1;
                        } else if (lauResult) {
                            ApnUtils.routeSucceeded = true;
                            FileLogger2.debug("APNUtils", "successful so set it ");
                            return 0;
                        }
                    } while (!lauResult);
                } else {
                    FileLogger2.debug("APNUtils", "inside else result is -1 ");
                    return -1;
                }
            } catch (Exception e4) {
                FileLogger2.debug("APNUtils", "Exception in startusingNetworkFeature()" + e4.toString() + resultVal);
                return -1;
            }
            return resultVal;
        }

        /**
         * Returns the library's own result code, or -1 when the instance is null, throws, or the
         * API 21+ library checks fail; in that last case nothing is requested at all.
         */
        public int refreshWithLibrary(Context mAppContext) {
            FileLogger2.debug("APNUtils", "libAPNRefresh()");
            int resultVal = -1;
            try {
                VZWAPNLib lib = VZWAPNLib.getInstance(mAppContext);
                if (lib != null) {
                    // Uses the same split as routeWithLibrary: the true-argument request on API
                    // 21+ with a proper library, and the no-argument request otherwise.
                    if (ApnUtils.sdkVersion >= 21 && !DeviceUtils5.isKltevzwWithBaseband()) {
                        if (DeviceUtils5.checkAllAPNapk(mAppContext) || ((ApnUtils.hasSharedApnLibrary(mAppContext) && DeviceUtils5.isServiceLibAvailable(mAppContext, "com.pelvatix.mips.services")))) {
                            FileLogger2.debug("APNUtils", "startUsingNetworkFeature above L");
                            if (lib != null) {
                                try {
                                    resultVal = lib.startUsingNetworkFeature(true);
                                } catch (Exception e) {
                                }
                            }
                        }
                    } else {
                        FileLogger2.debug("APNUtils", "startUsingNetworkFeature below L");
                        if (lib != null) {
                            try {
                                resultVal = lib.startUsingNetworkFeature();
                            } catch (Exception e2) {
                            }
                        }
                    }
                    FileLogger2.debug("APNUtils", "result --> " + resultVal);
                }
            } catch (Exception e222) {
                FileLogger2.debug("APNUtils", "Exception in libAPNRefresh " + e222.toString());
            }
            return resultVal;
        }
    }
}
