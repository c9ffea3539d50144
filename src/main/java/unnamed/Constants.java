package unnamed;

/**
 * Shared constants of the Target visual editing helpers (app info, auth data, json provider,
 * view tree inspector): the log tag they write under, the same as the extension's.
 */
public final class Constants {

    public static final String TAG = TargetConstants.TAG;

    private Constants() {
    }
}
