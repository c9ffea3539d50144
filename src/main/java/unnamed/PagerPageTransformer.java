package unnamed;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transition of the storage detail pager: a page fades out as it slides away from the
 * centre (fully visible at 0, invisible at -1 or 1 and beyond).
 */
public class PagerPageTransformer implements ViewPager.PageTransformer {

    private final Activity activity;

    public PagerPageTransformer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1.0f || position >= 1.0f) {
            page.setAlpha(0.0f);
        } else {
            page.setAlpha(1.0f - Math.abs(position));
        }
    }
}
