/*
 * Produces PrepayAddCreditCardPresenter instances for dependency injection. createInstance,
 * reached through get, pulls a value from each of the five providers, constructs the presenter
 * with the event bus value in both the first and fifth positions, and then lets the members
 * injector finish the object. The factory itself is stateless apart from its final provider
 * references, so every call returns a newly built presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PrepayAddCreditCardPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepayAddCreditCardPresenterFactory2 implements Factory {
  private final MembersInjector<PrepayAddCreditCardPresenter> membersInjector;
  /**
   * Serves both the regular and the second bus argument of the presenter constructor.
   */
  private final Provider<EventBus2> eventBusAndStickyEventBusProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RequestCache> requestCacheProvider;
  
  /**
   * Nothing is resolved here; providers are first queried when a presenter is requested.
   */
  public PrepayAddCreditCardPresenterFactory2(MembersInjector<PrepayAddCreditCardPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.eventBusAndStickyEventBusProvider = eventBusAndStickyEventBusProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.requestCacheProvider = requestCacheProvider;
  }
  
  @Override
  public Object get() {
    // Declared as Object because the implemented Factory is untyped; the result is always from
    // createInstance.
    return createInstance();
  }
  
  public PrepayAddCreditCardPresenter createInstance() {
    // Constructor order is bus, executor, device info, analytics, bus, cache; reordering these
    // calls would hand values to the wrong parameters.
    PrepayAddCreditCardPresenter presenter = new PrepayAddCreditCardPresenter(this.eventBusAndStickyEventBusProvider.get(), this.requestExecutorProvider.get(), this.deviceInfoProvider.get(), this.analyticsUtilProvider.get(), this.eventBusAndStickyEventBusProvider.get(), this.requestCacheProvider.get());
    // Must follow construction, so the constructor cannot depend on member-injected values.
    this.membersInjector.injectMembers(presenter);
    return presenter;
  }
  
  /**
   * Static entry point mirroring the constructor's parameter list.
   */
  public static Factory<PrepayAddCreditCardPresenter> create(MembersInjector<PrepayAddCreditCardPresenter> membersInjector, Provider<EventBus2> eventBusAndStickyEventBusProvider, Provider<RequestExecutor> requestExecutorProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsReporter> analyticsUtilProvider, Provider<RequestCache> requestCacheProvider) {
    return new PrepayAddCreditCardPresenterFactory2(membersInjector, eventBusAndStickyEventBusProvider, requestExecutorProvider, deviceInfoProvider, analyticsUtilProvider, requestCacheProvider);
  }
}
