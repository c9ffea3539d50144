/*
 * Dagger factory producing ChoosePaymentPresenter instances. get() calls
 * createChoosePaymentPresenter, which takes one value from each provider, constructs the presenter
 * with those six values in constructor order, then runs the members injector on it. Every call
 * returns a new presenter, and create only wraps the given dependencies in a new factory.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePaymentPresenterFactory implements Factory<ChoosePaymentPresenter> {
  /**
   * Completes the presenter with field and method injection after construction.
   */
  private final MembersInjector<ChoosePaymentPresenter> membersInjector;

  /**
   * Bound to the presenter's first EventBus2 parameter. secondaryContextProvider has the same
   * type, so exchanging the two would compile yet make createPaymentCallback post its ResponseBox
   * on the other bus.
   */
  private final Provider<EventBus2> presenterContextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  private final Provider<EventBus2> secondaryContextProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public ChoosePaymentPresenterFactory(
      MembersInjector<ChoosePaymentPresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.presenterContextProvider = presenterContextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.secondaryContextProvider = secondaryContextProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public ChoosePaymentPresenter get() {
    return createChoosePaymentPresenter();
  }

  public ChoosePaymentPresenter createChoosePaymentPresenter() {
    // Provider values are fetched fresh for each build, in the order the constructor declares its
    // parameters.
    ChoosePaymentPresenter instance =
        new ChoosePaymentPresenter(
            presenterContextProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsReporterProvider.get(),
            secondaryContextProvider.get(),
            requestCacheProvider.get());
    // Must run after construction: the injector needs the instance, and members it sets are not
    // visible to the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChoosePaymentPresenter> create(
      MembersInjector<ChoosePaymentPresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ChoosePaymentPresenterFactory(
        membersInjector,
        presenterContextProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondaryContextProvider,
        requestCacheProvider);
  }
}
