/*
 * Parcelable value object that carries the settings for one speed test run (command, session ID,
 * server URL, timeouts, traffic order, debug flag, version codes and an optional Serializable
 * extra) across a Parcel. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order, because a Parcel stores values by position, not by name. CREATOR ties the two
 * together so the receiving side can rebuild the object. Once built, every field can be read or
 * changed through plain getters and setters, and toString gives a line-per-field dump.
 */
package com.pelvatix.speedtestsdkproxy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parcelable data wrapper carrying speed test configuration details to the
 * Speed Test SDK Proxy Service
 */
public class SpeedTestConfigWrapper implements Parcelable {

    /* Speed test Command */
    private String mSpeedTestCommand;
    /* Test Session ID */
    private String mSpeedTestSessionID;
    /* Server URL Supplied */
    private String mServerURL;
    /* SDK Version Code*/
    private int mSDKVersionCode;
    /* First Direction of Speed Test Traffic*/
    private boolean mIsDownloadFirst;
    /* Debug Mode */
    private boolean mIsDebug;
    /* Speed Test SDK Proxy Version Code */
    private int mSpeedTesSDKProxyVersion;
    /* Download Test Timeout */
    private long mDownloadTestTimeout;
    /* Upload Test Timeout */
    private long mUploadTestTimeout;
    /* Locate Server Timeout */
    private int mLocateServerTimeout;
    /* Delay Between Down and Up */
    private int mDelayBetweenDownAndUp;

    /* If you want to define any extra configuration */
    private Serializable mSpeedTestConfigValue;


    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; inserting, removing or
     * reordering one read shifts every later value into the wrong field. Booleans arrive as one
     * byte each, and any nonzero byte counts as true.
     */
    public SpeedTestConfigWrapper(Parcel in) {
        this.mSpeedTestCommand = in.readString();
        this.mSpeedTestSessionID = in.readString();
        this.mServerURL = in.readString();
        this.mSDKVersionCode = in.readInt();
        this.mIsDownloadFirst = (in.readByte() != 0);
        this.mIsDebug = (in.readByte() != 0);
        this.mSpeedTesSDKProxyVersion = in.readInt();
        this.mDownloadTestTimeout = in.readLong();
        this.mUploadTestTimeout = in.readLong();
        this.mLocateServerTimeout = in.readInt();
        this.mDelayBetweenDownAndUp = in.readInt();
        this.mSpeedTestConfigValue = in.readSerializable();

    }

    /**
     * Leaves mSpeedTestConfigValue null, so writeToParcel writes a null Serializable in the last
     * slot.
     */
    public SpeedTestConfigWrapper(String speedTestCommand, String speedTestSessionID, String
            serverURL, int SDKVersionCode, boolean isFirstDownload, boolean isDebug, int
                                          speedTesSDKProxyVersion, long downloadTestTimeout, long
                                          uploadTestTimeout, int locateServerTimeout, int
                                          delayBetweenDownAndUp) {
        this.mSpeedTestCommand = speedTestCommand;
        this.mSpeedTestSessionID = speedTestSessionID;
        this.mServerURL = serverURL;
        this.mSDKVersionCode = SDKVersionCode;
        this.mIsDownloadFirst = isFirstDownload;
        this.mIsDebug = isDebug;
        this.mSpeedTesSDKProxyVersion = speedTesSDKProxyVersion;
        this.mDownloadTestTimeout = downloadTestTimeout;
        this.mUploadTestTimeout = uploadTestTimeout;
        this.mLocateServerTimeout = locateServerTimeout;
        this.mDelayBetweenDownAndUp = delayBetweenDownAndUp;
    }

    /**
     * Sets the eleven shared fields through the other constructor first, then adds the extra
     * configuration value.
     */
    public SpeedTestConfigWrapper(String speedTestCommand, String speedTestSessionID, String
            serverURL, int SDKVersionCode, boolean isFirstDownload, boolean isDebug, int
                                          speedTesSDKProxyVersion, long downloadTestTimeout, long
                                          uploadTestTimeout, int locateServerTimeout, int
                                          delayBetweenDownAndUp, Serializable speedTestConfigValue) {
        this(speedTestCommand, speedTestSessionID, serverURL, SDKVersionCode, isFirstDownload,
                isDebug, speedTesSDKProxyVersion, downloadTestTimeout, uploadTestTimeout,
                locateServerTimeout, delayBetweenDownAndUp);
        this.mSpeedTestConfigValue = speedTestConfigValue;

    }

    /**
     * Android's Parcelable machinery looks up this public static field by name to rebuild
     * instances on the receiving side; createFromParcel simply hands the Parcel to the Parcel
     * constructor.
     */
    public static final Creator<SpeedTestConfigWrapper> CREATOR = new Creator<SpeedTestConfigWrapper>() {

        @Override
        public SpeedTestConfigWrapper createFromParcel(Parcel source) {
            return new SpeedTestConfigWrapper(source);
        }

        @Override
        public SpeedTestConfigWrapper[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new SpeedTestConfigWrapper[size];
        }

    };

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors, so any change here
     * needs the same change there; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mSpeedTestCommand);
        out.writeString(mSpeedTestSessionID);
        out.writeString(mServerURL);
        out.writeInt(mSDKVersionCode);
        // Each boolean takes one byte, 1 for true and 0 for false, which the reader turns back
        // with a nonzero test.
        out.writeByte((byte) (mIsDownloadFirst ? 1 : 0));
        out.writeByte((byte) (mIsDebug ? 1 : 0));
        out.writeInt(mSpeedTesSDKProxyVersion);
        out.writeLong(mDownloadTestTimeout);
        out.writeLong(mUploadTestTimeout);
        out.writeInt(mLocateServerTimeout);
        out.writeInt(mDelayBetweenDownAndUp);
        // The extra value goes last and is written with Java serialization, so it and everything
        // it references must be Serializable, and its class must be loadable where the Parcel is
        // read.
        out.writeSerializable(mSpeedTestConfigValue);

    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* Getters and Setters */

    public String getSpeedTestCommand() {
        return mSpeedTestCommand;
    }

    public void setSpeedTestCommand(String speedTestCmd) {
        this.mSpeedTestCommand = speedTestCmd;
    }

    public String getSpeedTestSessionID() {
        return mSpeedTestSessionID;
    }

    public void setSpeedTestSessionID(String speedTestSessionID) {
        this.mSpeedTestSessionID = speedTestSessionID;
    }

    public String getServerURL() {
        return mServerURL;
    }

    public void setServerURL(String serverURL) {
        this.mServerURL = serverURL;
    }

    public int getSDKVersionCode() {
        return mSDKVersionCode;
    }

    public void setSDKVersionCode(int SDKVersionCode) {
        this.mSDKVersionCode = SDKVersionCode;
    }

    public boolean isDownloadFirst() {
        return mIsDownloadFirst;
    }

    public void setIsDownloadFirst(boolean isFirstDownload) {
        this.mIsDownloadFirst = isFirstDownload;
    }

    public boolean isDebug() {
        return mIsDebug;
    }

    public void setIsDebug(boolean isDebug) {
        this.mIsDebug = isDebug;
    }

    public int getSpeedTesSDKProxyVersion() {
        return mSpeedTesSDKProxyVersion;
    }

    public void setSpeedTesSDKProxyVersion(int speedTesSDKProxyVersion) {
        this.mSpeedTesSDKProxyVersion = speedTesSDKProxyVersion;
    }

    public long getDownloadTestTimeout() {
        return mDownloadTestTimeout;
    }

    public void setDownloadTestTimeout(long downloadTestTimeout) {
        this.mDownloadTestTimeout = downloadTestTimeout;
    }

    public long getUploadTestTimeout() {
        return mUploadTestTimeout;
    }

    public void setUploadTestTimeout(long uploadTestTimeout) {
        this.mUploadTestTimeout = uploadTestTimeout;
    }

    public int getLocateServerTimeout() {
        return mLocateServerTimeout;
    }

    public void setLocateServerTimeout(int locateServerTimeout) {
        this.mLocateServerTimeout = locateServerTimeout;
    }

    public int getDelayBetweenDownAndUp() {
        return mDelayBetweenDownAndUp;
    }

    public void setDelayBetweenDownAndUp(int delayBetweenDownAndUp) {
        this.mDelayBetweenDownAndUp = delayBetweenDownAndUp;
    }

    public Serializable getSpeedTestConfigValue() {
        return mSpeedTestConfigValue;
    }

    public void setSpeedTestConfigValue(Serializable mSpeedTestConfigValue) {
        this.mSpeedTestConfigValue = mSpeedTestConfigValue;
    }

    @Override
    public String toString() {
        // Starts with a newline and puts one "label: value" pair per line; the timeouts and delay
        // are printed as raw numbers with no unit, and the extra configuration value is not
        // included.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\n");
        stringBuffer.append("Speed Test Command: " + getSpeedTestCommand()).append("\n");
        stringBuffer.append("Speed Test Session ID: " + getSpeedTestSessionID()).append("\n");
        stringBuffer.append("Server URL: " + getServerURL()).append("\n");
        stringBuffer.append("Locate Server Timeout: " + getLocateServerTimeout()).append("\n");
        stringBuffer.append("Download Test Timeout: " + getDownloadTestTimeout()).append("\n");
        stringBuffer.append("Upload Test Timeout: " + getUploadTestTimeout()).append("\n");
        stringBuffer.append("Delay Between Down and Up: " + getDelayBetweenDownAndUp()).append
                ("\n");
        stringBuffer.append("SDK Version Code : " + getSDKVersionCode()).append("\n");
        stringBuffer.append("Is Debug: " + isDebug()).append("\n");
        stringBuffer.append("Is Download First: " + isDownloadFirst()).append("\n");
        stringBuffer.append("SDK Proxy Version Code: " + getSpeedTesSDKProxyVersion()).append
                ("\n");
        return stringBuffer.toString();
    }

}
