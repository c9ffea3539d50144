package unnamed;

import java.util.ArrayList;

/**
 * Platform upgrade report: when the last upgrade happened, since when the old version's average
 * was collected, and the battery life measured per software version.
 */
public class MetricInfo extends ReportData {

    private final String upgradeTime;
    private final String oldVersionAverageSince;
    private final ArrayList<String> versions;
    private final ArrayList<Double> batteryLife;

    public MetricInfo(String upgradeTime, String oldVersionAverageSince, ArrayList<String> versions, ArrayList<Double> batteryLife) {
        this.upgradeTime = upgradeTime;
        this.oldVersionAverageSince = oldVersionAverageSince;
        this.versions = versions;
        this.batteryLife = batteryLife;
    }
}
