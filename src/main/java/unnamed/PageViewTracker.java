/*
 * Eagerly created singleton that keeps the latest PageViewRecord for each page type in a map.
 */
package unnamed;

import java.util.HashMap;

/**
 * To track time spend by user on particular page
 */
public final class PageViewTracker {

    private static PageViewTracker instance = new PageViewTracker();

    private HashMap<String, PageViewRecord> records;

    private PageViewTracker() {
        records = new HashMap<>();
    }

    public static PageViewTracker getInstance() {
        return instance;
    }

    public void addRecord(String date, long startTime, long endTime, String pageType) {
        PageViewRecord vr = new PageViewRecord(date, startTime, endTime, pageType);
        // Keyed by page type, so a second record for the same page replaces the first.
        records.put(pageType, vr);
    }

    public void removeRecord(String pageType) {
        if (records != null && records.get(pageType) != null) {
            records.remove(pageType);
        }
    }

    /**
     * Returns the live map itself, so changes made by the caller alter the tracker's state.
     */
    public HashMap<String, PageViewRecord> getRecords() {
        return records;
    }
}
