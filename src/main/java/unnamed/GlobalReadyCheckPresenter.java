package unnamed;

import android.view.View;


/**
 * Presenter of the global ready check screen: draws the page's headings, and its links.
 */
public class GlobalReadyCheckPresenter extends PagePresenter {

    public GlobalReadyCheckPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, getData());
        lines.bindView(view);
    }
}
