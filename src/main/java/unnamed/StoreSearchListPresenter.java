package unnamed;

import android.view.View;

/**
 * Presenter of the store search list screen: setBean gives it the parsed page, initViews draws the page's headings and
 * its links.
 */
public class StoreSearchListPresenter extends DetailsPresenter {

    public StoreSearchListPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    public void initViews(View view) {
        if (view != null) {
            bindView(view);
        }
    }

    /** A store list the flow hands the screen while it is shown replaces the one drawn. */
    public void handleDataObject(DataWrapper data) {
        if (data != null && data.requestData != null) {
            new StoreSearchListTask(fragment, fragment.getActivity(), data.requestData, fragment).execute();
        }
    }
}
