/*
 * Shows service-block items as rows with a title, an optional clickable link in the message line
 * and a switch. Switch changes and link taps are reported by position to a ServiceBlocksListener
 * set after construction; with none set they are ignored. Each bind takes the switch state from
 * the item's selected flag, which this adapter never writes, so the owner must update the item for
 * a toggle to survive a redraw. Rows are reused through a holder in the view tag.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.account.device.serviceblocks.ServiceBlocksItemModel;

import java.util.ArrayList;

public class ServiceBlocksAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    ArrayList<ServiceBlocksItemModel> items;
    /**
     * May stay null; both callbacks check it before use.
     */
    ServiceBlocksListener listener;

    /**
     * Filled with each item's selected flag as rows are bound, so only positions that have been
     * bound appear in it.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    public ServiceBlocksAdapter(Context context, ArrayList<ServiceBlocksItemModel> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setListener(ServiceBlocksListener listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<ServiceBlocksItemModel> items) {
        // Replaces the list reference; no refresh is triggered here.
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
        final ServiceBlocksViewHolder holder;
        View rowView;

        if (view != null) {
            rowView = view;
            holder = (ServiceBlocksViewHolder) rowView.getTag();
        } else {
            rowView = inflater.inflate(R.layout.setup_service_blocks_item, viewGroup, false);
            holder = new ServiceBlocksViewHolder(rowView);
            rowView.setTag(holder);
        }

        final ServiceBlocksItemModel item = (ServiceBlocksItemModel) getItem(position);

        holder.title.setText(item.getTitle());
        // Text and description are reset first so a reused row doesn't keep the previous item's
        // link.
        holder.message.setText("");
        holder.message.setContentDescription(null);

        if (item.getAction() != null) {
            LinkTextHelper.appendClickable(holder.message, item.getAction().getTitle(), inflater.getContext().getResources().getColor(R.color.mf_styleguide_black), new LinkTextHelper.ClickListener() {
                @Override
                public void onClick() {
                    if (listener != null) {
                        listener.onItemActionClicked(position);
                    }
                }
            });

            // Spoken text adds the item's title: link text "Learn more" on item "Premium" gives
            // "Learn more about Premium".
            holder.message.setContentDescription(holder.message.getText() + " about " + item.getTitle());
        }

        //Set data
        holder.switchView.setLabel(item.getTitle());
        // With state saving off, the platform won't restore a stale checked state onto a reused
        // switch.
        holder.switchView.setSaveEnabled(false);

        // The old listener is removed first so setChecked below doesn't report the previous row's
        // position to it.
        holder.switchView.setOnCheckedChangeListener(null);

        holder.switchView.setChecked(item.getSelected());
        checkedStates.put(position, item.getSelected());
        holder.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (listener != null) {
                    // b is the switch's new checked state.
                    listener.onItemCheckChanged(position, b);
                }
            }
        });

        return rowView;
    }

    public interface ServiceBlocksListener {
        void onItemCheckChanged(int position, boolean value);
        void onItemActionClicked(int position);
    }

    static class ServiceBlocksViewHolder {
        MFTextView title;
        MFTextView message;
        MFSwitchCompact switchView;

        ServiceBlocksViewHolder(View itemRootView) {
            title = (MFTextView) itemRootView.findViewById(R.id.title_lbl);
            message = (MFTextView) itemRootView.findViewById(R.id.message_lbl);
            switchView = (MFSwitchCompact) itemRootView.findViewById(R.id.switchView);
        }
    }
}
