/*
 * Shows the rewards language intercept as a simple reward page: the title goes on the page and
 * each action of the model gets one of up to three buttons. The model travels in the fragment
 * arguments; create puts it there and loadFragmentArguments reads it back into the field that
 * getPageType, initFragment and onButtonAction read. A button press flags the model as dismissed,
 * then hands the action on to the base page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpSpanishInterceptModel;

/**
 * Language intercept of the rewards program: the title and one button per action of the page.
 * Pressing any button marks the intercept dismissed before the action is sent.
 */
public class SpanishInterceptEventFactory extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "spanishIntercept";
    private VerizonUpSpanishInterceptModel response;

    public static SpanishInterceptEventFactory create(VerizonUpSpanishInterceptModel response) {
        SpanishInterceptEventFactory fragment = new SpanishInterceptEventFactory();
        Bundle args = new Bundle();
        // Stored as a Parcelable, so the model comes back with the arguments when the fragment is
        // recreated.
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
        bindText(root, R.id.rewardPageTitle, response.getTitle());
        bindText(root, R.id.rewardPageMessage, null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        // Actions fill these buttons in the map's iteration order; with four or more actions,
        // those after the third get no button.
        int[] buttons = {R.id.rewardPagePrimaryButton, R.id.rewardPageSecondaryButton, R.id.rewardPageTertiaryButton};
        int index = 0;
        if (response.getActionMap() != null) {
            for (Action action : response.getActionMap().values()) {
                if (index < buttons.length) {
                    bindButton(root, buttons[index++], action);
                }
            }
        }
    }

    @Override
    protected void onButtonAction(Action action) {
        // Set before the base handling, so the model already carries the flag when the action is
        // passed on.
        response.setDismissed(true);
        super.onButtonAction(action);
    }
}
