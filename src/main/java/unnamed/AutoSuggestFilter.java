package unnamed;

import android.widget.Filter;

import com.cybemex.geofencing.smart.activity.fragment.AutoCompleteAdapter;
import com.cybemex.geofencing.smart.model.search.DimensionSearchValue;

import java.net.URLEncoder;
import java.util.List;

/**
 * Filters the search box suggestions by asking the type-ahead service for the typed text (on the
 * filter's worker thread) and handing the values it returns to the adapter.
 */
public class AutoSuggestFilter extends Filter {

    private final AutoCompleteAdapter adapter;

    public AutoSuggestFilter(AutoCompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // No text, or no type-ahead link, gives no results.
        if (constraint != null && adapter.getAutoSuggestURL() != null) {
            String url;
            try {
                url = adapter.getAutoSuggestURL() + URLEncoder.encode(constraint.toString(), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                url = adapter.getAutoSuggestURL() + constraint;
            }
            List<DimensionSearchValue> values = adapter.autocomplete(url);
            filterResults.values = values;
            filterResults.count = values == null ? 0 : values.size();
        }
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results != null && results.count > 0) {
            adapter.setDimensionSearchValues((List<DimensionSearchValue>) results.values);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
