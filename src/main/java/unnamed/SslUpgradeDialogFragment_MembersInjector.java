/*
 * Fills the injectable fields of SslUpgradeDialogFragment from a set of providers. injectMembers
 * first lets the base dialog fragment's injector fill the inherited fields. It then calls get on
 * each provider and assigns the result straight to the fragment's field, which is why those fields
 * must stay visible within the package. The static create method and the constructor take the same
 * eight arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SslUpgradeDialogFragment_MembersInjector implements MembersInjector<SslUpgradeDialogFragment> {
  /**
   * Runs first, so inherited fields are set before this class's own.
   */
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<ActionExecutor> actionExecutorProvider;

  private final Provider<LogHandler> logProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<Disposable> applicationResourceDisposerProvider;

  /**
   * A second provider of the same type as eventBusProvider; which bus instance each field receives
   * depends on how the graph binds the two.
   */
  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<NetworkRequestor2> dataProviderProvider;

  public SslUpgradeDialogFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector, 
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> dataProviderProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionExecutorProvider = actionExecutorProvider;
    this.logProvider = logProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationResourceDisposerProvider = applicationResourceDisposerProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public void injectMembers(SslUpgradeDialogFragment instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks every provider anew, so whether fragments share instances is decided by each
    // provider's scope.
    instance.actionExecutor = actionExecutorProvider.get();
    instance.log = logProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.applicationResourceDisposer = applicationResourceDisposerProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.dataProvider = dataProviderProvider.get();
  }

  /**
   * Static factory that takes the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<SslUpgradeDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector, 
      Provider<ActionExecutor> actionExecutorProvider,
      Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> dataProviderProvider) {  
      return new SslUpgradeDialogFragment_MembersInjector(
          supertypeInjector, actionExecutorProvider, logProvider, eventBusProvider, applicationResourceDisposerProvider, stickyEventBusProvider, analyticsUtilProvider, dataProviderProvider);
  }
}
