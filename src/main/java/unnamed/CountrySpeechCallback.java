package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the country question has been spoken, the card listens for a country name.
 */
public class CountrySpeechCallback implements OnTtsCompletedListener {

    private final BaseFragment fragment;

    public CountrySpeechCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
