package unnamed;

import com.cybemex.vva.fragment.PayBillPayPartialAmountFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the amount prompt has been spoken, the card starts listening for the amount or an answer.
 */
public class PartialSpeakListener implements OnTtsCompletedListener {

    private final PayBillPayPartialAmountFragment fragment;

    public PartialSpeakListener(PayBillPayPartialAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
