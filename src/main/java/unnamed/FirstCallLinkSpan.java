package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.cybemex.vva.fragment.GlobalReadyCheck_Failed_STEP2;

/**
 * The first call link under the failed check message: a tap opens the dialer with the number that
 * the link's text ({@link StringIds#call_vzw}) names.
 */
public class FirstCallLinkSpan extends ClickableSpan {

    private final GlobalReadyCheck_Failed_STEP2 fragment;

    public FirstCallLinkSpan(GlobalReadyCheck_Failed_STEP2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        String number = fragment.getString(StringIds.call_vzw).replaceAll("[^0-9*#+]", "");
        fragment.dialNumber(number);
    }
}
