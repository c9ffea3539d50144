package unnamed;

import com.cybemex.vva.fragment.InternationalService_Confirm;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the confirmation question has been spoken, the card listens for yes or no.
 */
public class ConfirmSpeechCallback implements OnTtsCompletedListener {

    private final InternationalService_Confirm fragment;

    public ConfirmSpeechCallback(InternationalService_Confirm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
