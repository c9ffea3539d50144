/*
 * Builds AccountLockOutPresenter instances for Dagger. Each get() call asks every stored provider
 * for one value, passes the six values to the presenter's constructor in a fixed order, then runs
 * the members injector on the finished object. The static create method only wraps the seven
 * dependencies in a new factory, so the factory holds no state beyond its final fields.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.setup.presenters.AccountLockOutPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLockOutPresenterFactory implements Factory<AccountLockOutPresenter> {
  /**
   * Applies field and method injection after construction, so anything it sets is not yet
   * available inside the presenter's constructor.
   */
  private final MembersInjector<AccountLockOutPresenter> membersInjector;

  /**
   * First of two EventBus2 providers; its value goes to the first constructor argument. Both
   * providers share a type, so swapping them compiles but hands the presenter the wrong bus.
   */
  private final Provider<EventBus2> presenterContextProvider;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * Its value is passed fifth, after the analytics reporter.
   */
  private final Provider<EventBus2> secondaryContextProvider;

  private final Provider<RequestCache> requestCacheProvider;

  public AccountLockOutPresenterFactory(
      MembersInjector<AccountLockOutPresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    this.membersInjector = membersInjector;
    this.presenterContextProvider = presenterContextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.secondaryContextProvider = secondaryContextProvider;
    this.requestCacheProvider = requestCacheProvider;
  }

  @Override
  public AccountLockOutPresenter get() {
    return createAccountLockOutPresenter();
  }

  public AccountLockOutPresenter createAccountLockOutPresenter() {
    // Providers are called in argument order on every build, so nothing is reused between
    // presenters unless a provider itself returns the same object.
    AccountLockOutPresenter instance =
        new AccountLockOutPresenter(
            presenterContextProvider.get(),
            requestExecutorProvider.get(),
            deviceInfoProvider.get(),
            analyticsReporterProvider.get(),
            secondaryContextProvider.get(),
            requestCacheProvider.get());
    // Must follow construction; injected members are set on this exact instance before it is
    // handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountLockOutPresenter> create(
      MembersInjector<AccountLockOutPresenter> membersInjector,
      Provider<EventBus2> presenterContextProvider,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticsReporter> analyticsReporterProvider,
      Provider<EventBus2> secondaryContextProvider,
      Provider<RequestCache> requestCacheProvider) {
    return new AccountLockOutPresenterFactory(
        membersInjector,
        presenterContextProvider,
        requestExecutorProvider,
        deviceInfoProvider,
        analyticsReporterProvider,
        secondaryContextProvider,
        requestCacheProvider);
  }
}
