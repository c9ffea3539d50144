/*
 * Holder exposing an ActivityCommand field through a getter, with no setter or constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;

public final class ActivityCommandHolder {
    private ActivityCommand activityCommand;

    public ActivityCommand getActivityCommand() {
        return activityCommand;
    }
}
