package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.CallForwarding;

/**
 * Submit button of the call forwarding card: sends the chosen or typed number.
 */
public class SubmitClickListener2 implements View.OnClickListener {

    private final CallForwarding fragment;

    public SubmitClickListener2(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CallForwarding.requestServerCall(fragment);
    }
}
