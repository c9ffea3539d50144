package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * The push token (VNS registration) of the hybrid app. register fetches the token on a worker
 * thread, keeps it in the settings under "MOTTOKEN" and tells the callback on the main thread,
 * with the token or null. getToken answers the kept token for the launch request.
 */
public class GcmTokenProvider {
    private static final String TAG = "GcmTokenProvider";
    private static final String KEY_TOKEN = MvmSettings.KEY_SETTINGS_VNS_MOTTOKEN;
    private static final GcmTokenProvider INSTANCE = new GcmTokenProvider();
    private static String token;

    private GcmTokenProvider() {
    }

    public static GcmTokenProvider getInstance() {
        return INSTANCE;
    }

    /**
     * A registration is needed while no push token is kept.
     */
    public static boolean shouldRegister(Context context) {
        if (!TextUtils.isEmpty(token)) {
            return false;
        }
        return TextUtils.isEmpty(MvmSettings.getInstance(context).getStringOrDefault(KEY_TOKEN, null));
    }

    /**
     * The kept push token, or null before a registration gave one.
     */
    public static String getToken() {
        if (token == null) {
            MvmSettings settings = MvmSettings.peekInstance();
            if (settings != null) {
                token = settings.getStringOrDefault(KEY_TOKEN, null);
            }
        }
        return token;
    }

    public void register(final Application application, final SsoCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String newToken = null;
                try {
                    int senderRes = application.getResources().getIdentifier("gcm_defaultSenderId", "string",
                            application.getPackageName());
                    String senderId = senderRes != 0 ? application.getString(senderRes) : application.getPackageName();
                    newToken = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
                } catch (Exception e) {
                    Logger.logException(TAG, e);
                }
                if (!TextUtils.isEmpty(newToken)) {
                    token = newToken;
                    MvmSettings.getInstance(application).putString(KEY_TOKEN, newToken, true);
                }
                final String result = newToken;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSsoResult(result);
                        }
                    }
                });
            }
        }, TAG).start();
    }
}
