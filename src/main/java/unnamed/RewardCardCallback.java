/*
 * Receives reward-card interactions: a plain card click, a coin redemption with its header and
 * footer display text, and a card action carrying a URL.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

public interface RewardCardCallback {
    void onCardClicked(RewardCard rewardCard);

    void onCoinRedeem(RewardCard rewardCard, Coin coin, String headerDisplayText, String footerActiveText);

    void onCardAction(RewardCard rewardCard, String url);
}
