package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Helper class to dispatch {@link LifecycleEvent} to listeners when the app
 * goes to the foreground / background.
 * <p>
 * Listeners are added by using {@link #addListener(LifecycleListener)}.
 * <p>
 * {@link #register(Application)} must be called once in the app.
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

  // The logic behind the foreground tracker is handled with a field on the Activity
  // lifecycle methods and a delay that is 'called back' once it has ran out.
  // In the scenario where an Activity is paused, the field "resumedCount" is
  // decremented. When it becomes 0, the delay is scheduled to 'simulate' that the application
  // has been put into the background (and therefore, an event will be dispatched).
  // To make a difference between an Application going into background due to the user
  // opening an external app vs switching between Activities - all behavior is wrapped
  // between a delay and is invalidated only if an activity is resumed during that
  // delay (this scenario means the user just switched between activities)

  public int resumedCount;
  /**
   * Number of started activities. ON_STOP is only possible at zero.
   */
  public int startedCount;
  /**
   * True until ON_RESUME is sent, and again once ON_PAUSE has been sent. This stops a resume from
   * repeating within one foreground period.
   */
  public boolean shouldDispatchResume = true;
  /**
   * Gates ON_START the same way; it is reset only after ON_STOP.
   */
  public boolean shouldDispatchStart = true;

  /**
   * Runs 700 ms after the last activity pauses, unless another activity resumes first.
   */
  public final Runnable delayedDispatch = new Runnable() {
    @Override
    public void run() {
      dispatchPause();
      dispatchStop();
    }
  };

  public final Handler handler;
  public final LifecycleDispatcher dispatcher;

  public ForegroundTracker(Handler mainHandler) {
    handler = mainHandler;
    dispatcher = new LifecycleDispatcher();
  }

  /** Constructor that uses a handler on the current thread's looper */
  public ForegroundTracker() {
    // new Handler() binds to the calling thread's looper and throws if that thread has none.
    this(new Handler());
  }

  public void register(Application application) {
    application.registerActivityLifecycleCallbacks(this);
    // Sent once at registration, before any activity callback.
    dispatcher.transition(LifecycleEvent.ON_CREATE);
  }

  public void addListener(LifecycleListener listener) {
    dispatcher.addListener(listener);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    resumedCount++;
    if (resumedCount == 1) {
      if (shouldDispatchResume) {
        dispatcher.transition(LifecycleEvent.ON_RESUME);
      }
      shouldDispatchResume = false;
    }
    // Cancels a pending background dispatch. Switching from A to B pauses A (count drops to 0,
    // dispatch posted), then resumes B within 700 ms, so neither ON_PAUSE nor ON_STOP is sent.
    handler.removeCallbacks(delayedDispatch);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    resumedCount--;
    if (resumedCount == 0) {
      // Debouncing, using postDelayed
      handler.postDelayed(delayedDispatch, 700);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedCount++;
    if (startedCount == 1 && shouldDispatchStart) {
      dispatcher.transition(LifecycleEvent.ON_START);
      shouldDispatchStart = false;
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedCount--;
    // Takes effect only if ON_PAUSE was already sent; otherwise delayedDispatch sends ON_STOP
    // right after the pause.
    dispatchStop();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  public final void dispatchPause() {
    if (resumedCount == 0) {
      dispatcher.transition(LifecycleEvent.ON_PAUSE);
      shouldDispatchResume = true;
    }
  }

  public final void dispatchStop() {
    // shouldDispatchResume also means the pause was already sent, so ON_STOP never comes before
    // ON_PAUSE.
    if (startedCount == 0 && shouldDispatchResume) {
      dispatcher.transition(LifecycleEvent.ON_STOP);
      shouldDispatchStart = true;
    }
  }

  /** The application states the dispatcher moves between; NONE until the first event. */
  public enum LifecycleEvent {
    NONE, ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP
  }

  /** Listener that allows to bind on an {@link Application} lifecycle */
  public interface LifecycleListener {

    void onCreate2();

    void onResume();

    void onPause();

    void onStart();

    void onStop();
  }

  public static final class LifecycleDispatcher {

    public final List<LifecycleListener> listeners = Collections
        .synchronizedList(new LinkedList<LifecycleListener>());
    public volatile LifecycleEvent state = LifecycleEvent.NONE;

    public void transition(LifecycleEvent newState) {
      // Repeated events are dropped, such as a second ON_STOP from onActivityStopped after
      // delayedDispatch.
      if (state == newState) {
        return;
      }
      state = newState;

      ValueConsumer<LifecycleListener> dispatchEvent;
      switch (newState) {
        case ON_START:
          dispatchEvent = new ValueConsumer<LifecycleListener>() {
            @Override
            public void accept(LifecycleListener lifecycleListener) {
              lifecycleListener.onStart();
            }
          };
          break;
        case ON_STOP:
          dispatchEvent = new ValueConsumer<LifecycleListener>() {
            @Override
            public void accept(LifecycleListener lifecycleListener) {
              lifecycleListener.onStop();
            }
          };
          break;
        case ON_RESUME:
          dispatchEvent = new ValueConsumer<LifecycleListener>() {
            @Override
            public void accept(LifecycleListener lifecycleListener) {
              lifecycleListener.onResume();
            }
          };
          break;
        case ON_PAUSE:
          dispatchEvent = new ValueConsumer<LifecycleListener>() {
            @Override
            public void accept(LifecycleListener lifecycleListener) {
              lifecycleListener.onPause();
            }
          };
          break;
        case ON_CREATE:
          dispatchEvent = new ValueConsumer<LifecycleListener>() {
            @Override
            public void accept(LifecycleListener lifecycleListener) {
              lifecycleListener.onCreate2();
            }
          };
          break;
        default:
          dispatchEvent = new ValueConsumer<LifecycleListener>() {
            @Override
            public void accept(LifecycleListener lifecycleListener) {
              // ignored
            }
          };
      }
      forEach(dispatchEvent);
    }

    public void addListener(LifecycleListener listener) {
      listeners.add(listener);
    }

    public void forEach(ValueConsumer<LifecycleListener> consumer) {
      synchronized (listeners) {
        // Iterates over a copy, so a listener added during dispatch causes no
        // ConcurrentModificationException and does not receive the current event.
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
          consumer.accept(listener);
        }
      }
    }
  }

}
