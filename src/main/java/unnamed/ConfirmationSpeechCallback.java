package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.StoreLocatorFragment;

/**
 * When the card has asked whether the zip code is correct, it listens for yes or no.
 */
public class ConfirmationSpeechCallback implements OnTtsCompletedListener {

    private final StoreLocatorFragment fragment;

    public ConfirmationSpeechCallback(StoreLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
