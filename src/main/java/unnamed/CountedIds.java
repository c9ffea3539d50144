package unnamed;

import java.util.ArrayList;

/**
 * Screen brightness report: the current level, and its changes by time stamp.
 */
public class CountedIds extends ReportData {

    private final int currentLevel;
    private final ArrayList<Long> dates;
    private final ArrayList<Long> levels;

    public CountedIds(int currentLevel, ArrayList<Long> dates, ArrayList<Long> levels) {
        this.currentLevel = currentLevel;
        this.dates = dates;
        this.levels = levels;
    }
}
