/*
 * Supplies PurchaseBasePresenter objects to Dagger. createPurchaseBasePresenter, reached through
 * get(), calls each of the six providers once, builds a new presenter from the results and hands
 * it to the members injector before returning it. The create method is a static shortcut for the
 * constructor and does not build anything itself.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseBasePresenterFactory implements Factory<PurchaseBasePresenter> {
  /**
   * Fills the injectable members of each presenter after the constructor has finished.
   */
  private final MembersInjector<PurchaseBasePresenter> membersInjector;

  /**
   * Passed first to the constructor as eventBus. secondaryContextProvider has the same type and
   * goes fifth, so the two must not be swapped.
   */
  private final Provider<EventBus2> presenterContextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  private final Provider<EventBus2> secondaryContextProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public PurchaseBasePresenterFactory(
      MembersInjector<PurchaseBasePresenter> membersInjector,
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
  public PurchaseBasePresenter get() {
    return createPurchaseBasePresenter();
  }

  public PurchaseBasePresenter createPurchaseBasePresenter() {
    // No instance is cached, so two get() calls yield two separate presenters.
    PurchaseBasePresenter instance =
        new PurchaseBasePresenter(
            presenterContextProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsReporterProvider.get(),
            secondaryContextProvider.get(),
            requestCacheProvider.get());
    // Injection follows construction because it acts on the built object; nothing it sets can be
    // relied on in the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the providers in a new factory; no provider is called here.
   */
  public static Factory<PurchaseBasePresenter> create(
      MembersInjector<PurchaseBasePresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new PurchaseBasePresenterFactory(
        membersInjector,
        presenterContextProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondaryContextProvider,
        requestCacheProvider);
  }
}
