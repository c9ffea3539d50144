/*
 * Shows a list of welcome plans as accordion cards. Each row always shows image, description,
 * price and tagline, while the footnote, details and learn-more link appear only for the expanded
 * plan. The expanded flag lives on each model, so it survives row recycling. Tapping the
 * plus/minus image calls toggleExpanded, which flips that plan, collapses every other one and
 * redraws the list. Images load through the Volley ImageLoader, and the learn-more link runs its
 * action through the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.nonverizon.WelcomePlanInfoModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import java.util.List;

public class CustomPlanAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    private ImageLoader mImageLoader;
    List<WelcomePlanInfoModel> plans;
    private SetupBasePresenter presenter;

    public CustomPlanAdapter(Context context, List<WelcomePlanInfoModel> list, SetupBasePresenter presenter){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.plans = list;
        this.presenter = presenter;
        mImageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
    }

    @Override
    public int getCount() {
        return this.plans.size();
    }

    @Override
    public Object getItem(int i) {
        return this.plans.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PlanViewHolder viewHolder;
        if (convertView!=null){
            viewHolder=(PlanViewHolder) convertView.getTag();
        }else{
            convertView=mInflater.inflate(R.layout.custom_plan_item_layout,parent,false);
            viewHolder = new PlanViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.description.setText(plans.get(position).getDescription());
        // The same error drawable is given as both default and error image, so it shows while the
        // request is pending and also if it fails.
        mImageLoader.get(plans.get(position).getImageURL(),ImageLoader.getImageListener(viewHolder.planImage, R.drawable.mf_imageload_error,R.drawable.mf_imageload_error));
        viewHolder.price.setText(plans.get(position).getPrice());
        viewHolder.priceDescription.setText(plans.get(position).getTagline());
        viewHolder.detailsTitle.setText(plans.get(position).getFootnote());
        viewHolder.details.setText(plans.get(position).getDetails());
        final Action action = plans.get(position).getAction();

        // With no action, the link is emptied, unbound and hidden, and the expand branches below
        // leave it alone. With an action, its visibility follows the expanded state.
        if (action != null) {
            viewHolder.learnMore.setText(action.getTitle());
            LinkTextHelper.makeClickable(viewHolder.learnMore, Color.parseColor("#000000"), () -> performAction(action));
        } else {
            viewHolder.learnMore.setText("");
            viewHolder.learnMore.setOnClickListener(null);
            viewHolder.learnMore.setVisibility(View.GONE);
        }

        // The minus icon with a collapse description marks an open card, and plus with expand
        // marks a closed one, keeping the accessibility label in step with the icon.
        if (plans.get(position).isExpanded()){
            viewHolder.expandCollapseImage.setImageDrawable(mContext.getDrawable(R.drawable.minus_vector));
            viewHolder.expandCollapseImage.setContentDescription(mContext.getString(R.string.collapse));
            viewHolder.detailsTitle.setVisibility(View.VISIBLE);
            viewHolder.details.setVisibility(View.VISIBLE);

            if (action != null) {
                viewHolder.learnMore.setVisibility(View.VISIBLE);
            }

        } else{
            viewHolder.expandCollapseImage.setImageDrawable(mContext.getDrawable(R.drawable.plus_vector));
            viewHolder.expandCollapseImage.setContentDescription(mContext.getString(R.string.expand));
            viewHolder.detailsTitle.setVisibility(View.GONE);
            viewHolder.details.setVisibility(View.GONE);

            if (action != null) {
                viewHolder.learnMore.setVisibility(View.GONE);
            }
        }

        // Rebound on every call so a recycled row toggles the plan at its current position, not
        // the one it first showed.
        viewHolder.expandCollapseImage.setOnClickListener(v -> toggleExpanded(position, v));

        return convertView;
    }

    private void performAction(Action action) {
        presenter.executeAction(action);
    }

    static class PlanViewHolder{
        ImageView planImage, expandCollapseImage;
        MFTextView description;
        MFTextView price;
        MFTextView priceDescription;
        MFTextView detailsTitle;
        MFTextView details;
        MFTextView learnMore;

        PlanViewHolder(View view){
            planImage = view.findViewById(R.id.plan_image);
            expandCollapseImage = view.findViewById(R.id.expand_collapse_image);
            description = view.findViewById(R.id.description);
            price = view.findViewById(R.id.price);
            priceDescription = view.findViewById(R.id.price_description);
            detailsTitle = view.findViewById(R.id.details_title);
            details = view.findViewById(R.id.details);
            learnMore = view.findViewById(R.id.learn_more);
        }
    }

    // Toggles the tapped plan and collapses all others
    private void toggleExpanded(int index, View view) {

        // Example: with A, B, C and B open, tapping A opens A and closes B and C. Tapping A again
        // closes it, leaving all three closed.
        plans.get(index).setExpanded(!plans.get(index).isExpanded());
        for (int position = 0; position < plans.size(); ++position) {
            if (position != index)
                plans.get(position).setExpanded(false);
        }

        // A redraw is needed because only the models changed; each row reads its flag again in
        // getView.
        notifyDataSetChanged();
    }

    /**
     * The new list is held as given, not copied, and every row is redrawn from it.
     */
    public void setPlans(List<WelcomePlanInfoModel> plans) {
        this.plans = plans;
        notifyDataSetChanged();
    }
}
