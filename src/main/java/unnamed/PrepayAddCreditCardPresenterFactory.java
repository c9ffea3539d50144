/*
 * Builds the add-card presenter for Dagger. Six dependencies are held at construction: five
 * providers and one members injector. Each get() call asks every provider for a value, passes the
 * values to the presenter constructor, and then runs member injection on the new instance. The
 * static create method is a shorthand for the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayAddCreditCardPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepayAddCreditCardPresenterFactory implements Factory<PrepayAddCreditCardPresenter> {
  /**
   * Injects annotated fields and methods after construction. Its work therefore runs only once
   * get() has built the instance.
   */
  private final MembersInjector<PrepayAddCreditCardPresenter> membersInjector;
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RequestCache> requestCacheProvider;

  public PrepayAddCreditCardPresenterFactory(
    MembersInjector<PrepayAddCreditCardPresenter> membersInjector,
    Provider<EventBus2> eventBusAndStickyEventBusProvider,
    Provider<RequestExecutor> requestExecutorProvider,
    Provider<DeviceInfo> deviceInfoProvider,
    Provider<AnalyticsReporter> analyticsUtilProvider,
    Provider<RequestCache> requestCacheProvider
   ) {
    this.membersInjector = membersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public PrepayAddCreditCardPresenter get() {
    // A fresh presenter is built on every call. The event bus provider is asked twice, once for
    // the first and once for the fifth argument; whether both arguments get the same object
    // depends on how that binding is scoped.
    PrepayAddCreditCardPresenter instance = new PrepayAddCreditCardPresenter(
        eventBusAndStickyEventBusProvider.get(),
        requestExecutorProvider.get(),
        deviceInfoProvider.get(),
        analyticsUtilProvider.get(),
        eventBusAndStickyEventBusProvider.get(),
        requestCacheProvider.get());
    // This runs after the constructor, so injected members are not yet set while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a factory over the same six dependencies; it is the same as calling the constructor.
   */
  public static Factory<PrepayAddCreditCardPresenter> create(
      MembersInjector<PrepayAddCreditCardPresenter> membersInjector,
      Provider<EventBus2> eventBusAndStickyEventBusProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new PrepayAddCreditCardPresenterFactory(membersInjector, eventBusAndStickyEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, requestCacheProvider);
  }
}
