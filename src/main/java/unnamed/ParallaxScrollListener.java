package unnamed;

import android.graphics.Color;
import android.view.View;

import com.cybemex.geofencing.smart.activity.ProductDetailActivity;

import uk.co.chrisjenx.paralloid.OnScrollChangedListener;

/**
 * Scroll listener of the product page: as the page scrolls over the product header, the title
 * fades in, reaching full opacity once the header has scrolled out of sight.
 */
public class ParallaxScrollListener implements OnScrollChangedListener {
    private final ProductDetailActivity activity;

    public ParallaxScrollListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(Object who, int l, int t, int oldl, int oldt) {
        View productTop = ProductDetailActivity.getProductTop(activity);
        if (productTop == null || productTop.getHeight() == 0) {
            return;
        }
        float ratio = Math.min(1f, Math.max(0f, (float) t / productTop.getHeight()));
        activity.setTitleAlpha(ratio, Color.BLACK);
    }
}
