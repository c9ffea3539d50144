package unnamed;

import android.view.View;

/**
 * Presenter of the selects participation screen: draws the page's headings and its links.
 */
public class VerizonSelectsParticipationPresenter extends PagePresenter {

    public VerizonSelectsParticipationPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        new PageView(fragment, getData()).bindView(view);
    }
}
