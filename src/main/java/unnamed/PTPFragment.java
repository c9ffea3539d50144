/*
 * newInstance parcels a PTPResponse into the arguments, loadFragmentArguments reads it back, and
 * initFragment then draws it into the bill info layout. getPageType and initFragment both cope
 * with the response still being null. So loadFragmentArguments has to run before the page is
 * drawn, or the page shows only its bare layout.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.paybill.PTPResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * The promise-to-pay page: a title and subtitle, the explanation, and the primary and secondary
 * buttons that run the page's actions.
 */
public class PTPFragment extends BaseFragment {

    /**
     * Arguments key shared by newInstance and loadFragmentArguments.
     */
    private static final String BUNDLE_PTP = "BUNDLE_PTP";
    private PTPResponse ptpResponse;

    public static PTPFragment newInstance(PTPResponse ptpResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_PTP, ptpResponse);
        PTPFragment fragment = new PTPFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_info_page;
    }

    @Override
    public String getPageType() {
        // Before the arguments are loaded, or when they are absent, the page reports the fixed
        // type "ptpPage".
        return ptpResponse != null ? ptpResponse.getPageType() : "ptpPage";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            ptpResponse = getArguments().getParcelable(BUNDLE_PTP);
        }
    }

    /**
     * The message may hold HTML markup. Each button is hidden when its action is missing.
     */
    @Override
    public void initFragment(View view) {
        if (ptpResponse == null) {
            // With no response nothing is bound, so both buttons keep the layout's own visibility.
            return;
        }
        setTitle(ptpResponse.getHeader());
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.billInfoHeader);
        headerView.setTitle(ptpResponse.getTitle());
        headerView.setMessage(ptpResponse.getSubtitle());
        // A null message leaves the message view's text as inflated.
        if (ptpResponse.getMsg() != null) {
            ((MFTextView) view.findViewById(R.id.billInfoMessage)).setText(Html.fromHtml(ptpResponse.getMsg()));
        }
        bindButton((RoundRectButton) view.findViewById(R.id.billInfoButton), ptpResponse.getPrimaryAction());
        bindButton((RoundRectButton) view.findViewById(R.id.billInfoSecondaryButton), ptpResponse.getSecondaryAction());
    }

    private void bindButton(RoundRectButton button, final OpenPageAction action) {
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        // Set visible explicitly so the button shows whatever visibility the layout gave it.
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button's action is handed to the base presenter to run.
                getBasePresenter().executeAction(action);
            }
        });
    }
}
