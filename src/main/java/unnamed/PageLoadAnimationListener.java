package unnamed;

import android.view.animation.Animation;

import com.cybemex.geofencing.smart.activity.ProductDetailActivity;

/**
 * When the product header's page-load animation ends, builds the product card, animated the same
 * way the page was.
 */
public class PageLoadAnimationListener implements Animation.AnimationListener {

    private final ProductDetailActivity activity;
    private final boolean isAnimated;

    public PageLoadAnimationListener(ProductDetailActivity activity, boolean isAnimated) {
        this.activity = activity;
        this.isAnimated = isAnimated;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.buildProductViewCard(isAnimated);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
