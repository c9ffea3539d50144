/*
 * Supplies PriceBreakdownPresenterPRS objects to the injection graph. Unlike a factory with one
 * bus provider, it keeps separate providers for the first and fifth constructor arguments, so the
 * two buses can be bound independently. createInstance, also reached through get, reads every
 * provider once, constructs the presenter and then runs member injection on it. Nothing is cached,
 * so each call gives a new presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceBreakdownPresenterPRSFactory implements Factory {
  private final MembersInjector<PriceBreakdownPresenterPRS> membersInjector;
  /**
   * Supplies only the first constructor argument.
   */
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  /**
   * Supplies only the fifth constructor argument, read separately from eventBusProvider.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  private final Provider<RequestCache> requestCacheProvider;
  
  /**
   * Parameter order, with secondEventBusProvider sixth, must match how the fields are used in
   * createInstance.
   */
  public PriceBreakdownPresenterPRSFactory(MembersInjector<PriceBreakdownPresenterPRS> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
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
    // Returns a new presenter on each call via createInstance.
    return createInstance();
  }
  
  public PriceBreakdownPresenterPRS createInstance() {
    // Each provider is read exactly once, in constructor parameter order.
    PriceBreakdownPresenterPRS presenterPRS = new PriceBreakdownPresenterPRS(this.eventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.secondEventBusProvider.get(), this.requestCacheProvider.get());
    // Runs after the constructor, so injected members are set only once the object exists and
    // before it is returned.
    this.membersInjector.injectMembers(presenterPRS);
    return presenterPRS;
  }
  
  /**
   * Static counterpart of the seven-argument constructor, taking the same arguments in the same
   * order.
   */
  public static Factory<PriceBreakdownPresenterPRS> create(MembersInjector<PriceBreakdownPresenterPRS> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
    return new PriceBreakdownPresenterPRSFactory(membersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, secondEventBusProvider, requestCacheProvider);
  }
}
