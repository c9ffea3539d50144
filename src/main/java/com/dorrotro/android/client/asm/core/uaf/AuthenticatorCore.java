/*
 * Implements the key operations behind one authenticator of the ASM. Each registration gets a
 * fresh random key ID and an EC P-256 key pair. Its private half either lives under an alias in
 * the Android key store or is stored encoded in the registration record. register and authenticate
 * act only after checkUVT accepts the matcher's token, then build nested TLV structures with the
 * static helpers and return them base64url-encoded. Records and counters live in the
 * AuthenticatorDatabase passed in, which deregister and reset also clean up.
 */
package com.dorrotro.android.client.asm.core.uaf;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.fidoagentapi.Outcome;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.UVTHelper;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * The key side of one authenticator (one AAID): makes a key pair per registration, in the platform
 * key store for the key store kernel or in software (private key kept in the database) otherwise,
 * and builds the UAF V1 TLV assertions (registration with surrogate attestation, authentication)
 * once the matcher's user verification token has been checked.
 */
public class AuthenticatorCore {

    public static final String TAG = AuthenticatorCore.class.getSimpleName();

    public static final Charset UTF8 = Charset.forName("UTF-8");

    // UAF V1 TLV tags
    public static final int TAG_UAFV1_REG_ASSERTION = 0x3E01;
    public static final int TAG_UAFV1_AUTH_ASSERTION = 0x3E02;
    public static final int TAG_UAFV1_KRD = 0x3E03;
    public static final int TAG_UAFV1_SIGNED_DATA = 0x3E04;
    public static final int TAG_ATTESTATION_BASIC_SURROGATE = 0x3E08;
    public static final int TAG_SIGNATURE = 0x2E06;
    public static final int TAG_KEYID = 0x2E09;
    public static final int TAG_FINAL_CHALLENGE_HASH = 0x2E0A;
    public static final int TAG_AAID = 0x2E0B;
    public static final int TAG_PUB_KEY = 0x2E0C;
    public static final int TAG_COUNTERS = 0x2E0D;
    public static final int TAG_ASSERTION_INFO = 0x2E0E;
    public static final int TAG_AUTHENTICATOR_NONCE = 0x2E0F;
    public static final int TAG_TRANSACTION_CONTENT_HASH = 0x2E10;

    public static final int AUTHENTICATOR_VERSION = 1;
    public static final int ALG_SIGN_SECP256R1_ECDSA_SHA256_DER = 0x02;
    public static final int ALG_KEY_ECC_X962_DER = 0x101;

    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * aaid is written into every assertion and passed to the token check; akLabel only decides
     * whether new keys go to the key store.
     */
    public final String aaid;
    public final String akLabel;
    public final AuthenticatorDatabase database;

    public AuthenticatorCore(String aaid, String akLabel, AuthenticatorDatabase database) {
        this.aaid = aaid;
        this.akLabel = akLabel;
        this.database = database;
    }

    /**
     * Evaluated on each call, so a device whose key store stops loading makes new keys in
     * software; existing keys are found through their own keyAlias, not through this check.
     */
    public final boolean usesKeyStore() {
        return GenericAKSelector.AK_KEYSTORE.equals(akLabel) && GenericAKSelector.isPlatformKeyStoreAvailable();
    }

    /**
     * Creates a key for appID/username and answers the registration assertion (base64url).
     */
    public String register(String appID, String username, byte[] finalChallengeHash, byte[] uvt) {
        // The token is checked before any key is made, so a failed verification leaves no key and
        // no record behind.
        checkUVT(uvt, finalChallengeHash);

        // 32 random bytes become a 43-character base64url key ID; the raw bytes go into the
        // assertion and the string goes into the database.
        byte[] keyIdBytes = new byte[32];
        new SecureRandom().nextBytes(keyIdBytes);
        String keyID = b64(keyIdBytes);

        AuthenticatorDatabase.Registration registration = new AuthenticatorDatabase.Registration();
        registration.keyID = keyID;
        registration.appID = appID;
        registration.username = username;
        registration.timeStamp = System.currentTimeMillis();

        KeyPair keyPair;
        try {
            if (usesKeyStore()) {
                // The alias joins the AAID and the key ID, so it is unique per registration, and
                // deleteKey and loadKey find the entry through it later.
                registration.keyAlias = "nnl_asm_" + aaid + "_" + keyID;
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE);
                generator.initialize(new KeyGenParameterSpec.Builder(registration.keyAlias, KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build());
                keyPair = generator.generateKeyPair();
            } else {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                keyPair = generator.generateKeyPair();
                // Software keys keep their PKCS#8 private key encoding in the record as base64url;
                // loadKey decodes it with the same flags.
                registration.softwareKey = b64(keyPair.getPrivate().getEncoded());
            }
        } catch (Exception e) {
            throw new AsmException(Outcome.INSUFFICIENT_AUTHENTICATOR_RESOURCES, "Key generation failed", e);
        }

        long regCounter = database.nextRegCounter();

        ByteArrayOutputStream krd = new ByteArrayOutputStream();
        writeTlv(krd, TAG_AAID, aaid.getBytes(UTF8));
        // Mode 1 with the public key algorithm gives seven bytes: 01 00 01 02 00 01 01.
        writeTlv(krd, TAG_ASSERTION_INFO, assertionInfo(1, true));
        writeTlv(krd, TAG_FINAL_CHALLENGE_HASH, finalChallengeHash);
        writeTlv(krd, TAG_KEYID, keyIdBytes);
        // Eight bytes: a sign counter of 0, then the registration counter, each 32-bit little
        // endian. A registration counter of 5 gives 00 00 00 00 05 00 00 00.
        writeTlv(krd, TAG_COUNTERS, concat(le32(0), le32(regCounter)));
        writeTlv(krd, TAG_PUB_KEY, keyPair.getPublic().getEncoded());
        byte[] krdTlv = tlv(TAG_UAFV1_KRD, krd.toByteArray());

        // The new key signs the whole KRD TLV, tag and length included, which makes this a
        // surrogate attestation with no separate attestation key.
        byte[] signature = sign(keyPair.getPrivate(), krdTlv);

        ByteArrayOutputStream assertion = new ByteArrayOutputStream();
        assertion.write(krdTlv, 0, krdTlv.length);
        // The signature TLV is nested inside the surrogate attestation TLV, which follows the KRD
        // inside the registration assertion.
        writeTlv(assertion, TAG_ATTESTATION_BASIC_SURROGATE, tlv(TAG_SIGNATURE, signature));

        // The record is saved only after signing has succeeded, so a signing failure leaves no
        // registration in the database.
        database.storeRegistration(registration);
        Logger.i(TAG, "Registered key for " + aaid);

        return b64(tlv(TAG_UAFV1_REG_ASSERTION, assertion.toByteArray()));
    }

    /**
     * Signs the final challenge with one of the app's keys (the first of keyIDs that this
     * authenticator holds, or its newest key for the app when keyIDs is empty) and answers the
     * authentication assertion (base64url).
     */
    public String authenticate(String appID, List<String> keyIDs, byte[] finalChallengeHash, byte[] transactionHash, byte[] uvt) {
        checkUVT(uvt, finalChallengeHash);

        AuthenticatorDatabase.Registration registration = findRegistration(appID, keyIDs);
        if (registration == null) {
            throw new AsmException(Outcome.KEY_DISAPPEARED_PERMANENTLY, "No key registered for this app");
        }

        PrivateKey privateKey = loadKey(registration);

        // The counter is raised and saved before signing, so a failure after this point skips a
        // value rather than letting that value be signed again.
        registration.signCounter++;
        database.storeRegistration(registration);

        byte[] nonce = new byte[8];
        new SecureRandom().nextBytes(nonce);

        ByteArrayOutputStream signedData = new ByteArrayOutputStream();
        writeTlv(signedData, TAG_AAID, aaid.getBytes(UTF8));
        // Without the public key algorithm the info block is five bytes, for example 01 00 02 02
        // 00 when a transaction hash is present.
        writeTlv(signedData, TAG_ASSERTION_INFO, assertionInfo(transactionHash != null ? 2 : 1, false));
        writeTlv(signedData, TAG_AUTHENTICATOR_NONCE, nonce);
        writeTlv(signedData, TAG_FINAL_CHALLENGE_HASH, finalChallengeHash);
        // The transaction hash TLV is always written; with no transaction it has a zero length and
        // is written as 10 2E 00 00.
        writeTlv(signedData, TAG_TRANSACTION_CONTENT_HASH, transactionHash != null ? transactionHash : new byte[0]);
        // The key ID string is decoded with the flags that b64 used to encode it, which gives back
        // the 32 raw bytes written at registration.
        writeTlv(signedData, TAG_KEYID, Base64.decode(registration.keyID, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
        writeTlv(signedData, TAG_COUNTERS, le32(registration.signCounter));
        byte[] signedDataTlv = tlv(TAG_UAFV1_SIGNED_DATA, signedData.toByteArray());

        ByteArrayOutputStream assertion = new ByteArrayOutputStream();
        assertion.write(signedDataTlv, 0, signedDataTlv.length);
        // The signature covers the whole signed-data TLV, including its header, and sits directly
        // after it rather than inside an attestation TLV.
        writeTlv(assertion, TAG_SIGNATURE, sign(privateKey, signedDataTlv));

        return b64(tlv(TAG_UAFV1_AUTH_ASSERTION, assertion.toByteArray()));
    }

    /**
     * When key IDs are given, the first of them in list order that exists here and belongs to
     * appID wins; no match gives null, with no fallback to the newest key. Without key IDs, the
     * app's newest record by timeStamp is returned, and on equal timestamps the first one met
     * stays. A null appID matches every app.
     */
    public final AuthenticatorDatabase.Registration findRegistration(String appID, List<String> keyIDs) {
        if (keyIDs != null && !keyIDs.isEmpty()) {
            for (String keyID : keyIDs) {
                AuthenticatorDatabase.Registration registration = database.getRegistration(keyID);
                if (registration != null && (appID == null || appID.equals(registration.appID))) {
                    return registration;
                }
            }
            return null;
        }
        AuthenticatorDatabase.Registration newest = null;
        for (AuthenticatorDatabase.Registration registration : database.getRegistrations()) {
            if ((appID == null || appID.equals(registration.appID)) && (newest == null || registration.timeStamp > newest.timeStamp)) {
                newest = registration;
            }
        }
        return newest;
    }

    /** Whether the app has at least one key (among keyIDs when given) here. */
    public boolean hasRegistration(String appID, List<String> keyIDs) {
        return findRegistration(appID, keyIDs) != null;
    }

    /** The registrations of this authenticator. */
    public List<AuthenticatorDatabase.Registration> getRegistrations() {
        return database.getRegistrations();
    }

    /** Deletes one key (an empty keyID deletes every key of the app). */
    public void deregister(String appID, String keyID) {
        // A null appID matches every app, and a null or empty keyID matches every key. Matches are
        // collected before any removal, so deletion does not run while the registrations are being
        // walked.
        List<AuthenticatorDatabase.Registration> toRemove = new ArrayList<>();
        for (AuthenticatorDatabase.Registration registration : database.getRegistrations()) {
            boolean appMatches = appID == null || appID.equals(registration.appID);
            boolean keyMatches = keyID == null || keyID.length() == 0 || keyID.equals(registration.keyID);
            if (appMatches && keyMatches) {
                toRemove.add(registration);
            }
        }
        for (AuthenticatorDatabase.Registration registration : toRemove) {
            deleteKey(registration);
            database.removeRegistration(registration.keyID);
        }
    }

    /** Deletes every key of this authenticator (the database itself is erased by the caller). */
    public void reset() {
        // Each record's key store entry is deleted before the record is removed; software keys
        // need no step of their own, since they live in the record.
        for (AuthenticatorDatabase.Registration registration : database.getRegistrations()) {
            deleteKey(registration);
            database.removeRegistration(registration.keyID);
        }
    }

    /**
     * A record without an alias holds a software key and has nothing in the key store; a failed
     * deletion is only logged, so the caller still removes the record.
     */
    public final void deleteKey(AuthenticatorDatabase.Registration registration) {
        if (registration.keyAlias == null) {
            return;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            keyStore.deleteEntry(registration.keyAlias);
        } catch (Exception e) {
            Logger.w(TAG, "Cannot delete key " + registration.keyAlias, e);
        }
    }

    /**
     * The alias, when present, decides the store, whatever usesKeyStore says now. A missing key
     * store entry, a record with neither an alias nor a software key, or any load error all end in
     * KEY_DISAPPEARED_PERMANENTLY.
     */
    public final PrivateKey loadKey(AuthenticatorDatabase.Registration registration) {
        try {
            if (registration.keyAlias != null) {
                KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                keyStore.load(null);
                PrivateKey key = (PrivateKey) keyStore.getKey(registration.keyAlias, null);
                if (key != null) {
                    return key;
                }
            } else if (registration.softwareKey != null) {
                byte[] encoded = Base64.decode(registration.softwareKey, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(encoded));
            }
        } catch (Exception e) {
            Logger.e(TAG, "Cannot load key", e);
        }
        throw new AsmException(Outcome.KEY_DISAPPEARED_PERMANENTLY, "The key of this registration is gone");
    }

    /**
     * A null result from UVTHelper.verifyUVT, which receives this AAID and the challenge hash,
     * becomes ACCESS_DENIED; register and authenticate call this first.
     */
    public final void checkUVT(byte[] uvt, byte[] finalChallengeHash) {
        if (UVTHelper.verifyUVT(uvt, aaid, finalChallengeHash) == null) {
            throw new AsmException(Outcome.ACCESS_DENIED, "User verification token does not verify");
        }
    }

    /**
     * SHA256withECDSA yields a DER-encoded signature, which matches the algorithm announced in the
     * assertion info; any failure becomes a FAILURE outcome.
     */
    public static byte[] sign(PrivateKey key, byte[] data) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            throw new AsmException(Outcome.FAILURE, "Signing failed", e);
        }
    }

    /** version (2), authentication mode (1), signature algorithm (2), [public key algorithm (2)]. */
    public static byte[] assertionInfo(int authenticationMode, boolean withPublicKeyAlg) {
        // Multi-byte fields are little endian, so version 1 is written as 01 00 and the key
        // algorithm 0x101 as 01 01.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(AUTHENTICATOR_VERSION & 0xFF);
        out.write((AUTHENTICATOR_VERSION >> 8) & 0xFF);
        out.write(authenticationMode);
        out.write(ALG_SIGN_SECP256R1_ECDSA_SHA256_DER & 0xFF);
        out.write((ALG_SIGN_SECP256R1_ECDSA_SHA256_DER >> 8) & 0xFF);
        if (withPublicKeyAlg) {
            out.write(ALG_KEY_ECC_X962_DER & 0xFF);
            out.write((ALG_KEY_ECC_X962_DER >> 8) & 0xFF);
        }
        return out.toByteArray();
    }

    public static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTlv(out, tag, value);
        return out.toByteArray();
    }

    /** Tag and length are 16-bit little endian. */
    public static void writeTlv(ByteArrayOutputStream out, int tag, byte[] value) {
        // The value must be shorter than 65536 bytes, since only two length bytes are written. A
        // 9-byte AAID under tag 0x2E0B gives 0B 2E 09 00, then the nine bytes.
        out.write(tag & 0xFF);
        out.write((tag >> 8) & 0xFF);
        out.write(value.length & 0xFF);
        out.write((value.length >> 8) & 0xFF);
        out.write(value, 0, value.length);
    }

    /**
     * Keeps the low 32 bits, least significant byte first; 258 becomes 02 01 00 00.
     */
    public static byte[] le32(long value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /**
     * All base64 in this class is URL-safe without padding or line breaks, so strings made here
     * decode with the same flags in authenticate and loadKey.
     */
    public static String b64(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
