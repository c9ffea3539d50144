/*
 * Shows a terms-and-conditions screen built from the parcelled ViewAutopayTncPRModel. Its page
 * model supplies the header, title, message and button label. The model's description is rendered
 * as HTML in a web view, with newlines turned into <br> tags. Link taps inside that web view are
 * caught and turned into an OpenURLAction that the injected presenter executes. The only visible
 * button leaves the screen through onBackPressed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

public class PrepayAgreeTncFragment extends PrepayBaseFragment implements View.OnClickListener {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static String AGREE_TERMS_KEY = "AGREE_TERMS_CONDITIONS";

    BasePresenter presenter;
    ViewAutopayTncPRModel tncModel;
    PrepayPageModel pageModel;
    MFWebView tncWebView;

    public static PrepayAgreeTncFragment newInstance(ViewAutopayTncPRModel model) {
        Bundle args = new Bundle();
        args.putParcelable(AGREE_TERMS_KEY, model);
        PrepayAgreeTncFragment fragment = new PrepayAgreeTncFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            tncModel = (ViewAutopayTncPRModel) arguments.getParcelable(AGREE_TERMS_KEY);
            // pageModel is cached only when arguments exist, yet setupContent and setupButtons use
            // it without checks.
            pageModel = tncModel.getPage();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        setupContent(view);
        setupButtons(view);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if(pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    private void setupButtons(View view) {
        secondaryButton.setVisibility(View.GONE);
        // The primary button is put in state 2 at once, with no condition to meet first, and the
        // secondary button is hidden.
        primaryButton.setButtonState(2);
        primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        primaryButton.setOnClickListener(this);
    }

    private void setupContent(View view) {
        setHeaderTitle(pageModel.getScreenHeading());
        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);
        tncWebView = (MFWebView) view.findViewById(R.id.tnc_text);

        String text = tncModel.getDescription().replaceAll("\n", "<br>");
        tncWebView.linkText(text, null);

        // Both overloads are overridden so link taps are caught on older and newer WebView
        // versions; returning true stops the web view from loading the URL itself.
        tncWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                openUrl(view, request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                openUrl(view, url);
                return true;
            }
        });
    }

    private void openUrl(WebView view, String url) {
        // Builds the action from the page's type and presentation style, with an empty second
        // argument. Boolean.valueOf("true") is plain true, so the URL is flagged to open in a web
        // view.
        OpenURLAction action = new OpenURLAction(tncModel.getPage().getPageType(), "", "mfPrepaySS", tncModel.getPage().getPresentationStyle(), url);
        action.setOpenInWebview(Boolean.valueOf("true"));
        presenter.executeAction(action);
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_agree_tnc;
    }

    @Override
    public String getPageType() {
        return tncModel.getPageType();
    }

    @Override
    public void onClick(View view) {
        // Only the primary button is handled here; it leaves the screen via onBackPressed.
        if (view == primaryButton) {
            onBackPressed();
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
    }
}
