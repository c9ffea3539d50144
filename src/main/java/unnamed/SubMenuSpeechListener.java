package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;

/**
 * When a card has spoken the prompt for its menu, the card starts listening for the choice.
 */
public class SubMenuSpeechListener implements OnTtsCompletedListener {

    private final BaseFragment fragment;

    public SubMenuSpeechListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.startListening();
    }
}
