// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX Lifecycle runtime): only the members this app calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds a lifecycle state and walks observers through each event when it moves. */
public class LifecycleRegistry extends Lifecycle {
    /**
     * Held strongly here; the AndroidX registry keeps its owner only through a weak reference.
     */
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState o = new ObserverWithState(observer);
        observers.put(observer, o);
        if (state != State.DESTROYED) {
            o.sync(state, owner);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * This stub makes no main-thread check, unlike AndroidX. It also walks observers down in the
     * order they were added, where AndroidX walks them in reverse.
     */
    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        state = next;
        List<ObserverWithState> snapshot = new ArrayList<>(observers.values());
        for (ObserverWithState o : snapshot) {
            if (observers.containsValue(o)) {
                o.sync(next, owner);
            }
        }
        if (next == State.DESTROYED) {
            observers.clear();
        }
    }

    private static final class ObserverWithState {
        final LifecycleEventObserver observer;
        State state = State.INITIALIZED;

        ObserverWithState(LifecycleObserver observer) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
        }

        void sync(State target, LifecycleOwner owner) {
            while (state.compareTo(target) < 0) {
                Event up = Event.upFrom(state);
                if (up == null) {
                    break;
                }
                state = up.getTargetState();
                observer.onStateChanged(owner, up);
            }
            while (state.compareTo(target) > 0) {
                Event down = Event.downFrom(state);
                if (down == null) {
                    break;
                }
                state = down.getTargetState();
                observer.onStateChanged(owner, down);
            }
        }
    }
}
