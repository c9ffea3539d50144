package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.StoreLocatorFragment;

/**
 * When the store locator has asked for a zip code, the card starts listening for it.
 */
public class SpeechCallback implements OnTtsCompletedListener {

    private final StoreLocatorFragment fragment;

    public SpeechCallback(StoreLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
