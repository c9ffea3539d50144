/*
 * Dagger factory for ChooseColorFragmentPresenter, a presenter from the prepay purchasing package.
 * newInstance() requires that class to have a six-argument constructor in this exact order. get()
 * delegates to newInstance(), which reads every provider once, builds the presenter and then runs
 * member injection on it. Each call produces a new object, because nothing is stored between
 * calls.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ChooseColorFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseColorFragmentPresenterFactory implements Factory<ChooseColorFragmentPresenter> {
  /**
   * Run on each new presenter only after its constructor, so injected fields are unset during
   * construction.
   */
  private final MembersInjector<ChooseColorFragmentPresenter> membersInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Same type as eventBusProvider, so the compiler cannot tell the two buses apart. Keep this one
   * in the fifth argument position when editing the constructor call.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public ChooseColorFragmentPresenterFactory(
      MembersInjector<ChooseColorFragmentPresenter> membersInjector,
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
  public ChooseColorFragmentPresenter get() {
    // Delegates to newInstance(), so the presenter is never reused across calls.
    return newInstance();
  }

  public ChooseColorFragmentPresenter newInstance() {
    // Argument order here must match ChooseColorFragmentPresenter's constructor parameter order.
    // Only the two EventBus2 values could be exchanged without a compile error.
    ChooseColorFragmentPresenter instance = new ChooseColorFragmentPresenter(
        eventBusProvider.get(),
        requestExecutorProvider.get(),
        deviceInfoProvider.get(),
        analyticsReporterProvider.get(),
        secondEventBusProvider.get(),
        requestCacheProvider.get());
    // Injection happens after construction and before the instance is returned, so callers always
    // receive a fully injected presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the constructor and exposes the result as a Factory.
   */
  public static Factory<ChooseColorFragmentPresenter> create(
      MembersInjector<ChooseColorFragmentPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ChooseColorFragmentPresenterFactory(
        membersInjector,
        eventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondEventBusProvider,
        requestCacheProvider);
  }
}
