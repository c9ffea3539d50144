/*
 * Adapts a list of plan-compare items to a BaseAdapter, recycling row views through an
 * ItemViewHolder stored as the view's tag. Each row shows the item's detail, an optional badge, a
 * heading with an optional price, and then either a link, an image loaded from the subheading, or
 * a plan name from the footer. Link taps send the item's link action to the presenter. Because
 * rows are reused, each bind sets the visibility of every optional view again instead of relying
 * on layout defaults.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchComparePlanItemModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import java.util.List;

/**
 * List adapter for the line items of the plan compare view.
 */
public class PlanCompareAdapter extends BaseAdapter {
    private static final String TAG = "pzd";
    Context context;
    List<MixAndMatchComparePlanItemModel> items;
    SetupBasePresenter presenter;

    public PlanCompareAdapter(
            Context context,
            List<MixAndMatchComparePlanItemModel> items,
            SetupBasePresenter presenter) {
        this.items = items;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id; the adapter keeps no other identity for items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        View view = convertView;

        // A recycled view already carries its ItemViewHolder as a tag, so findViewById lookups run
        // only when a new row is inflated.
        if (view != null) {
            itemViewHolder = (ItemViewHolder) view.getTag();
        } else {
            view =
                    LayoutInflater.from(context)
                            .inflate(
                                    R.layout.setup_plan_mix_match_compare_line_item, parent, false);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
            // The id is set only on newly inflated rows, so a recycled row keeps the position it
            // was first created for.
            view.setId(position);
        }

        MixAndMatchComparePlanItemModel currentItem =
                (MixAndMatchComparePlanItemModel) getItem(position);
        if (currentItem != null) {
            itemViewHolder.title.setText(currentItem.getDetail());

            // The badge is hidden only when it is null, so an empty badge still shows the view.
            // The price below is hidden when it is null or empty.
            if (currentItem.getBadge() != null) {
                itemViewHolder.message.setText(currentItem.getBadge());
                itemViewHolder.message.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.message.setVisibility(View.GONE);
            }

            itemViewHolder.rightTitle.setText(currentItem.getHeading());

            if (!TextUtils.isEmpty(currentItem.getPrice())) {
                itemViewHolder.rightMessage.setText(currentItem.getPrice());
                itemViewHolder.rightMessage.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.rightMessage.setVisibility(View.GONE);
            }

            // The divider starts visible and is hidden again when this row shows a link or an
            // image.
            itemViewHolder.divider.setVisibility(View.VISIBLE);

            if (currentItem.getLinkAction() != null) {
                itemViewHolder.linkView.setVisibility(View.VISIBLE);
                LinkTextHelper.underlineText(
                        itemViewHolder.linkView,
                        Color.BLACK,
                        currentItem.getLinkAction().getTitle());
                // The lambda captures this bind's item, so a reused row acts on the item it
                // currently shows; the else branch clears the listener for rows without a link.
                itemViewHolder.linkView.setOnClickListener(
                        view1 -> onLinkClicked(currentItem, view1));
                itemViewHolder.divider.setVisibility(View.GONE);
            } else {
                itemViewHolder.linkView.setVisibility(View.GONE);
                itemViewHolder.linkView.setOnClickListener(null);
            }

            // Both views are reset to gone first, so a reused row shows neither when the item has
            // no subheading and no footer.
            itemViewHolder.imageView.setVisibility(View.GONE);
            itemViewHolder.planName.setVisibility(View.GONE);

            // The subheading takes priority over the footer. When both are present, only the image
            // is shown: it is loaded using the subheading as its source, with the detail as its
            // content description.
            if (currentItem.getSubheading() != null) {
                itemViewHolder.imageView.setVisibility(View.VISIBLE);
                itemViewHolder.planName.setVisibility(View.GONE);
                itemViewHolder.imageView.setContentDescription(currentItem.getDetail());
                MobileFirstImageUtils.loadImage(
                        itemViewHolder.imageView, currentItem.getSubheading());
                itemViewHolder.divider.setVisibility(View.GONE);
            } else if (currentItem.getFooter() != null) {
                itemViewHolder.imageView.setVisibility(View.GONE);
                itemViewHolder.planName.setVisibility(View.VISIBLE);
                itemViewHolder.planName.setText(currentItem.getFooter());
            }
        }
        return view;
    }

    private void onLinkClicked(MixAndMatchComparePlanItemModel modeldata, View view) {
        presenter.executeAction(modeldata.getLinkAction());
    }

    /**
     * Keeps references to the row's child views so recycled rows skip the lookups.
     */
    static class ItemViewHolder {
        MFTextView title, message;
        MFTextView linkView;
        MFTextView rightTitle, rightMessage;
        MFTextView planName;
        ImageView imageView;
        View divider;

        ItemViewHolder(View convertView) {
            title = convertView.findViewById(R.id.title);
            message = convertView.findViewById(R.id.message);
            rightTitle = convertView.findViewById(R.id.rightTitle);
            rightMessage = convertView.findViewById(R.id.rightMessage);
            linkView = convertView.findViewById(R.id.link);
            imageView = convertView.findViewById(R.id.imageview);
            planName = convertView.findViewById(R.id.planName);
            divider = convertView.findViewById(R.id.line);
        }
    }
}
