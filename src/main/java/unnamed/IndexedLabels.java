package unnamed;

import java.util.ArrayList;

/**
 * Handover counts per day, the days formatted as text.
 */
public class IndexedLabels {

    private final ArrayList<String> dates;
    private final ArrayList<Integer> counts;

    public IndexedLabels(ArrayList<String> dates, ArrayList<Integer> counts) {
        this.dates = dates;
        this.counts = counts;
    }
}
