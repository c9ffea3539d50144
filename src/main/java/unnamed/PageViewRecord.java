/*
 * Value holder for one page visit: the page type, a date string and start and end timestamps.
 * These are fixed at construction, since there are no setters.
 */
package unnamed;

public class PageViewRecord {

    private String date;

    private long timestampEnd;
    private long timestampStart;
    private String pageType;

    /**
     * Start is passed before end here, the reverse of the field order.
     */
    public PageViewRecord(String date, long timestampStart, long timestampEnd, String pageType) {
        this.date = date;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    public String getDate() {
        return date;
    }

    public long getTimestampStart() {
        return timestampStart;
    }

    public long getTimestampEnd() {
        return timestampEnd;
    }


}
