/*
 * Debounces screen-tracking calls and forwards only the newest one that can still be delivered.
 * Each track call becomes a timestamped action in a priority queue and restarts a main-thread
 * countdown of delayMillis. When the countdown fires, the drainer polls actions newest first and
 * hands the delegate the first one whose activity, and fragment if any, is still reachable. It
 * then empties the queue. Actions hold weak references, so queued entries do not keep screens
 * alive.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * An {@link ScreenTracker2} that buffers and groups actions and delegates them to another tracker.
 */
public class ActivityActionQueue implements ScreenTracker2 {

  /**
   * Accumulate and drain the calls provided by usual Activity lifecycle
   */
  public final Queue<PendingAction> queue;
  /**
   * A runnable that is responsible for draining the queue and dispatching the first action that
   * can still be delivered to the delegate.
   */
  public final Runnable drainRunnable;
  /**
   * Receives at most one call per drain run, the one chosen by the drainer.
   */
  public final ScreenTracker2 delegate;
  public final Clock timeProvider;
  public final Handler handler;
  /**
   * Quiet period: the drain runs only after this many milliseconds pass with no new action.
   */
  public final long delayMillis;

  public ActivityActionQueue(ScreenTracker2 delegate, Clock timeProvider, long delayMillis) {
    queue = new PriorityQueue<>();
    this.drainRunnable = new Drainer();
    this.delegate = delegate;
    this.timeProvider = timeProvider;
    handler = new Handler(Looper.getMainLooper());
    this.delayMillis = delayMillis;
  }

  public void clearAll() {
    queue.clear();
    // Passing null removes every callback and message posted to this handler, which cancels any
    // scheduled drain along with the queued actions.
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void trackActivity(final Activity activity, long duration) {
    addAction(new PendingAction(activity, timeProvider.currentTimeMillis(), duration));
  }

  @Override
  public void trackFragment(
      final Activity activity, final Fragment fragment, final long duration) {
    addAction(
        new FragmentAction(activity, fragment, timeProvider.currentTimeMillis(), duration));
  }

  @Override
  public void trackNamedScreen(final Activity activity, final String tag, final long duration) {
    addAction(new NamedAction(activity, tag, timeProvider.currentTimeMillis(), duration));
  }

  @Override
  public void trackScreen(final Activity activity, final String screenName, final long duration) {
    // Screen names are wrapped the same way as tags, so the delegate receives them through
    // trackNamedScreen rather than trackScreen.
    addAction(new NamedAction(activity, screenName, timeProvider.currentTimeMillis(), duration));
  }

  /**
   * Add a new action to be dispatched once the queue is drained.
   */
  public final void addAction(PendingAction pendingAction) {
    queue.add(pendingAction);
    scheduleDrain();
  }

  /**
   * Schedule the {@link #drainRunnable} to run after a certain delay.
   */
  public final void scheduleDrain() {
    // Removing before reposting restarts the countdown: with a delay of 500, actions at t=0 and
    // t=300 lead to a single drain at t=800.
    handler.removeCallbacks(drainRunnable);
    handler.postDelayed(drainRunnable, delayMillis);
  }

  public static class PendingAction implements Comparable {
    public final WeakReference<Activity> activityRef;
    public final long delay;
    public final long sequence;

    public PendingAction(Activity activity, long sequence, long delay) {
      this.activityRef = new WeakReference<>(activity);
      this.delay = delay;
      this.sequence = sequence;
    }

    @Override
    public int compareTo(@NonNull Object o) {
      return compareSequence((PendingAction) o);
    }

    /**
     * Orders a larger sequence first, so the queue head is the most recent action; for sequences
     * 100 and 200, 200 compares as smaller and is polled first.
     */
    public int compareSequence(ActivityActionQueue.PendingAction o) {
      if (sequence > o.sequence) {
        return -1;
      } else if (sequence < o.sequence) {
        return 1;
      }
      return -1;
    }
  }

  public static class FragmentAction extends PendingAction {
    public final WeakReference<Fragment> fragmentRef;

    public FragmentAction(Activity activity, Fragment fragment, long sequence, long delay) {
      super(activity, sequence, delay);
      fragmentRef = new WeakReference<>(fragment);
    }
  }

  public static class NamedAction extends PendingAction {
    public final String tag;

    public NamedAction(Activity activity, String tag, long sequence, long delay) {
      super(activity, sequence, delay);
      this.tag = tag;
    }
  }

  public class Drainer implements Runnable {

    @Override
    public void run() {
      PendingAction action;
      // stops at the first action that could be dispatched
      while ((action = queue.poll()) != null) {
        if (dispatch(action)) {
          break;
        }
      }
      // Older actions left behind after a successful dispatch are dropped rather than delivered
      // later.
      queue.clear();
    }

    public final boolean dispatch(PendingAction pendingAction) {
      final Activity activity = pendingAction.activityRef.get();
      // The activity was garbage-collected; the drainer moves on to the next older action.
      if (activity == null) {
        return false;
      }

      if (pendingAction instanceof FragmentAction) {
        Fragment fragment = ((FragmentAction) pendingAction).fragmentRef.get();
        if (fragment != null) {
          delegate.trackFragment(activity, fragment, pendingAction.delay);
        } else {
          // A collected fragment also skips the action, even though its activity is still alive.
          return false;
        }
      } else if (pendingAction instanceof NamedAction) {
        delegate.trackNamedScreen(activity, ((NamedAction) pendingAction).tag, pendingAction.delay);
      } else {
        delegate.trackActivity(activity, pendingAction.delay);
      }
      return true;
    }
  }
}
