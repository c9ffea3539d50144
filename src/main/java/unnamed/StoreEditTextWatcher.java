package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cybemex.vva.fragment.StoreLocatorFragment;

/**
 * Typing in the zip code field: once five characters stand in it the card asks whether the zip
 * code is correct (Yes / No); with fewer, that question is taken away again.
 */
public class StoreEditTextWatcher implements TextWatcher {

    private static final int ZIP_LENGTH = 5;

    private final StoreLocatorFragment fragment;
    private boolean confirming;

    public StoreEditTextWatcher(StoreLocatorFragment fragment) {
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
        // Only typing counts: a zip code filled in from speech is confirmed by the card itself.
        if (fragment.getActivity() == null
                || !(fragment.getActivity().getCurrentFocus() instanceof EditText)) {
            return;
        }
        boolean complete = s != null && s.length() == ZIP_LENGTH;
        if (complete && !confirming) {
            confirming = true;
            fragment.showConfirmation();
        } else if (!complete && confirming) {
            confirming = false;
            fragment.hideConfirmation();
        }
    }
}
