/*
 * A list adapter that shows plan feature items, each with a title and an optional subtitle plus
 * divider. setData swaps the backing list. getView reuses the recycled row through the holder in
 * its tag, hides all three views, and then shows only those whose text is non-empty, so a recycled
 * row drops the previous item's content.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.HybridPlanFeatureItemListModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

public class HybridPlanAdapter2 extends BaseAdapter {

    private final LayoutInflater inflater;
    private int layoutResId;
    /**
     * Starts as an empty list, so getCount is 0 until setData is called.
     */
    private List<HybridPlanFeatureItemListModel> items = new ArrayList<>();

    public HybridPlanAdapter2(Context context) {
        layoutResId = AppResources.layout.setup_hybrid_plan_list_item;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Observers are not notified, so an attached list redraws only after notifyDataSetChanged or
     * another layout pass.
     */
    public void setData(List<HybridPlanFeatureItemListModel> data){
        items = data;
    }

    private int getLayoutResId() {
        return layoutResId;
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
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HybridPlanViewHolder holder;
        if (view != null) {
            // The holder was stored as the tag when this row was first inflated.
            holder = (HybridPlanViewHolder) view.getTag();
        } else {
            View root = inflater.inflate(getLayoutResId(), viewGroup, false);
            holder = new HybridPlanViewHolder(root);
            root.setTag(holder);
            // The id is set only at inflation, so a recycled row keeps the position it was first
            // built for.
            root.setId(i);
            view = root;
        }

        HybridPlanFeatureItemListModel item = (HybridPlanFeatureItemListModel) getItem(i);
        if (item != null) {
            // Resets all three views before binding, because a recycled row may still show another
            // item's values.
            holder.titleView.setVisibility(View.GONE);
            holder.messageView.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            // This TextUtils.isEmpty is true for both null and zero-length text.
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(item.getTitle());
            }
            if (!TextUtils.isEmpty(item.getSubtitle())) {
                holder.messageView.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
                holder.messageView.setText(item.getSubtitle());
            }
            // Only a null subtitle enlarges the title to 18sp; an empty subtitle string keeps the
            // layout's size.
            if(item.getSubtitle()==null){
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
        }
        return view;
    }

    static class HybridPlanViewHolder {
        MFTextView titleView;
        MFTextView messageView;
        View divider;

        HybridPlanViewHolder(View view) {
            titleView = (MFTextView) view.findViewById(AppResources.id.tvTitle);
            messageView = (MFTextView) view.findViewById(AppResources.id.tvMessage);
            divider = view.findViewById(AppResources.id.divider);
        }
    }
}
