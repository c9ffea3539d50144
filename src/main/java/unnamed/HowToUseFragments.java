package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.HowToUseCodeModel;

import java.util.List;

/**
 * How to use a reward: the reward code, the numbered instructions, and the actions of the
 * section.
 */
public class HowToUseFragments extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "howToUse";
    private HowToUseCodeModel response;

    public static HowToUseFragments newInstance(HowToUseCodeModel response) {
        HowToUseFragments fragment = new HowToUseFragments();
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
        return "howToUse";
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        bindText(root, R.id.rewardPageTitle, response.getCode());
        bindText(root, R.id.rewardPageMessage, null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        List<String> instructions = response.getInstructions();
        if (instructions != null) {
            for (int i = 0; i < instructions.size(); i++) {
                addTextRow(root, (i + 1) + ". " + instructions.get(i));
            }
        }
        List<Action> actions = response.getActions();
        bindButton(root, R.id.rewardPagePrimaryButton, actions != null && actions.size() > 0 ? actions.get(0) : null);
        bindButton(root, R.id.rewardPageSecondaryButton, actions != null && actions.size() > 1 ? actions.get(1) : null);
    }
}
