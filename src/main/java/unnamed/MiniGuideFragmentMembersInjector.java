/*
 * Fills MiniGuideFragment's injectable fields: first the inherited BaseFragment members through
 * the supertype injector, then the event bus and analytics reporter from their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniGuideFragmentMembersInjector
    implements MembersInjector<MiniGuideFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public MiniGuideFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(MiniGuideFragment instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members come first; each provider's get() is then called once for this instance.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Static factory that does the same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<MiniGuideFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new MiniGuideFragmentMembersInjector(
        supertypeInjector, eventBusProvider, analyticsUtilProvider);
  }
}
