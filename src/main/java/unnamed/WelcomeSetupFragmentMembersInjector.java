/*
 * Injects WelcomeSetupFragment using Dagger's MembersInjector contract. It first delegates the
 * BaseFragment3 fields to the supertype injector, then assigns the presenter, event bus and
 * analytics fields from their Providers. A null instance throws a NullPointerException, and create
 * is a static factory that takes the same arguments as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.views.fragments.WelcomeSetupFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeSetupFragmentMembersInjector implements MembersInjector<WelcomeSetupFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public WelcomeSetupFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(WelcomeSetupFragment instance) {
    // Fails before any provider or supertype injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the three fields of WelcomeSetupFragment.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // Provider.get runs on every injection, so whether the event bus is shared depends on how its
    // binding is scoped.
    instance.eventBus = eventBusProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<WelcomeSetupFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new WelcomeSetupFragmentMembersInjector(
        supertypeInjector,
        presenterProvider,
        eventBusProvider,
        analyticsUtilProvider);
  }
}
