package unnamed;

import android.view.View;

/**
 * What a legacy screen hands the layout that draws it: the parsed page (setResponse), its request
 * (setPageData), a page the flow hands it while it is shown (reloadData: kept and drawn again), a
 * server error (shown by the screen) and back (left to the screen).
 */
public abstract class BasePageLayout {

    public abstract void setData(PageNode pageBean);

    public abstract void setArgs(Object args);

    public abstract void bindView(View view);

    public abstract void refresh();

    public abstract BaseFragment2 getHostFragment();

    public void setResponse(PageNode response) {
        setData(response);
    }

    public void setPageData(DataWrapper pageData) {
        setArgs(pageData);
    }

    public void reloadData(DataWrapper dataWrapper) {
        setArgs(dataWrapper);
        refresh();
    }

    public void onServerError(DataWrapper dataWrapper) {
        getHostFragment().onServerError(dataWrapper);
    }

    public void onBackPressed() {
        getHostFragment().onBackPressed();
    }
}
