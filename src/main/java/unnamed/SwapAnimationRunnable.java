package unnamed;

import android.view.View;

import com.pelvatix.mips.selfdiagnostic.ui.CategorizedDetailViewAdapter;

/**
 * One-time swipe hint on the categorized detail list: slides the row a quarter of its width to
 * the left, where a swipe shows the ignore button, and back again.
 */
public class SwapAnimationRunnable implements Runnable {

	private final CategorizedDetailViewAdapter adapter;
	private final CategorizedDetailViewAdapter.CategorizedViewItemHolder viewHolder;

	public SwapAnimationRunnable(CategorizedDetailViewAdapter adapter,
			CategorizedDetailViewAdapter.CategorizedViewItemHolder viewHolder) {
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override
	public void run() {
		final View row = viewHolder.itemView;
		row.animate().translationX(-row.getWidth() / 4f).setDuration(400).withEndAction(new Runnable() {
			@Override
			public void run() {
				row.animate().translationX(0).setDuration(400);
			}
		});
	}
}
