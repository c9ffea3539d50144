/*
 * Shows a reward's terms and conditions page. newInstance stores the response as a parcelable
 * argument and loadFragmentArguments restores it. getPageType and initFragment read it without a
 * null check, so it must be loaded first. initFragment binds the header, three texts and two
 * buttons, passing null wherever a value is absent.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.TermsAndConditionsResponse;

import java.util.Map;

/**
 * Terms and conditions of a reward: the terms title, the terms text and the description, with the
 * accept (confirm) action and the other actions of the page.
 */
public class TermsFragmentFactory extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "termsAndConditions";
    private TermsAndConditionsResponse response;

    public static TermsFragmentFactory newInstance(TermsAndConditionsResponse response) {
        TermsFragmentFactory fragment = new TermsFragmentFactory();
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
        setTitle(response.getHeader());
        bindText(root, R.id.rewardPageTitle, response.getTitle());
        bindText(root, R.id.rewardPageMessage, response.getMessage());
        bindText(root, R.id.rewardPageDescription, response.getDescription());
        // The footer text is always given null.
        bindText(root, R.id.rewardPageFooter, null);
        // Once the terms are accepted, the primary button gets no action.
        bindButton(root, R.id.rewardPagePrimaryButton, response.isAccepted() ? null : response.getConfirmAction());
        Map<String, Action> actions = response.getActionMap();
        Action secondary = null;
        if (actions != null) {
            // Picks the first non-null action, in the map's iteration order, that is not the
            // confirm action; the check compares references, not equals.
            for (Action action : actions.values()) {
                if (action != null && action != response.getConfirmAction()) {
                    secondary = action;
                    break;
                }
            }
        }
        // secondary stays null when the map is null or holds only the confirm action or null
        // values.
        bindButton(root, R.id.rewardPageSecondaryButton, secondary);
    }
}
