package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.FlexiRewardCard;

import java.util.List;
import java.util.Map;

/**
 * Reward card adapter for flexi reward cards; reports the first and second line
 * of each bound card to a listener
 */
public class FlexiRewardCardAdapter extends RewardCardAdapter {


    List<FlexiRewardCard> flexiRewardCards;
    OnRewardSelectedListener listener;

    /** Width of one card with its side margins, in pixels; 0 until a card has been laid out. */
    public int cardWidthWithMargin;

    public FlexiRewardCardAdapter(List<FlexiRewardCard> flexiRewardCards, Map<String, Object> dependenciesMap, OnRewardSelectedListener listener) {
        super(flexiRewardCards, dependenciesMap);
        this.flexiRewardCards = flexiRewardCards;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs on every bind, including rebinds while scrolling, so the listener hears each card
        // as it is shown. The listener must be non-null. The same list goes to super, so positions
        // line up.
        listener.onRewardSelected(flexiRewardCards.get(position).getFirstLine(), flexiRewardCards.get(position).getSecondLine());
        final View itemView = holder.itemView;
        itemView.post(() -> {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            int margins = params instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin : 0;
            cardWidthWithMargin = itemView.getWidth() + margins;
        });
    }


    @Override
    public int getCardType() {
        // Returns a layout resource id: flexi cards use the standard layout without a shadow.
        return AppResources10.Layout2.standard_reward_card_without_shadow;
    }

    public interface OnRewardSelectedListener {
        void onRewardSelected(String title, String description);
    }
}
