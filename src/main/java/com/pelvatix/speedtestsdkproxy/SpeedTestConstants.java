/*
 * Declares only string constants and has no behaviour. There are six latency, speed and ping keys,
 * ten RUN_EVENT names, six STATUS values, and keys for progress, status, server name and
 * exception.
 */
package com.pelvatix.speedtestsdkproxy;

public final class SpeedTestConstants {

    /**
     * These key constants are camelCase field names, unlike the event and status constants below.
     */
    public static final String KEY_DOWNLOAD_LATENCY = "downloadLatency";

    public static final String KEY_LATENCY = "latency";

    public static final String KEY_UPLOAD_LATENCY = "uploadLatency";

    public static final String KEY_PEAK_SPEED = "peakSpeed";

    public static final String KEY_SPEED = "speed";

    public static final String KEY_PING_TIME = "pingTime";

    /**
     * Each RUN_EVENT value is the same text as its constant name.
     */
    public static final String RUN_EVENT_TEST_START = "RUN_EVENT_TEST_START";
    public static final String RUN_EVENT_LOCATING_SERVER = "RUN_EVENT_LOCATING_SERVER";
    public static final String RUN_EVENT_LOCATED_SERVER = "RUN_EVENT_LOCATED_SERVER";
    public static final String RUN_EVENT_DOWNLOAD_TEST_START = "RUN_EVENT_DOWNLOAD_TEST_START";
    public static final String RUN_EVENT_DOWNLOAD_TEST_FINISH = "RUN_EVENT_DOWNLOAD_TEST_FINISH";
    public static final String RUN_EVENT_UPLOAD_TEST_START = "RUN_EVENT_UPLOAD_TEST_START";
    public static final String RUN_EVENT_UPLOAD_TEST_FINISH = "RUN_EVENT_UPLOAD_TEST_FINISH";
    public static final String RUN_EVENT_TEST_FINISH = "RUN_EVENT_TEST_FINISH";
    public static final String RUN_EVENT_UPLOAD_TEST_UPDATE = "RUN_EVENT_UPLOAD_TEST_UPDATE";
    public static final String RUN_EVENT_DOWNLOAD_TEST_UPDATE = "RUN_EVENT_DOWNLOAD_TEST_UPDATE";

    /**
     * Each STATUS value is also the same text as its constant name.
     */
    public static final String STATUS_NOT_STARTED = "STATUS_NOT_STARTED";
    public static final String STATUS_CANCELLING = "STATUS_CANCELLING";
    public static final String STATUS_CANCELLED = "STATUS_CANCELLED";
    public static final String STATUS_ERROR = "STATUS_ERROR";
    public static final String STATUS_RUNNING = "STATUS_RUNNING";
    public static final String STATUS_COMPLETED_SUCCESSFULLY = "STATUS_COMPLETED_SUCCESSFULLY";

    /**
     * Key names for progress percentage and status, alongside the server name and exception keys
     * below.
     */
    public static final String KEY_PERCENT_COMPLETE = "percentComplete";
    public static final String KEY_STATUS = "status";

    public static final String KEY_SERVER_NAME = "serverName";

    public static final String KEY_EXCEPTION = "exception";

    /**
     * Static but not final, unlike every other constant here, so code can reassign it at runtime.
     */
    public static String SERVER_LOCATOR_URL_STAGING = "https://speedtest-staging.example/locator";
}
