// Stand-in for androidx.lifecycle.LiveData (AndroidX Lifecycle LiveData): only the members this app calls.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A value holder that tells its observers about each new value, while their owner is at least
 * STARTED (observeForever: always). An observer added late gets the latest value once active.
 */
public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final Map<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
    private volatile Object data = NOT_SET;
    private int version = -1;
    private int activeCount = 0;

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public LiveData() {
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // When this observer is already attached to a different owner, this stub returns silently,
        // unlike AndroidX, which throws IllegalArgumentException.
        if (observers.containsKey(observer)) {
            return;
        }
        OwnerWrapper wrapper = new OwnerWrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        // AndroidX throws when the observer was first added with observe; here the earlier
        // registration is simply kept.
        if (observers.containsKey(observer)) {
            return;
        }
        Wrapper wrapper = new Wrapper(observer);
        observers.put(observer, wrapper);
        wrapper.activeChanged(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper removed = observers.remove(observer);
        if (removed != null) {
            removed.detach();
            removed.activeChanged(false);
        }
    }

    public void removeObservers(LifecycleOwner owner) {
        for (Wrapper w : new ArrayList<>(observers.values())) {
            if (w.isAttachedTo(owner)) {
                removeObserver(w.observer);
            }
        }
    }

    /**
     * Each call posts its own task, so every posted value reaches observers; AndroidX merges
     * pending posts and delivers only the latest.
     */
    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    /**
     * This stub makes no main-thread check, unlike AndroidX, which throws when setValue runs off
     * the main thread.
     */
    protected void setValue(T value) {
        data = value;
        version++;
        List<Wrapper> snapshot = new ArrayList<>(observers.values());
        for (Wrapper w : snapshot) {
            if (observers.containsValue(w)) {
                w.considerNotify();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object d = data;
        return d == NOT_SET ? null : (T) d;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    private class Wrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Wrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return true;
        }

        boolean isAttachedTo(LifecycleOwner owner) {
            return false;
        }

        void detach() {
        }

        void activeChanged(boolean newActive) {
            if (newActive == active) {
                return;
            }
            active = newActive;
            boolean wasInactive = activeCount == 0;
            activeCount += active ? 1 : -1;
            if (wasInactive && active) {
                onActive();
            }
            if (activeCount == 0 && !active) {
                onInactive();
            }
            if (active) {
                considerNotify();
            }
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!active || !shouldBeActive() || data == NOT_SET || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }

    private class OwnerWrapper extends Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        OwnerWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        boolean isAttachedTo(LifecycleOwner o) {
            return owner == o;
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeChanged(shouldBeActive());
        }
    }
}
