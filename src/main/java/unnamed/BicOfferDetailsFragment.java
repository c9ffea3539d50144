/*
 * Shows the details of one offer: it renders the offer's HTML description in a WebView behind a
 * progress indicator, can show a terms header and a dismiss button, and logs a page view with a
 * fixed analytics key. newInstance keeps the model in a field and also in the arguments Bundle
 * under the page type key. initFragment reads the model back from that Bundle when the field is
 * empty, fills the views, and then hands off to the superclass.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.visitus.models.cart.BicOfferDetailsModel;

import java.util.HashMap;
import java.util.Map;

public class BicOfferDetailsFragment extends ProgressContainerFragment {
    protected View progressBar;
    protected WebView webView;
    MFTextView termsHeader;
    RoundRectButton gotItButton;
    /**
     * While this is null, populateOfferDetails does nothing, so every view keeps its layout
     * defaults.
     */
    BicOfferDetailsModel offerDetails;

    public static BicOfferDetailsFragment newInstance(BicOfferDetailsModel offerDetails) {
        BicOfferDetailsFragment fragment = new BicOfferDetailsFragment();
        fragment.setOfferDetails(offerDetails);
        Bundle extras = new Bundle();
        // The key is the page type, "bicOfferDetails", which is the same key initFragment reads
        // back, so the two must stay in step.
        extras.putParcelable(fragment.getPageType(), offerDetails);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        View innerViewFragment = getLayout(AppResources10.Layout2.fragment_upgrade_terms, (ViewGroup) view);
        progressBar = innerViewFragment.findViewById(AppResources10.Id.fragment_view_term_progress_bar);
        webView = (WebView) innerViewFragment.findViewById(AppResources10.Id.fragment_upgrade_term_webview);
        termsHeader = (MFTextView) innerViewFragment.findViewById(AppResources10.Id.textView_upgrade_terms_header);
        gotItButton = (RoundRectButton) innerViewFragment.findViewById(AppResources10.Id.got_it_button);
        // The field is empty when the system recreated the fragment instead of newInstance
        // creating it, for example on restore; the model then comes from the arguments.
        if (offerDetails == null && getArguments() != null) {
            setOfferDetails((BicOfferDetailsModel) getArguments().getParcelable(getPageType()));
        }
        populateOfferDetails();
        super.initFragment(view);
    }

    protected void populateOfferDetails() {
        if(offerDetails!=null){
            setTitle(offerDetails.getHeader());
            // A missing description loads an empty page, so loadData is never passed null.
            String htmlData = offerDetails.getBicDescription()!=null ? offerDetails.getBicDescription() : "";
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The progress indicator stays until the WebView reports that the page has
                    // loaded; only then is the content shown.
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            });
            webView.loadData(htmlData, "text/html", "UTF-8");
            if(offerDetails.getTitle()!=null){
                termsHeader.setVisibility(View.VISIBLE);
                termsHeader.setText(offerDetails.getTitle());
            }
            // This runs after the header was applied, so a screen heading, when there is one,
            // replaces the title set above.
            if(offerDetails.getScreenHeading()!=null){
                setTitle(offerDetails.getScreenHeading());
            }

            // The button keeps its layout state unless the model has a "PrimaryButton" action.
            // Clicking it only closes this screen, by popping the back stack at once.
            if(offerDetails.getButtonByName("PrimaryButton") != null){
                gotItButton.setVisibility(View.VISIBLE);
                gotItButton.setText(offerDetails.getButtonByName("PrimaryButton").getTitle());
                gotItButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getFragmentManager().popBackStackImmediate();
                    }
                });
            }
        }
    }

    private void setOfferDetails(BicOfferDetailsModel offerDetails) {
        this.offerDetails = offerDetails;
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> contextData = new HashMap<>();
        // The map holds one fixed key whose value is the string "1", whatever offer is shown.
        contextData.put("/mf/shop/shopping cart/monthly trade in credit/read more", Integer.toString(1));
        return contextData;
    }

    @Override
    public void tagPageView() {
        Map<String, Object> contextData = getAdditionalInfoForAnalytics();
        getAnalyticsUtil().trackPageView(getTag(), contextData);
    }

    @Override
    public String getPageType() {
        return "bicOfferDetails";
    }
}
