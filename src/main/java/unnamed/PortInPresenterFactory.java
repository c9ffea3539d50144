/*
 * Creates PortInPresenter objects on demand for the injection framework. Every get call goes
 * through createInstance, which reads one value from each provider, builds the presenter with them
 * in the order bus, request executor, device info, analytics reporter, bus, request cache, and
 * then hands it to the members injector. No presenter is cached, so each request produces a fresh
 * one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PortInPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortInPresenterFactory implements Factory {
  private final MembersInjector<PortInPresenter> membersInjector;
  
  /**
   * Read twice for every presenter, once for each bus slot of the constructor.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
  
  private final Provider<RequestExecutor> requestExecutorProvider;
  
  private final Provider<DeviceInfo> deviceInfoProvider;
  
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  
  private final Provider<RequestCache> requestCacheProvider;
  
  /**
   * Stores the injector and providers without resolving any of them.
   */
  public PortInPresenterFactory(MembersInjector<PortInPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }
  
  @Override
  public Object get() {
    // Delegates to createInstance, so the untyped Factory contract and the typed method always
    // return the same kind of object.
    return createInstance();
  }
  
  public PortInPresenter createInstance() {
    // Arguments must stay in the constructor's order; whether the two bus values are one instance
    // is decided by the provider's binding, not here.
    PortInPresenter portInPresenter = new PortInPresenter(this.eventBusAndStickyEventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.eventBusAndStickyEventBusProvider.get(), this.requestCacheProvider.get());
    // Injection into fields and methods happens only after construction, and before the caller
    // gets the presenter.
    this.membersInjector.injectMembers(portInPresenter);
    return portInPresenter;
  }
  
  /**
   * Same arguments, same order as the constructor; returns the factory typed for PortInPresenter.
   */
  public static Factory<PortInPresenter> create(MembersInjector<PortInPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    return new PortInPresenterFactory(membersInjector, eventBusAndStickyEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, requestCacheProvider);
  }
}
