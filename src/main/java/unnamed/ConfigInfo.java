package unnamed;

import java.util.ArrayList;

/**
 * Screen usage per day: time stamps, on time, longest continuous on time, times turned on and share of high brightness.
 */
public class ConfigInfo {

    private final ArrayList<Long> dates;
    private final ArrayList<String> onTimes;
    private final ArrayList<String> longestOnTimes;
    private final ArrayList<String> turnedOnTimes;
    private final ArrayList<String> highBrightness;

    public ConfigInfo(ArrayList<Long> dates, ArrayList<String> onTimes, ArrayList<String> longestOnTimes, ArrayList<String> turnedOnTimes, ArrayList<String> highBrightness) {
        this.dates = dates;
        this.onTimes = onTimes;
        this.longestOnTimes = longestOnTimes;
        this.turnedOnTimes = turnedOnTimes;
        this.highBrightness = highBrightness;
    }
}
