package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When a picker prompt (which of these matches) has been spoken, the card listens for the choice.
 */
public class PickerSpeechCallback implements OnTtsCompletedListener {

    private final BaseFragment fragment;

    public PickerSpeechCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
