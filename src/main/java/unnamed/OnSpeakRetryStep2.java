package unnamed;

import com.cybemex.vva.fragment.GlobalReadyCheck_Step2;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * After the first "no", the question is asked once more and the card listens again.
 */
public class OnSpeakRetryStep2 implements OnTtsCompletedListener {

    private final GlobalReadyCheck_Step2 fragment;

    public OnSpeakRetryStep2(GlobalReadyCheck_Step2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
