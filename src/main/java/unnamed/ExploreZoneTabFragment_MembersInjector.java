/*
 * Fills the two injected fields of an ExploreZoneTabFragment from the providers handed over at
 * construction. The create method and the constructor only store those providers. Each
 * injectMembers call asks every provider anew, so whether fragments share instances depends on the
 * providers.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ExploreZoneTabFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class ExploreZoneTabFragment_MembersInjector implements MembersInjector<ExploreZoneTabFragment> {
  private final Provider<ExploreZonePresenter> zonePresenterProvider;
  private final Provider<AnalyticsTracker5> analyticsTrackerProvider;

  public ExploreZoneTabFragment_MembersInjector(Provider<ExploreZonePresenter> zonePresenterProvider, Provider<AnalyticsTracker5> analyticsTrackerProvider) {
    this.zonePresenterProvider = zonePresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ExploreZoneTabFragment instance) {
    // A null fragment fails here, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the tracker; calling this again replaces both.
    instance.zonePresenter = zonePresenterProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static MembersInjector<ExploreZoneTabFragment> create(Provider<ExploreZonePresenter> zonePresenterProvider, Provider<AnalyticsTracker5> analyticsTrackerProvider) {
    return new ExploreZoneTabFragment_MembersInjector(zonePresenterProvider, analyticsTrackerProvider);
  }
}
