package unnamed;

import com.cybemex.vva.fragment.PayBillPayInFullFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the pay-in-full question has been spoken, the card starts listening for yes, no or cancel.
 */
public class FullPaySpeakListener implements OnTtsCompletedListener {

    private final PayBillPayInFullFragment fragment;

    public FullPaySpeakListener(PayBillPayInFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
