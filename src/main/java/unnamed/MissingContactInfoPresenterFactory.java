/*
 * Dagger factory for MissingContactInfoPresenter, which is defined in the prepay purchasing
 * presenters package. That class must expose a six-argument constructor matching the order used in
 * newInstance(). get() simply delegates to newInstance(), which reads each provider once,
 * constructs the presenter and applies member injection. Nothing is cached between calls, so each
 * request yields a new presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.MissingContactInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissingContactInfoPresenterFactory implements Factory<MissingContactInfoPresenter> {
  /**
   * Applied to each presenter after construction, so injected members are unset while the
   * constructor runs.
   */
  private final MembersInjector<MissingContactInfoPresenter> membersInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Has the same type as eventBusProvider, so the compiler cannot detect the two being exchanged.
   * Its value belongs in the fifth constructor argument.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public MissingContactInfoPresenterFactory(
      MembersInjector<MissingContactInfoPresenter> membersInjector,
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
  public MissingContactInfoPresenter get() {
    // Delegates to newInstance(), so no presenter is shared between callers.
    return newInstance();
  }

  public MissingContactInfoPresenter newInstance() {
    // The argument order must match MissingContactInfoPresenter's constructor. Only the two
    // EventBus2 arguments could be reordered without a compile error.
    MissingContactInfoPresenter instance = new MissingContactInfoPresenter(
        eventBusProvider.get(),
        requestExecutorProvider.get(),
        deviceInfoProvider.get(),
        analyticsReporterProvider.get(),
        secondEventBusProvider.get(),
        requestCacheProvider.get());
    // Injection follows construction and precedes the return, so callers always receive a fully
    // injected presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper wrapping the constructor and returning the factory as a Factory.
   */
  public static Factory<MissingContactInfoPresenter> create(
      MembersInjector<MissingContactInfoPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new MissingContactInfoPresenterFactory(
        membersInjector,
        eventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondEventBusProvider,
        requestCacheProvider);
  }
}
