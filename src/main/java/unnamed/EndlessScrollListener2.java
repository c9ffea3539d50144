package unnamed;

import android.widget.AbsListView;

import com.cybemex.geofencing.smart.activity.fragment.SmartDeviceCompareAllFragment;

/**
 * Paging of a device wall tab: when the list is scrolled to within a few rows of its end and no
 * page is loading, the next page is requested. The tab clears the loading flag when the page has
 * arrived, and sets noMoreItems when a page came back empty.
 */
public class EndlessScrollListener2 implements AbsListView.OnScrollListener {

	/** How many rows before the end the next page is asked for. */
	private static final int VISIBLE_THRESHOLD = 5;

	private final SmartDeviceCompareAllFragment fragment;
	private boolean loading = true;
	private boolean noMoreItems = false;

	public EndlessScrollListener2(SmartDeviceCompareAllFragment fragment) {
		this.fragment = fragment;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public void setNoMoreItems(boolean noMoreItems) {
		this.noMoreItems = noMoreItems;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (loading || noMoreItems || totalItemCount == 0) {
			return;
		}
		if (firstVisibleItem + visibleItemCount + VISIBLE_THRESHOLD >= totalItemCount) {
			loading = true;
			SmartDeviceCompareAllFragment.setPageNo(fragment, SmartDeviceCompareAllFragment.getPageNo(fragment) + 1);
			SmartDeviceCompareAllFragment.loadDevices(fragment, false);
		}
	}
}
