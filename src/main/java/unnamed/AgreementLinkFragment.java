/*
 * Shows an agreement page in a WebView. newInstance stores the page model in a field and also in
 * the fragment arguments, under the key returned by getPageType(). initFragment inflates the
 * layout, looks up the progress view and the WebView, and reads the model back from the arguments
 * when the field is empty. It then calls loadTerms, which sets the title and loads the terms URL.
 * When the page finishes loading, a WebViewClient hides the progress view and shows the WebView.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.mobilefirst.visitus.models.upgradedetails.AgreementLinkPageModel;

public class AgreementLinkFragment extends ProgressContainerFragment {

    AgreementLinkPageModel pageModel;

    protected WebView webView;
    protected View termProgressBar;

    /**
     * The model is kept in a field and also attached to the fragment as an argument.
     */
    public static AgreementLinkFragment newInstance(AgreementLinkPageModel pageContent) {

        AgreementLinkFragment fragment = new AgreementLinkFragment();
        fragment.setPageModel(pageContent);
        Bundle args = new Bundle();
        args.putParcelable(fragment.getPageType(), pageContent);
        fragment.setArguments(args);
        return fragment;
    }


    private void setPageModel(AgreementLinkPageModel pageModel) {
        this.pageModel = pageModel;
    }


    @Override
    public void initFragment(View rootView) {

        View view = getLayout(AppResources10.Layout2.fragment_upgrade_terms, (ViewGroup) rootView);
        termProgressBar = view.findViewById(AppResources10.Id.fragment_view_term_progress_bar);
        webView = (WebView) view.findViewById(AppResources10.Id.fragment_upgrade_term_webview);
        // The field is empty when the fragment was built without newInstance, for example when the
        // system recreates it, so the parcelable saved under getPageType() is read back.
        if (pageModel == null && getArguments() != null) {
            pageModel = getArguments().getParcelable(getPageType());
        }
        loadTerms(rootView);

        super.initFragment(rootView);

    }

    protected void loadTerms(View view) {

        if (pageModel != null) {

            setTitle(pageModel.getHeader());

            // When the model has no terms URL, extra stays empty and is still passed to loadUrl.
            String extra = "";

            if (pageModel.getTermsUrl() != null) {
                // concat appends "android" directly, with no separator, so the model's URL must
                // already end where that suffix belongs.
                extra = pageModel.getTermsUrl().concat("android");
            }

            webView.loadUrl(extra);

            // The client is attached after loadUrl is called. The qualified
            // AgreementLinkFragment.this.webView is needed because the callback's parameter of the
            // same name hides the field.
            WebViewClient webViewClient = new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    termProgressBar.setVisibility(View.GONE);
                    AgreementLinkFragment.this.webView.setVisibility(View.VISIBLE);
                }
            };
            webView.setWebViewClient(webViewClient);
        }
    }

    @Override
    public String getPageType() {
        // This string is also the Bundle key that newInstance and initFragment use for the model.
        return "UpgradeTermsAndConditions";
    }
}
