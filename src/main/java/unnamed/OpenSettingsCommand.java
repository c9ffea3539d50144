/*
 * Opens a system settings screen chosen from the action's page type and records the tap for
 * analytics first. execute runs dependency injection, which sets analyticsUtil, then picks the
 * intent, calls trackAction and starts the activity. trackAction depends on that injection having
 * run.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class OpenSettingsCommand extends ActivityCommand {

    private String pageType;
    private Action action;

    public OpenSettingsCommand(Action action) {
        this.pageType = action.getPageType();
        this.action = action;
    }

    @Override
    public void execute(AppCompatActivity activity) {
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        Intent settingsIntent;
        // Page types match ignoring case. openLocationSettings or location opens location
        // settings, ACTION_LOCALE_SETTINGS opens locale settings, and anything else, including a
        // null page type, opens the main settings screen.
        if (pageType != null && (pageType.equalsIgnoreCase("openLocationSettings") || pageType.equalsIgnoreCase("location")) ){
            settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else if (pageType != null && pageType.equalsIgnoreCase("ACTION_LOCALE_SETTINGS")) {
            settingsIntent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
        } else {
            settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        }
        trackAction();
        activity.startActivity(settingsIntent);
    }

    /**
     * Set by OpenSettingsCommandInjector during the inject call at the top of execute.
     */
    protected AnalyticsReporter analyticsUtil;

    private void trackAction() {
        Map<String, Object> touts = new HashMap<>();
        // The title wins over the page type; with neither, the link name stays empty.
        String linkName = "";
        if (null != action.getTitle()) {
            linkName = action.getTitle();
        } else if (null != action.getPageType()) {
            linkName = action.getPageType();
        }
        touts.put("vzdl.page.linkName", linkName);
        // Example: current page name Home, title Settings and a default display language of
        // English give Home|Settings|English.
        touts.put("vzdl.page.pageLinkName",
                analyticsUtil.getCurrentPageName() + "|" + linkName + "|" + Locale.getDefault().getDisplayLanguage());
        analyticsUtil.trackAction(linkName, touts);
    }
}
