// Stand-in for com.scandit.recognition.Native (Scandit Barcode Scanner SDK JNI bridge): only the members this app calls.
package com.scandit.recognition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The low-level recognition API, written in plain Java instead of the native library. Handles
 * stand for objects kept in a table here: recognition contexts, scanners with their sessions,
 * scanner and symbology settings, image descriptions, frame results and barcode arrays. Settings
 * and image descriptions keep what is set on them. There is no recognition engine: a frame is
 * checked against its description and the licence key, and no barcode is ever found in it, so
 * every code list is empty.
 */
public final class Native {

    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static final Map<Long, Integer> REF_COUNTS = new HashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Integer, String> SYMBOLOGY_NAMES = new HashMap<>();
    private static final Map<Integer, String> STATUS_MESSAGES = new HashMap<>();

    static {
        SYMBOLOGY_NAMES.put(0, "unknown");
        SYMBOLOGY_NAMES.put(1, "ean13");
        SYMBOLOGY_NAMES.put(2, "ean8");
        SYMBOLOGY_NAMES.put(3, "upca");
        SYMBOLOGY_NAMES.put(4, "upce");
        SYMBOLOGY_NAMES.put(5, "code128");
        SYMBOLOGY_NAMES.put(6, "code11");
        SYMBOLOGY_NAMES.put(7, "code25");
        SYMBOLOGY_NAMES.put(8, "code39");
        SYMBOLOGY_NAMES.put(9, "code93");
        SYMBOLOGY_NAMES.put(10, "interleaved_2_of_5");
        SYMBOLOGY_NAMES.put(11, "qr");
        SYMBOLOGY_NAMES.put(12, "data_matrix");
        SYMBOLOGY_NAMES.put(13, "pdf417");
        SYMBOLOGY_NAMES.put(14, "micro_pdf417");
        SYMBOLOGY_NAMES.put(15, "msi_plessey");
        SYMBOLOGY_NAMES.put(16, "gs1_databar");
        SYMBOLOGY_NAMES.put(17, "gs1_databar_expanded");
        SYMBOLOGY_NAMES.put(18, "gs1_databar_limited");
        SYMBOLOGY_NAMES.put(19, "codabar");
        SYMBOLOGY_NAMES.put(20, "aztec");
        SYMBOLOGY_NAMES.put(21, "maxicode");
        SYMBOLOGY_NAMES.put(22, "two_digit_add_on");
        SYMBOLOGY_NAMES.put(23, "five_digit_add_on");
        SYMBOLOGY_NAMES.put(24, "kix");
        SYMBOLOGY_NAMES.put(25, "rm4scc");
        STATUS_MESSAGES.put(0, "Unknown status.");
        STATUS_MESSAGES.put(1, "Success.");
        STATUS_MESSAGES.put(2, "Internal error.");
        STATUS_MESSAGES.put(3, "No frame sequence was started.");
        STATUS_MESSAGES.put(4, "The image data is not supported.");
        STATUS_MESSAGES.put(5, "The image data does not match its description.");
        STATUS_MESSAGES.put(6, "No network connection.");
        STATUS_MESSAGES.put(7, "The licence could not be validated.");
        STATUS_MESSAGES.put(8, "The licence could not be validated (400).");
        STATUS_MESSAGES.put(9, "The licence could not be validated (403).");
        STATUS_MESSAGES.put(10, "The licence key is missing.");
        STATUS_MESSAGES.put(11, "The licence key has expired.");
        STATUS_MESSAGES.put(12, "The licence key is not valid for this platform.");
        STATUS_MESSAGES.put(13, "The licence key is not valid for this app.");
        STATUS_MESSAGES.put(14, "The licence key is not valid for this device.");
        STATUS_MESSAGES.put(15, "The licence key is not valid for this SDK version.");
    }

    private Native() {
    }

    // ---- constants ----

    public static int SC_SYMBOLOGY_UNKNOWN_get() {
        return 0;
    }

    public static int SC_SYMBOLOGY_EAN13_get() {
        return 1;
    }

    public static int SC_SYMBOLOGY_EAN8_get() {
        return 2;
    }

    public static int SC_SYMBOLOGY_UPCA_get() {
        return 3;
    }

    public static int SC_SYMBOLOGY_UPCE_get() {
        return 4;
    }

    public static int SC_SYMBOLOGY_CODE128_get() {
        return 5;
    }

    public static int SC_SYMBOLOGY_CODE11_get() {
        return 6;
    }

    public static int SC_SYMBOLOGY_CODE25_get() {
        return 7;
    }

    public static int SC_SYMBOLOGY_CODE39_get() {
        return 8;
    }

    public static int SC_SYMBOLOGY_CODE93_get() {
        return 9;
    }

    public static int SC_SYMBOLOGY_INTERLEAVED_2_OF_5_get() {
        return 10;
    }

    public static int SC_SYMBOLOGY_QR_get() {
        return 11;
    }

    public static int SC_SYMBOLOGY_DATA_MATRIX_get() {
        return 12;
    }

    public static int SC_SYMBOLOGY_PDF417_get() {
        return 13;
    }

    public static int SC_SYMBOLOGY_MICRO_PDF417_get() {
        return 14;
    }

    public static int SC_SYMBOLOGY_MSI_PLESSEY_get() {
        return 15;
    }

    public static int SC_SYMBOLOGY_GS1_DATABAR_get() {
        return 16;
    }

    public static int SC_SYMBOLOGY_GS1_DATABAR_EXPANDED_get() {
        return 17;
    }

    public static int SC_SYMBOLOGY_GS1_DATABAR_LIMITED_get() {
        return 18;
    }

    public static int SC_SYMBOLOGY_CODABAR_get() {
        return 19;
    }

    public static int SC_SYMBOLOGY_AZTEC_get() {
        return 20;
    }

    public static int SC_SYMBOLOGY_MAXICODE_get() {
        return 21;
    }

    public static int SC_SYMBOLOGY_TWO_DIGIT_ADD_ON_get() {
        return 22;
    }

    public static int SC_SYMBOLOGY_FIVE_DIGIT_ADD_ON_get() {
        return 23;
    }

    public static int SC_SYMBOLOGY_KIX_get() {
        return 24;
    }

    public static int SC_SYMBOLOGY_RM4SCC_get() {
        return 25;
    }

    public static int SC_COMPOSITE_FLAG_NONE_get() {
        return 0;
    }

    public static int SC_COMPOSITE_FLAG_UNKNOWN_get() {
        return 1;
    }

    public static int SC_COMPOSITE_FLAG_LINKED_get() {
        return 2;
    }

    public static int SC_COMPOSITE_FLAG_GS1_A_get() {
        return 4;
    }

    public static int SC_COMPOSITE_FLAG_GS1_B_get() {
        return 8;
    }

    public static int SC_COMPOSITE_FLAG_GS1_C_get() {
        return 16;
    }

    public static int SC_CHECKSUM_NONE_get() {
        return 0;
    }

    public static int SC_CHECKSUM_MOD_10_get() {
        return 1;
    }

    public static int SC_CHECKSUM_MOD_11_get() {
        return 2;
    }

    public static int SC_CHECKSUM_MOD_47_get() {
        return 4;
    }

    public static int SC_CHECKSUM_MOD_43_get() {
        return 8;
    }

    public static int SC_CHECKSUM_MOD_103_get() {
        return 16;
    }

    public static int SC_CHECKSUM_MOD_1010_get() {
        return 32;
    }

    public static int SC_CHECKSUM_MOD_1110_get() {
        return 64;
    }

    public static int SC_CAMERA_FOCUS_MODE_UNKNOWN_get() {
        return 0;
    }

    public static int SC_CAMERA_FOCUS_MODE_FIXED_get() {
        return 1;
    }

    public static int SC_CAMERA_FOCUS_MODE_AUTO_get() {
        return 2;
    }

    public static int SC_CAMERA_FOCUS_MODE_MANUAL_get() {
        return 4;
    }

    public static int SC_CODE_DIRECTION_NONE_get() {
        return 0;
    }

    public static int SC_CODE_DIRECTION_LEFT_TO_RIGHT_get() {
        return 1;
    }

    public static int SC_CODE_DIRECTION_RIGHT_TO_LEFT_get() {
        return 2;
    }

    public static int SC_CODE_DIRECTION_TOP_TO_BOTTOM_get() {
        return 4;
    }

    public static int SC_CODE_DIRECTION_BOTTOM_TO_TOP_get() {
        return 8;
    }

    public static int SC_CODE_DIRECTION_HORIZONTAL_get() {
        return 3;
    }

    public static int SC_CODE_DIRECTION_VERTICAL_get() {
        return 12;
    }

    public static int SC_CODE_LOCATION_RESTRICT_get() {
        return 1;
    }

    public static int SC_CODE_LOCATION_HINT_get() {
        return 2;
    }

    public static int SC_PRESET_NONE_get() {
        return 0;
    }

    public static int SC_PRESET_ENABLE_RETAIL_SYMBOLOGIES_get() {
        return 1;
    }

    public static int SC_PRESET_ENABLE_VIN_DECODING_get() {
        return 2;
    }

    public static int SC_PRESET_ENABLE_SSCC_DECODING_get() {
        return 4;
    }

    public static int SC_IMAGE_LAYOUT_UNKNOWN_get() {
        return 0;
    }

    public static int SC_IMAGE_LAYOUT_GRAY_8U_get() {
        return 1;
    }

    public static int SC_IMAGE_LAYOUT_RGB_8U_get() {
        return 2;
    }

    public static int SC_IMAGE_LAYOUT_RGBA_8U_get() {
        return 3;
    }

    public static int SC_IMAGE_LAYOUT_YPCBCR_8U_get() {
        return 4;
    }

    public static int SC_IMAGE_LAYOUT_YPCRCB_8U_get() {
        return 5;
    }

    public static int SC_IMAGE_LAYOUT_YUYV_8U_get() {
        return 6;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_UNKNOWN_get() {
        return 0;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_SUCCESS_get() {
        return 1;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_INTERNAL_ERROR_get() {
        return 2;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_FRAME_SEQUENCE_NOT_STARTED_get() {
        return 3;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_UNSUPPORTED_IMAGE_DATA_get() {
        return 4;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_INCONSISTENT_IMAGE_DATA_get() {
        return 5;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_NO_NETWORK_CONNECTION_get() {
        return 6;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_LICENSE_VALIDATION_FAILED_get() {
        return 7;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_LICENSE_VALIDATION_FAILED_400_get() {
        return 8;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_LICENSE_VALIDATION_FAILED_403_get() {
        return 9;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_LICENSE_KEY_MISSING_get() {
        return 10;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_LICENSE_KEY_EXPIRED_get() {
        return 11;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_INVALID_PLATFORM_get() {
        return 12;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_INVALID_APP_ID_get() {
        return 13;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_INVALID_DEVICE_get() {
        return 14;
    }

    public static int SC_RECOGNITION_CONTEXT_STATUS_INVALID_SDK_VERSION_get() {
        return 15;
    }

    // ---- handle table ----

    private static final class RecognitionContextState {
        String licenseKey;
        boolean frameSequenceStarted;
        float latitude;
        float longitude;
    }

    private static final class ScannerSettingsState {
        final Map<Integer, Boolean> enabledSymbologies = new HashMap<>();
        final Map<Integer, Long> symbologySettings = new HashMap<>();
        final Map<String, Integer> properties = new HashMap<>();
        int preset;
        int codeDirectionHint;
        int codeDuplicateFilter;
        int codeCachingDuration;
        long maxNumberOfCodesPerFrame = 1;
        int focusMode;
    }

    private static final class SymbologySettingsState {
        final Map<String, Boolean> extensions = new HashMap<>();
        boolean colorInverted;
        int checksums;
        short[] activeSymbolCounts = new short[0];
    }

    private static final class ImageDescriptionState {
        long width;
        long height;
        int firstPlaneOffset;
        int firstPlaneRowBytes;
        int secondPlaneOffset;
        int secondPlaneRowBytes;
        int layout;
        int memorySize;
    }

    private static final class BarcodeScannerState {
        long context;
        long settings;
        long session;
    }

    private static final class ScanSessionState {
        final List<Long> newlyRecognized = new ArrayList<>();
        final List<Long> newlyLocalized = new ArrayList<>();
        final List<Long> allRecognized = new ArrayList<>();
    }

    private static final class BarcodeState {
        int symbology;
        byte[] data = new byte[0];
        boolean recognized;
        boolean gs1DataCarrier;
        final int[][] corners = new int[4][2];
    }

    private static final class ProcessFrameResultState {
        int status;
    }

    private static long newHandle(Object state) {
        long handle = NEXT_HANDLE.getAndIncrement();
        synchronized (HANDLES) {
            HANDLES.put(handle, state);
            REF_COUNTS.put(handle, 1);
        }
        return handle;
    }

    private static <T> T get(long handle, Class<T> type) {
        Object state;
        synchronized (HANDLES) {
            state = HANDLES.get(handle);
        }
        return type.isInstance(state) ? type.cast(state) : null;
    }

    private static void retain(long handle) {
        synchronized (HANDLES) {
            Integer count = REF_COUNTS.get(handle);
            if (count != null) {
                REF_COUNTS.put(handle, count + 1);
            }
        }
    }

    private static void release(long handle) {
        synchronized (HANDLES) {
            Integer count = REF_COUNTS.get(handle);
            if (count == null) {
                return;
            }
            if (count <= 1) {
                REF_COUNTS.remove(handle);
                HANDLES.remove(handle);
            } else {
                REF_COUNTS.put(handle, count - 1);
            }
        }
    }

    private static long newBarcodeArray(List<Long> barcodes) {
        return newHandle(new ArrayList<>(barcodes));
    }

    // ---- framework and recognition context ----

    public static String sc_get_framework_version() {
        // The version is a fixed string in this stub, whereas the native library reports the
        // version it was built as.
        return "0.0.0";
    }

    /**
     * Only the licence key is kept; the data path, platform, device, app id and settings strings
     * are ignored. Because of that, this stub never reports the platform, app, device or
     * SDK-version status codes (12 to 15). The native library does report them.
     */
    public static long sc_recognition_context_new_full(String licenseKey, String writableDataPath,
            String platform, String platformVersion, String sdkVariant, String deviceModel,
            String appId, String deviceId, String serializedSettings) {
        RecognitionContextState state = new RecognitionContextState();
        state.licenseKey = licenseKey;
        return newHandle(state);
    }

    public static int sc_recognition_context_start_new_frame_sequence(long context) {
        RecognitionContextState state = get(context, RecognitionContextState.class);
        if (state == null) {
            return SC_RECOGNITION_CONTEXT_STATUS_INTERNAL_ERROR_get();
        }
        state.frameSequenceStarted = true;
        return SC_RECOGNITION_CONTEXT_STATUS_SUCCESS_get();
    }

    public static int sc_recognition_context_end_frame_sequence(long context) {
        RecognitionContextState state = get(context, RecognitionContextState.class);
        if (state == null) {
            return SC_RECOGNITION_CONTEXT_STATUS_INTERNAL_ERROR_get();
        }
        state.frameSequenceStarted = false;
        return SC_RECOGNITION_CONTEXT_STATUS_SUCCESS_get();
    }

    public static void sc_recognition_context_set_geographical_location(long context, float latitude, float longitude) {
        RecognitionContextState state = get(context, RecognitionContextState.class);
        if (state != null) {
            state.latitude = latitude;
            state.longitude = longitude;
        }
    }

    /**
     * Checks the frame and answers with a result handle; no codes are found in it.
     */
    public static long sc_recognition_context_process_frame(long context, long imageDescription, byte[] planes) {
        ProcessFrameResultState result = new ProcessFrameResultState();
        RecognitionContextState state = get(context, RecognitionContextState.class);
        ImageDescriptionState description = get(imageDescription, ImageDescriptionState.class);
        if (state == null || description == null) {
            result.status = SC_RECOGNITION_CONTEXT_STATUS_INTERNAL_ERROR_get();
        } else if (state.licenseKey == null || state.licenseKey.isEmpty()) {
            result.status = SC_RECOGNITION_CONTEXT_STATUS_LICENSE_KEY_MISSING_get();
        } else if (!state.frameSequenceStarted) {
            result.status = SC_RECOGNITION_CONTEXT_STATUS_FRAME_SEQUENCE_NOT_STARTED_get();
        } else if (planes == null || description.width <= 0 || description.height <= 0
                || description.layout == SC_IMAGE_LAYOUT_UNKNOWN_get()) {
            result.status = SC_RECOGNITION_CONTEXT_STATUS_UNSUPPORTED_IMAGE_DATA_get();
        } else if (description.memorySize > planes.length) {
            result.status = SC_RECOGNITION_CONTEXT_STATUS_INCONSISTENT_IMAGE_DATA_get();
        } else {
            result.status = SC_RECOGNITION_CONTEXT_STATUS_SUCCESS_get();
        }
        return newHandle(result);
    }

    public static int ScProcessFrameResult_status_get(long result) {
        ProcessFrameResultState state = get(result, ProcessFrameResultState.class);
        return state == null ? SC_RECOGNITION_CONTEXT_STATUS_UNKNOWN_get() : state.status;
    }

    public static void delete_ScProcessFrameResult(long result) {
        release(result);
    }

    public static String sc_context_status_flag_get_message(int status) {
        String message = STATUS_MESSAGES.get(status);
        return message == null ? "Unknown status." : message;
    }

    public static void sc_recognition_context_release(long context) {
        release(context);
    }

    // ---- barcode scanner and session ----

    public static long sc_barcode_scanner_new_with_settings(long context, long settings) {
        BarcodeScannerState state = new BarcodeScannerState();
        state.context = context;
        state.settings = sc_barcode_scanner_settings_clone(settings);
        state.session = newHandle(new ScanSessionState());
        return newHandle(state);
    }

    public static long sc_barcode_scanner_get_session(long scanner) {
        BarcodeScannerState state = get(scanner, BarcodeScannerState.class);
        return state == null ? 0 : state.session;
    }

    public static void sc_barcode_scanner_apply_settings(long scanner, long settings) {
        BarcodeScannerState state = get(scanner, BarcodeScannerState.class);
        if (state != null) {
            release(state.settings);
            state.settings = sc_barcode_scanner_settings_clone(settings);
        }
    }

    public static void sc_barcode_scanner_release(long scanner) {
        BarcodeScannerState state = get(scanner, BarcodeScannerState.class);
        Integer count;
        synchronized (HANDLES) {
            count = REF_COUNTS.get(scanner);
        }
        if (state != null && count != null && count <= 1) {
            release(state.settings);
            release(state.session);
        }
        release(scanner);
    }

    public static void sc_barcode_scanner_session_retain(long session) {
        retain(session);
    }

    public static void sc_barcode_scanner_session_release(long session) {
        release(session);
    }

    public static void sc_barcode_scanner_session_clear(long session) {
        ScanSessionState state = get(session, ScanSessionState.class);
        if (state != null) {
            state.newlyRecognized.clear();
            state.newlyLocalized.clear();
            state.allRecognized.clear();
        }
    }

    public static long sc_barcode_scanner_session_get_newly_recognized_codes(long session) {
        ScanSessionState state = get(session, ScanSessionState.class);
        return newBarcodeArray(state == null ? new ArrayList<Long>() : state.newlyRecognized);
    }

    public static long sc_barcode_scanner_session_get_newly_localized_codes(long session) {
        ScanSessionState state = get(session, ScanSessionState.class);
        return newBarcodeArray(state == null ? new ArrayList<Long>() : state.newlyLocalized);
    }

    public static long sc_barcode_scanner_session_get_all_recognized_codes(long session) {
        ScanSessionState state = get(session, ScanSessionState.class);
        return newBarcodeArray(state == null ? new ArrayList<Long>() : state.allRecognized);
    }

    // ---- barcode arrays and barcodes ----

    @SuppressWarnings("unchecked")
    public static long sc_barcode_array_get_size(long array) {
        List<Long> barcodes = get(array, List.class);
        return barcodes == null ? 0 : barcodes.size();
    }

    @SuppressWarnings("unchecked")
    public static long sc_barcode_array_get_item_at(long array, long index) {
        List<Long> barcodes = get(array, List.class);
        if (barcodes == null || index < 0 || index >= barcodes.size()) {
            return 0;
        }
        return barcodes.get((int) index);
    }

    public static void sc_barcode_array_release(long array) {
        release(array);
    }

    public static void sc_barcode_retain(long barcode) {
        retain(barcode);
    }

    public static void sc_barcode_release(long barcode) {
        release(barcode);
    }

    public static int sc_barcode_get_symbology(long barcode) {
        BarcodeState state = get(barcode, BarcodeState.class);
        return state == null ? SC_SYMBOLOGY_UNKNOWN_get() : state.symbology;
    }

    public static String sc_symbology_to_string(int symbology) {
        String name = SYMBOLOGY_NAMES.get(symbology);
        return name == null ? "unknown" : name;
    }

    public static int sc_barcode_is_gs1_data_carrier(long barcode) {
        BarcodeState state = get(barcode, BarcodeState.class);
        return state != null && state.gs1DataCarrier ? 1 : 0;
    }

    public static int sc_barcode_is_recognized(long barcode) {
        BarcodeState state = get(barcode, BarcodeState.class);
        return state != null && state.recognized ? 1 : 0;
    }

    public static long sc_barcode_get_data_length(long barcode) {
        BarcodeState state = get(barcode, BarcodeState.class);
        return state == null ? 0 : state.data.length;
    }

    public static void sc_barcode_fill_data(long barcode, byte[] data) {
        BarcodeState state = get(barcode, BarcodeState.class);
        if (state != null && data != null) {
            System.arraycopy(state.data, 0, data, 0, Math.min(data.length, state.data.length));
        }
    }

    /**
     * A new quadrilateral handle; its corners are point handles in the order top left, top
     * right, bottom right, bottom left.
     */
    public static long sc_barcode_get_location(long barcode) {
        BarcodeState state = get(barcode, BarcodeState.class);
        int[][] corners = state == null ? new int[4][2] : state.corners;
        long[] points = new long[4];
        for (int i = 0; i < 4; i++) {
            points[i] = newHandle(new int[]{corners[i][0], corners[i][1]});
        }
        return newHandle(points);
    }

    public static long ScQuadrilateral_top_left_get(long quadrilateral) {
        return corner(quadrilateral, 0);
    }

    public static long ScQuadrilateral_top_right_get(long quadrilateral) {
        return corner(quadrilateral, 1);
    }

    public static long ScQuadrilateral_bottom_right_get(long quadrilateral) {
        return corner(quadrilateral, 2);
    }

    public static long ScQuadrilateral_bottom_left_get(long quadrilateral) {
        return corner(quadrilateral, 3);
    }

    private static long corner(long quadrilateral, int index) {
        long[] points = get(quadrilateral, long[].class);
        return points == null ? 0 : points[index];
    }

    public static void delete_ScQuadrilateral(long quadrilateral) {
        long[] points = get(quadrilateral, long[].class);
        if (points != null) {
            for (long point : points) {
                release(point);
            }
        }
        release(quadrilateral);
    }

    public static int ScPoint_x_get(long point) {
        int[] xy = get(point, int[].class);
        return xy == null ? 0 : xy[0];
    }

    public static int ScPoint_y_get(long point) {
        int[] xy = get(point, int[].class);
        return xy == null ? 0 : xy[1];
    }

    // ---- scanner settings ----

    public static long sc_barcode_scanner_settings_new_with_preset(int preset) {
        ScannerSettingsState state = new ScannerSettingsState();
        state.preset = preset;
        if ((preset & SC_PRESET_ENABLE_RETAIL_SYMBOLOGIES_get()) != 0) {
            for (int symbology : new int[]{SC_SYMBOLOGY_EAN13_get(), SC_SYMBOLOGY_EAN8_get(), SC_SYMBOLOGY_UPCA_get(),
                    SC_SYMBOLOGY_UPCE_get()}) {
                state.enabledSymbologies.put(symbology, true);
            }
        }
        return newHandle(state);
    }

    public static long sc_barcode_scanner_settings_clone(long settings) {
        ScannerSettingsState source = get(settings, ScannerSettingsState.class);
        ScannerSettingsState copy = new ScannerSettingsState();
        if (source != null) {
            copy.enabledSymbologies.putAll(source.enabledSymbologies);
            for (Map.Entry<Integer, Long> entry : source.symbologySettings.entrySet()) {
                copy.symbologySettings.put(entry.getKey(), cloneSymbologySettings(entry.getValue()));
            }
            copy.properties.putAll(source.properties);
            copy.preset = source.preset;
            copy.codeDirectionHint = source.codeDirectionHint;
            copy.codeDuplicateFilter = source.codeDuplicateFilter;
            copy.codeCachingDuration = source.codeCachingDuration;
            copy.maxNumberOfCodesPerFrame = source.maxNumberOfCodesPerFrame;
            copy.focusMode = source.focusMode;
        }
        return newHandle(copy);
    }

    private static long cloneSymbologySettings(long handle) {
        SymbologySettingsState source = get(handle, SymbologySettingsState.class);
        SymbologySettingsState copy = new SymbologySettingsState();
        if (source != null) {
            copy.extensions.putAll(source.extensions);
            copy.colorInverted = source.colorInverted;
            copy.checksums = source.checksums;
            copy.activeSymbolCounts = source.activeSymbolCounts.clone();
        }
        return newHandle(copy);
    }

    public static void sc_barcode_scanner_settings_set_symbology_enabled(long settings, int symbology, int enabled) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state != null) {
            state.enabledSymbologies.put(symbology, enabled != 0);
        }
    }

    /**
     * The settings of one symbology, made on first use and owned by the scanner settings.
     */
    public static long sc_barcode_scanner_settings_get_symbology_settings(long settings, int symbology) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state == null) {
            return 0;
        }
        Long handle = state.symbologySettings.get(symbology);
        if (handle == null) {
            handle = newHandle(new SymbologySettingsState());
            state.symbologySettings.put(symbology, handle);
        }
        return handle;
    }

    public static void sc_barcode_scanner_settings_set_code_direction_hint(long settings, int direction) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state != null) {
            state.codeDirectionHint = direction;
        }
    }

    /**
     * Properties that were never set read as -1.
     */
    public static int sc_barcode_scanner_settings_get_property(long settings, String name) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        Integer value = state == null ? null : state.properties.get(name);
        return value == null ? -1 : value;
    }

    public static void sc_barcode_scanner_settings_set_property(long settings, String name, int value) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state != null) {
            state.properties.put(name, value);
        }
    }

    public static void sc_barcode_scanner_settings_set_code_duplicate_filter(long settings, int interval) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state != null) {
            state.codeDuplicateFilter = interval;
        }
    }

    public static void sc_barcode_scanner_settings_set_code_caching_duration(long settings, int duration) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state != null) {
            state.codeCachingDuration = duration;
        }
    }

    public static void sc_barcode_scanner_settings_set_max_number_of_codes_per_frame(long settings, long max) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state != null) {
            state.maxNumberOfCodesPerFrame = max;
        }
    }

    public static long sc_barcode_scanner_settings_get_max_number_of_codes_per_frame(long settings) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        return state == null ? 0 : state.maxNumberOfCodesPerFrame;
    }

    public static void sc_barcode_scanner_settings_set_focus_mode(long settings, int mode) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        if (state != null) {
            state.focusMode = mode;
        }
    }

    public static void sc_barcode_scanner_settings_release(long settings) {
        ScannerSettingsState state = get(settings, ScannerSettingsState.class);
        Integer count;
        synchronized (HANDLES) {
            count = REF_COUNTS.get(settings);
        }
        if (state != null && count != null && count <= 1) {
            for (Long symbologySettings : state.symbologySettings.values()) {
                release(symbologySettings);
            }
        }
        release(settings);
    }

    // ---- symbology settings ----

    public static void sc_symbology_settings_retain(long settings) {
        retain(settings);
    }

    public static void sc_symbology_settings_release(long settings) {
        release(settings);
    }

    public static void sc_symbology_settings_set_color_inverted_enabled(long settings, int enabled) {
        SymbologySettingsState state = get(settings, SymbologySettingsState.class);
        if (state != null) {
            state.colorInverted = enabled != 0;
        }
    }

    public static void sc_symbology_settings_set_extension_enabled(long settings, String extension, int enabled) {
        SymbologySettingsState state = get(settings, SymbologySettingsState.class);
        if (state != null) {
            state.extensions.put(extension, enabled != 0);
        }
    }

    public static void sc_symbology_settings_set_checksums(long settings, int checksums) {
        SymbologySettingsState state = get(settings, SymbologySettingsState.class);
        if (state != null) {
            state.checksums = checksums;
        }
    }

    public static void sc_symbology_settings_set_active_symbol_counts2(long settings, short[] counts, int length) {
        SymbologySettingsState state = get(settings, SymbologySettingsState.class);
        if (state != null && counts != null) {
            short[] copy = new short[Math.max(0, Math.min(length, counts.length))];
            System.arraycopy(counts, 0, copy, 0, copy.length);
            state.activeSymbolCounts = copy;
        }
    }

    // ---- image descriptions ----

    public static long sc_image_description_new() {
        return newHandle(new ImageDescriptionState());
    }

    public static void sc_image_description_set_width(long description, long width) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.width = width;
        }
    }

    public static long sc_image_description_get_width(long description) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        return state == null ? 0 : state.width;
    }

    public static void sc_image_description_set_height(long description, long height) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.height = height;
        }
    }

    public static long sc_image_description_get_height(long description) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        return state == null ? 0 : state.height;
    }

    public static void sc_image_description_set_first_plane_offset(long description, int offset) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.firstPlaneOffset = offset;
        }
    }

    public static void sc_image_description_set_first_plane_row_bytes(long description, int rowBytes) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.firstPlaneRowBytes = rowBytes;
        }
    }

    public static void sc_image_description_set_second_plane_offset(long description, int offset) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.secondPlaneOffset = offset;
        }
    }

    public static void sc_image_description_set_second_plane_row_bytes(long description, int rowBytes) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.secondPlaneRowBytes = rowBytes;
        }
    }

    public static void sc_image_description_set_layout(long description, int layout) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.layout = layout;
        }
    }

    public static void sc_image_description_set_memory_size(long description, int memorySize) {
        ImageDescriptionState state = get(description, ImageDescriptionState.class);
        if (state != null) {
            state.memorySize = memorySize;
        }
    }

    public static void sc_image_description_release(long description) {
        release(description);
    }
}
