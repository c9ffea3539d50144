/*
 * Puts a SearchSuggestionsAdapter with two suggestions into a plain RecyclerView, lays the list
 * out by hand, clears the suggestions, and then clicks a row view that is still on screen. The
 * callback records every picked text, so an empty record shows that the tap on the stale row was
 * dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SuggestionsModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A suggestion tapped just after the list was cleared, before the list is laid out again, is ignored instead of crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchSuggestionsAdapterTest {

    @Test
    public void tapRightAfterTheSuggestionsChangeIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        List<SuggestionsModel> suggestions = new ArrayList<>();
        suggestions.add(suggestion("Austin, TX"));
        suggestions.add(suggestion("Boston, MA"));
        final List<String> picked = new ArrayList<>();
        // The listener adds each picked text to picked; it is the test's only view of a selection.
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(app, (suggestion, text) -> picked.add(text), suggestions);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // Measure and layout run by hand so the list creates its row views; without them
        // getChildAt(0) below would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The row is kept from before the data changes.
        View row = list.getChildAt(0);

        adapter.clearSuggestions(); // the user types on; the list is not laid out yet
        // The click targets the row's suggestion_item_parent view, while after the clear the
        // adapter no longer holds the suggestion that row showed.
        row.findViewById(AppResources10.Id.suggestion_item_parent).performClick();

        // picked printing as [] shows the callback never ran.
        assertEquals("[]", picked.toString());
    }

    /**
     * Builds a SuggestionsModel with only its description set.
     */
    private static SuggestionsModel suggestion(String description) {
        SuggestionsModel suggestion = new SuggestionsModel();
        suggestion.setDescription(description);
        return suggestion;
    }
}
