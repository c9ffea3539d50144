package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cybemex.mobilefirst.MobileFirstApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of the whole app: created once, started and resumed while any activity is
 * started, paused and stopped when the last started activity stops. Observers that are
 * {@link LifecycleAware} get their {@link LifecycleEvent} methods called as it moves.
 */
public final class AppLifecycleOwner implements LifecycleOwner {

    private static AppLifecycleOwner instance;

    private final AppLifecycle lifecycle = new AppLifecycle();
    private int startedActivities;

    private AppLifecycleOwner() {
    }

    /**
     * The one owner of the process. The first call hooks it to the application's activities.
     */
    public static synchronized AppLifecycleOwner get() {
        if (instance == null) {
            instance = new AppLifecycleOwner();
            instance.attach(MobileFirstApplication.getAppContext());
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void attach(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : null;
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityCounter());
        }
        lifecycle.dispatch(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Counts started activities: the first start moves the app to resumed, the last stop moves it
     * back to created.
     */
    private final class ActivityCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (startedActivities == 1) {
                lifecycle.dispatch(Lifecycle.Event.ON_START);
                lifecycle.dispatch(Lifecycle.Event.ON_RESUME);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedActivities > 0) {
                startedActivities--;
                if (startedActivities == 0) {
                    lifecycle.dispatch(Lifecycle.Event.ON_PAUSE);
                    lifecycle.dispatch(Lifecycle.Event.ON_STOP);
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Holds the app state and its observers. A new observer is walked up to the current state, so
     * it sees the events it missed.
     */
    private static final class AppLifecycle extends Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
            State reached = State.INITIALIZED;
            while (reached.compareTo(state) < 0) {
                Event up = Event.upFrom(reached);
                if (up == null) {
                    break;
                }
                reached = up.getTargetState();
                notifyObserver(observer, up);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void dispatch(Event event) {
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                notifyObserver(observer, event);
            }
        }

        /**
         * Calls each method marked with this event (or with ON_ANY) on the observer.
         */
        private static void notifyObserver(LifecycleObserver observer, Event event) {
            if (!(observer instanceof LifecycleAware)) {
                return;
            }
            for (Method method : observer.getClass().getDeclaredMethods()) {
                LifecycleEvent mark = method.getAnnotation(LifecycleEvent.class);
                if (mark == null) {
                    continue;
                }
                Event wanted = mark.event() != Event.ON_ANY ? mark.event() : mark.value();
                if (wanted != Event.ON_ANY && wanted != event) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(observer);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Lifecycle method " + method.getName() + " failed", e);
                }
            }
        }
    }
}
