// Stand-in for androidx.core.hardware.fingerprint.FingerprintManagerCompat (AndroidX Core): only the
// members this app calls. Its cancellation signal is the app's unnamed.CancellationController.
package androidx.core.hardware.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import unnamed.CancellationController;

/** Fingerprint checks on the platform FingerprintManager, when the device has one. */
@SuppressWarnings("deprecation")
public class FingerprintManagerCompat {
    private final Context mContext;

    private FingerprintManagerCompat(Context context) {
        mContext = context;
    }

    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat(context);
    }

    /**
     * Unlike AndroidX, no API-level check is made before the platform service is used; AndroidX
     * reports no hardware and no enrolled fingerprints below API 23, and its authenticate does
     * nothing there.
     */
    private FingerprintManager manager() {
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }
        return (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager fm = manager();
        return fm != null && fm.hasEnrolledFingerprints();
    }

    public boolean isHardwareDetected() {
        FingerprintManager fm = manager();
        return fm != null && fm.isHardwareDetected();
    }

    /** Starts listening for a finger; the callback is told the outcome. */
    public void authenticate(CryptoObject crypto, int flags, CancellationController cancel,
            final AuthenticationCallback callback, Handler handler) {
        FingerprintManager fm = manager();
        if (fm == null) {
            return;
        }
        android.os.CancellationSignal signal = cancel != null
                ? (android.os.CancellationSignal) cancel.getCancellationSignal() : null;
        fm.authenticate(wrap(crypto), signal, flags, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                callback.onAuthenticationError(errMsgId, errString);
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                callback.onAuthenticationHelp(helpMsgId, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onAuthenticationSucceeded(new AuthenticationResult(unwrap(result.getCryptoObject())));
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        }, handler);
    }

    private static FingerprintManager.CryptoObject wrap(CryptoObject crypto) {
        if (crypto == null) {
            return null;
        }
        if (crypto.getCipher() != null) {
            return new FingerprintManager.CryptoObject(crypto.getCipher());
        }
        if (crypto.getSignature() != null) {
            return new FingerprintManager.CryptoObject(crypto.getSignature());
        }
        if (crypto.getMac() != null) {
            return new FingerprintManager.CryptoObject(crypto.getMac());
        }
        return null;
    }

    private static CryptoObject unwrap(FingerprintManager.CryptoObject crypto) {
        if (crypto == null) {
            return null;
        }
        if (crypto.getCipher() != null) {
            return new CryptoObject(crypto.getCipher());
        }
        if (crypto.getSignature() != null) {
            return new CryptoObject(crypto.getSignature());
        }
        if (crypto.getMac() != null) {
            return new CryptoObject(crypto.getMac());
        }
        return null;
    }

    /** The key object that a successful check unlocks. */
    public static class CryptoObject {
        private final Signature mSignature;
        private final Cipher mCipher;
        private final Mac mMac;

        public CryptoObject(Signature signature) {
            mSignature = signature;
            mCipher = null;
            mMac = null;
        }

        public CryptoObject(Cipher cipher) {
            mCipher = cipher;
            mSignature = null;
            mMac = null;
        }

        public CryptoObject(Mac mac) {
            mMac = mac;
            mCipher = null;
            mSignature = null;
        }

        public Signature getSignature() {
            return mSignature;
        }

        public Cipher getCipher() {
            return mCipher;
        }

        public Mac getMac() {
            return mMac;
        }
    }

    /** What a successful check hands back. */
    public static final class AuthenticationResult {
        private final CryptoObject mCryptoObject;

        public AuthenticationResult(CryptoObject crypto) {
            mCryptoObject = crypto;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }
    }

    /** Told how a fingerprint check goes. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
