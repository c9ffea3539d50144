/*
 * Shows how to use a reward code. newInstance stores the HowToUseCodeModel in the arguments and
 * loadFragmentArguments reads it back. initFragment then puts the code in the title, clears the
 * other texts and adds one row for each adapter item. linkClicked runs the action at the tapped
 * position.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.HowToUseCodeModel;

import java.util.List;

/**
 * How to use a reward: the reward code and a HowToAdapter list of numbered steps, the section's
 * link steps when it has any (a tapped link sends its action), else its instructions.
 */
public class HowToUseFragments extends RewardSimplePageFragment implements HowToAdapter.LinkClickListener {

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
        // Needs response to be set: a fragment built without newInstance's arguments throws a
        // NullPointerException here.
        bindText(root, R.id.rewardPageTitle, response.getCode());
        bindText(root, R.id.rewardPageMessage, null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        List<Action> actions = response.getActions();
        // The flag is true only for a non-empty action list; null or empty gives false.
        HowToAdapter adapter = new HowToAdapter(getContext(), R.layout.how_to_list_item, response.getInstructions(),
                actions, actions != null && !actions.isEmpty(), this);
        ViewGroup container = getRowContainer(root);
        // Each adapter position becomes a row added straight to the container, built with no view
        // to reuse.
        for (int position = 0; position < adapter.getCount(); position++) {
            container.addView(adapter.getView(position, null, container));
        }
    }

    @Override
    public void linkClicked(View view, int position) {
        // position indexes getActions(), so the link rows must follow the order of that list.
        executeAction(response.getActions().get(position));
    }
}
