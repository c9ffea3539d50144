package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step2;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the account check question has been spoken, the card listens for yes or no.
 */
public class OnSpeakDoneStep2 implements OnTtsCompletedListener {

    private final GlobalReadyCheck_Step2 fragment;

    public OnSpeakDoneStep2(GlobalReadyCheck_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
