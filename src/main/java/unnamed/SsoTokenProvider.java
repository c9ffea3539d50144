/*
 * Fetches a login token from an external login client's content provider and reports the outcome
 * through a TokenListener. requestToken checks device features and that a listed client package
 * owns a provider authority, then queries the active token URIs in order. If the first attempt
 * returns a null token, content observers are registered on those URIs and a timeout message is
 * posted to a TokenHandler. A change notification cancels the timeout and queries once more. The
 * timeout instead unregisters the observers and reports onTokenTimeout.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.SoftReference;

public class SsoTokenProvider {
    private static final Uri[] silentTokenUris = new Uri[]{Uri.parse("content://com.pelvatix.loginclient/token/silent"), Uri.parse("content://com.pelvatix.services.loginclient/token/silent")};
    private static final String TAG = SsoTokenProvider.class.getSimpleName();
    private static final Uri[] tokenUris = new Uri[]{Uri.parse("content://com.pelvatix.loginclient/token"), Uri.parse("content://com.pelvatix.services.loginclient/token")};
    /**
     * Starts as the silent token URIs; queries, deletes and observer registrations all use this
     * array.
     */
    private Uri[] activeUris;
    /**
     * When true, isDeviceCapable skips the feature check.
     */
    private boolean assumeCapable;
    private final Context mContext;
    private final TokenHandler mHandler;
    private ContentObserver[] mObservers;
    private TokenListener mReceiver;
    /**
     * When set, a null token fails at once instead of waiting.
     */
    private boolean ssoRetryExited;
    /**
     * Wait in milliseconds before the timeout fires; 0 or less makes a null first-attempt token
     * fail immediately.
     */
    private long timeoutMillis;

    class TokenObserver extends ContentObserver {
        private final Handler mHandler;

        public TokenObserver(Handler handler) {
            super(handler);
            this.mHandler = handler;
        }

        @Override
        public void onChange(boolean selfChange) {
            // Unregisters first so no further changes reach this wait, then asks the handler to
            // re-query on its looper.
            SsoTokenProvider.this.unregisterObservers();
            if (this.mHandler != null) {
                this.mHandler.sendMessage(this.mHandler.obtainMessage(1));
            }
        }
    }

    public interface TokenListener {
        void onDeviceNotCapable();

        void onLoginEngineNotFound();

        void onNotAuthorized(SecurityException securityException);

        void onTokenFailure();

        void onTokenSuccess(String token);

        void onTokenTimeout();
    }

    static class TokenHandler extends Handler {
        /**
         * The soft reference lets the provider be reclaimed; once it has been cleared, messages
         * are ignored.
         */
        private final SoftReference<SsoTokenProvider> clientRef;

        public TokenHandler(Looper looper, SsoTokenProvider tokenProvider) {
            super(looper);
            this.clientRef = new SoftReference<>(tokenProvider);
        }

        @Override
        public void handleMessage(Message message) {
            // Message 1 comes from an observer; the pending timeout is removed before the single
            // re-query so it can't also fire.
            if (message.what == 1 && this.clientRef.get() != null) {
                this.clientRef.get().cancelTimeout();
                this.clientRef.get().queryToken(false);
            }
            // Message 2 is the timeout posted by scheduleTimeout.
            if (message.what == 2 && this.clientRef.get() != null) {
                this.clientRef.get().unregisterObservers();
                this.clientRef.get().mReceiver.onTokenTimeout();
            }
        }
    }

    public SsoTokenProvider(Context context, TokenListener tokenListener) {
        this(context, tokenListener, null);
    }

    public SsoTokenProvider(Context context, TokenListener tokenListener, Looper looper) {
        this.timeoutMillis = 60000;
        this.activeUris = silentTokenUris;
        this.assumeCapable = false;
        if (context == null) {
            throw new IllegalArgumentException("contexct cannot be null");
        } else if (tokenListener == null) {
            throw new IllegalArgumentException("evtRec cannot be null");
        } else {
            // Keeps only the application context, so an Activity passed in isn't retained.
            this.mContext = context.getApplicationContext();
            this.mReceiver = tokenListener;
            // Messages are handled on the given looper, or on the main looper when none is given.
            this.mHandler = new TokenHandler(looper == null ? context.getMainLooper() : looper, this);
        }
    }

    public void requestToken() {
        if (this.mReceiver == null) {
            FileLogger2.d(TAG, "receiver is null");
            throw new IllegalArgumentException("To use this method you have to pass the listener in the constructor");
        } else if (isDeviceCapable()) {
            if (isLoginClientInstalled()) {
                queryToken(true);
            } else {
                FileLogger2.d(TAG, "no official client");
                this.mReceiver.onLoginEngineNotFound();
            }
        } else {
            FileLogger2.d(TAG, "device not capable");
            this.mReceiver.onDeviceNotCapable();
        }
    }

    public void invalidateToken() {
        FileLogger2.d(TAG, "invalidateToken ++");
        if (isLoginClientInstalled()) {
            // Deletes on every active URI; an IllegalArgumentException on one URI is ignored so
            // the rest are still tried.
            for (Uri uri : this.activeUris) {
                try {
                    this.mContext.getContentResolver().delete(uri, null, null);
                } catch (IllegalArgumentException e) {
                }
            }
            return;
        }
        // With no client installed, only onLoginEngineNotFound is reported.
        this.mReceiver.onLoginEngineNotFound();
    }

    /**
     * firstAttempt true marks the first attempt, which may wait for the token, and false allows a single try.
     * Each call ends in exactly one listener callback, except when it starts waiting.
     */
    private void queryToken(boolean firstAttempt) {
        FileLogger2.d(TAG, "queryContentProvider ++ " + firstAttempt);
        Cursor cursor;
        try {
            Uri[] uriArr = this.activeUris;
            int length = uriArr.length;
            cursor = null;
            // The first URI that returns a non-null cursor wins, and the remaining URIs are not
            // queried.
            for (int i = 0; i < length; i++) {
                Uri uri = uriArr[i];
                cursor = this.mContext.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    break;
                }
            }
        } catch (SecurityException e) {
            FileLogger2.d(TAG, "SecurityException ++ " + e.toString());
            this.mReceiver.onNotAuthorized(e);
            return;
        } catch (IllegalStateException e2) {
            this.mReceiver.onTokenFailure();
            return;
        } catch (IllegalArgumentException e3) {
            this.mReceiver.onTokenFailure();
            return;
        }
        // No provider answered any URI, so the client is treated as missing.
        if (cursor == null) {
            this.mReceiver.onLoginEngineNotFound();
        } else if (cursor.moveToFirst()) {
            String string = cursor.getString(cursor.getColumnIndex("token"));
            if (string == null) {
                FileLogger2.d(TAG, "tokenValueRaw is null");
                if (this.ssoRetryExited) {
                    FileLogger2.d(TAG, "exitSSORetry");
                    cursor.close();
                    this.mReceiver.onTokenFailure();
                    return;
                } else if (!firstAttempt || this.timeoutMillis <= 0) {
                    FileLogger2.d(TAG, "onTokenFailure ++");
                    this.mReceiver.onTokenFailure();
                } else {
                    FileLogger2.d(TAG, "registerContentObservers ++");
                    registerObservers();
                    scheduleTimeout();
                }
            } else {
                FileLogger2.d(TAG, "onTokenSuccess ++");
                // The raw token goes through Base64Encoder.encodeString before the listener sees
                // it.
                String encodeString = Base64Encoder.encodeString(string);
                this.mReceiver.onTokenSuccess(encodeString);
            }
            cursor.close();
        } else {
            // A cursor with no rows counts as a failure.
            cursor.close();
            this.mReceiver.onTokenFailure();
        }
    }

    private void registerObservers() {
        // Drops any earlier set so observers are never doubled.
        unregisterObservers();
        ContentObserver[] contentObserverArr = new ContentObserver[this.activeUris.length];
        for (int i = 0; i < contentObserverArr.length; i++) {
            contentObserverArr[i] = new TokenObserver(this.mHandler);
            try {
                // A SecurityException leaves this URI unobserved while the other URIs are still
                // registered.
                this.mContext.getContentResolver().registerContentObserver(this.activeUris[i], false, contentObserverArr[i]);
            } catch (SecurityException e) {
            }
        }
        this.mObservers = contentObserverArr;
    }

    private void unregisterObservers() {
        FileLogger2.d(TAG, "unregisterContentObservers ++");
        if (this.mObservers != null) {
            for (ContentObserver contentObserver : this.mObservers) {
                if (contentObserver != null) {
                    try {
                        this.mContext.getContentResolver().unregisterContentObserver(contentObserver);
                    } catch (IllegalStateException e) {
                    }
                }
            }
            // Cleared so a second call does nothing.
            this.mObservers = null;
        }
    }

    private boolean isDeviceCapable() {
        if (this.assumeCapable) {
            return true;
        }
        boolean hasFeature = false;
        PackageManager packageManager = this.mContext.getPackageManager();
        String[] strArr = ProviderConstants.DEVICE_FEATURES;
        int length = strArr.length;
        int i = 0;
        // Returns true at the first listed feature the device has; an empty list gives false.
        while (i < length) {
            boolean hasSystemFeature = packageManager.hasSystemFeature(strArr[i]);
            if (hasSystemFeature) {
                return true;
            }
            i++;
            hasFeature = hasSystemFeature;
        }
        return hasFeature;
    }

    private boolean isLoginClientInstalled() {
        PackageManager packageManager = this.mContext.getPackageManager();
        String[] strArr = ProviderConstants.LOGIN_PROVIDER_AUTHORITIES;
        int length = strArr.length;
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            // An authority counts only if it resolves to a provider whose package is in
            // LOGIN_CLIENT_PACKAGES; the search stops at the first match.
            ProviderInfo resolveContentProvider = packageManager.resolveContentProvider(strArr[i], 0);
            if (resolveContentProvider != null) {
                String[] strArr2 = ProviderConstants.LOGIN_CLIENT_PACKAGES;
                int length2 = strArr2.length;
                int j = 0;
                while (true) {
                    if (j >= length2) {
                        break;
                    } else if (strArr2[j].equals(resolveContentProvider.packageName)) {
                        found = true;
                        break;
                    } else {
                        j++;
                    }
                }
                if (found) {
                    break;
                }
            }
            i++;
        }
        return found;
    }

    private void scheduleTimeout() {
        // Message 2 is delivered after timeoutMillis unless cancelTimeout removes it first.
        this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(2), this.timeoutMillis);
    }

    private void cancelTimeout() {
        this.mHandler.removeMessages(2);
    }
}
