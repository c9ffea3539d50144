package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;

import unnamed.StringUtils2;

public class MFWebView extends WebView {
    public static final String DEFAULT_HYPERLINK_COLOR = "#000000";
    public static final String DEFAULT_ANCHOR_FONT_WEIGHT = "600";
    public static final String BASE_URL = "mf://";
    public static final String CENTER_ALIGN = "center";
    private static final String DEF_ALIGNMENT = "left";
    public static final int DEF_TEXT_SIZE = 13;
    public static final String DEF_FONT = "NHaasGroteskDSStd_55Rg";
    private final String typeface;
    private final String hyperLinkColor;
    private final String anchorFontWeight;
    private final int textSizeDP;
    private String alignment;
    private HashMap<String, Action> actionMap = new HashMap<>();
    private MfWebViewCallback callback;

    public MFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.mf_webview_attr, 0, 0);
        try {
            // The value goes straight to WebView's default font size, so it defaults to 13.
            textSizeDP = a.getInt(R.styleable.mf_webview_attr_mf_textSize_dp, DEF_TEXT_SIZE);
            fetchAlignment(a);
            String fontName = a.getString(R.styleable.mf_webview_attr_mf_font);
            typeface = StringUtils2.isEmpty(fontName) ? DEF_FONT : fontName;
            String hyperLink = a.getString(R.styleable.mf_webview_attr_hyperlink_color);
            hyperLinkColor = StringUtils2.isEmpty(hyperLink) ? DEFAULT_HYPERLINK_COLOR : hyperLink;
            String fontWeight = a.getString(R.styleable.mf_webview_attr_font_weight);
            anchorFontWeight = StringUtils2.isEmpty(fontWeight) ? DEFAULT_ANCHOR_FONT_WEIGHT
                    : fontWeight;
        } finally {
            // All final fields are assigned before the array is recycled in finally.
            a.recycle();
        }
        initWebView();
    }

    private void fetchAlignment(TypedArray typedArray) {
        // NO_ID is -1, so a missing attribute gives left alignment. Only a value of exactly 0
        // centers the text.
        final int alignVal = typedArray.getInt(R.styleable.mf_webview_attr_mf_align_text, NO_ID);
        if (alignVal != 0) {
            alignment = DEF_ALIGNMENT;
        } else {
            alignment = CENTER_ALIGN;
        }
    }

    /**
     * initialse the webview with transparent background and configure font size.
     */
    private void initWebView() {
        // Fully transparent, so whatever is behind the view shows through.
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        getSettings().setDefaultFontSize(textSizeDP);
    }

    /**
     * converts the given text into hyperlink based on the action.
     *
     * @param text, string that to be hyperlinked
     * @param action , the string will be hyperlinked to this action.
     */
    public void linkText(String text, Action action) {
        String htmlData = text;
        if (action != null) {
            String link = createHyperlink(action, action.getTitle());
            // createHyperlink starts with a space, so the link is separated from the text.
            htmlData = text + link;
        }
        loadWebView(htmlData);
    }

    /**
     * converts the given text into hyperlink based on the action.
     *
     * @param preText  , text before hyperlink
     * @param postText , text after hyperlink
     * @param action   , the string will be hyperlinked to this action.
     */
    public void linkText(String preText, String linkText, String postText, Action action) {
        // With a null action or empty linkText, only preText plus postText loads. A null text part
        // is concatenated as the word "null".
        String hyperLink = createHyperlink(action, linkText);
        String htmlData = preText + hyperLink + postText;
        loadWebView(htmlData);
    }

    private void loadWebView(String htmlData) {
        String data = getHtmlData(htmlData);
        loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * creates hyperlink using anchor tag, if the action and title are valid.
     *
     * @param action , action that need to be hyperlinked
     * @param title  , title of the action that to be converted as hyperlink.
     * @return a string that contains hyperlink of the given title.
     */
    private String createHyperlink(Action action, String title) {

        if (action == null || StringUtils2.isEmpty(title)) {
            return "";
        }
        // A new client replaces the previous one on every link, but all clients read the same
        // actionMap and callback.
        setWebViewClient(new MFWebViewClient());
        // The encoded title forms the lookup key, so two links with the same title share a key.
        // The later action overwrites the earlier one.
        String encodedTitle = StringUtils2.encode(title);

        // The visible title is inserted into the HTML as given; only the href uses the encoded
        // form.
        String hyperLinkAppended = " <a href=\"" +
                BASE_URL + encodedTitle +
                "\" style=\"text-decoration: underline; color: " +
                hyperLinkColor + "\";> " + title + "</a>";

        // Entries are never removed, so keys from earlier loads stay mapped.
        actionMap.put(BASE_URL + encodedTitle, action);
        return hyperLinkAppended;
    }

    private String getHtmlData(String bodyHTML) {

        String head = "<head>" +
                " <style type=\"text/css\"> " +
                "@font-face {" +
                "font-family: CustomFont;" +
                " src:url(\"file:///android_asset/fonts/" + typeface + "\")}" +
                "body { font-family: CustomFont; text-align: " + alignment + "; margin: 0; " +
                "padding: 0 }" +

                "a:link, a:active, a:hover, a:visited, a:focus {color:" + hyperLinkColor +
                "; font-weight:" + anchorFontWeight + ";} </style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body> </html>";
    }

    /**
     * call back to be called when the hyperlink is clicked
     *
     * @param callback receiver of the event
     */
    public void setOnLinkClickListener(MfWebViewCallback callback) {
        this.callback = callback;
    }

    class MFWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view
                , WebResourceRequest request) {
            Uri uri = request.getUrl();
            onClick(uri.toString());
            return true;
        }


        /**
         * This String overload serves older API levels; both overloads route to the same onClick.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            onClick(url);
            return true;
        }

        private void onClick(String url) {
            if (callback != null) {
                // The callback receives null when the reported URL is not exactly a stored key.
                callback.onClicked(actionMap.get(url));
            }
        }
    }

    public interface MfWebViewCallback {
        void onClicked(Action action);
    }
}
