/*
 * Shows a payment history response as a fragment. create parcels the response into the arguments,
 * loadFragmentArguments reads it back, and initFragment fills the screen title, the header view,
 * the list and an optional button from it. When no response was loaded, initFragment leaves the
 * inflated layout as it is and the page type falls back to a fixed name. The two createFragment
 * overloads only forward to RepIdFragment.newInstance and do not touch the payment fields.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.viewPaymentHistory.BillPaymentHistoryResponseModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdModel;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSearchSuggestionsResponseModel;

/**
 * All payment details: a header with title and message, one row per past payment, and, when the
 * server sends one (e.g. when there is no history), a button for the page's primary action.
 */
public class ResponseFragmentFactory extends BaseFragment {

    /**
     * Key shared by create and loadFragmentArguments.
     */
    private static final String BUNDLE_PAYMENT_HISTORY = "BUNDLE_PAYMENT_HISTORY";
    private BillPaymentHistoryResponseModel historyResponse;

    public static ResponseFragmentFactory create(BillPaymentHistoryResponseModel historyResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_PAYMENT_HISTORY, historyResponse);
        ResponseFragmentFactory fragment = new ResponseFragmentFactory();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The rep id page of the in-store shop.
     */
    public static RepIdFragment createFragment(RepIdModel repIdModel) {
        return RepIdFragment.newInstance(repIdModel);
    }

    /**
     * The list of all reps of the in-store shop's rep id page.
     */
    public static RepIdFragment createFragment(RepIdSearchSuggestionsResponseModel repListResponse) {
        return RepIdFragment.newInstance(repListResponse);
    }

    @Override
    public int getLayout() {
        return R.layout.bill_payment_history;
    }

    @Override
    public String getPageType() {
        // Falls back to a fixed name when no response was loaded, so the page type is never null
        // here.
        return historyResponse != null ? historyResponse.getPageType() : "viewAllPaymentDetails";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            historyResponse = getArguments().getParcelable(BUNDLE_PAYMENT_HISTORY);
        }
    }

    @Override
    public void initFragment(View view) {
        // Without a response nothing is bound, and every view keeps its layout defaults.
        if (historyResponse == null) {
            return;
        }
        // The response's header becomes the screen title, while its title and message go into the
        // header view below.
        setTitle(historyResponse.getHeader());
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.paymentHistoryHeader);
        headerView.setTitle(historyResponse.getTitle());
        headerView.setMessage(historyResponse.getMessage());
        // When the history is null the list gets no adapter and stays empty.
        if (historyResponse.getPaymentHistory() != null) {
            ((ListView) view.findViewById(R.id.paymentHistoryList))
                    .setAdapter(new PaymentHistoryAdapter(getContext(), historyResponse.getPaymentHistory()));
        }
        // Final so the anonymous click listener can capture it.
        final Action primaryAction = historyResponse.getPrimaryAction();
        if (primaryAction != null) {
            RoundRectButton button = (RoundRectButton) view.findViewById(R.id.paymentHistoryButton);
            // The button is made visible only on this path; this code never hides it again.
            button.setVisibility(View.VISIBLE);
            button.setText(primaryAction.getTitle());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap hands the captured action to the base presenter to run.
                    getBasePresenter().executeAction(primaryAction);
                }
            });
        }
    }
}
