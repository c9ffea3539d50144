/*
 * Keeps the data meter widget's settings in one private SharedPreferences file and asks
 * AppWidgetManager about the app's two widget providers, a standard one and a dark one. Widget ids
 * are gathered by querying each provider's component and joining the two arrays.
 * hasInstalledWidget builds on those ids, and isInstalledOnHomeScreen falls back to it when no
 * flag is stored. Refreshing builds one APPWIDGET_UPDATE broadcast per provider and sends each one
 * that could be built. Manager failures are logged through FileLogger2 and become false, null or
 * an empty array rather than being thrown.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class DataMeterWidgetUtil {
    /**
     * Public keys in the same preferences file; getModel and getModelType return null until a
     * value is stored under them.
     */
    public static final String MODEL_PREF = "com.cybemex.hss.datameter.widget.model";
    public static final String MODEL_TYPE_PREF = "com.cybemex.hss.datameter.widget.model_type";
    /**
     * Name of the SharedPreferences file that every method here opens in private mode.
     */
    private static final String PACKAGE_NAME = "com.cybemex.hss.datameter.widget";
    /**
     * Fully qualified provider class names, used both as the class part of a ComponentName and
     * with Class.forName, so they must match the real provider classes.
     */
    private static final String WIDGET_DARK_PROVIDER_CLASS = "com.cybemex.hss.datameter.widget.DataMeterWidgetDark";
    private static final String WIDGET_IS_ACTIVATED = "com.cybemex.hss.datameter.widget.is_activated";
    private static final String WIDGET_IS_INSTALLED_ON_HOME_SCREEN = "com.cybemex.hss.datameter.widget.is_installed_on_home_screen";
    private static final String WIDGET_PROVIDER_CLASS = "com.cybemex.hss.datameter.widget.DataMeterWidget";
    private static final String WIDGET_STYLE = "com.cybemex.hss.datameter.widget.widget_style";

    /**
     * Styles are stored by constant name, so renaming a constant makes getWidgetStyle fall back to
     * HALF_PIE_STYLE for values saved under the old name.
     */
    public enum WidgetStyle {
        HALF_PIE_STYLE, BAR_STYLE, TEXT_STYLE
    }

    public static boolean isInstalledOnHomeScreen(Context context) {
        // Java evaluates the default argument first on every call, so the widget manager is
        // queried even when the flag is stored; a stored value always wins.
        return context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).getBoolean(WIDGET_IS_INSTALLED_ON_HOME_SCREEN, hasInstalledWidget(context));
    }

    public static boolean isActivated(Context context) {
        return context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).getBoolean(WIDGET_IS_ACTIVATED, false);
    }

    public static void saveWidgetStyle(Context context, WidgetStyle widgetStyle) {
        // commit writes synchronously, so the new style can be read as soon as this returns; a
        // null style throws NullPointerException at name().
        context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).edit().putString(WIDGET_STYLE, widgetStyle.name()).commit();
    }

    public static boolean hasInstalledWidget(Context context) {
        boolean installed = false;
        try {
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            if (instance != null) {
                // Ids from both providers count, so one standard widget and no dark ones still
                // gives true.
                int[] allWidgetIds = getAllWidgetIds(context);
                if (allWidgetIds != null && allWidgetIds.length > 0) {
                    installed = true;
                }
                return installed;
            }
        } catch (SecurityException e) {
            FileLogger2.e("DataMeter", "unable to query widget manager due to security exception", e);
        } catch (Throwable e2) {
            FileLogger2.e("DataMeter", "unable to query widget manager due to unknown error", e2);
        }
        // Reached when no manager is returned or the query threw.
        return false;
    }

    /**
     * Returns null when no manager is available or any step fails, for example when Class.forName
     * cannot load providerClassName. providerClassName must name a provider class in this app's own package.
     */
    public static Intent createRefreshIntent(Context context, String providerClassName) {
        try {
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            if (instance != null) {
                // Ids are looked up under this app's package, so the extra lists only this
                // provider's widgets; an empty array is still sent.
                int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context.getPackageName(), providerClassName));
                // Explicit intent aimed at the provider class; if the class can't be loaded, the
                // Throwable branch logs it and null is returned.
                Intent intent = new Intent(context, Class.forName(providerClassName));
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                // "appWidgetIds" is the extra key AppWidgetProvider reads for the ids to update.
                intent.putExtra("appWidgetIds", appWidgetIds);
                FileLogger2.i("DataMeter", "about to refresh " + appWidgetIds.length + " widgets");
                return intent;
            }
        } catch (SecurityException e) {
            FileLogger2.e("DataMeter", "unable to query widget manager due to security exception", e);
        } catch (Throwable e2) {
            FileLogger2.e("DataMeter", "unable to query widget manager due to unknown error", e2);
        }
        return null;
    }

    public static int[] getAllWidgetIds(Context context) {
        try {
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            if (instance != null) {
                int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context.getPackageName(), WIDGET_PROVIDER_CLASS));
                int[] appWidgetIds2 = instance.getAppWidgetIds(new ComponentName(context.getPackageName(), WIDGET_DARK_PROVIDER_CLASS));
                // Standard ids come first, then dark ones: [3, 7] and [9] give [3, 7, 9].
                int[] iArr = new int[(appWidgetIds.length + appWidgetIds2.length)];
                System.arraycopy(appWidgetIds, 0, iArr, 0, appWidgetIds.length);
                System.arraycopy(appWidgetIds2, 0, iArr, appWidgetIds.length, appWidgetIds2.length);
                return iArr;
            }
        } catch (SecurityException e) {
            FileLogger2.e("DataMeter", "unable to query widget manager due to security exception", e);
        } catch (Throwable e2) {
            FileLogger2.e("DataMeter", "unable to query widget manager due to unknown error", e2);
        }
        // A failure or a missing manager yields an empty array, never null.
        return new int[0];
    }

    public static void refreshAllWidgets(Context context) {
        // Both intents are built before either is sent, and a null one is skipped, so a failing
        // provider doesn't stop the other from refreshing.
        Intent createRefreshIntent = createRefreshIntent(context, WIDGET_PROVIDER_CLASS);
        Intent createRefreshIntent2 = createRefreshIntent(context, WIDGET_DARK_PROVIDER_CLASS);
        if (createRefreshIntent != null) {
            context.sendBroadcast(createRefreshIntent);
        }
        if (createRefreshIntent2 != null) {
            context.sendBroadcast(createRefreshIntent2);
        }
    }

    public static WidgetStyle getWidgetStyle(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE);
        try {
            // An unset key yields HALF_PIE_STYLE's name; a stored name that matches no constant
            // makes valueOf throw, and the catch maps that to HALF_PIE_STYLE too.
            return WidgetStyle.valueOf(sharedPreferences.getString(WIDGET_STYLE, WidgetStyle.HALF_PIE_STYLE.name()));
        } catch (IllegalArgumentException e) {
            return WidgetStyle.HALF_PIE_STYLE;
        }
    }

    public static String getModel(Context context) {
        return context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).getString(MODEL_PREF, null);
    }

    public static String getModelType(Context context) {
        return context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE).getString(MODEL_TYPE_PREF, null);
    }

    /**
     * assetPath is a path inside the app's assets.
     */
    public static Typeface loadTypeface(Context context, String assetPath) {
        // Builds a new Typeface from the asset on each call; a missing asset makes createFromAsset
        // throw.
        return Typeface.createFromAsset(context.getResources().getAssets(), assetPath);
    }
}
