/*
 * A transparent WebView that plays an animation by loading an HTML page. By default it loads a
 * bundled asset, or it loads the URL set through setHtmlURL.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class GifAnimationView extends WebView {

    private static final String HTML_URL = "file:///android_asset/htmls/confetti.html";

    private String htmlURL;

    public GifAnimationView(Context context) {
        super(context);
        init();
    }

    public GifAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GifAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // The page still gets the event, but returning false declines the gesture.
        return false;
    }

    public void playAnimation() {
        // Clearing the cache, including disk files, makes each play load the page fresh instead of
        // from a cached copy.
        clearCache(true);
        clearAnimation();
        // A null or empty URL falls back to the bundled asset.
        if (TextUtils.isEmpty(htmlURL)) {
            loadUrl(HTML_URL);
        } else {
            loadUrl(htmlURL);
        }
    }

    public void setHtmlURL(String url) {
        // Read only by playAnimation, so the new URL applies from its next call.
        htmlURL = url;
    }

}
