/*
 * Drives a list of selectable rows, each with a title, a message and a round checkbox, and works
 * in single-choice mode by default. Binding a row writes its checked state into checkedStates and
 * the model's own selection into initialStates, and comparing the two tells the selection listener
 * whether the choice differs from the starting one. A tap goes through onItemToggled: first the
 * selection hook, then the per-item listener, then the value-change check. In single-choice mode
 * the hook stores the tapped position and rebinds every row, and that rebinding rewrites
 * checkedStates.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.List;

import org.apache.http.util.TextUtils;

public class RadioSelectionAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private int layoutResId = AppResources10.Layout2.setup_radio_selection_item;
    /**
     * -1 means no row has been chosen yet, so isItemChecked is false for every position until a
     * row is tapped.
     */
    private int selectedPosition = -1;
    private boolean clickable = true;

    private OnItemCheckListener itemCheckListener;

    /**
     * Must be set before the list asks for a count, because getCount reads it directly; setData
     * does not refresh the view.
     */
    List<RadioSelectionArrayItemModel> data;
    /**
     * Keyed by position, and rewritten each time a row is bound or toggled.
     */
    SparseBooleanArray checkedStates = new SparseBooleanArray();

    /**
     * Keyed by position; holds each model's isSelected value as of that row's last bind.
     */
    SparseBooleanArray initialStates = new SparseBooleanArray();
    SelectionChangeListener selectionListener;

    public RadioSelectionAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelectionListener(SelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setData(List<RadioSelectionArrayItemModel> data) {
        this.data = data;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    /**
     * Affects only rows inflated afterwards; recycled rows keep the layout they were first built
     * with.
     */
    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        RadioViewHolder holder;
        if (convertView != null) {
            rowView = convertView;
            holder = (RadioViewHolder) rowView.getTag();
        } else {
            rowView = inflater.inflate(getLayoutResId(), parent, false);
            holder = new RadioViewHolder(rowView);
            rowView.setTag(holder);
            // The id is the position the row was first inflated for, and a recycled row keeps it.
            rowView.setId(position);
        }
        RadioSelectionArrayItemModel item = (RadioSelectionArrayItemModel) getItem(position);
        if (item != null) {
            // bindItem runs first because it writes checkedStates for this position, and the
            // content description below reads that value.
            bindItem(rowView, holder, item, position);
            if (item.isSelected()) {
                holder.checkBox.setSelected(true);
            }
            if (!item.isEditable()) {
                disableViewHolder(holder);
            }

            updateContentDescription(rowView, checkedStates.get(position), getItemDescription(position));
        }

        return rowView;
    }

    protected void updateContentDescription(View rowView, boolean checked, String description) {
        if (isMultiSelection()) {
            rowView.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(checked, description));
        } else {
            rowView.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(checked, description));
        }
    }

    /**
     * Joins the title and the message with a space, so "Canada" and "$5/day" give "Canada $5/day";
     * a missing item yields an empty string.
     */
    protected String getItemDescription(int position) {
        String result = "";
        RadioSelectionArrayItemModel itemModel = (RadioSelectionArrayItemModel) getItem(position);
        if (itemModel != null) {
            result = itemModel.getTitle() + " " + itemModel.getMessage();
        }

        return result;
    }

    public void onItemToggled(View itemView, RoundRectCheckBox checkBox, int position) {
        onItemSelected(itemView, checkBox, position);
        notifyItemListener(itemView, checkBox, position);
        notifyValueChanged();
    }

    /**
     * Runs the item listener and the value-change check without the selection hook, for callers
     * that have already changed the selection themselves.
     */
    public void notifyItemChecked(View itemView, RoundRectCheckBox checkBox, int position) {
        notifyItemListener(itemView, checkBox, position);
        notifyValueChanged();
    }

    protected void bindItem(View rowView, RadioViewHolder holder, RadioSelectionArrayItemModel item, int position) {
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(item.getTitle());
        }

        holder.messageView.setText(item.getMessage());

        updateCheckState(holder.checkBox, item, position);
    }

    protected void disableViewHolder(RadioViewHolder holder) {
        holder.checkBox.setEditable(false);
        holder.checkBox.setClickable(false);
        holder.checkBox.setEnabled(false);
    }

    /**
     * The checkbox and checkedStates are both set from isItemChecked, so they agree after every
     * bind.
     */
    protected void updateCheckState(RoundRectCheckBox checkBox, RadioSelectionArrayItemModel item, int position) {
        if (isItemChecked(item, position)) {
            checkBox.setChecked(true);
            setChecked(position, true);
        } else {
            checkBox.setChecked(false);
            setChecked(position, false);
        }

        initialStates.put(position, item.isSelected());
    }

    protected void setChecked(int position, boolean checked) {
        checkedStates.put(position, checked);
    }

    /**
     * Single-choice rule: only the stored selectedPosition counts as checked, and the model's own
     * isSelected is not consulted here.
     */
    protected boolean isItemChecked( RadioSelectionArrayItemModel item, int position) {
        return (selectedPosition == position);
    }

    /**
     * notifyDataSetChanged makes the list rebind its visible rows, which unchecks the previous
     * choice and checks this one.
     */
    protected void onItemSelected(View itemView, RoundRectCheckBox checkBox, int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    protected void notifyItemListener(View itemView, RoundRectCheckBox checkBox, int position) {
        if (itemCheckListener != null) {
            itemCheckListener.onItemCheck(itemView, checkBox, position);
        }
    }

    /**
     * Without a selection listener nothing happens; with one, exactly one of onValueChanged or
     * onValueReset is called.
     */
    public void notifyValueChanged() {
        if (selectionListener != null) {
            if (isValueChanged()) {
                selectionListener.onValueChanged();
            } else {
                selectionListener.onValueReset();
            }
        }
    }

    /**
     * Compares keys from 0 up to the number of recorded states, with a missing key counting as
     * false. With initial {0: false, 1: true} and checked {0: true, 1: false}, the states differ,
     * so the value has changed; choosing position 1 again and rebinding makes them match, which
     * gives a reset.
     */
    protected boolean isValueChanged() {
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i) != initialStates.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same key walk as isValueChanged; with no recorded states it returns false.
     */
    public boolean hasCheckedItems() {
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses radio-button wording rather than checkbox wording for accessibility descriptions;
     * the multi-choice subclass returns true.
     */
    protected boolean isMultiSelection() {
        return false;
    }

    public interface SelectionChangeListener {

        void onValueChanged();

        void onValueReset();
    }

    public interface OnItemCheckListener {

        void onItemCheck(View itemView, RoundRectCheckBox checkBox, int position);
    }

    /**
     * Caches a row's child views on the row's tag so that recycled rows skip the lookups.
     */
    static class RadioViewHolder {

        RelativeLayout rootLayout;

        RoundRectCheckBox checkBox;

        MFTextView titleView;

        MFTextView messageView;

        MFTextView message2View;

        View itemView;

        RadioViewHolder(View view) {
            itemView = view;
            rootLayout = itemView.findViewById(AppResources10.Id.radioSelectionItem);
            checkBox = itemView.findViewById(AppResources10.Id.selection_check_mark);
            titleView = itemView.findViewById(AppResources10.Id.tvTitle);
            messageView = itemView.findViewById(AppResources10.Id.tvMessage);
            message2View = itemView.findViewById(AppResources10.Id.tvMessage2);
        }
    }
}
