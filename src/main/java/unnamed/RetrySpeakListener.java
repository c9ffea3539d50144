package unnamed;

import com.cybemex.vva.fragment.PayBillPayPartialAmountFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When a retry prompt for the amount has been spoken, the card listens again.
 */
public class RetrySpeakListener implements OnTtsCompletedListener {

    private final PayBillPayPartialAmountFragment fragment;

    public RetrySpeakListener(PayBillPayPartialAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
