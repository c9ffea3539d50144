/*
 * Reads a SmartRewardResponse from its arguments and lays out the page from its view model. After
 * the base setup, initFragment binds the header's title and message, passes null for the
 * description and footer, adds a text row for each attribute, and binds the primary action. Its
 * analytics data is added to the page's analytics.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.RewardViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.dynamic.SmartRewardResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Page of a dynamic (smart) reward: the header title and message, one row per attribute of the
 * reward, and the primary action.
 */
public class ToolbarModel extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "smartReward";
    private SmartRewardResponse response;

    public static ToolbarModel newInstance(SmartRewardResponse response) {
        ToolbarModel fragment = new ToolbarModel();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        RewardViewModel viewModel = response.getViewModel();
        Header header = viewModel.getHeader();
        if (header != null) {
            bindText(root, R.id.rewardPageTitle, header.getTitle());
            bindText(root, R.id.rewardPageMessage, header.getMessage());
        }
        // Passes null here rather than any text from the response.
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        Map<String, Object> attributes = viewModel.getAttributes();
        if (attributes != null) {
            for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
                // Null values are skipped; an attribute "points" with value 500 becomes the row
                // "points: 500". Rows follow the map's iteration order.
                if (attribute.getValue() != null) {
                    addTextRow(root, attribute.getKey() + ": " + attribute.getValue());
                }
            }
        }
        bindButton(root, R.id.rewardPagePrimaryButton, viewModel.getPrimaryAction());
    }

    @Override
    protected Map<String, Object> getAdditionalInfoForAnalytics() {
        // A fresh map holding copies of the entries; with no response or no analytics data it
        // stays empty.
        Map<String, Object> data = new HashMap<>();
        if (response != null && response.getViewModel().getAnalyticsData() != null) {
            data.putAll(response.getViewModel().getAnalyticsData());
        }
        return data;
    }
}
