/*
 * Shows a bill's payment options page. createFragment stores the response in the arguments Bundle,
 * loadFragmentArguments reads it back, and initFragment fills the header, message and button from
 * it. loadFragmentArguments must run before the other two. Until it has run, getPageType returns
 * its fallback and initFragment leaves the layout untouched.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillPaymentOptionsResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * The bill's payment options page: a title, the explanation (the page's warning text) and the
 * button that opens the payment options.
 */
public class IesMembersInjector extends BaseFragment {

    /**
     * The same key both stores and reads the response, so the two uses must stay identical.
     */
    private static final String BUNDLE_PAYMENT_OPTIONS = "BUNDLE_PAYMENT_OPTIONS";
    private BillPaymentOptionsResponse optionsResponse;

    public static IesMembersInjector createFragment(BillPaymentOptionsResponse optionsResponse) {
        Bundle bundle = new Bundle();
        // Keeping the response in the arguments rather than a field lets it come back when the
        // system recreates the fragment.
        bundle.putParcelable(BUNDLE_PAYMENT_OPTIONS, optionsResponse);
        IesMembersInjector fragment = new IesMembersInjector();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_info_page;
    }

    @Override
    public String getPageType() {
        // Used while no response has been loaded yet.
        return optionsResponse != null ? optionsResponse.getPageType() : "paymentOptionsPage";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            optionsResponse = getArguments().getParcelable(BUNDLE_PAYMENT_OPTIONS);
        }
    }

    /**
     * The body may hold HTML markup. The button is hidden when there is no page action.
     */
    @Override
    public void initFragment(View view) {
        // Without a response, the layout keeps its default texts and the button stays visible.
        if (optionsResponse == null) {
            return;
        }
        // The page title comes from getHeader, while the header view on the next line shows
        // getTitle; these are two different fields.
        setTitle(optionsResponse.getHeader());
        ((MFHeaderView) view.findViewById(R.id.billInfoHeader)).setTitle(optionsResponse.getTitle());
        // A null body leaves the message view with its layout text. A non-null body is parsed by
        // Html.fromHtml, so its markup renders as formatting.
        if (optionsResponse.getBodyText() != null) {
            ((MFTextView) view.findViewById(R.id.billInfoMessage)).setText(Html.fromHtml(optionsResponse.getBodyText()));
        }
        RoundRectButton button = (RoundRectButton) view.findViewById(R.id.billInfoButton);
        // Declared final so that the click listener below can capture it.
        final OpenPageAction action = optionsResponse.getPageAction();
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap passes the action to the base presenter, which performs the navigation.
                getBasePresenter().executeAction(action);
            }
        });
    }
}
