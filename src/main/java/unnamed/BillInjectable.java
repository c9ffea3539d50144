/*
 * Shows auto-pay terms from a TermsAndConditionsResponse carried as a parcelable argument.
 * newInstance puts the response in the bundle, loadFragmentArguments reads it back, and
 * initFragment fills the header, message and buttons from it. initFragment needs
 * loadFragmentArguments to have run first; otherwise the response is null and the layout stays
 * empty. A button click hands its action to the base presenter.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayTerms;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.AutoPayTncLabels;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TermsAndConditionsResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * Shows the auto-pay terms and conditions: a title, the terms text, and accept and decline
 * buttons that run the actions the response carries.
 */
public class BillInjectable extends BaseFragment {

    /**
     * The same key is used for writing and reading the bundle; changing it on one side only drops
     * the response.
     */
    private static final String BUNDLE_TERMS_RESPONSE = "BUNDLE_TERMS_RESPONSE";
    private TermsAndConditionsResponse termsResponse;

    /**
     * A null response is not refused: it is stored, and the fragment later shows only the empty
     * layout.
     */
    public static BillInjectable newInstance(TermsAndConditionsResponse termsResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TERMS_RESPONSE, termsResponse);
        BillInjectable fragment = new BillInjectable();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_autopay_terms;
    }

    @Override
    public String getPageType() {
        // When terms are present their page type is returned even if it is null; the fallback
        // applies only when the response or its terms are missing, including before the arguments
        // are loaded.
        if (termsResponse != null && termsResponse.getAutoPayTerms() != null) {
            return termsResponse.getAutoPayTerms().getPageType();
        }
        return "autoPayTerms";
    }

    @Override
    public void injectFragment() {
        // getContext is null until the fragment is attached, so injection must run after
        // attachment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments termsResponse stays null, and getPageType and initFragment take their
        // fallback paths.
        if (getArguments() != null) {
            termsResponse = getArguments().getParcelable(BUNDLE_TERMS_RESPONSE);
        }
    }

    /**
     * Without terms only the empty layout is shown. Each button is hidden when its action is
     * missing.
     */
    @Override
    public void initFragment(View view) {
        if (termsResponse == null || termsResponse.getAutoPayTerms() == null) {
            return;
        }
        AutoPayTerms terms = termsResponse.getAutoPayTerms();
        AutoPayTncLabels labels = terms.getTncLabels();
        // Missing labels leave the screen title, header and message untouched, but the buttons are
        // still bound from the terms.
        if (labels != null) {
            setTitle(labels.getScreenHeading());
            ((MFHeaderView) view.findViewById(R.id.autoPayTermsHeader)).setTitle(labels.getTitle());
            if (labels.getMessage() != null) {
                // The terms arrive as HTML, so markup renders instead of showing literally.
                ((MFTextView) view.findViewById(R.id.autoPayTermsMessage)).setText(Html.fromHtml(labels.getMessage()));
            }
        }
        // Only the accept button can take a label; the decline button always shows its action's
        // own title.
        bindButton((RoundRectButton) view.findViewById(R.id.autoPayTermsAccept), terms.getAcceptAction(),
                labels != null ? labels.getAcceptLabel() : null);
        bindButton((RoundRectButton) view.findViewById(R.id.autoPayTermsDecline), terms.getDeclineAction(), null);
    }

    /**
     * A given label wins over the action title; with a label "Accept" and action title "Continue",
     * the button reads "Accept".
     */
    private void bindButton(RoundRectButton button, final OpenPageAction action, String label) {
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(label != null ? label : action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is captured when the button is bound, so the click runs that action
                // even if the response changes later.
                getBasePresenter().executeAction(action);
            }
        });
    }
}
