/*
 * Constructing a launcher does all its work at once: it registers the activity with
 * AppCacheManager, keeps its screen on and stops WiFiDirectActivity peer discovery.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import com.pelvatix.contenttransfer.activity.WiFiDirectActivity;

public class P2pServerLauncher {

    private static final String TAG = "flg";

    private Activity activity;
    /**
     * Public and static, so any code can read or change this shared value of 20.
     */
    public static int maxAttempts = 20;

    public P2pServerLauncher(Activity activity) {
        this.activity = activity;
        initialize();
    }

    private void initialize() {
        AppCacheManager.getInstance().setActivity(this.activity);
        Logger4.d(TAG, "getting ready Activity going to p2pserverios....");

        this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WiFiDirectActivity.StopPeerDiscovery();
    }
}
