package unnamed;

import com.cybemex.vva.fragment.InternationalService;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the international service options have been spoken, the card listens for the choice.
 */
public class ServiceSpeechCallback implements OnTtsCompletedListener {

    private final InternationalService fragment;

    public ServiceSpeechCallback(InternationalService fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
