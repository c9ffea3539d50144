/*
 * Chat row that renders a message's HTML content in a WebView with JavaScript on and zoom controls
 * off. Every link the page tries to open is handed to the presenter as an OpenURLAction, and the
 * WebView itself does not load it. When a page finishes loading, the holder sets the fragment's
 * static scroll flag and posts its adapter position on the event bus, so the list can scroll to
 * the item once it is drawn.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;

public class WebViewViewHolder extends SupportAbstractViewHolder {
    protected WebView webView;
    BaseChatManager presenter;
    EventBus2 eventBus;

    public WebViewViewHolder(View itemView, SupportSearchPresenter presenter, EventBus2 bus) {
        super(itemView);
        this.presenter = presenter;
        this.eventBus = bus;
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "WebViewViewHolder ");
        // Dependency injection runs before the WebView lookup, so any fields it fills are set
        // before binding can start.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);
        webView = (WebView) itemView.findViewById(R.id.text_content);
    }

    @Override
    public void bindMessage(MessageListModel messageListModel) {
        if (webView != null && messageListModel != null && messageListModel.getChildMessageListModelList() != null) {
            // Only the first child message is shown; an empty child list is not checked here,
            // whereas a null first entry is skipped.
            ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
            if(childMessageListModel == null) {
                return;
            }
            webView.setWebViewClient(new SupportWebViewClient(this));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setDisplayZoomControls(false);
            // loadData is given the charset inside the MIME type string and a null encoding, so
            // the content is read as UTF-8 markup rather than base64.
            webView.loadData(childMessageListModel.getContent(), "text/html; charset=UTF-8", null);
        }
    }

    public class SupportWebViewClient extends WebViewClient {
        WebViewViewHolder parentHolder;

        public SupportWebViewClient(WebViewViewHolder holder) {
            this.parentHolder = holder;
        }

        /**
         * Returning true cancels the WebView's own navigation; the URL is opened through the
         * presenter instead, in its web view, under the same push action each time.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            OpenURLAction urlAction = new OpenURLAction("webview", url, "mobileFirstSS", "push", url);
            urlAction.setOpenInWebview(true);
            presenter.executeAction(urlAction);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url)    {
            super.onPageFinished(view, url);
            // Set before the event is posted, so whoever handles the event sees the pending
            // scroll.
            MfSupportFragment.scrollPending = true;
            if( eventBus != null && parentHolder != null) {
                // The adapter position is read when loading finishes rather than when the row was
                // bound, so it reflects any moves the list made in the meantime.
                eventBus.post(new WebViewLoadedEvent(parentHolder.getAdapterPosition()));
            }
        }
    }

}
