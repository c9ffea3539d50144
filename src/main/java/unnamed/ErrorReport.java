/*
 * Serializable holder for crash details: an error code, the stack trace as strings, the exception
 * reason, the app version, an mdn, a timestamp, and device and OS data. Each field is filled in
 * through its own setter.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ErrorReport implements Serializable {
    private String errorCode;
    private List<String> stackTrace;
    private String exceptionReason;
    private String appVersion;
    private String mdn;
    private Date timestamp;
    private String deviceName;
    private String osVersion;
    private String deviceModel;
    private String buildNumber;

    /**
     * Keeps the given list reference as it is.
     */
    public void setStackTrace(List<String> stackTrace) {
        this.stackTrace = stackTrace;
    }

    /**
     * Each frame is turned into text with toString, and null entries are skipped, so [a, null, b]
     * gives a list of two strings. A null or empty array leaves any earlier trace unchanged.
     */
    public void setStackTraceElements(StackTraceElement[] stackTraceElements){
        if(stackTraceElements!=null && stackTraceElements.length>0){
            this.stackTrace = new ArrayList<>();
            for(StackTraceElement stackTraceElement : stackTraceElements){
                if(stackTraceElement!=null){
                    this.stackTrace.add(stackTraceElement.toString());
                }
            }
        }
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
