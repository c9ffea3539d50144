/*
 * Chooses a camera configuration profile from a device model string and applies it to
 * android.hardware.Camera.Parameters. createForDevice tests the model against the static device
 * checks in a fixed order and returns the first matching subclass, or a DefaultCameraProfile built
 * from flags derived in its final branch. Each instance records at construction whether the screen
 * counts as a tablet and which camera indices face front and back, then serves those values and
 * its flags through getters. Subclasses implement configure, and the shown ones do so through the
 * shared static helpers applyExposure and applyFpsRange. The two public static continuous-focus
 * switches are shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

/**
 * Camera configuration profile for the selected device.
 */
public abstract class CameraProfile {
    /**
     * These fields are assigned by the six-argument constructor, which every other constructor
     * ends in, so the initializer values here are always overwritten.
     */
    private boolean tablet = false;
    private boolean flashOff = false;
    private boolean removeContinuousPicture = false;
    private boolean removeMacro = false;
    private float exposureFloor = 0;
    protected boolean fallbackFpsEnabled = true;

    /**
     * Field initializers run before the constructor body, so this is fixed per instance at
     * creation: false below API 14 or when isCyanogenMod finds its marker string.
     */
    private boolean continuousFocusSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && !isCyanogenMod();

    /**
     * Both ids come from a scan of the camera list on each construction; -1 means no camera with
     * that facing was found or the API is below level 9.
     */
    private int frontCameraId = findFrontCameraId();
    private int backCameraId = findBackCameraId();

    /**
     * Static, so setting either switch changes isContinuousFocusEnabled for every existing and
     * future profile at its next call.
     */
    public static boolean sContinuousFocusBlocked = false;
    public static boolean sContinuousFocusAllowed = false;

    /**
     * Parses as (supported and not blocked) or (API 14+ and allowed), so sContinuousFocusAllowed
     * overrides both a block and a CyanogenMod result; e.g. supported false and allowed true on
     * API 21 gives true.
     */
    public final boolean isContinuousFocusEnabled() {
        return (continuousFocusSupported && !sContinuousFocusBlocked) ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && sContinuousFocusAllowed;
    }

    /**
     * Creates the preview handler for the device.
     *
     * @return preview handler instance.
     */
    public SizeSelector createPreviewHandler() {
        return new LowResSizeSelector();
    }

    /**
     * Writes the profile's settings into the given parameters; the shown subclasses raise the
     * requested exposure to at least getExposureFloor before applying it.
     */
    public abstract void configure(android.hardware.Camera.Parameters cameraParameters, float exposure);

    /**
     * isTabletScreen reads the window manager from the context's system services when the screen
     * is large.
     */
    CameraProfile(Context context, boolean flashOff, boolean removeContinuousPicture, boolean removeMacro,
                  float exposureFloor, boolean fallbackFpsEnabled) {
        // isTabletScreen needs a Context whose resources and window service are available at
        // construction time.
        this.tablet = isTabletScreen(context);
        this.flashOff = flashOff;
        this.removeContinuousPicture = removeContinuousPicture;
        this.removeMacro = removeMacro;
        this.exposureFloor = exposureFloor;
        this.fallbackFpsEnabled = fallbackFpsEnabled;
    }

    /**
     * Keeps flash, macro mode, a floor of 0 and fallback fps enabled; only the continuous-picture
     * flag is chosen by the caller.
     */
    CameraProfile(Context context, boolean removeContinuousPicture) {
        this(context, false, removeContinuousPicture, false, 0, true);
    }

    CameraProfile(Context context) {
        this(context, false, false, false, 0, true);
    }

    /**
     * Same as the main constructor with fallbackFpsEnabled fixed to true.
     */
    CameraProfile(Context context, boolean flashOff, boolean removeContinuousPicture, boolean removeMacro,
                  float exposureFloor) {
        this(context, flashOff, removeContinuousPicture, removeMacro, exposureFloor, true);
    }

    /**
     * Case-sensitive substring match on both the os.version system property and Build.HOST; either
     * one is enough.
     */
    private boolean isCyanogenMod() {
        return (System.getProperty("os.version").contains("cyanogenmod") || Build.HOST.contains("cyanogenmod"));
    }

    /**
     * Create a new camera configuration profile for the device.
     *
     * @param context     context.
     * @param deviceModel device model for camera configuration profile.
     * @return a CameraProfile object specific for the given device.
     */
    public static CameraProfile createForDevice(Context context, String deviceModel) {
        // Branches are tried top to bottom and the first match wins, so order decides the profile
        // when a model fits several checks; for example "SM-G930F" fails every earlier prefix and
        // family test and reaches isGalaxyS7, giving a PhaseAfCameraProfile. The startsWith and
        // equals tests here are case-sensitive, unlike the equalsIgnoreCase lists.
        if (deviceModel.startsWith("SM-T320")) {
            return new SharpnessCameraProfile(context);
        } else if (deviceModel.startsWith("SM-G388")) {
            return new AdjustedCameraProfile(context, -2);
        } else if (deviceModel.startsWith("i9000")) {
            return new AdjustedCameraProfile(context, -1);
        } else if (isGalaxyS5Variant(deviceModel)) {
            return new GalaxyS5CameraProfile(context);
        } else if (isGalaxyCore(deviceModel)) {
            return new GenericCameraProfile(context);
        } else if (isGoogleGlass(deviceModel)) {
            return new GlassCameraProfile(context);
        } else if (isNexus5(deviceModel) || isNexus6P(deviceModel)) {
            return new FallbackCameraProfile(context);
        } else if (isGalaxyS7(deviceModel)) {
            return new PhaseAfCameraProfile(context);
        } else {
            // Final branch: each flag below is derived from the model and passed to a
            // DefaultCameraProfile.
            boolean fallbackFpsEnabled = true;
            // Two exact, case-sensitive names plus one prefix force getFlashMode to return off.
            boolean flashOff = deviceModel.equals("GT-P1000") || deviceModel.equals("HTC One X") ||
                    deviceModel.startsWith("SM-G355");
            // Continuous-picture focus is removed for every model reaching here except Galaxy J5
            // prefixes and the exact "Moto G (4)"; e.g. "SM-J500F" keeps it, any unlisted name
            // loses it.
            boolean removeContinuousPicture = !isGalaxyJ5(deviceModel) && !deviceModel.equals("Moto G (4)");
            // Macro focus is always filtered out for default-profile devices.
            boolean removeMacro = true;
            float exposureFloor = 0;
            // A floor of -1 makes DefaultCameraProfile.configure raise a requested -2 EV to -1;
            // other models keep 0, so any negative request becomes 0.
            if (isFpsLimitedDevice(deviceModel)
                    || isGalaxyS4Device(deviceModel) || isGalaxyS5Variant(deviceModel) || isGalaxyS6Device(deviceModel)) {
                exposureFloor = -1;
            }
            // These models get fallbackFpsEnabled false; every other model in this branch keeps
            // true.
            if (isGalaxyJ5(deviceModel) || isNexus4(deviceModel) || isGalaxyNote5(deviceModel)) {
                fallbackFpsEnabled = false;
            }
            return new DefaultCameraProfile(context, flashOff, removeContinuousPicture, removeMacro, exposureFloor, fallbackFpsEnabled);
        }
    }

    public static boolean isNexus4(String model) {
        return model.equals("Nexus 4");
    }

    /**
     * Mixes prefix and exact tests: "SAMSUNG-SM-G935" is a prefix, while "SAMSUNG-SM-G891" must
     * match exactly.
     */
    public static boolean isGalaxyS7(String model) {
        return model.startsWith("SM-G930") || model.startsWith("SM-G935") ||
                model.equals("SAMSUNG-SM-G891") || model.startsWith("SAMSUNG-SM-G935");
    }

    public static boolean isGalaxyJ5(String model) {
        return model.startsWith("SM-J50") || model.startsWith("SM-J51");
    }

    public static boolean isNexus5(String model) {
        return model.equalsIgnoreCase("Nexus 5");
    }

    public static boolean isNexus6P(String model) {
        return model.equalsIgnoreCase("Nexus 6P");
    }

    /**
     * Whole-name, case-insensitive matches only, so a name with an extra suffix such as
     * "GT-I9300X" is not counted.
     */
    public static boolean isFpsLimitedDevice(String model) {
        return model.equalsIgnoreCase("SGH-T999") || model.equalsIgnoreCase("SCH-I535")
                || model.equalsIgnoreCase("SPH-L710T") || model.equalsIgnoreCase("SGH-I748")
                || model.equalsIgnoreCase("Gravity") || model.equalsIgnoreCase("SCH-L710")
                || model.equalsIgnoreCase("SPH-L710") || model.equalsIgnoreCase("SC-06D")
                || model.equalsIgnoreCase("GravityQuad") || model.equalsIgnoreCase("SHV-E210S")
                || model.equalsIgnoreCase("SCH-R530M") || model.equalsIgnoreCase("GT-I9300T")
                || model.equalsIgnoreCase("SHV-E210K") || model.equalsIgnoreCase("GT-I9300")
                || model.equalsIgnoreCase("SCH-S968C") || model.equalsIgnoreCase("GT-I9305")
                || model.equalsIgnoreCase("SGH-T999N") || model.equalsIgnoreCase("SHV-E210L")
                || model.equalsIgnoreCase("SCH-I939") || model.equalsIgnoreCase("SGH-T999V")
                || model.equalsIgnoreCase("SCH-R530C") || model.equalsIgnoreCase("SC-03E")
                || model.equalsIgnoreCase("SCH-S960L") || model.equalsIgnoreCase("SGH-T999L")
                || model.equalsIgnoreCase("SCH-R530U") || model.equalsIgnoreCase("SGH-I747M")
                || model.equalsIgnoreCase("GT-I9308") || model.equalsIgnoreCase("GT-I9305T")
                || model.equalsIgnoreCase("SCH-I939D") || model.equalsIgnoreCase("SCH-R530X")
                || model.equalsIgnoreCase("SAMSUNG-SGH-I747") || model.equalsIgnoreCase("SHW-M440S")
                || model.equalsIgnoreCase("SCH-I535PP") || model.equalsIgnoreCase("GT-I9305N");
    }

    public static boolean isGalaxyS4Device(String model) {
        return model.equalsIgnoreCase("GT-I9500") || model.equalsIgnoreCase("GT-I9502")
                || model.equalsIgnoreCase("GT-I9505") || model.equalsIgnoreCase("SC-04E")
                || model.equalsIgnoreCase("SCH-I545") || model.equalsIgnoreCase("SCH-I959")
                || model.equalsIgnoreCase("SCH-R970") || model.equalsIgnoreCase("SGH-I337")
                || model.equalsIgnoreCase("SGH-M919") || model.equalsIgnoreCase("SHV-E300K")
                || model.equalsIgnoreCase("SHV-E300S") || model.equalsIgnoreCase("SPH-L720");
    }

    public static boolean isGalaxyS5(String model) {
        return model.startsWith("SM-G900") || model.startsWith("GT-I9600");
    }

    /**
     * Extends isGalaxyS5 with more prefixes and exact names; the exact forms ignore case while the
     * prefixes do not.
     */
    public static boolean isGalaxyS5Variant(String model) {
        return isGalaxyS5(model)
                || model.equalsIgnoreCase("SAMSUNG-SM-G870A")
                || model.startsWith("SM-G870")
                || model.startsWith("SM-G800")
                || model.equalsIgnoreCase("SAMSUNG-SM-G800A");
    }

    public static boolean isGalaxyS6Device(String model) {
        return model.startsWith("SM-G925") || model.startsWith("SM-G920")
                || model.equalsIgnoreCase("SCV31") || model.equalsIgnoreCase("SAMSUNG-SM-G925A")
                || model.equalsIgnoreCase("404SC") || model.equalsIgnoreCase("SAMSUNG-SM-G920AZ")
                || model.equalsIgnoreCase("SAMSUNG-SM-G920A") || model.equalsIgnoreCase("SAMSUNG-SM-G890A");
    }

    public static boolean isGalaxyNote5(String model) {
        return model.startsWith("SM-N920");
    }

    public static boolean isGalaxyCore(String model) {
        return model.startsWith("SM-G350");
    }

    public static boolean isGoogleGlass(String model) {
        return model.startsWith("Glass");
    }

    /**
     * endsWith lets carrier-prefixed names match, e.g. "SAMSUNG-SGH-I717" passes, while the last
     * three entries need an exact match.
     */
    public static boolean isLegacySamsungDevice(String model) {
        return model.startsWith("GT-N7000") || model.startsWith("GT-N7005") || model.startsWith("SHV-E160")
                || model.endsWith("SGH-I717") || model.equals("SC-05D") || model.endsWith("SGH-T879")
                || model.equals("GT-I9220") || model.equals("GT-I9228") || model.equals("SCH-I889");
    }

    /**
     * Same test as isFrontCameraAvailable; both read the id found at construction and never
     * rescan.
     */
    public boolean hasFrontCamera() {
        return frontCameraId >= 0;
    }

    public int getFrontCameraId() {
        return frontCameraId;
    }

    public int getBackCameraId() {
        return backCameraId;
    }

    public boolean isFrontCameraAvailable() {
        return frontCameraId >= 0;
    }

    public float getExposureFloor() {
        return exposureFloor;
    }

    /**
     * The argument is compared with the back-facing constant, not with a camera index; any other
     * value, including the front constant, is answered by hasFrontCamera.
     */
    public boolean isCameraAvailable(int cameraId) {
        if (cameraId == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
            return backCameraId >= 0;
        }
        return hasFrontCamera();
    }

    /**
     * Returns the first index reporting front facing; an exception for one index is printed and
     * the scan goes on with the next.
     */
    private static int findFrontCameraId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
            return -1;

        final int cameraCount = android.hardware.Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; ++i) {
            try {
                final android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
                android.hardware.Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    /**
     * Mirror of findFrontCameraId for back facing; with several back cameras the lowest index
     * wins.
     */
    private static int findBackCameraId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
            return -1;

        final int cameraCount = android.hardware.Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; ++i) {
            try {
                final android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
                android.hardware.Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    /**
     * Returns true if the screen of the specified context is at least large and has one of the
     * checked densities.
     *
     * @param context The context to examine
     * @return true if the context corresponds to a tablet screen, false otherwise.
     */
    private static boolean isTabletScreen(Context context) {
        // The masked size is compared with >=, so both large and extra-large layouts pass.
        final boolean xlarge = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        // Only screens that pass the size test need the display metrics lookup.
        if (xlarge) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // Only high, medium, TV and extra-high densities count below; a large screen at any
            // other density, such as xxhigh, yields false.
            display.getMetrics(metrics);

            // check the screen density
            return metrics.densityDpi == DisplayMetrics.DENSITY_HIGH ||
                    metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM ||
                    metrics.densityDpi == DisplayMetrics.DENSITY_TV ||
                    metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH;
        }

        return false;
    }

    /**
     * flashOff always wins; otherwise torch is preferred over on, and a null list or one with
     * neither gives off, e.g. [off, auto, on] returns on.
     */
    public String getFlashMode(android.hardware.Camera.Parameters parameters) {
        if (flashOff) {
            return android.hardware.Camera.Parameters.FLASH_MODE_OFF;
        }

        List<String> flashMode = parameters.getSupportedFlashModes();
        if (flashMode == null || (!flashMode.contains(android.hardware.Camera.Parameters.FLASH_MODE_TORCH)
                && !flashMode.contains(android.hardware.Camera.Parameters.FLASH_MODE_ON))) {
            return android.hardware.Camera.Parameters.FLASH_MODE_OFF;
        }

        if (flashMode.contains(android.hardware.Camera.Parameters.FLASH_MODE_TORCH)) {
            return android.hardware.Camera.Parameters.FLASH_MODE_TORCH;
        }

        return android.hardware.Camera.Parameters.FLASH_MODE_ON;
    }

    public boolean isTablet() {
        return tablet;
    }

    public boolean getRemoveContinuousPicture() {
        return removeContinuousPicture;
    }

    public boolean getRemoveMacro() {
        return removeMacro;
    }

    public boolean getFallbackFpsEnabled() {
        return fallbackFpsEnabled;
    }

    /**
     * Values are in the camera API's thousandths of fps. Picks the range with the largest max not
     * above maxFps, breaking ties by the larger min, and an exact duplicate keeps the earlier one.
     * With the short-range flag the min is set equal to that max. If no range qualifies, the
     * parameters stay unchanged.
     */
    protected static void applyFpsRange(android.hardware.Camera.Parameters parameters, int maxFps,
            boolean usePreferredShortRange) {
        final List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
        if (fpsRanges.size() == 0) {
            return;
        } else {
            int[] bestRange = null;
            for (int[] range : fpsRanges) {
                // Example with maxFps 30000 and ranges {7000,30000}, {15000,30000}, {30000,60000}:
                // the third is skipped here and the first is replaced by the second, so
                // (15000,30000) is set, or (30000,30000) with the short-range flag.
                if (range[1] > maxFps) {
                    continue;
                } else if (bestRange != null && (range[1] < bestRange[1] || (range[1] == bestRange[1]
                            && range[0] <= bestRange[0]))) {
                    continue;
                } else {
                    bestRange = range;
                }
            }
            if (bestRange != null) {
                if (usePreferredShortRange) {
                    parameters.setPreviewFpsRange(bestRange[1], bestRange[1]);
                } else {
                    parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
                }
            }
        }
    }

    /**
     * Converts EV to the camera's integer compensation index by dividing by the step and rounding,
     * then clamps it to the supported range; e.g. ev -1 with step 0.5 gives -2, and with range
     * [-1,1] it becomes -1.
     */
    public static void applyExposure(android.hardware.Camera.Parameters params, float ev) {
        final int maxExposure = params.getMaxExposureCompensation();
        final int minExposure = params.getMinExposureCompensation();
        final float step = params.getExposureCompensationStep();
        final int desiredExposure = Math.round(ev / step);
        int finalExposure = Math.max(minExposure, desiredExposure);
        finalExposure = Math.min(maxExposure, finalExposure);
        params.setExposureCompensation(finalExposure);
    }
}
