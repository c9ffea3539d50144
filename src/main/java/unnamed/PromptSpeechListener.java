package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When a card's prompt has been spoken, the card starts listening for the answer.
 */
public class PromptSpeechListener implements OnTtsCompletedListener {

    private final BaseFragment fragment;

    public PromptSpeechListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
