/*
 * Holds application callback events in a repository that starts at a shared default instance and
 * is wrapped with a predicate through withFilter. add pushes each event in with accept, and
 * getEventRepository exposes the repository as an Agera Repository.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.agera.Predicate;
import com.google.android.agera.Repositories;
import com.google.android.agera.Repository;

public class FilteredEventRepository implements AppEventSource {

    public static final Callbacks defaultEvent = new DefaultCallbacks();
    public final Repository2<Callbacks> repository;
    /**
     * isAccepted returns true for every input, so this filter lets each event through.
     */
    public final Predicate<Callbacks> predicate = new Predicate<Callbacks>() {
        @Override
        public boolean apply(@NonNull Callbacks input) {
            return isAccepted(input);
        }

        public boolean isAccepted(Callbacks e) {
            return true;
        }
    };

    public FilteredEventRepository(EventSource appEventSource) {
        Repositories.mutableRepository(defaultEvent);
        repository = new Repository2<>(defaultEvent).withFilter(predicate);
    }

    @Override
    public Repository<Callbacks> getEventRepository() {
        return repository;
    }

    @Override
    public void add(Callbacks event) {
        repository.accept(event);
    }
}
