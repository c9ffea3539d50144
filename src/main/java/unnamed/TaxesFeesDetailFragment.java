/*
 * Shows a taxes-and-fees breakdown from a parcelable TaxesFeesDetailResponse, using the same
 * argument round trip as the surcharge screen. newInstance stores the response under a bundle key,
 * and loadFragmentArguments restores it before initFragment reads it. initFragment sets the header
 * title and styled amount, fills the list through TaxesAdapter, sets the page title and shows the
 * HTML change explanation when present.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesFeesDetailResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import java.security.InvalidParameterException;
import java.util.List;

public class TaxesFeesDetailFragment extends BaseFragment {

    /**
     * Restored in loadFragmentArguments; it stays null without arguments, and initFragment uses it
     * unchecked.
     */
    private TaxesFeesDetailResponse taxesFeesDetailResponse;
    private TaxesAdapter taxesDetailAdapter;

    private MFHeaderView headerView;
    private LinearListView taxesListView;

    @Override
    public int getLayout() {
        return AppResources10.Layout2.taxes_fees_detail_fragment;
    }

    public static TaxesFeesDetailFragment newInstance (TaxesFeesDetailResponse taxesFeesDetailResponse) {
        // Null is rejected up front, so the argument bundle always holds a response.
        if (taxesFeesDetailResponse == null)
            throw new InvalidParameterException("no parameter to load fragment");

        Bundle arguments = new Bundle();
        // This key is shared with loadFragmentArguments; changing one side alone leaves the field
        // null.
        arguments.putParcelable("BUNDLE_TAXES_FEES_DETAILS", taxesFeesDetailResponse);
        TaxesFeesDetailFragment fragment = new TaxesFeesDetailFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerContainer);
        taxesListView = (LinearListView) view.findViewById(AppResources10.Id.taxesListView);

        // Writes to the title TextView directly, defaulting to the taxes string resource when no
        // title is sent.
        if (taxesFeesDetailResponse.getTitle() != null) {
            headerView.getTitle().setText(taxesFeesDetailResponse.getTitle());
        } else {
            headerView.getTitle().setText(getResources().getString(AppResources10.Font2.my_bill_tax_gov_fees));
        }
        // The amount is styled in black only when present.
        if (taxesFeesDetailResponse.getAmount() != null) {
            BillViewHelper.setStyledText(taxesFeesDetailResponse.getAmount(), headerView.getMessage(), getResources().getColor(AppResources10.Color2.black));
        }

        if (taxesFeesDetailResponse.getTaxesDetails() != null) {
            populateTaxesList(taxesFeesDetailResponse.getTaxesDetails());
        }

        // The page title defaults to the same string resource and is replaced by the response
        // header when one exists; for example, a null header gives the default text.
        String title = getResources().getString(AppResources10.Font2.my_bill_tax_gov_fees);
        if (taxesFeesDetailResponse.getHeader() != null) {
            title = taxesFeesDetailResponse.getHeader();
        }

        setTitle(title);

        ChangeExplanations changeExplanations = taxesFeesDetailResponse.getChangeExplanations();
        String headerText = changeExplanations.toHtml();
        // Both conditions must hold; otherwise message0 keeps its layout visibility.
        if (!StringUtils2.isEmpty(headerText)
                && headerView.getMessage0() != null) {
            // It is rendered as HTML, as on the surcharge screen.
            headerView.getMessage0().setText(Html.fromHtml(headerText));
            headerView.getMessage0().setVisibility(View.VISIBLE);
        }
    }

    private void populateTaxesList(List<TaxesDetailList> taxesDetailList) {
        // The adapter is attached only when there is at least one row; null or empty lists leave
        // the view empty.
        if (taxesDetailList != null && taxesDetailList.size() > 0) {
            taxesDetailAdapter = new TaxesAdapter(getContext(), taxesDetailList);
            taxesListView.setAdapter(taxesDetailAdapter);
        }
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            taxesFeesDetailResponse = (TaxesFeesDetailResponse) getArguments().getParcelable("BUNDLE_TAXES_FEES_DETAILS");
        }
    }

    @Override
    public String getPageType() {
        return "taxesFeesDetails";
    }
}
