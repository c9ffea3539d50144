package unnamed;

import android.view.MotionEvent;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Result;

/**
 * What the running session recorder offers to the rest of the app: the event source that web views
 * are added to, and the repository that touch events are passed into.
 */
public interface AppDependencies {

    AppEventSource getEventRepositoryHolder();

    MutableRepository<Result<MotionEvent>> getTouchEvents();
}
