package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When a card's first prompt has been spoken, the card listens for the answer.
 */
public class SpeechDoneCallback implements OnTtsCompletedListener {

    private final BaseFragment fragment;

    public SpeechDoneCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
