/*
 * Shows the eligible lines response the fragment is created with. newInstance puts the response
 * into the arguments bundle, loadFragmentArguments reads it back into the response field, and
 * initFragment fills the title, header and one row per line from it. initFragment relies on that
 * field having been set, and the rows are built in code rather than inflated. Each row's button
 * hands the line's PrimaryButton action to the base presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines.EligibleLinesResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines.UpgradeEligibleDevicesModelPRS;

/**
 * Shop screen listing the lines that can be upgraded. Each line shows its nickname, number and
 * device message, and a button that runs the line's primary action.
 */
public class EligibleLinesFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments, so both read and write the same
     * entry.
     */
    private static final String BUNDLE_ELIGIBLE_LINES_RESPONSE = "BUNDLE_ELIGIBLE_LINES_RESPONSE";

    private EligibleLinesResponseModelPRS response;

    public static EligibleLinesFragment newInstance(EligibleLinesResponseModelPRS response) {
        EligibleLinesFragment fragment = new EligibleLinesFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_ELIGIBLE_LINES_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            response = getArguments().getParcelable(BUNDLE_ELIGIBLE_LINES_RESPONSE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.prs_eligible_lines_fragment;
    }

    @Override
    public String getPageType() {
        // Falls back to the fixed page type when the response or its page type is missing, for
        // example before the arguments are loaded.
        if (response != null && response.getPageType() != null) {
            return response.getPageType();
        }
        return "eligibleLinesPRS";
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a response, the layout stays as inflated, with no title, header or rows.
        if (response == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.prs_eligible_lines_title)).setText(response.getmPageTitle());
        ((TextView) view.findViewById(R.id.prs_eligible_lines_header)).setText(response.getHeaderText());
        LinearLayout container = (LinearLayout) view.findViewById(R.id.prs_eligible_lines_container);
        // A null list leaves the container empty; otherwise rows are appended in list order.
        if (response.getmShopUpgradeEligibleDevicesList() != null) {
            for (UpgradeEligibleDevicesModelPRS device : response.getmShopUpgradeEligibleDevicesList()) {
                container.addView(buildLineRow(container, device));
            }
        }
    }

    /**
     * One vertical row per line; the button shows only when the line has a primary action.
     */
    private View buildLineRow(LinearLayout container, UpgradeEligibleDevicesModelPRS device) {
        LinearLayout row = new LinearLayout(container.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Converts 12dp to pixels. On a density 1.5 screen this gives 18 px, and on 2.0 it gives
        // 24; the cast drops any fraction.
        int padding = (int) (12 * container.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        addText(row, device.getNickName());
        addText(row, device.getMtnToUpgrade());
        addText(row, device.getDeviceMessage());
        // Declared final so the anonymous listener can capture it. A missing ButtonMap or a
        // missing PrimaryButton entry gives no button.
        final ActionMapModel primaryButton = device.getButtonMap() != null ? device.getButtonMap().get("PrimaryButton") : null;
        if (primaryButton != null) {
            Button button = new Button(container.getContext());
            // EligibleLinesResponseConverter copies the action label from this same
            // PrimaryButton's title.
            button.setText(device.getActionLabel());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is handled by the base presenter, using the action captured when
                    // the row was built.
                    getBasePresenter().executeAction(primaryButton);
                }
            });
            row.addView(button);
        }
        return row;
    }

    private void addText(LinearLayout row, String text) {
        // Null or empty texts add no view, so a row can show fewer than three lines.
        if (text != null && !text.isEmpty()) {
            TextView textView = new TextView(row.getContext());
            textView.setText(text);
            row.addView(textView);
        }
    }
}
