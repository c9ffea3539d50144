/*
 * newInstance stores the scan-a-check response in the arguments, loadFragmentArguments reads it
 * back, and initFragment fills the header and the two buttons from it. Both buttons send their
 * action to the base presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.AchAccount.ScanAchResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * The scan-a-check page of adding a checking account: the title and the help text, with the
 * primary and secondary buttons running the page's actions.
 */
public class ScanAchFragment extends BaseFragment {

    private static final String BUNDLE_SCAN_ACH = "BUNDLE_SCAN_ACH";
    private ScanAchResponse scanAchResponse;

    public static ScanAchFragment newInstance(ScanAchResponse scanAchResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SCAN_ACH, scanAchResponse);
        ScanAchFragment fragment = new ScanAchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_info_page;
    }

    @Override
    public String getPageType() {
        // Before the arguments are loaded, or when they carry no response, a fixed page type is
        // reported.
        return scanAchResponse != null ? scanAchResponse.getPageType() : "scanAchPage";
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments the response stays null, and initFragment then leaves the layout as
        // inflated.
        if (getArguments() != null) {
            scanAchResponse = getArguments().getParcelable(BUNDLE_SCAN_ACH);
        }
    }

    /**
     * The response's header holds the help text shown under the title. Each button is hidden
     * when its action is missing.
     */
    @Override
    public void initFragment(View view) {
        if (scanAchResponse == null) {
            return;
        }
        MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.billInfoHeader);
        headerView.setTitle(scanAchResponse.getTitle());
        headerView.setMessage(scanAchResponse.getHeader());
        bindButton((RoundRectButton) view.findViewById(R.id.billInfoButton), scanAchResponse.getPrimaryAction());
        bindButton((RoundRectButton) view.findViewById(R.id.billInfoSecondaryButton), scanAchResponse.getSecondaryAction());
    }

    private void bindButton(RoundRectButton button, final Action action) {
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        // Set visible explicitly, so a button that has an action is shown whatever its earlier
        // visibility was.
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is captured as final, so the click runs the action that was bound at
                // setup time.
                getBasePresenter().executeAction(action);
            }
        });
    }
}
