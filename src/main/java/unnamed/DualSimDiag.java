/*
 * Collects dual-SIM diagnostics into a JSON object: capability, active SIM count, identifiers and
 * states of home-carrier SIMs, physical versus embedded SIM type, and the default SMS, voice and
 * data SIMs. getDualSimDiag must run first. It creates the shared static dualSimInfo and
 * telephonyManager and sets isSim1Verizon and isSim2Verizon, which evaluateSimType and
 * getDefaultSimName then read. Errors are logged and the partly filled object is still returned,
 * never null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DualSimDiag {
    /**
     * Object being filled by the latest getDualSimDiag call. evaluateSimType writes its "SIM n
     * Type" keys into it, so it must already exist.
     */
    static JSONObject dualSimInfo;
    /**
     * Default TelephonyManager, set by getDualSimDiag. getDefaultSimName derives per-subscription
     * managers from it and evaluateSimType reads UICC card info through it, so both need it set
     * first.
     */
    static TelephonyManager telephonyManager;
    /**
     * Home-carrier flags for the first and second SIM managers. They are written before
     * evaluateSimType runs, which decides from them whether a slot gets a real type or "N/A".
     */
    static boolean isSim1Verizon, isSim2Verizon;

    public static JSONObject getDualSimDiag(Context context) {
        dualSimInfo = new JSONObject();
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {

            if (CarrierDeviceUtils.isDualSim(context)) {
                dualSimInfo.put("Dual SIM Capable Device", "YES");
            } else {
                dualSimInfo.put("Dual SIM Capable Device", "NO");
            }
            dualSimInfo.put("Active SIM Count", getActiveSimCount(context));
            // Per-SIM details are only produced with two or more SIMs. The first two managers from
            // getAllSimManagers are reported as SIM 1 and SIM 2.
            if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {
                ArrayList<TelephonyManager> simManagers = CarrierDeviceUtils.getAllSimManagers(context);
                TelephonyManager simManager1 = simManagers.get(0);
                TelephonyManager simManager2 = simManagers.get(1);

                //SIM 1
                isSim1Verizon = CarrierDeviceUtils.isHomeCarrierSim(context, simManager1);
                if (isSim1Verizon) {
                    // This inner catch keeps a failure on one SIM from stopping the other. Keys
                    // added before the failure stay in the object.
                    try {
                        dualSimInfo.put("SIM 1 MDN",CarrierDeviceUtils.formatMdnWithHyphens(context, DeviceUtils5.getMdnForSim(context, simManager1)) + " - Verizon");
                        // The key includes a trailing space, so consumers must match "SIM 1 IMSI "
                        // exactly; the SIM 2 key has the same form.
                        dualSimInfo.put("SIM 1 IMSI ", DeviceUtils5.getImsiForSim(context, simManager1));
                        dualSimInfo.put("SIM 1 ICCID", DeviceUtils5.getIccidForSim(context, simManager1));
                        dualSimInfo.put("SIM 1 IMEI", DeviceUtils5.getImeiForSim(context, simManager1));
                        dualSimInfo.put("SIM 1 Sim State", NetworkDiagnostics.getSimState(context, simManager1));
                        dualSimInfo.put("SIM 1 Service State", NetworkDiagnostics.getServiceState(context, simManager1));
                    } catch (Throwable e) {
                        Logger7.debug("Exception in RDDDualSimDiag: "+e.getMessage());
                    }
                } else {
                    dualSimInfo.put("SIM 1 MDN", "Non-Verizon");
                }

                //SIM 2
                isSim2Verizon = CarrierDeviceUtils.isHomeCarrierSim(context, simManager2);
                if (isSim2Verizon) {
                    try {
                        dualSimInfo.put("SIM 2 MDN",CarrierDeviceUtils.formatMdnWithHyphens(context, DeviceUtils5.getMdnForSim(context, simManager2)) + " - Verizon");
                        dualSimInfo.put("SIM 2 IMSI ", DeviceUtils5.getImsiForSim(context, simManager2));
                        dualSimInfo.put("SIM 2 ICCID", DeviceUtils5.getIccidForSim(context, simManager2));
                        dualSimInfo.put("SIM 2 IMEI", DeviceUtils5.getImeiForSim(context, simManager2));
                        dualSimInfo.put("SIM 2 Sim State", NetworkDiagnostics.getSimState(context, simManager2));
                        dualSimInfo.put("SIM 2 Service State", NetworkDiagnostics.getServiceState(context, simManager2));
                    } catch (Throwable e) {
                        Logger7.debug("Exception in RDDDualSimDiag: "+e.getMessage());
                    }
                } else {
                    dualSimInfo.put("SIM 2 MDN", "Non-Verizon");
                }

                // Runs only after both home-carrier flags are set, because it reads them.
                evaluateSimType(context);

                //Default SMS SIM, Voice SIM & Data SIM
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Each call returns a subscription id, which getDefaultSimName maps to a
                    // label; -1 means no default is set.
                    int defaultSmsSim = SubscriptionManager.getDefaultSmsSubscriptionId();
                    int defaultVoiceSim = SubscriptionManager.getDefaultVoiceSubscriptionId();
                    int defaultDataSim = SubscriptionManager.getDefaultDataSubscriptionId();
                    dualSimInfo.put("Default SMS SIM", getDefaultSimName(context, defaultSmsSim));
                    dualSimInfo.put("Default Voice SIM", getDefaultSimName(context, defaultVoiceSim));
                    dualSimInfo.put("Default Data SIM", getDefaultSimName(context, defaultDataSim));
                } else {
                   dualSimInfo.put("Default SMS SIM", "NOT RETRIEVABLE");
                   dualSimInfo.put("Default Voice SIM", "NOT RETRIEVABLE");
                   dualSimInfo.put("Default Data SIM", "NOT RETRIEVABLE");
               }

            } else {
                // With fewer than two SIMs, all three defaults are given the same unformatted MDN
                // with " - Verizon" appended, without checking the carrier.
                String mdn = DeviceUtils5.getMdnForSim(context, telephonyManager);
                //Default SMS SIM, Voice SIM & Data SIM
                dualSimInfo.put("Default SMS SIM", mdn + " - Verizon");
                dualSimInfo.put("Default Voice SIM", mdn + " - Verizon");
                dualSimInfo.put("Default Data SIM", mdn + " - Verizon");
            }
        } catch (Throwable t) {
            Logger7.debug("Exception in getDualSimDiag: "+t.getMessage());

        }
        return dualSimInfo;
    }

    //GetActiveSimCount
    public static String getActiveSimCount(Context context){
        // Before API 22 the count is always reported as "1". From then on it is the number of
        // active subscriptions.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1){
            return "1";
        } else {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(
                    Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            return String.valueOf(subscriptionManager.getActiveSubscriptionInfoCount());
        }
    }

    // getDefaultSimName based on SubscriptionId
    public static String getDefaultSimName(Context context, int defaultSim){
        // A subscription id of -1 yields "No default sim". Any other id is turned into a manager
        // through the static telephonyManager, which getDualSimDiag must have set.
        String simName = "No default sim";
        if(defaultSim != -1){
            TelephonyManager simManager = telephonyManager.createForSubscriptionId(defaultSim);
            if(CarrierDeviceUtils.isHomeCarrierSim(context, simManager)){
                simName = CarrierDeviceUtils.formatMdnWithHyphens(context, DeviceUtils5.getMdnForSim(context, simManager)) + " - Verizon";
            }else {
                simName = "Non-Verizon";
            }
        }
        return simName;
    }

    //Evaluate the SIM type based on UiccInfo
    public static void evaluateSimType(Context context) {
        //SIm Type based on UiccinfoList
        try {
            // From API 29 the UICC card list is read. With fewer than two entries no "SIM n Type"
            // keys are added at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                List<UiccCardInfo> uiccCardInfo = telephonyManager.getUiccCardsInfo();

                if (uiccCardInfo.size() >= 2) {
                    //UICC info
                    UiccCardInfo uiccInfo1 = uiccCardInfo.get(0);
                    UiccCardInfo uiccInfo2 = uiccCardInfo.get(1);

                    //SIM 1
                    if (uiccInfo1.getSlotIndex() == 0) {
                        if (isSim1Verizon) {
                            // isEuicc true means an embedded SIM ("eSIM"), otherwise a physical
                            // card ("pSIM"). Non-home-carrier slots get "N/A".
                            if (uiccInfo1.isEuicc()) {
                                dualSimInfo.put("SIM 1 Type", "eSIM");
                            } else {
                                dualSimInfo.put("SIM 1 Type", "pSIM");
                            }
                        } else {
                            dualSimInfo.put("SIM 1 Type", "N/A");
                        }
                    } else {
                        if (isSim2Verizon) {
                            if (uiccInfo1.isEuicc()) {
                                dualSimInfo.put("SIM 2 Type", "eSIM");
                            } else {
                                dualSimInfo.put("SIM 2 Type", "pSIM");
                            }
                        } else {
                            dualSimInfo.put("SIM 2 Type", "N/A");
                        }
                    }

                    //SIM 2
                    if (uiccInfo2.getSlotIndex() == 1) {
                        if (isSim2Verizon) {
                            if (uiccInfo2.isEuicc()) {
                                dualSimInfo.put("SIM 2 Type", "eSIM");
                            } else {
                                dualSimInfo.put("SIM 2 Type", "pSIM");
                            }
                        } else {
                            dualSimInfo.put("SIM 2 Type", "N/A");
                        }
                    } else {
                        if (isSim1Verizon) {
                            if (uiccInfo2.isEuicc()) {
                                dualSimInfo.put("SIM 1 Type", "eSIM");
                            } else {
                                dualSimInfo.put("SIM 1 Type", "pSIM");
                            }
                        } else {
                            dualSimInfo.put("SIM 1 Type", "N/A");
                        }
                    }
                }
            } else {
                //If the sdk_int is below 29
                Logger7.debug("evaluateSimType: SDK_INT is <= 29");
                dualSimInfo.put("SIM 1 Type", "NOT RETRIEVABLE");
                dualSimInfo.put("SIM 2 Type", "NOT RETRIEVABLE");

            }
        } catch (Throwable e) {
            Logger7.debug("Exception in evaluateSimType: "+e.getMessage());
            // On any failure both type keys are overwritten with "NOT RETRIEVABLE", replacing any
            // type already written for one slot.
            try {
                dualSimInfo.put("SIM 1 Type", "NOT RETRIEVABLE");
                dualSimInfo.put("SIM 2 Type", "NOT RETRIEVABLE");
            } catch (Throwable ex) {
                Logger7.debug("Exception in evaluateSimType: "+e.getMessage());
            }
        }
    }
}
