package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson-mapped configuration. Missing keys keep their defaults: timeStamp 0 and empty version
 * strings. appSearchTerms and dataMap stay null.
 */
public class AppConfig2 {
    @SerializedName("timeStamp")
    private long timeStamp=0;

    @SerializedName("osVersion")
    private String osVersion = "";

    @SerializedName("appVersion")
    private String appVersion = "";

    @SerializedName("appSearch")
    private String[] appSearchTerms;

    @SerializedName("jsonDataMap")
    private Map<String, ConfigEntry> dataMap;

    // Getter for timeStamp
    public long getTIME() {
        return timeStamp;
    }

    // Setter for timeStamp
    public void setTIME(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    // Getter for osVersion
    public String getOsVersion() {
        return osVersion;
    }

    // Setter for osVersion
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    // Getter for appVersion
    public String getAppVersion() {
        return appVersion;
    }

    // Setter for appVersion
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    // Getter for appSearchTerms
    public String[] getAppSearchTerms() {
        return appSearchTerms;
    }

    // Setter for appSearchTerms
    public void setAppSearchTerms(String[] appSearchTerms) {
        this.appSearchTerms = appSearchTerms;
    }

    // Getter for dataMap
    public Map<String, ConfigEntry> getDataMap() {
        return dataMap;
    }

    // Setter for dataMap
    public void setDataMap(Map<String, ConfigEntry> dataMap) {
        this.dataMap = dataMap;
    }
}
