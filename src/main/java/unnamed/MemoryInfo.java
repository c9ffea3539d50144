package unnamed;

/**
 * Memory or storage figures of the device, in MB: total, available and used.
 */
public class MemoryInfo extends ReportData {

    private final long total;
    private final long available;
    private final long used;

    public MemoryInfo(long total, long available, long used) {
        this.total = total;
        this.available = available;
        this.used = used;
    }
}
