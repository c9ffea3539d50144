package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When the "say the country again" prompt has been spoken, the card listens again.
 */
public class CountryRetryCallback implements OnTtsCompletedListener {

    private final BaseFragment fragment;

    public CountryRetryCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
