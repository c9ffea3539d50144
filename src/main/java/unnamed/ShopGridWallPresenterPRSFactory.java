/*
 * Dagger factory for ShopGridWallPresenterPRS. get() delegates to createShopGridWallPresenterPRS,
 * which asks each of the six providers for a value, passes them to the presenter's constructor in
 * a fixed order, then applies the members injector to the new object. Each call produces a new
 * presenter, and the static create method merely wraps the seven dependencies in a factory.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopGridWallPresenterPRSFactory implements Factory<ShopGridWallPresenterPRS> {
  /**
   * Used after construction to perform the presenter's field and method injection.
   */
  private final MembersInjector<ShopGridWallPresenterPRS> membersInjector;

  /**
   * First constructor argument. secondaryContextProvider, also an EventBus2 provider, is passed
   * fifth, and the compiler cannot tell the two apart if their order changes.
   */
  private final Provider<EventBus2> presenterContextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  private final Provider<EventBus2> secondaryContextProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public ShopGridWallPresenterPRSFactory(
      MembersInjector<ShopGridWallPresenterPRS> membersInjector,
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
  public ShopGridWallPresenterPRS get() {
    return createShopGridWallPresenterPRS();
  }

  public ShopGridWallPresenterPRS createShopGridWallPresenterPRS() {
    // Every build calls every provider again, so any sharing of dependencies between presenters
    // comes from the providers, not from this factory.
    ShopGridWallPresenterPRS instance =
        new ShopGridWallPresenterPRS(
            presenterContextProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsReporterProvider.get(),
            secondaryContextProvider.get(),
            requestCacheProvider.get());
    // Kept after construction because injection needs an existing instance; members it sets are
    // still unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Calls no provider; it only builds the factory.
   */
  public static Factory<ShopGridWallPresenterPRS> create(
      MembersInjector<ShopGridWallPresenterPRS> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new ShopGridWallPresenterPRSFactory(
        membersInjector,
        presenterContextProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondaryContextProvider,
        requestCacheProvider);
  }
}
