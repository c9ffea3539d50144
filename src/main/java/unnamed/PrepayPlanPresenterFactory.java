/*
 * Dagger factory that builds a PrepayPlanPresenter on demand from a members injector and five
 * providers. get constructs a new presenter from the providers, then runs the members injector on
 * it, so injected fields are set only after the constructor has finished. create is the static
 * entry point that wraps the injector and providers in a new factory.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepayPlanPresenterFactory implements Factory<PrepayPlanPresenter> {
  private final MembersInjector<PrepayPlanPresenter> membersInjector;
  /**
   * Supplies both the first and the fifth constructor argument; get calls it twice, so whether
   * they are one instance depends on the provider's scope.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RequestCache> requestCacheProvider;
  public PrepayPlanPresenterFactory(MembersInjector<PrepayPlanPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {  
    this.membersInjector = membersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public PrepayPlanPresenter get() {  
    // A new presenter is made on every call; this factory keeps no instance.
    PrepayPlanPresenter instance = new PrepayPlanPresenter(eventBusAndStickyEventBusProvider.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), analyticsUtilProvider.get(), eventBusAndStickyEventBusProvider.get(), requestCacheProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the same factory the constructor would build; it only forwards its arguments.
   */
  public static Factory<PrepayPlanPresenter> create(MembersInjector<PrepayPlanPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {  
      return new PrepayPlanPresenterFactory(membersInjector, eventBusAndStickyEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, requestCacheProvider);
  }


}
