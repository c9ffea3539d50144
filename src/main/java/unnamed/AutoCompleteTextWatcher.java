package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybemex.vva.fragment.CallForwarding;

/**
 * Typing in the number field of the call forwarding card: once a full ten-digit number stands in it, the step marks move on to the confirm step.
 */
public class AutoCompleteTextWatcher implements TextWatcher {

    private final CallForwarding fragment;

    public AutoCompleteTextWatcher(CallForwarding fragment) {
        this.fragment = fragment;
    }

    private static final int PHONE_NO_LENGTH = 10;
    private boolean complete;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean full = s != null && s.toString().replaceAll("\\D+", "").length() == PHONE_NO_LENGTH;
        if (full && !complete && fragment.view != null) {
            CallForwarding.startStepAnimation(fragment, ViewIds.step1, ViewIds.step2, DrawableIds.step2, DrawableIds.step3);
        }
        complete = full;
    }
}
