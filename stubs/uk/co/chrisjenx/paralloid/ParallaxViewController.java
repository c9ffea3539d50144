// Stand-in for uk.co.chrisjenx.paralloid.ParallaxViewController (Paralloid): only the members this app calls.
package uk.co.chrisjenx.paralloid;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the parallax views of one scroll container and moves them when it scrolls.
 */
public class ParallaxViewController {

    private final List<WeakReference<View>> views = new ArrayList<>();
    private final List<Float> multipliers = new ArrayList<>();
    private OnScrollChangedListener onScrollListener;

    public void parallaxViewBy(View view, float multiplier) {
        if (view == null) {
            return;
        }
        views.add(new WeakReference<>(view));
        multipliers.add(multiplier);
    }

    public void setOnScrollListener(OnScrollChangedListener listener) {
        onScrollListener = listener;
    }

    /**
     * Shifts each parallax view down by the scroll times its factor, so it scrolls by (1 - factor)
     * of the container, then tells the listener.
     */
    public void onScrollChanged(Object who, int l, int t, int oldl, int oldt) {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i).get();
            if (view != null) {
                view.setTranslationY(t * multipliers.get(i));
            }
        }
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(who, l, t, oldl, oldt);
        }
    }
}
