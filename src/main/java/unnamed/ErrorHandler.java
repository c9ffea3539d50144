package unnamed;

import android.content.Context;

/**
 * Reports a failure of a legacy screen with its error code, as the page controller reports its own
 * (ErrorLogReporter).
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    public static void handle(Exception e, Object screen, Context context, int errorCode) {
        ErrorLogReporter.reportException(e, screen, context, errorCode);
    }
}
