/*
 * Backs a list of destination names, graying out and disabling any name found in a separate
 * disabled list, and narrowing the shown names by case-insensitive prefix through its own Filter.
 * Rows, counts and positions all read the items field. Filtering replaces items with the matching
 * subset. The first filter pass keeps a copy of items as they were then, and every later query
 * searches that copy.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.List;

public class DestinationAdapter extends ArrayAdapter<String> {

    /**
     * Copy of items taken on the first filter pass; it is null until then, and every later filter
     * searches it rather than the current items.
     */
    private List<String> filteredItems;
    private List<String> items;
    private List<String> disabledItems;
    private View divider;
    private ItemFilter itemFilter = new ItemFilter();
    private String hint;


    public DestinationAdapter(Context context, List<String> items, List<String> disabledItems) {
        super(context, AppResources2.Layout.prepay_add_travel_destination_list_item, items);
        hint = hint;
        this.items = items;
        this.disabledItems = disabledItems;
        // A null disabled list becomes empty so the contains checks in getView and isEnabled work
        // without a null test.
        if(this.disabledItems == null) {
            this.disabledItems = new ArrayList<String>();
        }
        divider = new View(context);
        divider.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0
                )
        );
    }

    public void setDisabledItems(List<String> disabledItems) {
        this.disabledItems = disabledItems;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call instead of reusing convertView, so each row starts from
        // the layout's defaults, including a visible divider.
        View rowView = LayoutInflater.from(getContext()).inflate(AppResources2.Layout.prepay_add_travel_destination_list_item, parent, false);

        MFTextView textView = (MFTextView) rowView.findViewById(AppResources2.Id.list_item_text_view);
        final String item = items.get(position);
        textView.setText(item);

        if(disabledItems.contains(item)) {
            textView.setTextColor(ResourceUtils2.getColor(getContext(), AppResources2.Color.mf_styleguide_lightgray));
        } else {
            textView.setTextColor(ResourceUtils2.getColor(getContext(), AppResources2.Color.black));
        }

        // Only the final row hides its divider; the other rows keep the layout's default.
        if(position == items.size() - 1) {
            rowView.findViewById(AppResources2.Id.divider).setVisibility(View.GONE);
        }

        return rowView;
    }


    @Override
    public boolean isEnabled (int position){
        // Disabled names are reported as not enabled, so the list treats them as not clickable as
        // well as drawing them gray.
        return !disabledItems.contains(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public Filter getFilter() {
        return itemFilter;
    }

    public class ItemFilter extends Filter {

        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            if(filteredItems == null) {
                synchronized (lock) {
                    filteredItems = new ArrayList<String>(items);
                }
            }

            // A null or empty query returns the whole copy, which brings back the full list after
            // a search.
            if (constraint == null || constraint.length() == 0) {
                synchronized (lock) {
                    results.values = filteredItems;
                    results.count = filteredItems.size();
                }
            } else {
                // Matching lowercases both sides, so the query "ca" keeps "Canada" and "Cameroon"
                // but drops "Mexico".
                final String filterString = constraint.toString().toLowerCase();

                ArrayList<String> filterList = new ArrayList<String>();

                for(String item : filteredItems) {
                    if(item.toLowerCase().startsWith(filterString)) {
                        filterList.add(item);
                     }
                }

                results.values = filterList;
                results.count = filterList.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if (results.values != null)
                items = (ArrayList<String>) results.values;
            else
                items = null;
            // A non-empty result refreshes the rows; zero matches invalidates the data set
            // instead.
            if (results.count > 0)
                notifyDataSetChanged();
            else
                notifyDataSetInvalidated();
        }

    }
}
