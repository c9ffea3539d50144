/*
 * Dagger factory for PhoneNumberSelectionPresenter. get() delegates to newInstance(), which calls
 * every one of the six providers once, builds the presenter with those values and then runs member
 * injection on it. The factory keeps no instance, so each get() yields a new presenter with newly
 * provided dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberSelectionPresenterFactory implements Factory<PhoneNumberSelectionPresenter> {
  /**
   * Run on each presenter after its constructor has finished, so injected members are unset while
   * the constructor executes.
   */
  private final MembersInjector<PhoneNumberSelectionPresenter> membersInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  /**
   * Has the same type as eventBusProvider, so the compiler cannot catch the two being swapped. It
   * must fill the fifth constructor argument, which the presenter forwards to BasePresenter.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public PhoneNumberSelectionPresenterFactory(
      MembersInjector<PhoneNumberSelectionPresenter> membersInjector,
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
  public PhoneNumberSelectionPresenter get() {
    // Delegates to newInstance(), so presenters are never reused.
    return newInstance();
  }

  public PhoneNumberSelectionPresenter newInstance() {
    // The argument order follows the presenter's constructor, one provider call per argument.
    PhoneNumberSelectionPresenter instance = new PhoneNumberSelectionPresenter(
        eventBusProvider.get(),
        requestExecutorProvider.get(),
        deviceInfoProvider.get(),
        analyticsReporterProvider.get(),
        secondEventBusProvider.get(),
        requestCacheProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equivalent to the constructor, exposed as the Factory interface type.
   */
  public static Factory<PhoneNumberSelectionPresenter> create(
      MembersInjector<PhoneNumberSelectionPresenter> membersInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondEventBusProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new PhoneNumberSelectionPresenterFactory(
        membersInjector,
        eventBusProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondEventBusProvider,
        requestCacheProvider);
  }
}
