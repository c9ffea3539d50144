/*
 * newInstance stores the PreOrderModel in the fragment's arguments, and loadFragmentArguments
 * reads it back before initFragment uses it. initFragment finds the views, fills the header, title
 * and message from the model, then looks up the payment URL in the model's button map and hands it
 * to setupWebView. A WebViewClient set there swaps the progress bar for the web view when a page
 * finishes loading. With no model, every view keeps its layout state and nothing is loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.preorder.models.PreOrderModel;

import java.util.Map;

/**
 * Shows the payment page of a pre-order redirect ("preOrderRedirect") in a web view. The page to
 * load is the URL of the response's "openURL" button; the title and message of the response are
 * shown above it.
 */
public class PaymentWebViewFragment extends AnalyticsFragment {

    /**
     * The one key that newInstance writes and loadFragmentArguments reads; both must use it for
     * the model to arrive.
     */
    private static final String BUNDLE_PRE_ORDER_MODEL = "BUNDLE_PRE_ORDER_MODEL";

    PreOrderModel preOrderModel;
    MFTextView titleText;
    MFTextView messageText;
    LinearLayout footerContainer;
    MFWebView webView;
    View progressBar;

    public static PaymentWebViewFragment newInstance(PreOrderModel preOrderModel) {
        PaymentWebViewFragment fragment = new PaymentWebViewFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_PRE_ORDER_MODEL, preOrderModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_pre_order_web_view_layout;
    }

    @Override
    public String getPageType() {
        // Empty until loadFragmentArguments has set the model, or when the arguments held none.
        return preOrderModel != null ? preOrderModel.getPageType() : "";
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments the model stays null, and initFragment skips all filling and loading.
        if (getArguments() != null) {
            preOrderModel = getArguments().getParcelable(BUNDLE_PRE_ORDER_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        titleText = (MFTextView) view.findViewById(R.id.tv_pre_order_web_title);
        messageText = (MFTextView) view.findViewById(R.id.tv_pre_order_web_message);
        webView = (MFWebView) view.findViewById(R.id.wv_pre_order_web_title);
        progressBar = view.findViewById(R.id.pre_order_web_progress_bar);
        footerContainer = (LinearLayout) view.findViewById(R.id.footerBtnContainer);
        // The footer is always hidden on this screen, whatever the layout declares.
        footerContainer.setVisibility(View.GONE);
        if (preOrderModel != null) {
            setTitle(CommonUtils.notNull(preOrderModel.getHeader()));
            titleText.setText(CommonUtils.notNull(preOrderModel.getTitle()));
            // A null message hides its view instead of showing an empty line.
            if (preOrderModel.getMessage() != null) {
                messageText.setText(preOrderModel.getMessage());
            } else {
                messageText.setVisibility(View.GONE);
            }
            setupWebView(findPaymentUrl(preOrderModel.getButtonMap()));
        }
    }

    /**
     * The URL of the first "openURL" button, or null when there is none.
     */
    private String findPaymentUrl(Map<String, Action> buttonMap) {
        if (buttonMap != null) {
            // "First" follows the map's own iteration order. An OpenURLAction whose URL is null is
            // skipped, so a later one can still supply the page.
            for (Action action : buttonMap.values()) {
                if (action instanceof OpenURLAction && ((OpenURLAction) action).getUrl() != null) {
                    return ((OpenURLAction) action).getUrl();
                }
            }
        }
        return null;
    }

    private void setupWebView(String url) {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The progress bar is hidden and the web view shown once a page finishes loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                super.onPageFinished(view, loadedUrl);
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        });
        // With no URL onPageFinished never runs, so the progress bar is hidden here. The web view
        // then keeps the visibility it has in the layout.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
