/*
 * Keeps a home-screen data usage widget drawn and registered. The lifecycle callbacks track
 * installation and registration in MvmSettings and DataMeterPreferences, schedule refreshes, then
 * call refreshWidget for each widget id. refreshWidget picks one builder from the activation state
 * and the runtime type of the cached usage model. Most builders inflate a size-specific layout,
 * fill it, lay it out off-screen with measureWidgetView and send its drawing cache as one bitmap
 * inside a RemoteViews. The size class comes from dimensions cached by saveWidgetSize, and
 * inflateWidgetLayout writes it back for later reads. Shared static state is the cached settings
 * instance and the LTE flag that onUpdate sets for click intents.
 */
package com.cybemex.hss.datameter.widget;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.cybemex.hss.datameter.receiver.DeviceEventReceiver;
import com.cybemex.hss.datameter.ui.ProgressWheel;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.datameter.CircleProgressViewGeneric;
import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.hss.mvm.common.datameter.ProgressRect;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsHelper;
import unnamed.ApnFlags;
import unnamed.DataMeterPreferences;
import unnamed.DataMeterPreferences.WidgetColor;
import unnamed.DataMeterPreferences.WidgetSize;
import unnamed.DataMeterPreferences.WidgetStyle;
import unnamed.DataMeterWidgetUtil;
import unnamed.DeviceUtils5;
import unnamed.FileLogger2;
import unnamed.MobileFirstUsageModel;
import unnamed.MobileFirstUsageModel.MobileFirstPlanMode;
import unnamed.MvmSettings;
import unnamed.PostPayUsageModel;
import unnamed.PostPayUsageModel.PostPayPlanType;
import unnamed.PrePayUsageModel;
import unnamed.PrePayUsageModel.PrePayPlanType;
import unnamed.R;
import unnamed.RefreshScheduler;
import unnamed.V3UsageModel;
import unnamed.V3UsageModel.V3PlanMode;

/**
 * Only the lifecycle callbacks use the provider instance. refreshWidget and the view builders are
 * static and package-visible, so they need only a Context, the AppWidgetManager and a widget id,
 * and they read every input from DataMeterPreferences and MvmSettings.
 */
public class DataMeterWidgetCommon extends AppWidgetProvider {

    /**
     * For logging
     */
    private static final String TAG = "DM-DataMeterWidgetCommon";
    /**
     * Filled lazily by getSettings. Several lines read this field directly, which works only
     * because a getSettings call earlier in the same expression or method has already stored the
     * instance.
     */
    private static MvmSettings mvmSettings;
    /**
     * Recomputed at the start of each onUpdate and read by both buildClickIntent overloads to pick
     * the sourceID extra on hybrid devices. Being static, it keeps the last computed value for the
     * whole process and stays false until onUpdate first runs.
     */
    private static boolean isLte;
    /**
     * Asset paths passed to DataMeterWidgetUtil.loadTypeface. The builders apply the bold weight
     * to headlines and numbers, the medium weight to secondary lines and the roman weight to body
     * text such as days left.
     */
    private static String boldFontPath = "font/NeueHaasGrotDisp-75Bold.otf";
    private static String mediumFontPath = "font/NeueHaasGrotDisp-65Medium.otf";
    private static String romanFontPath = "font/NeueHaasGrotDisp-55Roman.otf";

    /**
     * The first call stores the instance for the life of the process, and later calls return that
     * same instance whichever Context they pass.
     */
    private static MvmSettings getSettings(Context context) {
        if (mvmSettings == null) {
            mvmSettings = MvmSettings.getInstance(context);
        }
        return mvmSettings;
    }

    /**
     * Runs when the provider's first instance is placed. It marks the widget as installed, enables
     * the device event receiver, starts periodic refreshes, schedules a registration and reports
     * the initial size to analytics.
     */
    @Override
    public void onEnabled(Context context) {
        // DM widget was added to the home screen
        int[] ids = DataMeterWidgetUtil.getAllWidgetIds(context);
        // The id list already contains the new widget at this point, so exactly one id means this
        // is the only instance. With more ids the whole one-time setup is skipped.
        if (ids.length == 1) {
            FileLogger2.info(TAG, "onEnabled(): before first widget added to home screen");
            DataMeterPreferences prefs = new DataMeterPreferences(context);
            prefs.setInstalledOnHomeScreen(true);
            DeviceEventReceiver.enableComponent(context);
            RefreshScheduler.scheduleRefresh(context);
            // The registration delay defaults to 300 * 1000, that is 300,000. When the stored
            // retry counter is exactly 5, the counter is lowered to 4 and persisted, and the delay
            // becomes 700,000. Any other counter value leaves both unchanged.
            int time = 300 * 1000;
            if (getSettings(context).getInt("retryCounter") == 5){
                getSettings(context).putInt2("retryCounter", mvmSettings.getInt("retryCounter") - 1, true);
                time = 700 * 1000;
            }
            // The experience string defaults to MobileFirst here, while the other registration
            // calls in this class default to Legacy.
            MMGReceiver.startRegistration(context,
                    time, mvmSettings.getStringOrDefault("experience", "MobileFirst"), null, null);
            // ids[0] exists because the length was just checked to be one.
            AnalyticsHelper.trackEnabled(prefs.getWidgetSize(ids[0]));
        }
    }

    /**
     * Runs when the last instance is removed. It reverses what onEnabled set up and, if the meter
     * had been activated, schedules a de-registration.
     */
    @Override
    public void onDisabled(Context context) {
        // last DM widget was removed from the home screen
        int[] ids = DataMeterWidgetUtil.getAllWidgetIds(context);
        // An empty id list confirms that no widget of this provider remains. Otherwise nothing is
        // torn down.
        if (ids.length <= 0) {
            FileLogger2.info(TAG, "onDisabled(): after last widget removed to home screen");
            DataMeterPreferences prefs = new DataMeterPreferences(context);
            prefs.setInstalledOnHomeScreen(false);
            // Only an activated meter triggers de-registration. The retry counter is decremented
            // and dmRemoved is persisted before the registration call is scheduled with a 400 *
            // 1000 delay and a Legacy default experience.
            if (prefs.isActivated()) {
                FileLogger2.info(TAG, "saw on disabled and meter is active, going to send de-reg");
                getSettings(context).putInt2("retryCounter", mvmSettings.getInt("retryCounter") - 1, true);
                getSettings(context).putBoolean3("dmRemoved", true, true);
                MMGReceiver.startRegistration(context, 400 * 1000,
                        mvmSettings.getStringOrDefault("experience", "Legacy"), null, null);
            } else {
                FileLogger2.info(TAG, "saw on disabled but meter was not active, not going to send de-reg");
            }
            // Both branches then clear registrationSuccess and the activation. When a widget is
            // added again, refreshWidget finds the key absent and shows the loading view, unless
            // the device requires tap-to-activate.
            getSettings(context).removeKey("registrationSuccess");
            prefs.clearActivation();

            // Disabling the receiver and cancelling the schedule reverses the two steps onEnabled
            // performed. Analytics use the default size because no widget id is left to read one
            // from.
            DeviceEventReceiver.disableComponent(context);
            RefreshScheduler.cancelRefresh(context);
            AnalyticsHelper.trackDisabled(prefs.getDefaultWidgetSize());
        }
    }

    /**
     * Called when a widget is resized. The new options carry its bounds in dp.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
            Bundle newOptions) {

        // The size must be cached before redrawing, because inflateWidgetLayout and
        // measureWidgetView read it from preferences. Reusing onUpdate with a one-element array
        // means the relay step at its end can also fire from a resize.
        saveWidgetSize(context, appWidgetManager, appWidgetId, newOptions);
        // redraw the widget with its new size
        onUpdate(context, appWidgetManager, new int[] { appWidgetId });
    }

    /**
     * Repairs installation state, may schedule an automatic re-registration, redraws each
     * requested widget and, for a single widget that is not yet activated, relays the update to
     * the other installed widgets.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        FileLogger2.info(TAG, "onUpdate()");
        // The LTE flag is refreshed before any widget is drawn, because buildClickIntent reads it
        // while building each tap intent. A network subtype check covers devices whose hardware
        // check is negative.
        isLte = DeviceUtils5.isHardwareLteSupported(context);
        if (!isLte) {
            isLte = DeviceUtils5.hasLteNetworkSubtype(context);
        }
        DataMeterPreferences prefs = new DataMeterPreferences(context);
        // Receiving an update shows the widget is on the home screen, so a stored false is
        // corrected. Registration is also reset to unsuccessful with the Legacy experience. While
        // the meter is not activated, this makes refreshWidget show the tap-to-activate view.
        if (!prefs.isInstalledOnHomeScreen(false)) {
            FileLogger2.warn(TAG, "saw onUpdate but widget was not marked as currently on the home screen, fixing this flag");
            prefs.setInstalledOnHomeScreen(true);
            MvmSettings.getInstance(context).putBoolean3("registrationSuccess", false, true);
            MvmSettings.getInstance(context).putString3("experience", "Legacy", true);
        }

        // Automatic re-registration needs three conditions: installed, not activated, and the
        // automaticRereg flag set. The flag is cleared right after scheduling, so later updates do
        // not queue a second attempt while the first is pending.
        if (prefs.isInstalledOnHomeScreen(DataMeterWidgetUtil.hasInstalledWidget(context))
                && !prefs.isActivated() && getSettings(context).getBoolean("automaticRereg")) {
            // A java.util.Timer runs the task on its own background thread 10,000 ms after
            // scheduling. The task then hands an 800 * 1000 delay to the registration call.
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    // mvmSettings is already set here, because getSettings ran in the enclosing
                    // condition before the task was created.
                    MMGReceiver.startRegistration(context, 800 * 1000,
                            mvmSettings.getStringOrDefault("experience", "Legacy"), null, null);
                }
            }, 10000);
            getSettings(context).putBoolean3("automaticRereg", false, true);
        }

        // The receiver state is checked on every update, so the receiver ends up enabled whenever
        // any widget is redrawn, even if onEnabled never ran for it.
        if (!DeviceEventReceiver.isComponentEnabled(context)) {
            FileLogger2.warn(TAG, "saw onUpdate but widget event receiver was not enabled, fixing this");
            DeviceEventReceiver.enableComponent(context); // this is idempotent
        }
        RefreshScheduler.scheduleRefresh(context); // this is idempotent too
        // Each id is handled on its own, and the per-id try keeps a failure in one widget from
        // stopping the remaining ones.
        for (int appWidgetId : appWidgetIds) {
            try {
                // Zero width and height are taken to mean no size is cached yet, so the current
                // options are read and stored before drawing. Without this step
                // inflateWidgetLayout would classify the widget from 0 by 0 dp and always pick the
                // small layout.
                if (prefs.getHeight(appWidgetId) == 0 && prefs.getWidth(appWidgetId) == 0) {
                    Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                    saveWidgetSize(context, appWidgetManager, appWidgetId, options);
                }
                refreshWidget(context, appWidgetManager, appWidgetId);
                // Update analytics are sent only once the meter is activated, using the size class
                // that refreshWidget has just stored through inflation.
                if (prefs.isActivated()) {
                    AnalyticsHelper.trackUpdated(prefs.getWidgetSize(appWidgetId));
                }

            } catch (Throwable e) { // just in case to avoid crashes
                // Catching Throwable covers Errors as well as Exceptions. The failure is logged
                // with the widget id and the loop moves on.
                FileLogger2.error(TAG, "widget id " + appWidgetId + " failed to update correctly", e);
                continue; // try the next widget
            }
        }

        // when a single, not yet activated widget was updated, relay the update
        // broadcast to all installed widgets if there are more of them
        if (!prefs.isActivated() && appWidgetIds.length == 1) {
            // The relay intent is built for this provider's class name. A null intent ends
            // onUpdate with nothing relayed.
            final Intent refreshIntent = DataMeterWidgetUtil.createRefreshIntent(context, this.getClass().getName());
            if (refreshIntent == null) {
                return;
            }
            // The intent is broadcast only when it lists more than one id, so a lone widget never
            // rebroadcasts to itself. If the broadcast returns as an onUpdate carrying those ids,
            // the one-id test above keeps it from relaying again.
            int[] ids = refreshIntent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
            if (ids != null && ids.length > 1) {
                context.sendBroadcast(refreshIntent);
            }
        }
    }

    /**
     * Caches the widget's dimensions whenever they have changed.
     * @param context
     * @param appWidgetManager
     * @param appWidgetId
     * @param newOptions optional Bundle containing new dimensions
     */
    private static void saveWidgetSize(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Widths and heights stored here are in dp: the options bundle already reports dp, and the
        // fallback divides a pixel dimension by the display density. For example, a 330 px
        // squareWidgetS at density 1.5 is stored as 220 dp on both sides, and the int cast
        // truncates any fraction.
        FileLogger2.debug(TAG, "Changed dimensions");
        int width;
        int height;
        // Stores the options' maximum width and height, which are in dp. Below API 16
        // getAppWidgetOptions does not exist. On those platforms, and whenever either maximum is
        // 0, both sides fall back to the squareWidgetS dimension, converted from pixels to dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // A null newOptions means read the options the manager currently holds. onUpdate
            // passes options it has just fetched, and onAppWidgetOptionsChanged passes the new
            // ones.
            final Bundle options = (newOptions != null) ? newOptions : appWidgetManager.getAppWidgetOptions(appWidgetId);
            if ((options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) == 0) || (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) == 0)) {
                width = (int) (context.getResources().getDimension(R.dimen.squareWidgetS) / context.getResources().getDisplayMetrics().density);
                height = (int) (context.getResources().getDimension(R.dimen.squareWidgetS) / context.getResources().getDisplayMetrics().density);
            } else {
                // Both keys were just checked to be non-zero, so the pixel-valued defaults given
                // to getInt never take effect on this path.
                width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, (int) context.getResources().getDimension(R.dimen.squareWidgetS));
                height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, (int) context.getResources().getDimension(R.dimen.squareWidgetS));
            }
        } else {
            width = (int) (context.getResources().getDimension(R.dimen.squareWidgetS) / context.getResources().getDisplayMetrics().density);
            height = (int) (context.getResources().getDimension(R.dimen.squareWidgetS) / context.getResources().getDisplayMetrics().density);
        }
        // Stored per widget id. inflateWidgetLayout and measureWidgetView read these back and
        // convert them with dpToPx, so the stored units must stay dp.
        DataMeterPreferences prefs = new DataMeterPreferences(context);
        prefs.setHeight(height, appWidgetId);
        prefs.setWidth(width, appWidgetId);
    }

    /**
     * Builds the views matching the activation state and the cached usage model
     * and pushes them to the given widget.
     */
    static void refreshWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        // Exactly one builder runs per call. updateAppWidget replaces the widget's previous
        // content, so anything a builder does not set, such as a click action for the loading
        // view, is not carried over.
        FileLogger2.info(TAG, "refreshing widget:" + appWidgetId);
        DataMeterPreferences prefs = new DataMeterPreferences(context);
        // Every builder and formatter below receives the localized context. Resource strings and
        // NumberFormat instances therefore follow the locale chosen in preferences rather than the
        // device locale.
        context = localizedContext(context, prefs);
        WidgetColor color = prefs.getWidgetColor(appWidgetId);
        RemoteViews normalViews;
        // Without activation the choice is between tap-to-activate and loading. Tap-to-activate
        // shows when a registration result is stored and was unsuccessful, or when the device
        // demands it. An absent result, as after onDisabled, shows loading.
        if (!prefs.isActivated()) {
            if ((getSettings(context).containsKey("registrationSuccess") && !getSettings(context).getBoolean("registrationSuccess"))
                    || DeviceUtils5.isTapToActivateRequired(context)
                    ) {
                // device is not activated, let's give the user an item to tap
                normalViews = buildTapToActivateViews(context, color, appWidgetId);
            } else {
                normalViews = buildLoadingViews(context, color, appWidgetId);
            }
        } else if (prefs.getUsageModel() instanceof PrePayUsageModel) {
            // Activated meters dispatch on the runtime type of the stored model, and the first
            // matching type wins. Prepay models skip the pop-data check used for the MobileFirst
            // and V3 types.
            normalViews = buildPrepayViews(context, prefs, appWidgetId);
        }  else if (prefs.getUsageModel() instanceof MobileFirstUsageModel) {
            MobileFirstUsageModel model = (MobileFirstUsageModel)prefs.getUsageModel();
            // The pop-data value is compared with System.currentTimeMillis, so it holds an end
            // time in epoch milliseconds. While the current time is earlier, the pop-data view
            // takes precedence over both the legacy and MobileFirst views.
            if (System.currentTimeMillis() < model.getPopdataTimeRemaining()) {
                FileLogger2.debug(TAG, "Pop data is ACTIVE");
                FileLogger2.debug(TAG, "Pop data ends at : " +
                    model.getPopdataTimeRemaining());
                normalViews = buildPopDataViews(context, prefs, appWidgetId);
            } else if (2 == model.getExperienceId()) {
                // Experience id 2 selects the legacy layout, and its end time is left as stored.
                FileLogger2.debug(TAG, "LEGACY VIEW");
                normalViews = buildLegacyViews(context, prefs, appWidgetId);
            } else {
                // A past end time is reset to 0 and the model is saved back, so the stored model
                // no longer carries the expired value.
                model.setPopdataTimeRemaining(0L);
                prefs.setUsageModel(model);
                FileLogger2.debug(TAG, "Pop data is NOT ACTIVE");
                normalViews = buildMobileFirstViews(context, prefs, appWidgetId);
            }
        }  else if(prefs.getUsageModel() instanceof V3UsageModel) {
            V3UsageModel model = (V3UsageModel) prefs.getUsageModel();
            FileLogger2.debug(TAG, "Instance Of MobileFirstV3");
            // Expired end times are cleared before the V3 builder runs. The builder repeats the
            // active check itself, so after this reset it takes its normal usage path.
            if (System.currentTimeMillis() >= model.getPopdataTimeRemaining()) {
                model.setPopdataTimeRemaining(0L);
                prefs.setUsageModel(model);
            }
            normalViews = buildMobileFirstV3Views(context, prefs, appWidgetId);
        } else {
             // Any other model, including a missing one, goes to the postpay builder. That builder
             // treats a null model as the Unknown plan type.
             normalViews = buildUsageViews(context, prefs, appWidgetId);
        }
        FileLogger2.info(TAG, "before updating app widget");
        // Sends the built views for this one id. The host keeps showing them until the next
        // update.
        appWidgetManager.updateAppWidget(appWidgetId, normalViews);
        FileLogger2.info(TAG, "after updating app widget");
    }

    /**
     * Builds a context whose resources use the preferred locale. The annotation only affects lint;
     * the runtime version check below still guards createConfigurationContext.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static Context localizedContext(Context context, DataMeterPreferences prefs) {
        // A fresh Configuration carries only the locale. createConfigurationContext overlays it on
        // the base configuration.
        Configuration conf = new Configuration();
        conf.locale = prefs.getLocale();
        FileLogger2.info(TAG, "app locale is:" + conf.locale);
        try {
            // newer platforms allow creation of derived contexts that may
            // override the locale
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // The test is strictly greater than JELLY_BEAN_MR1, so API 17 itself takes the
                // updateConfiguration path below.
                return context.createConfigurationContext(conf);
            }
            // updateConfiguration changes the existing Resources object in place instead of
            // creating a derived context, so the returned context is the one that was passed in.
            context.getResources().updateConfiguration(conf,
                    context.getResources().getDisplayMetrics());
            return context;
        } catch (Throwable e) {
            // On any failure the original context is returned, and the widget renders in the
            // device locale.
            FileLogger2.error(TAG, "failed to adjust locale, defaulting to device's locale", e);
            return context;
        }
    }

    /**
     * The container RemoteViews only carries a bitmap. The real content is an ordinary view tree
     * that is drawn off-screen and copied into dmImageViewHolder. No click action is attached to
     * this view.
     */
    private static RemoteViews buildLoadingViews(Context context, WidgetColor color, int appWidgetId) {

        RemoteViews normalViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_dm_container);

        // Inflation also records this widget's size class in preferences, so the loading layout
        // matches the small, medium or large variant.
        View dmView = inflateWidgetLayout(context, "dmLoading", appWidgetId);

        TextView loadingText = (TextView) dmView.findViewById(R.id.dm_mf_loading_text);
        FrameLayout layout = (FrameLayout) dmView.findViewById(R.id.widget);

        // Light and dark differ only in text color and, for dark, the background drawable. Any
        // other color value keeps the layout's defaults.
        if (color == WidgetColor.LIGHT_COLOR) {
            loadingText.setTextColor(context.getResources().getColor(R.color.black));
        } else if (color == WidgetColor.DARK_COLOR) {
            loadingText.setTextColor(context.getResources().getColor(R.color.white));
            layout.setBackgroundResource(R.drawable.dm_widget_black_bg);
        }

        // The typeface is loaded on every build and applied before measuring, because glyph widths
        // affect the laid-out bitmap.
        loadingText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, mediumFontPath));

        // measureWidgetView must run before getDrawingCache. It measures, lays out and enables the
        // cache; without a layout pass the view has zero size and no bitmap can be built from it.
        measureWidgetView(context, dmView, appWidgetId);
        normalViews.setImageViewBitmap(R.id.dmImageViewHolder,
                dmView.getDrawingCache());
        return normalViews;
    }


    /**
     * Used while the meter is not activated and registration failed or the device requires a tap.
     * The whole widget becomes a tap target that opens the app's usage page.
     */
    private static RemoteViews buildTapToActivateViews(Context context, WidgetColor color, int appWidgetId) {
        RemoteViews normalViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_dm_container);

        View dmView = inflateWidgetLayout(context, "dmTapToActivate", appWidgetId);

        TextView tapToActivateText = dmView.findViewById(R.id.dm_mf_tap_to_activate_text);
        TextView openAppText = dmView.findViewById(R.id.dm_mf_open_app_text);
        FrameLayout layout = dmView.findViewById(R.id.widget);

        // Light tints the main prompt red and leaves the open-app text as the layout has it. Dark
        // turns both texts white and swaps in the black background.
        if (color == WidgetColor.LIGHT_COLOR) {
            tapToActivateText.setTextColor(context.getResources().getColor(R.color.dm_mf_red));
        } else if (color == WidgetColor.DARK_COLOR) {
            tapToActivateText.setTextColor(context.getResources().getColor(R.color.white));
            layout.setBackgroundResource(R.drawable.dm_widget_black_bg);
            openAppText.setTextColor(context.getResources().getColor(R.color.white));
        }

        // Read after inflateWidgetLayout, so this is the size class just stored for this widget.
        DataMeterPreferences prefs = new DataMeterPreferences(context);
        WidgetSize widgetSize = prefs.getWidgetSize(appWidgetId);
        String deviceName = DeviceUtils5.getDeviceName();

        // Only small widgets on Android O or later whose device name appears in smallTextDevices
        // get a 7 sp prompt. Medium and large keep the layout's size.
        switch (widgetSize) {
            case SMALL:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (smallTextDevices.contains(deviceName)) {
                        FileLogger2.info(TAG, "Small Widget Text Size: " +deviceName);
                        tapToActivateText.setTextSize(7);
                    }
                }
                break;
            case MEDIUM:
                break;
            case LARGE:
                break;
        }

        tapToActivateText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
        openAppText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, romanFontPath));

        measureWidgetView(context, dmView, appWidgetId);
        normalViews.setImageViewBitmap(R.id.dmImageViewHolder, dmView.getDrawingCache());

        // The null is cast to MobileFirstPlanMode to select that overload, and a null mode always
        // leads to the usage-page link.
        PendingIntent pIntent = buildClickIntent(context, (MobileFirstPlanMode) null, appWidgetId, null);
        normalViews.setOnClickPendingIntent(R.id.widget, pIntent);

        return normalViews;
    }

    /**
     * Names here are lower case, and isWideEnough lower-cases the device name before the lookup.
     * For a match, the large layout needs only 90 percent of the screen width.
     */
    private final static List<String> widthScaledDevices = Arrays.asList("dreamqltesq", "dream2qltesq", "albus", "nash", "owens", "gtesveltevzw", "cv1", "starqltesq", "star2qltesq","judyln", "crownqltesq");

    /**
     * Consulted by buildTapToActivateViews with the device name as returned, to shrink the prompt
     * on small widgets.
     */
    private final static List<String> smallTextDevices = Arrays.asList("star2qltesq","greatqlte","j7topeltevzw", "crownqltesq");

    /**
     * A widget counts as large when its shorter side exceeds 125 dp converted to pixels. At
     * density 2.0 the limit is 250 px: a 500 by 300 px widget qualifies, but a 500 by 240 px one
     * does not.
     */
    private static boolean isLargeWidget(Context context, int width, int height) {
        int widthHeight = Math.min(width, height);
        return widthHeight > TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125f, context.getResources().getDisplayMetrics());
    }

    /**
     * Chooses between large and medium once the widget passes the size test. The width limit is 90
     * percent of the screen width for listed devices, the full screen width below 240 dpi, and
     * otherwise 400 dp. At 480 dpi (density 3.0) that last limit is 1200 px, so a widget 1080 px
     * wide stays medium.
     */
    private static boolean isWideEnough(Context context, int width) {
        String deviceName = DeviceUtils5.getDeviceName();
        // Lower-casing makes the lookup in widthScaledDevices case-insensitive. An empty or null
        // name is left as it is and matches no entry.
        if(!TextUtils.isEmpty(deviceName)) deviceName = deviceName.toLowerCase();

        // COMPLEX_UNIT_PX returns its value unchanged, so below 240 dpi the threshold is exactly
        // the screen width in pixels.
        float widthThreshold = widthScaledDevices.contains(deviceName)
                ? context.getResources().getDisplayMetrics().widthPixels * 0.90f
                : (context.getResources().getDisplayMetrics().densityDpi < 240)
                    ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics())
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, context.getResources().getDisplayMetrics());

        return width >= widthThreshold;

    }

    /**
     * Renders the V3 usage model. A pop-data branch shows fixed text. Otherwise a plan-mode branch
     * chooses between the progress layout and the unlimited layout, followed by size tweaks.
     * Localized state and days-left text, accessibility text and the click intent come last.
     */
    static RemoteViews buildMobileFirstV3Views(Context context, DataMeterPreferences prefs, int appWidgetId) {
        V3UsageModel model = (V3UsageModel) prefs.getUsageModel();
        V3PlanMode planMode = model != null ? model.getPlanMode() : V3PlanMode.Unknown;

        WidgetColor color = prefs.getWidgetColor(appWidgetId);
        WidgetSize widgetSize = prefs.getWidgetSize(appWidgetId);

        // This override color reaches the progress bar only in the LARGE case. One hundred percent
        // or more remaining gives the full color, and anything lower gives the reached color.
        int widgetColor = (model.getPlanPercentageRemaining() >= 100) ?
                context.getResources().getColor(R.color.dm_mf_progress_v3_full_color)
                : context.getResources().getColor(R.color.dm_mf_progress_v3_reached_color);

        RemoteViews normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_container);

        // Both strings are GB values computed from kilobytes: the first is the bare remaining
        // amount, the second the allowance with a GB suffix. With 1,572,864 KB left of 2,097,152
        // KB they read 1.5 and 2 GB.
        String showBuyViewText = formatUsage(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(), model.getPlanState(), false);
        String planAllowReadableText = formatUsage(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(), model.getPlanState(), true);

        // Inflation picks the small, medium or large V3 layout and stores that size class.
        View dmView = inflateWidgetLayout(context, "dmMVA3", appWidgetId);

        ViewGroup widget = (ViewGroup) dmView.findViewById(R.id.widget);

        LinearLayout widgetProgressBarLayout = (LinearLayout) dmView.
                findViewById(R.id.widgetProgressBarLayout);
        LinearLayout widgetUnlimitedLayout = (LinearLayout) dmView.findViewById(R.id.widgetUnlimitedLayout);
        TextView unlimitedPlanState = (TextView) dmView.findViewById(R.id.unlimitedPlanState);
        TextView dataUsedUnlimited = (TextView) dmView.findViewById(R.id.dataUsedUnlimited);
        TextView planStateProgress = (TextView) dmView.findViewById(R.id.planStateProgress);
        TextView textProgress = (TextView) dmView.findViewById(R.id.progressText);
        TextView progressDataUsedText = (TextView) dmView.findViewById(R.id.progressDataUsedText);
        TextView daysLeft = (TextView) dmView.findViewById(R.id.daysLeft);

        ProgressRect progressRect = (ProgressRect) dmView.findViewById(R.id.progressBar);

        // Days left starts hidden. Only the PayGo and Overage modes make it visible, and the SMALL
        // size hides it again for them.
        daysLeft.setVisibility(View.GONE);
        // While pop data is active, the progress layout shows fixed text with the bar and usage
        // line hidden. The plan-mode switch and size tweaks below are skipped for this branch.
        if (System.currentTimeMillis() < model.getPopdataTimeRemaining()) {
            FileLogger2.debug(TAG, "Pop data is ACTIVE");
            FileLogger2.debug(TAG, "Pop data ends at : " + model.getPopdataTimeRemaining());
            widgetUnlimitedLayout.setVisibility(View.GONE);
            widgetProgressBarLayout.setVisibility(View.VISIBLE);

            if (WidgetColor.DARK_COLOR == color) {
                planStateProgress.setTextColor(context.getResources().getColor(R.color.white));
                textProgress.setTextColor(context.getResources().getColor(R.color.white));
                progressDataUsedText.setTextColor(context.getResources().getColor(R.color.white));
                daysLeft.setTextColor(context.getResources().getColor(R.color.white));
                planStateProgress.setTextColor(context.getResources().getColor(R.color.white));
                widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
            } else if (WidgetColor.LIGHT_COLOR == color) {
                planStateProgress.setTextColor(context.getResources().getColor(R.color.black));
                textProgress.setTextColor(context.getResources().getColor(R.color.black));
                progressDataUsedText.setTextColor(context.getResources().getColor(R.color.black));
                daysLeft.setTextColor(context.getResources().getColor(R.color.black));
                planStateProgress.setTextColor(context.getResources().getColor(R.color.black));
            }
            // These are literal strings rather than resources, so they do not follow the localized
            // context.
            planStateProgress.setText("PopData is on, stream away");
            progressRect.setVisibility(View.GONE);
            progressDataUsedText.setVisibility(View.GONE);
            textProgress.setText("Enjoy your session.");

        } else  {
            // Inactive pop data is normalised to 0 and persisted, matching what refreshWidget does
            // before calling this builder.
            model.setPopdataTimeRemaining(0L);
            prefs.setUsageModel(model); //update value in model
            FileLogger2.debug(TAG, "Pop data is NOT ACTIVE");

            // Limited-data modes use the progress layout. PayGo and Overage further replace the
            // bar with a single bold 16 sp usage line.
            switch (planMode) {
                case CurrentlyUsedData:
                case AlmostOut:
                case OutOfData:
                case SafetyMode:
                case Overage:
                case PayGo:
                    widgetUnlimitedLayout.setVisibility(View.GONE);
                    widgetProgressBarLayout.setVisibility(View.VISIBLE);
                    if (WidgetColor.DARK_COLOR == color) {
                        planStateProgress.setTextColor(context.getResources().getColor(R.color.white));
                        textProgress.setTextColor(context.getResources().getColor(R.color.white));
                        progressDataUsedText.setTextColor(context.getResources().getColor(R.color.white));
                        daysLeft.setTextColor(context.getResources().getColor(R.color.white));
                        widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                    } else if (WidgetColor.LIGHT_COLOR == color) {
                        planStateProgress.setTextColor(context.getResources().getColor(R.color.black));
                        textProgress.setTextColor(context.getResources().getColor(R.color.black));
                        progressDataUsedText.setTextColor(context.getResources().getColor(R.color.black));
                        daysLeft.setTextColor(context.getResources().getColor(R.color.black));
                    }
                    if (V3PlanMode.PayGo == planMode) {
                        daysLeft.setVisibility(View.VISIBLE);
                        textProgress.setTypeface(null, Typeface.BOLD);
                        textProgress.setTextSize(16.0f);

                        // The value comes from formatUsage without the unit flag. For example,
                        // 3,670,016 KB reads Currently used 3.5 GB.
                        textProgress.setText("Currently used " + showBuyViewText + " GB");
                        progressRect.setVisibility(View.GONE);
                        progressDataUsedText.setVisibility(View.GONE);
                    }

                    if (V3PlanMode.Overage == planMode) {
                        daysLeft.setVisibility(View.VISIBLE);
                        textProgress.setTypeface(null, Typeface.BOLD);
                        textProgress.setTextSize(16.0f);

                        // A non-zero allowance gives remaining over allowance, such as 1.5/2 GB
                        // used. A zero allowance shows only the GB amount.
                        if (!planAllowReadableText.isEmpty() && 0 !=  model.getPlanAllowanceKb()) {
                            textProgress.setText(showBuyViewText + "/" + planAllowReadableText + " used");
                        } else {
                            textProgress.setText(showBuyViewText + " GB used");
                        }
                        progressRect.setVisibility(View.GONE);
                        progressDataUsedText.setVisibility(View.GONE);
                    }

                    // This usage line is written for every mode in the group, including PayGo and
                    // Overage, which have just hidden it. A value such as 1.5 / 2 GB later gains a
                    // used suffix on small and medium widgets.
                    if (!planAllowReadableText.isEmpty() && 0 != model.getPlanAllowanceKb()) {
                        progressDataUsedText.setText(showBuyViewText + " / " +
                                planAllowReadableText);
                    } else {
                        progressDataUsedText.setText(showBuyViewText + " GB");
                    }
                    break;
                // Threshold modes branch on experience id. Id 1 shows the unlimited layout with
                // only the used amount; any other id shows the progress layout like the limited
                // modes.
                case GoodOnData:
                case CloseDataThreshold:
                case ReachedDataThreshold:
                    if (1 == model.getExperienceId()) {
                        widgetUnlimitedLayout.setVisibility(View.VISIBLE);
                        widgetProgressBarLayout.setVisibility(View.GONE);
                        if (WidgetColor.DARK_COLOR == color) {
                            unlimitedPlanState.setTextColor(context.getResources().getColor(R.color.white));
                            dataUsedUnlimited.setTextColor(context.getResources().getColor(R.color.white));
                            daysLeft.setTextColor(context.getResources().getColor(R.color.white));
                            widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                        } else if (WidgetColor.LIGHT_COLOR == color) {
                            unlimitedPlanState.setTextColor(context.getResources().getColor(R.color.black));
                            dataUsedUnlimited.setTextColor(context.getResources().getColor(R.color.black));
                            daysLeft.setTextColor(context.getResources().getColor(R.color.black));
                        }
                        dataUsedUnlimited.setText(showBuyViewText + " GB used");
                    } else {
                        widgetUnlimitedLayout.setVisibility(View.GONE);
                        widgetProgressBarLayout.setVisibility(View.VISIBLE);
                        if (WidgetColor.DARK_COLOR == color) {
                            planStateProgress.setTextColor(context.getResources().getColor(R.color.white));
                            textProgress.setTextColor(context.getResources().getColor(R.color.white));
                            progressDataUsedText.setTextColor(context.getResources().getColor(R.color.white));
                            daysLeft.setTextColor(context.getResources().getColor(R.color.white));
                            widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                        } else if (WidgetColor.LIGHT_COLOR == color) {
                            planStateProgress.setTextColor(context.getResources().getColor(R.color.black));
                            textProgress.setTextColor(context.getResources().getColor(R.color.black));
                            progressDataUsedText.setTextColor(context.getResources().getColor(R.color.black));
                            daysLeft.setTextColor(context.getResources().getColor(R.color.black));
                        }
                        if (!planAllowReadableText.isEmpty() && 0 != model.getPlanAllowanceKb()) {
                            progressDataUsedText.setText(showBuyViewText + " / " +
                                    planAllowReadableText);
                        } else {
                            progressDataUsedText.setText(showBuyViewText + " GB");
                        }
                    }
                    break;
                // Other modes, such as Unknown, keep whatever visibility and text the inflated
                // layout defines.
                default:
                    break;
            }

            // Size tweaks run after the mode switch so they can append to the texts it set.
            switch (widgetSize) {
                case SMALL:
                    textProgress.setVisibility(View.GONE);
                    planStateProgress.setVisibility(View.GONE);
                    progressDataUsedText.setTextSize(10);
                    // Appending to the current text turns 1.5 / 2 GB into 1.5 / 2 GB used. SMALL
                    // also sets 10 sp and hides the two headline lines.
                    progressDataUsedText.setText(progressDataUsedText.getText() + " used");
                    // For Overage and PayGo the plan-state line is shown again in place of days
                    // left, because their usage line is hidden.
                    if (V3PlanMode.Overage == planMode || V3PlanMode.PayGo == planMode) {
                        daysLeft.setVisibility(View.GONE);
                        planStateProgress.setVisibility(View.VISIBLE);
                    }
                    break;
                case MEDIUM:
                    progressDataUsedText.setText(progressDataUsedText.getText() + " used");
                    break;
                case LARGE:
                    // Only the large layout gets a numeric bar value: the remaining percentage,
                    // drawn in the color chosen at the top.
                    progressRect.setProgress(model.getPlanPercentageRemaining());
                    progressRect.setOverrideColor(widgetColor);
                    break;
            }
        }
        // State and days-left text are written after both branches. When the plan mode has a state
        // string, it replaces what the branches put into planStateProgress, including the pop-data
        // headline.
        setV3PlanStateText(context, planMode, planStateProgress, unlimitedPlanState,
                model, model.getPlanPercentageRemaining());
        // The text is set even when the view is hidden, and setV3ContentDescription reads it for
        // several modes.
        setV3DaysLeftText(context, model, daysLeft);

        // Summary handed to the click intent as extra data: remaining percentage, allowance and
        // days left joined by pipes. For 40 percent, 2,097,152 KB and 12 days it reads 40|2 GB|12.
        StringBuilder omnitureText = new StringBuilder();
        omnitureText.append(model.getPlanPercentageRemaining())
                .append("|")
                .append(formatUsageForPlan(context, model.getPlanRemainingKb(),
                model.getPlanAllowanceKb(), model.getPlanState(), true))
                .append("|")
                .append(model.getPlanDaysLeft());

        // Runs after all texts are final, because the description concatenates their current
        // values.
        setV3ContentDescription(context,prefs, appWidgetId, planMode, unlimitedPlanState,
                dataUsedUnlimited, planStateProgress, textProgress,
                progressDataUsedText, daysLeft, normalViews);

        // Measure and capture come last, so every text, size and visibility change above appears
        // in the bitmap.
        measureWidgetView(context, dmView, appWidgetId);
        normalViews.setImageViewBitmap(R.id.dmImageViewHolder, dmView.getDrawingCache());

        PendingIntent pIntent = buildClickIntent(context, planMode, appWidgetId, omnitureText.toString());
        normalViews.setOnClickPendingIntent(R.id.widget, pIntent);

        return normalViews;
    }

    /**
     * Turns kilobytes into GB text, using the configuration locale for separators. Whole results
     * print without decimals and others with one or two fraction digits. With includeGb the
     * allowance is formatted and suffixed with GB; otherwise the bare remaining amount is
     * returned.
     */
    private static String formatUsage(Context context, long planRemainingKb, long planAllowanceKb, int planState, boolean includeGb) {
        // with no allowance the remaining amount decides the format
        long referenceKb = planAllowanceKb < 1 ? planRemainingKb : planAllowanceKb;

        // The int product 1,048,576 is the number of kilobytes per GB. Storing it as a double
        // keeps fractions in the divisions below.
        double divideBy = 1024 * 1024;
        NumberFormat dataFormat = NumberFormat.getInstance(context.getResources()
                .getConfiguration().locale);
        if (referenceKb >= 10240 * 1024) {
            dataFormat.setMinimumFractionDigits(1);
            dataFormat.setMaximumFractionDigits(2);
        } else {
            dataFormat.setMinimumFractionDigits(1);
            dataFormat.setMaximumFractionDigits(2);
        }

        String resultText = "";
        if (includeGb) {
            // 2,097,152 KB gives exactly 2.0, which equals its ceiling and prints as 2 GB.
            // 2,621,440 KB gives 2.5 GB.
            double resultAllowance = planAllowanceKb / divideBy;
            if (resultAllowance == Math.ceil(resultAllowance)) {
                dataFormat.setMinimumFractionDigits(0);
                dataFormat.setMaximumFractionDigits(0);
            }
            resultText = dataFormat.format(resultAllowance);
            return resultText + " GB";

        } else {
            // 1,000,000 KB is about 0.9537, which NumberFormat rounds to 0.95 with at most two
            // fraction digits. Zero KB prints as 0.
            double resultRemaining = planRemainingKb / divideBy;
            if (resultRemaining == Math.ceil(resultRemaining)) {
                dataFormat.setMinimumFractionDigits(0);
                dataFormat.setMaximumFractionDigits(0);
            }
            resultText = dataFormat.format(resultRemaining);
            return resultText;
        }
    }

    /**
     * Zero days shows the last-day string, one day the singular suffix, and every other value,
     * negatives included, the plural suffix. For example, 12 becomes 12 followed by the days_left
     * text.
     */
    private static void setV3DaysLeftText(Context context, V3UsageModel model, TextView daysLeftText) {
        if (model.getPlanDaysLeft() == 0) {
            daysLeftText.setText(context.getResources().
                    getString(R.string.last_day));
        } else if (1 == model.getPlanDaysLeft()) {
            daysLeftText.setText(String.valueOf(model.getPlanDaysLeft()) + context.getResources().
                    getString(R.string.day_left));
        } else {
            daysLeftText.setText(String.valueOf(model.getPlanDaysLeft()) + context.getResources().
                    getString(R.string.days_left));
        }

    }

    /**
     * Every V3 mode named in the test opens the usage page. Any other mode, such as Unknown, opens
     * the get-more-data page.
     */
    private static PendingIntent buildClickIntent(Context context, V3PlanMode planMode, int appWidgetId, String extraData) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Null is tested first, so the equals calls never run on a null mode.
        if (planMode == null || planMode.equals(V3PlanMode.Unlimited) || planMode.equals(V3PlanMode.CurrentlyUsedData) ||
                planMode.equals(V3PlanMode.AlmostOut) || planMode.equals(V3PlanMode.OutOfData) ||
                planMode.equals(V3PlanMode.SafetyMode) || planMode.equals(V3PlanMode.Overage) ||
                planMode.equals(V3PlanMode.PayGo) || planMode.equals(V3PlanMode.GoodOnData) ||
                planMode.equals(V3PlanMode.CloseDataThreshold) ||
                planMode.equals(V3PlanMode.ReachedDataThreshold)) {
            intent.setData(Uri.parse("openmvm://?pageType=usage&sourceID=mvmrcdm"));
        } else {
            intent.setData(Uri.parse("openmvm://?pageType=getMoreData&sourceID=mvmrcdm"));
        }
        // The tapped widget's size class is attached as text, taken from the value
        // inflateWidgetLayout stored.
        intent.putExtra("tappedWidgetSize", String.valueOf(new DataMeterPreferences(context).getWidgetSize(appWidgetId)));
        // Hybrid devices get a source id that depends on the static isLte set in onUpdate. Other
        // devices use the shared source-id key.
        if (DeviceUtils5.isHybrid(context)) {
            intent.putExtra("sourceID", isLte ? "DataMeterLTE" : "DataMeter");
        } else intent.putExtra(MVMRCConstants.KEY_SOURCE_ID, "mvmrcdm");
        // The relaunch extra is added only when no APN is required and the device is not hybrid.
        if (!ApnFlags.apnRequired && !DeviceUtils5.isHybrid(context)) {
            intent.putExtra("relaunch", true);
        }
        // Request code 0 is shared and only the data URI varies, so widgets with the same target
        // share one PendingIntent. FLAG_UPDATE_CURRENT replaces its extras, such as the size
        // class, with those from the latest build.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Picks the headline for the V3 mode. It prefers a server-provided string from the JSON stored
     * under res and falls back to the app resource.
     */
    private static void setV3PlanStateText(Context context, V3PlanMode planMode, TextView planState,
                                           TextView unlimitedPlanState, V3UsageModel model,
                                           int currentPercentage) {

        // An absent key or malformed JSON leaves an empty object, so every optString falls back to
        // its resource string. Unknown matches no branch and leaves the text unchanged.
        JSONObject json = new JSONObject();
        if (getSettings(context).containsKey("res")) {
            try {
                json = new JSONObject(getSettings(context).getString("res"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The CurrentlyUsedData template gets the used percentage in place of [X]: 30 percent
        // remaining yields 70.
        int percentUsed = 100 - currentPercentage;
        if (planMode == V3PlanMode.CurrentlyUsedData) {
            planState.setText(json.optString("V3_STATE_10",
                    context.getResources().getString(R.string.plan_state_10_v3)).replace("[X]",
                    String.valueOf(percentUsed)));
        } else if (planMode == V3PlanMode.AlmostOut) {
            planState.setText(json.optString("V3_STATE_02",
                    context.getResources().getString(R.string.plan_state_02_v3)));
        } else if (planMode == V3PlanMode.OutOfData) {
            planState.setText(json.optString("V3_STATE_03",
                    context.getResources().getString(R.string.plan_state_03_v3)));
        }  else if (planMode == V3PlanMode.SafetyMode) {
            planState.setText(json.optString("V3_STATE_04",
                    context.getResources().getString(R.string.plan_state_04_v3)));
        } else if (planMode == V3PlanMode.Overage) {
            // Overage substitutes the model's overage amount into [X] instead of a percentage.
            planState.setText(json.optString("V3_STATE_05",
                    context.getResources().getString(R.string.plan_state_05_v3)).
                    replace("[X]", String.valueOf(model.getPlanOverageAmount())));
        } else if (planMode == V3PlanMode.PayGo) {
            planState.setText(json.optString("V3_STATE_06",
                    context.getResources().getString(R.string.plan_state_06_v3)));
        } else if (planMode == V3PlanMode.GoodOnData) {
            // For experience 1, threshold modes write to the unlimited layout's headline, which is
            // the layout the builder made visible. Other ids use the progress layout headline.
            if (1 == model.getExperienceId()) {
                unlimitedPlanState.setText(json.optString("V3_STATE_07",
                        context.getResources().getString(R.string.plan_state_07_v3)));
            } else {
                planState.setText(json.optString("V3_STATE_07",
                        context.getResources().getString(R.string.plan_state_07_v3)));
            }
        } else if (planMode == V3PlanMode.CloseDataThreshold) {
            if (1 == model.getExperienceId()) {
                unlimitedPlanState.setText(json.optString("V3_STATE_08",
                        context.getResources().getString(R.string.plan_state_08_v3)));
            } else {
                planState.setText(json.optString("V3_STATE_08",
                        context.getResources().getString(R.string.plan_state_08_v3)));
            }
        } else if (planMode == V3PlanMode.ReachedDataThreshold) {
            if (1 == model.getExperienceId()) {
                unlimitedPlanState.setText(json.optString("V3_STATE_09",
                        context.getResources().getString(R.string.plan_state_09_v3)));
            } else {
                planState.setText(json.optString("V3_STATE_09",
                        context.getResources().getString(R.string.plan_state_09_v3)));
            }
        }
    }


    /**
     * Builds one spoken string for the whole widget, because the content is delivered as a bitmap.
     * Each string starts with the dm_accessible prefix and joins the views' current texts with
     * spaces.
     */
    private static void setV3ContentDescription(Context context, DataMeterPreferences prefs, int appWidgetId, V3PlanMode planMode,
                                                TextView unlmtdPlanStateText, TextView dataUsedUnlimited,
                                                TextView planStateText, TextView hyperlinkGetMoreData,
                                                TextView dateUsageProgress, TextView daysLeftMobileFirstText,
                                                RemoteViews normalViews) {
        // Limited modes read the progress text before the state, then the usage line and days
        // left. The parameter hyperlinkGetMoreData receives the progress text view.
        if (planMode == V3PlanMode.CurrentlyUsedData || planMode == V3PlanMode.AlmostOut ||
                planMode == V3PlanMode.OutOfData || planMode == V3PlanMode.SafetyMode ) {
            // RemoteViews.setContentDescription exists from API 15 (ICE_CREAM_SANDWICH_MR1), hence
            // the version guard in each branch. Modes not listed, such as Unknown, get no
            // description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                normalViews.setContentDescription(R.id.widget,
                        context.getResources().getString(R.string.dm_accessible) + " "
                                + hyperlinkGetMoreData.getText()
                                + " " + planStateText.getText() + " " + dateUsageProgress.getText() +
                                " " + daysLeftMobileFirstText.getText());
            }
        } else if (planMode == V3PlanMode.Overage || planMode == V3PlanMode.PayGo) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                normalViews.setContentDescription(R.id.widget,
                        context.getResources().getString(R.string.dm_accessible)
                                + " " + planStateText.getText() + " " +
                                hyperlinkGetMoreData.getText() + " " + daysLeftMobileFirstText.getText()
                );
            }
        } else if (planMode == V3PlanMode.GoodOnData || planMode == V3PlanMode.CloseDataThreshold ||
                planMode == V3PlanMode.ReachedDataThreshold) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // The model is fetched again from preferences to read the experience id. Id 1
                // describes the unlimited layout's texts; other ids describe the progress layout.
                if (1 == ((V3UsageModel) prefs.getUsageModel()).getExperienceId()) {
                    normalViews.setContentDescription(R.id.widget,
                            context.getResources().getString(R.string.dm_accessible)
                                    + " " + unlmtdPlanStateText.getText() + " " +
                                    dataUsedUnlimited.getText());
                } else {
                    normalViews.setContentDescription(R.id.widget,
                            context.getResources().getString(R.string.dm_accessible)
                                    + " " + planStateText.getText() + " " +
                                    dateUsageProgress.getText());
                }
            }
        }

    }
    /**
     * Legacy layout for MobileFirst models with experience id 2. It has a rectangular progress
     * bar, a plan-state headline, a usage line and days left, restyled first by plan mode and then
     * by size class.
     */
    private static RemoteViews buildLegacyViews(Context context, DataMeterPreferences prefs, int appWidgetId) {
        MobileFirstUsageModel model = (MobileFirstUsageModel) prefs.getUsageModel();
        MobileFirstPlanMode planMode = model != null ? model.getPlanMode() : MobileFirstPlanMode.Unknown;

        WidgetColor color = prefs.getWidgetColor(appWidgetId);

        float percentage = 0.0f;
        int widgetColor = 0;
        String showBuyViewText = "";
        String planAllowReadableText = "";

        RemoteViews normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_container);

        // Usage strings are built only for a positive allowance. Otherwise both stay empty, and
        // the later joins show just the separator.
        if (model.getPlanAllowanceKb() > 0) {
            showBuyViewText = formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(), model.getPlanState(), false);
            planAllowReadableText = formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(), model.getPlanState(), true);
        }

        View dmView = inflateWidgetLayout(context, "dmLegacy", appWidgetId);

        ViewGroup widget = (ViewGroup) dmView.findViewById(R.id.widget_legacy);

        RelativeLayout dmCurrentlyUsedContainer = (RelativeLayout) dmView.
                findViewById(R.id.dm_currently_used_container);
        RelativeLayout dmPayGoContainer = (RelativeLayout) dmView.
                findViewById(R.id.dm_paygo_container);
        RelativeLayout dmDaysLeftContainer = (RelativeLayout) dmView.
                findViewById(R.id.dm_days_left_container);
        TextView dmPlanStateText = (TextView) dmView.
                findViewById(R.id.dm_plan_state_text);
        TextView dmCurrentlyUsedText = (TextView) dmView.
                findViewById(R.id.dm_currently_used_text);
        TextView dmCurrentlyUsedData = (TextView) dmView.
                findViewById(R.id.dm_currently_used_data);
        TextView dmDataUsedPayGo = (TextView) dmView.
                findViewById(R.id.dm_data_used_paygo);
        TextView dmDaysLeftText = (TextView) dmView.
                findViewById(R.id.dm_mf_days_left_text);
        ImageView unlimitedProgress = (ImageView) dmView.findViewById(R.id.unlimitiedProgress);

        ProgressRect progressRect = (ProgressRect) dmView.findViewById(R.id.dm_mf_progress);

        // The mode switch sets the bar percentage, its color and the color scheme. The size switch
        // that follows adjusts texts and sizes.
        switch (planMode) {
            case Unlimited:
                // Unlimited shows a static image instead of the bar and hides the PayGo block.
                percentage = 0.0f;
                progressRect.setVisibility(View.GONE);
                widgetColor = context.getResources().getColor(R.color.dm_mf_blue);
                if (WidgetColor.DARK_COLOR == color) {
                    widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                    dmPlanStateText.setTextColor(context.getResources().getColor(R.color.white));
                    dmCurrentlyUsedText.setTextColor(context.getResources().getColor(R.color.white));
                    dmCurrentlyUsedData.setTextColor(context.getResources().getColor(R.color.white));
                    dmDaysLeftText.setTextColor(context.getResources().getColor(R.color.white));
                }
                dmPayGoContainer.setVisibility(View.GONE);
                unlimitedProgress.setVisibility(View.VISIBLE);
                break;
            // PayGo replaces the bar and usage line with the PayGo block, which shows the
            // remaining amount, for example 1.5 GB.
            case PayGo:
                if (WidgetColor.DARK_COLOR == color) {
                    widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                    dmPlanStateText.setTextColor(context.getResources().getColor(R.color.white));
                    dmCurrentlyUsedText.setTextColor(context.getResources().getColor(R.color.white));
                    dmCurrentlyUsedData.setTextColor(context.getResources().getColor(R.color.white));
                    dmDataUsedPayGo.setTextColor(context.getResources().getColor(R.color.white));
                    dmDaysLeftText.setTextColor(context.getResources().getColor(R.color.white));
                }
                percentage = 0.0f;
                widgetColor = context.getResources().getColor(R.color.dm_mf_blue);
                dmPayGoContainer.setVisibility(View.VISIBLE);
                progressRect.setVisibility(View.GONE);
                dmCurrentlyUsedData.setVisibility(View.GONE);
                dmDataUsedPayGo.setText(showBuyViewText + " GB");
                break;
            case Unknown:
            case GoodMode:
            case LowMode:
            case AlmostOutMode:
            case OutMode:
                // Percent remaining, capped at 100: 1,572,864 of 2,097,152 KB gives 75. A zero
                // allowance makes the float division Infinity, which is capped to 100, or NaN when
                // remaining is also zero. NaN passes through Math.min, and the final (int) cast
                // turns it into 0.
                percentage = Math.min(
                        ((float) model.getPlanRemainingKb() / (float)model.getPlanAllowanceKb()) * 100.0f, 100);
                widgetColor = context.getResources().
                        getColor(R.color.dm_mf_blue);
                if (WidgetColor.DARK_COLOR == color) {
                    widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                    dmPlanStateText.setTextColor(context.getResources().getColor(R.color.white));
                    dmCurrentlyUsedText.setTextColor(context.getResources().getColor(R.color.white));
                    dmCurrentlyUsedData.setTextColor(context.getResources().getColor(R.color.white));
                    dmDaysLeftText.setTextColor(context.getResources().getColor(R.color.white));
                }
                dmPayGoContainer.setVisibility(View.GONE);
                break;
            case OverageMode:
            case OveragesMode:
                // Overage modes use the red background with white text whatever color was chosen.
                // The bar still shows the capped remaining percentage.
                widget.setBackgroundResource(R.drawable.dm_widget_red_bg);
                widgetColor = context.getResources().getColor(R.color.dm_mf_red);
                percentage = Math.min(
                        ((float) model.getPlanRemainingKb() / (float)model.getPlanAllowanceKb()) * 100.0f, 100);
                dmPlanStateText.setTextColor(context.getResources().getColor(R.color.white));
                dmCurrentlyUsedText.setTextColor(context.getResources().getColor(R.color.white));
                dmCurrentlyUsedData.setTextColor(context.getResources().getColor(R.color.white));
                dmDaysLeftText.setTextColor(context.getResources().getColor(R.color.white));
                dmPayGoContainer.setVisibility(View.GONE);
                break;
            // SafetyMode sets nothing, so the bar keeps percentage 0 and color 0, and the size
            // switch skips its state text.
            case SafetyMode:
                FileLogger2.info(TAG, "SAFETY MODE IS NOT IN LEGACY");
                break;
        }

        // Read after inflation, so this is the size class just stored.
        WidgetSize widgetSize = prefs.getWidgetSize(appWidgetId);

        switch (widgetSize) {
            // Small hides days left and shows the short Used label with remaining / allowance,
            // such as 1.5 / 2 GB.
            case SMALL:
                dmDaysLeftText.setVisibility(View.GONE);
                dmCurrentlyUsedText.setText("Used");
                dmCurrentlyUsedData.setText(showBuyViewText + " / " +
                        planAllowReadableText);
                progressRect.setSmallCircleLocation(15.0f);
                progressRect.setSmallCircleSize(2.0f);
                dmCurrentlyUsedData.setTextSize(8);
                dmPlanStateText.setTextSize(7);

                // Unlimited replaces the usage line with the remaining amount plus the used
                // suffix, because there is no allowance to show.
                if (planMode == MobileFirstPlanMode.Unlimited) {
                    dmPlanStateText.setTextSize(7);
                    dmPayGoContainer.setVisibility(View.GONE);
                    dmCurrentlyUsedData.setText(formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(),
                            model.getPlanState(), false) + context.getResources().getString(R.string.used));
                }
                if (MobileFirstPlanMode.SafetyMode != planMode) {
                    setPlanStateText(context, planMode, dmPlanStateText);
                }
                break;
            // Medium adjusts text sizes per mode. Overage and Unlimited use the Used label and
            // larger headlines, and Unlimited shows the amount over Unlimited.
            case MEDIUM:
                dmCurrentlyUsedData.setText(showBuyViewText + " / " + planAllowReadableText);
                progressRect.setSmallCircleLocation(30.0f);
                progressRect.setSmallCircleSize(1.9f);
                if (planMode == MobileFirstPlanMode.Unknown ||
                        planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode ||
                        planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode) {
                    dmCurrentlyUsedText.setTextSize(9);
                    dmCurrentlyUsedData.setTextSize(9);
                } else if (planMode == MobileFirstPlanMode.OverageMode ||
                        planMode == MobileFirstPlanMode.OveragesMode) {
                    dmCurrentlyUsedText.setText("Used");
                    dmPlanStateText.setTextSize(17);
                } else if (planMode == MobileFirstPlanMode.Unlimited) {
                    dmPlanStateText.setTextSize(18);
                    dmCurrentlyUsedText.setText("Used");
                    dmCurrentlyUsedData.setText(formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(),
                            model.getPlanState(), false) +" / " + "Unlimited");
                }
                // White text applies for the dark color and for the overage modes, whose
                // background is red. The inner SafetyMode test leaves that mode's text colors
                // alone.
                if (color == WidgetColor.DARK_COLOR ||
                        planMode == MobileFirstPlanMode.OverageMode ||
                        planMode == MobileFirstPlanMode.OveragesMode) {
                    if (!(MobileFirstPlanMode.SafetyMode == planMode)) {
                        dmCurrentlyUsedData.setTextColor(context.getResources().getColor(R.color.white));
                        dmPlanStateText.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
                dmPlanStateText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
                if (MobileFirstPlanMode.SafetyMode != planMode) {
                    setPlanStateText(context, planMode, dmPlanStateText);
                }
                setDaysLeftText(context, model, dmDaysLeftText);
                break;
            case LARGE:
                progressRect.setSmallCircleLocation(40.0f);
                progressRect.setSmallCircleSize(1.7f);
                if (color ==  WidgetColor.DARK_COLOR ||
                        planMode == MobileFirstPlanMode.OverageMode ||
                        planMode == MobileFirstPlanMode.OveragesMode) {
                    if (!(MobileFirstPlanMode.SafetyMode == planMode)) {
                        dmCurrentlyUsedData.setTextColor(context.getResources().getColor(R.color.white));
                        dmPlanStateText.setTextColor(context.getResources().getColor(R.color.white));
                        dmDaysLeftText.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
                if (planMode == MobileFirstPlanMode.Unlimited) {
                    dmPayGoContainer.setVisibility(View.GONE);
                    dmCurrentlyUsedData.setText(formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(),
                            model.getPlanState(), false) +" / " + "Unlimited");
                } else {
                    dmCurrentlyUsedData.setText(showBuyViewText + " / " + planAllowReadableText);
                    dmDataUsedPayGo.setTextSize(50);
                }
                setDaysLeftText(context, model, dmDaysLeftText);
                dmDaysLeftText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, romanFontPath));
                dmPlanStateText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
                if (MobileFirstPlanMode.SafetyMode != planMode) {
                    setPlanStateText(context, planMode, dmPlanStateText);
                }
                // Line breaks in the state text are removed so the large layout shows it on one
                // line.
                if (dmPlanStateText.getText() != null) {
                    dmPlanStateText.setText(dmPlanStateText.getText().toString().replace("\n", ""));
                }
                break;
        }
        // The same pipe-joined summary as in the V3 builder, handed to the click intent.
        StringBuilder omnitureText = new StringBuilder();
        omnitureText.append(model.getPlanPercentageRemaining())
                .append("|")
                .append(formatUsageForPlan(context, model.getPlanRemainingKb(),
                        model.getPlanAllowanceKb(), model.getPlanState(), true))
                .append("|")
                .append(model.getPlanDaysLeft());

        // The percentage is rounded to the nearest integer: 74.6 becomes 75. Math.rint rounds
        // exact halves to even, so 74.5 becomes 74.
        progressRect.setProgress((int) Math.rint(percentage));
        progressRect.setOverrideColor(widgetColor);

        // for screen readers :
        setLegacyContentDescription(context,prefs, appWidgetId, planMode, dmCurrentlyUsedData, dmPlanStateText,
                dmDaysLeftText, normalViews);

        measureWidgetView(context, dmView, appWidgetId);
        normalViews.setImageViewBitmap(R.id.dmImageViewHolder, dmView.getDrawingCache());

        // planMode is a MobileFirstPlanMode here, so the MobileFirst overload decides the link
        // target.
        PendingIntent pIntent = buildClickIntent(context, planMode, appWidgetId, omnitureText.toString());
        normalViews.setOnClickPendingIntent(R.id.widget, pIntent);

        return normalViews;
    }

    /**
     * Same wording rules as setV3DaysLeftText: 0 gives the last-day string, 1 the singular suffix,
     * and any other count, such as 5, the number followed by the plural suffix.
     */
    private static void setDaysLeftText(Context context, MobileFirstUsageModel model, TextView dmDaysLeft) {
        if (model.getPlanDaysLeft() == 0) {
            dmDaysLeft.setText(context.getResources().
                    getString(R.string.last_day));
        } else if (1 == model.getPlanDaysLeft()) {
            dmDaysLeft.setText(String.valueOf(model.getPlanDaysLeft()) + context.getResources().
                    getString(R.string.day_left));
        } else {
            dmDaysLeft.setText(String.valueOf(model.getPlanDaysLeft()) + context.getResources().
                    getString(R.string.days_left));
        }
    }

    /**
     * The spoken text grows with the size class because smaller layouts hide views. Small omits
     * the state and days left, medium adds the state, and large adds days left. Percent-style
     * modes add the percent_remaining string, and overage modes add the dollar string. Modes not
     * listed, such as Unknown and PayGo, leave the description unset.
     */
    private static void setLegacyContentDescription(Context context, DataMeterPreferences prefs,
            int appWidgetId, MobileFirstPlanMode planMode, TextView currentlyUsed,
            TextView planStateText, TextView daysLeftText,
            RemoteViews normalViews) {
        WidgetSize widgetSize = prefs.getWidgetSize(appWidgetId);
        switch (widgetSize) {
            case SMALL:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.dollar) + " " +
                                        currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.SafetyMode) {
                    // SafetyMode on small widgets is described by the usage text alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OveragesMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.dollar) + " " +
                                        currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.Unlimited) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + currentlyUsed.getText());
                    }
                }
                break;
            case MEDIUM:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.percent_remaining) + " " +
                                        planStateText.getText() + " " + currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.dollar) +
                                        " " + planStateText.getText() + " " + currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OveragesMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.dollar) + " " +
                                        planStateText.getText() + " " +
                                        currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.SafetyMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        planStateText.getText() + " " + currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.Unlimited) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        planStateText.getText() + " " + currentlyUsed.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + planStateText.getText() + " " +
                                        currentlyUsed.getText());
                    }
                }
                break;
            case LARGE:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + planStateText.getText() + " " +
                                        currentlyUsed.getText() + " " + daysLeftText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.dollar) + " " +
                                        planStateText.getText() + " " +
                                        currentlyUsed.getText() + " " +
                                        daysLeftText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OveragesMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.dollar) +
                                        " " + planStateText.getText() + " " +
                                        currentlyUsed.getText() + " " + daysLeftText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.SafetyMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        planStateText.getText() + " " + currentlyUsed.getText() +
                                        " " + daysLeftText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.Unlimited){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        planStateText.getText() + " " + currentlyUsed.getText() +
                                        " " + daysLeftText.getText());
                    }
                }   else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " " +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + planStateText.getText() + " " +
                                        currentlyUsed.getText() + " " + daysLeftText.getText());
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Same size-layered scheme as the legacy version, for the MobileFirst layout. The percentage
     * or overage amount is joined straight onto the percent_remaining or dollar string with no
     * space. On large widgets, the more-data text is appended to days left in the same way for
     * overage, safety and always-on modes. Modes not listed, like Unknown, get no description.
     */
    private static void setMobileFirstContentDescription(Context context, DataMeterPreferences prefs,
                                                         int appWidgetId, MobileFirstPlanMode planMode,
                                                         TextView usageRemainingText, TextView usagePercentageText,
                                                         TextView overageAmountText, TextView moreDataText,
                                                         TextView planStateText, TextView daysLeftText,
                                                         RemoteViews normalViews) {
        WidgetSize widgetSize = prefs.getWidgetSize(appWidgetId);
        switch (widgetSize) {
            case SMALL:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode ||
                        planMode == MobileFirstPlanMode.OkayMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible)
                                        + " " + usagePercentageText.getText()
                                        + context.getResources().getString(R.string.percent_remaining)
                                        + " " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible)
                                        + " " + usagePercentageText.getText()
                                        + context.getResources().getString(R.string.percent_remaining)
                                        + " " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible)
                                        + " " + overageAmountText.getText()
                                        + context.getResources().getString(R.string.dollar)
                                        + " " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.SafetyMode ||
                        planMode == MobileFirstPlanMode.AlwaysOnMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible)
                                        + " " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OveragesMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible)
                                        + " " + overageAmountText.getText()
                                        + context.getResources().getString(R.string.dollar)
                                        + " " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.Unlimited ||
                        planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.PayGo ) {
                    // Only these four modes are described in this branch, by the usage text alone.
                    // Other unlimited variants, such as AboveUnlimited, match no branch and get no
                    // description.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + usageRemainingText.getText());
                    }
                }
                break;
            case MEDIUM:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode ||
                        planMode == MobileFirstPlanMode.OkayMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + usagePercentageText.getText() +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + usagePercentageText.getText() +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + overageAmountText.getText() +
                                        context.getResources().getString(R.string.dollar) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.SafetyMode ||
                        planMode == MobileFirstPlanMode.AlwaysOnMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + planStateText.getText() + " " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OveragesMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + overageAmountText.getText() +
                                        context.getResources().getString(R.string.dollar) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.Unlimited ||
                        planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.PayGo ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) + " "
                                        + planStateText.getText() + " " + usageRemainingText.getText());
                    }
                }
                break;
            case LARGE:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode ||
                        planMode == MobileFirstPlanMode.OkayMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + usagePercentageText.getText() +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText() +
                                        " " + daysLeftText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + usagePercentageText.getText() +
                                        context.getResources().getString(R.string.percent_remaining) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText() +
                                        " " + daysLeftText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + overageAmountText.getText() +
                                        context.getResources().getString(R.string.dollar) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText() +
                                        " " + daysLeftText.getText() + moreDataText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.SafetyMode ||
                        planMode == MobileFirstPlanMode.AlwaysOnMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + planStateText.getText() + " " + usageRemainingText.getText() +
                                        " " + daysLeftText.getText() + moreDataText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.OveragesMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + overageAmountText.getText() +
                                        context.getResources().getString(R.string.dollar) +
                                        " " + planStateText.getText() +" " + usageRemainingText.getText() +
                                        " " + daysLeftText.getText() + moreDataText.getText());
                    }
                } else if (planMode == MobileFirstPlanMode.Unlimited ||
                        planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.PayGo ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        normalViews.setContentDescription(R.id.widget,
                                context.getResources().getString(R.string.dm_accessible) +
                                        " " + planStateText.getText() + " " + usageRemainingText.getText() +
                                        " " + daysLeftText.getText());
                    }
                }
                break;
            default:
                break;

        }

    }

    /**
     * Maps each MobileFirst mode to a state key from PLAN_STATE_01 to PLAN_STATE_18. It takes
     * server text from the res JSON when present and the matching resource string otherwise.
     * Unknown matches no branch and leaves the text as the layout set it.
     */
    private static void setPlanStateText(Context context, MobileFirstPlanMode planMode, TextView planState) {
        // Parse failures are printed and ignored, so the empty object makes every lookup fall back
        // to its default.
        JSONObject json = new JSONObject();
        if (getSettings(context).containsKey("res")) {
            try {
                 json = new JSONObject(getSettings(context).getString("res"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (planMode == MobileFirstPlanMode.GoodMode) {
            planState.setText(json.optString("PLAN_STATE_01",
                    context.getResources().getString(R.string.plan_state_01)));
        } else if (planMode == MobileFirstPlanMode.LowMode) {
            planState.setText(json.optString("PLAN_STATE_02",
                    context.getResources().getString(R.string.plan_state_02)));
        } else if (planMode == MobileFirstPlanMode.AlmostOutMode) {
            planState.setText(json.optString("PLAN_STATE_03",
                    context.getResources().getString(R.string.plan_state_03)));
        } else if (planMode == MobileFirstPlanMode.OutMode) {
            planState.setText(json.optString("PLAN_STATE_04",
                    context.getResources().getString(R.string.plan_state_04)));
        } else if (planMode == MobileFirstPlanMode.SafetyMode) {
            planState.setText(json.optString("PLAN_STATE_05",
                    context.getResources().getString(R.string.plan_state_05)));
        } else if (planMode == MobileFirstPlanMode.OverageMode) {
            planState.setText(json.optString("PLAN_STATE_06",
                    context.getResources().getString(R.string.plan_state_06)));
        } else if (planMode == MobileFirstPlanMode.OveragesMode) {
            planState.setText(json.optString("PLAN_STATE_07",
                    context.getResources().getString(R.string.plan_state_07)));
        } else if (planMode == MobileFirstPlanMode.Unlimited) {
            planState.setText(json.optString("PLAN_STATE_08",
                    context.getResources().getString(R.string.plan_state_08)));
        } else if (planMode == MobileFirstPlanMode.PayGo) {
            planState.setText(json.optString("PLAN_STATE_09",
                    context.getResources().getString(R.string.plan_state_09)));
        } else if (planMode == MobileFirstPlanMode.AlwaysOnMode) {
            planState.setText(json.optString("PLAN_STATE_10",
                    context.getResources().getString(R.string.plan_state_10)));
        } else if (planMode == MobileFirstPlanMode.GoUnlimited) {
            planState.setText(json.optString("PLAN_STATE_11",
                    context.getResources().getString(R.string.plan_state_11)));
        } else if (planMode == MobileFirstPlanMode.BeyondUnlimited) {
            planState.setText(json.optString("PLAN_STATE_12",
                    context.getResources().getString(R.string.plan_state_12)));
        } else if (planMode == MobileFirstPlanMode.OkayMode) {
            planState.setText(json.optString("PLAN_STATE_13",
                    context.getResources().getString(R.string.plan_state_13)));
        } else if (planMode == MobileFirstPlanMode.AboveUnlimited) {
            planState.setText(json.optString("PLAN_STATE_14",
                    context.getResources().getString(R.string.plan_state_14)));
        } else if (planMode == MobileFirstPlanMode.StartUnlimited) {
            planState.setText(json.optString("PLAN_STATE_15",
                    context.getResources().getString(R.string.plan_state_15)));
        } else if (planMode == MobileFirstPlanMode.PlayMoreUnlimited) {
            planState.setText(json.optString("PLAN_STATE_16",
                    context.getResources().getString(R.string.plan_state_16)));
        } else if (planMode == MobileFirstPlanMode.DoMoreUnlimited) {
            planState.setText(json.optString("PLAN_STATE_17",
                    context.getResources().getString(R.string.plan_state_17)));
        } else if (planMode == MobileFirstPlanMode.GetMoreUnlimited) {
            planState.setText(json.optString("PLAN_STATE_18",
                    context.getResources().getString(R.string.plan_state_18)));
        }
    }

    /**
     * Prepay layout: a colored status band behind the remaining amount, chosen by plan type and,
     * for individual plans, by how much data is left.
     */
    static RemoteViews buildPrepayViews(Context context, DataMeterPreferences prefs, int appWidgetId) {
        PrePayUsageModel model = (PrePayUsageModel) prefs.getUsageModel();
        PrePayPlanType planType = model != null ? model.getPlanType() : PrePayPlanType.Unknown;

        prefs.getWidgetStyle(appWidgetId);

        RemoteViews normalViews = new RemoteViews(context.getPackageName(),
                R.layout.widget_dm_container);

        View dmView = inflateWidgetLayout(context, "dmPrepay", appWidgetId);

        RelativeLayout widget_middle = (RelativeLayout) dmView.
                findViewById(R.id.widget_middle);
        TextView remaining = (TextView) dmView.
                findViewById(R.id.remaining);
        TextView remaining_unit = (TextView) dmView.
                findViewById(R.id.remaining_unit);

        TextView remaining_label = (TextView) dmView.
                findViewById(R.id.remaining_label);

        // Each plan type sets the band color and texts. Content descriptions are set right away
        // from the texts just written.
        switch (planType) {
            case UnlimitedPlan:
                widget_middle.setBackgroundColor(context.getResources().getColor(R.color.prepay_gray_status));
                remaining.setText(context.getResources().getString(R.string.dm_prepay_unltd));
                remaining_unit.setVisibility(View.GONE);
                normalViews.setContentDescription(R.id.widget,
                        context.getResources().getString(R.string.dm_accessible) + " " + remaining.getText());
                // Unlimited text size follows the size class stored by inflation: 10, 34 and 54 sp
                // for small, medium and large.
                WidgetSize widgetSize = prefs.getWidgetSize(appWidgetId);
                switch (widgetSize) {
                    case SMALL:
                        remaining.setTextSize(10f);
                        break;
                    case MEDIUM:
                        remaining.setTextSize(34f);
                        break;
                    case LARGE:
                        remaining.setTextSize(54f);
                        break;
                }
                break;
            case IndividualPlan:
                // Normal individual plans need a non-negative remainder and a low-speed indicator
                // of 0. Thresholds are in kilobytes: up to 102,400 (100 MB) is red, up to 510,976
                // (499 MB) is orange, and anything above is green.
                if (model.getPlanTotalRemainingKb() >= 0 && model.getPlanLowSpeedInd() == 0) {
                    if (model.getPlanTotalRemainingKb() <= 102400) {
                        widget_middle.setBackgroundColor(context.getResources().getColor(R.color.prepay_red_status));
                    } else if (model.getPlanTotalRemainingKb() <= 510976) {
                        widget_middle.setBackgroundColor(context.getResources().getColor(R.color.prepay_orange_status));
                    } else {
                        widget_middle.setBackgroundColor(context.getResources().getColor(R.color.prepay_green_status));
                    }
                    // formatDataCapacity returns a number and unit separated by one space, and the
                    // split fills the two text views with them: 512,000 KB becomes 500 and MB.
                    String prepayStr = formatDataCapacity(context, model.getPlanTotalRemainingKb());
                    remaining.setText(prepayStr.split(" ")[0]);
                    remaining_unit.setText(prepayStr.split(" ")[1]);
                    normalViews.setContentDescription(R.id.widget,
                            context.getResources().getString(R.string.dm_accessible) + " " + remaining.getText()
                                    + " " + remaining_unit.getText() + context.getResources().getString(R.string.remaining));
                } else if (model.getPlanLowSpeedInd() == 1) {
                    // A low-speed indicator of 1 shows the always-on text with a Safety Mode label
                    // on a red band. Other combinations, such as a negative remainder with
                    // indicator 0, keep the layout defaults.
                    widget_middle.setBackgroundColor(context.getResources().getColor(R.color.prepay_red_status));
                    remaining.setText(context.getResources().getString(R.string.always_on_data));
                    remaining_unit.setText("");
                    remaining_label.setText("Safety Mode");
                    normalViews.setContentDescription(R.id.widget,
                            context.getResources().getString(R.string.dm_accessible) + " " + remaining.getText()
                                    + " " + remaining_label.getText());
                    switch (prefs.getWidgetSize(appWidgetId)) {
                        case SMALL:
                            remaining.setTextSize(8f);
                            remaining_label.setTextSize(8f);
                            break;
                        case MEDIUM:
                            remaining.setTextSize(22f);
                            remaining_label.setTextSize(22f);
                            break;
                        case LARGE:
                            break;
                    }
                }
                break;
            // Unknown shows NA on a gray band with no unit.
            case Unknown:
                widget_middle.setBackgroundColor(context.getResources().getColor(R.color.prepay_gray_status));
                remaining.setText("NA");
                remaining_unit.setText("");
                break;
        }

        measureWidgetView(context, dmView, appWidgetId);
        normalViews.setImageViewBitmap(R.id.dmImageViewHolder, dmView.getDrawingCache());

        // clicks are handled the conventional way
        PendingIntent pIntent = buildClickIntent(context, (MobileFirstPlanMode) null, appWidgetId, null);
        // The null-mode overload always links to the usage page.
        normalViews.setOnClickPendingIntent(R.id.widget, pIntent);

        return normalViews;
    }

    /**
     * Shown while a pop-data session is active. Besides the static view, it schedules refresh
     * broadcasts for the session's end time, so the widgets leave this view without waiting for
     * the periodic refresh.
     */
    static RemoteViews buildPopDataViews(Context context, DataMeterPreferences prefs, int appWidgetId) {
        MobileFirstUsageModel model = (MobileFirstUsageModel) prefs.getUsageModel();
        WidgetColor color = prefs.getWidgetColor(appWidgetId);

        RemoteViews normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_container);

        View dmView = inflateWidgetLayout(context, "dmPopData", appWidgetId);
        ViewGroup layout = (ViewGroup) dmView.findViewById(R.id.widget);
        TextView popDataText = (TextView) dmView.findViewById(R.id.dm_pd_text);
        popDataText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
        TextView enjoySession = (TextView) dmView.findViewById(R.id.dm_pd_enjoy_text);
        enjoySession.setTypeface(DataMeterWidgetUtil.loadTypeface(context, romanFontPath));
        ImageView progressImg = (ImageView) dmView.findViewById(R.id.dm_pd_progress);

        // Only the dark color changes anything: white headline, dark progress image, black
        // background and grey secondary text. Light keeps the layout's defaults.
        switch (color) {
            case DARK_COLOR:
                popDataText.setTextColor(context.getResources().getColor(R.color.white));
                progressImg.setImageResource(R.drawable.dm_pd_progress_dark);
                layout.setBackgroundResource(R.drawable.dm_widget_black_bg);
                enjoySession.setTextColor(context.getResources().getColor(R.color.dm_mf_light_grey));
                break;
            case LIGHT_COLOR:
                break;
        }

        measureWidgetView(context, dmView, appWidgetId);
        normalViews.setImageViewBitmap(R.id.dmImageViewHolder, dmView.getDrawingCache());

        PendingIntent pIntent = buildClickIntent(context, (MobileFirstPlanMode) null, appWidgetId, null);
        normalViews.setOnClickPendingIntent(R.id.widget, pIntent);

        // refresh both widget variants when the pop data session ends
        Intent refreshIntent = DataMeterWidgetUtil.createRefreshIntent(context, "com.cybemex.hss.datameter.widget.DataMeterWidget");
        Intent darkRefreshIntent = DataMeterWidgetUtil.createRefreshIntent(context, "com.cybemex.hss.datameter.widget.DataMeterWidgetDark");
        // Separate request codes keep the light and dark broadcasts as two distinct
        // PendingIntents. Because AlarmManager.set replaces an alarm whose PendingIntent matches,
        // each rebuild moves the existing alarms instead of adding more.
        PendingIntent pIntentLight = PendingIntent.getBroadcast(context, 8765309, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pIntentDark = PendingIntent.getBroadcast(context, 8765310, darkRefreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock epoch milliseconds, matching the end time compared with
        // System.currentTimeMillis in refreshWidget, and can wake the device. On newer Android
        // versions set is inexact, so the broadcast may arrive somewhat later.
        alarmManager.set(AlarmManager.RTC_WAKEUP, model.getPopdataTimeRemaining(), pIntentLight);
        alarmManager.set(AlarmManager.RTC_WAKEUP, model.getPopdataTimeRemaining(), pIntentDark);
        return normalViews;
    }

    /**
     * MobileFirst layout: a circular indicator with a percentage or overage amount, a usage line,
     * a state headline and days left. The mode switch sets the indicator, colors and icons, and
     * the size switch then sets texts and the icon width. The indicator value, accessibility text
     * and click intent are applied last.
     */
    static RemoteViews buildMobileFirstViews(Context context, DataMeterPreferences prefs, int appWidgetId) {
        MobileFirstUsageModel model = (MobileFirstUsageModel) prefs.getUsageModel();
        MobileFirstPlanMode planMode = model != null ? model.getPlanMode() : MobileFirstPlanMode.Unknown;

        WidgetColor color = prefs.getWidgetColor(appWidgetId);

        float percentage = 0.0f;
        int widgetColor = 0;
        String showBuyViewText = "";
        String planAllowReadableText = "";

        RemoteViews normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_container);

        // Usage strings require a positive allowance; with none, both stay empty.
        if (model.getPlanAllowanceKb() > 0) {
            showBuyViewText = formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(), model.getPlanState(), false);
            planAllowReadableText = formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(), model.getPlanState(), true);
        }

        View dmView = inflateWidgetLayout(context, "dmMobileFirst", appWidgetId);

        ViewGroup widget = (ViewGroup) dmView.findViewById(R.id.widget);

        CircleProgressViewGeneric dmProgressCircle = (CircleProgressViewGeneric) dmView.findViewById(R.id.dm_mf_progress);

        TextView usageRemainingText = (TextView) dmView.findViewById(R.id.dm_mf_usage_remaining_text);
        usageRemainingText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, mediumFontPath));
        TextView usagePercentageText = (TextView) dmView.findViewById(R.id.dm_mf_usage_percentage_text);
        usagePercentageText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
        TextView usagePercentSign = (TextView) dmView.findViewById(R.id.dm_mf_usage_percent_sign);
        usagePercentSign.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
        TextView overageDollarSign = (TextView) dmView.findViewById(R.id.dm_mf_overage_dollar_sign);
        overageDollarSign.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
        TextView overageAmountText = (TextView) dmView.findViewById(R.id.dm_mf_overage_amount_text);
        overageAmountText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
        TextView planStateText = (TextView) dmView.findViewById(R.id.dm_plan_state_text);
        TextView daysLeftText = (TextView) dmView.findViewById(R.id.dm_mf_days_left_text);
        TextView moreDataText = (TextView) dmView.findViewById(R.id.dm_mf_more_data_text);
        ImageView safetyShield = (ImageView) dmView.findViewById(R.id.dm_safety_shield_image);
        ImageView unlimitedProgress = (ImageView) dmView.findViewById(R.id.dm_unlmtd_progress);

        // Unlimited-family modes replace the circle and numbers with an icon and a static progress
        // image.
        switch (planMode) {
            case Unlimited:
            case GoUnlimited:
            case BeyondUnlimited:
            case AboveUnlimited:
            case StartUnlimited:
            case PlayMoreUnlimited:
            case DoMoreUnlimited:
            case GetMoreUnlimited:
                if (WidgetColor.DARK_COLOR == color) {
                    // The icon depends on the experience id. In this dark branch, id 3 gets the
                    // prepay infinity icon only for plain Unlimited, while the light branch gives
                    // it to any unlimited-family mode. Id 0 with GoUnlimited or BeyondUnlimited
                    // gets a logo drawable, and everything else gets the default infinity icon.
                    if (3 == model.getExperienceId() && planMode == MobileFirstPlanMode.Unlimited) {
                        safetyShield.setImageResource(R.drawable.dm_prepay_infinity_white);
                    } else if ((model.getExperienceId() == 0 && planMode == MobileFirstPlanMode.GoUnlimited) ||
                            (model.getExperienceId() == 0 && planMode == MobileFirstPlanMode.BeyondUnlimited)) {
                        safetyShield.setImageResource(R.drawable.jax_logo_widget_android_white_large);
                    } else {
                        safetyShield.setImageResource(R.drawable.dm_infiniti_white);
                    }
                    widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                    // Experience 4 uses a different unlimited progress image in both color
                    // branches.
                    if (4 == model.getExperienceId())
                        unlimitedProgress.setImageResource(R.drawable.dm_widget_new_unlimited);
                    else
                        unlimitedProgress.setImageResource(R.drawable.dm_unlmtd_progress);
                } else if (WidgetColor.LIGHT_COLOR == color) {
                    if (3 == model.getExperienceId()) {
                        safetyShield.setImageResource(R.drawable.dm_prepay_infinity_black);

                    } else if ((model.getExperienceId() == 0 && planMode == MobileFirstPlanMode.GoUnlimited) ||
                            (model.getExperienceId() == 0 && planMode == MobileFirstPlanMode.BeyondUnlimited)) {
                        safetyShield.setImageResource(R.drawable.jax_logo_widget_android_black_large);
                    } else {
                        safetyShield.setImageResource(R.drawable.dm_infiniti_black);
                    }
                    if (4 == model.getExperienceId())
                        unlimitedProgress.setImageResource(R.drawable.dm_widget_new_unlimited);
                    else
                        unlimitedProgress.setImageResource(R.drawable.dm_unlmtd_progress);
                }

                dmProgressCircle.setVisibility(View.GONE);
                usagePercentSign.setVisibility(View.GONE);
                usagePercentageText.setVisibility(View.GONE);
                overageDollarSign.setVisibility(View.GONE);
                overageAmountText.setVisibility(View.GONE);
                break;
            // Percentage modes show the remaining percentage in the center. Experience 1 draws the
            // ring pink and other ids draw it blue. The ring value from 1,572,864 of 2,097,152 KB
            // is 75, capped at 100, and a zero allowance gives Infinity or NaN as in the legacy
            // builder.
            case Unknown:
            case GoodMode:
            case LowMode:
            case AlmostOutMode:
            case OutMode:
            case OkayMode:
                widgetColor = (1 == model.getExperienceId()) ?
                        context.getResources().getColor(R.color.dm_mf_pink)
                        : context.getResources().getColor(R.color.dm_mf_blue);
                percentage = Math.min(
                        ((float) model.getPlanRemainingKb() / (float)model.getPlanAllowanceKb()) * 100.0f, 100);
                if (WidgetColor.DARK_COLOR == color) {
                    usagePercentageText.setTextColor(context.getResources().getColor(R.color.white));
                    usagePercentSign.setTextColor(context.getResources().getColor(R.color.white));
                    widget.setBackgroundResource(R.drawable.dm_widget_black_bg);
                    dmProgressCircle.setOverrideBackgroundColor(context.getResources().getColor(R.color.dm_mf_progress_bg_grey_dark));
                } else if (WidgetColor.LIGHT_COLOR == color) {
                    // In light color only the almost-out and out modes turn the number red. In
                    // dark color every mode in the group gets white digits and a darker ring
                    // background.
                    if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                            planMode == MobileFirstPlanMode.OutMode) {
                        usagePercentageText.setTextColor(context.getResources().getColor(R.color.dm_mf_red));
                        usagePercentSign.setTextColor(context.getResources().getColor(R.color.dm_mf_red));
                    }
                }
                // The centered number is the model's own percentage, while the ring uses the
                // percentage computed from kilobytes above.
                usagePercentageText.setText(String.valueOf(model.getPlanPercentageRemaining()));
                overageDollarSign.setVisibility(View.GONE);
                overageAmountText.setVisibility(View.GONE);
                safetyShield.setVisibility(View.GONE);
                unlimitedProgress.setVisibility(View.GONE);
                break;
            // Overage modes show the overage amount with a dollar sign instead of a percentage, on
            // a red background with the get-more-data prompt.
            case OverageMode:
            case OveragesMode:
                widgetColor = context.getResources().getColor(R.color.dm_mf_red);
                percentage = Math.min(
                        ((float) model.getPlanRemainingKb() / (float)model.getPlanAllowanceKb()) * 100.0f, 100);
                widget.setBackgroundResource(R.drawable.dm_widget_red_bg);
                overageAmountText.setText(String.valueOf(model.getPlanOverageAmount()));
                dmProgressCircle.setOverrideBackgroundColor(context.getResources().getColor(R.color.dm_mf_progress_bg_red));
                usageRemainingText.setText(context.getResources().getString(R.string.get_more_data));
                usageRemainingText.setTextColor(context.getResources().getColor(R.color.white));
                usagePercentSign.setVisibility(View.GONE);
                usagePercentageText.setVisibility(View.GONE);
                safetyShield.setVisibility(View.GONE);
                unlimitedProgress.setVisibility(View.GONE);
                break;
            // Safety and always-on modes draw a full red ring at 100 percent. Experience 3 shows
            // the always-on text and hides the shield; other ids show the get-more-data prompt.
            case SafetyMode:
            case AlwaysOnMode:
                widgetColor = context.getResources().getColor(R.color.dm_mf_red);
                percentage = 100.0f;
                widget.setBackgroundResource(R.drawable.dm_widget_red_bg);
                overageAmountText.setText(String.valueOf(model.getPlanOverageAmount()));
                dmProgressCircle.setOverrideBackgroundColor(context.getResources().getColor(R.color.dm_mf_progress_bg_red));
                dmProgressCircle.setOverrideDotColor(context.getResources().getColor(R.color.dm_mf_red));
                if (3  == model.getExperienceId()) {
                    usageRemainingText.setText(context.getResources().getString(R.string.always_on_data));
                    safetyShield.setVisibility(View.GONE);
                } else {
                    usageRemainingText.setText(context.getResources().getString(R.string.get_more_data));
                }
                usageRemainingText.setTextColor(context.getResources().getColor(R.color.white));
                usagePercentSign.setVisibility(View.GONE);
                usagePercentageText.setVisibility(View.GONE);
                overageDollarSign.setVisibility(View.GONE);
                overageAmountText.setVisibility(View.GONE);
                unlimitedProgress.setVisibility(View.GONE);
                break;
        }

        WidgetSize widgetSize = prefs.getWidgetSize(appWidgetId);

        // The icon's layout params are edited in the size switch and applied once after it, so
        // width changes take effect only through the setLayoutParams call below the switch.
        ViewGroup.LayoutParams lp = safetyShield.getLayoutParams();

        switch (widgetSize) {
            case SMALL:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode ||
                        planMode == MobileFirstPlanMode.OkayMode) {
                    if (WidgetColor.DARK_COLOR == color) {
                        usageRemainingText.setTextColor(context.getResources().getColor(R.color.white));
                    }
                    usageRemainingText.setText(showBuyViewText + " / " +
                            planAllowReadableText);
                    // From 100 * 1024 * 1024 KB, that is 100 GB, of remaining or allowance, the
                    // small usage text shrinks to 7 sp to fit longer values such as 150 / 200 GB.
                    if (model.getPlanRemainingKb() >= (100 *1024 * 1024) ||
                            model.getPlanAllowanceKb() >= (100 *1024 * 1024)) {
                        usageRemainingText.setTextSize(7);
                    }

                } else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode){
                    if (WidgetColor.DARK_COLOR == color) {
                        usageRemainingText.setTextColor(context.getResources().getColor(R.color.white));
                    }
                    usageRemainingText.setText(context.getResources().getString(R.string.get_more_data));
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    usageRemainingText.setText(context.getResources().getString(R.string.overage_mode));
                } else if (planMode == MobileFirstPlanMode.SafetyMode) {
                    usageRemainingText.setText(context.getResources().getString(R.string.safety_mode));
                } else if (planMode == MobileFirstPlanMode.OveragesMode) {
                    usageRemainingText.setText(context.getResources().getString(R.string.overages_mode));
                } else if (planMode == MobileFirstPlanMode.Unlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.AboveUnlimited ||
                        planMode == MobileFirstPlanMode.StartUnlimited ||
                        planMode == MobileFirstPlanMode.PlayMoreUnlimited ||
                        planMode == MobileFirstPlanMode.DoMoreUnlimited ||
                        planMode == MobileFirstPlanMode.GetMoreUnlimited) {
                    if (WidgetColor.DARK_COLOR == color) {
                        usageRemainingText.setTextColor(context.getResources().getColor(R.color.white));
                    }
                    usageRemainingText.setText(formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(),
                            model.getPlanState(), false) + context.getResources().getString(R.string.used));
                    // On small widgets the icon is 20 dp wide for experience 3 and 25 dp
                    // otherwise, rounded to whole pixels. Medium uses 48 or 70 dp, and large uses
                    // 80 or 120 dp.
                    if (3 == model.getExperienceId())
                        lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            20f, context.getResources().getDisplayMetrics()));
                    else
                        lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                25f, context.getResources().getDisplayMetrics()));
                }
                break;
            case MEDIUM:
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode ||
                        planMode == MobileFirstPlanMode.OkayMode) {
                    usageRemainingText.setText(showBuyViewText + " / " +
                            planAllowReadableText + context.getResources().getString(R.string.remaining));
                } else if (planMode == MobileFirstPlanMode.AlmostOutMode ||
                        planMode == MobileFirstPlanMode.OutMode ||
                        planMode == MobileFirstPlanMode.AlwaysOnMode){
                    usageRemainingText.setText(context.getResources().getString(R.string.get_more_data));
                } else if (planMode == MobileFirstPlanMode.OverageMode) {
                    planStateText.setTextSize(11);
                } else if (planMode == MobileFirstPlanMode.Unlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.AboveUnlimited ||
                        planMode == MobileFirstPlanMode.StartUnlimited ||
                        planMode == MobileFirstPlanMode.PlayMoreUnlimited ||
                        planMode == MobileFirstPlanMode.DoMoreUnlimited ||
                        planMode == MobileFirstPlanMode.GetMoreUnlimited) {
                    usageRemainingText.setText(formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(),
                            model.getPlanState(), false) + context.getResources().getString(R.string.used));
                    if (3 == model.getExperienceId())
                        lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                48f, context.getResources().getDisplayMetrics()));
                    else
                        lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                70f, context.getResources().getDisplayMetrics()));
                }
                if (planMode == MobileFirstPlanMode.AlwaysOnMode) {
                    planStateText.setTextSize(10);
                }

                // Long unlimited-variant headlines drop to 9.5 sp on medium widgets, and always-on
                // drops to 10 sp just above.
                if (planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.AboveUnlimited ||
                        planMode == MobileFirstPlanMode.StartUnlimited ||
                        planMode == MobileFirstPlanMode.PlayMoreUnlimited ||
                        planMode == MobileFirstPlanMode.DoMoreUnlimited ||
                        planMode == MobileFirstPlanMode.GetMoreUnlimited) {
                    planStateText.setTextSize(9.5f);
                }
                // The dark color and the red-background modes use light grey usage text and a
                // white headline.
                if ((WidgetColor.DARK_COLOR == color) ||
                        planMode == MobileFirstPlanMode.OverageMode ||
                        planMode == MobileFirstPlanMode.OveragesMode ||
                        planMode == MobileFirstPlanMode.SafetyMode ||
                        planMode == MobileFirstPlanMode.AlwaysOnMode
                        ) {
                    usageRemainingText.setTextColor(context.getResources().getColor(R.color.dm_mf_light_grey));
                    planStateText.setTextColor(context.getResources().getColor(R.color.white));
                }
                // Experience 3 with plain Unlimited pads the headline's bottom by 50 pixels. After
                // the switch its usage line is also hidden.
                if ((3 == model.getExperienceId()) && MobileFirstPlanMode.Unlimited.equals(planMode))
                    planStateText.setPadding(0, 0, 0, 50);
                planStateText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));

                // The state text is set after styling, and newlines are then stripped so it stays
                // on one line in the medium layout.
                setPlanStateText(context, planMode, planStateText);

                if (planStateText.getText() != null) {
                    planStateText.setText(planStateText.getText().toString().replace("\n", ""));
                }
                break;
            case LARGE:
                // The more-data prompt is hidden for these modes. Other modes, such as Unknown,
                // PayGo, the almost-out, overage, safety and always-on states, leave it as the
                // layout has it.
                if (planMode == MobileFirstPlanMode.GoodMode ||
                        planMode == MobileFirstPlanMode.LowMode ||
                        planMode == MobileFirstPlanMode.Unlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.OkayMode ||
                        planMode == MobileFirstPlanMode.AboveUnlimited ||
                        planMode == MobileFirstPlanMode.StartUnlimited ||
                        planMode == MobileFirstPlanMode.PlayMoreUnlimited ||
                        planMode == MobileFirstPlanMode.DoMoreUnlimited ||
                        planMode == MobileFirstPlanMode.GetMoreUnlimited
                        ) {
                    moreDataText.setVisibility(View.GONE);
                }

                if (planMode == MobileFirstPlanMode.AlwaysOnMode) {
                    planStateText.setTextSize(20f);
                }

                if (planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.AboveUnlimited ||
                        planMode == MobileFirstPlanMode.StartUnlimited ||
                        planMode == MobileFirstPlanMode.PlayMoreUnlimited ||
                        planMode == MobileFirstPlanMode.DoMoreUnlimited ||
                        planMode == MobileFirstPlanMode.GetMoreUnlimited) {
                    // Unlimited variants other than plain Unlimited get a black headline, but the
                    // dark-color test right after can still turn it white.
                    planStateText.setTextColor(context.getResources().getColor(R.color.black));
                }
                if ((WidgetColor.DARK_COLOR == color) ||
                        planMode == MobileFirstPlanMode.OverageMode ||
                        planMode == MobileFirstPlanMode.OveragesMode ||
                        planMode == MobileFirstPlanMode.SafetyMode ||
                        planMode == MobileFirstPlanMode.AlwaysOnMode
                        ) {
                    moreDataText.setBackgroundResource(R.drawable.dm_widget_oval_grey);
                    moreDataText.setTextColor(context.getResources().getColor(R.color.dm_mf_light_grey));
                    usageRemainingText.setTextColor(context.getResources().getColor(R.color.white));
                    planStateText.setTextColor(context.getResources().getColor(R.color.white));
                    daysLeftText.setTextColor(context.getResources().getColor(R.color.dm_mf_light_grey));
                }
                if (planMode == MobileFirstPlanMode.Unlimited ||
                        planMode == MobileFirstPlanMode.GoUnlimited ||
                        planMode == MobileFirstPlanMode.BeyondUnlimited ||
                        planMode == MobileFirstPlanMode.AboveUnlimited ||
                        planMode == MobileFirstPlanMode.StartUnlimited ||
                        planMode == MobileFirstPlanMode.PlayMoreUnlimited ||
                        planMode == MobileFirstPlanMode.DoMoreUnlimited ||
                        planMode == MobileFirstPlanMode.GetMoreUnlimited) {
                    usageRemainingText.setText(formatUsageForPlan(context, model.getPlanRemainingKb(), model.getPlanAllowanceKb(),
                            model.getPlanState(), false) + context.getResources().getString(R.string.used));
                    if (3 == model.getExperienceId())
                        lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                80f, context.getResources().getDisplayMetrics()));
                    else
                        lp.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                120f, context.getResources().getDisplayMetrics()));
                } else {
                    // Limited modes show remaining / allowance plus the remaining suffix, for
                    // example 1.5 / 2 GB followed by that string.
                    usageRemainingText.setText(showBuyViewText + " / " +
                            planAllowReadableText + context.getResources().getString(R.string.remaining));
                }
                // Experience 3 with plain Unlimited hides days left, although its text is still
                // set below.
                if ((3 == model.getExperienceId()) && MobileFirstPlanMode.Unlimited.equals(planMode))
                    daysLeftText.setVisibility(View.GONE);
                setDaysLeftText(context, model, daysLeftText);
                daysLeftText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, romanFontPath));
                planStateText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, boldFontPath));
                moreDataText.setTypeface(DataMeterWidgetUtil.loadTypeface(context, mediumFontPath));

                setPlanStateText(context, planMode, planStateText);
                break;
            default:
                break;
        }

        // Applied after the size switch, so it overrides any text set there.
        if ((3 == model.getExperienceId()) && MobileFirstPlanMode.Unlimited.equals(planMode))
            usageRemainingText.setVisibility(View.GONE);

        safetyShield.setLayoutParams(lp);

        StringBuilder omnitureText = new StringBuilder();
        omnitureText.append(model.getPlanPercentageRemaining())
                .append("|")
                .append(formatUsageForPlan(context, model.getPlanRemainingKb(),
                        model.getPlanAllowanceKb(), model.getPlanState(), true))
                .append("|")
                .append(model.getPlanDaysLeft());

        // The indicator value is the rounded computed percentage. It stays 0 for unlimited modes,
        // where the circle is hidden.
        dmProgressCircle.setProgress((int) Math.rint(percentage));
        dmProgressCircle.setOverrideColor(widgetColor);

        // Called after all texts are final, because the description reads their current values.
        setMobileFirstContentDescription(context, prefs, appWidgetId, planMode,
                usageRemainingText, usagePercentageText, overageAmountText, moreDataText,
                planStateText, daysLeftText, normalViews);

        measureWidgetView(context, dmView, appWidgetId);
        normalViews.setImageViewBitmap(R.id.dmImageViewHolder, dmView.getDrawingCache());

        // The link target comes from the MobileFirst mode list in buildClickIntent.
        PendingIntent pIntent = buildClickIntent(context, planMode, appWidgetId, omnitureText.toString());
        normalViews.setOnClickPendingIntent(R.id.widget, pIntent);

        return normalViews;
    }

    /**
     * Postpay layout. It computes a usage percentage, a progress color and three texts from the
     * plan type, then renders them in one of three styles. It does not call inflateWidgetLayout,
     * so the stored size class is not updated here.
     */
    static RemoteViews buildUsageViews(Context context, DataMeterPreferences prefs, int appWidgetId) {
        PostPayUsageModel model = (PostPayUsageModel) prefs.getUsageModel();
        PostPayPlanType planType = model != null ? model.getPlanType() : PostPayPlanType.Unknown;
        WidgetStyle widgetStyle = prefs.getWidgetStyle(appWidgetId);
        // The date line uses the model's event date, or the current time when there is none,
        // formatted in the short style of the configuration locale.
        Calendar d = model != null && model.getEventDate() != null ? model.getEventDate() : Calendar.getInstance();
        // deal with locale correctly
        String datePlan = DateFormat.getDateInstance(DateFormat.SHORT,
                context.getResources().getConfiguration().locale).format(d.getTime());

        String dataPercentage = "", dataUsageMsg = "", dataUsageAmount = "";
        float percentage = 0.0f;
        int progressColor = 0;
        // Here percentage means used, not remaining: 524,288 of 2,097,152 KB is 25, capped at 100.
        // A zero allowance leaves it at 0.
        switch (planType) {
        case IndividualPlan:
        case SharedPlan:
            // dataUsage goes 0 to 100
            if (model.getPlanAllowanceKb() > 0) {
                percentage = Math.min((float) model.getPlanUsageKb() / model.getPlanAllowanceKb() * 100.0f, 100.0f);
            }
            // Only individual and shared plans take their color from the usage level; the other
            // types use fixed colors.
            progressColor = getProgressColor(context, percentage);
            dataUsageMsg = context
                    .getString(planType == PostPayPlanType.IndividualPlan ? R.string.dm_line_data_usage
                            : R.string.dm_shared_data_usage);
            // dataPercentage holds the usage amount text and dataUsageAmount holds the allowance.
            // With a positive allowance, 524,288 of 2,097,152 KB gives 0.500 GB and 2 GB.
            if (model.getPlanAllowanceKb() > 0) {
                dataPercentage = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), false);
                dataUsageAmount = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), true);
            } else dataPercentage = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), false);
            break;
        // Unlimited and per-use plans show a full bar at 100 with a fixed label in place of the
        // allowance.
        case UnlimitedPlan:
            percentage = 100.0f;
            progressColor = context.getResources().getColor(R.color.green);
            dataUsageMsg = context.getString(R.string.dm_line_data_usage);
            dataPercentage = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), false);
            dataUsageAmount = context.getString(R.string.dm_Unltd);
            break;
        case PerUsePlan:
            percentage = 100.0f;
            progressColor = context.getResources().getColor(R.color.yellow);
            dataUsageMsg = context.getString(R.string.dm_line_data_usage);
            dataPercentage = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), false);
            dataUsageAmount = context.getString(R.string.dm_PerUse);
            break;
        case MyGigsPlan:
            //dataUsage goes 0 to 100
            if (model.getPlanAllowanceKb() > 0) {
                percentage = Math.min((float) model.getPlanUsageKb() / model.getPlanAllowanceKb() * 100.0f, 100.0f);
            }
            progressColor = context.getResources().getColor(R.color.green);
            dataUsageMsg = context.getString(R.string.dm_shared_data_usage);
            if (model.getPlanAllowanceKb() > 0) {
                dataPercentage = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), false);
                dataUsageAmount = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), true);
            } else dataPercentage = formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), false);
            break;
        default: // Unknown
            progressColor = context.getResources().getColor(R.color.dark_grey);
            dataUsageMsg = context.getString(R.string.dm_line_data_usage);
            // With no model, the amount is formatted from zero with the unit flag set, which gives
            // 0 MB.
            dataPercentage = model != null ? formatDataSize(context, model.getPlanUsageKb(), model.getPlanAllowanceKb(), false): formatDataSize(context, 0, 0, true);
            dataUsageAmount = "";
            break;
        }

        RemoteViews normalViews;
        // Styles differ in what is drawn as bitmaps. The bar style uses RemoteViews texts and a
        // native progress bar; the text and pie styles draw their main content into bitmaps.
        switch (widgetStyle) {
        case BAR_STYLE: {
            // The bar layout is chosen by comparing the progress color with three color resources.
            // A color matching none, such as dark grey for Unknown, uses the grey layout.
            if (progressColor == context.getResources().getColor(R.color.green)) {
                normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_barstyle_green);
            } else if (progressColor == context.getResources().getColor(R.color.yellow)) {
                normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_barstyle_yellow);
            } else if (progressColor == context.getResources().getColor(R.color.red)) {
                normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_barstyle_red);
            } else {
                normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_barstyle_grey);
            }
            String mainMsgData = dataPercentage;
            // Except for unlimited plans, only the first space-separated token is kept, so 0.500
            // GB becomes 0.500.
            if (PostPayPlanType.UnlimitedPlan != planType) {
                String[] mainMsgParts = mainMsgData.split(" ");
                mainMsgData = mainMsgParts[0];
            }
            // The RemoteViews progress bar has a maximum of 100, so the percentage is rounded to
            // an integer first.
            normalViews.setProgressBar(R.id.data_bar, 100, (int) Math.rint(percentage), false);
            normalViews.setTextViewText(R.id.word_title, mainMsgData);
            normalViews.setTextViewText(R.id.word_title2, dataUsageAmount);
            normalViews.setImageViewBitmap(R.id.headerImgHolder, renderHeaderBitmap(context, /*usageMsg=*/
                    null, 0));
            normalViews.setImageViewBitmap(R.id.datePlanImgHolder, renderDatePlanBitmap(context, datePlan,
                                    /*planUsage=*/dataUsageMsg));
            break;
        }
        case TEXT_STYLE: {
            normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_textstyle);
            // A non-empty allowance gets a leading slash, so the second line reads like / 2 GB.
            if (!TextUtils.isEmpty(dataUsageAmount))
                dataUsageAmount = "/ " + dataUsageAmount;

            String mainMsgData = dataPercentage;
            if (PostPayPlanType.UnlimitedPlan != planType) {
                String[] mainMsgParts = mainMsgData.split(" ");
                mainMsgData = mainMsgParts[0];
            }

            normalViews.setImageViewBitmap(R.id.headerImgHolder, renderHeaderBitmap(context, /*usageMsg=*/
                    null, 0));
            // The main amount is drawn at 30 dp in the progress color, and the allowance at 25 dp
            // in black.
            normalViews.setImageViewBitmap(R.id.imgHolder, renderTextBitmap(context, mainMsgData,
                    dataUsageAmount, progressColor, 30, 25));
            normalViews.setImageViewBitmap(R.id.datePlanImgHolder, renderDatePlanBitmap(context, datePlan,
                            /*planUsage=*/dataUsageMsg));
            break;
        }
        case HALF_PIE_STYLE: {
            normalViews = new RemoteViews(context.getPackageName(), R.layout.widget_dm_piestyle);
            // The wheel is a custom view, so it is measured to the widget's size class and
            // captured through its drawing cache.
            ProgressWheel progressWheel = new ProgressWheel(context, null, R.style.ProgressWheelButton);
            progressWheel.setProgress((int) Math.rint(percentage));
            progressWheel.setProgressColor(progressColor);
            // The wheel's date line is the as-of string followed by the short date.
            progressWheel.setDateText(context.getString(R.string.dm_as_of) + " " + datePlan);
            // Without an allowance the wheel shows the amount alone; otherwise it shows
            // amount/allowance, such as 0.500 GB/2 GB.
            if (TextUtils.isEmpty(dataUsageAmount))
                progressWheel.setDataUsageText(dataPercentage);
            else
                progressWheel.setDataUsageText(dataPercentage + "/" + dataUsageAmount);
            measureWidgetView(context, progressWheel, appWidgetId);
            // Enabling the cache after measuring lets getDrawingCache below build the bitmap from
            // the laid-out wheel.
            progressWheel.setDrawingCacheEnabled(true);

            // Only the pie style passes a usage message and text style to the header, so only its
            // header has two lines.
            normalViews.setImageViewBitmap(R.id.headerImgHolder, renderHeaderBitmap(context,
                    /*usageMsg=*/dataUsageMsg, R.style.Text_DataUsage));
            normalViews.setImageViewBitmap(R.id.imgHolder, progressWheel.getDrawingCache());
            break;
        }
        default:
            normalViews = null;
        }

        // Postpay widgets always link to the usage page, because the mode passed is null.
        PendingIntent pIntent = buildClickIntent(context, (MobileFirstPlanMode) null, appWidgetId, null);
        normalViews.setOnClickPendingIntent(R.id.widget, pIntent);

        return normalViews;
    }

    /**
     * given usage percent, return color to be used
     * @param percentage
     * @return color code
     */
    private static int getProgressColor(Context context, float percentage) {
        // Rounded usage up to 75 is green, 76 to 89 is yellow, and 90 or more is red. Rounding
        // comes first: 89.5 rounds to 90 and is red, while 75.4 rounds to 75 and is green.
        int percentageInt = (int) Math.rint(percentage);
        if (percentageInt <= 75) {
            return context.getResources().getColor(R.color.green);
        } else if (percentageInt > 75 && percentageInt < 90) {
            return context.getResources().getColor(R.color.yellow);
        } else {
            return context.getResources().getColor(R.color.red);
        }
    }

    /**
     * convert a size given in kilobytes into a string with unit
     * @param dataSize in kilobytes
     * @return string with unit
     */
    private static String formatDataCapacity(Context context, long dataSize) {
        // Below 1,048,576 KB the value is shown in whole MB, rounded down: 510,976 KB is 499 MB,
        // and 1,048,575 KB is 1023 MB rather than 1024. From 1 GB to just under 10 GB three
        // decimals are used, and from 10 GB up two: 2,097,152 KB is 2.000 GB and 15,728,640 KB is
        // 15.00 GB.
        NumberFormat dataFormat = NumberFormat.getInstance(context.getResources()
                .getConfiguration().locale);
        double divideBy = 1024;
        String units;
        if (dataSize < 1024 * 1024) {
            divideBy = 1024;
            dataFormat.setMinimumFractionDigits(0);
            dataFormat.setMaximumFractionDigits(0);
            // The rounding mode is set only from Gingerbread (API 9); older platforms keep
            // NumberFormat's default half-even rounding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                dataFormat.setRoundingMode(RoundingMode.FLOOR);
            }
            units = "MB";
        } else if (dataSize < 1024 * 10240) {
            divideBy = 1024 * 1024;
            dataFormat.setMinimumFractionDigits(3);
            dataFormat.setMaximumFractionDigits(3);
            units = "GB";
        } else {
            // use GB with 2 fraction digits
            divideBy = 1024 * 1024;
            dataFormat.setMinimumFractionDigits(2);
            dataFormat.setMaximumFractionDigits(2);
            units = "GB";
        }
        // Separators follow the configuration locale, so a locale with a decimal comma prints
        // 2,000 GB for 2,097,152 KB.
        return dataFormat.format(dataSize / divideBy) + " " + units;
    }

    /**
     * convert a size given in kilobytes into a string with unit for MV2 plan states only
     * @param planRemainingKb in kilobytes
     * @param planAllowanceKb in kilobytes
     * @return string with unit
     */
    private static String formatUsageForPlan(Context context, long planRemainingKb, long planAllowanceKb, int state, boolean planDetails) {
        // with no allowance the remaining amount decides the format
        long referenceKb = planAllowanceKb < 1 ? planRemainingKb : planAllowanceKb;

        // Same GB conversion as formatUsage. planDetails formats the allowance with a GB suffix.
        // Otherwise plan states 8, 11, 12 and 14 through 18 get the remaining amount with the
        // suffix, and any other state gets the bare number: 1,572,864 KB is 1.5 GB in state 8 and
        // 1.5 in state 1.
        double divideBy = 1024 * 1024;
        NumberFormat dataFormat = NumberFormat.getInstance(context.getResources()
                .getConfiguration().locale);
        if (referenceKb >= 10240 * 1024) {
            dataFormat.setMinimumFractionDigits(1);
            dataFormat.setMaximumFractionDigits(2);
        } else {
            dataFormat.setMinimumFractionDigits(1);
            dataFormat.setMaximumFractionDigits(2);
        }

        String resultText = "";
        if (planDetails) {
            double resultAllowance = planAllowanceKb / divideBy;
            // Whole values lose their fraction digits: 10,485,760 KB is exactly 10 and prints as
            // 10 GB.
            if (resultAllowance == Math.ceil(resultAllowance)) {
                dataFormat.setMinimumFractionDigits(0);
                dataFormat.setMaximumFractionDigits(0);
            }
            resultText = dataFormat.format(resultAllowance);
            return resultText + " GB";

        } else if (8 == state || 11 == state || 12 == state || 14 == state || 15 == state || 16 == state || 17 == state
                || 18 == state) {
            double resultRemaining = planRemainingKb / divideBy;
            if (resultRemaining == Math.ceil(resultRemaining)) {
                dataFormat.setMinimumFractionDigits(0);
                dataFormat.setMaximumFractionDigits(0);
            }
            resultText = dataFormat.format(resultRemaining);
            return resultText + " GB";
        } else {
            double resultRemaining = planRemainingKb / divideBy;
            if (resultRemaining == Math.ceil(resultRemaining)) {
                dataFormat.setMinimumFractionDigits(0);
                dataFormat.setMaximumFractionDigits(0);
            }
            resultText = dataFormat.format(resultRemaining);
            return resultText;
        }
    }

    /**
     * convert a pair of sizes given in kilobytes into a string with unit
     * @param dataAmount in kilobytes
     * @param totalData in kilobytes
     * @param includeUnit
     * @return string with unit
     */
    private static String formatDataSize(Context context, long dataAmount, long totalData, boolean includeUnit) {
        // with no total the amount decides the unit
        long referenceData = totalData < 1 ? dataAmount : totalData;

        // The unit is chosen from the total, or from the amount when the total is below 1. At
        // least 1,048,576 KB means GB with three decimals; less means MB with two. 524,288 of
        // 2,097,152 KB prints 0.500 GB, and 51,200 KB with no total prints 50.00 MB.
        NumberFormat dataFormat = NumberFormat.getInstance(context.getResources()
                .getConfiguration().locale);
        String units;
        double divideBy;
        if (referenceData >= 1024 * 1024) {
            divideBy = 1024 * 1024;
            dataFormat.setMinimumFractionDigits(3);
            dataFormat.setMaximumFractionDigits(3);
            units = "GB";
        } else {
            divideBy = 1024;
            dataFormat.setMinimumFractionDigits(2);
            dataFormat.setMaximumFractionDigits(2);
            units = "MB";
        }
        // includeUnit formats the total instead and drops decimals when it is whole: 2,097,152 KB
        // gives 2 GB, while 2,621,440 KB gives 2.500 GB.
        if (includeUnit) {
            double resultTotal = totalData / divideBy;
            if (resultTotal == Math.ceil(resultTotal)) {
                dataFormat.setMinimumFractionDigits(0);
                dataFormat.setMaximumFractionDigits(0);
            }
            return dataFormat.format(resultTotal) + " " + units;
        }
        return dataFormat.format(dataAmount / divideBy) + " " + units;
    }

    /**
     * Render UI bottom of the widget
     *
     * @param context
     * @param date
     * @param usageMsg
     * @return
     */
    public static Bitmap renderDatePlanBitmap(Context context, String date, String usageMsg) {
        // View.inflate with a non-null parent attaches the layout to the new FrameLayout and
        // returns that FrameLayout. dmView is therefore the wrapper, and the inflated layout is
        // its first child, which the padding helpers rely on.
        View dmView = View.inflate(context,
                R.layout.widget_dm_footer_date_plan, new FrameLayout(context));

        TextView dateView = (TextView) dmView.findViewById(R.id.date);
        TextView tvUsage = (TextView) dmView.findViewById(R.id.TextViewShared);
        TextView asOf = (TextView) dmView.findViewById(R.id.as_of);

        // The drawing cache must be enabled before getDrawingCache, which builds the bitmap from
        // the current layout.
        dmView.setDrawingCacheEnabled(true);
        dateView.setText(date);
        tvUsage.setText(usageMsg);

        // The bitmap size is estimated from the text. The height is two line heights plus the
        // inner layout's vertical padding. The width is the wider of the as-of and date line and
        // the usage line, plus horizontal padding. Both are rounded up.
        float measureHeight = getTextLineHeight(dateView) + getTextLineHeight(tvUsage)
                + getVerticalPadding(dmView);
        float width = Math.max(getTextWidth(asOf) + getTextWidth(dateView),
                getTextWidth(tvUsage)) + getHorizontalPadding(dmView);

        width = (int) Math.ceil(width);
        measureHeight = (int) Math.ceil(measureHeight);

        // AT_MOST lets the layout measure smaller than the estimate; the layout call then fixes
        // the bounds at the rounded estimate.
        int widthSpec = View.MeasureSpec.makeMeasureSpec((int) width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                (int) measureHeight, View.MeasureSpec.AT_MOST);
        dmView.measure(widthSpec, heightSpec);
        dmView.layout(0, 0, (int) width, (int) measureHeight);
        return dmView.getDrawingCache();
    }

    /**
     * Returns horizontal padding of a view.
     *
     * @param view
     * @return
     */
    private static float getHorizontalPadding(View view) {
        // Returns the first child's left and right padding, which for a view from View.inflate
        // with a parent is the inflated layout's own padding. A plain view or an empty group
        // counts as 0.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            if (vg.getChildCount() > 0) {
                View inner = vg.getChildAt(0);
                return inner.getPaddingLeft() + inner.getPaddingRight();
            }
        }
        return 0;
    }

    /**
     * Vertical counterpart of getHorizontalPadding, with the same rule for plain views and empty
     * groups.
     */
    private static float getVerticalPadding(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            if (vg.getChildCount() > 0) {
                View inner = vg.getChildAt(0);
                return inner.getPaddingTop() + inner.getPaddingBottom();
            }
        }
        return 0;
    }

    /**
     * The font's top is negative and its bottom positive, so the absolute difference is the full
     * height of one line at the current text size, whatever the text is.
     */
    private static float getTextLineHeight(TextView tv) {
        Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
        return Math.abs(fm.top - fm.bottom);
    }

    /**
     * The measured width of the current text plus horizontal padding. A null view or null text
     * counts as 0.
     */
    private static float getTextWidth(TextView tv) {
        if (tv == null)
            return 0;
        if (tv.getText() != null)
            return tv.getPaint().measureText(tv.getText().toString()) + tv.getPaddingLeft()
                    + tv.getPaddingRight();
        return 0;
    }

    /**
     * Render UI top of the widget or Title of the widget
     *
     * @param context
     * @param usageMsg
     * @param dataStyle
     * @return
     */
    public static Bitmap renderHeaderBitmap(Context context, String usageMsg, int dataStyle) {
        // The header is one title line, plus a usage line when a message is given. The text
        // appearance is applied before measuring, so its size affects both height and width.
        View dmView = View.inflate(context, R.layout.widget_dm_header,
                new FrameLayout(context));

        TextView title = (TextView) dmView.findViewById(R.id.title);
        TextView dataUsageMsg = (TextView) dmView.findViewById(R.id.dataUsageMsg);

        float measureHeight = getTextLineHeight(title);

        // An empty message hides the second line. Its empty text still adds its horizontal padding
        // to the width estimate.
        if (TextUtils.isEmpty(usageMsg)) {
            dataUsageMsg.setVisibility(View.GONE);
        } else {
            dataUsageMsg.setVisibility(View.VISIBLE);
            dataUsageMsg.setText(usageMsg);
            dataUsageMsg.setTextAppearance(context, dataStyle);
            measureHeight = measureHeight + getTextLineHeight(dataUsageMsg);
        }
        dmView.setDrawingCacheEnabled(true);
        float width = Math.max(getTextWidth(title), getTextWidth(dataUsageMsg))
                + getHorizontalPadding(dmView);
        measureHeight = measureHeight + getVerticalPadding(dmView);

        width = (int) Math.ceil(width);
        measureHeight = (int) Math.ceil(measureHeight);

        int widthSpec = View.MeasureSpec.makeMeasureSpec((int) width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec((int) measureHeight, View.MeasureSpec.AT_MOST);
        dmView.measure(widthSpec, heightSpec);
        dmView.layout(0, 0, (int) width, (int) measureHeight);
        return dmView.getDrawingCache();
    }

    /**
     * Render UI for Signal + Text Style
     *
     * @param context
     * @param secondaryText
     * @param tertiaryText
     * @param color
     * @param secondarySizeDip
     * @param tertiarySizeDip
     * @return
     */
    public static Bitmap renderTextBitmap(Context context,
            String secondaryText, String tertiaryText, int color,
            float secondarySizeDip, float tertiarySizeDip) {

        // Draws two right-aligned lines into a new ARGB bitmap. With 30 and 25 dp at density 2.0
        // the sizes are 60 and 50 px, the padding is 6 px, and the height is (60 + 50) / 0.75,
        // truncated to 146 px. The width is the wider text plus 12 px.
        int secondarySizePixels = dpToPx(context, secondarySizeDip);
        int tertiarySizePixels = dpToPx(context, tertiarySizeDip);
        int padding = secondarySizePixels / 9;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(secondarySizePixels);
        paint.setTextAlign(Paint.Align.RIGHT);

        // Both widths are measured with the first line's bold paint and size, since the paint
        // switches to the second line's style only afterwards.
        int width = (int) (paint.measureText(secondaryText) + padding * 2);
        int width2 = (int) (paint.measureText(tertiaryText) + padding * 2);
        int fullWidth = Math.max(width, width2);

        int fullHeight = (int) ((secondarySizePixels + tertiarySizePixels) / 0.75);

        Bitmap bitmap = Bitmap.createBitmap(fullWidth, fullHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Right alignment with x at the canvas width puts each line's end on the right edge. The
        // first baseline sits at one text size from the top.
        canvas.drawText(secondaryText, canvas.getWidth(), secondarySizePixels, paint);

        // The canvas shifts down by the first size, and the second baseline is drawn at its own
        // size below that, in black with the default typeface. With 60 and 50 px it lands at y
        // 110.
        canvas.translate(0, paint.getTextSize());
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(tertiarySizePixels);
        canvas.drawText(tertiaryText, canvas.getWidth(), tertiarySizePixels, paint);

        return bitmap;
    }

    /**
     * Convert value in dp to pixels.
     * @param context
     * @param dip value in dp
     * @return value in px
     */
    public static int dpToPx(Context context, float dip) {
        // Truncates rather than rounds: 125 dp at density 2.625 is 328.125 and becomes 328 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context
                .getResources().getDisplayMetrics());
    }

    /**
     * creates a PendingIntent to use when user clicks on widget
     * @param context
     * @param planMode - plan mode of the widget, may be null
     * @return PendingIntent to start
     */
    private static PendingIntent buildClickIntent(Context context, MobileFirstPlanMode planMode, int appWidgetId, String extraData) {
        // Good, Low, the unlimited family, PayGo and AlwaysOn open the usage page. Any other mode,
        // such as OkayMode, AlmostOutMode, OutMode, the overage modes, SafetyMode or Unknown,
        // opens the get-more-data page. A null mode, passed by the prepay, pop-data,
        // tap-to-activate and postpay builders, maps to the usage page.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (planMode == null || planMode.equals(MobileFirstPlanMode.GoodMode) ||
                planMode.equals(MobileFirstPlanMode.LowMode) ||
                planMode.equals(MobileFirstPlanMode.Unlimited) ||
                planMode.equals(MobileFirstPlanMode.GoUnlimited) ||
                planMode.equals(MobileFirstPlanMode.BeyondUnlimited) ||
                planMode.equals(MobileFirstPlanMode.AboveUnlimited) ||
                planMode.equals(MobileFirstPlanMode.PayGo) ||
                planMode.equals(MobileFirstPlanMode.AlwaysOnMode) ||
                planMode.equals(MobileFirstPlanMode.StartUnlimited) ||
                planMode.equals(MobileFirstPlanMode.PlayMoreUnlimited) ||
                planMode.equals(MobileFirstPlanMode.DoMoreUnlimited) ||
                planMode.equals(MobileFirstPlanMode.GetMoreUnlimited)
        ) {
            intent.setData(Uri.parse("openmvm://?pageType=usage&sourceID=mvmrcdm"));
        } else {
            intent.setData(Uri.parse("openmvm://?pageType=getMoreData&sourceID=mvmrcdm"));
        }
        // The extras mirror the V3 overload: the size class, a source id that depends on isLte on
        // hybrid devices, and relaunch when no APN is needed and the device is not hybrid.
        intent.putExtra("tappedWidgetSize", String.valueOf(new DataMeterPreferences(context).getWidgetSize(appWidgetId)));
        if (DeviceUtils5.isHybrid(context)) {
            intent.putExtra("sourceID", isLte ? "DataMeterLTE" : "DataMeter");
        } else intent.putExtra(MVMRCConstants.KEY_SOURCE_ID, "mvmrcdm");
        if (!ApnFlags.apnRequired && !DeviceUtils5.isHybrid(context)) {
            intent.putExtra("relaunch", true);
        }
        // Shares request code 0 with the V3 overload, so equal data URIs from either overload map
        // to the same PendingIntent, and its extras come from the latest build.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Given the dimensions, inflate the appropriate layout to render according to specs
     * @param context
     * @param key DM's internal key for layout name
     * @param appWidgetId for which
     * @return the requested view or NULL if key invalid
     */
    private static View inflateWidgetLayout(Context context, String key, int appWidgetId) {
        // The classification must stay in step with measureWidgetView, which applies the same two
        // tests to pick the measured size. Each branch also stores the resulting size class, and
        // later reads of getWidgetSize depend on it.
        DataMeterPreferences prefs = new DataMeterPreferences(context);
        // use the width and height to inflate the right layout
        int height = prefs.getHeight(appWidgetId);
        int width = prefs.getWidth(appWidgetId);
        // convert to absolute pixels
        int wPixels = dpToPx(context, width);
        int hPixels = dpToPx(context, height);
        // Stored sizes are in dp, so they are converted to pixels before the pixel thresholds are
        // applied. For example, 180 by 110 dp at density 2.0 is 360 by 220 px; the shorter side is
        // below the 250 px limit, so the widget is small.
        if (isLargeWidget(context, wPixels, hPixels)) {
            if (isWideEnough(context, wPixels)) {
                // layout for large widgets
                prefs.setWidgetSize(WidgetSize.LARGE, appWidgetId);
                // Keys are compared exactly. An unlisted key still stores the size class and then
                // falls through to the null return.
                if (key.equals("dmLoading")) {
                    return View.inflate(context, R.layout.widget_dm_mf_loading_large, new FrameLayout(
                            context));
                } else if (key.equals("dmTapToActivate")) {
                    return View.inflate(context, R.layout.widget_dm_mf_tap_to_activate_large, new FrameLayout(
                            context));
                } else if (key.equals("dmMobileFirst")) {
                    return View.inflate(context, R.layout.widget_dm_mf_large, new FrameLayout(
                            context));
                } else if (key.equals("dmMVA3")) {
                    return View.inflate(context, R.layout.widget_dm_mf_3_large, new FrameLayout(
                            context));
                } else if (key.equals("dmLegacy")) {
                    return View.inflate(context, R.layout.widget_dm_mf_legacy_large, new FrameLayout(
                            context));
                } else if (key.equals("dmPrepay")) {
                    return View.inflate(context, R.layout.widget_dm_prepay_large, new FrameLayout(
                            context));
                } else if (key.equals("dmPopData")) {
                    return View.inflate(context, R.layout.widget_dm_cs_large, new FrameLayout(
                            context));
                }
            } else {
                // layout for medium widgets
                prefs.setWidgetSize(WidgetSize.MEDIUM, appWidgetId);
                if (key.equals("dmLoading")) {
                    return View.inflate(context, R.layout.widget_dm_mf_loading_med, new FrameLayout(
                            context));
                } else if (key.equals("dmTapToActivate")) {
                    return View.inflate(context, R.layout.widget_dm_mf_tap_to_activate_med, new FrameLayout(
                            context));
                } else if (key.equals("dmMobileFirst")) {
                    return View.inflate(context, R.layout.widget_dm_mf_med, new FrameLayout(
                            context));
                } else if (key.equals("dmMVA3")) {
                    return View.inflate(context, R.layout.widget_dm_mf_3_med, new FrameLayout(
                            context));
                } else if (key.equals("dmLegacy")) {
                    return View.inflate(context, R.layout.widget_dm_mf_legacy_med, new FrameLayout(
                            context));
                } else if (key.equals("dmPrepay")) {
                    return View.inflate(context, R.layout.widget_dm_prepay_med, new FrameLayout(
                            context));
                } else if (key.equals("dmPopData")) {
                    return View.inflate(context, R.layout.widget_dm_cs_med, new FrameLayout(
                            context));
                }
            }
        } else {
            // layout for small widgets
            prefs.setWidgetSize(WidgetSize.SMALL, appWidgetId);
            if (key.equals("dmLoading")) {
                return View.inflate(context, R.layout.widget_dm_mf_loading_small, new FrameLayout(
                        context));
            } else if (key.equals("dmTapToActivate")) {
                return View.inflate(context, R.layout.widget_dm_mf_tap_to_activate_small, new FrameLayout(
                        context));
            } else if (key.equals("dmMobileFirst")) {
                return View.inflate(context, R.layout.widget_dm_mf_small, new FrameLayout(
                        context));
            } else if (key.equals("dmMVA3")) {
                return View.inflate(context, R.layout.widget_dm_mf_3_small, new FrameLayout(
                        context));
            } else if (key.equals("dmLegacy")) {
                return View.inflate(context, R.layout.widget_dm_mf_legacy_small, new FrameLayout(
                        context));
            } else if (key.equals("dmPrepay")) {
                return View.inflate(context, R.layout.widget_dm_prepay_small, new FrameLayout(
                        context));
            } else if (key.equals("dmPopData")) {
                return View.inflate(context, R.layout.widget_dm_cs_small, new FrameLayout(
                        context));
            }
        }
        // Reached only for a key that no branch lists, after the size class has already been
        // stored.
        return null;
    }


    /**
     * Given a view for the widget contents, force a measure and a layout so that
     * its drawing cache can be used as the widget bitmap
     * @param context
     * @param dmView already inflated and populated view
     * @param appWidgetId for the widget to which this corresponds
     */
    private static void measureWidgetView(Context context, View dmView, int appWidgetId) {
        // Pixel size per class: large is squareWidgetL wide and half that tall, medium is a
        // squareWidgetM square, and small is a squareWidgetS square. EXACTLY specs give the bitmap
        // fixed dimensions that depend only on the size class.
        DataMeterPreferences prefs = new DataMeterPreferences(context);
        // use the width and height to pick the measured size
        int height = prefs.getHeight(appWidgetId);
        int width = prefs.getWidth(appWidgetId);
        // convert to absolute pixels
        int wPixels = dpToPx(context, width);
        int hPixels = dpToPx(context, height);
        int widthSpec, heightSpec;
        if (isLargeWidget(context, wPixels, hPixels)) {
            if (isWideEnough(context, wPixels)) {
                // layout for large widgets
                widthSpec = View.MeasureSpec.makeMeasureSpec((int) context.getResources()
                        .getDimension(R.dimen.squareWidgetL), View.MeasureSpec.EXACTLY);
                // The halved height gives large widgets a two-to-one landscape bitmap.
                heightSpec = View.MeasureSpec.makeMeasureSpec(
                        (int) context.getResources().getDimension(R.dimen.squareWidgetL) / 2, View.MeasureSpec.EXACTLY);
            } else {
                // layout for medium widgets
                widthSpec = View.MeasureSpec.makeMeasureSpec((int) context.getResources()
                        .getDimension(R.dimen.squareWidgetM), View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(
                        (int) context.getResources().getDimension(R.dimen.squareWidgetM), View.MeasureSpec.EXACTLY);
            }
        } else {
            // layout for small widgets
            widthSpec = View.MeasureSpec.makeMeasureSpec((int) context.getResources()
                    .getDimension(R.dimen.squareWidgetS), View.MeasureSpec.EXACTLY);
            heightSpec = View.MeasureSpec.makeMeasureSpec(
                    (int) context.getResources().getDimension(R.dimen.squareWidgetS), View.MeasureSpec.EXACTLY);
        }
        // Layout at the origin uses the measured size. Enabling the cache afterwards lets the
        // caller's getDrawingCache build the bitmap.
        dmView.measure(widthSpec, heightSpec);
        dmView.layout(0, 0, dmView.getMeasuredWidth(), dmView.getMeasuredHeight());
        dmView.setDrawingCacheEnabled(true);
    }
}
