package unnamed;

import com.cybemex.vva.fragment.GlobalEnrolledUser;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the enrolled user's options have been spoken, the card listens for the choice.
 */
public class SpeechCompleteCallback2 implements OnTtsCompletedListener {

    private final GlobalEnrolledUser fragment;

    public SpeechCompleteCallback2(GlobalEnrolledUser fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
