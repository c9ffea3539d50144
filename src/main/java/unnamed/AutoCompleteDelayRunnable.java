package unnamed;

import android.widget.AutoCompleteTextView;

import com.cybemex.vva.fragment.CallForwardingSave;

/**
 * Runs shortly after the contact search field of the call forwarding save card was filled: shows the matching contacts under it.
 */
public class AutoCompleteDelayRunnable implements Runnable {

    private final CallForwardingSave fragment;

    public AutoCompleteDelayRunnable(CallForwardingSave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AutoCompleteTextView field = CallForwardingSave.getAutoCompleteTextView(fragment);
        if (field == null || fragment.getActivity() == null || field.getText() == null
                || field.getText().length() == 0 || field.getAdapter() == null) {
            return;
        }
        field.showDropDown();
    }
}
