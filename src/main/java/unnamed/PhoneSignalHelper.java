/*
 * Keeps process-wide static state for signal and location diagnostics: lazily created SessionData2
 * and Room holders, a selected index, a signal level, the latest SignalStrength and the latest
 * location fix. requestSignalStrength fills the signal strength asynchronously on a worker thread,
 * so until the first callback getSignalStrength is null and getLteSignalStrength returns "". The
 * listener stays registered until stopSignalListener is called. getLocation goes through
 * checkLocationAvailable, which builds the LocationHelper it then uses, and prefers a recent
 * last-known fix over a new request.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhoneSignalHelper {

    /**
     * Set by requestSignalStrength and cleared by stopSignalListener. Only the listener currently
     * held here can be unregistered, so a second request replaces the reference to the first.
     */
    private static PhoneStateListener phoneStateListener;
    /**
     * Null until the first callback after requestSignalStrength, or after setSignalStrength(null).
     */
    private static SignalStrength signalStrength;
    private static LocationHelper locationHelper;
    private static LocationFix lastLocation;

    private static SessionData2 telephonyInfo;

    /**
     * After clearing, the next getTelephonyInfo call creates a fresh SessionData2, so the getter
     * never returns null.
     */
    public static void clearTelephonyInfo() {
        telephonyInfo = null;
    }

    public static SessionData2 getTelephonyInfo() {
        if (telephonyInfo == null) {
            telephonyInfo = new SessionData2();
        }

        return telephonyInfo;
    }

    private static Room wifiInfo;

    /**
     * Works like clearTelephonyInfo: the next getWifiInfo call creates a fresh Room.
     */
    public static void clearWifiInfo() {
        wifiInfo = null;
    }

    public static Room getWifiInfo() {
        if (wifiInfo == null) {
            wifiInfo = new Room();
        }

        return wifiInfo;
    }

    private static int selectedIndex;

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int selectedIndex) {
        PhoneSignalHelper.selectedIndex = selectedIndex;
    }

    private static int signalLevel;

    public static int getSignalLevel() {
        return signalLevel;
    }

    public static void setSignalLevel(int signalLevel) {
        PhoneSignalHelper.signalLevel = signalLevel;
    }

    /**
     * A new SimpleDateFormat is built per call because that class is not thread-safe. It uses the
     * default time zone and locale, so an input of 0 gives "01/01/1970 00:00" only on a device set
     * to UTC.
     */
    public static String getDateTimeFromMilliSeconds(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        Date dateTime = new Date(milliSeconds);
        return formatter.format(dateTime);
    }

    public static SignalStrength getSignalStrength() {
        return signalStrength;
    }

    public static void setSignalStrength(SignalStrength signalStrength) {
        PhoneSignalHelper.signalStrength = signalStrength;
    }

    /**
     * Takes the tenth space-separated token of SignalStrength.toString(), so the result depends on
     * the platform's text layout. Returns "" in three cases: no strength is stored yet (the
     * NullPointerException is caught), the text has fewer than ten tokens, or the token equals
     * 2147483647 or its negation.
     */
    public static String getLteSignalStrength() {
        try {
            String strSignal = getSignalStrength().toString();
            DiagLog.logSelfDebug(strSignal);
            String[] parts = strSignal.split(" ");
            if ("-2147483647".equals(parts[9].trim()) || "2147483647".equals(parts[9].trim())) {
                return "";
            }

            return parts[9];
        } catch (Exception e) {
            DiagLog.logSelfDebug("getLTESignalStrengthByParsingToString" +  e.getMessage());
        }

        return "";
    }

    public static void requestSignalStrength(final Context context) {
        try {
            // The listener is created on a new thread that prepares its own Looper, because the
            // no-argument PhoneStateListener delivers callbacks on the Looper of the thread that
            // creates it. The method returns immediately, and the value arrives later through
            // setSignalStrength.
            Thread signalStrengThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    try {

                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        phoneStateListener = new PhoneStateListener() {
                            @Override
                            public void onSignalStrengthsChanged(SignalStrength signal) {
                                super.onSignalStrengthsChanged(signal);
                                DiagLog.logSelfDebug("onSignalStrengthsChanged");
                                DiagLog.logSelfDebug(" signal        " + signal);
                                setSignalStrength(signal);
                                // Quitting the Looper after the first callback ends Looper.loop
                                // and lets the thread finish, but the listener stays registered
                                // with TelephonyManager until stopSignalListener runs.
                                Looper.myLooper().quit();
                            }
                        };
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                    } catch (Exception e1) {
                        DiagLog.logSelfDebug("getLTESignalStrengthByParsingToString" + e1.getMessage());
                    }
                    Looper.loop();

                }
            });
            signalStrengThread.start();
        } catch (Exception e) {
            DiagLog.logSelfDebug("getLTESignalStrengthByParsingToString" + e.getMessage());
        }
    }


    /**
     * Unregisters by listening with LISTEN_NONE and then clears the reference. Every Throwable is
     * swallowed, and it does nothing when no listener is held.
     */
    public static void stopSignalListener(Context context) {
        try {
            if (phoneStateListener != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                phoneStateListener = null;
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Returns true only with ACCESS_FINE_LOCATION granted and a location provider enabled. As a
     * side effect it replaces the shared locationHelper, so getLocation ends up using the helper
     * created here.
     */
    public static boolean checkLocationAvailable(Context context) {
        if (AppUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationHelper = new LocationHelper(context);
           if (locationHelper.isLocationProviderEnabled()){
               return  true;
           }
        }
        return false;
    }

    /**
     * Scans "key=value" strings and returns the first value whose key is rsrp, ignoring case; for
     * example ["rssi=-70", "RSRP=-95"] returns -95. Entries without "=" or with a non-numeric
     * value are skipped. It returns 0 when nothing matches or the list is null.
     */
    public static int parseRsrp(List<String> ltelist){
        int rsrp = 0;

        try {
            for (int i = 0; i < ltelist.size(); i++) {
                try {
                    String[] parts = ltelist.get(i).split("=");
                    if (parts != null && parts.length > 1 && "rsrp".equalsIgnoreCase(parts[0])) {
                        return Integer.parseInt(parts[1]);
                    }
                } catch (Exception ex) {
                }
            }
        } catch (Exception ex){
            return rsrp;
        }

        return rsrp;
    }
    /**
     * Returns a recent last-known fix or a newly requested one. It returns null when permission or
     * the provider is missing, or when no fix arrives.
     */
    public static LocationFix getLocation(Context context) {
        lastLocation = null;

        try {
            locationHelper = new LocationHelper(context);
            if (checkLocationAvailable(context)) {
                DiagLog.logSelfDebug("request location");
                LocationFix gpsLocation = locationHelper.getLastKnownLocation();

                if (gpsLocation != null) {
                    long gpsUpdateMillis = System.currentTimeMillis() - gpsLocation.getTime();

                    // A cached fix is used only if its accuracy is below 100 and it is under 60000
                    // ms (one minute) old. For example, accuracy 40 from 30000 ms ago is returned
                    // at once, while accuracy 100 or an age of 60000 falls through to a new
                    // request.
                    if (gpsLocation.getAccuracy() < 100 && gpsUpdateMillis < 60000) {
                        DiagLog.logSelfDebug("Last Known is valid.");
                        locationHelper.disconnect();

                        DiagLog.logSelfDebug("Location getAccuracy " + gpsLocation.getAccuracy() + " getAltitude " + gpsLocation.getAltitude() +
                                " getLatitude " + gpsLocation.getLatitude() + " getLongitude " + gpsLocation.getLongitude() +
                                " getSource " + gpsLocation.getSource() + " getTime " + gpsLocation.getTime());
                        lastLocation = gpsLocation;
                        return lastLocation;
                    }
                }

                // A fresh fix is returned even when its accuracy exceeds 100; the check below only
                // changes what is logged. The helper is disconnected before the fix is inspected.
                lastLocation = locationHelper.requestLocationUpdate();
                locationHelper.disconnect();
                if (lastLocation != null && lastLocation.getAccuracy() <= 100) { //location quality greater than 100 will be not counted as valid device location
                    DiagLog.logSelfDebug("location is valid");
                    DiagLog.logSelfDebug("Location getAccuracy " + lastLocation.getAccuracy() + " getAltitude " + lastLocation.getAltitude() +
                            " getLatitude " + lastLocation.getLatitude() + " getLongitude " + lastLocation.getLongitude() +
                            " getSource " + lastLocation.getSource() + " getTime " + lastLocation.getTime());
                } else {
                    DiagLog.logSelfDebug("location is not valid");
                    if (lastLocation != null) {
                        DiagLog.logSelfDebug("Location getAccuracy " + lastLocation.getAccuracy() + " getAltitude " + lastLocation.getAltitude() +
                                " getLatitude " + lastLocation.getLatitude() + " getLongitude " + lastLocation.getLongitude() +
                                " getSource " + lastLocation.getSource() + " getTime " + lastLocation.getTime());
                    }
                }

            } else {
                DiagLog.logSelfDebug("location is off ");
            }
        } catch (Exception e) {
            DiagLog.logException(e);
        }
        return lastLocation;
    }

}
