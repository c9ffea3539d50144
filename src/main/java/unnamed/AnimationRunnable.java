package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.HomeListAdaptor;
import com.pelvatix.mips.selfdiagnostic.ui.HomeListAdaptor$ViewItemHolder;

/**
 * One-time swipe hint on the home list: slides the row a quarter of its width to the left, where
 * a swipe shows the ignore button, and back again. The adapter's isAnimating flag is set while
 * the row moves.
 */
public class AnimationRunnable implements Runnable {

	private final HomeListAdaptor adapter;
	private final HomeListAdaptor$ViewItemHolder viewItem;

	public AnimationRunnable(HomeListAdaptor adapter, HomeListAdaptor$ViewItemHolder viewItem) {
		this.adapter = adapter;
		this.viewItem = viewItem;
	}

	@Override
	public void run() {
		final View row = viewItem.itemView;
		adapter.isAnimating = true;
		row.animate().translationX(-row.getWidth() / 4f).setDuration(400).withEndAction(new Runnable() {
			@Override
			public void run() {
				row.animate().translationX(0).setDuration(400).withEndAction(new Runnable() {
					@Override
					public void run() {
						adapter.isAnimating = false;
					}
				});
			}
		});
	}
}
