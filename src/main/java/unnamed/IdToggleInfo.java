package unnamed;

import java.util.ArrayList;

/**
 * Live wallpaper report: whether one is set now, and its on/off changes by time stamp.
 */
public class IdToggleInfo extends ReportData {

    private final Boolean currentlySet;
    private final ArrayList<Long> dates;
    private final ArrayList<String> statuses;

    public IdToggleInfo(Boolean currentlySet, ArrayList<Long> dates, ArrayList<String> statuses) {
        this.currentlySet = currentlySet;
        this.dates = dates;
        this.statuses = statuses;
    }
}
