package unnamed;

import com.cybemex.vva.fragment.ViewBillFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the bill summary has been read out, the card starts listening for the next request.
 */
public class BillSpeechCallback implements OnTtsCompletedListener {

    private final ViewBillFragment fragment;

    public BillSpeechCallback(ViewBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
