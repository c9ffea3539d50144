/*
 * Shows the paper-free billing page from a BillPaperFreeResponseModel carried as a parcelable
 * argument. newInstance stores the response, loadFragmentArguments reads it back, and initFragment
 * binds the page's texts and the button. The texts come from the page inside the response, while
 * the page type and the button's action come from the response itself. A click hands that action
 * to the base presenter.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillPaperFreePage;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.BillPaperFreeResponseModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * Paper-free billing page: a title and subtitle, the explanation and the button that changes the
 * paper-free setting through the page's action.
 */
public class BillSummaryFawFragment extends BaseFragment {

    /**
     * newInstance and loadFragmentArguments share this key; both must change together.
     */
    private static final String BUNDLE_PAPER_FREE = "BUNDLE_PAPER_FREE";
    private BillPaperFreeResponseModel paperFreeResponse;

    /**
     * A null response is stored as is; the page then binds nothing.
     */
    public static BillSummaryFawFragment newInstance(BillPaperFreeResponseModel paperFreeResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_PAPER_FREE, paperFreeResponse);
        BillSummaryFawFragment fragment = new BillSummaryFawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_info_page;
    }

    @Override
    public String getPageType() {
        // The fallback is used only when the response itself is missing; a present response
        // returns its own page type even if that is null.
        return paperFreeResponse != null ? paperFreeResponse.getPageType() : "paperFreeBill";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            paperFreeResponse = getArguments().getParcelable(BUNDLE_PAPER_FREE);
        }
    }

    /**
     * The message may hold HTML markup. The button is hidden when there is no action.
     */
    @Override
    public void initFragment(View view) {
        // This early return skips the button too, so without a page the button keeps the text and
        // visibility the layout gives it.
        if (paperFreeResponse == null || paperFreeResponse.getPaperFreePage() == null) {
            return;
        }
        BillPaperFreePage page = paperFreeResponse.getPaperFreePage();
        // The screen heading goes to the fragment title, while the page title and subtitle go to
        // the header view.
        setTitle(page.getScreenHeading());
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.billInfoHeader);
        headerView.setTitle(page.getTitle());
        headerView.setMessage(page.getSubTitle());
        if (page.getMessage() != null) {
            ((MFTextView) view.findViewById(R.id.billInfoMessage)).setText(Html.fromHtml(page.getMessage()));
        }
        RoundRectButton button = (RoundRectButton) view.findViewById(R.id.billInfoButton);
        // The action is read from the response, not the page, so a page can be shown while its
        // button is hidden.
        final OpenPageAction action = paperFreeResponse.getAction();
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action captured at bind time is the one run on click.
                getBasePresenter().executeAction(action);
            }
        });
    }
}
