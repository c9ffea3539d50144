/*
 * Fills the title-with-text dialog's injected fields for Dagger. It runs the BaseDialogFragment
 * injector first, then sets presenter, analyticsUtil and eventBus from their providers. create
 * simply calls the constructor, and each provider is asked once per injectMembers call.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSetupTitleWithTextDialogMembersInjector
    implements MembersInjector<HomeSetupTitleWithTextDialog> {
  /**
   * Covers the superclass's fields and runs before the dialog's own fields are assigned.
   */
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<EventBus2> eventBusProvider;

  public HomeSetupTitleWithTextDialogMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(HomeSetupTitleWithTextDialog instance) {
    if (instance == null) {
      // Fails fast on null before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Writes package-private fields directly, which works because this injector shares the
    // dialog's package.
    instance.presenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<HomeSetupTitleWithTextDialog> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> eventBusProvider) {
    return new HomeSetupTitleWithTextDialogMembersInjector(
        supertypeInjector, presenterProvider, analyticsUtilProvider, eventBusProvider);
  }
}
