package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.setup.models.signup.ConfirmationModel;

/**
 * The confirmation screen of sign-up: a setup action page (header, messages and footer buttons) built from the
 * ConfirmationModel that ConfirmationModel.buildResponseHandlingEven hands it.
 */
public class ConfirmationInjector extends BaseActionFragment {

    public static ConfirmationInjector inject(ConfirmationModel model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", model);
        ConfirmationInjector fragment = new ConfirmationInjector();
        fragment.setArguments(arguments);
        return fragment;
    }
}
