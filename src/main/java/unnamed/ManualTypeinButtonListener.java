package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.InternationalService_manualTypein;

/**
 * Continue on the typed-country card: the keyboard closes and the typed country is requested for
 * the signed-in number.
 */
public class ManualTypeinButtonListener implements View.OnClickListener {

    private final InternationalService_manualTypein fragment;

    public ManualTypeinButtonListener(InternationalService_manualTypein fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.countryEdit == null) {
            return;
        }
        String country = fragment.countryEdit.getText().toString().trim();
        if (country.isEmpty()) {
            return;
        }
        fragment.hideSoftKeyboard(true);
        fragment.sendRequestToServer(SessionManager.getInstance().getMdn(), country);
    }
}
