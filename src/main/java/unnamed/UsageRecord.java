package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Apps' full wake lock usage per day: the days, the last day's apps with time above zero, and those apps by
 * day time stamp.
 */
public class UsageRecord extends ReportData {

    private final ArrayList<String> dates;
    private final ArrayList<AppRecord> appList;
    private final HashMap<Long, ArrayList<AppRecord>> recordMap;

    public UsageRecord(ArrayList<String> dates, ArrayList<AppRecord> appList, HashMap<Long, ArrayList<AppRecord>> recordMap) {
        this.dates = dates;
        this.appList = appList;
        this.recordMap = recordMap;
    }

    public HashMap<Long, ArrayList<AppRecord>> getRecordMap() {
        return recordMap;
    }
}
