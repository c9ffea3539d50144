package unnamed;

import android.view.View;

/**
 * Draws one legacy screen: the screen hands it the request it was opened with and the parsed page,
 * and render fills the screen's views from that page. Each screen has its own subclass.
 */
public abstract class PagePresenter {

	protected final BaseFragment2 fragment;
	private PageNode data;
	private DataWrapper requestData;

	public PagePresenter(BaseFragment2 fragment) {
		this.fragment = fragment;
	}

	public void setData(PageNode data) {
		this.data = data;
	}

	/** The request the screen was opened with, handed over with the page. */
	public void setData(DataWrapper requestData) {
		setRequestData(requestData);
	}

	public PageNode getData() {
		return data;
	}

	public void setRequestData(Object requestData) {
		this.requestData = (DataWrapper) requestData;
	}

	public DataWrapper getRequestData() {
		return requestData;
	}

	/** Fills the views under view from the page set by setData. */
	public abstract void render(View view);

	/** New data for the screen replaces the request it was opened with. */
	public void reloadData(DataWrapper dataWrapper) {
		setRequestData(dataWrapper);
	}

	/**
	 * Leaves the screen: a screen nested in a group pops the group's stack, others their own
	 * manager's.
	 */
	public void onBackPressed() {
		if (fragment.getParentFragment() != null) {
			fragment.getParentFragment().getChildFragmentManager().popBackStack();
		} else if (fragment.getFragmentManager() != null) {
			fragment.getFragmentManager().popBackStack();
		}
	}
}
