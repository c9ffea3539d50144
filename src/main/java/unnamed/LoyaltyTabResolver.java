/*
 * Contract for turning one tab action plus raw response text into a typed loyalty tab.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.LoyaltyTab;

public interface LoyaltyTabResolver {
    
    public <R extends LoyaltyTab> R resolve(Action action, String responseData);
}
