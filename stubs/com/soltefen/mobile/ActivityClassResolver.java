// Stand-in for com.soltefen.mobile.ActivityClassResolver (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;

/** Finds the app's activity classes and picks the one a session ends on (the launcher). */
public class ActivityClassResolver {
    public final Application application;
    public final Collection activityClasses;

    public ActivityClassResolver(Application application, Collection activityClasses) {
        this.application = application;
        this.activityClasses = activityClasses;
    }

    public static Collection findActivityClasses(Context context, boolean includeExported) {
        Collection<Class<?>> classes = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (includeExported || !activity.exported) {
                        try {
                            classes.add(Class.forName(activity.name));
                        } catch (ClassNotFoundException e) {
                            // declared but not in this build
                        }
                    }
                }
            }
        } catch (Exception e) {
            // no package information
        }
        return classes;
    }

    public Class resolve() {
        android.content.Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            for (Object cls : activityClasses) {
                if (((Class) cls).getName().equals(launch.getComponent().getClassName())) {
                    return (Class) cls;
                }
            }
        }
        return activityClasses.isEmpty() ? null : (Class) activityClasses.iterator().next();
    }
}
