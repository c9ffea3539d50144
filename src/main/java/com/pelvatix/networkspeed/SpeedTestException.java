package com.pelvatix.networkspeed;

/**
 * Model class used to convey exception during all SDK process.
 * The type of error is denoted using {@link #TYPE_INTERNAL_ERROR} or other members
 * <pre>
 *    {@link #TYPE_INTERNAL_ERROR}
 *    {@link #TYPE_SERVER_LOCATE_ERROR}
 *    {@link #TYPE_DOWNLOAD_TEST_ERROR}
 *    {@link #TYPE_UPLOAD_TEST_ERROR}
 * </pre>
 */
public class SpeedTestException extends Exception {

    /**
     * Error type INTERNAL
     */
    public static final int TYPE_INTERNAL_ERROR = 1;

    /**
     * Error type SERVER LOCATE
     */
    public static final int TYPE_SERVER_LOCATE_ERROR = 2;

    /**
     * Error type DOWNLOAD TEST
     */
    public static final int TYPE_DOWNLOAD_TEST_ERROR = 3;

    /**
     * Error type UPLOAD TEST
     */
    public static final int TYPE_UPLOAD_TEST_ERROR = 4;

    /**
     * Holds one of the TYPE_ values 1 to 4, but the constructors accept any int without checking.
     */
    public int errorType;

    /**
     * Separate from com.pelvatix.speedtestsdkproxy.SpeedTestException; code in that package that
     * names SpeedTestException without an import gets the other class.
     */
    public SpeedTestException(int errorType, String msg) {
        super(msg);
        this.errorType = errorType;
    }

    public SpeedTestException(int errorType, String msg, Exception exception) {
        super(msg, exception);
        this.errorType = errorType;
    }
}
