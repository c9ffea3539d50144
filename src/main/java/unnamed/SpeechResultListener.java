/*
 * Each recognizer hypothesis is compared with the option names of the call forwarding card, and a
 * match hands that option's action id to the fragment. When nothing was recognized at all, the
 * fragment shows its voice input button instead of listening again.
 */
package unnamed;

import java.util.ArrayList;

import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.fragment.CallForwardingSave;

/**
 * Speech results for the call forwarding save card: a spoken option name runs that option; anything else starts listening again.
 */
public class SpeechResultListener extends VoiceRecResponse {

    private final CallForwardingSave fragment;

    public SpeechResultListener(CallForwardingSave fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isFragmentListener() {
        return true;
    }

    @Override
    public void onResponseReceived(ArrayList<String> result) {
        // The card data is fetched from the fragment on every result. A null result, null card
        // data or null option list all fall through to listening again.
        CardData cardData = CallForwardingSave.getCardData(fragment);
        if (result != null && cardData != null && cardData.getSubMenuOptions() != null) {
            // Options form the outer loop, so when hypotheses match different options, the first
            // option in menu order wins, not the top hypothesis. Matching is whole-text and
            // ignores case: "Save" matches "save" but not "save it".
            for (SubMenuOption option : cardData.getSubMenuOptions()) {
                for (String spoken : result) {
                    if (option.getMenuName() != null && option.getMenuName().equalsIgnoreCase(spoken)) {
                        fragment.handleAction(option.getActionId());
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
