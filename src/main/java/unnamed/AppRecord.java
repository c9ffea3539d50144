package unnamed;

/**
 * One app in a day's wake lock or GPS usage list. The time is kept as text, in seconds.
 */
public class AppRecord {

    private final String name;
    private final String time;
    private final String version;
    private final String packageName;
    private final String source;
    private boolean selected;

    public AppRecord(String name, String time, String version, String packageName, String source) {
        this.name = name;
        this.time = time;
        this.version = version;
        this.packageName = packageName;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
