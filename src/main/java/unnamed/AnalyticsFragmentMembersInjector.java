/*
 * Fills the dependencies of GeminiSetupCompleteFragment as a Dagger MembersInjector. injectMembers
 * first runs the BaseFragment3 supertype injector. It then takes an event bus, an analytics
 * reporter and a preferences object from their providers and assigns them to fields reached
 * through the fragment class rather than the instance. create is a static factory that only
 * forwards its arguments to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsFragmentMembersInjector implements MembersInjector<GeminiSetupCompleteFragment> {
  /**
   * Handles every field declared on BaseFragment3, so this class assigns only the three fields
   * named in injectMembers.
   */
  private final MembersInjector<BaseFragment3> supertypeInjector;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;

  public AnalyticsFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(GeminiSetupCompleteFragment instance) {
    // A null target fails here, before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set before the subclass fields, so the base part is complete when
    // the class-level assignments run.
    supertypeInjector.injectMembers(instance);
    // These members are static on the fragment class
    GeminiSetupCompleteFragment.eventBus = eventBusProvider.get();
    // Each call takes a fresh get() from its provider and overwrites the shared value, so the most
    // recently injected fragment decides what every instance sees.
    GeminiSetupCompleteFragment.analyticsUtil = analyticsUtilProvider.get();
    GeminiSetupCompleteFragment.mSharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<GeminiSetupCompleteFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<FivegPreferences> sharedPreferencesUtilProvider) {
    return new AnalyticsFragmentMembersInjector(
        supertypeInjector, eventBusProvider, analyticsUtilProvider, sharedPreferencesUtilProvider);
  }
}
