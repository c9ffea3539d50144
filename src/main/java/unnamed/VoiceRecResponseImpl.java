/*
 * Matches heard phrases against the call forwarding card's submenu option names and sends the
 * matching option's action id to the fragment. With no match it starts listening again, and with
 * no result it shows the voice input button.
 */
package unnamed;

import java.util.ArrayList;

import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Speech results for the call forwarding card: a spoken option name runs that option; anything else starts listening again.
 */
public class VoiceRecResponseImpl extends VoiceRecResponse {

    private final CallForwarding fragment;

    public VoiceRecResponseImpl(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isFragmentListener() {
        return true;
    }

    @Override
    public void onResponseReceived(ArrayList<String> result) {
        CardData cardData = CallForwarding.getCardData(fragment);
        if (result != null && cardData != null && cardData.getSubMenuOptions() != null) {
            // Options are checked in list order, so the first option whose name equals any phrase,
            // ignoring case, wins. A null result, card or option list goes straight to listening
            // again.
            for (SubMenuOption option : cardData.getSubMenuOptions()) {
                for (String spoken : result) {
                    if (option.getMenuName() != null && option.getMenuName().equalsIgnoreCase(spoken)) {
                        fragment.processActionId(option.getActionId());
                        return;
                    }
                }
            }
        }
        fragment.startListening();
    }

    @Override
    public void onNoResponseFound() {
        fragment.showVoiceInputButton();
    }
}
