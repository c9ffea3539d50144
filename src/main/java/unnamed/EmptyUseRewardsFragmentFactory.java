/*
 * Builds the empty use-rewards page from an EmptyUseRewardsTab passed in the arguments.
 * newInstance and withTab store the tab under KEY_TAB, loadFragmentArguments reads it back, and
 * initFragment fills the shared reward page layout through bindText and bindButton. injectFragment
 * fills presenter and analyticsReporter; onButtonAction reports the tap and then hands the action
 * to the presenter, or to the base class when no presenter was injected.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.loyalty.models.useRewards.EmptyUseRewardsTab;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Use-rewards tab with no rewards to use: the message, the secondary label and the footer, with a
 * button (titled with the tab's button label) that opens the rewards to choose from.
 */
public class EmptyUseRewardsFragmentFactory extends RewardSimplePageFragment {

    /**
     * Package-visible so that withTab, which can build subclasses, and loadFragmentArguments read
     * and write the same argument key.
     */
    static final String KEY_TAB = "emptyUseRewardsTab";

    UseRewardsPresenter presenter;
    AnalyticsReporter analyticsReporter;

    protected EmptyUseRewardsTab tab;

    public static EmptyUseRewardsFragmentFactory newInstance(EmptyUseRewardsTab tab) {
        return withTab(new EmptyUseRewardsFragmentFactory(), tab);
    }

    /**
     * Generic so a subclass gets the same argument setup and its own type back; for example,
     * passing a subclass instance returns that same subclass instance with the tab in its
     * arguments.
     */
    static <T extends EmptyUseRewardsFragmentFactory> T withTab(T fragment, EmptyUseRewardsTab tab) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // Fills presenter and analyticsReporter.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            tab = getArguments().getParcelable(KEY_TAB);
        }
    }

    @Override
    public String getPageType() {
        // Requires the tab to have been read from the arguments; no fallback page type is given.
        return tab.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        bindText(root, R.id.rewardPageTitle, tab.getMessage());
        bindText(root, R.id.rewardPageMessage, tab.getSecondaryLabel());
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, tab.getFooterText());
        RoundRectButton button = bindButton(root, R.id.rewardPagePrimaryButton, tab.getAction());
        // When the tab has a button label, it replaces the text that bindButton set on the button.
        if (button != null && tab.getButtonLabel() != null) {
            button.setText(tab.getButtonLabel());
        }
    }

    /**
     * The button opens the rewards landing through the use-rewards presenter, and is reported as
     * an action of this page.
     */
    @Override
    protected void onButtonAction(Action action) {
        if (analyticsReporter != null) {
            Map<String, Object> data = new HashMap<>();
            // The reported link name prefers the tab's button label and falls back to the action
            // title when there is no label.
            data.put("vzdl.page.linkName", tab.getButtonLabel() != null ? tab.getButtonLabel() : action.getTitle());
            analyticsReporter.trackAction(getPageType(), data);
        }
        if (presenter != null) {
            presenter.viewRewards(action);
        } else {
            super.onButtonAction(action);
        }
    }
}
