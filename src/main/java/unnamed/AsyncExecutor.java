/*
 * Runs tasks one at a time on a single background HandlerThread that starts lazily and stops after
 * an idle period. enqueue starts the thread if needed, cancels any pending quit and posts a run
 * message. The message callback runs the task and then arms a delayed quit, and quitIfIdle stops
 * the thread only if no run message waits. runAsync sends results back to the caller's thread,
 * while runWithTimeout blocks the caller. mLock guards handlerThread and mHandler, which are null
 * between shutdowns.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class AsyncExecutor {
    /**
     * Milliseconds to wait after a task before checking whether to stop; for example, 30000 keeps
     * the thread alive 30 seconds past the last task.
     */
    private final int idleTimeoutMs;
    private final Object mLock = new Object();
    private Handler mHandler;
    /**
     * Incremented in enqueue each time a new HandlerThread is started.
     */
    private int startCount;
    private final String threadName;
    private final int threadPriority;
    private HandlerThread handlerThread;
    /**
     * Runs on the worker thread, where MSG_RUN carries its Runnable in msg.obj.
     */
    private Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RUN:
                    AsyncExecutor.this.runAndScheduleQuit((Runnable) msg.obj);
                    return true;
                case MSG_QUIT:
                    AsyncExecutor.this.quitIfIdle();
                    return true;
            }
            return true;
        }
    };
    private static final int MSG_QUIT = 0;
    private static final int MSG_RUN = 1;

    public AsyncExecutor(String threadName, int threadPriority, int idleTimeoutMs) {
        this.threadName = threadName;
        this.threadPriority = threadPriority;
        this.idleTimeoutMs = idleTimeoutMs;
        this.startCount = 0;
    }

    private void enqueue(Runnable task) {
        synchronized (this.mLock) {
            if (this.handlerThread == null) {
                this.handlerThread = new HandlerThread(this.threadName, this.threadPriority);
                this.handlerThread.start();
                this.mHandler = new Handler(this.handlerThread.getLooper(), this.messageCallback);
                this.startCount++;
            }
            // Cancelling a pending quit first keeps the thread from stopping while this new task
            // waits in the queue.
            this.mHandler.removeMessages(MSG_QUIT);
            this.mHandler.sendMessage(this.mHandler.obtainMessage(MSG_RUN, task));
        }
    }

    public <T> void runAsync(final Callable<T> callable, final ResultCallback<T> callback) {
        // Bound to the calling thread's Looper, so the caller needs one, such as the main thread,
        // and the callback runs there.
        final Handler mainHandler = new Handler();
        enqueue(new Runnable() {
            public void run() {
                T o = null;
                try {
                    // If call throws, the exception is dropped and the callback gets null, so null
                    // can mean a failure or a real null result.
                    o = callable.call();
                } catch (Exception e) {
                }
                final T finalO = o;
                mainHandler.post(new Runnable() {
                    public void run() {
                        callback.onResult(finalO);
                    }
                });
            }
        });
    }

    public <T> T runWithTimeout(final Callable<T> callable, int timeoutMs) throws InterruptedException {
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        final AtomicReference<T> result = new AtomicReference<>();
        // True means still waiting, and the task sets it to false under the lock before it
        // signals.
        final AtomicBoolean done = new AtomicBoolean(true);
        enqueue(new Runnable() {
            public void run() {
                try {
                    result.set(callable.call());
                } catch (Exception e) {
                }
                lock.lock();
                try {
                    done.set(false);
                    condition.signal();
                } finally {
                    lock.unlock();
                }
            }
        });
        // The lock is taken only after enqueue, so the task may already be done, and checking
        // first avoids waiting for a signal already sent.
        lock.lock();
        try {
            if (!done.get()) {
                return result.get();
            }
            // For example, 500 ms becomes 500,000,000 ns. Each awaitNanos returns the time still
            // left, so a wakeup without the result waits only for the remainder. At zero or below,
            // the method throws.
            long timeLeftNanos = TimeUnit.MILLISECONDS.toNanos((long) timeoutMs);
            do {
                try {
                    timeLeftNanos = condition.awaitNanos(timeLeftNanos);
                } catch (InterruptedException e2) {
                }
                if (!done.get()) {
                    return result.get();
                }
            } while (timeLeftNanos > 0);
            throw new InterruptedException("timeout");
        } finally {
            lock.unlock();
        }
    }

    /**
     * After each task it replaces any pending quit with a fresh one idleTimeoutMs later, so the
     * thread stops only after a full idle period.
     */
    void runAndScheduleQuit(Runnable task) {
        task.run();
        synchronized (this.mLock) {
            this.mHandler.removeMessages(MSG_QUIT);
            this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(MSG_QUIT), (long) this.idleTimeoutMs);
        }
    }

    void quitIfIdle() {
        synchronized (this.mLock) {
            // A queued run message keeps the thread alive. Otherwise the fields are cleared so
            // that the next enqueue starts a new thread.
            if (!this.mHandler.hasMessages(MSG_RUN)) {
                this.handlerThread.quit();
                this.handlerThread = null;
                this.mHandler = null;
            }
        }
    }

    public interface ResultCallback<T> {
        void onResult(T t);
    }
}
