/*
 * Builds a ViewModel by passing an Application, a Clock, a VisibleViewCollector, a TouchTracker, a
 * ReplayComponents and an event Reservoir to ComponentFactory3.newManager, then runs the result
 * through Preconditions2.checkNotNullProvided. Instances hold one provider per argument and read
 * all six on every request, so nothing is cached here. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import android.app.Application;

import com.google.android.agera.Reservoir;

public final class ViewModelFactory implements Factory2 {
    public final Provider2<Application> applicationProvider;
    public final Provider2<Clock> configProvider;
    public final Provider2<VisibleViewCollector> storeProvider;
    public final Provider2<TouchTracker> viewProvider;
    public final Provider2<ReplayComponents> navigatorProvider;
    /**
     * Supplies the Reservoir that the built ViewModel receives as its last argument.
     */
    public final Provider2<Reservoir<AnalyticsEvent.Builder2>> reservoirProvider;

    public ViewModelFactory(Provider2<Application> applicationProvider, Provider2<Clock> configProvider, Provider2<VisibleViewCollector> storeProvider, Provider2<TouchTracker> viewProvider, Provider2<ReplayComponents> navigatorProvider, Provider2<Reservoir<AnalyticsEvent.Builder2>> reservoirProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.reservoirProvider = reservoirProvider;
    }

    public static ViewModel provide(Application application, Clock config, VisibleViewCollector visibleView, TouchTracker touchTracker, ReplayComponents componentReplay, Reservoir<AnalyticsEvent.Builder2> reservoir) {
        // Usable without an instance when all six dependencies are already at hand.
        return Preconditions2.checkNotNullProvided(ComponentFactory3.newManager(application, config, visibleView, touchTracker, componentReplay, reservoir));
    }

    public static ViewModelFactory create(Provider2<Application> applicationProvider, Provider2<Clock> configProvider, Provider2<VisibleViewCollector> storeProvider, Provider2<TouchTracker> viewProvider, Provider2<ReplayComponents> navigatorProvider, Provider2<Reservoir<AnalyticsEvent.Builder2>> reservoirProvider) {
        return new ViewModelFactory(applicationProvider, configProvider, storeProvider, viewProvider, navigatorProvider, reservoirProvider);
    }

    public ViewModel getViewModel() {
        // Providers are read in argument order, application first and reservoir last, and each
        // call builds a new ViewModel from their current values.
        return provide(this.applicationProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.viewProvider.get(), this.navigatorProvider.get(), this.reservoirProvider.get());
    }

    @Override
    public Object get() {
        // Returns the same ViewModel as getViewModel, typed as Object for Factory2.
        return getViewModel();
    }
}
