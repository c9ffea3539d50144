/*
 * Lists conflicting service-block items under a single heading: the first row shows the type
 * string passed to the constructor, and later rows hide it. Each row also shows the item's title,
 * status text, user name, start time and end time in the views held by ConflictViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksConflictItemData;

import java.util.ArrayList;

public class ServiceBlocksConflictAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    ArrayList<ServiceBlocksConflictItemData> items;
    /**
     * Heading text, shown only on the first row.
     */
    String type;

    public ServiceBlocksConflictAdapter(Context context, String type, ArrayList<ServiceBlocksConflictItemData> items) {
        inflater = LayoutInflater.from(context);
        this.type = type;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public View getView(final int position, final View view, ViewGroup viewGroup) {
        final View rowView;
        ConflictViewHolder holder;
        if (view != null) {
            rowView = view;
            holder = (ConflictViewHolder) rowView.getTag();
        } else {
            rowView = inflater.inflate(R.layout.setup_service_blocks_conflict_item, viewGroup, false);
            holder = new ConflictViewHolder(rowView);
            rowView.setTag(holder);
        }

        final ServiceBlocksConflictItemData item = (ServiceBlocksConflictItemData) getItem(position);
        // Only position 0 shows the heading; other rows also hide the divider.
        if (position == 0 ) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeLabel.setText(type);
        } else {
            holder.typeLabel.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        }

        holder.title.setText(item.getTitle());
        // Field names differ from what they show: costLabel gets the status text, userNumberLabel
        // the start time and effectiveDateLabel the end time.
        holder.costLabel.setText(item.getStatusText());
        holder.userNameLabel.setText(item.getUserName());
        holder.userNumberLabel.setText(item.getStartTime());
        holder.effectiveDateLabel.setText(item.getEndTime());

        return rowView;
    }

    static class ConflictViewHolder {
        MFTextView typeLabel;
        MFTextView title;
        MFTextView costLabel;
        MFTextView userNameLabel;
        MFTextView userNumberLabel;
        MFTextView effectiveDateLabel;
        /**
         * Looked up in the row layout and hidden on rows other than position 0 when bound.
         */
        View dividerView;

        ConflictViewHolder(View itemRootView) {
            typeLabel = (MFTextView) itemRootView.findViewById(R.id.type);
            title = (MFTextView) itemRootView.findViewById(R.id.title);
            costLabel = (MFTextView) itemRootView.findViewById(R.id.cost);
            userNameLabel = (MFTextView) itemRootView.findViewById(R.id.userName);
            userNumberLabel = (MFTextView) itemRootView.findViewById(R.id.userNumber);
            effectiveDateLabel = (MFTextView) itemRootView.findViewById(R.id.effDate);
            dividerView = itemRootView.findViewById(R.id.divider_full_black);
        }
    }
}
