package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * A text watcher of a legacy payment form: once a person types again, the error message the
 * screen shows for the form goes away.
 */
public class FormErrorWatcher implements TextWatcher {

    protected final BaseFragment2 fragment;

    public FormErrorWatcher(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (fragment.errorMessageLayout != null) {
            fragment.errorMessageLayout.setVisibility(View.GONE);
        }
    }
}
