package unnamed;

import android.view.View;

/**
 * Presenter of the selects preferences screen: draws the page's headings and its links.
 */
public class VerizonSelectPreferencesPresenter extends PagePresenter {

    public VerizonSelectPreferencesPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        new PageView(fragment, getData()).bindView(view);
    }
}
