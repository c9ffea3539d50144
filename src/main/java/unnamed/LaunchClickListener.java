package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.HotspotActivity;

/**
 * "Turn OFF" button of the hotspot detail screen: opens the wireless settings, where the hotspot
 * is switched off. The test reruns when the screen comes back (onRestart).
 */
public class LaunchClickListener implements View.OnClickListener {

    private final HotspotActivity activity;

    public LaunchClickListener(HotspotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
