/*
 * Shows community landing links as rows with an icon and a title, and on a row tap runs the link's
 * PrimaryButton action through the presenter. Binding fills views only for non-null items, then
 * defers to the parent adapter's onBindViewHolder. The item count is zero for a null list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.community.models.communityLanding.CommunityLandingLinkModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

public class CommunityLandingAdapter extends AnimatedRecyclerAdapter {

    private List<CommunityLandingLinkModel> items;
    private BasePresenter presenter;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same landing row layout.
        return createHolder(parent, viewType);
    }

    /**
     * Both arguments are stored in instance fields, which the inner LandingViewHolder reads
     * through its adapter.
     */
    public CommunityLandingAdapter(List<CommunityLandingLinkModel> items, BasePresenter presenter) {
        this.items = items;
        this.presenter = presenter;
    }

    public LandingViewHolder createHolder(ViewGroup parent, int type) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_landing_recycler_item, parent, false);
        return new LandingViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LandingViewHolder) {
            // A null item leaves the recycled row showing whatever it last held.
            if (items!=null && items.get(position)!=null) {
                LandingViewHolder viewHolder = (LandingViewHolder) holder;
                ImageLoadHelper.setImageInFragment(viewHolder.imageView, items.get(position).getImageUrl());
                viewHolder.titleView.setText(CommonUtils.notNull(items.get(position).getTitle()));
            }
        }

        // Called for every holder after the local binding, including rows whose item was skipped.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class LandingViewHolder extends RecyclerView.ViewHolder {


        LinearLayout rowLayout;
        MFTextView titleView;
        ImageView imageView;

        public LandingViewHolder(View itemView) {
            super(itemView);

            rowLayout = (LinearLayout)itemView.findViewById(R.id.community_landing_row);
            titleView = (MFTextView)itemView.findViewById(R.id.item_header);
            imageView = (ImageView) itemView.findViewById(R.id.icon_community);

            // The position is read at tap time, not captured at bind, so it follows moved items
            // and is NO_POSITION while the row is pending a layout update.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executeButtonAction(getAdapterPosition());
                }
            });
        }

        /**
         * Acts only for a real position with a non-null item and button map, and only when a
         * presenter exists. Whatever the map holds under PrimaryButton, including null, is passed
         * to executeAction.
         */
        private void executeButtonAction(int position) {
            boolean isValidAction = position != RecyclerView.NO_POSITION && items != null && items.get(position) != null && items.get(position).getButtonMap() != null;

            if (isValidAction && presenter!=null) {
                presenter.executeAction(items.get(position).getButtonMap().get("PrimaryButton"));
            }
        }
    }
}
