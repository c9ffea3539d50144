package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.InternationalService_manualTypein;

/**
 * The keyboard follows the country field: it opens when the field gains focus and closes when it
 * loses it.
 */
public class CountryFocusListener implements View.OnFocusChangeListener {

    private final InternationalService_manualTypein fragment;

    public CountryFocusListener(InternationalService_manualTypein fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.hideSoftKeyboard(!hasFocus);
    }
}
