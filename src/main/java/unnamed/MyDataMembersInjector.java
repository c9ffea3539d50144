/*
 * Fills MyDataHolder's three injected fields after delegating inherited members to the supertype
 * injector. Each injectMembers call pulls a fresh get() from every provider, so whether instances
 * are shared is decided by the providers. create is a static factory that does the same as the
 * constructor.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDataMembersInjector implements MembersInjector<MyDataHolder> {
  private final MembersInjector<PresenterViewHolder> supertypeInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public MyDataMembersInjector(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(MyDataHolder instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first, then preferences, eventBus and analyticsUtil in that order.
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<MyDataHolder> create(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new MyDataMembersInjector(
        supertypeInjector, preferencesProvider, eventBusProvider, analyticsUtilProvider);
  }
}
