package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybemex.geofencing.smart.activity.BaseActivity;

/**
 * The in-store screens' main-thread handler. Message 0 (sent on resume when no store-entry data is
 * stored) closes the screen, since there is nothing to show without it; message 1 (sent once APN
 * routing has started) schedules the periodic routing refresh.
 */
public class MessageHandler extends Handler {

    public static final int MSG_NO_ENTRY_DATA = 0;
    public static final int MSG_APN_STARTED = 1;

    private final BaseActivity activity;
    private final Context context;

    public MessageHandler(BaseActivity activity, Context context) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_NO_ENTRY_DATA:
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                break;
            case MSG_APN_STARTED:
                if (BaseActivity.isStartApnSuccess(activity)) {
                    activity.scheduleAPNRefresh();
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }
}
