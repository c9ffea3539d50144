/*
 * Holds the security app's state as eight strings, each set once in the constructor and never
 * reassigned; the class declares no getters of its own.
 */
package unnamed;

/**
 * Security app state: installed, running, version, malware and root findings, and its scans.
 */
public class SystemInfo extends ReportData {

    private final String installed;
    private final String running;
    private final String version;
    private final String malware;
    private final String rooted;
    private final String lastScan;
    private final String nextScan;
    private final String scheduledScan;

    /**
     * The arguments are stored as given, with no checks, so null or empty strings pass through.
     * Callers must keep the eight values in this order, because every parameter has the same type
     * and a swap would not cause a compile error.
     */
    public SystemInfo(String installed, String running, String version, String malware, String rooted, String lastScan, String nextScan, String scheduledScan) {
        this.installed = installed;
        this.running = running;
        this.version = version;
        this.malware = malware;
        this.rooted = rooted;
        this.lastScan = lastScan;
        this.nextScan = nextScan;
        this.scheduledScan = scheduledScan;
    }
}
