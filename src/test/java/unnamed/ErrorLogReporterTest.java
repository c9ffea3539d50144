package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.HomeSession;
import pageserver.PageServer;

/** SP6: the home screen sends the crash log that an earlier run stored to the app's server, and the answer removes it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLogReporterTest {

    @Test
    public void aStoredCrashLogReachesTheAppServerAndIsRemovedOnTheAnswer() throws Exception {
        HttpServer server = PageServer.start(PageServer.DEFAULT_PORT, Paths.get(PageServer.DEFAULT_PAGES_DIR));
        try {
            CrashReport report = new CrashReport(); // the crash of an earlier run, stored as ErrorReporter stores it
            report.setExceptionReason("Camera preview stopped");
            MvmSettings.getInstance(RuntimeEnvironment.getApplication());
            ErrorLogReporter.saveCrashLog(RuntimeEnvironment.getApplication(), report);

            HomeSession.start();

            assertNotNull("the answer removes the stored log",
                    HomeSession.await(() -> MvmSettings.peekInstance().getMap("crashLogs") == null ? true : null));
            assertTrue(PageServer.body("logCrashReport").contains("Camera preview stopped"));
        } finally {
            server.stop(0);
        }
    }
}
