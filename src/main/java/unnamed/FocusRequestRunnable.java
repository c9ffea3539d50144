package unnamed;

import android.widget.AutoCompleteTextView;

import com.cybemex.vva.fragment.UpdateContactFragment;

/**
 * Puts the focus back into the contact number field once its message has been set.
 */
public class FocusRequestRunnable implements Runnable {

    private final UpdateContactFragment fragment;

    public FocusRequestRunnable(UpdateContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AutoCompleteTextView numberText = UpdateContactFragment.getContactNumberText(fragment);
        if (numberText != null) {
            numberText.requestFocus();
        }
    }
}
