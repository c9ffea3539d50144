/*
 * Builds a JSON snapshot of the device's cellular and connectivity state for diagnostics, with
 * each value given as a readable string. getNetworkDiagJson calls every helper once and stores the
 * results under fixed labels. Each helper falls back to the text NOT RETRIEVABLE (or a fixed
 * default) when a manager, a permission or a reading is missing. The signal helpers pick an API by
 * Android version: the per-cell strength list on API 29 and above, the TelephonyManager on API 28,
 * and the values kept by RDDConnectionService on older releases. Nothing is cached, so every call
 * queries the system again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import com.cybemex.hss.myverizon.rdd.service.RDDConnectionService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NetworkDiagnostics {

    /**
     * Keys go into the JSON in the order written, and each helper runs once per call. Any
     * Throwable from a helper or from put, such as a NullPointerException from getConnectionType,
     * throws away everything gathered so far. In that case the method logs the error and returns
     * null instead of a partial object, so callers must handle null.
     */
    public static JSONObject getNetworkDiagJson(Context context, TelephonyManager telephonyManager) {
        JSONObject networkDiagJson = new JSONObject();
        try {
            networkDiagJson.put("4G Signal", getLteSignal(context, telephonyManager));
            networkDiagJson.put("3G Signal", getEvdoSignal(context, telephonyManager));
            networkDiagJson.put("1x Signal", getCdmaSignal(context, telephonyManager));
            networkDiagJson.put("Base Station ID", getBaseStationId(context, telephonyManager));
            networkDiagJson.put("Network ID", getNetworkId(context, telephonyManager));
            networkDiagJson.put("System ID", getSystemId(context, telephonyManager));
            networkDiagJson.put("Connection Type", getConnectionType(context));
            networkDiagJson.put("Network", getNetworkType(context, telephonyManager));
            networkDiagJson.put("ISO Country Code", getIsoCountryCode(context, telephonyManager));
            networkDiagJson.put("SIM State", getSimState(context, telephonyManager));
            networkDiagJson.put("Call State", getCallState(context, telephonyManager));
            networkDiagJson.put("Service State", getServiceState(context, telephonyManager));
            networkDiagJson.put("Roaming", isRoaming(context));
            networkDiagJson.put("MCC", getMcc(context, telephonyManager));
            networkDiagJson.put("MNC", getMnc(context, telephonyManager));
            networkDiagJson.put("Mobile Data Enabled", isMobileDataEnabled(context));
            networkDiagJson.put("Airplane Mode", isAirplaneModeOn(context));
            networkDiagJson.put("Cell Id", getCellId(context,telephonyManager));
        } catch (Throwable e) {
            networkDiagJson = null;
            Logger7.error("Exception in getNetworkDiagJson : " + e);
        }

        return networkDiagJson;
    }

    /**
     * Returns the CDMA signal as "<n> dBm", or NOT RETRIEVABLE. The context argument is not read
     * here. The telephonyManager argument is dereferenced only on API 28 and above.
     */
    @SuppressLint("NewApi")
    public static String getCdmaSignal(Context context, TelephonyManager telephonyManager) {
        int dbm = Integer.MAX_VALUE;
        String cdmaSignal = "NOT RETRIEVABLE";

        // On API 29 and above, each CellSignalStrengthCdma in the list overwrites dbm, so the last
        // matching entry wins. A null SignalStrength is replaced by an empty list, which leaves
        // dbm at Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SignalStrength signalStrength = telephonyManager.getSignalStrength();
            List<CellSignalStrength> cellSignalStrengthList = new ArrayList<CellSignalStrength>(signalStrength != null ? signalStrength.getCellSignalStrengths() : new ArrayList<CellSignalStrength>());
            for (CellSignalStrength strength : cellSignalStrengthList) {
                if (strength != null && strength instanceof CellSignalStrengthCdma) {
                    dbm = strength.getDbm();
                }

            }
        } else {

            SignalStrength signalStrength ;
            // Below API 28 the reading comes from RDDConnectionService rather than the passed
            // manager. A null result leaves dbm unset, so the method yields NOT RETRIEVABLE.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                signalStrength = RDDConnectionService.getSignalStrength();
            }else {
                signalStrength = telephonyManager.getSignalStrength();
            }

            if (signalStrength != null)
                dbm = signalStrength.getCdmaDbm();
        }

        // Accepts only non-positive readings other than -2147483647, and Integer.MAX_VALUE is
        // rejected explicitly. For example -85 gives "-85 dBm", while 3 or Integer.MAX_VALUE gives
        // NOT RETRIEVABLE.
        if (dbm != -2147483647 && dbm != Integer.MAX_VALUE && dbm <= 0) {
            //this is most likely ok value
            cdmaSignal = dbm + " dBm";
        }

        return cdmaSignal;
    }


    /**
     * Reads the EVDO signal through the same version branches and range check as getCdmaSignal. On
     * API 29 and above it reads getEvdoDbm from the last CellSignalStrengthCdma entry, not getDbm.
     */
    @SuppressLint("NewApi")
    public static String getEvdoSignal(Context context, TelephonyManager telephonyManager) {
        int dbm = Integer.MAX_VALUE;
        String evdoSignal = "NOT RETRIEVABLE";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SignalStrength signalStrength = telephonyManager.getSignalStrength();
            List<CellSignalStrength> cellSignalStrengthList = new ArrayList<CellSignalStrength>(signalStrength != null ? signalStrength.getCellSignalStrengths() : new ArrayList<CellSignalStrength>());
            for (CellSignalStrength strength : cellSignalStrengthList) {
                if (strength != null && strength instanceof CellSignalStrengthCdma) {
                    dbm = ((CellSignalStrengthCdma) strength).getEvdoDbm();
                }

            }
        } else {
            SignalStrength signalStrength ;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                signalStrength = RDDConnectionService.getSignalStrength();
            }else {
                signalStrength = telephonyManager.getSignalStrength();
            }

            if (signalStrength != null)
                dbm = signalStrength.getEvdoDbm();
        }

        // Uses the same acceptance rule as the CDMA reading. For example -92 gives "-92 dBm",
        // while 0 gives "0 dBm" because zero passes the <= 0 test.
        if (dbm != -2147483647 && dbm != Integer.MAX_VALUE && dbm <= 0) {
            //this is most likely ok value
            evdoSignal = dbm + " dBm";
        }

        return evdoSignal;
    }



    /**
     * Returns the LTE signal as "<n> dBm", or NOT RETRIEVABLE. Any Throwable is caught and logged,
     * including a null SignalStrength on API 29 and above or a short string in
     * parseSignalStrength, and the default is returned.
     */
    @SuppressLint("NewApi")
    public static String getLteSignal(Context context, TelephonyManager telephonyManager) {
        String lteSignal = "NOT RETRIEVABLE";
        // On a single-SIM device, the caller's manager is replaced by the default system
        // TelephonyManager. With two or more SIMs in DSDS mode, the passed manager is kept.
        boolean isTwoOrMoreSimsDsds = DeviceUtils.isTwoOrMoreSimsDsds(context);
        try {

            if (!isTwoOrMoreSimsDsds)
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                Logger7.debug("getting SignalStrength through Q API");
                // The result of getSignalStrength is not null-checked here. A null reading throws
                // inside the try block, and the method then returns NOT RETRIEVABLE.
                SignalStrength ss = telephonyManager.getSignalStrength();
                List<CellSignalStrength> cellSignalStrenghtList = new ArrayList<>(ss.getCellSignalStrengths());
                int dbm = Integer.MAX_VALUE;
                for (CellSignalStrength strength : cellSignalStrenghtList) {
                    if (strength != null && strength instanceof CellSignalStrengthLte) {
                        dbm = strength.getDbm();
                        Logger7.debug("sr dbm: " + dbm);
                    }
                }
                // The last CellSignalStrengthLte entry in the list decides the value, and the same
                // acceptance rule as the CDMA reading applies.
                if (dbm != -2147483647 && dbm != Integer.MAX_VALUE && dbm <= 0) {
                    //this is most likely ok value
                    lteSignal = dbm + " dBm";
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {


                    // Without coarse-location permission, getAllCellInfo cannot be used, so the
                    // value is parsed from the SignalStrength text instead.
                    if (telephonyManager == null || !DeviceUtils.checkPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        return parseSignalStrength(telephonyManager.getSignalStrength(), isTwoOrMoreSimsDsds);
                    }

                    // A null or empty cell list also falls back to text parsing. Parsing is the
                    // only path that can return a value when no cell info is available.
                    List<CellInfo> allCellInfo = telephonyManager.getAllCellInfo();
                    if (allCellInfo == null || allCellInfo.size() == 0) {
                        if (allCellInfo == null) {
                            Logger7.debug("getAllCellInfo() returns null");
                        } else if (allCellInfo.size() == 0) {
                            Logger7.debug("getAllCellInfo() returns empty list");
                        }

                        Logger7.debug("Try parsing SignalStrength toString()");

                        return parseSignalStrength(telephonyManager.getSignalStrength(), isTwoOrMoreSimsDsds);
                    }

                    // Only the first CellInfoLte in the list is examined, because of the break. If
                    // the list has no LTE entry at all, the result stays NOT RETRIEVABLE without
                    // any text parsing.
                    for (final CellInfo info : allCellInfo) {
                        if (CellInfoLte.class.isAssignableFrom(info.getClass())) {
                            Logger7.debug("CellInfoLte found from tm.getAllCellInfo()");
                            int dbm = ((CellInfoLte) info).getCellSignalStrength().getDbm();
                            Logger7.debug("The LTE value is: " + dbm);

                            // An out-of-range dBm from the cell info is retried through the text
                            // parser instead of being rejected at once.
                            if (dbm != -2147483647 && dbm != Integer.MAX_VALUE && dbm <= 0) {
                                //this is most likely ok value
                                lteSignal = dbm + " dBm";
                            } else {
                                lteSignal = parseSignalStrength(telephonyManager.getSignalStrength(), isTwoOrMoreSimsDsds);
                            }
                            break;
                        }
                    }
                } else {
                    // Releases below API 17 have no getAllCellInfo, so text parsing is the only
                    // source of the value.
                    lteSignal = parseSignalStrength(telephonyManager.getSignalStrength(), isTwoOrMoreSimsDsds);
                }

            }


        } catch (Throwable t) {
            Logger7.debug("Exception: in getLTESignalStrength()" + t.getMessage());
        }

        return lteSignal;
    }

    /**
     * Splits a SignalStrength's toString on single spaces and takes the token at index 9. A string
     * with fewer than ten tokens throws ArrayIndexOutOfBoundsException to the caller.
     */
    private static String parseSignalStrength(SignalStrength signalStrength, boolean isDoubleSim) {
        String signalStrengthOfObj;
        // The passed reading is used only when it is non-null and the dual-SIM flag is set.
        // Otherwise the text comes from RDDConnectionService, and a null there throws a
        // NullPointerException.
        if (signalStrength != null && isDoubleSim) {
            signalStrengthOfObj = signalStrength.toString();
        } else {
            signalStrengthOfObj = RDDConnectionService.getSignalStrength().toString();
        }

        Logger7.debug(signalStrengthOfObj);
            String parts[] = signalStrengthOfObj.split(" ");
            String lteSignal;

            lteSignal = parts[9].trim();
            // The " dBm" suffix is added only when isDoubleSim is false and the token contains no
            // 2147483647 in any form. For example, with isDoubleSim false, "-101" becomes "-101
            // dBm" and "-2147483647" becomes NOT RETRIEVABLE. With isDoubleSim true the result is
            // NOT RETRIEVABLE.
            if (!("-2147483647".equals(lteSignal) || "2147483647".equals(lteSignal)) && !lteSignal.contains("2147483647") && !isDoubleSim) {
                lteSignal += " dBm";
            } else {
                lteSignal = "NOT RETRIEVABLE";
            }
        return lteSignal;
    }
    /**
     * Maps the voice service state to a label. Below API 26 the state code comes from
     * RDDConnectionService. From API 26 it comes from the manager, and a null ServiceState returns
     * NOT RETRIEVABLE early.
     */
    public static String getServiceState(Context context, TelephonyManager telephonyManager) {
        String serviceState = "NOT RETRIEVABLE";
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        int state;
        if (sdkVersion < 26) {
            state = RDDConnectionService.getServiceState();
        } else {
            ServiceState currentServiceState = telephonyManager.getServiceState();
            if (currentServiceState == null) {
                return serviceState;
            }
            state = currentServiceState.getState();
        }
        // The four known ServiceState codes get labels. Any other code leaves NOT RETRIEVABLE.
        switch (state) {
            case ServiceState.STATE_IN_SERVICE:
                serviceState = "IN SERVICE";
                break;
            case ServiceState.STATE_OUT_OF_SERVICE:
                serviceState = "OUT OF SERVICE";
                break;
            case ServiceState.STATE_EMERGENCY_ONLY:
                serviceState = "EMERGENCY ONLY";
                break;
            case ServiceState.STATE_POWER_OFF:
                serviceState = "POWER OFF";
                break;
            default:
        }
        return serviceState;
    }

    /**
     * Defaults to "NO" rather than NOT RETRIEVABLE, so a missing ConnectivityManager or a missing
     * mobile NetworkInfo reads the same as not roaming.
     */
    public static String isRoaming(Context context) {
        String isRoaming = "NO";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null) {
                isRoaming = networkInfo.isRoaming() ? "YES" : "NO";
            }
        }
        return isRoaming;
    }

    /**
     * Upper-cases the network country ISO code, for example "us" becomes "US". A null from
     * getNetworkCountryIso passes through as null, and JSONObject.put then drops the "ISO Country
     * Code" key.
     */
    private static String getIsoCountryCode(Context context, TelephonyManager telephonyManager) {
        String isoCountryCode = "NOT RETRIEVABLE";
        if (telephonyManager != null) {
            isoCountryCode = telephonyManager.getNetworkCountryIso();
        }

        if (isoCountryCode != null) {
            isoCountryCode = isoCountryCode.toUpperCase();
        }

        return isoCountryCode;
    }

    /**
     * Maps the three TelephonyManager call states to OFFHOOK, RINGING and IDLE. A null manager or
     * any other code gives NOT RETRIEVABLE.
     */
    private static String getCallState(Context context, TelephonyManager telephonyManager) {
        String callState = "NOT RETRIEVABLE";
        if (telephonyManager != null) {
            switch (telephonyManager.getCallState()) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    callState = "OFFHOOK";
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    callState = "RINGING";
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    callState = "IDLE";
                    break;
                default:
            }
        }
        return callState;
    }

    /**
     * Labels six SIM states. Any other code, or a null manager, returns NOT RETRIEVABLE.
     */
    public static String getSimState(Context context, TelephonyManager telephonyManager) {
        String simState = "NOT RETRIEVABLE";
        if (telephonyManager != null) {
            switch (telephonyManager.getSimState()) {
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    simState = "UNKNOWN";
                    break;
                case TelephonyManager.SIM_STATE_ABSENT:
                    simState = "ABSENT";
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                    simState = "PIN REQUIRED";
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                    simState = "PUK REQUIRED";
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                    simState = "NETWORK LOCKED";
                    break;
                case TelephonyManager.SIM_STATE_READY:
                    simState = "READY";
                    break;
                default:
            }
        }
        return simState;
    }



    /**
     * Returns null when the manager is null, when coarse-location permission is missing, or when
     * the current location is not a CdmaCellLocation, for example on a GSM network.
     */
    private static CdmaCellLocation getCdmaCellLocation(Context context, TelephonyManager telephonyManager) {
        if(!(telephonyManager == null || !DeviceUtils.checkPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION))) {
            CellLocation cellLocation = telephonyManager.getCellLocation();
            if (cellLocation != null && cellLocation instanceof CdmaCellLocation) {
                return (CdmaCellLocation) cellLocation;
            }
        }
        return null;
    }


    /**
     * Each of the three CDMA ID helpers calls getCdmaCellLocation separately, so one diagnostics
     * pass queries the cell location three times. The numeric ID is converted to a string by
     * concatenation.
     */
    private static String getNetworkId(Context context, TelephonyManager telephonyManager) {
        CdmaCellLocation cdmaCellLocation = getCdmaCellLocation(context, telephonyManager);
        return cdmaCellLocation != null ? (cdmaCellLocation.getNetworkId()) + "" : "NOT RETRIEVABLE";
    }

    private static String getBaseStationId(Context context, TelephonyManager telephonyManager) {
        CdmaCellLocation cdmaCellLocation = getCdmaCellLocation(context, telephonyManager);
        return cdmaCellLocation != null ? (cdmaCellLocation.getBaseStationId()) + "" : "NOT RETRIEVABLE";
    }

    private static String getSystemId(Context context, TelephonyManager telephonyManager) {
        CdmaCellLocation cdmaCellLocation = getCdmaCellLocation(context, telephonyManager);
        return cdmaCellLocation != null ? (cdmaCellLocation.getSystemId()) + "" : "NOT RETRIEVABLE";
    }


    /**
     * Maps TelephonyManager network type codes to labels, with "UNKNOWN" for a null manager or an
     * unmapped code. Some labels carry a trailing space ("EDGE ", "GPRS ", "UNKNOWN "), and it
     * goes into the JSON as written.
     */
    private static String getNetworkType(Context context, TelephonyManager telephonyManager) {
        String networkType = "UNKNOWN";
        if (telephonyManager != null) {
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    networkType = "1xRTT";
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    networkType = "CDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    networkType = "EDGE ";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    networkType = "EVDO_0";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    networkType = "EVDO_A";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    networkType = "GPRS ";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    networkType = "HSDPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    networkType = "HSPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    networkType = "HSUPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    networkType = "UMTS";
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    networkType = "UNKNOWN ";
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    networkType = "EHRPD";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    networkType = "EVDO_B";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    networkType = "HSPAP";
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    networkType = "IDEN";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    networkType = "LTE";
                    break;
                case TelephonyManager.NETWORK_TYPE_GSM:
                    networkType = "GSM";
                    break;
                // The codes 17, 18 and 20 are matched as plain integers rather than named
                // constants.
                case 17:
                    networkType = "SCDMA";
                    break;
                case 18:
                    networkType = "IWLAN";
                    break;

                case 20:
                    networkType = "5G NR (New Radio)";
                    break;
                default:
            }
        }
        return networkType;
    }

    /**
     * Describes the active network by type name plus extra info. With no active network it returns
     * NOT RETRIEVABLE. A null ConnectivityManager is not guarded against and throws.
     */
    public static String getConnectionType(Context context) {
        String connectionType;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet
            // A null extra-info value is concatenated as the text "null". For example: "WIFI,
            // Extra Info: null".
            connectionType = activeNetwork.getTypeName().toUpperCase() + ", Extra Info: " + activeNetwork.getExtraInfo();
        } else {
            // not connected to the internet
            connectionType = "NOT RETRIEVABLE";
        }
        return connectionType;
    }

    /**
     * Takes the first three characters of the SIM operator string, so "12345" gives "123". A
     * string shorter than three characters throws inside the try block, and the method keeps NOT
     * RETRIEVABLE.
     */
    private static String getMcc(Context context, TelephonyManager telephonyManager) {
        String mcc = "NOT RETRIEVABLE";
        if (telephonyManager != null) {
            String networkOperator = telephonyManager.getSimOperator();

            if (networkOperator != null) {
                try {
                    mcc = networkOperator.substring(0, 3);
                } catch(Throwable t) {
                    Logger7.debug("Exception in getMCC()" + t.getMessage());
                }

            }
        }

        return mcc;
    }

    /**
     * Takes everything after the third character of the SIM operator string, so "12345" gives
     * "45". A string of exactly three characters gives an empty string. A shorter string throws
     * and keeps NOT RETRIEVABLE.
     */
    private static String getMnc(Context context, TelephonyManager telephonyManager) {
        String mnc = "NOT RETRIEVABLE";

        if (telephonyManager != null) {
            String networkOperator = telephonyManager.getSimOperator();

            if (networkOperator != null) {
                try {
                    mnc = networkOperator.substring(3);
                } catch(Throwable t) {
                    Logger7.debug("Exception in getMNC()" + t.getMessage());
                }

            }
        }

        return mnc;
    }

    //This method will return "YES/NO" string representation of if cellular data is enabled or not. If not able to retrieve will return "NOT RETRIEVABLE". 
    public static String isMobileDataEnabled(Context context) {
        String isDataEnabled = "NOT RETRIEVABLE";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // getDeclaredMethod looks only at methods declared on the runtime class itself, not
            // inherited ones. If getMobileDataEnabled is not declared there, the lookup throws and
            // the method returns NOT RETRIEVABLE.
            Class conmanClass = Class.forName(cm.getClass().getName());
            Method getMobileDataEnabledMethod = conmanClass.getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            Object mobileDataEnabled = getMobileDataEnabledMethod.invoke(cm);
            // A null or non-Boolean result fails the cast or the unboxing. The catch prints the
            // stack trace and leaves NOT RETRIEVABLE.
            isDataEnabled = ((Boolean) mobileDataEnabled) ? "YES" : "NO";

        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return isDataEnabled;
    }

    /**
     * Reads the airplane-mode flag from Settings.System below API 17 and from Settings.Global from
     * API 17 on. An unset value defaults to 0, which reads as "OFF".
     */
    @SuppressLint("NewApi")
    public static String isAirplaneModeOn(Context context) {
        boolean isEnabled;
        String isAirplaneModeOn;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isEnabled = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            isEnabled = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) != 0;

        }

        isAirplaneModeOn = isEnabled ? "ON" : "OFF";
        return isAirplaneModeOn;
    }

    /**
     * Returns the cell identity of the first registered LTE cell as a decimal string. Without
     * coarse-location permission, below API 17, with no registered LTE cell, or on any Throwable
     * such as a null manager, it returns NOT RETRIEVABLE.
     */
    private static String getCellId(Context context, TelephonyManager telephonyManager) {
        try {
            if (!DeviceUtils.checkPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return "NOT RETRIEVABLE";
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                List<CellInfo> allCellInfo = telephonyManager.getAllCellInfo();
                if (allCellInfo != null && allCellInfo.size() > 0){
                    for (final CellInfo info : allCellInfo) {
                        // Unregistered neighbour LTE cells are skipped, so only the serving cell's
                        // identity is reported.
                        if (CellInfoLte.class.isAssignableFrom(info.getClass()) && ((CellInfoLte) info).isRegistered()) {
                            return String.valueOf(((CellInfoLte) info).getCellIdentity().getCi());
                        }
                    }

                }

            }
        } catch (Throwable e) {
            Logger7.error("Exception in Network diag getCellId : " + e);
        }

        return "NOT RETRIEVABLE";
    }
}
