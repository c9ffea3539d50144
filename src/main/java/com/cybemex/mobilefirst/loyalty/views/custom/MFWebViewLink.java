package com.cybemex.mobilefirst.loyalty.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.android.component.ui.R;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;

import unnamed.StringUtils2;

public class MFWebViewLink extends WebView {

    private final int textSizeDP;
    private final String hyperLinkColor;
    private final String typeface;
    private final String anchorFontWeight;
    private String alignment;
    private ScrollChangedCallback scrollCallback;
    private LinkClickListener linkClickListener;
    private HashMap<String, Action> actionMap = new HashMap<>();

    public MFWebViewLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.mf_webview_attr, 0, 0);
        try {
            textSizeDP = typedArray.getInt(R.styleable.mf_webview_attr_mf_textSize_dp, 13);

            String color = typedArray.getString(R.styleable.mf_webview_attr_hyperlink_color);
            hyperLinkColor = StringUtils2.isEmpty(color) ? "#000000" : color;

            fetchAlignment(typedArray);

            String font = typedArray.getString(R.styleable.mf_webview_attr_mf_font);
            typeface = StringUtils2.isEmpty(font) ? "NHaasGroteskDSStd_55Rg" : font;

            String fontWeight = typedArray.getString(R.styleable.mf_webview_attr_font_weight);
            anchorFontWeight = StringUtils2.isEmpty(fontWeight) ? "600" : fontWeight;

        } finally {
            typedArray.recycle();
        }
        initWebView();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            scrollCallback.onScrolled(l, t);
        }
    }

    public void setOnScrollChangedCallback(ScrollChangedCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    public ScrollChangedCallback getOnScrollChangedCallback() {
        return scrollCallback;
    }

    private void fetchAlignment(TypedArray typedArray) {
        int align = typedArray.getInt(R.styleable.mf_webview_attr_mf_align_text, -1);
        // Any value other than 0, including the -1 default for a missing attribute, yields left
        // alignment; only 0 centers.
        if (align != 0) {
            alignment = "left";
        } else {
            alignment = "center";
        }
    }

    /**
     * Sets the initial WebView.
     */
    private void initWebView() {
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setDefaultFontSize(textSizeDP);
    }

    public void showAction(Action action) {
        if (action != null) {
            loadWebView(createHyperlink(action, action.getTitle()));
        }
    }

    public void linkText(String text, Action action) {
        // With a null action only the plain text is loaded.
        loadWebView(action != null ? (text + createHyperlink(action, action.getTitle())) : text);
    }

    public void linkText(String text, String linkText, String text2, Action action) {
        // A null action or empty linkText makes createHyperlink return an empty string, so text
        // and text2 are joined directly.
        loadWebView(text + createHyperlink(action, linkText) + text2);
    }

    private void loadWebView(String src) {
        loadDataWithBaseURL(null, getHtmlData(src), "text/html", "UTF-8", null);
    }

    private String createHyperlink(Action action, String linkText) {
        if (action == null || StringUtils2.isEmpty(linkText)) {
            return "";
        }
        // The client is installed only once a link is actually built, so a load without links
        // leaves the current client in place.
        setWebViewClient(new HyperlinkWebViewClient());
        String strUri = "mf://" + Uri.encode(linkText);
        actionMap.put(strUri, action);
        return " <a href=\"" + strUri + "\" style=\"text-decoration: underline; color: " + hyperLinkColor + "\";> " + linkText + "</a>";
    }

    private String getHtmlData(String bodyHTML) {
        // The font file is looked up as fonts/ plus typeface in the app's assets, so typeface must
        // be the asset's file name.
        String head = "<head> <style type=\"text/css\"> @font-face {font-family: CustomFont; src: url(\"file:///android_asset/fonts/"+typeface+"\")}body { font-family: CustomFont; text-align: " + alignment + "; margin: 0; padding: 0 }a:link, a:active, a:hover, a:visited, a:focus {color:" + hyperLinkColor + "; font-weight:" + anchorFontWeight + ";} </style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body> </html>";
    }

    public void setOnLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public interface ScrollChangedCallback {
        void onScrolled(int horizontal, int vertical);
    }

    public interface LinkClickListener {
        void onClicked(Action action);
    }

    class HyperlinkWebViewClient extends WebViewClient {
        /**
         * Both overloads return true so the WebView never navigates; the newer one receives a
         * WebResourceRequest, the older one a raw URL string.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            onClick(request.getUrl().toString());
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String uri) {
            onClick(uri);
            return true;
        }

        private void onClick(String uri) {
            if (linkClickListener != null) {
                // A URL with no matching entry passes null to the listener; with no listener set,
                // taps are consumed and ignored.
                linkClickListener.onClicked(actionMap.get(uri));
            }
        }
    }
}
