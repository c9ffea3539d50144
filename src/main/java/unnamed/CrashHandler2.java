/*
 * Handles uncaught exceptions on the threads it is installed for. It first builds an ErrorReport2
 * for the exception and hands it to the crash log presenter. It then starts the error screen in a
 * fresh task and ends the process. The presenter and log handler fields are filled in by
 * CrashHandlerMembersInjector, so injection must happen before any crash reaches this handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.ErrorHandlingActivity;
import com.cybemex.mobilefirst.core.models.LogHandler;

public final class CrashHandler2 implements Thread.UncaughtExceptionHandler {
    private String TAG;
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private Context context;
    protected CrashLogPresenter crashLogPresenter;

    LogHandler logHandler;

    /**
     * Uncaught exception implementation
     */
    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        // Reporting runs before the error screen launches, because launching ends the process.
        // Only a package-lookup failure while building the report is caught and logged at debug
        // level.
        try {
            exception.printStackTrace();
            ErrorReport2 errorReport = ErrorReportFactory.createErrorReport(context, exception);
            crashLogPresenter.reportCrash(errorReport);
        } catch (PackageManager.NameNotFoundException e) {
            logHandler.d(TAG, e.getMessage(), e);
        }
        launchErrorScreen(exception);
        defaultExceptionHandler.uncaughtException(thread, exception);
    }

    public void launchErrorScreen(Throwable exception) {
        // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK drops the
        // old back stack. The extra carries exception.toString(), which for example gives
        // "java.lang.IllegalStateException: msg".
        Intent intent = new Intent(context, ErrorHandlingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("exceptionNameKey", exception.toString());
        context.startActivity(intent);
        // Kills the current process, then exits the VM with status 10.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
