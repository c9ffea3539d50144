package unnamed;

import com.cybemex.vva.fragment.OnTtsCompletedListener;
import com.cybemex.vva.fragment.StoreLocatorFragment;
import com.cybemex.vva.pojo.response.CardData;

/**
 * When the nearest stores have been read out, the card starts listening for one of its sub menu
 * options (the card data holds the options the answer is matched against).
 */
public class NearestStoreSpeechCallback implements OnTtsCompletedListener {

    private final StoreLocatorFragment fragment;
    private final CardData cardData;

    public NearestStoreSpeechCallback(StoreLocatorFragment fragment, CardData cardData) {
        this.fragment = fragment;
        this.cardData = cardData;
    }

    @Override
    public void onDone() {
        if (cardData != null && cardData.getSubMenuOptions() != null
                && !cardData.getSubMenuOptions().isEmpty()) {
            fragment.startListening();
        }
    }
}
