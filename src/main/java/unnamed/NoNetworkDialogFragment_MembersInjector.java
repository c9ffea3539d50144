/*
 * Dagger members injector that fills NoNetworkDialogFragment's injected fields. It keeps one
 * Provider per field plus the BaseDialogFragment injector. injectMembers runs the supertype
 * injection first, then asks each provider for a value and writes it straight into the matching
 * field, so those fields must not be private. eventBus and stickyEventBus share the EventBus2 type
 * and are told apart only by the constructor position of their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoNetworkDialogFragment_MembersInjector
    implements MembersInjector<NoNetworkDialogFragment> {
  private final Provider<ActionExecutor> actionHandlerProvider;
  private final Provider<LogHandler> logProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<Disposable> applicationResourceDisposerProvider;
  private final Provider<EventBus2> stickyEventBusProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  public NoNetworkDialogFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ActionExecutor> actionHandlerProvider,
      Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionHandlerProvider = actionHandlerProvider;
    this.logProvider = logProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationResourceDisposerProvider = applicationResourceDisposerProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(NoNetworkDialogFragment instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // get() runs on every injection, so whether fragments share instances depends on how each
    // provider is scoped.
    instance.actionHandler = actionHandlerProvider.get();
    instance.log = logProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.applicationResourceDisposer = applicationResourceDisposerProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Takes the same parameter order as the constructor. Swapping the two EventBus2 providers would
   * still compile but would swap the plain and sticky buses.
   */
  public static MembersInjector<NoNetworkDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<ActionExecutor> actionHandlerProvider,
      Provider<LogHandler> logProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<Disposable> applicationResourceDisposerProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new NoNetworkDialogFragment_MembersInjector(
        supertypeInjector,
        actionHandlerProvider,
        logProvider,
        eventBusProvider,
        applicationResourceDisposerProvider,
        stickyEventBusProvider,
        analyticsUtilProvider);
  }
}
