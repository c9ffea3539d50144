package unnamed;

/**
 * One saved device check history entry ("id#port#host"): the test case id and the port and host
 * it ran against.
 */
public class RemoteConfig {

    private String testcaseId;
    private String port;
    private String host;

    public void setTestcaseId(String testcaseId) {
        this.testcaseId = testcaseId;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
