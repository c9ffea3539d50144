/*
 * Dagger members injector for HelperMiniGuideDialogFragment: it runs the BaseDialogFragment
 * injector, then sets analyticsUtil, eventBus and stickyEventBus from their own providers. The two
 * EventBus2 fields have separate providers, so which bus each field gets is decided by whoever
 * creates this injector.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelperMiniGuideDialogFragment_MembersInjector implements MembersInjector<HelperMiniGuideDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public HelperMiniGuideDialogFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(HelperMiniGuideDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance throws NullPointerException; the supertype's fields are filled before this
    // class's three fields, each taken with its own get() call.
    supertypeInjector.injectMembers(instance);
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  /**
   * Static factory; both bus providers share the EventBus2 type, so only their argument order
   * decides which one fills eventBus and which fills stickyEventBus.
   */
  public static MembersInjector<HelperMiniGuideDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    return new HelperMiniGuideDialogFragment_MembersInjector(supertypeInjector, analyticsUtilProvider, eventBusProvider, stickyEventBusProvider);
  }
}
