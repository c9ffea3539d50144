package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.StoreLocatorFragment;

/**
 * When the zip code field gains focus, speech and listening stop so that typing is not
 * interrupted.
 */
public class StoreEditFocusListener implements View.OnFocusChangeListener {

    private final StoreLocatorFragment fragment;

    public StoreEditFocusListener(StoreLocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            SpeechManager.getInstance().stop();
            fragment.stopListening();
        }
    }
}
