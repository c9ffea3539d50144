/*
 * List adapter for plan review lines. getView reuses a row together with the ReviewPlanViewHolder
 * stored as its tag, or inflates a new row and holder. It then fills the row from the model: plan
 * icon or name, a rebuilt list of feature lines, an optional details link, the description and an
 * optional footnote. Links go through MobileFirstImageUtils.setLinkText with the listener passed
 * in. With a non-null model, every one of these fields is set or hidden on each bind, so recycled
 * rows keep no stale content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchReviewPlanItemModel;

import java.util.ArrayList;
import java.util.List;

public class ReviewPlanAdapter extends BaseAdapter {
    private static final String TAG = ReviewPlanAdapter.class.getSimpleName();
    List<MixAndMatchReviewPlanItemModel> reviewPlans;
    Context context;

    MobileFirstImageUtils.OnLinkClickListener actionListener;

    public ReviewPlanAdapter(Context context, List<MixAndMatchReviewPlanItemModel> reviewPlans, MobileFirstImageUtils.OnLinkClickListener actionListener) {
        this.reviewPlans = reviewPlans;
        this.context = context;
        this.actionListener = actionListener;
    }

    /**
     * Caches the row's views so findViewById runs once for each inflated row rather than once per
     * bind.
     */
    static class ReviewPlanViewHolder{
        MFTextView planNameText;
        ImageView planIcon;
        MFTextView featureTitleText;
        MFTextView freeFromText;
        /**
         * The face is captured at construction so non-required rows can restore it after a
         * recycled row was shown in bold.
         */
        Typeface freeFromDefaultTypeface;
        LinearLayout featureContainer;
        MFTextView detailsLinkText;

        ReviewPlanViewHolder(View root) {
            planNameText = (MFTextView) root.findViewById(R.id.oldPlanName);
            planIcon = (ImageView) root.findViewById(R.id.oldPlanIcon);
            featureTitleText = (MFTextView) root.findViewById(R.id.oldPlanFeatureTitle);
            freeFromText = (MFTextView) root.findViewById(R.id.freeFromText);
            freeFromDefaultTypeface = freeFromText.getTypeface();
            featureContainer = (LinearLayout) root.findViewById(R.id.oldPlanFeatureContainer);
            detailsLinkText = (MFTextView) root.findViewById(R.id.oldPlanDetailsLink);
        }
    }

    @Override
    public int getCount() {
        return reviewPlans.size();
    }

    @Override
    public Object getItem(int i) {
        return reviewPlans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ReviewPlanViewHolder holder;
        // Reusing convertView depends on every inflated row getting its holder tag in the else
        // branch.
        if (convertView != null) {
            rowView = convertView;
            holder = (ReviewPlanViewHolder) rowView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.setup_plan_mix_match_review_line_item, parent, false);
            holder = new ReviewPlanViewHolder(rowView);
            rowView.setTag(holder);
            rowView.setId(position);
        }

        MixAndMatchReviewPlanItemModel reviewPlanLine = (MixAndMatchReviewPlanItemModel) getItem(position);

        // A null description or feature list clears the recycled row's earlier content.
        if (reviewPlanLine != null) {
            bindPlanIcon(holder, reviewPlanLine);

            if (reviewPlanLine.getFeatures() != null) {
                addFeatureLines(reviewPlanLine.getFeatures(), holder.featureContainer);
            } else {
                holder.featureContainer.removeAllViews();
            }

            if (reviewPlanLine.getPlanAction() != null) {
                // Empty prefix and suffix make the link text just the action's title, in black.
                MobileFirstImageUtils.setLinkText(holder.detailsLinkText, reviewPlanLine.getPlanAction(), "", reviewPlanLine.getPlanAction().getTitle(), "", actionListener, R.color.black);
                holder.detailsLinkText.setVisibility(View.VISIBLE);
            } else {
                holder.detailsLinkText.setVisibility(View.GONE);
            }

            if (reviewPlanLine.getPlanDescription() != null) {
                holder.featureTitleText.setText(reviewPlanLine.getPlanDescription());
            } else {
                holder.featureTitleText.setText("");
            }

            if (!TextUtils.isEmpty(reviewPlanLine.getPlanFootnote())) {
                holder.freeFromText.setText(reviewPlanLine.getPlanFootnote());
                holder.freeFromText.setVisibility(View.VISIBLE);
                // The bold face is set here for required plans and reset otherwise.
                if (reviewPlanLine.isPlanRequired()) {
                    holder.freeFromText.setMFTypefaceDyamically(holder.freeFromText.getContext().getString(R.string.fonts_NHaasGroteskDSStd_75Bd));
                } else {
                    holder.freeFromText.setTypeface(holder.freeFromDefaultTypeface);
                }
            } else {
                holder.freeFromText.setVisibility(View.GONE);
            }
        }

        return rowView;
    }

    /**
     * When the plan price is non-empty, it is passed to loadImage as the image source, and the
     * name text is only made INVISIBLE so it keeps its space. Selected plans set the icon height
     * to 32 and others to 20. With neither price nor name, the icon is removed and the name space
     * is kept blank.
     */
    private void bindPlanIcon(ReviewPlanViewHolder holder, MixAndMatchReviewPlanItemModel reviewPlanLine){
        if (!TextUtils.isEmpty(reviewPlanLine.getPlanPrice())) {
            holder.planIcon.setVisibility(View.VISIBLE);
            holder.planIcon.setContentDescription(reviewPlanLine.getPlanName());
            holder.planNameText.setVisibility(View.INVISIBLE);

            MobileFirstImageUtils.loadImage(holder.planIcon, reviewPlanLine.getPlanPrice());
            int height = reviewPlanLine.isPlanSelected() ? 32 : 20;
            MobileFirstImageUtils.setImageHeight(holder.planIcon, height);

        } else if (!TextUtils.isEmpty((reviewPlanLine.getPlanName()))) {
            holder.planIcon.setVisibility(View.GONE);
            holder.planNameText.setVisibility(View.VISIBLE);
            holder.planNameText.setText(reviewPlanLine.getPlanName());
        }
        else {
            holder.planIcon.setVisibility(View.GONE);
            holder.planNameText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The container is cleared first so a recycled row does not pile new lines onto old ones. One
     * message layout is inflated per feature. With a null root, the inflated layout's own root
     * layout params are not applied.
     */
    private void addFeatureLines(ArrayList<String> features, LinearLayout container ){
        container.removeAllViews();
        LayoutInflater layoutInfiller = LayoutInflater.from(container.getContext());
        for (int i = 0; i < features.size(); i++) {

            RelativeLayout lineEntry = (RelativeLayout) layoutInfiller.inflate(R.layout.setup_plan_details_message, null);
            MFTextView featureText = (MFTextView) lineEntry.findViewById(R.id.message2String);
            featureText.setText(features.get(i));
            // Entries equal to "spacer" are still shown but are hidden from accessibility
            // services. The API check is there because setImportantForAccessibility exists only
            // from JELLY_BEAN.
            if (features.get(i).equals("spacer") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                featureText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            container.addView(lineEntry);
        }
    }
}
