package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.hss.datameter.widget.DataMeterWidget;
import com.cybemex.hss.datameter.widget.DataMeterWidgetDark;
import com.cybemex.hss.myverizon.R;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;
import unnamed.ApnFlags;
import unnamed.DataMeterPreferences;
import unnamed.MvmSettings;

/**
 * The README's start command (not one of the tests: CI's test run leaves it out). Starts the
 * program under Robolectric as Android starts it: the manifest's Application, then the launcher
 * activity (or the activity named by -Dstart.activity), with the page server running; follows the
 * activities it starts, then prints the screen view by view and writes target/start/screen.png.
 * -Dstart.pages=DIR serves the pages of DIR instead of stubs/pageserver/pages; -Dstart.page=TYPE
 * then opens that page on the home screen (or prepay's) as a tap on a link would, and
 * -Dstart.tap=NAME,... taps the view of that id name or text (each in turn; -Dstart.activity=A,B,...
 * opens B when a tap closes A, as the person then opens it). -Dstart.grant=PERMISSION,... grants
 * those permissions first (as the person using the phone did). -Dstart.wappush=FILE starts from a
 * WAP message carrying FILE's text instead of an activity, -Dstart.link=URL from a link tapped in
 * another app (the activity that the manifest names for it); -Dstart.widgets=light,dark,... places
 * data meter widgets on the home screen instead (see placeWidgets). -Dstart.wifi=SSID then brings
 * the phone within reach of that Wi-Fi network, as a store's (see enterStore), once the taps have
 * closed the screen (the taps after go to the screen that the notification opens) or ended;
 * -Dstart.scan=SSID has that network in the last scan from the start (see inLastScan), and the
 * notification is tapped once the taps have ended. A tap
 * named KEYCODE_BACK presses back: the activity that the last tap started closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartProgram.DeviceCountDownTimer.class, StartProgram.ExplicitWidgetUpdates.class})
public class StartProgram {

    /** A device's CountDownTimer, which finishes (Robolectric's shadow never does). */
    @Implements(CountDownTimer.class)
    public static class DeviceCountDownTimer {
    }

    /**
     * A widget update sent to one widget provider reaches only that provider, as on a device
     * (Robolectric hands an explicit broadcast to every receiver whose filter matches its action).
     */
    @Implements(AppWidgetProvider.class)
    public static class ExplicitWidgetUpdates extends ShadowBroadcastReceiver {
        @RealObject
        private AppWidgetProvider provider;

        @Override
        @Implementation
        protected void onReceive(Context context, Intent intent) {
            if (intent.getComponent() == null || intent.getComponent().getClassName().equals(provider.getClass().getName())) {
                reflector(ProviderReflector.class, provider).onReceive(context, intent);
            }
        }
    }

    @ForType(AppWidgetProvider.class)
    interface ProviderReflector {
        @Direct
        void onReceive(Context context, Intent intent);
    }

    @Test
    public void start() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT,
                Paths.get(System.getProperty("start.pages", PageServer.DEFAULT_PAGES_DIR)));
        addHomeApp();
        phoneState(RuntimeEnvironment.getApplication());
        try {
            for (String permission : System.getProperty("start.grant", "").split(",")) {
                if (!permission.isEmpty()) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                            permission.contains(".") ? permission : "android.permission." + permission);
                }
            }
            String scan = System.getProperty("start.scan", "");
            if (!scan.isEmpty()) {
                inLastScan(scan);
            }
            String widgets = System.getProperty("start.widgets", "");
            if (!widgets.isEmpty()) {
                placeWidgets(widgets.split(","));
                return;
            }
            String[] names = System.getProperty("start.activity", "").split(",");
            String name = names[0];
            String wapPush = System.getProperty("start.wappush", "");
            String link = System.getProperty("start.link", "");
            // another program's splash spinner animates without end: frames come only as the clock moves
            boolean paused = !name.isEmpty() || !wapPush.isEmpty();
            ShadowChoreographer.setPaused(paused);
            Intent intent = !wapPush.isEmpty() ? deliverWapPush(Files.readAllBytes(Paths.get(wapPush)))
                    : !link.isEmpty() ? tappedLink(link)
                    : name.isEmpty()
                    ? RuntimeEnvironment.getApplication().getPackageManager()
                            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                    : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            if (intent == null) {
                System.out.println(link.isEmpty() ? "The WAP message started no activity" : "No activity opens " + link);
                return;
            }
            Activity activity = launch(intent);
            for (int hop = 0; hop < 5; hop++) {
                Intent next = paused ? settle(activity) : HomeSession.nextStarted(activity);
                answeredBy(activity, next);
                if (next == null || next.getComponent() == null) {
                    break;
                }
                activity = launch(next);
            }
            // the services that the program started meanwhile run, as Android runs them (the in-store
            // entry check that the home feed starts, ...)
            runAsAndroid(RuntimeEnvironment.getApplication(), Duration.ofSeconds(3));
            String page = System.getProperty("start.page", "");
            ShadowChoreographer.setPaused(false); // the page opens as the home screen's pages do
            if (!page.isEmpty() && activity instanceof HomeActivity) {
                System.out.println("Opened " + HomeSession.open((HomeActivity) activity, page));
            } else if (!page.isEmpty() && activity instanceof PrepayHomeActivity) {
                System.out.println("Opened " + PrepaySession.open((PrepayHomeActivity) activity, page));
            }
            int opened = 1;
            String wifi = System.getProperty("start.wifi", "");
            Activity under = null;
            for (String tap : (System.getProperty("start.tap", "") + ",").split(",", -1)) {
                if (!wifi.isEmpty() && (tap.isEmpty() || activity.isFinishing()) || !scan.isEmpty() && tap.isEmpty()) { // the taps so far closed the screen, or ended: the person enters the store, then taps on
                    Intent tapped = wifi.isEmpty() ? notificationTapped() : enterStore(wifi);
                    wifi = scan = "";
                    if (tapped != null) {
                        activity = launch(tapped);
                        Intent linked = settle(activity); // the screen that the notification's link opens over it (deals)
                        if (linked != null && linked.getComponent() != null) {
                            under = activity;
                            activity = launch(linked);
                            settle(activity);
                        }
                    }
                }
                if (tap.isEmpty()) {
                    continue;
                }
                if (tap.equals("KEYCODE_BACK") && under != null) { // the person presses back: the screen under it shows again
                    System.out.println("Pressed back");
                    activity.onBackPressed();
                    activity = under;
                    settle(activity);
                    continue;
                }
                View target = find(activity.getWindow().getDecorView(), tap);
                if (target == null) {
                    throw new AssertionError("No view named or showing " + tap);
                }
                View item = target;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    item = target;
                    target = (View) target.getParent(); // a finger's tap reaches the control under it
                }
                System.out.println("Tapped " + tap);
                if (target instanceof AdapterView) { // a list's row: the list tells its item listener
                    AdapterView<?> list = (AdapterView<?>) target;
                    list.performItemClick(item, list.getPositionForView(item), list.getItemIdAtPosition(list.getPositionForView(item)));
                } else {
                    target.performClick();
                }
                // the answer it asks for arrives, or the activity it starts opens
                Intent next = null;
                for (int step = 0; step < 60 && next == null; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    next = shadowOf(activity).getNextStartedActivity();
                    Thread.sleep(50);
                }
                answeredBy(activity, next);
                if (next != null && next.getComponent() != null) {
                    under = activity;
                    activity = launch(next);
                    settle(activity);
                } else if (activity.isFinishing() && opened < names.length) { // the screen closed: the next one named opens
                    activity = launch(new Intent().setClassName(activity, names[opened++]));
                    settle(activity);
                }
            }
            System.out.println("Screen: " + activity.getClass().getName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            show(activity.getWindow().getDecorView(), dialog != null && dialog.isShowing() // over this screen, not one closed
                    && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity) ? dialog.getWindow().getDecorView() : null);
        } finally {
            server.stop(0);
        }
    }

    /**
     * An intent that names no activity (an action name, a link such as openmvm://?pageType=...) is
     * given the activity that answers it, as Android resolves it.
     */
    private static void answeredBy(Activity activity, Intent next) {
        ResolveInfo resolved = next == null || next.getComponent() != null ? null
                : activity.getPackageManager().resolveActivity(next, 0);
        if (resolved != null) {
            next.setClassName(activity, resolved.activityInfo.name);
        }
    }

    /**
     * A link tapped in another app: Android hands it (action VIEW, browsable) to the activity whose
     * intent filter in the manifest takes it; null when none does.
     */
    private static Intent tappedLink(String link) {
        // on Wi-Fi: the smart link requests go out at once (on mobile data they wait for a
        // requestNetwork answer, which Robolectric's ConnectivityManager never gives)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // another app's link reaches only an exported activity
        return resolved == null || !resolved.activityInfo.exported ? null
                : intent.setClassName(RuntimeEnvironment.getApplication(), resolved.activityInfo.name);
    }

    /**
     * -Dstart.wifi=SSID: the phone comes within reach of the Wi-Fi network of that name (a store's):
     * Wi-Fi turns on, a scan finds the network (one access point) and Android sends the scan-results
     * broadcast; the phone runs what the program starts meanwhile (the in-store app's onEntry
     * request, for an opted-in user whose store network it is), and the person taps the
     * notification it shows. Answers the activity that the tap opens, or null when none is shown.
     */
    public static Intent enterStore(String ssid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        inLastScan(ssid);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        return notificationTapped();
    }

    /**
     * -Dstart.scan=SSID: Wi-Fi is on and its last scan found the Wi-Fi network of that name (one
     * access point), as the phone was before the program started: no scan-results broadcast.
     */
    public static void inLastScan(String ssid) {
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(new ArrayList<>(Collections.singletonList( // a list from Android's service is an ArrayList
                ShadowScanResult.newInstance(ssid, "5c:a4:8a:31:0e:42", "[WPA2-PSK-CCMP][ESS]", -58, 5180))));
    }

    /**
     * The phone runs what the program starts meanwhile, and the person taps the notification it
     * shows. Answers the activity that the tap opens, or null when none is shown.
     */
    public static Intent notificationTapped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        runAsAndroid(app, Duration.ofSeconds(5));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Notification notification = shown.get(i);
            if (notification.contentIntent != null && shadowOf(notification.contentIntent).isActivityIntent()) {
                System.out.println("Tapped the notification \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + '"');
                return shadowOf(notification.contentIntent).getSavedIntent();
            }
        }
        System.out.println("No notification to tap");
        return null;
    }

    /** Prints the screen view by view (and the dialog shown over it) and writes it to target/start/screen.png. */
    private static void show(View root, View dialog) throws Exception {
        print(root, "");
        if (dialog != null) {
            System.out.println("Dialog:");
            print(dialog, "");
        }
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        endLayoutAnimations(root);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) { // in the middle of the screen, as a dialog window stands
            endLayoutAnimations(dialog);
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    /**
     * Ends the pages' enter animations (layout animations, which slide a page's views up as the
     * screen is drawn; on a device they end 300 ms after the page shows, while here the clock
     * stands still at the picture).
     */
    private static void endLayoutAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endLayoutAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The first shown view whose id name or text is the given one. */
    private static View find(View view, String nameOrText) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && nameOrText.contentEquals(((TextView) view).getText())
                || nameOrText.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        try {
            if (view.getId() != View.NO_ID && nameOrText.equals(view.getResources().getResourceEntryName(view.getId()))) {
                return view;
            }
        } catch (RuntimeException unnamedId) {
            // an id of no resource
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), nameOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Delivers a WAP message with this text to the app as the phone's SMS service does (a data SMS);
     * answers the activity that it starts. Robolectric keeps no <data> of a manifest filter, so the
     * message goes without its sms: address, which on a device the filter matches.
     */
    private static Intent deliverWapPush(byte[] text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("android.intent.action.DATA_SMS_RECEIVED")
                .putExtra("pdus", new Object[] {text}).putExtra("format", "3gpp"));
        return HomeSession.await(() -> shadowOf(app).getNextStartedActivity());
    }

    /**
     * -Dstart.widgets=light,light,dark: places data meter widgets (light or dark) one after the
     * other on the home screen of a phone with the carrier's SIM (dataMeterPhone), whose data meter
     * gateway is the page server stand-in, and lets the phone run for 45 s: the first widget starts
     * the registration, whose answer (mmgRegistration.json) activates the meter with its usage, and
     * 30 s later the meter refreshes the usage (getDataUsage.json). Prints and draws the widgets.
     */
    private static void placeWidgets(String[] kinds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dataMeterPhone(app, "http://127.0.0.1:" + PageServer.DEFAULT_PORT + "/SSFGateway/WidgetUtils");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int[] ids = new int[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            ids[i] = widgets.createWidget("dark".equals(kinds[i].trim()) ? DataMeterWidgetDark.class : DataMeterWidget.class,
                    R.layout.widget_dm_container);
            runAsAndroid(app, Duration.ofSeconds(1));
        }
        runAsAndroid(app, Duration.ofSeconds(45));
        // the home screen: the placed widgets one under the other, at the size they were placed
        LinearLayout home = new LinearLayout(app);
        home.setOrientation(LinearLayout.VERTICAL);
        home.setBackgroundColor(0xFF9E9E9E);
        int size = app.getResources().getDimensionPixelSize(R.dimen.squareWidgetS);
        for (int id : ids) {
            View widget = widgets.getViewFor(id);
            if (widget.getParent() != null) {
                ((ViewGroup) widget.getParent()).removeView(widget);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 10, size / 10, 0, 0);
            home.addView(widget, params);
        }
        android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
        home.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        home.layout(0, 0, screen.widthPixels, screen.heightPixels);
        System.out.println("Screen: home screen with " + kinds.length + " data meter widgets");
        show(home, null);
    }

    /**
     * A phone with the carrier's SIM (line 555 010 0001, SIM ready, mobile data on, Wi-Fi the
     * active network) whose user granted the app the phone-state and SMS permissions, running a
     * debug build (ApnFlags.apnRequired, which DataMeterConfig.DEBUG reads) whose data meter
     * gateway is the given address: the data meter service's through its debug override
     * (DataMeterPreferences.setDebugSsfUrlOverride), the widget registration's through the ssfUrl
     * setting. DataMeterConfig.DEBUG copies ApnFlags.apnRequired once, when the meter's
     * preferences first change, so this comes before that.
     */
    public static void dataMeterPhone(Application app, String gateway) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setLine1Number("5550100001");
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimOperator("311480");
        shadowOf(telephony).setGroupIdLevel1("BAE0000000000000");
        shadowOf(telephony).setSubscriberId("311480123456789");
        shadowOf(telephony).setDataState(TelephonyManager.DATA_CONNECTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ApnFlags.apnRequired = true;
        new DataMeterPreferences(app).setDebugSsfUrlOverride(gateway);
        MvmSettings.getInstance(app).putString3("ssfUrl", gateway, true);
        ShadowAlarmManager.setAutoSchedule(true);
    }

    /**
     * Lets the phone run for the given time in 100 ms steps: due alarms go off, the services that
     * were started run their work (as Android starts them) and answers from the network arrive.
     */
    public static void runAsAndroid(Application app, Duration time) throws Exception {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent work = shadowOf(app).getNextStartedService(); work != null; work = shadowOf(app).getNextStartedService()) {
                Class<? extends Service> type = Class.forName(work.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, work).create().get().onStartCommand(work, 0, 1);
            }
            Thread.sleep(50);
        }
    }

    /**
     * Lets the paused clock move in 100 ms steps for up to 3 s (frames lay the screen out, timers
     * such as the Target prefetch's 2 s timeout run, the page server answers); answers the
     * activity that the activity starts meanwhile, if any.
     */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int step = 0; step < 30; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * What a phone holds before the program starts: the sticky battery broadcast (on battery, 80 of
     * 100), the storage of its data and external directories (this machine's own total and
     * free space), with the external storage mounted, and its identity (the carrier's SIM: line
     * 555 010 0001, its SIM serial and subscriber id; the phone's IMEI and MEID), which the user
     * let the app read (the phone-state permission).
     */
    public static void phoneState(Application app) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 290).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        File disk = app.getFilesDir();
        int total = (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE);
        int free = (int) (disk.getFreeSpace() / ShadowStatFs.BLOCK_SIZE);
        int available = (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), total, free, available);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), total, free, available);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setLine1Number("5550100001");
        shadowOf(telephony).setSimSerialNumber("89148000001234567891");
        shadowOf(telephony).setSubscriberId("311480123456789");
        shadowOf(telephony).setImei("990001234567893");
        shadowOf(telephony).setDeviceId("990001234567893");
        shadowOf(telephony).setMeid("99000123456789");
    }

    /** A device always has a home app (the launcher that CATEGORY_HOME resolves to). */
    private static void addHomeApp() {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.android.launcher";
        home.activityInfo.name = "com.android.launcher.Launcher";
        home.activityInfo.applicationInfo = new ApplicationInfo();
        home.activityInfo.applicationInfo.packageName = "com.android.launcher";
        home.activityInfo.applicationInfo.nonLocalizedLabel = "Launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Starting " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }


    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamedId) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && !android.text.TextUtils.isEmpty(((TextView) view).getText())) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view.isClickable()) {
            line.append(" (control)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
