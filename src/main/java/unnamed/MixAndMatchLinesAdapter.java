/*
 * Feeds a list of line item models to a RecyclerView. getItemViewType returns a layout resource
 * id, onCreateViewHolder inflates that id and picks the holder class from it, and onBindViewHolder
 * hands the model at the same position to the holder's bind. Rows typed header or bottomDisclaimer
 * get their own layouts. Every other row uses the recommender layout when pageType is
 * planRecommender and the standard line layout otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesBaseItemModel;

import java.util.List;

public class MixAndMatchLinesAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference as given to the constructor; getItemCount and binding read it directly.
     */
    List<MixAndMatchYourLinesBaseItemModel> lineItems;
    MobileFirstImageUtils.OnLinkClickListener linkListener;
    String pageType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolderAt((YourLinesBaseHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public MixAndMatchLinesAdapter(List<MixAndMatchYourLinesBaseItemModel> lineItems, String pageType, MobileFirstImageUtils.OnLinkClickListener linkListener) {
        this.lineItems = lineItems;
        this.linkListener = linkListener;
        this.pageType = pageType;
    }


    /**
     * The view type is the layout id itself, so it is inflated as is, without attaching to the
     * parent. Any id not matched here, including the standard line layout, gets
     * MixAndMatchLineViewHolder.
     */
    public YourLinesBaseHolder createItemViewHolder(ViewGroup parent,
                                                    int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        YourLinesBaseHolder vh;
        if (viewType == AppResources.Layout.setup_plan_mix_match_your_lines_header) {
            vh = new YourLinesHeaderHolder(inflatedView, linkListener);
        } else if (viewType == AppResources.Layout.setup_plan_mix_match_your_lines_disclaimer_item) {
            vh =
                    new YourLinesDisclaimerHolder(inflatedView, linkListener);
        } else if (viewType == AppResources.Layout.setup_plan_mix_match_your_lines_recommender_item) {
            vh =
                    new PlanRecommenderViewHolder(inflatedView, linkListener);
        } else {
            vh =
                    new MixAndMatchLineViewHolder(inflatedView, linkListener);
        }

        return vh;
    }

    public void bindViewHolderAt(YourLinesBaseHolder viewHolder,
                                 int position) {
        viewHolder.bind(lineItems.get(position));
    }


    @Override
    public int getItemViewType(int position) {

        // Item types are compared ignoring case, and a null type falls through to the line layout
        // because equalsIgnoreCase(null) is false.
        if ("header".equalsIgnoreCase(lineItems.get(position).getItemType())) {
            return AppResources.Layout.setup_plan_mix_match_your_lines_header;
        } else if ("bottomDisclaimer".equalsIgnoreCase(lineItems.get(position).getItemType())) {
            return AppResources.Layout.setup_plan_mix_match_your_lines_disclaimer_item;
        } else {
            return getLineLayoutId(position);
        }

    }


    /**
     * The choice rests only on pageType, so all line rows in one adapter share a layout.
     */
    private int getLineLayoutId(int position) {
        if("planRecommender".equalsIgnoreCase(pageType)) {
            return AppResources.Layout.setup_plan_mix_match_your_lines_recommender_item;
        }
        return AppResources.Layout.setup_plan_mix_match_your_lines_item;
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }
}
