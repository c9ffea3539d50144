/*
 * Provides ReviewsPresenter instances to the injection graph. On each get, createInstance asks
 * every provider for a value, builds the presenter, whose constructor passes all six values to
 * BasePresenter with the fifth as the sticky bus, and then runs the members injector. Regular and
 * sticky buses come from separate providers, so they can be bound differently. The factory keeps
 * no presenter, so each call yields a new object.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsPresenterFactory implements Factory {
  private final MembersInjector<ReviewsPresenter> membersInjector;
  
  /**
   * Source of the presenter's eventBus argument.
   */
  private final Provider<EventBus2> eventBusProvider;
  
  private final Provider<RequestExecutor> requestExecutorProvider;
  
  private final Provider<DeviceInfo> deviceInfoProvider;
  
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  
  /**
   * Source of the stickyEventBus argument, fifth in the constructor.
   */
  private final Provider<EventBus2> secondEventBusProvider;
  
  private final Provider<RequestCache> requestCacheProvider;
  
  /**
   * Stores all seven arguments; none is resolved until createInstance runs.
   */
  public ReviewsPresenterFactory(MembersInjector<ReviewsPresenter> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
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
    // Delegates to createInstance, so every get returns a new presenter.
    return createInstance();
  }
  
  public ReviewsPresenter createInstance() {
    // Provider values go in the exact parameter order of the ReviewsPresenter constructor.
    ReviewsPresenter reviewsPresenter = new ReviewsPresenter(this.eventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.secondEventBusProvider.get(), this.requestCacheProvider.get());
    // Runs after construction, so members are injected only once the presenter exists and before
    // it is returned.
    this.membersInjector.injectMembers(reviewsPresenter);
    return reviewsPresenter;
  }
  
  /**
   * Static factory method taking the same seven arguments as the constructor.
   */
  public static Factory<ReviewsPresenter> create(MembersInjector<ReviewsPresenter> membersInjector, Provider<EventBus2> eventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> secondEventBusProvider, Provider<RequestCache> requestCacheProvider) {
    return new ReviewsPresenterFactory(membersInjector, eventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, secondEventBusProvider, requestCacheProvider);
  }
}
