package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.List;

/**
 * Each row's view type is the layout id chosen from its model (see getItemViewType), so
 * onCreateViewHolder can inflate that layout directly.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedViewHolder> {
    private static final String TAG = "rnd";
    private List<FeedModel> feedModels;
    private HomePresenter presenter;
    private final BaseFragment fragment;
    private NetworkRequestor2 feedActionListener;

    /**
     * Handed to the timer cards, which keep it beside their countdown.
     */
    public interface TimerCallback {
    }

    public FeedAdapter(BaseFragment baseFragment, List<FeedModel> feedModelList) {
        fragment = baseFragment;
        feedModels = feedModelList;
    }

    public void setPresenter(HomePresenter homePresenter) {
        presenter = homePresenter;
    }

    /**
     * The requestor handed to cards that send feed actions themselves.
     */
    public void setFeedActionListener(NetworkRequestor2 feedActionListener) {
        this.feedActionListener = feedActionListener;
    }

    /**
     * Rebinds the rows when the feed shows again, since cards may have changed while it was hidden.
     */
    public void onResume() {
        notifyDataSetChanged();
    }

    /**
     * The cards of this adapter keep no subscriptions or timers, so nothing is released here.
     */
    public void onPause() {
    }

    /**
     * Replaces the rows. Callers notify the change themselves (notifyDataSetChanged or a DiffUtil
     * result).
     */
    public void setFeeds(List<FeedModel> feeds) {
        feedModels = feeds;
    }

    /**
     * Inserts the card at its sort order (or at the end when that lies past the list), animating
     * the insertion.
     */
    public void insertFeed(FeedModel feedModel) {
        int position = Math.max(0, Math.min(feedModel.getSortOrder(), feedModels.size()));
        feedModels.add(position, feedModel);
        notifyItemInserted(position);
    }

    /** Removes the card at the position, animating the removal; returns the removed model. */
    public FeedModel removeFeedAt(int position) {
        if (position < 0 || position >= feedModels.size()) {
            return null;
        }
        FeedModel removed = feedModels.remove(position);
        notifyItemRemoved(position);
        return removed;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout id chosen for the feed model
        MobileFirstApplication.getLogHandler().debug(TAG, "OnCreateViewHolder getting called:: " + viewType);
        int layoutId = viewType;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new FeedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {
        FeedModel feedModel = feedModels.get(position);
        holder.bind(feedModel, position);
    }

    /**
     * Picks a layout from the model's subLabel. An empty subLabel, or one that matches no case
     * below, gives the small headline bleed image layout.
     */
    private int getFeedLayoutId(FeedModel model) {
        int layoutId = AppResources10.Layout2.layout_offers_feed_type_small_headline_bleed_image;
        if (StringUtils2.isEmpty(model.getSubLabel())) {
            layoutId = AppResources10.Layout2.layout_offers_feed_type_small_headline_bleed_image;
            MobileFirstApplication.getLogHandler().debug(TAG, "Feed Type is Empty return default feed type");
            return layoutId;
        }
        String feedType = model.getSubLabel();
        // A subLabel matching no case keeps the default set above.
        switch (feedType) {
            case "smallHeadlineBleedImage":
                layoutId = AppResources10.Layout2.layout_offers_feed_type_small_headline_bleed_image;
                break;

            case "mediumHeadlineBleedImage":
                layoutId = AppResources10.Layout2.layout_offers_feed_type_medium_headline_bleed_image;
                break;

            case "largeHeadlineBleedImage":
                layoutId = AppResources10.Layout2.layout_offers_feed_type_large_headline_bleed_image;
                break;
            case "headlineBleedImage":
                layoutId = AppResources10.Layout2.layout_offers_feed_type_headline_bleed_image;
                break;
        }
        return layoutId;
    }

    @Override
    public int getItemCount() {
        return feedModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so holders are shared only between rows of one layout.
        return getFeedLayoutId(feedModels.get(position));
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {

        public FeedViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null subLabel is switched on as empty, because switching on a null String throws
         * NullPointerException. Every listed type and the default build the same
         * BleedImageHeadlineCard.
         */
        private void bind(FeedModel model, int position) {
            String feedType = model.getSubLabel();
            String feedName = model.getSecondaryAmount();
            AbstractFeedCard card;
            MobileFirstApplication.getLogHandler().debug(TAG, "Feed Name:" + feedName + "  FeedType:" + feedType);
            switch (feedType == null ? "" : feedType) {
                case "smallHeadlineBleedImage":
                case "mediumHeadlineBleedImage":
                case "largeHeadlineBleedImage":
                case "headlineBleedImage":
                default:
                    card = new BleedImageHeadlineCard(fragment, itemView);
                    break;
            }
            // The adapter position is written into the model before the card reads it.
            model.setSortOrder(position);
            card.setFeedModel(model);
            // presenter stays null until setPresenter has been called.
            card.setPresenter(presenter);
            card.bind();

        }
    }
}
