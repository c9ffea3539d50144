/*
 * Wraps the native recognition context that checks the license and processes camera frames.
 * Construction gathers app and device details from Android and hands them with the license key to
 * the native library. Frames are then fed through processFrame, and any status other than unknown
 * or success is thrown as a ContextStatusException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.scandit.recognition.ContextStatusException;
import com.scandit.recognition.Native;

import java.io.File;

public final class RecognitionContext extends NativeObject {
    /**
     * Read from the native library when the class loads, as are the status codes below.
     */
    public static final String VERSION = Native.sc_get_framework_version();

    public static final int STATUS_UNKNOWN = Native.SC_RECOGNITION_CONTEXT_STATUS_UNKNOWN_get();
    public static final int STATUS_SUCCESS = Native.SC_RECOGNITION_CONTEXT_STATUS_SUCCESS_get();
    public static final int STATUS_INTERNAL_ERROR = Native.SC_RECOGNITION_CONTEXT_STATUS_INTERNAL_ERROR_get();
    public static final int STATUS_FRAME_SEQUENCE_NOT_STARTED = Native.SC_RECOGNITION_CONTEXT_STATUS_FRAME_SEQUENCE_NOT_STARTED_get();
    public static final int STATUS_UNSUPPORTED_IMAGE_DATA = Native.SC_RECOGNITION_CONTEXT_STATUS_UNSUPPORTED_IMAGE_DATA_get();
    public static final int STATUS_INCONSISTENT_IMAGE_DATA = Native.SC_RECOGNITION_CONTEXT_STATUS_INCONSISTENT_IMAGE_DATA_get();
    public static final int STATUS_NO_NETWORK_CONNECTION = Native.SC_RECOGNITION_CONTEXT_STATUS_NO_NETWORK_CONNECTION_get();
    public static final int STATUS_LICENSE_VALIDATION_FAILED = Native.SC_RECOGNITION_CONTEXT_STATUS_LICENSE_VALIDATION_FAILED_get();
    public static final int STATUS_LICENSE_VALIDATION_FAILED_400 = Native.SC_RECOGNITION_CONTEXT_STATUS_LICENSE_VALIDATION_FAILED_400_get();
    public static final int STATUS_LICENSE_VALIDATION_FAILED_403 = Native.SC_RECOGNITION_CONTEXT_STATUS_LICENSE_VALIDATION_FAILED_403_get();
    public static final int STATUS_LICENSE_KEY_MISSING = Native.SC_RECOGNITION_CONTEXT_STATUS_LICENSE_KEY_MISSING_get();
    public static final int STATUS_LICENSE_KEY_EXPIRED = Native.SC_RECOGNITION_CONTEXT_STATUS_LICENSE_KEY_EXPIRED_get();
    public static final int STATUS_INVALID_PLATFORM = Native.SC_RECOGNITION_CONTEXT_STATUS_INVALID_PLATFORM_get();
    public static final int STATUS_INVALID_APP_ID = Native.SC_RECOGNITION_CONTEXT_STATUS_INVALID_APP_ID_get();
    public static final int STATUS_INVALID_DEVICE = Native.SC_RECOGNITION_CONTEXT_STATUS_INVALID_DEVICE_get();
    public static final int STATUS_INVALID_SDK_VERSION = Native.SC_RECOGNITION_CONTEXT_STATUS_INVALID_SDK_VERSION_get();

    /**
     * Read at construction, so setSdkVariant affects only contexts created afterwards; being
     * static, it applies to every later context.
     */
    private static String sdkVariant = "native_low_level";

    /**
     * cacheRoot must be non-null since its absolute path is taken; serializedSettings is null when
     * built via create. The fixed argument "android" names the platform, and Build.VERSION.RELEASE
     * and Build.MODEL add the OS release and device model.
     */
    private RecognitionContext(Context context, String licenseKey, File cacheRoot, String serializedSettings) {
        super(Native.sc_recognition_context_new_full(
                licenseKey,
                cacheRoot.getAbsolutePath(),
                "android",
                Build.VERSION.RELEASE,
                sdkVariant,
                Build.MODEL,
                context.getPackageName(),
                getDeviceId(context),
                serializedSettings
        ));
    }

    /**
     * Reads the ANDROID_ID secure setting; a null value or one shorter than 16 characters, say a
     * 15-character id, is swapped for a fixed sixteen-character string, so the native side always
     * gets at least 16 characters.
     */
    private static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null || deviceId.length() < 16) {
            deviceId = "0000000000000000";
        }

        return deviceId;
    }

    /**
     * Creates a new context.
     *
     * @param context Android context
     * @param licenseKey license key.
     * @param cacheRoot An offline directory for files.
     * @return The new context
     */
    static public RecognitionContext create(Context context, String licenseKey, File cacheRoot) {
        return new RecognitionContext(context, licenseKey, cacheRoot, null);
    }

    /**
     * Resets the states associated with the previous frame sequence.
     */
    public void startFrameSequence() {
        Native.sc_recognition_context_start_new_frame_sequence(mNative);
    }

    /**
     * Reports that the previous frame sequence (sequence of frame with the same scene) is finished.
     */
    public void endFrameSequence() {
        Native.sc_recognition_context_end_frame_sequence(mNative);
    }

    /**
     * Defines the geographical location where the scanning is performed.
     * @param latitude geographical latitude.
     * @param longitude geographical longitude.
     */
    public void setGeographicalLocation(float latitude, float longitude) {
        Native.sc_recognition_context_set_geographical_location(mNative, latitude, longitude);
    }

    /**
     * Processes a new frame.
     * @param imageDesc Description of the new frame image.
     * @param planes Raw data of the frame, usually YUV.
     */
    public void processFrame(ImageDescription imageDesc, byte[] planes) {
        // The native call returns a result struct the caller must free; the finally block deletes
        // it on both the normal and the throwing path.
        long ptr = Native.sc_recognition_context_process_frame(mNative, imageDesc.getHandle(), planes);

        int status = Native.ScProcessFrameResult_status_get(ptr);
        try {
            // Statuses are compared against freshly fetched native values, the same as
            // STATUS_UNKNOWN and STATUS_SUCCESS: both pass, while any other, say
            // STATUS_LICENSE_KEY_MISSING, becomes an exception carrying the native message for
            // that status.
            if (status != Native.SC_RECOGNITION_CONTEXT_STATUS_UNKNOWN_get()
                    && status != Native.SC_RECOGNITION_CONTEXT_STATUS_SUCCESS_get()) {

                String message = Native.sc_context_status_flag_get_message(status);
                throw new ContextStatusException(status, message);
            }
        } finally {
            Native.delete_ScProcessFrameResult(ptr);
        }
    }

    @Override
    protected void release(long ptr) {
        // Called from NativeObject.destroy to free the owned context.
        Native.sc_recognition_context_release(ptr);
    }

    /**
     * Not synchronized; set it before create for the variant to reach the native context.
     */
    public static void setSdkVariant(String variant) {
        RecognitionContext.sdkVariant = variant;
    }
}
