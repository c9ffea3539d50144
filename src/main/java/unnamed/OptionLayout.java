package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Draws the manage plan option page (a simple plan's options): the page's headings and its links, and the server error it carries.
 */
public class OptionLayout extends BaseLayout {

    public OptionLayout(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        new PageView(getHostFragment(), getPageBean()).bindView(view);
    }
}
