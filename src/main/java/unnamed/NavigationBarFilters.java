/*
 * Provides two shared filters for spotting the system navigation bar. One matches activities whose
 * exact class is in activityClasses; the other matches the navigation bar background view. On API
 * 21+ the view test compares the framework id, and on older versions it compares the resolved view
 * name against navBarIds. Both sets are static and mutable, so entries added anywhere affect every
 * user of the filters.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import java.util.HashSet;

public final class NavigationBarFilters {

    /**
     * From API 21 the navigation bar background can be identified by its framework id.
     */
    public static Boolean isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final HashSet<Class<? extends Activity>> activityClasses = new HashSet();

    public static final HashSet<String> navBarIds = new HashSet();

    static {
        navBarIds.add("navigationBarBackground");
    }
    public static final ViewFilter<Activity> activityFilter = new ViewFilter<Activity>() {
        @Override
        public boolean test(Activity activity) {
            // The match is on the exact class, so subclasses of a registered activity are not
            // matched.
            return NavigationBarFilters.getActivityClasses().contains(activity.getClass());
        }
    };
    public static final ViewFilter<View> viewFilter = new ViewFilter<View>() {
        @Override
        @SuppressLint("InlinedApi")
        public boolean test(View view) {
            if (NavigationBarFilters.isLollipopOrLater.booleanValue()) {
                return view.getId() == android.R.id.navigationBarBackground; //API21 +
            } else {
                // The name set holds only navigationBarBackground unless more entries are added.
                String name = ResourceNames.resolveViewName(view, "unknown");
                return NavigationBarFilters.getNavBarIds().contains(name);
            }
        }
    };

    public static ViewFilter<Activity> getActivityFilter() {
        return activityFilter;
    }

    public static ViewFilter<View> getViewFilter() {
        return viewFilter;
    }

    public static HashSet getActivityClasses() {
        return activityClasses;
    }

    public static HashSet getNavBarIds() {
        return navBarIds;
    }
}
