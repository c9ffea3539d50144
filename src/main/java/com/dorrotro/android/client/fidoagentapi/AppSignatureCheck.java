/*
 * Decides whether an installed package is allowed by comparing the SHA-1 fingerprints of its
 * signing certificates with a fixed list. Each signature is parsed as an X.509 certificate, and
 * its encoding is hashed and formatted as colon-separated uppercase hex pairs to match the list's
 * format. One matching signature is enough to return true. An empty name, an unknown package,
 * unparseable signatures or no match all return false.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppSignatureCheck
{
    private static final String TAG = AppSignatureCheck.class.getSimpleName();

    /**
     * SHA1 fingerprints of the certificates of authorized packages.
     */
    private static final List<String> ALLOWED_PKG_CERTS = Arrays.asList(
        "A1:F6:F0:8B:5D:91:99:55:DD:51:DA:94:88:38:87:14:29:B1:E9:36",
        "03:FE:29:EF:A0:6C:0B:D8:64:3A:A1:A7:C3:EC:91:A1:A6:57:00:E6",
        "0B:A7:6D:BD:55:0A:4C:76:68:BD:7C:85:60:C1:2D:AF:95:14:CC:02"
    );

    /**
     * Package-private entry point that checks against the built-in fingerprint list.
     */
    static boolean isAuthorizedApp(Context context, String authrTgt) {
        return isAuthorizedApp(context, authrTgt, ALLOWED_PKG_CERTS);
    }

    @SuppressLint("PackageManagerGetSignatures")
    private static boolean isAuthorizedApp(Context context, String authrTgt, List<String> allowedPackageCertFingerprints)
    {
        // Rejected before any PackageManager lookup.
        if (authrTgt == null || authrTgt.isEmpty())
        {
            Logger.w(TAG, "isAuthorizedApp - null/empty target app.");
            return false;
        }

        try
        {
            // GET_SIGNATURES is what fills packageInfo.signatures, which the loop below reads.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(authrTgt, PackageManager.GET_SIGNATURES);
            if (packageInfo == null)
            {
                Logger.w(TAG, "isAuthorizedApp - target package '" + authrTgt + "' not found");
                return false;
            }

            // one package can have several Signature(s) - that's why the array!
            Signature[] signature = packageInfo.signatures;

            // Order does not matter; the first signature found in the list ends the search.
            for (Signature signatureElem: signature)
            {
                String extractedCertFP = getCertFingerprint(signatureElem);
                // An unparseable signature gives null and is skipped, so it alone does not reject
                // the package.
                if (extractedCertFP != null && allowedPackageCertFingerprints.contains(extractedCertFP))
                {
                    Logger.v(TAG, "isAuthorizedApp - target package '" + authrTgt + "' found with authorized signature '" + extractedCertFP + "'");
                    return true;
                }
            }

            Logger.w(TAG, "isAuthorizedApp - target package '" + authrTgt + "' has unknown signature");
            return false;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Gives the same result as a null PackageInfo.
            Logger.w(TAG, "isAuthorizedApp - target package '" + authrTgt + "' not found");
            return false;
        }
    }


    /**
     * Takes the API Signature (i.e. a set of bytes) and returns the
     * SHA1 fingerprint of the certificate in a string-readable form.
     *
     * @param signature signature retrieved from the package info
     * @return extracted certificate fingerprint in a restricted-readable form, e.g. AD:FE:B9:64:C9
     *                 null, if something goes wrong: no signature, IOException, CertificateException
     */
    private static String getCertFingerprint(Signature signature){
        // A null signature gives null, which the caller skips.
        if(signature == null) return null;

        String result = null;

        // Try-with-resources closes the stream on every path.
        try (ByteArrayInputStream stream = new ByteArrayInputStream(signature.toByteArray())) {
            CertificateFactory certFactory = CertificateFactory.getInstance("X509");
            X509Certificate x509Certficate = (X509Certificate) certFactory.generateCertificate(stream);

            MessageDigest sha = MessageDigest.getInstance("SHA1");
            // SHA-1 gives 20 bytes, so the string has 20 hex pairs and 19 colons, 59 characters in
            // all.
            byte[] signatureRaw = sha.digest(x509Certficate.getEncoded());

            final StringBuilder signatureStr = new StringBuilder();
            for (byte singleElem: signatureRaw) {

                // sequence separator
                if (signatureStr.length() > 0) {
                    signatureStr.append(":");
                }

                // A negative byte is formatted as its unsigned value, e.g. -1 gives FF and 11
                // gives 0B. Locale.ENGLISH keeps the digits ASCII.
                signatureStr.append(String.format(Locale.ENGLISH, "%02X", singleElem));

            }
            result = signatureStr.toString();
        } catch (IOException | CertificateException | NoSuchAlgorithmException e){
            // nothing to do - the fingerprint cannot be extracted
            result = null;
        }

        return result;
    }

}
