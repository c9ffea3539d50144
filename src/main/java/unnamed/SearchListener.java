package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.cybemex.vva.activity.SearchActivity;
import com.cybemex.vva.persistentsearch.SearchBox;
import com.cybemex.vva.persistentsearch.SearchResult;
import com.cybemex.vva.pojo.response.autocomplete.TypeAheadWord;

import java.util.ArrayList;

/**
 * Searches of the search screen's box: the term is put first in the search history (JSON records
 * joined by ":&", the form the screen reads back, at most three kept) and sent as a text search.
 */
public class SearchListener implements SearchBox.SearchListener {

    private static final String HISTORY_KEY = "VZW_SEARCH_REPO";
    private static final String SEPARATOR = ":&";
    private static final int HISTORY_SIZE = 3;

    private final SearchActivity activity;

    public SearchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(String term) {
        saveToHistory(term);
        ArrayList<String> filters = new ArrayList<String>();
        filters.add(term);
        // type 0 is a text search
        activity.sendSearchRequest(filters, 0);
    }

    private void saveToHistory(String term) {
        String record = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                .toJson(new SearchResult(new TypeAheadWord(term), null));
        StringBuilder history = new StringBuilder(record);
        String stored = AppUtils.getPreference(activity, HISTORY_KEY);
        if (!TextUtils.isEmpty(stored)) {
            int kept = 1;
            for (String old : stored.split(SEPARATOR)) {
                if (kept >= HISTORY_SIZE) {
                    break;
                }
                if (!old.equals(record)) {
                    history.append(SEPARATOR).append(old);
                    kept++;
                }
            }
        }
        AppUtils.setPreference(activity, history.toString(), HISTORY_KEY);
    }
}
