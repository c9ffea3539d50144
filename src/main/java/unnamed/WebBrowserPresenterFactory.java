/*
 * Dagger Factory that builds a new WebBrowserPaymentPresenter on every get(). It pulls one value
 * from each of six providers into the constructor, then runs the members injector on the finished
 * instance. create is a static shortcut to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBrowserPresenterFactory implements Factory<WebBrowserPaymentPresenter> {
  private final MembersInjector<WebBrowserPaymentPresenter> membersInjector;

  /**
   * Supplies the first constructor argument. secondPresenterProvider has the same type and
   * supplies the fifth, so swapping the two would swap the buses the presenter receives.
   */
  private final Provider<EventBus2> presenterProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  private final Provider<EventBus2> secondPresenterProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public WebBrowserPresenterFactory(
      MembersInjector<WebBrowserPaymentPresenter> membersInjector,
      Provider<EventBus2> presenterProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondPresenterProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  /**
   * Each call returns a distinct presenter, because it always goes through newInstance.
   */
  @Override
  public WebBrowserPaymentPresenter get() {
    return newInstance();
  }

    /**
     * Providers are asked in constructor-argument order, each once per instance, so nothing is
     * cached between calls.
     */
    public WebBrowserPaymentPresenter newInstance() {
    WebBrowserPaymentPresenter instance = new WebBrowserPaymentPresenter(presenterProvider.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), analyticsReporterProvider.get(), secondPresenterProvider.get(), requestCacheProvider.get());
    // Member injection runs after construction because it needs an existing instance. Fields it
    // sets are therefore not yet available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the instance typed
   * as Factory.
   */
  public static Factory<WebBrowserPaymentPresenter> create(MembersInjector<WebBrowserPaymentPresenter> membersInjector, Provider<EventBus2> presenterProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsReporterProvider, Provider<EventBus2> secondPresenterProvider, Provider<RequestCache> requestCacheProvider) {
    return new WebBrowserPresenterFactory(membersInjector, presenterProvider, requestExecutorProvider, deviceInfoProvider, analyticsReporterProvider, secondPresenterProvider, requestCacheProvider);
  }
}
