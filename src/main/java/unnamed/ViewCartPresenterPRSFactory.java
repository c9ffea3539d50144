/*
 * Produces ViewCartPresenterPRS instances for Dagger. Calling get() runs
 * createViewCartPresenterPRS, which fetches a value from each of the six providers, constructs a
 * fresh presenter with them in constructor order, and finishes it with the members injector. The
 * static create method returns a new factory holding the given dependencies without building a
 * presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ViewCartPresenterPRS;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewCartPresenterPRSFactory implements Factory<ViewCartPresenterPRS> {
  /**
   * Performs member injection on each presenter once its constructor has returned.
   */
  private final MembersInjector<ViewCartPresenterPRS> membersInjector;

  /**
   * Its value becomes the first constructor argument, while secondaryContextProvider's becomes the
   * fifth. Both yield EventBus2, so a swapped order still compiles.
   */
  private final Provider<EventBus2> presenterContextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Second EventBus2 source; keep it in the fifth argument position.
   */
  private final Provider<EventBus2> secondaryContextProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public ViewCartPresenterPRSFactory(
      MembersInjector<ViewCartPresenterPRS> membersInjector,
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
  public ViewCartPresenterPRS get() {
    return createViewCartPresenterPRS();
  }

  public ViewCartPresenterPRS createViewCartPresenterPRS() {
    // Providers are queried anew on each build, in the order the constructor expects.
    ViewCartPresenterPRS instance =
        new ViewCartPresenterPRS(
            presenterContextProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsReporterProvider.get(),
            secondaryContextProvider.get(),
            requestCacheProvider.get());
    // Comes after construction because injection needs the instance; do not rely on injected
    // members in the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ViewCartPresenterPRS> create(
      MembersInjector<ViewCartPresenterPRS> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ViewCartPresenterPRSFactory(
        membersInjector,
        presenterContextProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondaryContextProvider,
        requestCacheProvider);
  }
}
