package unnamed;

/**
 * Versions of this app, of the diagnostics service and of the OS, with the device maker and model.
 */
public class DisplayInfo extends ReportData {

    private final String mvmVersion;
    private final String mvsVersion;
    private final String osVersion;
    private final Integer sdkVersion;
    private final String manufacturer;
    private final String model;

    public DisplayInfo(String mvmVersion, String mvsVersion, String osVersion, Integer sdkVersion, String manufacturer, String model) {
        this.mvmVersion = mvmVersion;
        this.mvsVersion = mvsVersion;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.manufacturer = manufacturer;
        this.model = model;
    }
}
