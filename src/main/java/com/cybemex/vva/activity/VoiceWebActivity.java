/*
 * Shows either HTML text or a web page in a full-screen activity that can be dragged down to
 * dismiss. If the intent has a "url" extra, that URL is used. Otherwise the "Content" extra is
 * used. A "textV" extra renders the content as HTML in a TextView. Without it, a WebView loads the
 * URL, or the content inline when no URL is given. The back key walks the WebView history first.
 * The onTouch handler drags the root frame and either slides it off screen and finishes, or snaps
 * it back.
 */
package com.cybemex.vva.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.AnimIds;
import unnamed.CloseClickListener;
import unnamed.DrawableIds;
import unnamed.FinishRunnable;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.WebChromeHandler;
import unnamed.WebViewHandler;

public class VoiceWebActivity extends FragmentHost implements View.OnTouchListener {
    private WebView webView;
    public ProgressBar progressBar;
    /**
     * This static accessor lets other classes reach the private title view.
     */
    public static TextView getTitleView(VoiceWebActivity o) {
        return o.titleView;
    }
    private TextView titleView;
    private TextView textViewTitle;
    private FrameLayout root;
    public View toolbar;
    /**
     * The last raw Y of the drag. Each move updates it, so the translation is applied in
     * increments.
     */
    private float initial;

    @Override
    protected int getLayoutResource() {
        return LayoutIds.layout_activity_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean r;
        // The default key handling runs unless this is the back key and the WebView has history to
        // go back to.
        if (this.webView == null || keyCode != KeyEvent.KEYCODE_BACK || !this.webView.canGoBack()) {
            r = super.onKeyDown(keyCode, event);
        } else {
            this.webView.goBack();
            r = true;
        }

        return r;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.toolbar = findViewById(ViewIds.mvmtoolbar);
        this.root = (FrameLayout) findViewById(ViewIds.root_layout);
        ImageView close = (ImageView) findViewById(ViewIds.layout_toolbar_ivBack);
        close.setImageResource(DrawableIds.ic_clear);
        close.setOnClickListener(new CloseClickListener(this));
        this.titleView = (TextView) findViewById(ViewIds.layout_toolbar_tvAppHeader1);
        this.titleView.setVisibility(View.VISIBLE);
        this.textViewTitle = (TextView) findViewById(ViewIds.layout_toolbar_tvAppHeader);
        this.textViewTitle.setVisibility(View.GONE);
        // At most one of these is read. When a "url" extra exists, content stays null.
        String url = null;
        String content = null;
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        } else {
            content = getIntent().getStringExtra("Content");
        }
        if (getIntent().hasExtra("textV")) {
            findViewById(ViewIds.web_layout).setVisibility(View.GONE);
            TextView textView =
                    (TextView) findViewById(ViewIds.html_text_view);
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(content));
            // Without a "Title" extra, the title view is hidden in the text path.
            if (getIntent().hasExtra("Title")) {
                this.titleView.setText(getIntent().getStringExtra("Title"));
            } else {
                this.titleView.setVisibility(View.GONE);
            }
        } else {
            this.webView = (WebView) findViewById(ViewIds.webview);
            findViewById(ViewIds.layout_toolbar_rl_notificationIconContainer).setVisibility(View.GONE);
            (findViewById(ViewIds.search_icon)).setVisibility(View.GONE);
            this.progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);
            this.webView.setWebChromeClient(new WebChromeHandler(this));
            WebView.setWebContentsDebuggingEnabled(true);
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            this.webView.setWebViewClient(new WebViewHandler(this));
            this.webView.getSettings().setJavaScriptEnabled(true);
            // isEmpty covers both a null and an empty URL. In either case the content string is
            // loaded as inline HTML.
            if (TextUtils.isEmpty(url)) {
                this.webView.loadData(content, "text/html", "UTF-8");
            } else {
                this.webView.loadUrl(url);
            }
            this.titleView.setText("");
        }
        // The screen stays on while this activity is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The null check guards the "textV" path, which never looked up this view.
        View view1 = findViewById(ViewIds.layout_toolbar_rl_notificationIconContainer);
        if (view1 != null) {
            view1.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.initial = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Release beyond 100 dp dismisses the screen. For example, a 150 dp drag animates
                // the root down by the screen height over 400 ms, and FinishRunnable is posted
                // with the same 400 ms delay so finish lands as the slide ends. A shorter drag
                // snaps back to 0.
                if (this.root.getTranslationY() > ViewInflater.dpToPx(this, 100)) {
                    ViewPropertyAnimator animator = this.root.animate();
                    this.root.postDelayed(new FinishRunnable(this), 400);
                    animator.translationY(ViewInflater.getScreenHeight(this)).setDuration(400).start();
                } else {
                    this.root.animate().translationY(0.0f).setDuration(400).start();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: initial 500 and rawY 520 give a diff of 20. The root moves 20 px
                // instantly, and initial becomes 520 for the next move.
                float diff = event.getRawY() - this.initial;
                this.initial = event.getRawY();
                this.root.animate().translationYBy(diff).setDuration(0).start();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                this.root.animate().translationY(0.0f).setDuration(400).start();
                break;
            default:
                break;
        }
        // Every event is consumed so the view keeps receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    @Override
    public void finish() {
        // Only the WebView path has a webView. Its views are removed from the decor view before
        // destroy is called, and the exit transition is set before super.finish.
        if (this.webView != null) {
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
            overridePendingTransition(AnimIds.swap_in_bottom, AnimIds.swap_out_bottom);
            this.webView.destroy();
        }
        super.finish();
    }
}
