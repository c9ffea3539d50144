/*
 * Fragment for one enrollment page: newInstance puts the response in the arguments bundle,
 * loadFragmentArguments reads it into a field, and initFragment binds the image, texts and three
 * buttons from that field. Taps go through onButtonAction, which may turn the primary one into a
 * confirmation dialog. The page type, binding and tap methods use the field without a null check,
 * so the arguments must be loaded first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Enrollment page of the rewards program: image, title, description, notice and badge, with up to
 * three buttons. When the response carries a confirmation, the primary button asks for it first.
 */
public class TooltipModel extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "enrollmentResponse";
    private VerizonUpEnrollmentResponseModel response;

    public static TooltipModel newInstance(VerizonUpEnrollmentResponseModel response) {
        TooltipModel fragment = new TooltipModel();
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
        bindImage(root, response.getImageUrl());
        bindText(root, R.id.rewardPageTitle, response.getTitle());
        // The badge text goes into the view with the message id.
        bindText(root, R.id.rewardPageMessage, response.getBadgeText());
        bindText(root, R.id.rewardPageDescription, response.getDescription());
        bindText(root, R.id.rewardPageFooter, response.getNotice());
        bindButton(root, R.id.rewardPagePrimaryButton, response.getPrimaryAction());
        bindButton(root, R.id.rewardPageSecondaryButton, response.getSecondaryAction());
        bindButton(root, R.id.rewardPageTertiaryButton, response.getTertiaryAction());
    }

    @Override
    protected void onButtonAction(Action action) {
        // Identity comparison: only the exact object returned by getPrimaryAction matches, and
        // then only when the response has a confirm action with a non-null operation; every other
        // tap goes to the superclass.
        if (action == response.getPrimaryAction() && response.hasConfirmAction()
                && response.getConfirmOperation() != null) {
            displayConfirmationDialog(response.getConfirmOperation());
        } else {
            super.onButtonAction(action);
        }
    }

    @Override
    protected Map<String, Object> getAdditionalInfoForAnalytics() {
        // A fresh map each call, left empty when there is no response or no analytics data.
        Map<String, Object> data = new HashMap<>();
        if (response != null && response.getAnalyticsData() != null) {
            data.putAll(response.getAnalyticsData());
        }
        return data;
    }
}
