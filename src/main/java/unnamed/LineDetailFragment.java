/*
 * Builds the line charge screen from a charge detail response. newInstance parcels the response
 * into the arguments, loadFragmentArguments reads it back, and initFragment binds the title,
 * amount, change explanation and section list from it. The section adapter gets this fragment as
 * its listener, so link taps inside sections return through onPageAction to the base presenter.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceCharge;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge.DeviceChargeDetailResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * Charge details of one device line: a header with the line's title and total, the optional
 * explanation of what changed, and the line's charge sections. Links in the sections run their
 * actions.
 */
public class LineDetailFragment extends BaseFragment implements ChargeSectionAdapter.OnPageActionListener {

    /**
     * Argument key shared by newInstance and loadFragmentArguments; if the two disagree, the
     * response is never found.
     */
    private static final String BUNDLE_LINE_CHARGES = "BUNDLE_LINE_CHARGES";
    /**
     * Stays null when the fragment has no arguments; getPageType and initFragment both check for
     * that.
     */
    private DeviceChargeDetailResponse lineChargesResponse;

    public static LineDetailFragment newInstance(DeviceChargeDetailResponse lineChargesResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_LINE_CHARGES, lineChargesResponse);
        LineDetailFragment fragment = new LineDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_account_charge_detail;
    }

    @Override
    public String getPageType() {
        // Without a response, the page type falls back to the fixed class name.
        return lineChargesResponse != null ? lineChargesResponse.getPageType() : "LineDetailFragment";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            lineChargesResponse = getArguments().getParcelable(BUNDLE_LINE_CHARGES);
        }
    }

    /**
     * A line without details shows only its title and total.
     */
    @Override
    public void initFragment(View view) {
        // With no response or no charge, nothing is bound at all, not even the toolbar title.
        if (lineChargesResponse == null || lineChargesResponse.getLineCharges() == null
                || lineChargesResponse.getLineCharges().getCharge() == null) {
            return;
        }
        setTitle(lineChargesResponse.getHeader());
        DeviceCharge charge = lineChargesResponse.getLineCharges().getCharge();
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.accountChargeHeader);
        headerView.setTitle(charge.getTitle());
        ((MFTextView) view.findViewById(R.id.accountChargeAmount)).setText(charge.getSubtitle());
        if (charge.getDetail() == null) {
            return;
        }
        // The explanation view is shown only when the explanations render to non-empty HTML;
        // otherwise its visibility stays as the layout set it.
        if (charge.getDetail().getChangeExplanations() != null
                && !StringUtils2.isEmpty(charge.getDetail().getChangeExplanations().toHtml())) {
            MFTextView explanationView = (MFTextView) view.findViewById(R.id.accountChargeExplanation);
            explanationView.setText(Html.fromHtml(charge.getDetail().getChangeExplanations().toHtml()));
            explanationView.setVisibility(View.VISIBLE);
        }
        // Passing this as the listener routes taps on section links back to onPageAction.
        if (charge.getDetail().getSections() != null) {
            ((ListView) view.findViewById(R.id.accountChargeSections))
                    .setAdapter(new ChargeSectionAdapter(this, getContext(), charge.getDetail().getSections()));
        }
    }

    @Override
    public void onPageAction(OpenPageAction openPageAction) {
        // Link actions are not handled here but run by the base presenter.
        getBasePresenter().executeAction(openPageAction);
    }
}
