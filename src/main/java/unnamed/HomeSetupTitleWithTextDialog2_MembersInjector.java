/*
 * Fills HomeSetupTitleWithTextDialog2's three injected fields, the analytics reporter, the
 * EventBus2 and the presenter, by asking each provider once per injectMembers call. No supertype
 * injector runs first, and create only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HomeSetupTitleWithTextDialog2. It writes the injected fields
 * directly, so those fields must stay visible to this package.
 */
public final class HomeSetupTitleWithTextDialog2_MembersInjector implements MembersInjector<HomeSetupTitleWithTextDialog2> {
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  /**
   * Keeps the providers, not their values; nothing is fetched until injectMembers runs.
   */
  public HomeSetupTitleWithTextDialog2_MembersInjector(Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> eventBusProvider, Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeSetupTitleWithTextDialog2 instance) {
    // A null instance throws a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order; if a provider throws, the fields after it stay
    // unset.
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<HomeSetupTitleWithTextDialog2> create(Provider<AnalyticsReporter> analyticsUtilProvider, Provider<EventBus2> eventBusProvider, Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new HomeSetupTitleWithTextDialog2_MembersInjector(analyticsUtilProvider, eventBusProvider, presenterProvider);
  }
}
