/*
 * Holds one process-wide app stage, production by default, which callers read or replace through
 * synchronized static methods.
 */
package unnamed;

public abstract class AppStage {

    private static final String TAG = "aob";

    private static AppStageType stage = AppStageType.PROD;

    private static RunMode runMode = RunMode.AUTO;

    public synchronized static boolean isProduction()
    {
        return stage == AppStageType.PROD;
    }

    public synchronized static boolean isNonProduction() {
        return !isProduction();
    }

    public synchronized static AppStageType getStage() {
        return stage;
    }

    /**
     * Any stage other than PROD makes isProduction return false.
     */
    public synchronized static void setStage(final AppStageType newStage) {
        stage = newStage;
        Logger3.i(TAG, "App Stage overwritten : " + stage.toString());
    }
}
