/*
 * A reward detail fragment driven by one RewardDetailSingleActionResponse, passed in through the
 * arguments Bundle by newInstance and read back in loadFragmentArguments. The four text slots are
 * bound to null, and only the primary button is bound from the response. A button press goes
 * through onButtonAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSingleActionResponse;

/**
 * Reward detail section with one button. When the section carries a confirmation, the button asks
 * for it first; confirming sends the confirmation primary action.
 */
public class DialogModel extends RewardSimplePageFragment {

    /**
     * Bundle key under which newInstance stores the response and loadFragmentArguments reads it.
     */
    private static final String KEY_RESPONSE = "singleAction";
    private RewardDetailSingleActionResponse response;

    public static DialogModel newInstance(RewardDetailSingleActionResponse response) {
        DialogModel fragment = new DialogModel();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, response stays null, and getPageType and initFragment then throw a
     * NullPointerException.
     */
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
        // These four text slots get null, so no title, message, description or footer comes from
        // the response.
        bindText(root, R.id.rewardPageTitle, null);
        bindText(root, R.id.rewardPageMessage, null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        bindButton(root, R.id.rewardPagePrimaryButton, response.getAction());
    }

    @Override
    protected void onButtonAction(Action action) {
        // Whether a confirmation is shown depends on the response alone, not on the action that
        // was pressed.
        if (response.getConfirmOperation() != null) {
            displayConfirmationDialog(response.getConfirmOperation());
        } else {
            super.onButtonAction(action);
        }
    }
}
