/*
 * Supplies StorePickupPresenter objects for dependency injection. createInstance, called from get,
 * reads each provider once, builds the presenter, whose constructor forwards all six values to
 * BasePresenter with the fifth as the sticky bus, and then applies member injection. The regular
 * and sticky buses come from separate providers. No presenter is retained, so every call produces
 * a fresh one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePickupPresenterFactory implements Factory {
  private final MembersInjector<StorePickupPresenter> membersInjector;
  
  /**
   * Supplies the presenter's event bus, the first constructor argument.
   */
  private final Provider<EventBus2> eventBusProvider;
  
  private final Provider<RequestExecutor> requestExecutorProvider;
  
  private final Provider<DeviceInfo> deviceInfoProvider;
  
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  
  /**
   * Supplies the fifth constructor argument, which the presenter passes on as its sticky bus.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  
  private final Provider<RequestCache> requestCacheProvider;
  
  /**
   * Only keeps its arguments; provider values are fetched later, per presenter.
   */
  public StorePickupPresenterFactory(MembersInjector<StorePickupPresenter> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusProvider = eventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.secondEventBusProvider = secondEventBusProvider;
    this.requestCacheProvider = requestCacheProvider;
  }
  
  @Override
  public Object get() {
    // Returns a newly built presenter on every call through createInstance.
    return createInstance();
  }
  
  public StorePickupPresenter createInstance() {
    // Provider values must follow the StorePickupPresenter constructor's parameter order.
    StorePickupPresenter storePickupPresenter = new StorePickupPresenter(this.eventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.secondEventBusProvider.get(), this.requestCacheProvider.get());
    // Member injection needs the finished object, so it comes after the constructor and before the
    // return.
    this.membersInjector.injectMembers(storePickupPresenter);
    return storePickupPresenter;
  }
  
  /**
   * Static equivalent of the constructor with the same seven arguments in the same order.
   */
  public static Factory<StorePickupPresenter> create(MembersInjector<StorePickupPresenter> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
    return new StorePickupPresenterFactory(membersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, secondEventBusProvider, requestCacheProvider);
  }
}
