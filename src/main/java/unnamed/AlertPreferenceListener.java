package unnamed;

import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.mobilefirst.setup.models.preference.MfAlertOptionModel;
import com.cybemex.mobilefirst.setup.models.preference.MfPreferenceAlertModel;

/**
 * Told by the alert preference list when the user flips an alert's switch or one of its delivery
 * options.
 */
public interface AlertPreferenceListener {

    void onAlertOptionChanged(MfPreferenceAlertModel alertModel, MfAlertOptionModel option,
                              MFSwitchCompact switchView, boolean isChecked);

    void onAlertSwitchChanged(MfPreferenceAlertModel alertModel, MFSwitchCompact switchView);
}
