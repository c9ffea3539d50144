/*
 * Each item model holds its own selected state. The adapter keeps no separate selection, so
 * getSelectedItems and hasSelection rescan the whole list on every call. Rows are reused through a
 * RowHolder kept in the view tag. bindItem fills a row and wires its check box. A check change,
 * whether from the box or from a tap on the row, ends in onItemChecked. That method stores the new
 * state and then tells the listeners. Subclasses can override bindItem and onItemChecked, and can
 * change the row layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter of the international plan radio pages: one row per selection item, a check
 * box that writes its state back into the item, and listeners told of each check and of whether
 * any item is still selected.
 */
public abstract class IntlExplorePlanInjectorFactory extends BaseAdapter {

    /**
     * Told of each check box change, with the row position and the new state.
     */
    public interface OnItemCheckedListener {
        /**
         * selected is a boxed Boolean here; onItemChecked passes its primitive value, which is
         * boxed on the call.
         */
        void onItemCheckedChanged(RoundRectCheckBox box, int position, Boolean selected);
    }

    /**
     * Told after each change whether the selection still holds an item or is now empty.
     */
    public interface OnSelectionChangeListener {
        /**
         * After each change exactly one of these two methods is called, and only when a listener
         * is set.
         */
        void onSelectionDataChanged();

        void onSelectionCleared();
    }

    protected final Context context;
    protected final LayoutInflater inflater;
    /**
     * Never null: setData swaps a null list for an empty one.
     */
    protected List<RadioSelectionArrayItemModel> data = new ArrayList<>();
    /**
     * setItemLayout affects only rows inflated after it. Recycled rows keep the layout they were
     * built with.
     */
    private int itemLayout = AppResources10.Layout2.setup_radio_selection_item;
    private OnItemCheckedListener onItemCheckedListener;
    private OnSelectionChangeListener onSelectionChangeListener;

    public IntlExplorePlanInjectorFactory(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<RadioSelectionArrayItemModel> data) {
        // The given list is stored as is, not copied, so check changes are written straight into
        // the caller's item models.
        this.data = data != null ? data : new ArrayList<RadioSelectionArrayItemModel>();
        notifyDataSetChanged();
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener onSelectionChangeListener) {
        this.onSelectionChangeListener = onSelectionChangeListener;
    }

    /**
     * True while at least one item is selected.
     */
    public boolean hasSelection() {
        // Builds the full selected list just to test whether it is empty, so each call costs one
        // pass over data.
        return !getSelectedItems().isEmpty();
    }

    /**
     * The selected items, in list order.
     */
    public List<RadioSelectionArrayItemModel> getSelectedItems() {
        List<RadioSelectionArrayItemModel> selected = new ArrayList<>();
        for (RadioSelectionArrayItemModel item : data) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RowHolder holder;
        // A new row and holder are made only when there is no recycled view. Otherwise the holder
        // comes back from the tag, which saves the view lookups.
        if (row == null) {
            row = inflater.inflate(itemLayout, parent, false);
            holder = new RowHolder(row);
            row.setTag(holder);
        } else {
            holder = (RowHolder) row.getTag();
        }
        final RadioSelectionArrayItemModel item = data.get(position);
        bindItem(holder, item, position);
        return row;
    }

    protected void bindItem(final RowHolder holder, final RadioSelectionArrayItemModel item, final int position) {
        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
            // A null or empty title hides its view. The message has no such rule and is always
            // set.
            holder.titleView.setVisibility(item.getTitle() == null || item.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (holder.messageView != null) {
            holder.messageView.setText(item.getMessage());
        }
        if (holder.checkBox != null) {
            // The listener is cleared while the stored state is shown, so binding is not taken
            // for a user's check.
            holder.checkBox.setOnCheckedChangeListener(null);
            // The item's stored state is applied, not whatever state the recycled box still shows.
            holder.checkBox.setChecked(item.isSelected());
            // A non-editable item shows its state but its box cannot be changed.
            holder.checkBox.setEnabled(item.isEditable());
            holder.checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RoundRectCheckBox view, boolean isChecked) {
                    // A new listener on every bind ties the box to the current item and position,
                    // so a recycled row never reports for the item it showed before.
                    onItemChecked(view, item, position, isChecked);
                }
            });
        }
        // A tap anywhere on the row flips the box, which fires the listener above. Row taps and
        // box taps therefore take the same path. Non-editable items and rows without a box ignore
        // the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isEditable() && holder.checkBox != null) {
                    // The new state is the opposite of the model's state, and binding keeps the
                    // box in step with the model.
                    holder.checkBox.setChecked(!item.isSelected());
                }
            }
        });
    }

    /**
     * Writes the new state into the item, then tells the item listener and the selection
     * listener.
     */
    protected void onItemChecked(RoundRectCheckBox box, RadioSelectionArrayItemModel item, int position, boolean checked) {
        // The state is stored first, so the hasSelection check below already sees this change.
        item.setSelected(checked);
        if (onItemCheckedListener != null) {
            onItemCheckedListener.onItemCheckedChanged(box, position, checked);
        }
        if (onSelectionChangeListener != null) {
            // For example, with two items and only one selected, unchecking that one leaves
            // hasSelection false, so onSelectionCleared is called; checking either item calls
            // onSelectionDataChanged.
            if (hasSelection()) {
                onSelectionChangeListener.onSelectionDataChanged();
            } else {
                onSelectionChangeListener.onSelectionCleared();
            }
        }
    }

    protected static class RowHolder {
        final View itemView;
        final RoundRectCheckBox checkBox;
        final MFTextView titleView;
        final MFTextView messageView;
        final MFTextView message2View;

        RowHolder(View itemView) {
            this.itemView = itemView;
            // If the layout lacks an id, the lookup gives null, and bindItem checks each of these
            // views for null before using it.
            this.checkBox = itemView.findViewById(AppResources10.Id.selection_check_mark);
            this.titleView = itemView.findViewById(AppResources10.Id.tvTitle);
            this.messageView = itemView.findViewById(AppResources10.Id.tvMessage);
            this.message2View = itemView.findViewById(AppResources10.Id.tvMessage2);
        }
    }
}
