/*
 * Builds ReviewCartPresenter objects for dependency injection. createInstance, reached through
 * get, reads one value from each provider, constructs the presenter, whose constructor forwards
 * all six values to BasePresenter with the fifth as the sticky bus, and then applies member
 * injection. Two distinct bus providers keep the regular and sticky bus bindings apart. No
 * presenter is kept, so every call returns a new one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewCartPresenterFactory implements Factory {
  private final MembersInjector<ReviewCartPresenter> membersInjector;
  
  /**
   * Supplies the presenter's eventBus argument.
   */
  private final Provider<EventBus2> eventBusProvider;
  
  private final Provider<RequestExecutor> requestExecutorProvider;
  
  private final Provider<DeviceInfo> deviceInfoProvider;
  
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  
  /**
   * Supplies the stickyEventBus argument, the fifth constructor parameter.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  
  private final Provider<RequestCache> requestCacheProvider;
  
  /**
   * Stores the seven arguments; providers are resolved only when a presenter is built.
   */
  public ReviewCartPresenterFactory(MembersInjector<ReviewCartPresenter> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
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
    // Always delegates to createInstance; the Object return type follows from the untyped Factory.
    return createInstance();
  }
  
  public ReviewCartPresenter createInstance() {
    // Each provider is called once, in the order the ReviewCartPresenter constructor expects.
    ReviewCartPresenter reviewCartPresenter = new ReviewCartPresenter(this.eventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.secondEventBusProvider.get(), this.requestCacheProvider.get());
    // Injection comes after construction, so member-injected values are available only once the
    // constructor has finished.
    this.membersInjector.injectMembers(reviewCartPresenter);
    return reviewCartPresenter;
  }
  
  /**
   * Static alternative to the constructor with an identical argument list.
   */
  public static Factory<ReviewCartPresenter> create(MembersInjector<ReviewCartPresenter> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
    return new ReviewCartPresenterFactory(membersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, secondEventBusProvider, requestCacheProvider);
  }
}
