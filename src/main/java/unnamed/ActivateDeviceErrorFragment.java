package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.setup.models.activatedevice.error.ActivateDeviceErrorModel;

/**
 * Shows an activate-device error page the way the setup error pages are shown: header, message
 * and footer buttons of the error model.
 */
public class ActivateDeviceErrorFragment extends PresenterFragment {

    public static ActivateDeviceErrorFragment newInstance(ActivateDeviceErrorModel screenData) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", screenData);
        ActivateDeviceErrorFragment fragment = new ActivateDeviceErrorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
