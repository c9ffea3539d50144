/*
 * Shows the past-due detail of a bill in the account charge layout. fragmentFor stores a
 * PastDueDetailResponse in the arguments and loadFragmentArguments reads it back. initFragment
 * then passes its header, texts, amount, explanations and sections to the inherited bindDetail.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.pastduedetail.PastDueDetailResponse;

/**
 * The past-due part of the bill, shown like the account charges: title, message, amount, the
 * optional explanation and the detail sections.
 */
public class PastDueDetailFragmentFactory extends AccountChargeDetailFragment {

    private static final String BUNDLE_PAST_DUE = "BUNDLE_PAST_DUE";
    private PastDueDetailResponse pastDueResponse;

    public static PastDueDetailFragmentFactory fragmentFor(PastDueDetailResponse pastDueResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_PAST_DUE, pastDueResponse);
        PastDueDetailFragmentFactory fragment = new PastDueDetailFragmentFactory();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageType() {
        // Falls back to "pastDueDetail" while no response is loaded.
        return pastDueResponse != null ? pastDueResponse.getPageType() : "pastDueDetail";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            pastDueResponse = getArguments().getParcelable(BUNDLE_PAST_DUE);
        }
    }

    @Override
    public void initFragment(View view) {
        // Without a response, neither the title nor the detail is bound.
        if (pastDueResponse != null) {
            setTitle(pastDueResponse.getHeader());
            bindDetail(view, pastDueResponse.getTitle(), pastDueResponse.getMessage(), pastDueResponse.getAmount(),
                    pastDueResponse.getExplanations(), pastDueResponse.getSections());
        }
    }
}
