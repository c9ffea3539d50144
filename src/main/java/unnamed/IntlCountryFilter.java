/*
 * Filters country models by name prefix for an auto-complete style adapter, and copies the results
 * both into a list shared with the caller and into the adapter. performFiltering runs on a worker
 * thread and collects up to five case-insensitive prefix matches from allCountries. publishResults
 * runs afterwards on the UI thread. It replaces the contents of the caller's filteredCountries
 * list, notifies an IntlCountryFilterAdapter listener when a constraint was given, and reloads the
 * adapter's rows only when at least one match came back.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanCountryDetailsPageModel;

import java.util.ArrayList;
import java.util.List;

public class IntlCountryFilter extends Filter {
    private ArrayAdapter adapter;
    private List<IntlPlanCountryDetailsPageModel> filteredCountries;
    private List<IntlPlanCountryDetailsPageModel> allCountries;
    private Object lock = new Object();

    public IntlCountryFilter(List<IntlPlanCountryDetailsPageModel> filteredCountries,
                             List<IntlPlanCountryDetailsPageModel> allCountries,
                             ArrayAdapter adapter){
        this.filteredCountries = filteredCountries;
        this.allCountries = allCountries;
        this.adapter = adapter;

    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Text written into the input for a chosen result: the country name for a country model,
        // and an empty string for null or any other type.
        if(resultValue != null && resultValue instanceof IntlPlanCountryDetailsPageModel){
            return ((IntlPlanCountryDetailsPageModel)resultValue).getName();
        }else{
            return "";
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Matches are collected into a new list on every filter pass. Filter runs this method on
        // a worker thread.
        List<IntlPlanCountryDetailsPageModel> matches = new ArrayList<>();

        if (constraint != null) {
            // We found constraint, start performing the filtering (at most 5 matches)
            for (IntlPlanCountryDetailsPageModel country : allCountries) {
                // The size check sits inside the condition, so the loop still visits every country
                // but keeps only the first five matches in allCountries order; for example "ca"
                // matches "Canada" and "Cameroon" but not "Jamaica". Lower-casing uses the default
                // locale.
                if (country.getName().toLowerCase().startsWith(constraint.toString().toLowerCase()) && matches.size() < 5){
                    matches.add(country);
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = matches;
            filterResults.count = matches.size();

            return filterResults;
        } else {
            // Constraint is null, return an empty record
            return new FilterResults();
        }
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // values is null when the constraint was null, because that path returns an empty
        // FilterResults.
        List<IntlPlanCountryDetailsPageModel> data = (ArrayList<IntlPlanCountryDetailsPageModel>) results.values;
        // The shared list is cleared even when data is null, so a null constraint leaves
        // filteredCountries empty.
        filteredCountries.clear();
        if (data != null) {
            filteredCountries.addAll(data);
        }
        if(adapter instanceof IntlCountryFilterAdapter && constraint != null){
            IntlCountryFilterAdapter countryFilterAdapter = (IntlCountryFilterAdapter)adapter;
            countryFilterAdapter.notifyListener();
        }
        // Clear only when the results are valid.
        if(results != null && results.count > 0) {
            // With zero matches this block is skipped, so the adapter keeps the rows it already
            // had.
            adapter.clear();
            for (IntlPlanCountryDetailsPageModel country : data) {
                adapter.add(country);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the same list instance given to the constructor, which publishResults rewrites on
     * each pass.
     */
    public List<IntlPlanCountryDetailsPageModel> getFilteredCountries() {
        return filteredCountries;
    }
}
