// Stand-in for uk.co.chrisjenx.paralloid.views.ParallaxScrollView (Paralloid): only the members this app calls.
package uk.co.chrisjenx.paralloid.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import uk.co.chrisjenx.paralloid.ParallaxViewController;
import uk.co.chrisjenx.paralloid.Parallaxor;

/**
 * A ScrollView whose parallax views move with its scroll. A scroll view laid over it keeps the
 * touches that start on it.
 */
public class ParallaxScrollView extends ScrollView implements Parallaxor {

    private final ParallaxViewController parallaxViewController = new ParallaxViewController();
    private final Rect overlayRect = new Rect();
    private View overlayedScrollView;

    public ParallaxScrollView(Context context) {
        super(context);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void parallaxViewBy(View view, float multiplier) {
        parallaxViewController.parallaxViewBy(view, multiplier);
    }

    @Override
    public ParallaxViewController getParallaxViewController() {
        return parallaxViewController;
    }

    /**
     * The scroll view drawn over this one; a touch that starts on it is not taken over here.
     */
    public void setOverlayedScrollView(View view) {
        overlayedScrollView = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (overlayedScrollView != null && overlayedScrollView.getVisibility() == View.VISIBLE
                && overlayedScrollView.getGlobalVisibleRect(overlayRect)
                && overlayRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        parallaxViewController.onScrollChanged(this, l, t, oldl, oldt);
    }
}
