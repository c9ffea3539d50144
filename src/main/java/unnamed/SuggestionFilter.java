package unnamed;

import android.widget.Filter;

import com.cybemex.vva.fragment.AutoCompleteAdapter;
import com.cybemex.vva.pojo.response.autocomplete.SuggestedTerm;

import java.util.List;

/**
 * Filter of the voice assistant's search box: the typed text goes to the adapter's autocomplete
 * request (on the filter's worker thread) and the suggestions it returns become the adapter's rows.
 */
public class SuggestionFilter extends Filter {

    private final AutoCompleteAdapter adapter;

    public SuggestionFilter(AutoCompleteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        if (constraint != null) {
            List<SuggestedTerm> values = adapter.autocomplete(constraint.toString());
            filterResults.values = values;
            filterResults.count = values == null ? 0 : values.size();
        }
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (results != null && results.count > 0) {
            adapter.setSuggestedSearchValues((List<SuggestedTerm>) results.values);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
