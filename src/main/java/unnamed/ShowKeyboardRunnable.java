/*
 * Runnable that asks the input method manager to show the soft keyboard for the fragment's country
 * field.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.cybemex.vva.fragment.InternationalService_manualTypein;

/**
 * Shows the keyboard for the country field, once the field has taken the focus.
 */
public class ShowKeyboardRunnable implements Runnable {

    private final InternationalService_manualTypein fragment;
    private final InputMethodManager inputMethodManager;

    public ShowKeyboardRunnable(InternationalService_manualTypein fragment, InputMethodManager inputMethodManager) {
        this.fragment = fragment;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void run() {
        // Skips the request while countryEdit is null. SHOW_IMPLICIT marks the request as not
        // explicitly made by the user.
        if (fragment.countryEdit != null) {
            inputMethodManager.showSoftInput(fragment.countryEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
