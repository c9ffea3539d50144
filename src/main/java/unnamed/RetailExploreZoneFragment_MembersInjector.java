/*
 * Injects a RetailExploreZoneFragment's four dependency fields from four providers, which the
 * injector holds for its whole life. Each injectMembers call asks every provider once, in a fixed
 * order. No supertype injector runs, so inherited fields are left alone.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.RetailExploreZonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RetailExploreZoneFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class RetailExploreZoneFragment_MembersInjector implements MembersInjector<RetailExploreZoneFragment> {
  private final Provider<RetailExploreZonePresenter> presenterProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<NetworkRequestor2> networkRequestorProvider;

  public RetailExploreZoneFragment_MembersInjector(Provider<RetailExploreZonePresenter> presenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> eventBusProvider, Provider<NetworkRequestor2> networkRequestorProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkRequestorProvider = networkRequestorProvider;
  }

  @Override
  public void injectMembers(RetailExploreZoneFragment instance) {
    // Null is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four assignments are independent: if a provider throws, fields assigned before it stay
    // set and later ones stay unset.
    instance.presenter = presenterProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
  }

  /**
   * Builds the same injector as the constructor; arguments must come in the same order, since each
   * provider is matched to its field by position.
   */
  public static MembersInjector<RetailExploreZoneFragment> create(Provider<RetailExploreZonePresenter> presenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<EventBus2> eventBusProvider, Provider<NetworkRequestor2> networkRequestorProvider) {
    return new RetailExploreZoneFragment_MembersInjector(presenterProvider, sharedPreferencesUtilProvider, eventBusProvider, networkRequestorProvider);
  }
}
