// Stand-in for com.soltefen.mobile.service.result.WorkResult (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.result;

/** Outcome of one service action. */
public class WorkResult {
    public static final WorkResult FAILED = new WorkResult(false);

    public final boolean successful;
    public boolean canceled;

    public WorkResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
