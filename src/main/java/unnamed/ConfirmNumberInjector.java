package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.setup.models.signup.ConfirmNumberModel;

/**
 * The confirm-number screen of sign-up: a setup action page (header, messages and footer buttons) built from the
 * ConfirmNumberModel that ConfirmNumberModel.buildResponseHandlingEven hands it.
 */
public class ConfirmNumberInjector extends BaseActionFragment {

    public static ConfirmNumberInjector inject(ConfirmNumberModel model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", model);
        ConfirmNumberInjector fragment = new ConfirmNumberInjector();
        fragment.setArguments(arguments);
        return fragment;
    }
}
