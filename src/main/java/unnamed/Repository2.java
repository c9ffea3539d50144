package unnamed;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Predicate;
import com.google.android.agera.Updatable;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorder's value holder: keeps the latest accepted value and tells its updatables when it
 * changes. With a filter set, values the filter refuses are dropped.
 */
public class Repository2<T> implements MutableRepository<T> {

    private final List<Updatable> updatables = new ArrayList<>();
    private T value;
    private Predicate<T> filter;

    public Repository2(T initialValue) {
        this.value = initialValue;
    }

    /**
     * From now on only values the predicate accepts replace the current one.
     */
    public Repository2<T> withFilter(Predicate<T> predicate) {
        this.filter = predicate;
        return this;
    }

    @Override
    public synchronized T get() {
        return value;
    }

    @Override
    public void accept(T newValue) {
        List<Updatable> toNotify;
        synchronized (this) {
            if (filter != null && !filter.apply(newValue)) {
                return;
            }
            value = newValue;
            toNotify = new ArrayList<>(updatables);
        }
        for (Updatable updatable : toNotify) {
            updatable.update();
        }
    }

    @Override
    public synchronized void addUpdatable(Updatable updatable) {
        updatables.add(updatable);
    }

    @Override
    public synchronized void removeUpdatable(Updatable updatable) {
        updatables.remove(updatable);
    }
}
