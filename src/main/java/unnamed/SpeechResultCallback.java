package unnamed;

import com.cybemex.vva.fragment.DataChargesFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the data charges question has been spoken, the card listens for the answer.
 */
public class SpeechResultCallback implements OnTtsCompletedListener {

    private final DataChargesFragment fragment;

    public SpeechResultCallback(DataChargesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
