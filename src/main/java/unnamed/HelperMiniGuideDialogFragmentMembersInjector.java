/*
 * Dagger members injector that fills the mini guide dialog's injected fields. It runs the
 * BaseDialogFragment injector first, then sets analyticsUtil, eventBus and stickyEventBus from
 * their providers. create is a static factory that takes the same arguments as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelperMiniGuideDialogFragmentMembersInjector
    implements MembersInjector<HelperMiniGuideDialogFragment2> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  /**
   * eventBusProvider and stickyEventBusProvider have the same type, so swapping these two
   * arguments still compiles and swaps the buses.
   */
  public HelperMiniGuideDialogFragmentMembersInjector(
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
  public void injectMembers(HelperMiniGuideDialogFragment2 instance) {
    if (instance == null) {
      // A null target fails here, before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before the subclass fields, and every call asks each provider's get
    // again.
    supertypeInjector.injectMembers(instance);
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<HelperMiniGuideDialogFragment2> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    return new HelperMiniGuideDialogFragmentMembersInjector(
        supertypeInjector, analyticsUtilProvider, eventBusProvider, stickyEventBusProvider);
  }
}
