/*
 * Checks a server certificate chain first with the platform's default trust managers and then
 * against certificates bundled as app assets, reporting each outcome through LoggingHandler and
 * AnalyticsService. The constructor loads six asset certificates and asks the app component to
 * inject eventBus. checkServerTrusted chooses a still-valid bundled leaf and picks a comparison
 * set from the issuer names of the first and last chain entries. It calls checkLeafPinning and
 * falls back to checkIntermediatePinning; those methods set four flags that reportPinningResult
 * adds to the success event. A pinning mismatch is only logged: the call throws on the two
 * AppConstants test flags or when platform validation fails.
 */
package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.MobileFirstApplication;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager
        implements X509TrustManager {

    /**
     * Bundled leaf chosen during the current checkServerTrusted call. It names the client
     * certificate in every report, and it is the leaf compared in the branch whose chain issuers
     * contain neither marker.
     */
    private X509Certificate activeCert;
    private X509Certificate digiInterCert;
    private X509Certificate digiLeafCert;
    /**
     * Preferred Digi leaf. Once it is found expired while digiLeafCert is still valid, it is
     * overwritten with digiLeafCert for the rest of this instance's life.
     */
    private X509Certificate digiLeafUpdatedCert;
    private X509Certificate intCert;
    private X509Certificate awsCert;
    private X509Certificate awsInterCert;
    private Context mContext;
    /**
     * Shared by two methods: verifyWithSystemTrust reassigns it on every server check, and
     * defaultTrustManager creates it lazily while it is still null.
     */
    private X509TrustManager systemTrustManager;

    /**
     * Filled during the inject call at the end of the constructor; it stays null until then.
     */
    protected EventBus2 eventBus;
    /**
     * Both markers are matched as substrings of issuer DN names to choose the comparison branch.
     */
    private String digiIssuerMarker = "Digi";
    private String geoIssuerMarker = "Geo";

    /**
     * This key and notTrustedKey serve as the messages of the exceptions thrown by the
     * AppConstants test flags, and also as analytics keys or values.
     */
    private String expiredCertKey = "certExprd";
    private String notTrustedKey = "NotTrusted";
    private String certCountKey = "certificateCount";
    private String clientCertNameKey = "clientCerName";
    private String serverCertNameKey = "serverCerName";
    private String nullValue = "null";
    private String sslPinningTypeKey = "ssl pinning type";
    private String serverCertLengthKey = "serverCerLength";
    private String reason = "REASON";
    /**
     * Base of the hex strings built from encoded public keys.
     */
    private static int hexRadix = 16;

    /**
     * Per-call results: cleared at the start of checkServerTrusted, set by the two pinning checks
     * and read by reportPinningResult. This shared state is why checkServerTrusted is
     * synchronized.
     */
    private boolean leafPubKeyPinned = false;
    private boolean intPubKeyPinned = false;
    private boolean leafCertPinned = false;
    private boolean intCertPinned = false;

    public PinningTrustManager(Context context) {
        mContext = context;
        // An asset that fails to load leaves its field null instead of failing construction.
        intCert = loadCertificate(mContext, "int_certificate.crt");
        digiInterCert = loadCertificate(mContext, "digi_inter.crt");
        digiLeafUpdatedCert = loadCertificate(mContext, "digi_leaf_updated.crt");
        digiLeafCert = loadCertificate(mContext, "digi_leaf.crt");
        awsCert = loadCertificate(mContext, "aws.crt");
        awsInterCert = loadCertificate(mContext, "aws-inter.crt");
        // Hands this instance to the app component for member injection, which fills eventBus.
        MobileFirstApplication.getAppComponent(context.getApplicationContext()).inject(this);
    }

    /**
     * Parses one X.509 certificate from the named asset. Read or parse errors are printed and
     * yield null, and the finally block closes the stream whether or not parsing succeeded.
     */
    private X509Certificate loadCertificate(Context context, String certFileName) {

        X509Certificate intermediateCert = null;

        BufferedInputStream bis = null;

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            bis = new BufferedInputStream(context.getAssets().open(certFileName));
            intermediateCert = (X509Certificate) cf.generateCertificate(bis);
        } catch (IOException | CertificateException e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return intermediateCert;
    }

    @Override
    public synchronized void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        int certSize = chain.length;
        // Clears the previous call's flags so that reportPinningResult sees only this chain's
        // results.
        leafPubKeyPinned = intPubKeyPinned = leafCertPinned = intCertPinned = false;

        // Test switches: both reject the chain before any validation or logging.
        if (AppConstants.forceCertNotTrusted) {
            CertificateException ce = new CertificateException(notTrustedKey);
            throw ce;
        }


        if (AppConstants.forceCertExpired) {
            CertificateException ce = new CertificateException(expiredCertKey);
            throw ce;
        }

        if (chain != null && certSize > 0) {

            // If the updated leaf is still valid, it becomes activeCert. If it has expired and
            // digiLeafCert is missing or also expired, a failure is logged and only platform
            // validation runs. Otherwise digiLeafCert replaces it. Example: with the updated leaf
            // expired and the fallback valid, both fields now hold the fallback, so later calls no
            // longer log the expiry event.
            if (isClientCertExpired(digiLeafUpdatedCert)) {

                if (digiLeafCert == null) {
                    LoggingHandler.logTagged(mContext, "MF_DIGI_SSL_PINNING_FAILED");
                    AnalyticsService.getInstance().logActivity("MF_DIGI_SSL_PINNING_FAILED", reasonMap(expiredCertKey),
                            "MOBILEFIRST", false);
                    verifyWithSystemTrust(chain, authType);
                    return;
                } else {
                    if (isClientCertExpired(digiLeafCert)) {
                        LoggingHandler.logTagged(mContext, "MF_DIGI_SSL_PINNING_FAILED");
                        AnalyticsService.getInstance().logActivity("MF_DIGI_SSL_PINNING_FAILED", reasonMap(expiredCertKey),
                                "MOBILEFIRST", false);
                        verifyWithSystemTrust(chain, authType);
                        return;
                    } else {
                        digiLeafUpdatedCert = digiLeafCert;
                        activeCert = digiLeafUpdatedCert;
                    }
                }
            } else {
                activeCert = digiLeafUpdatedCert;
            }

            // Runs outside the try below, so a platform rejection propagates to the caller and no
            // pinning event is logged.
            verifyWithSystemTrust(chain, authType);

            try {

                // If the first or last issuer name contains "Geo", the AWS certificates are used.
                // Otherwise a "Digi" issuer at either end selects the Digi certificates, and any
                // other chain is compared with activeCert and intCert.
                if (!chain[0].getIssuerDN().getName().contains(geoIssuerMarker) && !chain[certSize - 1].getIssuerDN().getName().contains(geoIssuerMarker)) {

                    if (chain[0].getIssuerDN().getName().contains(digiIssuerMarker)
                            || chain[certSize - 1].getIssuerDN().getName().contains(digiIssuerMarker)) {

                        // Chains longer than two carry the intermediate at index 1
                        int index = chain.length > 2 ? 1 : certSize - 1;
                        // The innermost putEntry receives null and creates the map; each outer
                        // call adds one key and returns the same map.
                        HashMap<String, Object> extraData = putEntry(putEntry(putEntry(putEntry(putEntry(null, clientCertNameKey,
                                "" + activeCert.getIssuerDN().getName()), "Leaf " + serverCertNameKey,
                                "" + chain[0].getIssuerDN().getName()), "Intermediate " + serverCertNameKey,
                                "" + chain[index].getIssuerDN().getName()), "Root " + serverCertNameKey,
                                "" + chain[certSize - 1].getIssuerDN().getName()), serverCertLengthKey, "" + certSize);

                        // || short-circuits, so when the leaf matches the intermediate is never
                        // compared and its flags stay false.
                        if (checkLeafPinning(chain[0], digiLeafUpdatedCert) || checkIntermediatePinning(chain[index], digiInterCert)) {
                            reportPinningResult(extraData, "MF_DIGI_SSL_PINNING_SUCCESS");
                        } else {
                            LoggingHandler.logTagged(mContext, "MF_DIGI_SSL_PINNING_FAILED");
                            AnalyticsService.getInstance().logActivity("MF_DIGI_SSL_PINNING_FAILED", extraData,
                                    "MOBILEFIRST", false);
                        }

                    } else {

                        // This branch stores the chain size under certCountKey rather than
                        // serverCertLengthKey.
                        HashMap<String, Object> extraData = putEntry(putEntry(putEntry(null,
                                clientCertNameKey, "" + activeCert.getIssuerDN().getName()), serverCertNameKey,
                                "" + chain[0].getIssuerDN().getName()), certCountKey, "" + certSize);

                        if (chain.length > 1) {
                            extraData = putEntry(extraData, "Intermediate " + serverCertNameKey,
                                    "" + chain[certSize - 1].getIssuerDN().getName());
                        }

                        // This branch treats the last chain entry as the intermediate, so with a
                        // one-entry chain the leaf itself is compared with intCert.
                        if (checkLeafPinning(chain[0], activeCert) || checkIntermediatePinning(chain[certSize - 1], intCert)) {
                            reportPinningResult(extraData, "MF_ANDROID_SSL_PINNING_SUCCESS");
                        } else {
                            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_PINNING_FAILED");
                            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_PINNING_FAILED", extraData,
                                    "MOBILEFIRST", false);
                        }
                    }

                } else {

                    // activeCert is switched to awsCert for the report. Results here use the same
                    // DIGI event names as the Digi branch.
                    activeCert = awsCert;
                    // Example: a 3-entry chain gives index 1, a 2-entry chain also gives 1
                    // (certSize - 1), and a 1-entry chain gives 0.
                    int index = chain.length > 2 ? 1 : certSize - 1;

                    HashMap<String, Object> extraData = putEntry(putEntry(putEntry(putEntry(putEntry(null,
                            clientCertNameKey, "" + activeCert.getIssuerDN().getName()), "Leaf " + serverCertNameKey,
                            "" + chain[0].getIssuerDN().getName()), "Intermediate " + serverCertNameKey,
                            "" + chain[index].getIssuerDN().getName()), "Root " + serverCertNameKey,
                            "" + chain[certSize - 1].getIssuerDN().getName()), serverCertLengthKey, "" + certSize);

                    if (checkLeafPinning(chain[0], awsCert) || checkIntermediatePinning(chain[index], awsInterCert)) {
                        reportPinningResult(extraData, "MF_DIGI_SSL_PINNING_SUCCESS");
                    } else {
                        LoggingHandler.logTagged(mContext, "MF_DIGI_SSL_PINNING_FAILED");
                        AnalyticsService.getInstance().logActivity("MF_DIGI_SSL_PINNING_FAILED", extraData,
                                "MOBILEFIRST", false);
                    }
                }

            } catch (Exception e) {

                HashMap<String, Object> errorDetailsMap = putEntry(putEntry(null, "Exception",
                        "while comparing server certificates"), serverCertLengthKey,
                        "" + certSize);

                if (certSize > 0) {
                    errorDetailsMap = putEntry(errorDetailsMap, serverCertNameKey,
                            "" + chain[0].getIssuerDN().getName());
                }

                LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_PINNING_FAILED");
                AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_PINNING_FAILED", errorDetailsMap,
                        "MOBILEFIRST", false);
            }
        } else {
            // Reached for an empty chain: the count 0 is logged and the method returns without
            // throwing.
            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_SERVER_CERT_DATA_NULL");
            HashMap<String, Object> errorDetailsMap = putEntry(null, certCountKey, "" + certSize);
            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_SERVER_CERT_DATA_NULL", errorDetailsMap, "MOBILEFIRST", false);
        }
    }

    // Default platform validation of the chain, applied before any pinning comparison
    private void verifyWithSystemTrust(X509Certificate[] chain, String authType) throws CertificateException {
        // A null KeyStore makes the factory use the platform's default trust anchors. Every
        // X509TrustManager the factory returns checks the chain, and the last one stays in
        // systemTrustManager for defaultTrustManager to reuse. Factory errors are rethrown as
        // CertificateException to fit the interface.
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    systemTrustManager = (X509TrustManager) tm;
                    systemTrustManager.checkServerTrusted(chain, authType);
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
    }

    /**
     * Builds the one-entry {REASON: reasonTxt} map sent with the expiry failure events.
     */
    private HashMap<String, Object> reasonMap(String reasonTxt) {
        HashMap<String, Object> data = putEntry(null, reason, reasonTxt);
        data.put(reason, reasonTxt);
        return data;
    }

    /**
     * Adds each flag pair only when at least one flag in that pair is true. Example: an exact leaf
     * match adds "cert Pinning"=true and "int cert Pinning"=false, and leaves out the public key
     * pair.
     */
    private void reportPinningResult(HashMap extraData, String logTag) {
        if (leafPubKeyPinned || intPubKeyPinned) {
            extraData = putEntry(putEntry(extraData, "cert PubKey Pinning", "" + leafPubKeyPinned), "int cert PubKey Pinning", "" + intPubKeyPinned);
        }

        if (leafCertPinned || intCertPinned) {
            extraData = putEntry(putEntry(extraData, "cert Pinning", "" + leafCertPinned), "int cert Pinning", "" + intCertPinned);
        }
        LoggingHandler.logTagged(mContext, logTag);
        AnalyticsService.getInstance().logActivity(logTag, extraData,
                "MOBILEFIRST", false);
    }

    /**
     * Returns true when the two certificates are byte-identical; otherwise it returns whether
     * their public keys match, so a certificate with different bytes but the same key still
     * passes. A null server leaf is logged and returns false. Each outcome also logs its own
     * event.
     */
    private boolean checkLeafPinning(X509Certificate serverLeafCertificate, X509Certificate clientCert) throws CertificateEncodingException {

        if (serverLeafCertificate == null) {
            HashMap<String, Object> errorDetailsMap = putEntry(null, serverCertNameKey, nullValue);
            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_SERVER_CERT_DATA_NULL");
            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_SERVER_CERT_DATA_NULL", errorDetailsMap, "MOBILEFIRST", false);
            return false;
        }
        HashMap<String, Object> errorDetailsMap = null;
        // getEncoded gives the whole encoded key. BigInteger(1, ...) reads it as a positive
        // number, and toString(16) gives lowercase hex without leading zeros, computed the same
        // way on both sides. The RSAPublicKey cast throws ClassCastException for any other key
        // type.
        String clientPub = new BigInteger(1, ((RSAPublicKey) clientCert.getPublicKey()).getEncoded()).toString(hexRadix);
        String serverLeafPub = new BigInteger(1, ((RSAPublicKey) serverLeafCertificate.getPublicKey()).getEncoded()).toString(hexRadix);

        boolean isPublicKeyPinned = clientPub.equalsIgnoreCase(serverLeafPub);
        boolean isCertPinned = certificatesEqual(clientCert, serverLeafCertificate);

        errorDetailsMap = putEntry(putEntry(putEntry(putEntry(putEntry(putEntry(null, clientCertNameKey,
                "" + clientCert.getIssuerDN().getName()), serverCertNameKey,
                "" + serverLeafCertificate.getIssuerDN().getName()), serverCertNameKey + " SigAlgName ",
                "" + serverLeafCertificate.getSigAlgName()), clientCertNameKey + " SigAlgName ",
                "" + clientCert.getSigAlgName()), serverCertNameKey + " SerialNumber ",
                "" + serverLeafCertificate.getSerialNumber()), clientCertNameKey + " SerialNumber ",
                "" + clientCert.getSerialNumber());


        // On a byte mismatch, the notTrustedKey entry first holds the mismatch value and is then
        // replaced by the public key result.
        if (!isCertPinned) {
            leafCertPinned = false;
            errorDetailsMap = putEntry(errorDetailsMap, notTrustedKey, "MF_ANDROID_SSL_CERT_MISMATCH");
            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_CERT_MISMATCH");
            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_CERT_MISMATCH", errorDetailsMap, "MOBILEFIRST", false);

            if (isPublicKeyPinned) {
                leafPubKeyPinned = true;
                errorDetailsMap = putEntry(errorDetailsMap, notTrustedKey, "MF_ANDROID_SSL_PUBLIC_KEY_PINNED");
                LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_PUBLIC_KEY_PINNED");
                AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_PUBLIC_KEY_PINNED", errorDetailsMap, "MOBILEFIRST", false);

            } else {
                leafPubKeyPinned = false;
                errorDetailsMap = putEntry(errorDetailsMap, notTrustedKey, "MF_ANDROID_SSL_LEAF_PUBLIC_KEY_NOT_PINNED");
                LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_LEAF_PUBLIC_KEY_NOT_PINNED");
                AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_LEAF_PUBLIC_KEY_NOT_PINNED", errorDetailsMap, "MOBILEFIRST", false);
            }
            return isPublicKeyPinned;

        } else {

            leafCertPinned = true;
            errorDetailsMap = putEntry(errorDetailsMap, sslPinningTypeKey, "MF_ANDROID_SSL_CERT_PINNED");
            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_CERT_PINNED");
            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_CERT_PINNED",
                    errorDetailsMap, "MOBILEFIRST", false);
            return true;
        }
    }

    /**
     * Same comparison as checkLeafPinning but for the intermediate certificate, with map keys
     * prefixed "Int " and no null check on serverIntCert.
     */
    private boolean checkIntermediatePinning(X509Certificate serverIntCert, X509Certificate clientIntCert) throws CertificateEncodingException {

        HashMap<String, Object> errorDetailsMap = null;
        String clientIntPub = new BigInteger(1, ((RSAPublicKey) clientIntCert.getPublicKey()).getEncoded()).toString(hexRadix);
        String serverIntPub = new BigInteger(1, ((RSAPublicKey) serverIntCert.getPublicKey()).getEncoded()).toString(hexRadix);

        boolean isPublicKeyPinned = clientIntPub.equalsIgnoreCase(serverIntPub);
        boolean isCertPinned = certificatesEqual(clientIntCert, serverIntCert);

        errorDetailsMap = putEntry(putEntry(putEntry(putEntry(putEntry(putEntry(null,
                "Int " + clientCertNameKey, "" + clientIntCert.getIssuerDN().getName()),
                "Int " + serverCertNameKey, "" + serverIntCert.getIssuerDN().getName()),
                "Int " + serverCertNameKey + " SigAlgName ",
                "" + serverIntCert.getSigAlgName()), "Int " + clientCertNameKey + " SigAlgName ",
                "" + clientIntCert.getSigAlgName()), "Int " + serverCertNameKey + " SerialNumber ",
                "" + serverIntCert.getSerialNumber()), "Int " + clientCertNameKey + " SerialNumber ",
                "" + clientIntCert.getSerialNumber());

        if (!isCertPinned) {

            intCertPinned = false;
            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_INT_CERT_MISMATCH");
            // The mismatch event is sent before any notTrustedKey entry is added to the map.
            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_INT_CERT_MISMATCH", errorDetailsMap, "MOBILEFIRST", false);

            if (isPublicKeyPinned) {
                intPubKeyPinned = true;
                errorDetailsMap = putEntry(errorDetailsMap, notTrustedKey, "MF_ANDROID_SSL_INT_CERT_PUBLIC_KEY_PINNED");
                LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_INT_CERT_PUBLIC_KEY_PINNED");
                AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_INT_CERT_PUBLIC_KEY_PINNED", errorDetailsMap, "MOBILEFIRST", false);

            } else {
                intPubKeyPinned = false;
                errorDetailsMap = putEntry(errorDetailsMap, notTrustedKey, "MF_ANDROID_SSL_INT_PUBLIC_KEY_NOT_PINNED");
                LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_INT_PUBLIC_KEY_NOT_PINNED");
                AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_INT_PUBLIC_KEY_NOT_PINNED", errorDetailsMap, "MOBILEFIRST", false);
            }
            return isPublicKeyPinned;
        } else {
            intCertPinned = true;
            errorDetailsMap = putEntry(errorDetailsMap, sslPinningTypeKey, "MF_ANDROID_SSL_INT_CERT_PINNED");
            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_INT_CERT_PINNED");
            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_INT_CERT_PINNED",
                    errorDetailsMap, "MOBILEFIRST", false);
            return true;
        }
    }

    /**
     * Client checks, like the accepted issuers below, are delegated to the platform trust manager.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {

        defaultTrustManager().checkClientTrusted(arg0, arg1);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {

        return defaultTrustManager().getAcceptedIssuers();
    }

    /**
     * Lazily builds the platform trust manager, keeping the last X509TrustManager the factory
     * returns. If verifyWithSystemTrust has already run, its instance is reused. Factory errors
     * become IllegalStateException because getAcceptedIssuers cannot throw checked exceptions.
     */
    private synchronized X509TrustManager defaultTrustManager() {
        if (systemTrustManager == null) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        systemTrustManager = (X509TrustManager) tm;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }
        return systemTrustManager;
    }

    /**
     * Exact match on the DER encodings of both certificates.
     */
    private boolean certificatesEqual(X509Certificate certOne, X509Certificate certTwo) throws CertificateEncodingException {

        byte[] certOneEncoded = certOne.getEncoded();
        byte[] certTwoEncoded = certTwo.getEncoded();
        return Arrays.equals(certOneEncoded, certTwoEncoded);
    }

    /**
     * A null certificate counts as not expired. Only the end of validity is checked: the local
     * notBefore holds getNotAfter(). Any current time after that date logs an event with both
     * dates and returns true.
     */
    private boolean isClientCertExpired(X509Certificate x509Cert) {
        if (x509Cert == null) {
            return false;
        }

        Date notBefore = x509Cert.getNotAfter();
        Date current = new Date();

        if (current.after(notBefore)) {
            HashMap<String, Object> error = putEntry(null, "Client Certificate expired Date:", notBefore.toString());
            error = putEntry(error, "Client current Date:", current.toString());
            LoggingHandler.logTagged(mContext, "MF_ANDROID_SSL_CLIENT_CERT_EXPIRED");
            AnalyticsService.getInstance().logActivity("MF_ANDROID_SSL_CLIENT_CERT_EXPIRED", error, "MOBILEFIRST", false);
            return true;
        }
        return false;
    }

    /**
     * Creates the map when given null and returns it, so calls can nest. A repeated key overwrites
     * the earlier value.
     */
    private HashMap<String, Object> putEntry(HashMap<String, Object> errorDetailsMap, String errorKey, String errorDetail) {
        if (errorDetailsMap == null) {
            errorDetailsMap = new HashMap();
        }
        errorDetailsMap.put(errorKey, errorDetail);
        return errorDetailsMap;
    }
}
