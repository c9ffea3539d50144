package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

/**
 * Runs the OpenUrlCommand only when the app URL or the URL is not empty; otherwise it does
 * nothing.
 *
 */
public class OpenUrlIfValidCommand extends ActivityCommand{
    private final OpenURLAction openURLAction;

    public OpenUrlIfValidCommand(OpenURLAction openURLAction) {
        this.openURLAction = openURLAction;
    }

    @Override
    public void execute(AppCompatActivity activity) {
        // Without an action there is nothing to open.
        if (openURLAction == null)
            return;
        // Continues when either the app URL or the web URL is non-empty; only both empty stops it.
        if (!StringUtils.isNotEmpty(openURLAction.getAppUrl()) && !StringUtils.isNotEmpty(openURLAction.getUrl()))
            return;
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(openURLAction);
        openUrlCommand.execute(activity);
    }
}
