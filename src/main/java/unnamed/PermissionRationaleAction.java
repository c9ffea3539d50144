/*
 * A click listener that starts the system microphone permission request for the voice search
 * activity.
 */
package unnamed;

import android.Manifest;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * OK on the microphone rationale: asks for the microphone permission.
 */
public class PermissionRationaleAction implements View.OnClickListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public PermissionRationaleAction(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The answer goes to the activity's onRequestPermissionsResult; below API 23
        // PermissionHelper makes no request.
        PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                SmartSearchWithVoiceActivityNew.PERMISSION_REQUEST_MICROPHONE);
    }
}
