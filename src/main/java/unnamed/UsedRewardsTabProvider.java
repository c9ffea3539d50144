package unnamed;

import com.cybemex.mobilefirst.loyalty.models.UsedRewardsTab;

/**
 * Provides access to a UsedRewardsTab.
 */
public interface UsedRewardsTabProvider {
    /**
     * A null return passes straight through the helper unchanged.
     */
    UsedRewardsTab getUsedRewardsTab();
}
