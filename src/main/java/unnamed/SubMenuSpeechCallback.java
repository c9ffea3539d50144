package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.CallForwarding;
import com.cybemex.vva.fragment.UsageFragment;
import com.cybemex.vva.pojo.response.SubMenuOption;

import java.util.List;

/**
 * Call forwarding card, number entry with options: once the prompt has been spoken, the card listens for a number, a contact or an option.
 * The usage card listens for the choice once its options have been spoken (when it has any).
 */
public class SubMenuSpeechCallback implements OnTtsCompletedListener {

    private final CallForwarding fragment;
    private final UsageFragment usageFragment;
    private final List<SubMenuOption> subMenuOptions;

    public SubMenuSpeechCallback(CallForwarding fragment) {
        this.fragment = fragment;
        this.usageFragment = null;
        this.subMenuOptions = null;
    }

    public SubMenuSpeechCallback(UsageFragment fragment, List<SubMenuOption> subMenuOptions) {
        this.fragment = null;
        this.usageFragment = fragment;
        this.subMenuOptions = subMenuOptions;
    }

    @Override
    public void onDone() {
        if (fragment != null) {
            fragment.startListening();
        } else if (subMenuOptions != null && !subMenuOptions.isEmpty()) {
            usageFragment.startListening();
        }
    }
}
