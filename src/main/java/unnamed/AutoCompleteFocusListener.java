package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.CallForwarding;

/**
 * When the number field of the call forwarding card gains focus, speech and listening stop so that typing is not interrupted.
 */
public class AutoCompleteFocusListener implements View.OnFocusChangeListener {

    private final CallForwarding fragment;

    public AutoCompleteFocusListener(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            SpeechManager.getInstance().stop();
            fragment.stopListening();
        }
    }
}
