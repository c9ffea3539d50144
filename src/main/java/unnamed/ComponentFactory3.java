/*
 * Static constructors that wire the replay, touch-tracking, view-watching and processing
 * components from their dependencies. The watcher is given the activity filter from
 * NavigationBarFilters and a fresh ScreenLifecycleHandler. The processor gets event storage bound
 * to the application context and the session tracker.
 */
package unnamed;

import android.app.Application;
import android.view.MotionEvent;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Reservoir;
import com.google.android.agera.Result;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class ComponentFactory3 {
    /**
     * The view host is passed before the session tracker, because the ReplayComponents constructor
     * takes them in that order.
     */
    public static ReplayComponents newRenderer(ClientConfig clientConfig,
            SessionTracker2 sessionTracker, ActivityViewHost viewHost, UidConfigManager uidConfigManager) {
        return new ReplayComponents(clientConfig, viewHost, sessionTracker, uidConfigManager);
    }

    public static TouchTracker newTracker(Application application, Clock clock,
            VisibleViewCollector visibleViewCollector) {
        return new TouchTracker(application, clock, visibleViewCollector);
    }

    public static ViewModel newManager(Application application, Clock clock,
            VisibleViewCollector visibleViewCollector, TouchTracker touchTracker,
            ReplayComponents replayComponents, Reservoir<AnalyticsEvent.Builder2> reservoir) {
        return new ViewModel(application, clock, visibleViewCollector, touchTracker, replayComponents,
                reservoir);
    }

    /**
     * The session manager comes through a LazyValue, so the watcher can be built before the
     * ViewModel exists.
     */
    public static ActivityViewHost newWatcher(MutableRepository<Result<MotionEvent>> motionEventRepo,
            LazyValue<ViewModel> sessionManagerSupplier) {
        return new ActivityViewWatcher(NavigationBarFilters.getActivityFilter(), motionEventRepo,
                sessionManagerSupplier,
                new ScreenLifecycleHandler());
    }

    /**
     * EventStorage uses the application context, not the Application passed in, together with the
     * session tracker.
     */
    public static ReplayProcessor newProcessor(Application application, ReplayComponents replayComponents,
            SessionTracker2 sessionTracker, Repository2<Result<JSONObject>> settingsRepository,
            Repository2<Result<ConsentStatus>> consentRepository, ExecutorService executorService) {
        return new ReplayProcessor(new EventStorage(application.getApplicationContext(), sessionTracker),
                replayComponents, executorService, settingsRepository, consentRepository);
    }
}
