/*
 * A list adapter for plan review line items. Each row shows a description, then an image or the
 * plan name as text, a badge, a note and a details link. Every bind hides the optional views first
 * and shows each one only when its field is present, so a recycled row does not keep earlier
 * values. Link taps go to the click listener given at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanItemModel;

import java.util.List;

public class OldPlanAdapter extends BaseAdapter {
    private static final String TAG = "pxx";
    List<MixAndMatchReviewPlanItemModel> planItems;
    Context context;
    MobileFirstImageUtils.OnLinkClickListener clickListener;
    /**
     * Fixed at construction. When true and no image value is present, the plan name is shown as
     * text instead.
     */
    private boolean showPlanNameAsText;

    public OldPlanAdapter(Context context, List<MixAndMatchReviewPlanItemModel> planItems, MobileFirstImageUtils.OnLinkClickListener clickListener, boolean showPlanNameAsText) {
        this.planItems = planItems;
        this.context = context;
        this.clickListener = clickListener;
        this.showPlanNameAsText = showPlanNameAsText;
    }

    @Override
    public int getCount() {
        return planItems.size();
    }

    @Override
    public Object getItem(int position) {
        return planItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OldPlanViewHolder holder;
        if (convertView != null) {
            // The holder was stored as the tag when this row was first inflated.
            holder = (OldPlanViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(AppResources.layout.hex_to_sml_review_line_item, parent, false);
            holder = new OldPlanViewHolder(convertView);
            convertView.setTag(holder);
            // The id is set only at inflation, so a recycled row keeps the position it was first
            // built for.
            convertView.setId(position);
        }

        MixAndMatchReviewPlanItemModel item = (MixAndMatchReviewPlanItemModel) getItem(position);

        if (item != null) {
            // Resets these views so only fields present on this item are shown.
            holder.featureListMessage.setVisibility(View.GONE);
            holder.planName.setVisibility(View.GONE);
            holder.featureTitle.setVisibility(View.GONE);

            // Only null hides the description; an empty string still shows the view, empty.
            if (item.getPlanDescription() != null) {
                holder.planName.setText(item.getPlanDescription());
                holder.planName.setVisibility(View.VISIBLE);
            }

            // Both views are reset before a three-way choice. A non-empty getPlanPrice value is
            // passed to loadImage and shows the icon, whose content description is the plan name
            // or "". Otherwise, with a non-empty name and showPlanNameAsText, the name is shown as
            // text. Otherwise both stay hidden.
            holder.planIcon.setVisibility(View.GONE);
            holder.planNameAlt.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getPlanPrice())) {
                holder.planIcon.setVisibility(View.VISIBLE);
                holder.planNameAlt.setVisibility(View.GONE);
                holder.planIcon.setContentDescription(item.getPlanName()!=null?item.getPlanName():"");
                MobileFirstImageUtils.loadImage(holder.planIcon, item.getPlanPrice());
            } else if (!TextUtils.isEmpty(item.getPlanName())&&showPlanNameAsText) {
                holder.planIcon.setVisibility(View.GONE);
                holder.planNameAlt.setVisibility(View.VISIBLE);
                holder.planNameAlt.setText(item.getPlanName());
            }

            // The badge view appears only for a non-empty value; null and "" both leave it hidden.
            if (!TextUtils.isEmpty(item.getPlanBadge())) {
                holder.featureTitle.setVisibility(View.VISIBLE);
                holder.featureTitle.setText(item.getPlanBadge());

            }

            // Any non-null note is shown, including an empty one.
            if (item.getPlanNote() != null) {
                holder.featureListMessage.setText(item.getPlanNote());
                holder.featureListMessage.setVisibility(View.VISIBLE);
            }

            // Both branches set the link's visibility, so it needs no reset above. The link model,
            // its title and the adapter's click listener go to setLinkText with black as the color
            // resource.
            if (item.getPlanLink() != null) {
                MobileFirstImageUtils.setLinkText(holder.detailsLink, item.getPlanLink(), "", item.getPlanLink().getTitle(), "", this.clickListener, AppResources.color.black);
                holder.detailsLink.setVisibility(View.VISIBLE);
            } else {
                holder.detailsLink.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class OldPlanViewHolder {
        MFTextView planName;
        ImageView planIcon;
        MFTextView featureTitle;
        MFTextView detailsLink;
        MFTextView featureListMessage;
        MFTextView planNameAlt;

        /**
         * Looks up the six views once per inflated row, so later binds reuse them without
         * searching the view tree.
         */
        OldPlanViewHolder(View view){
            planName = (MFTextView) view.findViewById(AppResources.id.oldPlanName);
            planIcon = (ImageView) view.findViewById(AppResources.id.oldPlanIcon);
            featureTitle = (MFTextView) view.findViewById(AppResources.id.oldPlanFeatureTitle);
            detailsLink = (MFTextView) view.findViewById(AppResources.id.oldPlanDetailsLink);
            featureListMessage = (MFTextView) view.findViewById(AppResources.id.oldPlanFeatureListMessage);
            planNameAlt = (MFTextView) view.findViewById(AppResources.id.planName);
        }
    }
}
