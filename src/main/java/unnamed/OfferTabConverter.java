/*
 * Resolves a loyalty tab from a rewards JSON response. It deserializes the string into a
 * RewardsResponse and passes UsedRewardsTabHelper either a ReadyRewardsTabBuilder or an
 * EmptyRewardsTabBuilder, depending on whether the page reports a module order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;

import java.util.List;

public class OfferTabConverter implements LoyaltyTabResolver {
    @Override
    public LoyaltyTab resolve(Action action, String str) {
        return selectLoyaltyTab(action, JsonHelper.deserializeObject(RewardsResponse.class, str));
    }

    private LoyaltyTab selectLoyaltyTab(Action action, RewardsResponse rewardsResponse) {
        // Only a null module order selects the empty builder; an empty list still takes the ready
        // path.
        if (getModuleOrder2(rewardsResponse) != null) {
            return UsedRewardsTabHelper.resolveUsedRewardsTab(new ReadyRewardsTabBuilder(action, rewardsResponse));
        }
        return UsedRewardsTabHelper.resolveUsedRewardsTab(new EmptyRewardsTabBuilder(action, rewardsResponse));
    }

    private List<String> getModuleOrder2(RewardsResponse rewardsResponse) {
        return rewardsResponse.getPage().getModuleOrder();
    }
}
