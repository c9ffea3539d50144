/*
 * Shows an order-return card as a small HTML page inside a WebView. bind checks that the card
 * model has a title, a message, a footer and at least one link. buildAndLoadHtml then composes the
 * page with the first link as an inline anchor. It also installs a WebViewClient that turns taps
 * on that anchor into an action callback instead of a page load.
 */
package unnamed;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemMakeReturnCardModel;

public class MakeReturnHolder extends SetupRecyclerViewHolder {

    private WebView webView;

    public MakeReturnHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
    }

    @Override
    public void initViews(View itemView) {
        // bind and buildAndLoadHtml dereference this field, so it has to be set before a card is
        // bound.
        webView = (WebView) itemView.findViewById(R.id.makeReturnWebView);
    }

    @Override
    public void bind(CardModel model) {

        if (model instanceof OrderItemMakeReturnCardModel) {
            OrderItemMakeReturnCardModel makeReturnCardModel = (OrderItemMakeReturnCardModel) model;

            // All three text parts must be non-null. If any is missing, or the link list is null
            // or empty, bind does nothing and the WebView keeps whatever it showed before.
            boolean isValid = makeReturnCardModel.getReturnTitle() != null
                    && makeReturnCardModel.getReturnMessage() != null
                    && makeReturnCardModel.getReturnFooter() != null;

            if (isValid && makeReturnCardModel.getLinks() != null && makeReturnCardModel.getLinks().size() > 0) {

                // Only the first link is rendered; any further links in the list are ignored.
                Action action = makeReturnCardModel.getLinks().get(0);
                buildAndLoadHtml(makeReturnCardModel.getReturnTitle(),
                        makeReturnCardModel.getReturnMessage(),
                        makeReturnCardModel.getReturnFooter(),
                        webView.getContext().getString(R.string.NHaasGroteskDSStd_75Bd),
                        webView.getContext().getString(R.string.NHaasGroteskDSStd_55Rg),
                        action);


            }
        }
    }

    /**
     * The parameters land on the page in this order: the bold-font title, then in the regular font
     * the message, the link and the footer, all in one centered run of text.
     */
    private void buildAndLoadHtml(String boldFontTitle, String regularFontTitle,
                                  String regularFontSecondTitle,
                                  String boldFontName, String regularFontName, final Action action) {

        // The href is built from the encoded action title. Both URL handlers below match taps
        // against this exact string.
        final String url = "mf://" + Uri.encode(action.getTitle());


        // The leading space keeps the anchor from running into the message text before it.
        String pad = " ";
        StringBuilder link = new StringBuilder();
        link.append(pad);
        link.append("<a href=\"");
        link.append(url);
        link.append("\" style=\"text-decoration: underline; color: #000000\";> ").append(action.getTitle()).append("</a>");
        String linkString = link.toString();


        StringBuilder html = new StringBuilder();
        html.append("<html>");
        StringBuilder headString = new StringBuilder();
        headString.append(" <head> <style type=\"text/css\"> @font-face " +
                "{font-family: CustomBoldFont; src: url(\"file:///android_asset/");
        headString.append(boldFontName)
                .append("\")} @font-face {font-family: CustomNormalFont; src: url(\"file:///android_asset/");
        headString.append(regularFontName).append("\")}body {color: #4a4a4a;text-align: center ;margin: 0; padding: 0}</style></head>");
        String head = headString.toString();

        html.append(head);
        html.append("<body> <span style=\"font-family: CustomBoldFont \">").append(boldFontTitle).append(" </span>");
        html.append(" <span style=\"font-family: CustomNormalFont \">").append(regularFontTitle).append(" ").append(linkString).append(" ").append(regularFontSecondTitle).append("</span>").append(" </body> </html>");

        this.webView.getSettings().setDefaultFontSize(13);

        this.webView.setWebViewClient(new WebViewClient() {



            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean  shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                view.setBackgroundColor(ResourceUtils.getColor(view.getContext(), R.color.transparent));

                // Any other URL is swallowed. Returning true in every case stops the WebView from
                // loading anything, so only a tap on the matching anchor has an effect.
                if (url.equals(request.getUrl().toString())) {
                    callbacks.onActionCallback(action);

                }
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String loadingUrl) {
                view.setBackgroundColor(ResourceUtils.getColor(view.getContext(), R.color.transparent));
                if (url.equals(loadingUrl)){
                    callbacks.onActionCallback(action);

                }

                return true;
            }




        });

        // Loads the composed page as UTF-8 HTML, then makes the WebView background transparent so
        // the card's own background shows through.
        this.webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
        int color = ResourceUtils.getColor(this.webView.getContext(), R.color.transparent);
        this.webView.setBackgroundColor(color);
    }
}
