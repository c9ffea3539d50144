/*
 * Adjusts a camera's supported focus-mode list to a profile and turns a mode list into a bitmask
 * of native focus flags. filterFocusModes works on a copy, always drops continuous video, and
 * drops continuous picture and macro when the profile's flags ask for it. getFocusModeFlags reads
 * whatever list it is given, so passing it an already filtered list removes continuous video from
 * its check.
 */
package unnamed;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class FocusModeFilter {
    /**
     * The runtime SDK check keeps the API 14 constant from being used on older systems, where the
     * call leaves the list unchanged.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private static void removeContinuousPicture(List<String> modes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            modes.remove(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
    }

    private static void removeContinuousVideo(List<String> modes) {
        modes.remove(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    private static void removeMacroMode(List<String> modes) {
        modes.remove(Camera.Parameters.FOCUS_MODE_MACRO);
    }

    public static List<String> filterFocusModes(List<String> modes, CameraProfile profile) {
        // Copying leaves the caller's list unmodified; List.remove drops only the first occurrence
        // of each mode.
        modes = new ArrayList<String>(modes);
        removeContinuousVideo(modes);
        if (profile.getRemoveContinuousPicture()) {
            removeContinuousPicture(modes);
        }
        if (profile.getRemoveMacro()) {
            removeMacroMode(modes);
        }
        return modes;
    }

    public static int getFocusModeFlags(List<String> modes) {
        int flags = 0;
        // Continuous picture or video sets the native auto flag, FOCUS_MODE_AUTO sets the native
        // manual flag and fixed sets fixed; e.g. [auto, fixed] gives manual|fixed, and an empty
        // list gives 0.
        boolean supportsContinuousPictureFocus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) ||
                modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO));

        if (supportsContinuousPictureFocus) {
            flags |= com.scandit.recognition.Native.SC_CAMERA_FOCUS_MODE_AUTO_get();
        }

        if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            flags |= com.scandit.recognition.Native.SC_CAMERA_FOCUS_MODE_MANUAL_get();
        }

        if (modes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
            flags |= com.scandit.recognition.Native.SC_CAMERA_FOCUS_MODE_FIXED_get();
        }
        return flags;
    }
}
