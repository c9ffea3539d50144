package unnamed;

import java.util.ArrayList;

/**
 * GPS report: whether it is on now, and per day (time stamps as text) its on time and longest continuous on time.
 */
public class ToggleInfo extends ReportData {

    private final Boolean currentlyEnabled;
    private final ArrayList<String> dates;
    private final ArrayList<String> onTimes;
    private final ArrayList<String> longestOnTimes;

    public ToggleInfo(Boolean currentlyEnabled, ArrayList<String> dates, ArrayList<String> onTimes, ArrayList<String> longestOnTimes) {
        this.currentlyEnabled = currentlyEnabled;
        this.dates = dates;
        this.onTimes = onTimes;
        this.longestOnTimes = longestOnTimes;
    }
}
