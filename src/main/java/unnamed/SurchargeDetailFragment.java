/*
 * Shows a surcharge breakdown from a parcelable SurchargeDetailResponse. newInstance packs the
 * response into the arguments, loadFragmentArguments unpacks it into a field, and initFragment
 * reads that field to fill the header title, the styled amount, the rows via SurchargeAdapter, the
 * page title and an HTML explanation line. On recreation from saved state, onViewCreated also
 * rewrites the activity toolbar's title text.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import java.security.InvalidParameterException;
import java.util.List;

public class SurchargeDetailFragment extends BaseFragment {

    /**
     * Stays null until loadFragmentArguments runs; initFragment dereferences it without a check,
     * so the arguments must be loaded first.
     */
    private SurchargeDetailResponse surchargeDetailResponse;
    private SurchargeAdapter surchargeDetailAdapter;
    private MFHeaderView headerView;
    private LinearListView surchargeListView;
    private Toolbar toolbar;

    @Override
    public int getLayout() {
        return AppResources10.Layout2.surcharge_detail_fragment;
    }

    public static SurchargeDetailFragment newInstance (SurchargeDetailResponse surchargeDetailResponse) {
        // Rejecting null here means every fragment built through this factory carries a response
        // in its arguments.
        if (surchargeDetailResponse == null)
            throw new InvalidParameterException("no parameter to load fragment");

        Bundle arguments = new Bundle();
        // This key must match the one read back in loadFragmentArguments.
        arguments.putParcelable("BUNDLE_SURCHARGE_DETAILS", surchargeDetailResponse);
        SurchargeDetailFragment fragment = new SurchargeDetailFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerContainer);
        surchargeListView = (LinearListView) view.findViewById(AppResources10.Id.surchargeListView);

        ChangeExplanations changeExplanations = surchargeDetailResponse.getChangeExplanations();

        // Falls back to the surcharge string resource when the response has no title.
        if (surchargeDetailResponse.getTitle() != null) {
            headerView.setTitle(surchargeDetailResponse.getTitle());
        } else {
            headerView.setTitle(getResources().getString(AppResources10.Font2.my_bill_surcharge));
        }
        if (surchargeDetailResponse.getAmount() != null) {
            BillViewHelper.setStyledText(surchargeDetailResponse.getAmount(), headerView.getMessage(), getResources().getColor(AppResources10.Color2.black));
        }

        if (surchargeDetailResponse.getSurchargeDetails() != null) {
            populateSurchargeList(surchargeDetailResponse.getSurchargeDetails());
        }

        // The header goes to setTitle as returned, with no fallback string on this path.
        setTitle(surchargeDetailResponse.getHeader());

        String headerText = changeExplanations.toHtml();
        // The explanation line is shown only when the HTML is non-empty and the header view has
        // that message view; otherwise its layout visibility is left unchanged.
        if (!StringUtils2.isEmpty(headerText)
                && headerView.getMessage0() != null) {
            headerView.getMessage0().setText(Html.fromHtml(headerText));
            headerView.getMessage0().setVisibility(View.VISIBLE);
        }
    }

    private void populateSurchargeList(List<SurchargeDetailList> surchargeDetails) {
        // A null or empty list, for example one of size 0, leaves the list view without an
        // adapter, so no rows are drawn.
        if (surchargeDetails != null && surchargeDetails.size() > 0) {
            surchargeDetailAdapter = new SurchargeAdapter(getContext(), surchargeDetails);
            surchargeListView.setAdapter(surchargeDetailAdapter);
        }
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // If the fragment has no arguments, the field stays null.
            surchargeDetailResponse = (SurchargeDetailResponse) getArguments().getParcelable("BUNDLE_SURCHARGE_DETAILS");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A non-null bundle means the view is being recreated; the toolbar, looked up in the host
        // activity, gets the header or the default surcharge string.
        if (savedInstanceState != null) {
            toolbar = (Toolbar) getActivity().findViewById(AppResources10.Id.toolbar);
            TextView ubiquitousTitle = (TextView) toolbar.findViewById(AppResources10.Id.ubiquitous_title_text_view);
            if (surchargeDetailResponse != null) {
                ubiquitousTitle.setText(surchargeDetailResponse.getHeader());
            } else {
                ubiquitousTitle.setText(getResources().getString(AppResources10.Font2.my_bill_surcharge));
            }
        }
    }

    @Override
    public String getPageType() {
        return "surchargeDetails";
    }
}
