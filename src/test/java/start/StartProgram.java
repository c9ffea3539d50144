package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;

import static org.robolectric.Shadows.shadowOf;

import pageserver.HomeSession;
import pageserver.PageServer;
import pageserver.PrepaySession;

/**
 * The README's start command (not one of the tests: CI's test run leaves it out). Starts the
 * program under Robolectric as Android starts it: the manifest's Application, then the launcher
 * activity (or the activity named by -Dstart.activity), with the page server running; follows the
 * activities it starts, then prints the screen view by view and writes target/start/screen.png.
 * -Dstart.pages=DIR serves the pages of DIR instead of stubs/pageserver/pages; -Dstart.page=TYPE
 * then opens that page on the home screen (or prepay's) as a tap on a link would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartProgram.DeviceCountDownTimer.class)
public class StartProgram {

    /** A device's CountDownTimer, which finishes (Robolectric's shadow never does). */
    @Implements(CountDownTimer.class)
    public static class DeviceCountDownTimer {
    }

    @Test
    public void start() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT,
                Paths.get(System.getProperty("start.pages", PageServer.DEFAULT_PAGES_DIR)));
        addHomeApp();
        try {
            String name = System.getProperty("start.activity", "");
            // another program's splash spinner animates without end: frames come only as the clock moves
            boolean paused = !name.isEmpty();
            ShadowChoreographer.setPaused(paused);
            Intent intent = name.isEmpty()
                    ? RuntimeEnvironment.getApplication().getPackageManager()
                            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                    : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            Activity activity = launch(intent);
            for (int hop = 0; hop < 5; hop++) {
                Intent next = paused ? settle(activity) : HomeSession.nextStarted(activity);
                if (next == null || next.getComponent() == null) {
                    break;
                }
                activity = launch(next);
            }
            String page = System.getProperty("start.page", "");
            ShadowChoreographer.setPaused(false); // the page opens as the home screen's pages do
            if (!page.isEmpty() && activity instanceof HomeActivity) {
                System.out.println("Opened " + HomeSession.open((HomeActivity) activity, page));
            } else if (!page.isEmpty() && activity instanceof PrepayHomeActivity) {
                System.out.println("Opened " + PrepaySession.open((PrepayHomeActivity) activity, page));
            }
            System.out.println("Screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            print(root, "");
            File png = new File("target/start/screen.png");
            png.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote " + png.getAbsolutePath());
        } finally {
            server.stop(0);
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
