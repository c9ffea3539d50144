/*
 * Resolves one loyalty tab the way the rewards landing does, from an open-page action and the
 * tab's JSON. It checks that a transaction carrying only reward, value, units and date, with no
 * links, still reaches the tab's view model.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.loyalty.models.rewardsActivity.RewardsActivityTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewards landing's Activity tab (activityRewardsPage) lists the reward transactions. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRewardsTabResolverTest {

    @Test
    public void transactionWithoutLinksIsListed() {
        // as RewardsLandingConverter builds each tab
        RewardsActivityTab tab = (RewardsActivityTab) LoyaltyTabs.resolveTab(
                new OpenPageAction("activityRewardsPage", "activityRewardsPage", "mobileFirstSS", "push"),
                "{\"Page\": {\"pageType\": \"activityRewardsPage\", \"title\": \"Activity\"},"
                        + " \"ModuleMap\": {\"TransactionsModule\": {\"transactionsList\": ["
                        + "{\"reward\": \"R-1001\", \"value\": \"500\", \"units\": \"points\", \"date\": \"03/02\"}]}}}");
        // One entry in transactionsList must give exactly one transaction, its value kept as the
        // string "500".
        assertEquals(1, tab.getViewModel().getTransactions().size());
        assertEquals("500", tab.getViewModel().getTransactions().get(0).getValue());
    }
}
