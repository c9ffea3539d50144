package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Static helpers that read animation and developer-option flags from the system settings store.
 * Every read passes a default, so a missing key falls back to that default instead of throwing.
 */
public final class SystemSettingsUtils {
    /**
     * This method returns true whether an animation
     * can be safely run, otherwise it returns false.
     *
     * @param context The app's context
     */
    @SuppressWarnings("deprecation")
    public static boolean isSafeToAnimate(Context context) {
        // animations are disabled when the context is empty
        if(context == null) {
            return false;
        }else {
            // animation requires API 16 or above
            return (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) &&  (!areAnimationsDisabled(context));
        }
    }

    /**
     * This method returns true if animations are disabled
     * on the user's device, otherwise it returns false.
     *
     * @param context The app's context
     */
    @SuppressWarnings("deprecation")
    public static boolean areAnimationsDisabled(Context context){
        // Missing keys default to 1.0, which is normal speed, so an unset scale never counts as
        // disabled.
        float animScaleValue1, animScaleValue2, animScaleValue3;
        // From API 17 the scales are read from Settings.Global; older releases keep them in
        // Settings.System.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            animScaleValue1 = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.WINDOW_ANIMATION_SCALE, 1.0f);
            animScaleValue2 = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
            animScaleValue3 = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f);
        }

        else {
            animScaleValue1 = Settings.System.getFloat(context.getContentResolver(), Settings.System.WINDOW_ANIMATION_SCALE, 1.0f);
            animScaleValue2 = Settings.System.getFloat(context.getContentResolver(), Settings.System.ANIMATOR_DURATION_SCALE, 1.0f);
            animScaleValue3 = Settings.System.getFloat(context.getContentResolver(), Settings.System.TRANSITION_ANIMATION_SCALE, 1.0f);
        }

        // Any single scale at exactly 0 counts as disabled, and 0.5 still counts as enabled. For
        // example, window 1.0, animator 0 and transition 1.0 give true.
        return animScaleValue1 == 0 || animScaleValue2 == 0 || animScaleValue3 == 0;
    }

    /**
     * True only when the stored flag is exactly 1. A missing key reads as 0, which gives false.
     */
    @SuppressWarnings("deprecation")
    public static boolean isDevelopmentSettingsEnabled(Context context) {
        int devOptions;
        // Before API 17 the flag is read from Settings.Secure; from API 17 on it is read from
        // Settings.Global.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            devOptions = Settings.Secure.getInt(context.getContentResolver(),  Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0);
        } else {
            devOptions = Settings.Global.getInt(context.getContentResolver(),  Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        }

        return devOptions == 1;
    }
}
