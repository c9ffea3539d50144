/*
 * Builds TextActionPresenter objects for the dependency injection graph. Each get call goes to
 * createInstance, which asks every stored provider for a value, passes the values to the
 * presenter's six-argument constructor and then runs the members injector on the new object before
 * returning it. The factory keeps only the providers and never holds a presenter, so every call
 * yields a new one.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectedActionPresenterFactory implements Factory {
  private final MembersInjector<TextActionPresenter> membersInjector;
  /**
   * One provider fills both event bus parameters of the presenter constructor, the first and the
   * fifth.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RequestCache> requestCacheProvider;
  
  /**
   * Only stores its arguments; no provider is asked for a value until createInstance runs.
   */
  public InjectedActionPresenterFactory(MembersInjector<TextActionPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }
  
  @Override
  public Object get() {
    // Returned as Object to fit the untyped Factory interface; the value is always a new
    // TextActionPresenter.
    return createInstance();
  }
  
  public TextActionPresenter createInstance() {
    // The bus provider is called twice per presenter, so whether both bus arguments are the same
    // object depends on how that provider is bound.
    TextActionPresenter textActionPresenter = new TextActionPresenter(this.eventBusAndStickyEventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.eventBusAndStickyEventBusProvider.get(), this.requestCacheProvider.get());
    // Member injection needs an existing object, so it follows the constructor; injected fields
    // are therefore not yet set while the constructor runs.
    this.membersInjector.injectMembers(textActionPresenter);
    return textActionPresenter;
  }
  
  /**
   * Static alternative to the constructor, with the same six arguments in the same order.
   */
  public static Factory<TextActionPresenter> create(MembersInjector<TextActionPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    return new InjectedActionPresenterFactory(membersInjector, eventBusAndStickyEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, requestCacheProvider);
  }
}
