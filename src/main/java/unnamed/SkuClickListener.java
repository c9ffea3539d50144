package unnamed;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.model.Sku;

/**
 * Tap on a product card of the voice search results: once a card has been dismissed, the hint
 * popup fades away.
 */
public class SkuClickListener implements Sku.OnClickListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public SkuClickListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickListener(Sku clickedsku) {
        if (clickedsku.isItemIsDismissed()) {
            activity.hidePopup();
        }
    }
}
