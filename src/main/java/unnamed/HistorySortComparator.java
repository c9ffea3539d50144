package unnamed;

import android.app.Activity;

import com.pelvatix.mips.selfdiagnostic.db.HistoryIndivualDetails;

import java.util.Comparator;

/**
 * Orders the rows of a past self-diagnostic run by their category, as the home list does: "0"
 * (ok) first, then "1" (review), then "2" (alert). A category that is not a number sorts last;
 * equal categories keep their order.
 */
public class HistorySortComparator implements Comparator<HistoryIndivualDetails> {

    private final Activity activity;

    public HistorySortComparator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(HistoryIndivualDetails first, HistoryIndivualDetails second) {
        return Integer.compare(categoryOf(first), categoryOf(second));
    }

    private static int categoryOf(HistoryIndivualDetails details) {
        try {
            return Integer.parseInt(details.getCategory().trim());
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }
}
