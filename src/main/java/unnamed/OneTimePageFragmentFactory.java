/*
 * Carries a OneTimePageResponse in its argument bundle and draws it on top of
 * AccountChargeDetailFragment's layout. fragmentFor stores the response, and loadFragmentArguments
 * reads it back into the field. Until that field is filled, getPageType falls back to
 * "oneTimeCharges" and initFragment draws nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.OneTimePageResponse;

/**
 * One-time charges of the bill: title, message, amount and the optional explanation as on the
 * account charges page, then the one-time charge sections.
 */
public class OneTimePageFragmentFactory extends AccountChargeDetailFragment {

    private static final String BUNDLE_ONE_TIME = "BUNDLE_ONE_TIME";
    private OneTimePageResponse oneTimeResponse;

    public static OneTimePageFragmentFactory fragmentFor(OneTimePageResponse oneTimeResponse) {
        Bundle bundle = new Bundle();
        // A Parcelable argument stays with the fragment's arguments, so the response is read back
        // again if the fragment is recreated.
        bundle.putParcelable(BUNDLE_ONE_TIME, oneTimeResponse);
        OneTimePageFragmentFactory fragment = new OneTimePageFragmentFactory();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageType() {
        // Before the arguments are loaded, or when they held no response, this fixed type is used.
        return oneTimeResponse != null ? oneTimeResponse.getPageType() : "oneTimeCharges";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            oneTimeResponse = getArguments().getParcelable(BUNDLE_ONE_TIME);
        }
    }

    @Override
    public void initFragment(View view) {
        if (oneTimeResponse == null) {
            return;
        }
        setTitle(oneTimeResponse.getHeader());
        bindDetail(view, oneTimeResponse.getTitle(), oneTimeResponse.getMessage(), oneTimeResponse.getAmount(),
                oneTimeResponse.getExplanations(), null);
        // The section list gets an adapter only when the response has sections, and that adapter
        // is given the base presenter along with the sections.
        if (oneTimeResponse.getSections() != null) {
            ((ListView) view.findViewById(R.id.accountChargeSections)).setAdapter(
                    new OneTimeChargeSectionAdapter(getContext(), oneTimeResponse.getSections(), getBasePresenter()));
        }
    }
}
