package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Draws the international plan's effective date page: the page's headings and its links, and the server error it carries.
 */
public class EffDateLayout extends BaseLayout {

    public EffDateLayout(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        new PageView(getHostFragment(), getPageBean()).bindView(view);
    }
}
