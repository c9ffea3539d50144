package unnamed;

/**
 * One finished download: its label, app name, package, version and finish time.
 */
public class NetworkState {

    private final String label;
    private final String name;
    private final String packageName;
    private final String version;
    private final String state;

    public NetworkState(String label, String name, String packageName, String version, String state) {
        this.label = label;
        this.name = name;
        this.packageName = packageName;
        this.version = version;
        this.state = state;
    }
}
