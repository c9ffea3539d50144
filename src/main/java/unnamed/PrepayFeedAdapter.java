package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.prepay.home.assemblers.feed.PrepayUsageFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.FeedAccountBalanceModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayCarouselFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayFeedPlanModel;

import java.util.List;

/**
 * Cards of the prepay feed. The view type follows the feed model: carousel, plan, usage (graphic),
 * balance and other module feeds (icon), and the undo placeholder left by a dismissed card. A model
 * of any other kind maps to Integer.MIN_VALUE and is not shown (PrepayFeedFragment drops it). The
 * adapter works on the list it is given, so removals and insertions are seen by its owner.
 */
public class PrepayFeedAdapter extends RecyclerView.Adapter<PrepayFeedAdapter.PrepayFeedItemHolder> {
    private static final String TAG = "PrepayFeedAdapter";
    private static final int TYPE_ICON = 1;
    private static final int TYPE_GRAPHIC = 2;
    private static final int TYPE_PLAN = 3;
    private static final int TYPE_CAROUSEL = 4;
    private static final int TYPE_UNDO_DISMISS = 5;

    private final PrepayFeedFragment fragment;
    private List<PrepayBaseFeedModel> feedList;
    private ActionHandler actionHandler;
    private NetworkRequestor2 loadingPresenter;

    public PrepayFeedAdapter(PrepayFeedFragment fragment, List<PrepayBaseFeedModel> feedList) {
        this.fragment = fragment;
        this.feedList = feedList;
    }

    public void setActionHandler(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setLoadingPresenter(NetworkRequestor2 loadingPresenter) {
        this.loadingPresenter = loadingPresenter;
    }

    /** Replaces the cards; the caller notifies the change. */
    public void setFeedList(List<PrepayBaseFeedModel> feedList) {
        this.feedList = feedList;
    }

    /** Removes the card at the position, animating the removal; returns it, or null when out of range. */
    public PrepayBaseFeedModel removeFeed(int position) {
        if (feedList == null || position < 0 || position >= feedList.size()) {
            return null;
        }
        PrepayBaseFeedModel removed = feedList.remove(position);
        notifyItemRemoved(position);
        return removed;
    }

    /** Inserts the card at its feed index (or at the end when that lies past the list), animating the insertion. */
    public void addFeed(PrepayBaseFeedModel feedModel) {
        int position = Math.max(0, Math.min(feedModel.getFeedIndex(), feedList.size()));
        feedList.add(position, feedModel);
        notifyItemInserted(position);
    }

    /**
     * The view type of a feed model, or Integer.MIN_VALUE for one this adapter cannot show.
     */
    public static int getFeedViewType(PrepayBaseFeedModel feedModel) {
        if (feedModel == null) {
            return Integer.MIN_VALUE;
        }
        if ("UndoDismissFeed".equals(feedModel.getShareText())) {
            return TYPE_UNDO_DISMISS;
        }
        if (feedModel instanceof PrepayCarouselFeedModel) {
            return TYPE_CAROUSEL;
        }
        if (feedModel instanceof PrepayFeedPlanModel) {
            return TYPE_PLAN;
        }
        if (feedModel instanceof PrepayUsageFeedModel) {
            return TYPE_GRAPHIC;
        }
        if (feedModel instanceof FeedAccountBalanceModel) {
            return TYPE_ICON;
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        return getFeedViewType(feedList.get(position));
    }

    @Override
    public int getItemCount() {
        return feedList == null ? 0 : feedList.size();
    }

    @Override
    public PrepayFeedItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MobileFirstApplication.getLogHandler().d(TAG, "onCreateViewHolder viewType:: " + viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new PrepayFeedItemHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(PrepayFeedItemHolder holder, int position) {
        holder.bind(feedList.get(position), position);
    }

    private static int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_CAROUSEL:
                return R.layout.prepay_feed_carousel_card;
            case TYPE_PLAN:
                return R.layout.prepay_feed_plan_card;
            case TYPE_GRAPHIC:
                return R.layout.prepay_feed_graphic_card;
            case TYPE_UNDO_DISMISS:
                return R.layout.prepay_feed_undo_card;
            case TYPE_ICON:
            default:
                return R.layout.prepay_feed_icon_card;
        }
    }

    public class PrepayFeedItemHolder extends RecyclerView.ViewHolder {
        private final int viewType;

        public PrepayFeedItemHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        /**
         * Builds the card for the row's view type and binds the model to the row's views.
         */
        private void bind(PrepayBaseFeedModel feedModel, int position) {
            FeedCardViewHolder card;
            switch (viewType) {
                case TYPE_CAROUSEL:
                    card = new PrepayCarouselViewHolder(fragment, itemView, actionHandler);
                    break;
                case TYPE_PLAN:
                    card = new PrepayPlanFeedHolder(fragment, itemView);
                    break;
                case TYPE_GRAPHIC:
                    card = new GraphicFeedViewHolder(fragment, itemView);
                    break;
                case TYPE_UNDO_DISMISS:
                    card = new UndoDismissFeedHolder(fragment, itemView);
                    break;
                case TYPE_ICON:
                default:
                    card = new IconFeedViewHolder(fragment, itemView);
                    break;
            }
            card.setFeedModel(feedModel);
            card.setFeedName(feedModel.getShareText());
            card.setActionHandler(actionHandler);
            card.setFeedListener(loadingPresenter);
            card.setCardIndex(position);
            card.setCardCount(getItemCount());
            card.bindFeed();
        }
    }
}
