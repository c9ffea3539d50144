package com.pelvatix.speedtestsdkproxy;

/**
 * <h1>SpeedTest Exception Model Class</h1>
 *
 * The <b>SpeedTestException Class</b> is the Model class used to convey exception
 * during all SDK process.
 * The type of error is denoted using {@link #TYPE_INTERNAL_ERROR} or other members
 * <pre>
 *    {@link #TYPE_INTERNAL_ERROR}
 *    {@link #TYPE_TYPE_SERVER_LOCATE_ERROR}
 *    {@link #TYPE_TYPE_DOWNLOAD_TEST_ERROR}
 *    {@link #TYPE_TYPE_UPLOAD_TEST_ERROR}
 * </pre>
 */

public class SpeedTestException extends Throwable {

    /**
     * Error type INTERNAL
     */
    public static int TYPE_INTERNAL_ERROR = 1;

    /**
     * Error type SERVER LOCATE
     */
    public static int TYPE_TYPE_SERVER_LOCATE_ERROR = 2;

    /**
     * Error type DOWNLOAD TEST
     */
    public static int TYPE_TYPE_DOWNLOAD_TEST_ERROR = 3;

    /**
     * Error type UPLOAD TEST
     */
    public static int TYPE_TYPE_UPLOAD_TEST_ERROR = 4;
    /**
     * Extends Throwable, not Exception, so catch (Exception) does not catch it. The message and
     * cause stay in fields and are never passed to super, so getMessage() and getCause() return
     * null; use errorType() and exception() instead.
     */
    private int mErrorType;

    private String mExceptionMsg;
    private Exception mException;

    /**
     * SpeedTestException constructor
     * @param errorType int value
     * @param errorMsg String value
     */
    public SpeedTestException(int errorType, String errorMsg) {
        // Any int is accepted. The TYPE_ fields are not final, so they cannot be used as switch
        // case labels.
        this.mErrorType = errorType;
        this.mExceptionMsg = errorMsg;
    }

    /**
     * SpeedTestException constructor
     * @param errorType int value
     * @param errorMsg String value
     * @param ex Exception
     */
    public SpeedTestException(int errorType, String errorMsg, Exception ex) {
        this(errorType, errorMsg);
        this.mException = ex;
    }

    /**
     * Getter method to get the error type. E.g {@link #TYPE_TYPE_SERVER_LOCATE_ERROR}
     * @see #TYPE_INTERNAL_ERROR
     * @return the error type
     */
    public int errorType() {
        return mErrorType;
    }

    /**
     * Getter method to fetch the exception object
     * @return the wrapped exception, or null
     */
    public Exception exception() {
        return mException;
    }
}
