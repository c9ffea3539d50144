/*
 * Injects seven dependencies into an SslPinningDialogFragment through Dagger's MembersInjector
 * contract. The constructor stores one injector for BaseDialogFragment plus seven providers.
 * injectMembers first delegates to that base injector, then pulls one value from each provider and
 * writes it to a package-visible field of the fragment. The static create method builds the same
 * injector from the same arguments, in the same order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SslPinningDialogFragmentMembersInjector implements MembersInjector<SslPinningDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  /**
   * This provider supplies the fragment's actionExecutor field.
   */
  private final Provider<ActionExecutor> configProvider;

  private final Provider<LogHandler> logProvider;

  /**
   * Two separate EventBus2 providers are kept, one for eventBus and one for stickyEventBus, so the
   * two fields can receive different bus instances depending on how each provider is bound.
   */
  private final Provider<EventBus2> eventBusProvider;

  private final Provider<Disposable> applicationResourceDisposerProvider;

  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  /**
   * Its value lands in the fragment's dataProvider field.
   */
  private final Provider<NetworkRequestor2> networkRequestorProvider;

  public SslPinningDialogFragmentMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ActionExecutor> configProvider,
      Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.configProvider = configProvider;
    this.logProvider = logProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationResourceDisposerProvider = applicationResourceDisposerProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.networkRequestorProvider = networkRequestorProvider;
  }

  @Override
  public void injectMembers(SslPinningDialogFragment instance) {
    // Null targets throw before the base injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per field on every injection, so whether fragments share these objects
    // depends on how each binding is scoped.
    instance.actionExecutor = configProvider.get();
    instance.log = logProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.applicationResourceDisposer = applicationResourceDisposerProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.dataProvider = networkRequestorProvider.get();
  }

  public static MembersInjector<SslPinningDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ActionExecutor> configProvider,
      Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<NetworkRequestor2> networkRequestorProvider) {
    return new SslPinningDialogFragmentMembersInjector(supertypeInjector, configProvider, logProvider, eventBusProvider, applicationResourceDisposerProvider, stickyEventBusProvider, analyticsUtilProvider, networkRequestorProvider);
  }
}
