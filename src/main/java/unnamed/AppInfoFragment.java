/*
 * Builds a read-only info screen in code, with no layout: onCreateView wraps one TextView in a
 * ScrollView so long text can scroll, and buildInfo supplies the text line by line.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

/**
 * Test screen opened by openmvmtest://.../appinfo: the package, its version and the server URLs
 * and MDN the test launcher last set.
 */
public class AppInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        TextView infoView = new TextView(getContext());
        // 16 dp converted to pixels for the current screen: at density 2.0 this is 32 px, at 1.5
        // it is 24, and the cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        infoView.setPadding(padding, padding, padding, padding);
        // Selectable so the URLs and MDN can be copied off the screen.
        infoView.setTextIsSelectable(true);
        infoView.setText(buildInfo());
        scrollView.addView(infoView);
        return scrollView;
    }

    private String buildInfo() {
        StringBuilder info = new StringBuilder();
        String packageName = getContext().getPackageName();
        info.append("Package: ").append(packageName).append('\n');
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(packageName, 0);
            info.append("Version: ").append(packageInfo.versionName)
                    .append(" (").append(packageInfo.versionCode).append(")\n");
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup of this app's own package fails, the screen still shows, with the
            // version marked unknown.
            info.append("Version: unknown\n");
        }
        MvmSettings settings = MvmSettings.getInstance(getContext().getApplicationContext());
        // Each value is read from the stored setting under the given key, with the MVMRCConstants
        // value passed as the fallback.
        info.append("Server URL: ").append(settings.getStringOrDefault("mfServerURL", MVMRCConstants.mfServerURL)).append('\n');
        info.append("Prepay server URL: ").append(settings.getStringOrDefault("prepay_mfServerURL", MVMRCConstants.prepay_mfServerURL)).append('\n');
        info.append("MDN: ").append(settings.getStringOrDefault("devicemdn", MVMRCConstants.mfEnteredMDN)).append('\n');
        return info.toString();
    }
}
