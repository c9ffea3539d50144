package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.selfdiagnostic.ui.ListViewFragment;

/**
 * Keeps the self-diagnostic list's scroll state on its fragment: the last scroll step, the total
 * scrolled distance, and whether the list has come to rest.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {

	private final ListViewFragment fragment;

	public ScrollListener(ListViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		ListViewFragment.setUpdatescrooll(fragment, newState == RecyclerView.SCROLL_STATE_IDLE);
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		ListViewFragment.setScrolledValue(fragment, dy);
		ListViewFragment.setTotalScrolledValue(fragment,
				ListViewFragment.getTotalScrolledValue(fragment) + dy);
	}
}
