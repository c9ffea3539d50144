/*
 * Shows a list of Action models, one row each with the action's title and message, reusing rows
 * through a holder kept in the row's tag. The list is held by reference and read on each call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ActionListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    List<Action> data;

    public ActionListAdapter(Context context, List<Action> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id.
        return i;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public View getView(final int position, final View view, ViewGroup viewGroup) {
        final ActionViewHolder holder;
        final View rowView;
        if (view != null) {
            rowView = view;
            // Reused rows skip both the inflation and the two lookups in ActionViewHolder.
            holder = (ActionViewHolder) rowView.getTag();
        } else {
            rowView = inflater.inflate(R.layout.suspend_tellmemore_infalte, viewGroup, false);
            holder = new ActionViewHolder(rowView);
            rowView.setTag(holder);
        }
        // Both fields are set on every bind, so a reused row never keeps text from its previous
        // action.
        holder.titleView.setText(data.get(position).getTitle());
        holder.messageView.setText(data.get(position).getMessage());
        return rowView;
    }

    static class ActionViewHolder {
        MFTextView titleView;
        MFTextView messageView;

        ActionViewHolder(View itemRootView) {
            titleView = (MFTextView)itemRootView.findViewById(R.id.tvTitle);
            messageView = (MFTextView)itemRootView.findViewById(R.id.tvMessage);
        }
    }
}
