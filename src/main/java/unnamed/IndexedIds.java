package unnamed;

import java.util.ArrayList;

/**
 * Screen timeout report: the current timeout, its changes by time stamp, and the never-timeout values.
 */
public class IndexedIds extends ReportData {

    private final int currentTimeout;
    private final ArrayList<Long> dates;
    private final ArrayList<Integer> timeouts;
    private final ArrayList<Integer> neverTimeouts;

    public IndexedIds(int currentTimeout, ArrayList<Long> dates, ArrayList<Integer> timeouts, ArrayList<Integer> neverTimeouts) {
        this.currentTimeout = currentTimeout;
        this.dates = dates;
        this.timeouts = timeouts;
        this.neverTimeouts = neverTimeouts;
    }
}
