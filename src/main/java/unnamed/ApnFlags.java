/*
 * Process-wide static flags with no logic of their own. apnRequiredCopy takes apnRequired's value
 * once, at class initialization, and does not follow later changes.
 */
package unnamed;

public class ApnFlags {
    public static boolean apnBusy;
    public static boolean apnFlagExtra = false;
    public static String apnPrefix = "";
    public static boolean apnOverride = false;
    public static boolean apnRequired;
    public static boolean apnRequiredCopy = apnRequired;
    public static boolean apnSkipRequested = false;
    public static boolean apnStarted = false;
}
