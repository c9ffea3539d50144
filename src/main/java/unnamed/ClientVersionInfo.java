package unnamed;

/**
 * What the app knows of its own version on the server side: the version it registered with (the
 * server's "registeredClientVersion" system flag), the server's version message, and whether an
 * upgrade is mandatory.
 */
public class ClientVersionInfo {
    private final String registeredVersion;
    private final String message;
    private final boolean mandatory;

    public ClientVersionInfo(String registeredVersion, String message, boolean mandatory) {
        this.registeredVersion = registeredVersion;
        this.message = message;
        this.mandatory = mandatory;
    }

    public String getRegisteredVersion() {
        return registeredVersion;
    }

    /** Same as getRegisteredVersion(). */
    public String getVersionName() {
        return registeredVersion;
    }

    public String getMessage() {
        return message;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    /** How many more times the optional upgrade prompt may show; the server sends no count, so 0. */
    public int getMaxDisplayCount() {
        return 0;
    }

    /** Days between two optional upgrade prompts; the server sends none, so 0. */
    public int getIntervalDays() {
        return 0;
    }
}
