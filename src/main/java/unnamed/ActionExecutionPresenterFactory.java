/*
 * Dagger factory for ActionExecutionPresenter. get() delegates to newInstance(), which takes one
 * value from each of the six providers, passes them to the presenter constructor and then runs the
 * members injector on the result. Nothing is cached, so every get() builds a new presenter and
 * calls every provider again.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionExecutionPresenterFactory implements Factory<ActionExecutionPresenter> {
  private final MembersInjector<ActionExecutionPresenter> membersInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * This provider has the same type as eventBusProvider, so the compiler cannot catch a swap. Its
   * value must stay in the fifth constructor slot, which the presenter forwards to its base class
   * after analyticsReporter.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public ActionExecutionPresenterFactory(
      MembersInjector<ActionExecutionPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusProvider = eventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.secondEventBusProvider = secondEventBusProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public ActionExecutionPresenter get() {
    return newInstance();
  }

  public ActionExecutionPresenter newInstance() {
    // The provider values are passed in constructor-parameter order. The presenter's constructor
    // only hands them to BasePresenter.
    ActionExecutionPresenter instance = new ActionExecutionPresenter(
        eventBusProvider.get(),
        requestExecutorProvider.get(),
        deviceInfoProvider.get(),
        analyticsReporterProvider.get(),
        secondEventBusProvider.get(),
        requestCacheProvider.get());
    // Field and method injection runs only after the constructor returns. Injected members are
    // therefore unset during construction, but they are filled in before the caller receives the
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that takes the same arguments as the constructor and returns the factory typed
   * as the Factory interface.
   */
  public static Factory<ActionExecutionPresenter> create(
      MembersInjector<ActionExecutionPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ActionExecutionPresenterFactory(
        membersInjector,
        eventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondEventBusProvider,
        requestCacheProvider);
  }
}
