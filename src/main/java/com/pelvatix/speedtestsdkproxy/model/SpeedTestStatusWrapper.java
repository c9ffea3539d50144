/*
 * Parcelable record for what comes back from the speed test proxy: either a test result (session,
 * per-direction speeds, percentages, latencies, error details, server host and ping) or a smaller
 * message built around a command string. Each constructor fills only its own group of fields and
 * leaves the rest at Java defaults (null, 0 or false). The Parcel constructor and writeToParcel
 * share one fixed field order, different from the order in which the fields are declared. CREATOR
 * rebuilds instances from a Parcel, and toString prints most fields for logging.
 */
package com.pelvatix.speedtestsdkproxy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvatix.speedtestsdkproxy.SpeedTestBuildConfig;

import java.io.Serializable;

/**
 * This is Data Model class for getting Status from
 * SpeedTestSDK Proxy Service
 */

public class SpeedTestStatusWrapper implements Parcelable {

    /**
     * Set only by the three command-based constructors or by setCmd; the result constructors leave
     * it null.
     */
    private String mCmd;
    private String mTestSessionId;
    private long mDownloadPeakSpeed;
    private int mDownloadPercentageComplete;
    private long mDownloadSpeed;
    private String mStatus;
    /**
     * Crosses the Parcel through Java serialization, so the exception's class and anything it
     * holds must be serializable and loadable by the reader.
     */
    private Exception mException;
    private int mErrorType;
    private long mUploadPeakSpeed;
    private int mUploadPercentageComplete;
    private long mUploadSpeed;
    private String mServerHost;
    private int mServerPing;
    private String mDownloadLatency;
    private String mUploadLatency;
    private String mLatency;
    private boolean mIsSpeedTestRunning;
    private Serializable mSpeedTestConfigValue;
    private Serializable mSpeedTestConfigParam;


    /**
     * Reads in the order writeToParcel writes: command, session, status, host, ping, exception,
     * error type, the download then upload numbers, the three latencies, the running flag, then
     * the two config objects. Any mismatch shifts every later field.
     */
    public SpeedTestStatusWrapper(Parcel in) {
        this.mCmd = in.readString();
        this.mTestSessionId = in.readString();
        this.mStatus = in.readString();
        this.mServerHost = in.readString();
        this.mServerPing = in.readInt();
        // readSerializable returns a Serializable, so it is cast back; a null written for
        // mException comes back as null.
        this.mException = (Exception) in.readSerializable();
        this.mErrorType = in.readInt();
        this.mDownloadPeakSpeed = in.readLong();
        this.mDownloadPercentageComplete = in.readInt();
        this.mDownloadSpeed = in.readLong();
        this.mUploadPeakSpeed = in.readLong();
        this.mUploadPercentageComplete = in.readInt();
        this.mUploadSpeed = in.readLong();
        this.mDownloadLatency = in.readString();
        this.mUploadLatency = in.readString();
        this.mLatency = in.readString();
        // Only the byte value 1 gives true; writeToParcel writes exactly 1 or 0, so the flag
        // survives the round trip.
        this.mIsSpeedTestRunning = in.readByte() == 1;
        this.mSpeedTestConfigValue = in.readSerializable();
        this.mSpeedTestConfigParam = in.readSerializable();

    }

    /**
     * Android looks up this public static field by name to rebuild the object, and
     * createFromParcel passes the Parcel to the Parcel constructor.
     */
    public static final Creator<SpeedTestStatusWrapper> CREATOR = new Creator<SpeedTestStatusWrapper>() {

        @Override
        public SpeedTestStatusWrapper createFromParcel(Parcel in) {
            return new SpeedTestStatusWrapper(in);
        }

        @Override
        public SpeedTestStatusWrapper[] newArray(int size) {
            return new SpeedTestStatusWrapper[size];
        }

    };

    /**
     * Result constructor: fills session, status, error and speed and latency fields, but leaves
     * mCmd, mServerHost and the config fields null, mServerPing at 0 and mIsSpeedTestRunning
     * false.
     */
    public SpeedTestStatusWrapper(String testSessionId, Exception exception, int errorType,
                                  long downloadPeakSpeed, int downloadPercentageComplete,
                                  long downloadSpeed, long uploadPeakSpeed, int
                                          uploadPercentageComplete, long uploadSpeed, String
                                          downloadLatency,String uploadLatency, String latency,
                                  String status) {
        this.mTestSessionId = testSessionId;
        this.mStatus = status;
        this.mException = exception;
        this.mErrorType = errorType;
        this.mDownloadPeakSpeed = downloadPeakSpeed;
        this.mDownloadPercentageComplete = downloadPercentageComplete;
        this.mDownloadSpeed = downloadSpeed;
        this.mUploadPeakSpeed = uploadPeakSpeed;
        this.mUploadPercentageComplete = uploadPercentageComplete;
        this.mUploadSpeed = uploadSpeed;
        this.mDownloadLatency = downloadLatency;
        this.mUploadLatency = uploadLatency;
        this.mLatency = latency;
    }

    /**
     * Command message tied to a session; every speed, error and latency field stays at its
     * default.
     */
    public SpeedTestStatusWrapper(String cmd, String testSessionId) {
        this.mCmd = cmd;
        this.mTestSessionId = testSessionId;
    }

    /**
     * Command message that reports only whether a test is running, with the session ID left null.
     */
    public SpeedTestStatusWrapper(String cmd, boolean isRunning) {
        this.mCmd = cmd;
        this.mIsSpeedTestRunning = isRunning;
    }

    /**
     * The parameter is declared with the narrower SpeedTestBuildConfig type but stored in a
     * Serializable field, which compiles only because that type is Serializable; it comes back
     * from a Parcel as a plain Serializable.
     */
    public SpeedTestStatusWrapper(String cmd, Serializable speedTestConfigValue, SpeedTestBuildConfig.SpeedTestConfigParam
            speedTestConfigParam) {
        this.mCmd = cmd;
        this.mSpeedTestConfigValue = speedTestConfigValue;
        this.mSpeedTestConfigParam = speedTestConfigParam;
    }

    /**
     * Runs the thirteen-argument result constructor first, then adds the server host and ping,
     * which that constructor leaves unset.
     */
    public SpeedTestStatusWrapper(String testSessionId, Exception exception, int errorType,
                                  long downloadPeakSpeed, int downloadPercentageComplete,
                                  long downloadSpeed, long uploadPeakSpeed, int
                                          uploadPercentageComplete, long uploadSpeed, String
                                          downloadLatency,String uploadLatency, String latency,
                                  String status, String serverHost, int serverPing) {
        this(testSessionId, exception, errorType, downloadPeakSpeed,
                downloadPercentageComplete, downloadSpeed, uploadPeakSpeed,
                uploadPercentageComplete, uploadSpeed, downloadLatency,uploadLatency, latency, status);
        this.mServerHost = serverHost;
        this.mServerPing = serverPing;
    }

    /**
     * The write order here is the contract with the Parcel constructor and must be changed on both
     * sides together; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mCmd);
        out.writeString(this.mTestSessionId);
        out.writeString(this.mStatus);
        out.writeString(this.mServerHost);
        out.writeInt(this.mServerPing);
        // A null exception is written as null; a non-null one is fully serialized, including its
        // message and stack trace.
        out.writeSerializable(this.mException);
        out.writeInt(this.mErrorType);
        out.writeLong(this.mDownloadPeakSpeed);
        out.writeInt(this.mDownloadPercentageComplete);
        out.writeLong(this.mDownloadSpeed);
        out.writeLong(this.mUploadPeakSpeed);
        out.writeInt(this.mUploadPercentageComplete);
        out.writeLong(this.mUploadSpeed);
        out.writeString(this.mDownloadLatency);
        out.writeString(this.mUploadLatency);
        out.writeString(this.mLatency);
        // The boolean is packed into one byte, 1 or 0, which the reader tests for 1.
        out.writeByte((byte) (this.mIsSpeedTestRunning ? 1 : 0));
        out.writeSerializable(this.mSpeedTestConfigValue);
        // Written last together with the config value; both may be null when the object did not
        // come from the config constructor.
        out.writeSerializable(this.mSpeedTestConfigParam);

    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTestSessionId() {
        return mTestSessionId;
    }

    public void setTestSessionId(String testSessionId) {
        this.mTestSessionId = testSessionId;
    }

    public long getDownloadPeakSpeed() {
        return mDownloadPeakSpeed;
    }

    public void setDownloadPeakSpeed(long downloadPeakSpeed) {
        this.mDownloadPeakSpeed = downloadPeakSpeed;
    }

    public int getDownloadPercentageComplete() {
        return mDownloadPercentageComplete;
    }

    public void setDownloadPercentageComplete(int downloadPercentageComplete) {
        this.mDownloadPercentageComplete = downloadPercentageComplete;
    }

    public long getDownloadSpeed() {
        return mDownloadSpeed;
    }

    public void setDownloadSpeed(long downloadSpeed) {
        this.mDownloadSpeed = downloadSpeed;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public Exception getException() {
        return mException;
    }

    public void setException(Exception e) {
        this.mException = e;
    }

    public int getErrorType() {
        return mErrorType;
    }

    public void setErrorType(int errorType) {
        this.mErrorType = errorType;
    }

    public long getUploadPeakSpeed() {
        return mUploadPeakSpeed;
    }

    public void setUploadPeakSpeed(long uploadPeakSpeed) {
        this.mUploadPeakSpeed = uploadPeakSpeed;
    }

    public int getUploadPercentageComplete() {
        return mUploadPercentageComplete;
    }

    public void setUploadPercentageComplete(int uploadPercentageComplete) {
        this.mUploadPercentageComplete = uploadPercentageComplete;
    }

    public long getUploadSpeed() {
        return mUploadSpeed;
    }

    public void setUploadSpeed(long uploadSpeed) {
        this.mUploadSpeed = uploadSpeed;
    }

    public String getServerHost() {
        return mServerHost;
    }

    public void setServerHost(String serverHost) {
        this.mServerHost = serverHost;
    }

    public int getServerPing() {
        return mServerPing;
    }

    public void setServerPing(int pingRtt) {
        this.mServerPing = pingRtt;
    }

    public String getCmd() {
        return mCmd;
    }

    public void setCmd(String cmd) {
        this.mCmd = cmd;
    }

    public boolean isSpeedTestRunning() {
        return mIsSpeedTestRunning;
    }

    public void setIsSpeedTestRunning(boolean isRunning) {
        this.mIsSpeedTestRunning = isRunning;
    }

    public Serializable getSpeedTestConfigValue() {
        return mSpeedTestConfigValue;
    }

    public void setSpeedTestConfigValue(Serializable speedTestConfigValue) {
        this.mSpeedTestConfigValue = speedTestConfigValue;
    }

    public Serializable getSpeedTestConfigParam() {
        return mSpeedTestConfigParam;
    }

    public void setSpeedTestConfigParam(Serializable speedTestConfigParam) {
        this.mSpeedTestConfigParam = speedTestConfigParam;
    }

    public String getDownloadLatency() {
        return mDownloadLatency;
    }

    public void setDownloadLatency(String mDownloadLatency) {
        this.mDownloadLatency = mDownloadLatency;
    }

    public String getUploadLatency() {
        return mUploadLatency;
    }

    public void setUploadLatency(String mUploadLatency) {
        this.mUploadLatency = mUploadLatency;
    }

    public String getLatency() {
        return mLatency;
    }

    public void setLatency(String mLatency) {
        this.mLatency = mLatency;
    }

    @Override
    public String toString() {
        // message starts empty, so a null exception prints an empty "Error Message" line; an
        // exception whose getMessage returns null prints "null".
        StringBuffer stringBuffer = new StringBuffer();
        String message = "";
        try {
            // Any exception thrown by getMessage is swallowed and message stays empty, so building
            // the log text does not throw because of the carried exception.
            message = getException() != null ? getException().getMessage() : "";
        } catch (Exception e) {
        }
        stringBuffer.append("\n");
        stringBuffer.append("Command: " + getCmd()).append("\n");
        stringBuffer.append("Test ID: " + getTestSessionId()).append("\n");
        stringBuffer.append("Status: " + getStatus()).append("\n");
        stringBuffer.append("Server Host: " + getServerHost()).append("\n");
        stringBuffer.append("Server Ping: " + getServerPing()).append("\n");
        stringBuffer.append("Download Peak Speed: " + getDownloadPeakSpeed()).append("\n");
        stringBuffer.append("Download Percentage Complete: " + getDownloadPercentageComplete
                ()).append("\n");
        stringBuffer.append("Download Speed: " + getDownloadSpeed()).append("\n");
        stringBuffer.append("Upload Peak Speed: " + getUploadPeakSpeed()).append("\n");
        stringBuffer.append("Upload Percentage Complete: " + getUploadPercentageComplete()).append
                ("\n");
        stringBuffer.append("Upload Speed: " + getUploadSpeed()).append("\n");
        stringBuffer.append("Download Latency : " + getDownloadLatency()).append("\n");
        stringBuffer.append("Upload Latency: " + getUploadLatency()).append("\n");
        stringBuffer.append("Latency: " + getLatency()).append("\n");
        stringBuffer.append("Error Message : " + message).append("\n");
        // The output ends with the error type; the running flag and both config objects are not
        // printed.
        stringBuffer.append("Error Type : " + getErrorType()).append("\n");
        return stringBuffer.toString();
    }

}
