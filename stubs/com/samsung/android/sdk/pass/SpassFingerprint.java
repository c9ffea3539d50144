// Stand-in for com.samsung.android.sdk.pass.SpassFingerprint (Samsung Pass SDK): only the members this app calls.
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Fingerprint identification through Samsung Pass. There is no fingerprint service here: no
 * finger is registered, registration ends without adding one, and identification cannot start.
 */
public class SpassFingerprint {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ArrayList<Integer> intendedFingerprintIndex;
    private boolean canceledOnTouchOutside;
    private int dialogBgTransparency;
    private String dialogTitle;
    private int dialogTitleColor;
    private String dialogIcon;

    public SpassFingerprint(Context context) {
        this.context = context;
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    /**
     * Opens the registration screen; without the service it ends at once, with nothing
     * registered, through listener.onFinished on the main thread.
     */
    public void registerFinger(Context context, final RegisterListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished();
            }
        });
    }

    /**
     * Identification needs a registered finger, so it cannot start here.
     */
    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
        throw new IllegalStateException("No fingerprint is registered: identification is not available");
    }

    /**
     * Nothing to cancel, as identification never starts.
     */
    public void cancelIdentify() {
    }

    public int getIdentifiedFingerprintIndex() {
        return -1;
    }

    public SparseArray<String> getRegisteredFingerprintUniqueID() {
        return new SparseArray<>();
    }

    public void setIntendedFingerprintIndex(ArrayList<Integer> indexes) {
        intendedFingerprintIndex = indexes == null ? null : new ArrayList<>(indexes);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setDialogBgTransparency(int transparency) {
        dialogBgTransparency = transparency;
    }

    public void setDialogTitle(String title, int color) {
        dialogTitle = title;
        dialogTitleColor = color;
    }

    public void setDialogIcon(String iconName) {
        dialogIcon = iconName;
    }

    /**
     * Events of an identification.
     */
    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    /**
     * Told when the registration screen closes.
     */
    public interface RegisterListener {
        void onFinished();
    }
}
