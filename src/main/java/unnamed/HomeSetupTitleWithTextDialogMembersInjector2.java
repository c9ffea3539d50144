/*
 * Fills the dialog's injected fields. injectMembers first runs the BaseDialogFragment injector,
 * then assigns presenter and analyticsUtil, calling get() on each provider per injection. create
 * is a static factory that only calls the constructor with the same three arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSetupTitleWithTextDialogMembersInjector2 implements MembersInjector<HomeSetupTitleWithTextDialog3> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public HomeSetupTitleWithTextDialogMembersInjector2(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(HomeSetupTitleWithTextDialog3 instance) {
    // A null target is rejected before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so base-class members are in place before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<HomeSetupTitleWithTextDialog3> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new HomeSetupTitleWithTextDialogMembersInjector2(supertypeInjector, presenterProvider, analyticsUtilProvider);
  }
}
