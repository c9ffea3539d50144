package unnamed;

import android.view.ViewTreeObserver;
import android.widget.MediaController;
import android.widget.ScrollView;

import com.cybemex.geofencing.smart.activity.view.VZWCards;

/**
 * The card list of the home screen scrolls: the media controller of a video card, which floats
 * over the window, is hidden so it does not stay behind at the old place; the card keeps the
 * scroll position.
 */
public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

	private final VZWCards cards;
	private final ScrollView holder;
	private final MediaController mediaController;

	public ScrollChangedListener(VZWCards cards, ScrollView holder, MediaController mediaController) {
		this.cards = cards;
		this.holder = holder;
		this.mediaController = mediaController;
	}

	@Override
	public void onScrollChanged() {
		int scrollY = holder.getScrollY();
		if (scrollY != VZWCards.getScrollPostion(cards)) {
			mediaController.hide();
			VZWCards.setScrollPostion(cards, scrollY);
		}
	}
}
