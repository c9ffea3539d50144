/*
 * Lists reward cards in a RecyclerView, one FrameLayout container per row. Each bind clears the
 * container and hands the card a fresh RewardCardFactory, set to getCardType, together with this
 * adapter as binder. A tap on a card comes back through bind, which logs it and opens it through a
 * presenter found in the dependencies map. The context used for taps is the parent's, captured
 * when a holder is created.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import java.util.List;
import java.util.Map;

/**
 * List of reward cards: each row is drawn by RewardCardFactory in the layout getCardType gives.
 * A tapped card is reported to the card logger, then opened through the use-rewards presenter
 * (key "rewardsReadyToUsePresenter") or else the choose-rewards presenter.
 */
public class RewardCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RewardCardBinder {

    protected Map<String, Object> dependenciesMap;
    protected EventBus2 stickyEventBus;
    protected ChooseRewardsPresenter chooseRewardsPresenter;
    protected RewardCardCallback rewardCardLogger;
    protected List<? extends RewardCard> rewardCards;
    private Context context;

    /**
     * For subclasses; every field stays null, and getItemCount gives 0 until a subclass sets them.
     */
    protected RewardCardAdapter() {
    }

    /**
     * Dependencies are looked up by the keys "StickyEventBus", "ChooseRewardPresenter" and
     * "RewardCardLogger"; a missing key leaves the field null.
     */
    public RewardCardAdapter(List<? extends RewardCard> rewardCards, Map<String, Object> dependenciesMap) {
        this.dependenciesMap = dependenciesMap;
        // The map is read directly, so it must not be null; a value of the wrong type under one of
        // these keys throws ClassCastException.
        stickyEventBus = (EventBus2) dependenciesMap.get("StickyEventBus");
        chooseRewardsPresenter = (ChooseRewardsPresenter) dependenciesMap.get("ChooseRewardPresenter");
        rewardCardLogger = (RewardCardCallback) dependenciesMap.get("RewardCardLogger");
        this.rewardCards = rewardCards;
    }

    /**
     * The card layout; subclasses pick another one.
     */
    public int getCardType() {
        return AppResources.Layout.standard_reward_card;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Until the first holder has been created, getContext returns null.
        context = parent.getContext();
        FrameLayout cardContainer = new FrameLayout(parent.getContext());
        cardContainer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(cardContainer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup cardContainer = (ViewGroup) holder.itemView;
        // Holders are reused, so without this a recycled container would still hold the previous
        // card's views.
        cardContainer.removeAllViews();
        RewardCardFactory factory = new RewardCardFactory();
        factory.setCardType(getCardType());
        // The card receives the factory, this adapter as binder, and the container to draw into.
        rewardCards.get(position).accept(factory, this, cardContainer);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return rewardCards == null ? 0 : rewardCards.size();
    }

    @Override
    public void bind(RewardCard card, Map<String, View> map) {
        if (rewardCardLogger != null) {
            rewardCardLogger.onCardClicked(card);
        }
        // Looked up from the stored map when the card is tapped, not in the constructor; when
        // present, it is used instead of the choose-rewards presenter.
        Object useRewardsPresenter = dependenciesMap != null ? dependenciesMap.get("rewardsReadyToUsePresenter") : null;
        if (useRewardsPresenter instanceof UseRewardsPresenter) {
            ((UseRewardsPresenter) useRewardsPresenter).requestRewardDetails(card, false, context);
        } else if (chooseRewardsPresenter != null) {
            // Uses the same false flag as requestRewardDetails; if neither presenter is present,
            // the tap does nothing beyond the logging.
            chooseRewardsPresenter.performCardAction(card, false, context);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(View itemView) {
            super(itemView);
        }
    }
}
