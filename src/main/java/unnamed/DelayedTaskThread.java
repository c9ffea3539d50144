/*
 * Runs delayed tasks on a dedicated looper thread, then hands each task to mainHandler when its
 * delay ends. Each task has an integer id, so it can be cancelled and is not scheduled twice.
 * scheduleTask wraps the task in a runnable and records it in pendingTasks. When the wrapper runs
 * on the worker thread, it drops its entry under the instance lock and posts the task to
 * mainHandler. workerHandler exists only once the looper is prepared, so a task scheduled earlier
 * is recorded but not posted.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

/**
 * Class that encapsulates a thread that can run delayed tasks.
 */
public class DelayedTaskThread extends HandlerThread
{
    private Handler workerHandler;
    /**
     * A Handler built without a looper binds to the looper of the thread that constructs this
     * object, so that thread is where every task finally runs.
     */
    private Handler mainHandler = new Handler();
    private boolean running = true;
    /**
     * Maps task id to the wrapper runnable, which cancelTask needs in order to remove the exact
     * callback from workerHandler.
     */
    private HashMap<Integer, Runnable> pendingTasks = new HashMap<>();


    public DelayedTaskThread(String name) {
        super(name);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();

        workerHandler = new Handler(getLooper());
    }

    /**
     * Method that schedules a task at a time in the future.
     */
    public synchronized void scheduleTask(long delay, final Runnable task, final int taskId)
    {
        // While an id is still pending, a second schedule with that id is ignored and keeps the
        // first delay and task.
        if (pendingTasks.containsKey(taskId))
            return;

        Runnable delayedRunnable = new Runnable() {
            @Override
            public void run() {
                // The wrapper runs on the worker thread, so it takes the same monitor as the
                // synchronized methods before touching the map.
                synchronized (DelayedTaskThread.this) {
                    if (pendingTasks.containsKey(taskId))
                        pendingTasks.remove(taskId);
                }

                if (running)
                    mainHandler.post(task);
            }
        };

        pendingTasks.put(taskId, delayedRunnable);

        // workerHandler stays null until onLooperPrepared runs after the thread starts.
        if (workerHandler != null)
            workerHandler.postDelayed(delayedRunnable, delay);
    }

    /**
     * Method that cancels a task if it is still on the thread.
     */
    public synchronized void cancelTask(int taskId)
    {
        if (pendingTasks.containsKey(taskId))
        {
            Runnable task = pendingTasks.get(taskId);
            if (workerHandler != null)
                workerHandler.removeCallbacks(task);
            pendingTasks.remove(taskId);
        }
    }
}
