package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Draws the manage plan submit page (the change's confirmation): the page's headings and its links, and the server error it carries.
 */
public class SubmitLayout extends BaseLayout {

    public SubmitLayout(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        new PageView(getHostFragment(), getPageBean()).bindView(view);
    }
}
