package unnamed;

import com.cybemex.vva.fragment.CancelFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.pojo.response.CardData;

/**
 * When the cancel card's prompt has been spoken, the card listens for the answer.
 */
public class CancelSpeechCallback implements OnTtsCompletedListener {

    private final CancelFragment fragment;
    private final CardData data;

    public CancelSpeechCallback(CancelFragment fragment, CardData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
