package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.StoreLocatorFragment;

/**
 * When an error prompt (zip code not understood) has been spoken, the card listens again.
 */
public class ErrorSpeechCallback implements OnTtsCompletedListener {

    private final StoreLocatorFragment fragment;

    public ErrorSpeechCallback(StoreLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
