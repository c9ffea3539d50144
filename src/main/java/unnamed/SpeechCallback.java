package unnamed;

import com.cybemex.vva.fragment.BaseFragment;
import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.StoreLocatorFragment;
import com.cybemex.vva.pojo.response.CardData;

/**
 * When the store locator has asked for a zip code, the card starts listening for it. A search card
 * whose prompt has been read out likewise listens for one of the card's sub menu options.
 */
public class SpeechCallback implements OnTtsCompletedListener {

    private final BaseFragment fragment;
    private final CardData cardData;

    public SpeechCallback(StoreLocatorFragment fragment) {
        this.fragment = fragment;
        this.cardData = null;
    }

    public SpeechCallback(BaseFragment fragment, CardData cardData) {
        this.fragment = fragment;
        this.cardData = cardData;
    }

    @Override
    public void onDone() {
        if (cardData == null || (cardData.getSubMenuOptions() != null && !cardData.getSubMenuOptions().isEmpty())) {
            fragment.startListening();
        }
    }
}
