package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of one card in a swipe stack: its size and the adapter's view type of the
 * item it shows.
 */
public class CardLayoutParams extends ViewGroup.LayoutParams {

    public final int viewType;

    public CardLayoutParams(int width, int height, int viewType) {
        super(width, height);
        this.viewType = viewType;
    }
}
