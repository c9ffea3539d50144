package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cybemex.geofencing.smart.activity.ProductDetailActivity;

/**
 * Places the product page's loading bar once it is laid out: the bar starts just below the screen
 * and slides up until its bottom meets the screen's bottom edge. Runs once.
 */
public class LoadingBarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final ProductDetailActivity activity;
    private final View loadingAnim;

    public LoadingBarPreDrawListener(ProductDetailActivity activity, View loadingAnim) {
        this.activity = activity;
        this.loadingAnim = loadingAnim;
    }

    @Override
    public boolean onPreDraw() {
        loadingAnim.getViewTreeObserver().removeOnPreDrawListener(this);
        float screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        loadingAnim.setY(screenHeight);
        loadingAnim.animate().y(screenHeight - loadingAnim.getHeight()).start();
        return true;
    }
}
