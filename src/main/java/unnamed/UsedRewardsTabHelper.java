package unnamed;

import com.cybemex.mobilefirst.loyalty.models.UsedRewardsTab;

/**
 * Resolves the UsedRewardsTab from a {@link UsedRewardsTabProvider}.
 */
public final class UsedRewardsTabHelper {

    /**
     * Throws NullPointerException for a null provider and otherwise returns its tab.
     */
    public static UsedRewardsTab resolveUsedRewardsTab(final UsedRewardsTabProvider usedRewardsTabAware) {
        return usedRewardsTabAware.getUsedRewardsTab();
    }
}
