package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.ListViewFragment;

/**
 * Posted by ListViewFragment.UpdateUI once a row has turned green: moves that row's test case
 * into the working items.
 */
public class UpdateUiRunnable implements Runnable {

	private final ListViewFragment fragment;
	private final int position;

	public UpdateUiRunnable(ListViewFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void run() {
		if (fragment.mAdapter == null || position < 0
				|| position >= ListViewFragment.fetchTestList(fragment).size()) {
			return;
		}
		fragment.fixItem(position, fragment.mAdapter.getListItem(position));
	}
}
