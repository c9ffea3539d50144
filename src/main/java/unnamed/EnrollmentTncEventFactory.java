/*
 * Shows the enrollment terms page from the terms model passed to create. create stores the model
 * in the arguments under KEY_RESPONSE, loadFragmentArguments reads it back, and initFragment fills
 * the shared reward page layout. The title and subtitle go into the text slots, the description
 * and footer get no text, and the primary action goes on the button.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.VerizonUpEnrollmentTNCModel;

/**
 * Terms page of the rewards enrollment: title, subtitle (the terms text) and the accept action.
 */
public class EnrollmentTncEventFactory extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "enrollmentTnc";
    private VerizonUpEnrollmentTNCModel response;

    public static EnrollmentTncEventFactory create(VerizonUpEnrollmentTNCModel response) {
        EnrollmentTncEventFactory fragment = new EnrollmentTncEventFactory();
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
        // Requires the model from the arguments; a fragment that was not built through create has
        // none.
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        bindText(root, R.id.rewardPageTitle, response.getTitle());
        bindText(root, R.id.rewardPageMessage, response.getSubtitle());
        // The description and footer slots get null because this page has neither.
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        bindButton(root, R.id.rewardPagePrimaryButton, response.getPrimaryAction());
    }
}
