/*
 * Static factory methods that build the JS bridge installer, the screenshot presenter and the
 * screenshot store from their dependencies. Wiring code can therefore create these objects without
 * calling their constructors directly.
 */
package unnamed;

import com.google.android.agera.Reservoir;

import java.util.Collections;

public abstract class ComponentFactories {

    public static JsBridgeInstaller createJsBridgeInstaller(ReplayComponents replayComponents, ViewModel viewModel, Reservoir<AnalyticsEvent.Builder2> reservoir) {
        return new JsBridgeInstaller(replayComponents, viewModel, reservoir);
    }

    public static ScreenshotPresenter createScreenshotPresenter(ActivityLifecycleListener2 activityListener, SettingsManager settingsManager, NavigationTracker navTracker, Clock2 clock, AppEventSource appModel, JsBridgeInstaller jsBridgeInstaller, Reservoir<AnalyticsEvent.Builder2> reservoir, ProxyEnclosure proxyEnclosure, EventQueue eventQueue, ReplayComponents replayComponents, ActivityViewHost activityView, ActivityProvider activity) {
        // The presenter receives only the event repository from the app model. The proxy is
        // wrapped as a one-element immutable list, so it cannot be added to later.
        return new ScreenshotPresenter(activityListener, settingsManager, navTracker, clock, appModel.getEventRepository(), jsBridgeInstaller, reservoir, Collections.singletonList(proxyEnclosure.getProxy()), eventQueue, replayComponents,
                activityView, activity);
    }

    public static ScreenshotStore createScreenshotStore(ConsentManager sessionManager) {
        return new ScreenshotStore(sessionManager);
    }
}
