package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.cybemex.vva.fragment.PermissionCheckFragment;

/**
 * Continue on the microphone permission card. While the system may still ask, the permission is
 * asked for again (request code 101, as the voice screen expects); once the user has refused for
 * good, the app's settings page opens, and the voice screen starts when it resumes with the
 * permission granted.
 */
public class PermissionContinueListener implements View.OnClickListener {

    private final PermissionCheckFragment fragment;

    public PermissionContinueListener(PermissionCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (PermissionHelper.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
            PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 101);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}
