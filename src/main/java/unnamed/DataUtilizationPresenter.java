package unnamed;

import android.view.View;


/**
 * Presenter of the data utilization screen: draws the page's headings, and its links.
 */
public class DataUtilizationPresenter extends PagePresenter {

    public DataUtilizationPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, getData());
        lines.bindView(view);
    }

    private Object launchInfo;

    /** The launch answer's account page, which the screen is shown for. */
    public void setLaunchInfo(Object launchInfo) {
        this.launchInfo = launchInfo;
    }
}
