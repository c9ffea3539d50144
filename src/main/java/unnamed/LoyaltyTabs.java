/*
 * Picks a tab resolver from the action's page type, then returns the tab that resolver builds from
 * the same raw response text.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;

public final class LoyaltyTabs {

    public static LoyaltyTab resolveTab(Action action, String data) {
        return pickResolver(action).resolve(action, data);
    }

    private static LoyaltyTabResolver pickResolver(Action action) {
        // Any page type not matched below, including null, gets this default. The comparisons
        // ignore case, so "UseRewardsPage" still selects the offer converter.
        LoyaltyTabResolver resolver = new LoyaltyTabConverter();
        if ("useRewardsPage".equalsIgnoreCase(action.getPageType())) {
            resolver = new OfferTabConverter();
        } else if ("trackRewardsPage".equalsIgnoreCase(action.getPageType())) {
            resolver = new TrackRewardsTabConverter();
        } else if ("activityRewardsPage".equalsIgnoreCase(action.getPageType())) {
            resolver = new ActivityRewardsTabResolver();
        }
        return resolver;
    }
}
