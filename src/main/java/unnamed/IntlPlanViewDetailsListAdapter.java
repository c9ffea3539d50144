/*
 * Backs a list of ItemListModel rows with a title and a multi-line subtitle in one inflated row
 * layout. getView reuses a recycled row and its tagged ItemViewHolder, or inflates a new row and
 * tags it with a holder. It then writes the title, converts carriage returns in the subtitle to
 * line separators before showing it, and sets the row's content description.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel;

import java.util.List;

public class IntlPlanViewDetailsListAdapter extends BaseAdapter {

    /**
     * Held by reference; the count and items come from the caller's list on each call.
     */
    List<ItemListModel> items;
    private final LayoutInflater inflater;

    public IntlPlanViewDetailsListAdapter(Context context, List<ItemListModel> items){

        this.inflater = LayoutInflater.from(context);

        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }


    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids are not tied to particular items.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        IntlPlanViewDetailsListAdapter.ItemViewHolder holder;
        if (v != null) {
            holder = (IntlPlanViewDetailsListAdapter.ItemViewHolder) v.getTag();
        } else {
            v = inflater.inflate(R.layout.setup_intl_view_details_item_list, parent, false);
            holder = new IntlPlanViewDetailsListAdapter.ItemViewHolder(v);
            v.setTag(holder);
            // Set only on inflation, so a recycled row keeps its first position as its id.
            v.setId(position);
        }

        ItemListModel item = (ItemListModel) getItem(position);
        if (item != null) {
            holder.titleView.setText(item.getTitle());
            // The subtitle must be non-null here, since replaceAll is called on it directly.
            String subTitle = item.getSubTitle();
            // The pattern matches each carriage return character and swaps in the system line
            // separator, so "Talk\rText" shows as two lines.
            subTitle = subTitle.replaceAll("\\\r", System.getProperty("line.separator"));
            holder.messageView.setText(subTitle);

            // Built from the unconverted title and subtitle joined with no separator, not from the
            // text shown above.
            String contentDescription = "";
            if (!TextUtils.isEmpty(item.getTitle())) {
                contentDescription += item.getTitle();
            }
            if (!TextUtils.isEmpty(item.getSubTitle())) {
                contentDescription += item.getSubTitle();
            }
            holder.rowLayout.setContentDescription(contentDescription);
        }

        return v;
    }

    static class ItemViewHolder {
        MFTextView titleView;
        MFTextView messageView;
        LinearLayout rowLayout;

        ItemViewHolder(View v) {
            titleView = (MFTextView) v.findViewById(R.id.tvTitle);
            messageView = (MFTextView) v.findViewById(R.id.tvMessage);
            rowLayout = (LinearLayout) v.findViewById(R.id.ircDeviceRow);
        }
    }

}
