package unnamed;

/**
 * Model class for storing devices identifiers
 */
public class DeviceIdentity2 {
    /**
     * Fields start as empty strings, so a getter returns null only after its setter was given
     * null. Setters store the argument as given.
     */
    private String imei = "";
    private String imsi = "";
    private String carrier = "";
    private String deviceModel = "";

    /**
     * Getter of imei value
     *
     * @return value of imei
     */
    public String getImei() {
        return imei;
    }

    /**
     * Sets IMEI value
     *
     * @param imei value for imei
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Set IMSI value
     *
     * @param imsi IMSI value
     */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /**
     * Sets carrier value
     *
     * @param carrier carrier
     */
    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Get device model
     *
     * @return device model
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Sets model of device
     *
     * @param deviceModel device model
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
