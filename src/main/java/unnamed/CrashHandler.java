/*
 * Installs a process-wide handler for uncaught exceptions that saves the logcat, the stack trace
 * and the screen video to the Download folder, then ends the process. The constructor registers
 * it, so creating an instance is enough.
 */
package unnamed;

import android.app.Application;
import android.os.Process;

public class CrashHandler {
    private Application application;

    public CrashHandler(Application application) {
        this.application = application;
        registerCrashHandler();
    }

    public void registerCrashHandler() {
        // The previous default handler is not kept or called, so only this handler runs on a
        // crash.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                CrashHandler.this.handleUncaughtException(thread, throwable);
            }
        });
    }

    public void handleUncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        CrashLogUtils.saveLogcat();
        CrashLogUtils.saveStackTrace(throwable);
        CrashLogUtils.saveScreenVideo();
        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
