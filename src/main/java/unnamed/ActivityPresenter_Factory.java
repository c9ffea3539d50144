/*
 * Builds a new ActivityPresenter on each get call. It pulls a value from each stored provider,
 * passes them to the presenter constructor, and runs the members injector on the result before
 * returning it. The providers are queried at get time, not when the factory is built. create only
 * wraps its six arguments in a new factory.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenter_Factory implements Factory {
  private final MembersInjector<ActivityPresenter> membersInjector;
  /**
   * Supplies two constructor arguments, the first and the fifth, so it is asked twice per get
   * call. Whether both calls return one object depends on how the provider is bound.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public ActivityPresenter_Factory(MembersInjector<ActivityPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public ActivityPresenter get() {
    // Constructor arguments are matched by position, so reordering these provider calls would hand
    // the presenter the wrong dependency.
    ActivityPresenter instance = new ActivityPresenter(eventBusAndStickyEventBusProvider.get(), requestExecutorProvider.get(), deviceInfoProvider.get(), analyticsUtilProvider.get(), eventBusAndStickyEventBusProvider.get(), requestCacheProvider.get());
    // Member injection runs after construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityPresenter> create(MembersInjector<ActivityPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    return new ActivityPresenter_Factory(membersInjector, eventBusAndStickyEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, requestCacheProvider);
  }
}
