package unnamed;

import com.google.android.agera.Repository;

/**
 * The session recorder's source of app events: the web views it should record are added to it,
 * and its repository hands the latest event to the recorder.
 */
public interface AppEventSource {

    Repository<Callbacks> getEventRepository();

    void add(Callbacks event);
}
