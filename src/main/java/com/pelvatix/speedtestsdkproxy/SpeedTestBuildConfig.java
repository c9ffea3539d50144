package com.pelvatix.speedtestsdkproxy;

import java.io.Serializable;

/**
 * <h1>SpeedTest Build Configuration class</h1>
 * The <b>SpeedTestBuildConfig Class</b> Provides getter and setter methods
 * for configuration parameters.
 * About data members:
 * <pre>
 * {@link #mServerURL} holds the server locator URL.
 *
 * {@link #mSDKVersionCode} denotes the current version of the SDK.
 * </pre>
 * The non-Local getters request the value from the running test; the result
 * is delivered through {@link SpeedTestListeners#onSpeedConfigurationFetch}.
 */

public class SpeedTestBuildConfig {

    /**
     * Process-wide settings shared by every SpeedTest; each command copies the Local values when
     * it is sent. mServerURL starts null, and only setServerLocatorUrl assigns it.
     */
    private static String mServerURL;
    /**
     * Neither version has a setter, so both stay 1.
     */
    private static int mSDKVersionCode = 1;
    private static int mSpeedTesSDKProxyVersion = 1;
    private static boolean mIsDownloadFirst = true;
    private static boolean mIsDebug;
    /**
     * Defaults are in seconds: 120 for each transfer test, 30 to locate a server, and 2 between
     * download and upload.
     */
    private static long mDownloadTestTimeout = 120;
    private static long mUploadTestTimeout = 120;
    private static int mLocateServerTimeout = 30;
    private static int mDelayBetweenDownAndUp = 2;

    /**
     * SpeedTest Configuration Parameters enum
     */
    public enum SpeedTestConfigParam implements Serializable {
        SERVER_LOCATOR_URL,
        SDK_VERSION_CODE,
        IS_DOWNLOAD_FIRST,
        IS_DEBUG,
        DOWNLOAD_TEST_TIMEOUT,
        UPLOAD_TEST_TIMEOUT,
        LOCATE_SERVER_TIMEOUT,
        DELAY_BETWEEN_UP_DOWN
    }
    
    /**
     * Requests the server locator URL from the running test
     */
    public static void getServerLocatorUrl() {
        // With no running test nothing is sent and no callback follows. The same holds for every
        // request method here; the Local getters still return the values held in this class.
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.SERVER_LOCATOR_URL);
        }
    }

    /**
     * Setter method for the server locator URL
     * @param serverURL server locator URL
     */
    public static void setServerLocatorUrl(String serverURL) {
        // Takes effect on the next command sent; a null URL is passed through as is.
        mServerURL = serverURL;
    }

    /**
     * Getter method for the server locator URL
     *
     * @return String {@link #mServerURL}
     */
    public static String getServerLocatorUrlLocal() {
        return mServerURL;
    }

    /**
     * Requests the version of the SDK from the running test
     *
     * @see #mSDKVersionCode
     */
    public static void getSdkVersionCode() {
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.SDK_VERSION_CODE);
        }
    }

    /**
     * Getter method for the version of the SDK
     *
     * @see #mSDKVersionCode
     * @return int {@link #mSDKVersionCode}
     */
    public static int getSdkVersionCodeLocal() {
        return mSDKVersionCode;
    }

    /**
     * Requests from the running test whether the Download Test should happen First
     */
    public static void isDownloadFirst() {
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.IS_DOWNLOAD_FIRST);
        }
    }

    /**
     * Setter method for specifying the preference of download test
     * @param downFirst boolean value
     */
    public static void setDownloadFirst(boolean downFirst) {
       mIsDownloadFirst = downFirst;
    }

    /**
     * Checks whether the Download Test should happen First
     *
     * @return boolean {@link #mIsDownloadFirst}
     */
    public static boolean isDownloadFirstLocal() {
        return mIsDownloadFirst;
    }

    /**
     * Requests from the running test whether debug mode is on
     */
    public static void isDebug() {
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.IS_DEBUG);
        }
    }

    /**
     * Setter method to set the SDK in debug mode
     * @param debug boolean value
     */
    public static void setDebug(boolean debug) {
        // Also turns on the entry log in SpeedTest's onServiceConnected.
        mIsDebug = debug;
    }

    /**
     * Checks whether debug mode is on
     *
     * @return boolean {@link #mIsDebug}
     */
    public static boolean isDebugLocal() {
        return mIsDebug;
    }


    /**
     * Getter method for the version of the SDK proxy
     *
     * @see #mSpeedTesSDKProxyVersion
     * @return int {@link #mSpeedTesSDKProxyVersion}
     */
    public static int getSpeedTestSDKProxyVersion() {
        return mSpeedTesSDKProxyVersion;
    }

    /**
     * Requests the Download test timeout from the running test
     */
    public static void getDownloadTestTimeoutSeconds() {
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.DOWNLOAD_TEST_TIMEOUT);
        }
    }

    /**
     * Setter method to set download test timeout
     * @param timeout long value in seconds
     */
    public static void setDownloadTestTimeoutSeconds(long timeout) {
        // No range check is made; the value is sent as given, in seconds.
        mDownloadTestTimeout = timeout;
    }

    /**
     * Getter method to fetch Download test timeout set
     *
     * @return long {@link #mDownloadTestTimeout}
     */
    public static long getDownloadTestTimeoutSecondsLocal() {
        return mDownloadTestTimeout;
    }

    /**
     * Requests the Upload test timeout from the running test
     */
    public static void getUploadTestTimeoutSeconds() {
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.UPLOAD_TEST_TIMEOUT);
        }
    }

    /**
     * Setter method to set upload timeout in seconds
     * @param timeout long value
     */
    public static void setUploadTestTimeoutSeconds(long timeout) {
        mUploadTestTimeout = timeout;
    }

    /**
     * Getter method to fetch Upload test timeout set
     *
     * @return long {@link #mUploadTestTimeout}
     */
    public static long getUploadTestTimeoutSecondsLocal() {
        return mUploadTestTimeout;
    }

    /**
     * Requests the Server Locate timeout from the running test
     */
    public static void getLocateServerTimeoutSeconds() {
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.LOCATE_SERVER_TIMEOUT);
        }
    }

    /**
     * Setter method to set server locate timeout in seconds
     * @param timeout int value
     */
    public static void setLocateServerTimeoutSeconds(int timeout) {
        mLocateServerTimeout = timeout;
    }

    /**
     * Getter method to fetch Server Locate timeout
     *
     * @return int {@link #mLocateServerTimeout}
     */
    public static int getLocateServerTimeoutSecondsLocal() {
        return mLocateServerTimeout;
    }

    /**
     * Setter method to set delay between download and upload test in seconds
     * @param timeout int value
     */
    public static void setDelayBetweenDownloadAndUploadSeconds(int timeout) {
        // The parameter is named timeout but holds the delay, in seconds, between the download and
        // upload tests.
        mDelayBetweenDownAndUp = timeout;
    }

    /**
     * Requests the delay between download and upload test from the running test
     */
    public static void getDelayBetweenDownloadAndUploadTestSec() {
        if (SpeedTestManager.getRunningTest() != null) {
            SpeedTestManager.getRunningTest().fetchSpeedTestConfigValue(SpeedTestConfigParam.DELAY_BETWEEN_UP_DOWN);
        }
    }

    /**
     * Getter method to fetch delay between download and upload test
     *
     * @return int {@link #mDelayBetweenDownAndUp}
     */
    public static int getDelayBetweenDownloadAndUploadTestSecLocal() {
        return mDelayBetweenDownAndUp;
    }
}
