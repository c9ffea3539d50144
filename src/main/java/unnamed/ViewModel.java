package unnamed;

import android.app.Application;

import com.google.android.agera.Reservoir;

/**
 * The session recorder's screen model: the pieces a recorded screen is built from (application,
 * clock, visible-view collector, touch tracker, replay components) and the reservoir its analytics
 * events are queued into. Built by ViewModelFactory through ComponentFactory3.newManager and
 * handed to the activity watcher and the web view bridge.
 */
public class ViewModel {
    public final Application application;
    public final Clock clock;
    public final VisibleViewCollector visibleViewCollector;
    public final TouchTracker touchTracker;
    public final ReplayComponents replayComponents;
    public final Reservoir<AnalyticsEvent.Builder2> eventReservoir;

    public ViewModel(Application application, Clock clock, VisibleViewCollector visibleViewCollector,
                     TouchTracker touchTracker, ReplayComponents replayComponents,
                     Reservoir<AnalyticsEvent.Builder2> eventReservoir) {
        this.application = application;
        this.clock = clock;
        this.visibleViewCollector = visibleViewCollector;
        this.touchTracker = touchTracker;
        this.replayComponents = replayComponents;
        this.eventReservoir = eventReservoir;
    }
}
