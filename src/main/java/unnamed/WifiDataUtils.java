/*
 * Helpers for the Wi-Fi data code: a URL-safe Base64 SHA-256 hash, an app version string,
 * encryption of a text payload with the public key from a stored certificate, and saving the
 * current Wi-Fi scan results to a WifiDataDb. The first three catch their failures, log them, and
 * return a fallback: an empty string for the hash and the ciphertext, and for the version whatever
 * was built before the failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

public class WifiDataUtils
{

    public static String getHash(String id)
    {
        String ret = "";

        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // A null id throws at this line, and the catch below leaves ret as the empty string.
            digest.update(id.getBytes());
            byte messageDigest[] = digest.digest();
            // The output has no line breaks. Padding stays, so the 32-byte digest always becomes
            // 44 characters ending in one "=".
            ret = Base64.encodeToString(messageDigest, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Throwable t)
        {
            Logger7.error("RDD_WifiData", (new StringBuilder("Exception in getHash:")).append(t.getMessage()).toString());
        }

        return ret;
    }

   
    public static String getAppVersion(Context applicationContext)
    {
        String Sversion = null;

        try
        {
            // If isMVS throws, Sversion stays null and null is returned.
            if (CarrierDeviceUtils.isMVS(applicationContext))
                Sversion = "MVS/";
            else
                Sversion = "MVM/";
            PackageInfo pi = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            // Example: the MVM branch with versionName "4.2" and versionCode 87 gives
            // "MVM/4.2.87". If only the package lookup fails, the bare "MVS/" or "MVM/" prefix is
            // returned.
            Sversion += pi.versionName + "." + pi.versionCode;
        } catch (Exception e)
        {
            Logger7.error("RDD_WifiData", (new StringBuilder("Exception in getAppversion : ")).append(e.getMessage()).toString());
        }

        return Sversion;
    }

    public static String encryptWithNewMethod(String toEncrypt, Context context)
    {
        Logger7.debug("RDD_WifiData", "******Encrypting with New Method");
        // The stored key is the certificate body only. Wrapping it in BEGIN and END lines makes a
        // PEM block that CertificateFactory can parse.
        String key = (new StringBuilder("-----BEGIN CERTIFICATE-----\n")).append(RddWifiPreferences.getEncryptionKey(context)).append("\n-----END CERTIFICATE-----").toString();
        String cipherText = "";

        try
        {
            CertificateFactory fact = CertificateFactory.getInstance("X.509");
            InputStream in = new ByteArrayInputStream(key.getBytes());
            X509Certificate cer = (X509Certificate) fact.generateCertificate(in);
            PublicKey publicKey = cer.getPublicKey();
            byte pay[] = toEncrypt.getBytes("UTF-8");
            // The payload is UTF-8 bytes, and encryptPayload receives the provider name "BC". A
            // malformed stored certificate or any encryption failure goes to logException, which
            // logs only at level 2, and cipherText stays empty.
            cipherText = CarrierDeviceUtils.encryptPayload(pay, publicKey, "BC");
        } catch (Throwable t)
        {
            Logger7.logException(t);
        }

        return cipherText;
    }


    public static void dumpScanDataOnConnect(Context context, WifiDataDb wifiDataDb)
    {
        WifiDataDb localDb  = wifiDataDb;
        Logger7.debug("RDD_WifiData", "dumping scan data upon connect.");
        WifiManager manager = (WifiManager) context.getSystemService("wifi");
        // getScanResults returns results the system already holds. Nothing here starts a new scan.
        List<ScanResult> mScanResults = manager.getScanResults();
        if (mScanResults != null && mScanResults.size() > 0)
        {
            // A caller's database is used as given. Only when none is passed is one created and
            // opened here.
            if (localDb == null)
            {
                localDb = new WifiDataDb(context);
                localDb.openDB();
            }

            long currentTime = System.currentTimeMillis();

            Logger7.debug("RDD_WifiData", "Scan happened before an hour. proceeding...");
            // The batch is stamped with the current time and tagged "C", together with a location
            // from LocationFinder2 (called with true) and the LTE cell id.
            localDb.insertWifiScanData(currentTime, mScanResults, new LocationFinder2(context).getLocation(true), "C", CellInfoUtils.getLteCellId(context));
        } else
        {
            Logger7.debug("RDD_WifiData", "scan list empty");
        }
    }
}
