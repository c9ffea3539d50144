package unnamed;

import android.view.View;


/**
 * Presenter of the device overview screen: draws the page's headings, and its links.
 */
public class DeviceOverviewPresenter extends PagePresenter {

    public DeviceOverviewPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, getData());
        lines.bindView(view);
    }
}
