package unnamed;

import android.os.Build;

/*
 * Thread-safe cancellation flag that notifies a listener and, on API 16 and
 * above, a platform CancellationSignal when canceled.
 */
public final class CancellationController {

    private CancelListener cancelListener;
    /**
     * Held as Object and cast to CancellationSignal only after an API 16 check.
     */
    private Object cancellationSignal;
    private boolean canceled;
    /**
     * True while cancel() runs callbacks outside the lock; setCancelListener waits on it.
     */
    private boolean cancelInProgress;

    /**
     * Listener notified when the controller is canceled.
     */
    public interface CancelListener {
        /**
         * Called when {@link CancellationController#cancel()} is invoked.
         */
        void onCancel();
    }

    /**
     * Returns {@code true} if this object has been canceled.
     *
     * @return {@code true} if this object has been canceled, {@code false} otherwise.
     */
    public boolean isCanceled() {
        synchronized (this) {
            return canceled;
        }
    }

    /**
     * Cancels the operation and signals the cancellation listener.
     */
    public void cancel() {
        CancelListener cancelListener;
        Object cancellationSignal;
        // Snapshot under the lock, then call out unlocked, so callbacks never run holding this
        // monitor.
        synchronized (this) {
            // Later calls return here, so cancel() notifies only once.
            if (canceled) {
                return;
            }
            canceled = true;
            cancelInProgress = true;
            cancelListener = this.cancelListener;
            cancellationSignal = this.cancellationSignal;
        }

        try {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            if (cancellationSignal != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((android.os.CancellationSignal) cancellationSignal).cancel();
            }
        } finally {
            // Runs even if onCancel throws, so threads waiting in setCancelListener are released.
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Sets the cancel listener to be called when canceled.
     * <p>
     * If this controller has already been canceled, the provided listener is invoked
     * immediately. Waits for a running cancellation to finish before replacing the listener.
     *
     * @param cancelListener The cancel listener that is notified when canceled.
     */
    public void setCancelListener(CancelListener cancelListener) {
        synchronized (this) {
            // Blocks until an in-flight cancel finishes, so its listener isn't swapped
            // mid-notification.
            waitForCancelCompletion();
            if (this.cancelListener == cancelListener) {
                return;
            }
            this.cancelListener = cancelListener;
            // Only a newly set non-null listener on a canceled controller is called, and outside
            // the lock.
            if (!canceled || cancelListener == null) {
                return;
            }
        }
        cancelListener.onCancel();
    }

    /**
     * Returns the {@link android.os.CancellationSignal} of this controller, created lazily and
     * canceled right away if this controller already is, or {@code null} below API 16.
     */
    public Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }

        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new android.os.CancellationSignal();
                // Covers a signal created after cancel(): cancel() saw null, so the signal is
                // canceled here.
                if (canceled) {
                    ((android.os.CancellationSignal) cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }
    
    /**
   * Waits for cancellation to complete. Must only be called while holding the cancel controller's
   * monitor.
   * 
   */
  private void waitForCancelCompletion() {
    // The loop rechecks the flag after every wakeup; interrupts do not end the wait.
    while (cancelInProgress) {
      try {
        wait();
      } catch (InterruptedException e) {
        // Ignore
      }
    }
  }
}
