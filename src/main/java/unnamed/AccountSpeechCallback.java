package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.ViewAccountInfoFragment;

/**
 * When the account info options have been spoken, the card listens for the choice.
 */
public class AccountSpeechCallback implements OnTtsCompletedListener {

    private final ViewAccountInfoFragment fragment;

    public AccountSpeechCallback(ViewAccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
