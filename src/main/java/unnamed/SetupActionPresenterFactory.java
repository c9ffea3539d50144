/*
 * Builds SetupActionPresenter instances for Dagger. Each call draws fresh values from the
 * providers, passes them to the constructor and then runs member injection on the result. One
 * provider supplies both event bus arguments.
 */
package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupActionPresenterFactory implements Factory {
  /**
   * Injects the presenter's members after its constructor has run.
   */
  private final MembersInjector<SetupActionPresenter> membersInjector;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies both the event bus argument and the sticky event bus argument.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public SetupActionPresenterFactory(
      MembersInjector<SetupActionPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.applicationProvider = applicationProvider;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  /**
   * Because Factory is used as a raw type, get returns Object; it delegates to createPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static Factory<SetupActionPresenter> create(
      MembersInjector<SetupActionPresenter> membersInjector,
      Provider<Application> applicationProvider,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new SetupActionPresenterFactory(
        membersInjector,
        applicationProvider,
        eventBusAndStickyEventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsUtilProvider,
        requestCacheProvider);
  }

  /**
   * Returns a new presenter on every call; nothing is cached here.
   */
  public SetupActionPresenter createPresenter() {
    // get() is called twice on the bus provider, so the regular bus and the sticky bus are the
    // same object only when that provider returns the same instance each time.
    SetupActionPresenter instance = new SetupActionPresenter(
        applicationProvider.get(),
        eventBusAndStickyEventBusProvider.get(),
        requestExecutorProvider.get(),
        deviceInfoProvider.get(),
        analyticsUtilProvider.get(),
        eventBusAndStickyEventBusProvider.get(),
        requestCacheProvider.get());
    // Injection follows construction, so injected members are not yet set while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
