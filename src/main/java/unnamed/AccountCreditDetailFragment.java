/*
 * Shows the account-level credits by reusing the charge fragment's layout and bindDetail with an
 * AccountCreditDetailResponse. It keeps its own bundle key and field. Its overrides do not call
 * the parent's versions, so the parent's charge response stays null and only the credit response
 * is bound.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge.AccountCreditDetailResponse;

/**
 * Account-level credits of the bill, shown the same way as the account charges.
 */
public class AccountCreditDetailFragment extends AccountChargeDetailFragment {

    private static final String BUNDLE_ACCOUNT_CREDIT = "BUNDLE_ACCOUNT_CREDIT";
    private AccountCreditDetailResponse creditResponse;

    public static AccountCreditDetailFragment newInstance(AccountCreditDetailResponse creditResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_ACCOUNT_CREDIT, creditResponse);
        AccountCreditDetailFragment fragment = new AccountCreditDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageType() {
        // Without a response the page type falls back to balanceAdjustments.
        return creditResponse != null ? creditResponse.getPageType() : "balanceAdjustments";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            creditResponse = getArguments().getParcelable(BUNDLE_ACCOUNT_CREDIT);
        }
    }

    @Override
    public void initFragment(View view) {
        // A missing response leaves the inherited layout unbound.
        if (creditResponse != null) {
            setTitle(creditResponse.getHeader());
            bindDetail(view, creditResponse.getTitle(), creditResponse.getMessage(), creditResponse.getAmount(),
                    creditResponse.getExplanations(), creditResponse.getSections());
        }
    }
}
