/*
 * Holds the extra report fields, each one set on its own through a setter and stored as given,
 * with no checks or conversion. Every field is a String, including the status code and the network
 * time, so callers format numbers themselves before setting them. setThrowable is the only method
 * here that does more than store a value: it fills in the exception fields of the ErrorReport
 * parent.
 */
package unnamed;

/**
 * An error or crash report sent with the "logErrors" and crash log requests: the device fields of
 * ErrorReport plus the reason, the session and the failed response.
 */
public class ErrorReport2 extends ErrorReport {
    private String reason;
    private String platform;
    private String appName;
    private String sessionId;
    /**
     * The status code is kept as text; a numeric code must be converted to a String before it is
     * set.
     */
    private String statusCode;
    /**
     * The network time is also text, in whatever form the caller writes it.
     */
    private String networkTime;
    private String responseText;
    private String message;
    private String pageType;
    private String location;
    private String additionalData;
    private String fidoData;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getNetworkTime() {
        return networkTime;
    }

    public void setNetworkTime(String networkTime) {
        this.networkTime = networkTime;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public void setFidoData(String fidoData) {
        this.fidoData = fidoData;
    }

    /**
     * Takes the exception reason and the stack frames from the throwable; null leaves both unset.
     */
    public void setThrowable(Throwable throwable) {
        // Because of this check, passing null leaves any exception reason and stack frames that
        // were set earlier in place.
        if (throwable != null) {
            // Throwable.toString gives the class name followed by the message, e.g.
            // "java.io.IOException: timeout". setExceptionReason is inherited from ErrorReport.
            setExceptionReason(throwable.toString());
            // getStackTrace returns this throwable's own frames, innermost call first; the frames
            // of its cause are not included.
            setStackTraceElements(throwable.getStackTrace());
        }
    }
}
