package unnamed;

/**
 * Bluetooth adapter state and the state of its headset, A2DP and health profiles, each value as text.
 */
public class AppState2 extends ReportData {

    private final String name;
    private final String enabled;
    private final String discovering;
    private final String discoverable;
    private final String state;
    private final String headsetState;
    private final String a2dpState;
    private final String healthState;

    public AppState2(String name, String enabled, String discovering, String discoverable, String state, String headsetState, String a2dpState, String healthState) {
        this.name = name;
        this.enabled = enabled;
        this.discovering = discovering;
        this.discoverable = discoverable;
        this.state = state;
        this.headsetState = headsetState;
        this.a2dpState = a2dpState;
        this.healthState = healthState;
    }
}
