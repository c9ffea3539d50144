package unnamed;

import android.view.View;


/**
 * Presenter of the data gift card screen: draws the page's headings, and its links.
 */
public class EdgeGiftCardPresenter extends PagePresenter {

    public EdgeGiftCardPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageView lines = new PageView(fragment, getData());
        lines.bindView(view);
    }
}
