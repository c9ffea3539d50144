package unnamed;

import android.view.View;

/**
 * Binds one legacy screen to its page: the screen hands it the request it was opened with and the
 * parsed page, and bindView fills the screen's views from them. Each screen has its own subclass.
 */
public abstract class Presenter {

	protected final BaseFragment2 fragment;
	private DataWrapper dataWrapper;
	private PageNode pageResponse;

	public Presenter(BaseFragment2 fragment) {
		this.fragment = fragment;
	}

	public void setDataWrapper(Object dataWrapper) {
		this.dataWrapper = (DataWrapper) dataWrapper;
	}

	public DataWrapper getDataWrapper() {
		return dataWrapper;
	}

	public void setPageResponse(PageNode pageResponse) {
		this.pageResponse = pageResponse;
	}

	public PageNode getPageResponse() {
		return pageResponse;
	}

	/** Fills the views under view from the page set by setPageResponse. */
	public abstract void bindView(View view);

	/**
	 * The answer to a change the screen sent: kept as the screen's data and the page shown again
	 * with it.
	 */
	public void showConfirmation(DataWrapper wrapper) {
		setDataWrapper(wrapper);
		if (fragment.getView() != null) {
			bindView(fragment.getView());
		}
	}

	/** New data handed to the screen while it is shown. */
	public void handleDataObject(DataWrapper wrapper) {
		setDataWrapper(wrapper);
	}
}
