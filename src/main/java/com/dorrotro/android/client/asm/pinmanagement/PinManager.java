/*
 * Keeps the PIN of one authenticator scope as a salted PBKDF2 string in PinDatabase and checks
 * attempts against it. The scope key is "global" or the AAID, chosen by globalEnrollment. The
 * scope's PinConfig limits are pushed into the anti-hammering callback at construction and on
 * every scope change, so the callback's lock decisions follow the active scope. verify checks for
 * lockout before comparing, then resets or increments the failed count. enroll also writes each
 * new hash into the history that hasPinBeenUsed searches.
 */
package com.dorrotro.android.client.asm.pinmanagement;

import android.content.Context;
import android.util.Base64;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.fidoagentapi.Outcome;
import com.dorrotro.android.client.utils.Logger;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Enrolls, checks and changes the PIN of a PIN authenticator. The PIN is kept as a salted
 * PBKDF2 hash; failed checks go through the authenticator's anti-hammering callback, whose limits
 * are taken from the PIN configuration.
 */
public class PinManager {

    public static final String TAG = PinManager.class.getSimpleName();

    /**
     * matches recomputes hashes with the current count, so changing this value makes every stored
     * PIN fail to match.
     */
    public static final int ITERATIONS = 10000;

    public enum VerifyStatus {
        SUCCESS,
        PIN_MISMATCH,
        PIN_NOT_ENROLLED,
        PIN_LOCKOUT,
        PIN_ERASED
    }

    public final String aaid;
    public final PinDatabase database;
    public final IMatcher.IAntiHammeringCallback antiHammeringCallback;
    /**
     * When true, all PIN authenticators share one PIN under "global"; when false, each AAID has
     * its own.
     */
    public boolean globalEnrollment = true;
    public String callerId;
    public String appId;
    public String keyId;

    public PinManager(String aaid, Context context, IMatcher.IAntiHammeringCallback antiHammeringCallback) {
        this.aaid = aaid;
        this.database = new PinDatabase(context);
        this.antiHammeringCallback = antiHammeringCallback;
        applyLimits();
    }

    public PinManager setGlobalEnrollment(boolean globalEnrollment) {
        this.globalEnrollment = globalEnrollment;
        applyLimits();
        return this;
    }

    public PinManager setCallerId(String callerId) {
        this.callerId = callerId;
        return this;
    }

    public PinManager setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PinManager setKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    public final String scope() {
        return globalEnrollment ? "global" : aaid;
    }

    /**
     * Must run before the callback's state is read, since the lockout and erase decisions depend
     * on these limits.
     */
    public final void applyLimits() {
        if (antiHammeringCallback != null) {
            PinDatabase.PinConfig config = getPinConfig();
            antiHammeringCallback.setMaxFalseAttempts(config.maxFalseAttempts)
                    .setLockoutPeriod(config.lockoutPeriod)
                    .setProbationPeriod(config.probationPeriod);
        }
    }

    public PinDatabase.PinConfig getPinConfig() {
        return database.getPinConfig(scope());
    }

    public boolean isEnrolled() {
        return database.getPinHash(scope()) != null;
    }

    public void remove() {
        database.remove(scope());
    }

    public void enroll(String pin) {
        if (pin == null || pin.length() == 0) {
            throw new AsmException(Outcome.FAILURE, "Empty PIN");
        }
        // A fresh salt per enrollment gives the same PIN a different stored string each time.
        String saltedHash = hash(pin, newSalt());
        database.storePinHash(scope(), saltedHash);
        // The history therefore also holds the current hash, at index 0.
        database.addToHistory(scope(), saltedHash);
        if (antiHammeringCallback != null) {
            try {
                antiHammeringCallback.resetFailedCount();
            } catch (IllegalArgumentException e) {
                Logger.w(TAG, "Failed count not reset: " + e.getMessage());
            }
        }
    }

    public VerifyStatus verify(String pin) {
        String stored = database.getPinHash(scope());
        if (stored == null) {
            return VerifyStatus.PIN_NOT_ENROLLED;
        }
        // Checked before matching, so even a correct PIN returns PIN_LOCKOUT while locked.
        if (antiHammeringCallback != null && antiHammeringCallback.getLockedState() > 0) {
            return VerifyStatus.PIN_LOCKOUT;
        }
        if (matches(pin, stored)) {
            if (antiHammeringCallback != null) {
                antiHammeringCallback.resetFailedCount();
            }
            return VerifyStatus.SUCCESS;
        }
        // A true result means this attempt locked the authenticator. A miss that does not lock it
        // yields PIN_MISMATCH.
        if (antiHammeringCallback != null && antiHammeringCallback.incrementFailedCount()) {
            // Without a lockout period the authenticator has been wiped: its PIN goes too.
            if (getPinConfig().lockoutPeriod == 0) {
                Logger.w(TAG, "Too many failed PIN attempts, PIN erased");
                remove();
                return VerifyStatus.PIN_ERASED;
            }
            return VerifyStatus.PIN_LOCKOUT;
        }
        return VerifyStatus.PIN_MISMATCH;
    }

    public VerifyStatus changePin(String currentPin, String newPin) {
        // The new PIN is enrolled only after a successful verify. Any other status is returned
        // unchanged.
        VerifyStatus status = verify(currentPin);
        if (status == VerifyStatus.SUCCESS) {
            enroll(newPin);
        }
        return status;
    }

    /** Whether the PIN is the current one or one of the recent ones. */
    public boolean hasPinBeenUsed(String pin) {
        String current = database.getPinHash(scope());
        if (current != null && matches(pin, current)) {
            return true;
        }
        for (String saltedHash : database.getPinHistory(scope())) {
            if (matches(pin, saltedHash)) {
                return true;
            }
        }
        return false;
    }

    public static boolean matches(String pin, String saltedHash) {
        // Base64 never contains ':', so the first colon always splits salt from hash. A null PIN
        // or a value without a colon returns false instead of throwing.
        int separator = saltedHash.indexOf(':');
        if (pin == null || separator < 0) {
            return false;
        }
        byte[] salt = Base64.decode(saltedHash.substring(0, separator), Base64.NO_WRAP);
        // Rebuilds the whole "salt:hash" string with the stored salt and compares the bytes in
        // constant time.
        return MessageDigest.isEqual(hash(pin, salt).getBytes(), saltedHash.getBytes());
    }

    public static byte[] newSalt() {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return salt;
    }

    public static String hash(String pin, byte[] salt) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // A 256-bit key is 32 bytes, which Base64 encodes as 44 characters. With the 16-byte
            // salt's 24 characters, the stored value is 24 + 1 + 44 = 69 characters.
            byte[] hash = factory.generateSecret(new PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a missing algorithm or a null PIN, becomes a FAILURE
            // AsmException.
            throw new AsmException(Outcome.FAILURE, "Cannot hash the PIN", e);
        }
    }
}
