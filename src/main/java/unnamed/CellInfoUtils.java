/*
 * Reads cell-tower identifiers from the telephony service and builds a TLS socket factory from a
 * keystore in the app's assets. Once built, the factory is cached in a static field. A failure is
 * logged, returns null and leaves the cache empty, so the next call tries again. getLteCellId
 * chooses a TelephonyManager by SIM count and scans its cells for the registered LTE one. The
 * three CDMA getters share one private lookup and each renders one of its values as text or a
 * fixed fallback string.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellLocation;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class CellInfoUtils {
    private static CellInfoUtils instance = null;
    /**
     * Null until one call completes every step below; nothing resets it afterwards.
     */
    private static SSLSocketFactory sslSocketFactory =null;



    public static SSLSocketFactory getSslSocketFactory(Context context) {
        try{


            if(sslSocketFactory == null) {
                // The asset is loaded as a BKS keystore with a fixed password; the finally block
                // closes the stream even when loading throws.
                InputStream localTrustStore = context.getAssets().open("verizon_mips.bks");
                KeyStore bks;
                try {
                    bks = KeyStore.getInstance("BKS");
                    bks.load(localTrustStore, "KEYSTORE_PASSWORD".toCharArray());
                } finally {
                    localTrustStore.close();
                }
                // Trust managers use the platform's default algorithm over the loaded keystore, so
                // server certificates are checked against that keystore's entries.
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                final TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                tmf.init(bks);
                // TLSv1.2 is requested by name; passing null key managers leaves key material to
                // the provider's defaults.
                SSLContext context1 = SSLContext.getInstance("TLSv1.2");
                context1.init(null, tmf.getTrustManagers(), new SecureRandom());
                sslSocketFactory = context1.getSocketFactory();


            }

            return sslSocketFactory;

        }catch(Throwable t){

            // A missing asset, a wrong password or an unknown algorithm all end here and make the
            // method return null.
            Logger7.error("Exception in Getting SSL SOcket Factory : "+t.getMessage());
        }

        return null;

    }



    /**
     * Returns the registered LTE cell's identity as decimal text, or "NA" when coarse location is
     * not granted, the SDK is below JELLY_BEAN_MR1, no registered LTE cell is listed, or any step
     * throws.
     */
    public static String getLteCellId(Context context) {

        // Integer.MAX_VALUE means not found; it is also the value getCi reports when the identity
        // is unavailable, so that case ends as "NA" too.
        int lteCellId = Integer.MAX_VALUE;

        try{


            if (!CarrierDeviceUtils.checkPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return "NA";
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)	{
                TelephonyManager dataTM = null;
                // With two or more SIMs, the default data subscription's manager is kept only if
                // it is the carrier's SIM; otherwise, or when no default data subscription is set,
                // getCarrierSimManager supplies the manager.
                if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {
                    int defaultSubscriptionId = android.telephony.SubscriptionManager.getDefaultDataSubscriptionId();
                    if (defaultSubscriptionId!=SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                        dataTM = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).createForSubscriptionId(defaultSubscriptionId);
                        if (CarrierDeviceUtils.isCarrierSim(context,dataTM)) {
                            Logger7.debug("temporary dataTM is a carrier sim");
                        } else {
                            Logger7.debug("temporary dataTM is NOT a carrier sim");
                            // not the expected carrier's SIM card, so look up that carrier's SIM card instead
                            dataTM= CarrierDeviceUtils.getCarrierSimManager(context);
                        }
                    }
                    else {
                        dataTM= CarrierDeviceUtils.getCarrierSimManager(context);
                    }
                } else {
                    dataTM=(TelephonyManager)  context.getSystemService(Context.TELEPHONY_SERVICE);
                }

                // If dataTM is null here the call throws, and the catch below turns that into
                // "NA".
                List<CellInfo> cellInfoList = dataTM.getAllCellInfo();
                if (cellInfoList != null && cellInfoList.size() > 0) {
                    for (CellInfo ci : cellInfoList) {
                        // Only the first registered LTE entry counts: for a GSM cell, an
                        // unregistered LTE cell and a registered LTE cell with identity 12345, the
                        // break stops at the third and the result is "12345".
                        if (CellInfoLte.class.isAssignableFrom(ci.getClass())) {
                            CellInfoLte ltec = (CellInfoLte) ci;
                            if (ltec.isRegistered()) {
                                //WE DO NOT CORRECT LAC NOR CID
                                lteCellId = ltec.getCellIdentity().getCi();
                                break;
                            }
                        }
                    }
                }
            }

        }catch(Throwable t){
            Logger7.logException(t);
        }


        if(Integer.MAX_VALUE == lteCellId){
            return "NA";
        }else{
            return String.valueOf(lteCellId);
        }
    }




    /**
     * Each getter performs its own lookup, so the three values can come from different readings if
     * the serving cell changes between calls.
     */
    public static String getCdmaNetworkId(Context context) {

        CdmaCellLocation loc = getCdmaCellLocation(context);
        return loc != null ? loc.getNetworkId() + "" : "NOT RETRIEVABLE";
    }

    public static String getCdmaBaseStationId(Context context) {

        CdmaCellLocation loc = getCdmaCellLocation(context);
        return loc != null ? loc.getBaseStationId() + "" : "NOT RETRIEVABLE";
    } // getCdmaBaseStationId

    public static String getCdmaSystemId(Context context) {

        CdmaCellLocation loc = getCdmaCellLocation(context);
        return loc != null ? loc.getSystemId() + "" : "NOT RETRIEVABLE";
    } // getCdmaSystemId

    /**
     * Returns the current cell location only when coarse location is granted and it is a
     * CdmaCellLocation, else null; with two or more SIMs the carrier SIM's manager is asked, and
     * an exception finding it is logged and treated as no manager.
     */
    private static CdmaCellLocation getCdmaCellLocation(Context context) {

        if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {
            TelephonyManager primaryTM=null;
            try {
                primaryTM= CarrierDeviceUtils.getCarrierSimManager(context);
            }catch ( Exception ex) {
                Logger7.debug("No carrier sim found");
            }
                if (primaryTM != null && CarrierDeviceUtils.checkPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    CellLocation cellLocation = primaryTM.getCellLocation();
                    if (cellLocation != null && cellLocation instanceof CdmaCellLocation) {
                        return (CdmaCellLocation) cellLocation;
                    }
                }

        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && CarrierDeviceUtils.checkPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)) {
                CellLocation loc = telephonyManager.getCellLocation();
                if (loc != null && loc instanceof CdmaCellLocation) {
                    return (CdmaCellLocation) loc;
                }
            }

        }
        return null;

    }

}
