package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition of the welcome pager, drawn over the background video: the page leaving the
 * centre fades out while it slides, and the incoming one fades in (fully visible at 0, invisible
 * at -1 or 1 and beyond).
 */
public class WelcomePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1.0f || position >= 1.0f) {
            page.setAlpha(0.0f);
        } else {
            page.setAlpha(1.0f - Math.abs(position));
        }
    }
}
