/*
 * Runs one fingerprint authentication session and mirrors its progress in an icon view and a
 * status text view. startListening checks the permission, the hardware and enrolled fingerprints,
 * then registers this object as the callback with a new cancellation signal. stopListening marks
 * the session cancelled, so onAuthenticationError stays silent afterwards. Help, failure and error
 * events all go through showStatusMessage, which shows the error icon and warning text and puts
 * the hint back after 1500 ms. Success shows the success look and calls onSuccess after 1000 ms,
 * while a shown error calls onError after 1500 ms.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintListener extends FingerprintManagerCompat.AuthenticationCallback {

    private final FingerprintManagerCompat fingerprintManager;
    private final ImageView iconView;
    private final TextView messageView;
    private final FingerprintCallback callback;

    private CancellationController cancellationSignal;

    boolean cancelled;

    public FingerprintListener(FingerprintManagerCompat fingerprintManager, ImageView iconView, TextView messageView, FingerprintCallback callback) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.messageView = messageView;
        this.callback = callback;
    }

    /**
     * Returns false instead of throwing if the permission check or either manager call raises any
     * exception; a denied permission also gives false.
     */
    public boolean isFingerprintAvailable(Context context){
        boolean fingerprintAvailable;

        try{
            int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT);
                if(permissionCheck==PackageManager.PERMISSION_GRANTED)
                    fingerprintAvailable = fingerprintManager.isHardwareDetected() && fingerprintManager
                            .hasEnrolledFingerprints();
                else fingerprintAvailable = false;
        }
        catch (Exception e){
            fingerprintAvailable = false;
        }
        return fingerprintAvailable;
    }

    public void startListening(FingerprintManagerCompat.CryptoObject authenticationCallback, Context context) {

        // When fingerprints are unavailable nothing starts and cancellationSignal keeps its old
        // value, so no callback will arrive.
        if (!isFingerprintAvailable(context))
            return;

        // Each session gets its own signal, and cancelled is cleared so this session's errors are
        // shown.
        cancellationSignal = new CancellationController();
        cancelled = false;
        int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT);
        if (permissionCheck==PackageManager.PERMISSION_GRANTED) {
            // Passing this sends every result to the overrides below; flags are 0 and the handler
            // is null.
            fingerprintManager.authenticate(authenticationCallback, 0, cancellationSignal, this, null);
            iconView.setImageResource(AppResources10.DrawableIds.ic_fp_40px);
        }
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            // Set before cancel() so that any error delivered after cancellation is dropped by the
            // check in onAuthenticationError.
            cancelled = true;
            cancellationSignal.cancel();
            // Clearing the field makes a second stopListening call a no-op.
            cancellationSignal = null;
        }
    }

    @Override public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Errors after stopListening are ignored. Otherwise the message shows first and onError
        // runs 1500 ms later, posted on iconView.
        if (!cancelled) {
            showStatusMessage(errString);
            iconView.postDelayed(new Runnable() {
                @Override public void run() {
                    callback.onError();
                }
            }, 1500);
        }
    }

    @Override public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showStatusMessage(helpString);
    }

    @Override public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Removes any pending hint reset so it cannot overwrite the success icon and text.
        messageView.removeCallbacks(hintResetRunnable);
        iconView.setImageResource(AppResources10.DrawableIds.ic_fingerprint_success);
        iconView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                }

                , 1000);

        // getColor(int, Theme) needs API 23; below that the text keeps its current color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            messageView.setTextColor(messageView.getResources().getColor(AppResources10.Color2.success_color, null));

        messageView.setText(messageView.getResources().getString(
                AppResources10.Font2.fingerprint_success));


    }

    @Override public void onAuthenticationFailed() {
        showStatusMessage(iconView.getResources().getString(
                AppResources10.Font2.fingerprint_not_recognized));
    }

    private void showStatusMessage(CharSequence msg) {
        iconView.setImageResource(AppResources10.DrawableIds.ic_fingerprint_error);

        messageView.setText(msg);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            messageView.setTextColor(messageView.getResources().getColor(AppResources10.Color2.warning_color, null));

        // Set a message hint after delay
        messageView.removeCallbacks(hintResetRunnable);
        // Removing first leaves only one pending reset, so each new message restarts the 1500 ms
        // wait.
        messageView.postDelayed(hintResetRunnable, 1500);
    }

    /**
     * Restores the hint text, hint color and default icon; showStatusMessage schedules it and
     * success cancels it.
     */
    Runnable hintResetRunnable = new Runnable() {
        @Override
        public void run() {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                messageView.setTextColor(messageView.getResources().getColor(AppResources10.Color2.hint_color, null));

            messageView.setText(messageView.getResources().getString(
                    AppResources10.Font2.fingerprint_hint));
            iconView.setImageResource(AppResources10.DrawableIds.ic_fp_40px);
        }
    };

    public interface FingerprintCallback {
        void onSuccess();
        void onError();
    }

    public static class FingerprintListenerFactory {
        private final FingerprintManagerCompat fingerprintManager;

        public FingerprintListenerFactory(FingerprintManagerCompat fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        public FingerprintListener create(ImageView iconView, TextView statusTextView, FingerprintCallback callback) {
            return new FingerprintListener(fingerprintManager, iconView, statusTextView, callback);
        }
    }
}
