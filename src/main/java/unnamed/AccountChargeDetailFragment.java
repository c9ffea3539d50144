/*
 * Shows the account-level charges of a bill from an AccountChargeDetailResponse carried in the
 * argument bundle. newInstance only parcels the response, loadFragmentArguments reads it back into
 * the field, and initFragment binds it through bindDetail. Subclasses reuse bindDetail with their
 * own response's values.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountChargeDetailResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import java.util.List;

/**
 * Account-level charges of the bill: a header with title and message, the total amount, the
 * optional explanation of what changed, and one row group per charge section.
 */
public class AccountChargeDetailFragment extends BaseFragment {

    private static final String BUNDLE_ACCOUNT_CHARGE = "BUNDLE_ACCOUNT_CHARGE";
    private AccountChargeDetailResponse chargeResponse;

    public static AccountChargeDetailFragment newInstance(AccountChargeDetailResponse chargeResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_ACCOUNT_CHARGE, chargeResponse);
        AccountChargeDetailFragment fragment = new AccountChargeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_account_charge_detail;
    }

    @Override
    public String getPageType() {
        // Without a response the page type falls back to accountLevelCharges.
        return chargeResponse != null ? chargeResponse.getPageType() : "accountLevelCharges";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            chargeResponse = getArguments().getParcelable(BUNDLE_ACCOUNT_CHARGE);
        }
    }

    @Override
    public void initFragment(View view) {
        // With no response the header, amount and list are left as the layout has them.
        if (chargeResponse != null) {
            setTitle(chargeResponse.getHeader());
            bindDetail(view, chargeResponse.getTitle(), chargeResponse.getMessage(), chargeResponse.getAmount(),
                    chargeResponse.getExplanations(), chargeResponse.getSections());
        }
    }

    /**
     * The explanation is shown only when it has text; it is HTML, so its bold part renders. A
     * null section list leaves the list empty.
     */
    protected void bindDetail(View view, String title, String message, String amount,
                              ChangeExplanations explanations, List<DetailSection> sections) {
        // The header's title and message and the amount text are set exactly as passed in.
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.accountChargeHeader);
        headerView.setTitle(title);
        headerView.setMessage(message);
        ((MFTextView) view.findViewById(R.id.accountChargeAmount)).setText(amount);
        // When toHtml gives no text the explanation view is not touched, so it keeps the
        // visibility the layout gives it.
        if (explanations != null && !StringUtils2.isEmpty(explanations.toHtml())) {
            MFTextView explanationView = (MFTextView) view.findViewById(R.id.accountChargeExplanation);
            explanationView.setText(Html.fromHtml(explanations.toHtml()));
            explanationView.setVisibility(View.VISIBLE);
        }
        // The adapter gets the context, the sections and the base presenter; a null list sets no
        // adapter, so the list shows nothing.
        if (sections != null) {
            ((ListView) view.findViewById(R.id.accountChargeSections))
                    .setAdapter(new DetailSectionAdapter(getContext(), sections, getBasePresenter()));
        }
    }
}
