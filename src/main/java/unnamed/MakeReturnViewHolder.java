/*
 * Shows the make-return card as inline HTML in a WebView. bind checks that the headline,
 * subheadline and footnote are all non-null and that at least one link exists. If so,
 * loadMakeReturnHtml builds a page with two asset fonts and an anchor for the first link;
 * otherwise the WebView gets an empty page. A WebViewClient intercepts every navigation and turns
 * a tap on that anchor into an action callback.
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
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemMakeReturnCardModel;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

/**
 * The ViewHolder for the make return card.
 *
 */
public class MakeReturnViewHolder extends SetupRecyclerViewHolder {
    private WebView webView;

    public MakeReturnViewHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);

    }

    @Override
    public void initViews(View itemView) {
        webView = (WebView) itemView.findViewById(AppResources10.Id.makeReturnWebView);
    }

    @Override
    public void bind(final SetupItemModel item) {
        if (item instanceof OrderItemMakeReturnCardModel) {
            OrderItemMakeReturnCardModel model = (OrderItemMakeReturnCardModel) item;
            // Ends up true only when all three texts are non-null.
            boolean isActive = true;
            if(model.getHeadline()!=null && model.getSubheadline()!= null && model.getFootnote()!=null){
                isActive = true;
            }else {
                isActive = false;
            }
            if (isActive && model.getLinks() != null && model.getLinks().size() > 0) {
                // Only the first link is used. The two font strings name font files under the
                // app's assets.
                loadMakeReturnHtml(model.getHeadline(), model.getSubheadline(),model.getFootnote(),  webView.getContext().getString(AppResources10.Font.NHaasGroteskDSStd_75Bd), webView.getContext().getString(AppResources10.Font.NHaasGroteskDSStd_55Rg), model.getLinks().get(0));
            } else {
                // A plain client replaces the previous bind's intercepting client, so a recycled
                // view cannot fire an old action.
                webView.setWebViewClient(new WebViewClient());
                webView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
            }
        }
    }

    /** Renders the texts as HTML with an in-app link that fires the given action. */
    private void loadMakeReturnHtml(String headline, String subheadline, String footnote, final String boldFontName, final String normalFontName, final Action action) {

        final String linkItem  = "mf://" + action.getTitle();
        String link =  " <a href=\"" + linkItem + "\" style=\"text-decoration: underline; color: #000000\";> " + action.getTitle() + "</a>";
        String head = " <head> <style type=\"text/css\"> @font-face {font-family: CustomBoldFont; src: url(\"file:///android_asset/" + boldFontName + "\")} @font-face {font-family: CustomNormalFont; src: url(\"file:///android_asset/" + normalFontName + "\")}body {color: #4a4a4a;text-align: center ;margin: 0; padding: 0}</style></head>";
        String content = "<html>" + head + "<body> <span style=\"font-family: CustomBoldFont \">" + headline + " </span> <span style=\"font-family: CustomNormalFont \">" + subheadline + " "  + link +  " " + footnote + "</span> </body> </html>";

        webView.getSettings().setDefaultFontSize(13);

        webView.setWebViewClient(new WebViewClient() {
            // Newer platforms call this request variant and older ones the String variant below;
            // both act the same. Returning true keeps the WebView from navigating anywhere.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                view.setBackgroundColor( ResourceUtils2.getColor(view.getContext(), AppResources10.Color.transparent));
                if (linkItem.equals(Uri.decode(request.getUrl().toString()))) {
                    callbacks.onActionCallback(action);
                }
                return true;
            }

           @Override
           public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.setBackgroundColor( ResourceUtils2.getColor(view.getContext(), AppResources10.Color.transparent));
                if (linkItem.equals(Uri.decode(url))) {
                    callbacks.onActionCallback(action);
                }
                return true;
            }
       });

        String mime = "text/html";
        webView.loadDataWithBaseURL(null, content, mime, "UTF-8", null);

        // A transparent background lets the card behind the page show through.
        int color = ResourceUtils2.getColor(webView.getContext(), AppResources10.Color.transparent);
        webView.setBackgroundColor(color);
    }

}
