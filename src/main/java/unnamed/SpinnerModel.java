/*
 * The enrollment confirmation response is read back from the fragment arguments. After the base
 * page set-up, its image, three texts and three action buttons are bound to the reward page
 * layout. The response's analytics map is copied into the page's extra analytics data.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentConfirmationResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Enrollment confirmation page for templates other than learnTogetherRewards: logo or image,
 * title, message and description, with up to three buttons; the secondary button shows only when
 * the response enables it.
 */
public class SpinnerModel extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "enrollmentConfirmation";
    private VerizonUpEnrollmentConfirmationResponseModel response;

    public static SpinnerModel newInstance(VerizonUpEnrollmentConfirmationResponseModel response) {
        SpinnerModel fragment = new SpinnerModel();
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
        // This needs the response argument to be present: here and in initFragment it is read with
        // no null check.
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        // The logo URL is preferred. The image URL is used only when the logo URL is null.
        bindImage(root, response.getLogoURL() != null ? response.getLogoURL() : response.getImgURL());
        bindText(root, R.id.rewardPageTitle, response.getTitle());
        bindText(root, R.id.rewardPageMessage, response.getMessage());
        bindText(root, R.id.rewardPageDescription, response.getDescription());
        bindButton(root, R.id.rewardPagePrimaryButton, response.getPrimaryAction());
        // A secondary action that the response does not enable is passed as null, just as if there
        // were no action.
        bindButton(root, R.id.rewardPageSecondaryButton, response.isSecondaryEnabled() ? response.getSecondaryAction() : null);
        bindButton(root, R.id.rewardPageTertiaryButton, response.getTertiaryAction());
    }

    @Override
    protected Map<String, Object> getAdditionalInfoForAnalytics() {
        // A new map is built on each call, so adding entries to it leaves the response's own map
        // unchanged. With no response or no analytics data, the map is empty.
        Map<String, Object> data = new HashMap<>();
        if (response != null && response.getAnalyticsData() != null) {
            data.putAll(response.getAnalyticsData());
        }
        return data;
    }
}
