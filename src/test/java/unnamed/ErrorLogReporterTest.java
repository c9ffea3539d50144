/*
 * Checks the crash reporting path against a page server that answers logCrashReport. One test
 * stores a crash log, starts the app, and waits for the stored log map to disappear after the
 * server's answer. Another stores an older log before a caught exception is reported, and checks
 * that the answer removes only the new report's copy. The third serves a card dashboard page with
 * an empty balance lookup from a temporary directory. Opening it must make the home activity
 * report an exception that names the failing method and the current activity.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/** Crash reports reach the app's server, and its answer removes the stored copy. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLogReporterTest {

    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    @Test
    public void aStoredCrashLogReachesTheAppServerAndIsRemovedOnTheAnswer() throws Exception {
        // Each test starts and stops its own server in try/finally, because the third test needs a
        // different pages directory.
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            CrashReport report = new CrashReport(); // the crash of an earlier run, stored as ErrorReporter stores it
            report.setExceptionReason("Camera preview stopped");
            ErrorLogReporter.saveCrashLog(RuntimeEnvironment.getApplication(), report);

            // Starting the home session is what sends the stored report; saving alone sends
            // nothing.
            HomeSession.start();

            // The supplier gives null while the crash log map is still stored, so a non-null
            // result means the server's answer removed it.
            assertNotNull("the answer removes the stored log",
                    HomeSession.await(() -> MvmSettings.peekInstance().getMap("crashLogs") == null ? true : null));
            // The request body must carry the stored exception reason, which shows the stored log
            // itself was sent.
            assertTrue(PageServer.body("logCrashReport").contains("Camera preview stopped"));
        } finally {
            server.stop(0);
        }
    }

    /** A caught exception's report is answered; a crash log stored earlier, whose report did not get through, stays. */
    @Test
    public void aReportsAnswerKeepsAnEarlierCrashLogThatWasNotSent() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            HomeSession.start();
            CrashReport earlier = new CrashReport();
            earlier.setExceptionReason("Camera preview stopped");
            // The earlier log is saved after the home session starts, so that start does not send
            // it.
            ErrorLogReporter.saveCrashLog(RuntimeEnvironment.getApplication(), earlier);

            ErrorReporter.getInstance().sendCrashReport(new IllegalStateException("Balance missing"));

            // The supplier keeps yielding null while the stored list still holds the new "Balance
            // missing" report; once that copy is gone it returns the remaining list, which must
            // still hold the earlier log.
            String stored = HomeSession.await(() -> {
                Map<String, String> logs = MvmSettings.peekInstance().getMap("crashLogs");
                String list = logs == null ? "" : logs.get("crashLogsList");
                return list.contains("Balance missing") ? null : list;
            });
            assertNotNull("the answer removes the report's own stored copy", stored);
            assertTrue(stored, stored.contains("Camera preview stopped"));
        } finally {
            server.stop(0);
        }
    }

    /** The card dashboard, written with no dollars balance yet, fails to show; HomeActivity reports the caught exception at once. */
    @Test
    public void homeReportsACaughtExceptionWithItsActivity() throws Exception {
        Path dir = Paths.get(PageServer.DEFAULT_PAGES_DIR);
        Path root = pages.getRoot().toPath();
        // Only these three pages are served from the temporary directory: launch, crash report
        // answer and the altered card dashboard.
        Files.copy(dir.resolve("launchApp.json"), root.resolve("launchApp.json"));
        Files.copy(dir.resolve("logCrashReport.json"), root.resolve("logCrashReport.json"));
        String card = new String(Files.readAllBytes(dir.resolve("CCDashboard.json")), StandardCharsets.UTF_8);
        // (?s) lets .*? cross line breaks, and the lazy match stops at the first closing bracket,
        // so only the balance lookup array is emptied.
        Files.write(root.resolve("CCDashboard.json"), card.replaceFirst("(?s)\"verizonDollarBalanceLookup\": \\[.*?\\]",
                "\"verizonDollarBalanceLookup\": []").getBytes(StandardCharsets.UTF_8));
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, root);
        try {
            HomeActivity home = HomeSession.start();
            // The reporter must be the default uncaught handler once the home activity has
            // started.
            assertSame(ErrorReporter.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

            // The dashboard is opened with a push action through the presenter, as a tap on a link
            // would open it.
            home.basePresenter.executeAction(new OpenPageAction("CCDashboard", "CCDashboard", "mobileFirstSS", "push"));
            String report = HomeSession.await(() -> {
                String body = PageServer.body("logCrashReport");
                // Another report body may reach the server first, so the wait only accepts the one
                // whose trace names the balance binding method.
                return body != null && body.contains("VzccDashboardFragment.bindBalance") ? body : null;
            });
            assertNotNull("the report reaches the server", report);
            // The report carries the activity class that was current when the exception was
            // caught.
            assertTrue(report, report.contains("\"currentActivity\":\"" + HomeActivity.class.getName() + "\""));
            assertNotNull("the answer removes the stored copy",
                    HomeSession.await(() -> MvmSettings.peekInstance().getMap("crashLogs") == null ? true : null));
        } finally {
            server.stop(0);
        }
    }
}
