package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * User id field of the wifi sign-in screen: once the user types, the error shown for the last try
 * is hidden.
 */
public class UserIdTextWatcher implements TextWatcher {

    private final BaseFragment2 fragment;

    public UserIdTextWatcher(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && fragment.errorMessageLayout != null) {
            fragment.errorMessageLayout.setVisibility(View.GONE);
        }
    }
}
