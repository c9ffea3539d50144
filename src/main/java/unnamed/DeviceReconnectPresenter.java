package unnamed;

import android.view.View;


/**
 * Presenter of the device reconnect screen: draws the page's headings, and its links.
 */
public class DeviceReconnectPresenter extends PagePresenter {

    public DeviceReconnectPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, getData());
        lines.bindView(view);
    }
}
