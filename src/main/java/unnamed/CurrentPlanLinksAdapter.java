/*
 * Binds each international plan link model to a card row showing two lines of message text, the
 * action's title and an icon. Rows are recycled through a PlanLinkViewHolder kept in the tag. The
 * icon goes through loadIcon, which does one of three things: it uses a fallback resource name for
 * an empty value, skips numeric values, or resolves any other string as a resource name through
 * setIconResource.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.CurrentPlanLinksModel;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;

/**
 * Displays a list of links for the current international plan
 */

public class CurrentPlanLinksAdapter extends BaseAdapter {

    ArrayList<CurrentPlanLinksModel> planLinks;
    private LayoutInflater inflater;
    Context context;

    public CurrentPlanLinksAdapter(ArrayList<CurrentPlanLinksModel> links, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.planLinks = links;
        this.context = context;
    }

    @Override
    public int getCount() {
        return planLinks.size();
    }

    @Override
    public Object getItem(int position) {
        return planLinks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PlanLinkViewHolder viewHolder;
        if (convertView!=null){
            viewHolder = (PlanLinkViewHolder) convertView.getTag();
        }else{
            convertView=inflater.inflate(R.layout.setup_international_plan_item,parent,false);
            viewHolder = new PlanLinkViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        CurrentPlanLinksModel model = (CurrentPlanLinksModel) getItem(position);

        if (model != null) {
            viewHolder.name.setText(model.getMessage());
            viewHolder.detail.setText(model.getMessage2());
            // The model's action must be non-null here, since its title is read without a check.
            viewHolder.viewLink.setText(model.getAction().getTitle());

            loadIcon(model.getIcon(), viewHolder.icon);
        }

        return convertView;
    }

    /**
     * Example: null or "" uses the fallback name. "12" parses as a number, so no lookup happens
     * and the icon keeps its current image. Any other text throws NumberFormatException and is
     * looked up by name.
     */
    private void loadIcon(String icon, ImageView imageView) {
        if (TextUtils.isEmpty(icon)) {
            setIconResource("img_data_no_international", imageView);
        } else {
            // Only non-numeric icon values are looked up as resource names
            try {
                Integer.parseInt(icon);
            } catch (NumberFormatException e) {
                setIconResource(icon, imageView);
            }
        }
    }

    private void setIconResource(String icon, ImageView imageView) {
        // Only a nonzero id is applied; on zero the view keeps its current image and visibility.
        int rId = ResourceUtils.getResourceId(context, icon);
        if (rId != 0) {
            imageView.setImageResource(rId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the card's child views, found once at inflation; the card reference is stored but
     * getView does not touch it.
     */
    public class PlanLinkViewHolder {
        CardView card;
        ImageView icon;
        MFTextView name;
        MFTextView detail;
        MFTextView viewLink;

        public PlanLinkViewHolder(View view) {
            this.card = view.findViewById(R.id.planItem);
            this.icon = view.findViewById(R.id.planIcon);
            this.name = view.findViewById(R.id.planName);
            this.detail = view.findViewById(R.id.planDetail);
            this.viewLink = view.findViewById(R.id.planView);
        }
    }

}
