package unnamed;

import com.cybemex.mobilefirst.setup.models.preference.MfAlertOptionModel;

/**
 * Told by an alert row's option list and confirmation dialog: an option was chosen, or the
 * alert's switch must be put back to the given state without reporting a change.
 */
public interface PreferenceDialogCallback {

    void onOptionChecked(MfAlertOptionModel option, boolean checked);

    void resetSwitch(boolean checked);
}
