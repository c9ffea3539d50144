/*
 * Robolectric test of TypeAheadAdapter's filter that clears the query around two typed entries and
 * checks the counts the adapter reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.mfsupport.net.tos.VzTypeAheadExtraParam;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clearing the field shows the suggestions without a blank entry, and the typed entry is not kept in the full list. */
@RunWith(RobolectricTestRunner.class)
public class TypeAheadAdapterTest {

    @Test
    public void clearingTheQueryShowsOnlyTheSuggestions() {
        TypeAheadAdapter adapter = new TypeAheadAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new VzTypeAheadExtraParam(null, "Red", null), new VzTypeAheadExtraParam(null, "Blue", null))), ',');

        clear(adapter);
        assertEquals(2, adapter.getCount());

        adapter.setLastQuery("Green");
        clear(adapter);
        adapter.setLastQuery("Gray");
        clear(adapter);
        // Red and Blue plus one entry make 3; if both Green and Gray had stayed in the full list,
        // the count would be 4.
        assertEquals(3, adapter.getCount());
    }

    private static void clear(TypeAheadAdapter adapter) {
        TypeAheadAdapter.TypeAheadFilter filter = (TypeAheadAdapter.TypeAheadFilter) adapter.getFilter();
        // Runs both filter steps on this thread instead of through Filter.filter, which filters on
        // a worker thread, so the count is settled before it is read.
        filter.publishResults("", filter.performFiltering(""));
    }
}
