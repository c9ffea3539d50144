/*
 * Shows a plain list of description strings, one row per string, all inflated from the same row
 * layout under a single view type of 0. Each row puts its string into the title view through
 * setTextWithVisibility, and that binding runs before the base adapter's onBindViewHolder is
 * called.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;

import java.util.List;

public class PricingDescAdapter extends MFRecyclerAdapter {


    private Context context;

    private List<String> descriptions;

    public PricingDescAdapter(Context context, List<String> descriptions) {
        this.context = context;
        this.descriptions = descriptions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v = LayoutInflater.from(context).inflate(R.layout.prepay_pricing_desc_recycler_item, parent, false);
        viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    private void bindDescription(ViewHolder descriptionHolder, String description){
        descriptionHolder.titleView.setTextWithVisibility(description);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            // Position indexes the list directly, since this adapter has no header or footer row.
            bindDescription((ViewHolder) holder, descriptions.get(position));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return descriptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MFTextView titleView;
        LinearLayout containerView;

        public ViewHolder(View view) {
            super(view);

            titleView = (MFTextView) view.findViewById(R.id.tv_title);
            containerView = (LinearLayout) view.findViewById(R.id.containerView);
        }
    }
}
