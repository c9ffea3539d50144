/*
 * Holds a flat set of device, operating system, network, locale and app details as one
 * serializable value, filled in field by field through setters that store exactly what they are
 * given. Nothing in the class reads the values back, so they leave only through serialization or
 * reflection. Every field except the capabilities list is a plain string, with no parsing or
 * checking.
 */
package unnamed;

import java.io.Serializable;

import org.json.simple.JSONArray;

public class DeviceInfo3 implements Serializable {

    private String model;
    private String androidId;
    private String advertisingId;
    private String simOperatorCode;
    private String appVersion;
    private String timeZone;
    private String type;
    /**
     * Width, height and dpi are kept as strings, so a value such as "1080" is never checked as a
     * number and any text is accepted.
     */
    private String screenWidth;
    private String screenHeight;
    private String deviceName;
    private String dpi;
    private String deviceMdn;
    private String cpuAbi;
    private String hardware;
    private String kernelVersion;
    private String serialNumber;
    private String imei;
    /**
     * The only field that is not a string; it is a json-simple array, which is a list, so
     * serializing this object only succeeds if every element put in the array is itself
     * serializable.
     */
    private JSONArray capabilities;
    private String manufacturer;
    private String os_version;
    private String osName;
    private String buildNumber;
    private String networkOperatorCode;
    private String networkOperatorName;
    private String brand;
    private String language;
    private String country;


    /**
     * Each setter overwrites its field with no null, empty or format check, so passing null clears
     * a value set earlier.
     */
    public void setModel(String model) {
        this.model = model;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setSimOperatorCode(String simOperatorCode) {
        this.simOperatorCode = simOperatorCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public void setDeviceMdn(String deviceMdn) {
        this.deviceMdn = deviceMdn;
    }

    public void setCpuAbi(String cpuAbi) {
        this.cpuAbi = cpuAbi;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setKernelVersion(String kernelVersion) {
        this.kernelVersion = kernelVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * The array reference is stored as given rather than copied, so changes the caller makes to it
     * afterwards also show up in this object.
     */
    public void setCapabilities(JSONArray capabilities) {
        this.capabilities = capabilities;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * The setter's name is in camel case while the field it writes is named with an underscore, so
     * searches for one name will not find the other.
     */
    public void setOsVersion(String os_version) {
        this.os_version = os_version;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setNetworkOperatorCode(String networkOperatorCode) {
        this.networkOperatorCode = networkOperatorCode;
    }

    public void setNetworkOperatorName(String networkOperatorName) {
        this.networkOperatorName = networkOperatorName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
