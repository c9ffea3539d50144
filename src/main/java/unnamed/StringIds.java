/*
 * Copies selected R.string identifiers into constants under the names the screens use. A screen
 * can then pass StringIds.home wherever a string resource id is taken, and it resolves to the same
 * resource as R.string.home.
 */
package unnamed;

/**
 * String resources of the app, under the names its screens use: each entry is the identifier aapt gives
 * that resource in {@link R}.
 */
public final class StringIds {
    /**
     * The class only holds constants; the private constructor stops it from being instantiated.
     */
    private StringIds() {
    }

    /**
     * call_vzw and call_vzw1 are separate resources, each copied from its own R field.
     */
    public static final int call_vzw = R.string.call_vzw;
    public static final int call_vzw1 = R.string.call_vzw1;
    public static final int callforwarding_contactselection = R.string.callforwarding_contactselection;
    public static final int callforwarding_talkback = R.string.callforwarding_talkback;
    public static final int callforwarding_textToSpeech = R.string.callforwarding_textToSpeech;
    public static final int check_plan_speechoptions = R.string.check_plan_speechoptions;
    public static final int disable_callforwarding = R.string.disable_callforwarding;
    public static final int global_plans_confirm = R.string.global_plans_confirm;
    public static final int global_verification_failed = R.string.global_verification_failed;
    public static final int home = R.string.home;
    public static final int layout_callforwarding = R.string.layout_callforwarding;
    public static final int layout_store_locator = R.string.layout_store_locator;
    public static final int mobile = R.string.mobile;
    /**
     * speech_No/speech_no and speech_Yes/speech_yes are distinct resources whose names differ only
     * in case. Java names are case-sensitive, so each pair needs both entries and neither can
     * stand in for the other.
     */
    public static final int speech_No = R.string.speech_No;
    public static final int speech_Yes = R.string.speech_Yes;
    public static final int speech_no = R.string.speech_no;
    public static final int speech_yes = R.string.speech_yes;
    public static final int startnearestStore = R.string.startnearestStore;
    public static final int store_locator_correct = R.string.store_locator_correct;
    public static final int store_locator_navigating = R.string.store_locator_navigating;
    public static final int work = R.string.work;
}
