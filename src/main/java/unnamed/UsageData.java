package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holder of the battery usage reports read from the diagnostics provider. Each report lists
 * periods by their from and to time stamps and the battery percent used in each.
 */
public class UsageData {

    /**
     * Bluetooth battery usage: whether Bluetooth is on now, and the periods.
     */
    public class BatteryUsage extends ReportData {
        private final int state;
        private final ArrayList<Long> from;
        private final ArrayList<Long> to;
        private final ArrayList<Long> percent;

        public BatteryUsage(int state, ArrayList<Long> from, ArrayList<Long> to, ArrayList<Long> percent) {
            this.state = state;
            this.from = from;
            this.to = to;
            this.percent = percent;
        }
    }

    /**
     * Cellular radio battery usage: whether mobile data is on now, and the periods.
     */
    public class ScreenUsage extends ReportData {
        private final int state;
        private final ArrayList<Long> from;
        private final ArrayList<Long> to;
        private final ArrayList<Long> percent;

        public ScreenUsage(int state, ArrayList<Long> from, ArrayList<Long> to, ArrayList<Long> percent) {
            this.state = state;
            this.from = from;
            this.to = to;
            this.percent = percent;
        }
    }

    /**
     * Phone or idle battery usage periods.
     */
    public class ForegroundUsage extends ReportData {
        private final ArrayList<Long> from;
        private final ArrayList<Long> to;
        private final ArrayList<Long> percent;

        public ForegroundUsage(ArrayList<Long> from, ArrayList<Long> to, ArrayList<Long> percent) {
            this.from = from;
            this.to = to;
            this.percent = percent;
        }
    }

    /**
     * Wi-Fi report: whether Wi-Fi is on now, the connected time per time stamp, and the battery
     * usage periods.
     */
    public class CombinedUsage extends ReportData {
        private final int state;
        private final ArrayList<Long> connectedDates;
        private final ArrayList<Long> connectedTimes;
        private final ArrayList<Long> from;
        private final ArrayList<Long> to;
        private final ArrayList<Long> percent;

        public CombinedUsage(int state, ArrayList<Long> connectedDates, ArrayList<Long> connectedTimes,
                             ArrayList<Long> from, ArrayList<Long> to, ArrayList<Long> percent) {
            this.state = state;
            this.connectedDates = connectedDates;
            this.connectedTimes = connectedTimes;
            this.from = from;
            this.to = to;
            this.percent = percent;
        }
    }

    /**
     * Apps draining the battery: per period end time stamp, the apps with the percent each used,
     * and the period's start time stamp.
     */
    public class AppUsage extends ReportData {
        private ArrayList<Long> from;
        private ArrayList<Long> dates;
        private HashMap<Long, ArrayList<AppEntry>> appEntries;
        private HashMap<Long, Long> durations;

        public AppUsage() {
        }

        public AppUsage(ArrayList<Long> from, ArrayList<Long> dates, HashMap<Long, ArrayList<AppEntry>> appEntries,
                        HashMap<Long, Long> durations) {
            this.from = from;
            this.dates = dates;
            this.appEntries = appEntries;
            this.durations = durations;
        }

        public HashMap<Long, ArrayList<AppEntry>> getAppEntries() {
            return appEntries;
        }

        // Start time stamp of each period, by its end time stamp.
        public HashMap<Long, Long> getDurations() {
            return durations;
        }

        /**
         * One app of a period and the battery percent it used.
         */
        public class AppEntry {
            private final String name;
            private final String packageName;
            private final String version;
            private final String source;
            private final long timestamp;

            public AppEntry(String name, String packageName, String version, String source, long timestamp) {
                this.name = name;
                this.packageName = packageName;
                this.version = version;
                this.source = source;
                this.timestamp = timestamp;
            }

            public String getName() {
                return name;
            }

            public String getPackageName() {
                return packageName;
            }

            // Battery percent the app used in the period.
            public long getTimestamp() {
                return timestamp;
            }
        }
    }
}
