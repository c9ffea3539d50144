package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.loyalty.models.ChooseRewardTab;

import java.util.Map;

/**
 * Choose-rewards tab: each reward module of the tab (countdown offer, monthly rewards, ...) drawn
 * one under the other by the fragment its response builds, in the order the server sent them,
 * then the secondary module when the footer is on, and the tab's primary action.
 */
public class ListModel extends RewardSimplePageFragment {

    private static final String KEY_TAB = "chooseRewardTab";
    private ChooseRewardTab tab;

    public static ListModel newInstance(ChooseRewardTab tab) {
        ListModel fragment = new ListModel();
        Bundle args = new Bundle();
        args.putParcelable(KEY_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            tab = getArguments().getParcelable(KEY_TAB);
        }
    }

    @Override
    public String getPageType() {
        return tab.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        bindText(root, R.id.rewardPageTitle, tab.isShowHeader() ? tab.getHeader() : null);
        bindText(root, R.id.rewardPageMessage, null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        if (tab.getRewardsByKey() != null) {
            for (Map.Entry<String, BaseResponse> module : tab.getRewardsByKey().entrySet()) {
                addChildFragment(root, moduleFragment(module.getValue()));
            }
        }
        if (tab.isShowFooter()) {
            addChildFragment(root, moduleFragment(tab.getSecondaryResponse()));
        }
        bindButton(root, R.id.rewardPagePrimaryButton, tab.getPrimaryAction());
    }

    private static Fragment moduleFragment(BaseResponse module) {
        if (module == null) {
            return null;
        }
        ResponseHandlingEvent event = module.buildResponseHandlingEven();
        return event != null ? event.getFragment() : null;
    }
}
