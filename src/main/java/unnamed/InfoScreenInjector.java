package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.setup.models.signup.InfoScreenModel;

/**
 * The info screen of sign-up: a setup action page (header, messages and footer buttons) built from the
 * InfoScreenModel that InfoScreenModel.buildResponseHandlingEven hands it.
 */
public class InfoScreenInjector extends BaseActionFragment {

    public static InfoScreenInjector inject(InfoScreenModel model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", model);
        InfoScreenInjector fragment = new InfoScreenInjector();
        fragment.setArguments(arguments);
        return fragment;
    }
}
