/*
 * Sets the injected fields of PrepayDataOverviewViewHolder. It holds the injector for
 * PresenterViewHolder and one provider per field, and each injection runs the supertype injector
 * first, then takes a value from every provider.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayDataOverviewViewHolder_MembersInjector
    implements
        MembersInjector<PrepayDataOverviewViewHolder> {
  private final MembersInjector<PresenterViewHolder> supertypeInjector;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public PrepayDataOverviewViewHolder_MembersInjector(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(PrepayDataOverviewViewHolder instance) {
    injectFields(instance);
  }

  public void injectFields(PrepayDataOverviewViewHolder instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then sharedPreferences, eventBus and analyticsUtil, in
    // that order.
    supertypeInjector.injectMembers(instance);
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Static factory matching the constructor, taking the same four arguments in the same order.
   */
  public static MembersInjector<PrepayDataOverviewViewHolder> create(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new PrepayDataOverviewViewHolder_MembersInjector(
        supertypeInjector,
        sharedPreferencesProvider,
        eventBusProvider,
        analyticsUtilProvider);
  }
}
