package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.setup.models.signup.ConfirmZipSSNModel;

/**
 * The ZIP code and SSN screen of sign-up: a setup action page (header, messages and footer buttons) built from the
 * ConfirmZipSSNModel that ConfirmZipSSNModel.buildResponseHandlingEven hands it.
 */
public class ConfirmZipSSNInjector extends BaseActionFragment {

    public static ConfirmZipSSNInjector inject(ConfirmZipSSNModel model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", model);
        ConfirmZipSSNInjector fragment = new ConfirmZipSSNInjector();
        fragment.setArguments(arguments);
        return fragment;
    }
}
